// Stand-in for Material's FloatingActionButtonImpl rotation tracking: a PreDrawDispatcher (mode 1)
// on the view's tree calls onRotationChanged when the view's rotation changes.
package widget;

import android.view.View;

import app.coordinator.PreDrawDispatcher;

public class RotatingViewController {
    public final View view;
    public float rotation;

    public RotatingViewController(View view) {
        this.view = view;
        rotation = view.getRotation();
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawDispatcher(this, 1));
    }

    /** Redraws the view at its new rotation. */
    public void onRotationChanged() {
        // Only redraws; FloatingActionButtonImpl also turns its shadow to match.
        view.invalidate();
    }
}
