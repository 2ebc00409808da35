// Stand-in for the Android support library's RecyclerView, written for this project.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows its adapter's items, one view each, where its layout manager puts them, spaced by its
 * item decorations' offsets, and scrolls them with a drag along the layout manager's axis.
 */
public class RecyclerView extends ViewGroup {

    static final int NO_POSITION = -1;

    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<ItemDecoration>();
    private final Rect mTempRect = new Rect();
    private final int mTouchSlop;
    Adapter<?> mAdapter;
    LayoutManager mLayout;
    /** How far the items are scrolled along the layout manager's axis. */
    int mScrollOffset;
    private boolean mIsBeingDragged;
    private float mInitialTouchX;
    private float mInitialTouchY;
    private float mLastTouchX;
    private float mLastTouchY;

    /**
     * Unlike the library, this constructor reads no layout manager class from the attributes, so
     * an inflated RecyclerView has none until setLayoutManager is called.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.add(this);
        }
        // The views of the old adapter cannot show the new one's items.
        removeAllViews();
        mRecycler.mRecycledViews.clear();
        requestLayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            mRecycler.mRecycledViews.add(getChildViewHolderInt(getChildAt(i)));
        }
        removeAllViews();
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.mPosition : NO_POSITION;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null && !holder.mNeedsBind ? holder.mPosition : NO_POSITION;
    }

    static ViewHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).mViewHolder : null;
    }

    /**
     * The sum of the decorations' offsets for the child, kept in its layout params.
     */
    Rect getItemDecorInsetsForChild(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTempRect, child, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        return insets;
    }

