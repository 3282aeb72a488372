// Stand-in for Material's clear-text end icon: q() shows the icon while the field i has text.
package o3;

import android.widget.EditText;

public final class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.getText().length() > 0;
    }
}
