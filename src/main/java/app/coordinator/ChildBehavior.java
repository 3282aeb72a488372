/*
 * A no-op base for coordinator child behaviors: neither constructor keeps its arguments and
 * onAttached does nothing, so a subclass overrides only the callbacks it needs.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Behavior of a coordinator child, named in layout_behavior and built by CoordinatorLayoutParams
 * through its (Context, AttributeSet) constructor. Subclasses override what they react to.
 */
public class ChildBehavior {
    public ChildBehavior() {
    }

    public ChildBehavior(Context context, AttributeSet attrs) {
    }

    /**
     * Called once the params holding this behavior have read all their attributes.
     */
    public void onAttached(CoordinatorLayoutParams params) {
    }
}
