// Stand-in for AndroidX ViewPager2: one page at a time of a RecyclerAdapter, swiped horizontally.
// Pages are shown by an inner ViewPager; holders are created against an inner RecyclerView.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pager.BasePagerAdapter;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public class ViewPager2 extends FrameLayout {
    private final ViewPager pager;
    private final RecyclerView parent;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context, null);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent = new RecyclerView(context, null);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        // Changes that the RecyclerAdapter reports do not reach this pager, unlike AndroidX.
        pager.setAdapter(new BasePagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((RecyclerViewHolder) object).itemView;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page shown gets a newly created holder; AndroidX recycles holders in its
                // own RecyclerView.
                RecyclerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
                holder.ownerRecyclerView = parent;
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder;
            }

            @Override
            public void destroyItem(ViewGroup container, Object object) {
                container.removeView(((RecyclerViewHolder) object).itemView);
            }
        });
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}