    void onDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildViewHolderInt(getChildAt(i)).mNeedsBind = true;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(LayoutManager.chooseSize(widthSpec, getPaddingLeft() + getPaddingRight()),
                    LayoutManager.chooseSize(heightSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        mLayout.mWidthSpec = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY);
        mLayout.mHeightSpec = MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY);
        mLayout.onLayoutChildren(mRecycler, mState);
    }

    /**
     * Scrolls the items along the layout manager's axis, as far as they reach.
     */
    @Override
    public void scrollBy(int x, int y) {
        // Every item already has a laid-out view, so scrolling only shifts the children. The
        // library instead has its layout manager bind views coming into sight, recycle those that
        // leave and notify scroll listeners.
        if (mLayout == null) {
            return;
        }
        boolean vertical = mLayout.canScrollVertically();
        if (!vertical && !mLayout.canScrollHorizontally()) {
            return;
        }
        int maxOffset = Math.max(0, vertical ? mLayout.mContentHeight - getHeight() : mLayout.mContentWidth - getWidth());
        int offset = Math.max(0, Math.min(maxOffset, mScrollOffset + (vertical ? y : x)));
        int delta = offset - mScrollOffset;
        mScrollOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-delta);
            } else {
                getChildAt(i).offsetLeftAndRight(-delta);
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(e);
                if (mIsBeingDragged) {
                    int offset = mScrollOffset;
                    scrollBy((int) (mLastTouchX - e.getX()), (int) (mLastTouchY - e.getY()));
                    mLastTouchX = e.getX();
                    mLastTouchY = e.getY();
                    // Once the items move, the parents leave the gesture to them.
                    if (mScrollOffset != offset) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            // Lifting the finger only ends the drag; unlike the library, the stub does not fling
            // with the touch velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return true;
    }

    private void startDragIfMoved(MotionEvent e) {
        if (!mIsBeingDragged
                && (mLayout.canScrollVertically() && Math.abs(e.getY() - mInitialTouchY) > mTouchSlop
                || mLayout.canScrollHorizontally() && Math.abs(e.getX() - mInitialTouchX) > mTouchSlop)) {
            mIsBeingDragged = true;
            mLastTouchX = e.getX();
            mLastTouchY = e.getY();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /**
     * Places the RecyclerView's items and sizes it. The layout managers here lay every item out
     * in lines along their scrolling axis.
     */
    public abstract static class LayoutManager {

        RecyclerView mRecyclerView;
        /** The RecyclerView's measure specs while it measures, its exact size when it lays out. */
        int mWidthSpec;
        int mHeightSpec;
        /** The size the items took in the last layout, padding included. */
        int mContentWidth;
        int mContentHeight;
        int mPendingScrollPosition = NO_POSITION;

        public abstract void onLayoutChildren(Recycler recycler, State state);

        /**
         * Unless both sizes are exact, lays the items out in the given specs to learn the size
         * they take.
         */
        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY
                    || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
                mWidthSpec = widthSpec;
                mHeightSpec = heightSpec;
                state.mMeasuring = true;
                onLayoutChildren(recycler, state);
                state.mMeasuring = false;
            }
            setMeasuredDimension(chooseSize(widthSpec, mContentWidth), chooseSize(heightSpec, mContentHeight));
        }

        static int chooseSize(int spec, int desired) {
            switch (MeasureSpec.getMode(spec)) {
                case MeasureSpec.EXACTLY:
                    return MeasureSpec.getSize(spec);
                case MeasureSpec.AT_MOST:
                    return Math.min(MeasureSpec.getSize(spec), desired);
                default:
                    return desired;
            }
        }

        public void setMeasuredDimension(int widthSize, int heightSize) {
            mRecyclerView.setMeasuredDimension(widthSize, heightSize);
        }

        /**
         * The next layout scrolls the item at the position to the start, as far as the items
         * reach.
         */
        public void scrollToPosition(int position) {
            mPendingScrollPosition = position;
            requestLayout();
        }

        void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getItemCount() {
            Adapter<?> adapter = mRecyclerView != null ? mRecyclerView.mAdapter : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public void calculateItemDecorationsForChild(View child, Rect outRect) {
            if (mRecyclerView == null) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            outRect.set(mRecyclerView.getItemDecorInsetsForChild(child));
        }

        public int getTopDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getBottomDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public int getLeftDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getRightDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        /**
         * The measure spec of a child that asks for childDimension in a parent of parentSize, of
         * which padding is taken; along a scrolling axis the child is as large as it likes.
         */
        public static int getChildMeasureSpec(int parentSize, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            if (canScroll) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }

        /**
         * Lays every item out in spanCount lines along the axis, each line an equal share of the
         * size across it: in rows as long as their longest item, or, when staggered, each item at
         * the end of the shortest line.
         */
        void layoutChildren(Recycler recycler, State state, int spanCount, boolean vertical, boolean staggered) {
            RecyclerView rv = mRecyclerView;
            for (int i = rv.getChildCount() - 1; i >= 0; i--) {
                recycler.mAttachedScrap.add(getChildViewHolderInt(rv.getChildAt(i)));
                rv.detachViewFromParent(i);
            }
            ArrayList<ViewHolder> detached = new ArrayList<ViewHolder>(recycler.mAttachedScrap);
            int count = state.getItemCount();
            int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
            int crossEndPadding = vertical ? getPaddingRight() : getPaddingBottom();
            int mainStart = vertical ? getPaddingTop() : getPaddingLeft();
            int mainEndPadding = vertical ? getPaddingBottom() : getPaddingRight();
            int crossSpec = vertical ? mWidthSpec : mHeightSpec;
            int lineSize = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? -1
                    : Math.max(0, MeasureSpec.getSize(crossSpec) - crossStart - crossEndPadding) / spanCount;

            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            View[] views = new View[count];
            int widest = 0;
            // Each layout pass binds and attaches a view for every position, not only for those on
            // screen as the library's layout managers do, so all items stay attached as children.
            for (int p = 0; p < count; p++) {
                View view = recycler.getViewForPosition(p);
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                if (detached.remove(params.mViewHolder)) {
                    rv.attachViewToParent(view, -1, params);
                } else {
                    rv.addViewInLayout(view, -1, params, true);
                }
                Rect insets = rv.getItemDecorInsetsForChild(view);
                int horizontalUsed = insets.left + insets.right + params.leftMargin + params.rightMargin;
                int verticalUsed = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
                if (vertical) {
                    view.measure(lineSize < 0 ? unspecified : getChildMeasureSpec(lineSize, horizontalUsed, params.width, false),
                            getChildMeasureSpec(0, verticalUsed, params.height, true));
                } else {
                    view.measure(getChildMeasureSpec(0, horizontalUsed, params.width, true),
                            lineSize < 0 ? unspecified : getChildMeasureSpec(lineSize, verticalUsed, params.height, false));
                }
                views[p] = view;
                widest = Math.max(widest, lengthAlong(view, !vertical));
            }
            if (lineSize < 0) {
                lineSize = widest;
            }

            int[] lineEnds = new int[spanCount];
            int[] lineOf = new int[count];
            int[] starts = new int[count];
            int rowStart = 0;
            for (int p = 0; p < count; p++) {
                int line = p % spanCount;
                if (staggered) {
                    line = 0;
                    for (int i = 1; i < spanCount; i++) {
                        if (lineEnds[i] < lineEnds[line]) {
                            line = i;
                        }
                    }
                    starts[p] = lineEnds[line];
                } else {
                    if (line == 0) {
                        rowStart = longest(lineEnds);
                    }
                    starts[p] = rowStart;
                }
                lineOf[p] = line;
                lineEnds[line] = starts[p] + lengthAlong(views[p], vertical);
            }
            int contentMain = mainStart + longest(lineEnds) + mainEndPadding;

            if (!state.mMeasuring) {
                if (mPendingScrollPosition >= 0 && mPendingScrollPosition < count) {
                    // The pending item is brought to the start of the view. The library's
                    // LinearLayoutManager instead scrolls the least distance that makes it
                    // visible.
                    rv.mScrollOffset = starts[mPendingScrollPosition];
                }
                mPendingScrollPosition = NO_POSITION;
                int visible = MeasureSpec.getSize(vertical ? mHeightSpec : mWidthSpec);
                rv.mScrollOffset = Math.max(0, Math.min(rv.mScrollOffset, contentMain - visible));
            }

            int crossEnd = crossStart;
            for (int p = 0; p < count; p++) {
                View view = views[p];
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                int across = crossStart + lineOf[p] * lineSize;
                int along = mainStart + starts[p] - rv.mScrollOffset;
                crossEnd = Math.max(crossEnd, across + lengthAlong(view, !vertical));
                int left = (vertical ? across : along) + params.leftMargin + params.mDecorInsets.left;
                int top = (vertical ? along : across) + params.topMargin + params.mDecorInsets.top;
                view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
            }
            int contentCross = crossEnd + crossEndPadding;
            mContentWidth = vertical ? contentCross : contentMain;
            mContentHeight = vertical ? contentMain : contentCross;
            recycler.clear();
        }

        /**
         * The child's measured size along the axis with its decoration and margins.
         */
        private int lengthAlong(View child, boolean vertical) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            return vertical ? getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
                    : getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
        }

        private static int longest(int[] lineEnds) {
            int longest = 0;
            for (int end : lineEnds) {
                longest = Math.max(longest, end);
            }
            return longest;
        }

        /**
         * The android:orientation of a layout manager named in a layout, vertical when not given.
         */
        static int orientationOf(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation},
                    defStyleAttr, defStyleRes);
            int orientation = a.getInt(0, LinearLayoutManager.VERTICAL);
            a.recycle();
            return orientation;
        }
    }

    /**
     * Gives the views for the adapter's positions: the one already showing a position when there
     * is one, else a recycled or a new one, bound to the position.
     */
    public final class Recycler {

        /** The views taken off the RecyclerView while a layout runs. */
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<ViewHolder>();
        /**
         * Recycled holders pile up here with no limit and no view type, unlike the library's pool,
         * which keeps five per view type by default.
         */
        final ArrayList<ViewHolder> mRecycledViews = new ArrayList<ViewHolder>();

        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            if (position < 0 || position >= mState.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position
                        + ". Item count:" + mState.getItemCount());
            }
            ViewHolder holder = null;
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                if (mAttachedScrap.get(i).mPosition == position) {
                    holder = mAttachedScrap.remove(i);
                    break;
                }
            }
            if (holder == null && !mRecycledViews.isEmpty()) {
                holder = mRecycledViews.remove(mRecycledViews.size() - 1);
                holder.mNeedsBind = true;
            }
            if (holder == null) {
                // Every item here is of the one view type, 0.
                holder = mAdapter.onCreateViewHolder(RecyclerView.this, 0);
            }
            if (holder.mNeedsBind) {
                holder.mPosition = position;
                holder.mNeedsBind = false;
                ((Adapter) mAdapter).onBindViewHolder(holder, position, Collections.emptyList());
            }
            // The view's layout params, also those set while binding, become RecyclerView ones
            // that lead back to the holder.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams rvParams;
            if (params == null) {
                rvParams = (LayoutParams) generateDefaultLayoutParams();
                holder.itemView.setLayoutParams(rvParams);
            } else if (!(params instanceof LayoutParams)) {
                rvParams = (LayoutParams) generateLayoutParams(params);
                holder.itemView.setLayoutParams(rvParams);
            } else {
                rvParams = (LayoutParams) params;
            }
            rvParams.mViewHolder = holder;
            return holder.itemView;
        }

        public void recycleView(View view) {
            mRecycledViews.add(getChildViewHolderInt(view));
        }

        /**
         * Takes the scrap views off the RecyclerView for good and keeps them for reuse.
         */
        public void clear() {
            for (ViewHolder holder : mAttachedScrap) {
                removeDetachedView(holder.itemView, false);
                mRecycledViews.add(holder);
            }
            mAttachedScrap.clear();
        }
    }

    public static class State {

        int mItemCount;
        /** True while the layout manager lays the items out only to learn their size. */
        boolean mMeasuring;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<RecyclerView>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        /**
         * Every item is bound again and laid out in the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : mRecyclerViews) {
                recyclerView.onDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int mPosition = NO_POSITION;
        boolean mNeedsBind = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class LayoutParams extends MarginLayoutParams {

        final Rect mDecorInsets = new Rect();
        ViewHolder mViewHolder;

        LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        LayoutParams(int width, int height) {
            super(width, height);
        }

        LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
