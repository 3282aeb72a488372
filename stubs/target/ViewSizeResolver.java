// Stand-in for Glide's ViewTarget.SizeDeterminer: tells callbacks the size a view gives an image,
// at once when known, else once the view is laid out (through a PreDrawDispatcher).
package target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.coordinator.PreDrawDispatcher;

public class ViewSizeResolver {
    public final List<SizeCallback> callbacks = new ArrayList<>();
    public final View view;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public void getSize(SizeCallback callback) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = getTargetDimension(view.getWidth(), lp != null ? lp.width : 0, view.getPaddingLeft() + view.getPaddingRight());
        int height = getTargetDimension(view.getHeight(), lp != null ? lp.height : 0, view.getPaddingTop() + view.getPaddingBottom());
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
            return;
        }
        // Adds the same callback again on repeat calls; Glide's SizeDeterminer skips one already
        // waiting.
        callbacks.add(callback);
        if (preDrawListener == null) {
            preDrawListener = new PreDrawDispatcher(this);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * The size from a fixed layout size, else from the laid-out view; Integer.MIN_VALUE (the
     * image's own size) for wrap_content; 0 while not known yet.
     */
    public int getTargetDimension(int viewSize, int paramSize, int padding) {
        if (paramSize > 0 && paramSize - padding > 0) return paramSize - padding;
        if (view.isLayoutRequested()) return 0;
        if (viewSize - padding > 0) return viewSize - padding;
        return paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ? Integer.MIN_VALUE : 0;
    }
}
