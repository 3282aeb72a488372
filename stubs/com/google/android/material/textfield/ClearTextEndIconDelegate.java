// Stand-in for Material's clear-text end icon: refreshIconState() shows the icon while the field
// has text.
package com.google.android.material.textfield;

import android.widget.EditText;

public final class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshIconState() {
        iconVisible = editText != null && editText.getText().length() > 0;
    }
}
