// Stand-in for AndroidX AppCompat's AlertDialog, over the platform AlertDialog: title, message and
// two buttons set by DialogBuilder, or a custom view through setView.
package compat;

import android.app.AlertDialog;
import android.content.Context;

public class CompatDialog extends AlertDialog {
    public CompatDialog(Context context) {
        super(context);
    }
}
