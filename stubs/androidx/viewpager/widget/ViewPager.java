// Stand-in for AndroidX ViewPager: shows the adapter's current page as its only child; a
// horizontal drag past the touch slop moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import events.EventCallback;
import pager.BasePagerAdapter;

public class ViewPager extends ViewGroup {
    /** Page listeners. */
    public List<EventCallback> mOnPageChangeListeners;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(current);
        }
    };
    private final int touchSlop;
    private BasePagerAdapter adapter;
    private Object page;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BasePagerAdapter adapter) {
        if (this.adapter != null) {
            if (page != null) this.adapter.destroyItem(this, page);
            this.adapter.mViewPagerObserver = null;
        }
        page = null;
        this.adapter = adapter;
        if (adapter != null) adapter.mViewPagerObserver = observer;
        showPage(0);
    }

    public void setCurrentItem(int item) {
        // The page listeners are never told of the change here, unlike AndroidX, which calls
        // onPageSelected.
        if (item != current || page == null) showPage(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(EventCallback callback) {
        if (mOnPageChangeListeners == null) mOnPageChangeListeners = new ArrayList<>();
        mOnPageChangeListeners.add(callback);
    }

    /** Replaces the shown page by the one at {@code item}, clamped to the pages there are. */
    private void showPage(int item) {
        int count = adapter == null ? 0 : adapter.getCount();
        current = Math.max(0, Math.min(item, count - 1));
        if (adapter == null) return;
        if (page != null) adapter.destroyItem(this, page);
        // Only the current page exists; AndroidX also keeps one page on each side by default and
        // calls startUpdate, setPrimaryItem and finishUpdate around these.
        page = count == 0 ? null : adapter.instantiateItem(this, current);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        boolean exact = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
        int height = exact ? MeasureSpec.getSize(heightSpec) : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            if (!exact) height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // The page changes at once on release, without the animated scroll that AndroidX
            // shows.
            if (Math.abs(dx) > touchSlop) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
