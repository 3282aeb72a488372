// Stand-in for AppCompat's DrawerArrowDrawable: three bars that turn into a back arrow as the
// progress goes from 0 to 1.
package drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    // Set while fully open: closing then turns on in the same direction instead of back.
    public boolean verticalMirror;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public ArrowDrawable(Context context) {
        // Only the colour comes from the theme (black if unset) and the size is fixed at 24dp;
        // DrawerArrowDrawable reads thickness, gap, lengths and size from its style.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Layout direction is ignored here; DrawerArrowDrawable flips the arrow for right-to-left
        // layouts.
        float p = progress;
        float half = bounds.width() / 3f;
        float gap = bounds.height() / 4f;
        paint.setStrokeWidth(bounds.height() / 12f);
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        // Drawn pointing right, a half turn makes it point back.
        canvas.rotate((verticalMirror ? -p : p) * 180);
        canvas.drawLine(-half, 0, half, 0, paint);
        for (int side = -1; side <= 1; side += 2) {
            // The outer bars become the arrow's head, meeting the middle bar's end.
            canvas.drawLine(-half * (1 - p), side * (gap + (half - gap) * p), half, side * gap * (1 - p), paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
