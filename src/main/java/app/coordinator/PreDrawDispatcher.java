/*
 * A single pre-draw listener whose work depends on mode. Mode 0 tells a CoordinatorLayout that its
 * children changed, and mode 1 detects rotation changes on a RotatingViewController's view. Mode 2
 * waits until a ViewSizeResolver's view can report a usable size, passes that width and height to
 * each pending callback, then unregisters the resolver's listener and clears its callbacks. Every
 * branch returns true, so drawing always continues.
 */
package app.coordinator;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.ImageRequest;
import target.SizeCallback;
import target.ViewSizeResolver;
import widget.RotatingViewController;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    /**
     * Its type depends on mode: the layout, the controller, or a WeakReference to the resolver.
     */
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1:
                RotatingViewController controller = (RotatingViewController)this.target;
                float rotation = controller.view.getRotation();
                // Comparing with the cached value makes onRotationChanged fire only on an actual
                // change, and the cache is updated before the call.
                if (controller.rotation != rotation) {
                    controller.rotation = rotation;
                    controller.onRotationChanged();
                }

                return true;
            default:
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }

                // The resolver is held weakly; if it has been collected or has no waiting
                // callbacks, this pass does nothing.
                ViewSizeResolver viewTarget = (ViewSizeResolver)((WeakReference)this.target).get();

                if (viewTarget != null && !viewTarget.callbacks.isEmpty()) {
                    View view = viewTarget.view;
                    int paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Each dimension passes the current size, the layout param value (0 when there
                    // are no params) and the total padding to getTargetDimension.
                    int width = viewTarget.getTargetDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingHorizontal);
                    int paddingVertical = view.getPaddingTop() + view.getPaddingBottom();
                    layoutParams = view.getLayoutParams();
                    int height = viewTarget.getTargetDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingVertical);
                    // Callbacks run only when both dimensions are positive or Integer.MIN_VALUE;
                    // otherwise the listener stays registered for a later pass.
                    if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                        // Iterate over a copy so callbacks may unregister themselves.
                        Iterable callbacksCopy = (Iterable) (new ArrayList(viewTarget.callbacks));

                        Iterator iterator = callbacksCopy.iterator();
                        while(iterator.hasNext()) {
                            Object element = iterator.next();
                            SizeCallback cb = (SizeCallback)element;
                            // Each callback is cast to ImageRequest, so every registered
                            // SizeCallback must be one.
                            ImageRequest imageRequest = (ImageRequest)cb;
                            imageRequest.onSizeReady(width, height);
                        }

                        ViewTreeObserver observer = view.getViewTreeObserver();
                        // The listener is removed only from a live observer, since calls on a dead
                        // ViewTreeObserver throw.
                        if (observer.isAlive()) {
                            observer.removeOnPreDrawListener(viewTarget.preDrawListener);
                        }

                        viewTarget.preDrawListener = null;
                        viewTarget.callbacks.clear();
                    }
                }

                return true;
        }
    }

    public PreDrawDispatcher(Object target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    public PreDrawDispatcher(ViewSizeResolver registrar) {
        // Fixes mode 2 and wraps the resolver in the WeakReference that the default branch
        // unwraps.
        this.mode = 2;
        this.target = new WeakReference<>(registrar);
    }

}
