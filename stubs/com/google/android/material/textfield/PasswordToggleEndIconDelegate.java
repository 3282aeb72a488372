// Stand-in for Material's password-toggle end icon: refreshIconState() checks the icon while the
// password in its field is shown.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate {
    public EditText editText;
    public boolean checked;

    public void refreshIconState() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
