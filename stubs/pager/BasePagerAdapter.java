// Stand-in for AndroidX ViewPager's PagerAdapter: page count, page creation and removal.
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    /** The observer of the ViewPager showing this adapter, null when none. */
    public DataSetObserver mViewPagerObserver;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /** Adds the page's view to the container and returns its key object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Takes no position, unlike PagerAdapter.destroyItem(container, position, object).
     */
    public abstract void destroyItem(ViewGroup container, Object object);
}
