// Stand-in for AndroidX CoordinatorLayout's CoordinatorLayout: a ViewGroup that places children by
// gravity and keeps anchored children at their anchor.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.coordinator.CoordinatorHierarchyListener;
import app.coordinator.CoordinatorLayoutParams;
import app.coordinator.PreDrawDispatcher;

import java.lang.reflect.Constructor;
import java.util.Map;

public class CoordinatorLayout extends ViewGroup {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    public static final ThreadLocal<Map<String, Constructor>> sConstructors = new ThreadLocal<>();
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};

    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;
    private final PreDrawDispatcher preDrawListener = new PreDrawDispatcher(this, 0);
    private final Rect anchorRect = new Rect();
    private final Rect childRect = new Rect();

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnHierarchyChangeListener(new CoordinatorHierarchyListener(this));
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        mOnHierarchyChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Always registers the pre-draw listener, whereas AndroidX CoordinatorLayout registers it
        // only when some child depends on another.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Rect bounds = new Rect(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.anchorId != -1) continue;
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity,
                    child.getMeasuredWidth(), child.getMeasuredHeight(), bounds,
                    lp.leftMargin - lp.rightMargin, lp.topMargin - lp.bottomMargin, childRect, getLayoutDirection());
            child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
        }
        onChildViewsChanged(1);
    }

    /** Moves each anchored child to its anchor: anchorGravity picks the point on the anchor, gravity the side of the child. */
    public void onChildViewsChanged(int type) {
        // type is ignored and every anchored child is placed on each call. AndroidX uses the type
        // to choose which behaviour callbacks run, and it places dependents in dependency order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
            if (lp.anchorId == -1) continue;
            lp.anchorView = findViewById(lp.anchorId);
            if (lp.anchorView == null || lp.anchorView == child) continue;
            View anchor = lp.anchorView;
            anchorRect.set(0, 0, anchor.getWidth(), anchor.getHeight());
            offsetDescendantRectToMyCoords(anchor, anchorRect);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int ag = Gravity.getAbsoluteGravity(lp.anchorGravity == 0 ? Gravity.TOP | Gravity.START : lp.anchorGravity, getLayoutDirection());
            int g = Gravity.getAbsoluteGravity(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, getLayoutDirection());
            int x = (ag & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? anchorRect.right
                    : (ag & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? anchorRect.centerX() : anchorRect.left;
            int y = (ag & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? anchorRect.bottom
                    : (ag & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? anchorRect.centerY() : anchorRect.top;
            int hg = g & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vg = g & Gravity.VERTICAL_GRAVITY_MASK;
            x -= hg == Gravity.LEFT ? w : hg == Gravity.RIGHT ? 0 : w / 2;
            y -= vg == Gravity.TOP ? h : vg == Gravity.BOTTOM ? 0 : h / 2;
            // Unlike AndroidX, the anchored child's margins are not added and the result is not
            // clamped into the padded bounds. For example, with LTR, a 100x100 anchor at 0,0,
            // anchorGravity BOTTOM|RIGHT and a 40x40 child with default CENTER gravity gives x = y
            // = 100 - 20 = 80, overhanging the anchor's corner.
            if (child.getLeft() != x || child.getTop() != y || child.getWidth() != w || child.getHeight() != h) {
                child.layout(x, y, x + w, y + h);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CoordinatorLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof CoordinatorLayoutParams) return new CoordinatorLayoutParams((CoordinatorLayoutParams) p);
        if (p instanceof ViewGroup.MarginLayoutParams) return new CoordinatorLayoutParams((ViewGroup.MarginLayoutParams) p);
        return new CoordinatorLayoutParams(p);
    }
}
