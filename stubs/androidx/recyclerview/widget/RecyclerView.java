// Stand-in for AndroidX RecyclerView: one holder per adapter position, every item view a child,
// laid out in columns by the layout manager and scrolled vertically by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import anim.ListItemAnimator;
import itemstate.ItemState;
import recycler.RecyclerAdapter;
import recycler.RecyclerItemDecoration;
import recycler.RecyclerLayoutParams;
import recycler.RecyclerViewHolder;

public class RecyclerView extends ViewGroup {
    /** Column count and placement: a grid fills rows, a staggered grid the shortest column. */
    public static class LayoutManager {
        final int spans;
        final boolean staggered;

        LayoutManager(int spans, boolean staggered) {
            this.spans = spans;
            this.staggered = staggered;
        }
    }

    private final ArrayList<RecyclerViewHolder> holders = new ArrayList<>();
    private final ArrayList<RecyclerItemDecoration> decorations = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Every change builds all holders anew; AndroidX rebinds its existing holders instead.
            rebuild();
        }
    };
    private final int touchSlop;
    private RecyclerAdapter adapter;
    private LayoutManager layout;
    private ListItemAnimator animator;
    private int contentHeight;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public void setItemAnimator(ListItemAnimator animator) {
        this.animator = animator;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.unregisterObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.registerObserver(observer);
        rebuild();
    }

    /** Adds an item decoration; its offsets become the items' margins. */
    public void addItemDecoration(RecyclerItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** The holder of an item view, or null for another view. */
    public static RecyclerViewHolder getChildViewHolderInt(View view) {
        return view.getLayoutParams() instanceof RecyclerLayoutParams lp && lp.itemState != null ? lp.itemState.holder : null;
    }

    /** The holder's adapter position, -1 when it is not shown here. */
    public int getAdapterPositionInRecyclerView(RecyclerViewHolder holder) {
        return holders.indexOf(holder);
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // A holder and view are made for every item, not only for the visible ones as in AndroidX,
        // so nothing is recycled.
        for (int position = 0; position < count; position++) {
            RecyclerViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.ownerRecyclerView = this;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            View view = holder.itemView;
            LayoutParams params = view.getLayoutParams();
            RecyclerLayoutParams lp = params instanceof RecyclerLayoutParams r ? r : generateLayoutParams(params == null ? generateDefaultLayoutParams() : params);
            lp.itemState = new ItemState(holder);
            addView(view, lp);
            // Offsets are added to the margins once per rebuild; AndroidX keeps them apart and
            // asks for them again at each layout.
            for (RecyclerItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, view, this);
                lp.leftMargin += offsets.left;
                lp.topMargin += offsets.top;
                lp.rightMargin += offsets.right;
                lp.bottomMargin += offsets.bottom;
            }
            // Every item fades in on each rebuild; AndroidX's animator runs only for changes that
            // the adapter reports item by item.
            if (animator != null) animator.animateAdd(view);
        }
    }

    private int spans() {
        // With no layout manager this stub lays out one column; AndroidX lays out nothing then.
        return layout == null ? 1 : layout.spans;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int column = (width - getPaddingLeft() - getPaddingRight()) / spans();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, column - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
        }
        contentHeight = arrange(false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(true);
        scrollTo(0, Math.max(0, Math.min(getScrollY(), contentHeight - getHeight())));
    }

    /** Places the children (when {@code apply}) and returns the height they take. */
    private int arrange(boolean apply) {
        int spans = spans();
        int column = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        int[] bottoms = new int[spans];
        int rowTop = 0;
        int rowBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int col = i % spans;
            if (layout != null && layout.staggered) {
                for (int c = 0; c < spans; c++) if (bottoms[c] < bottoms[col]) col = c;
                rowTop = bottoms[col];
            } else if (col == 0) {
                rowTop = rowBottom;
            }
            int left = getPaddingLeft() + col * column + lp.leftMargin;
            int top = getPaddingTop() + rowTop + lp.topMargin;
            if (apply) child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            bottoms[col] = rowTop + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            rowBottom = Math.max(rowBottom, bottoms[col]);
        }
        return rowBottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) lastY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int y = getScrollY() + (int) (lastY - event.getY());
            // Drag scrolling only, with no fling after release, unlike AndroidX.
            scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
        }
        lastY = event.getY();
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new RecyclerLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RecyclerLayoutParams(getContext(), attrs);
    }

    @Override
    protected RecyclerLayoutParams generateLayoutParams(LayoutParams params) {
        return new RecyclerLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof RecyclerLayoutParams;
    }
}
