// Stand-in for Material's password-toggle end icon: q() checks the icon while the password in
// field f is shown.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate {
    public EditText f;
    public boolean checked;

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
