// Stand-in for the styled-toast library: a toast whose text view is coloured by type
// (1 success: green, 2 error: red).
package toast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class StyledToast {
    public static Toast makeText(Context context, CharSequence text, int duration, int type) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(type == 1 ? 0xFF2E7D32 : 0xFFC62828);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }
}
