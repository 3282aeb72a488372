// Stand-in for AndroidX AppCompat's AlertDialog.Builder: fill params, then create() the dialog.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import compat.CompatDialog;
import compat.DialogParams;

public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    /**
     * Applies only the title, message and two buttons; AppCompat's create() also applies
     * cancelability and the cancel, dismiss and key listeners.
     */
    public CompatDialog create() {
        CompatDialog dialog = new CompatDialog(params.context);
        if (params.title != null) dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        return dialog;
    }
}
