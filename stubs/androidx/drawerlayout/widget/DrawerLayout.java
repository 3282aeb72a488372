// Stand-in for AndroidX's DrawerLayout: the child with a start layout_gravity is the drawer,
// shown over the content while open and gone while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import drawer.DrawerEvents;

public class DrawerLayout extends FrameLayout {
    private DrawerEvents listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public void setDrawerListener(DrawerEvents listener) {
        this.listener = listener;
    }

    // The drawer child on the given side, or null.
    public View findDrawerWithGravity(int gravity) {
        int direction = getLayoutDirection();
        int side = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != -1
                    && (Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // Shows the drawer at once and reports slide 1 and then opened in the same call; AndroidX
        // DrawerLayout animates, so its opened callback comes only after the slide settles.
        if (!isDrawerOpen(drawer)) {
            drawer.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onDrawerSlide(1f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    // Closes the open drawer.
    public void closeDrawers() {
        // Only the start drawer is closed; AndroidX closes every drawer, the end side too.
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null && isDrawerOpen(drawer)) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.onDrawerSlide(0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
