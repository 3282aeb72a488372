// Stand-in for Material's clear-text end icon: q() shows the icon while the field i has text.
package com.google.android.material.textfield;

import android.widget.EditText;

public final class ClearTextEndIconDelegate {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.getText().length() > 0;
    }
}
