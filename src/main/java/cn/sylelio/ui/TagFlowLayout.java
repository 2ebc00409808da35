/*
 * Flow layout that places children left to right and starts a new line whenever the next child,
 * with its margins, would pass the available width. onMeasure measures each child, counts lines up
 * to maxLines and sums the line heights into its own size. onLayout repeats the line breaking
 * against the actual width, stores the groups in lines and lineHeights, and positions each child.
 * Both passes cast child params to MarginLayoutParams, which generateLayoutParams supplies for
 * children inflated from XML.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.syvavik.app.R;

import java.util.ArrayList;
import java.util.List;

public class TagFlowLayout extends ViewGroup {
    /**
     * Rebuilt on every layout pass; index i of lineHeights is the height of line i.
     */
    private List<List<View>> lines = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();
    private int minWidth;
    private int minHeight;
    private int maxWidth;
    private int horizontalGap;
    private int verticalGap;
    private int smallMargin;
    private int largeMargin;
    /**
     * Unlimited by default, and no method in this class changes it.
     */
    private int maxLines = Integer.MAX_VALUE;
    /**
     * Set when a pass stops early because maxLines was reached; onMeasure clears it on each wrap
     * that stays within the limit.
     */
    private boolean overflow;
    private Context context;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimens();
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDimens();
    }

    private void initDimens() {
        // These are pixel offsets from dimension resources, truncated to whole pixels.
        minWidth = getResources().getDimensionPixelOffset(R.dimen.dimen60dp);
        minHeight = getResources().getDimensionPixelOffset(R.dimen.dimen25dp);
        maxWidth = getResources().getDimensionPixelOffset(R.dimen.dimen70dp);
        horizontalGap = getResources().getDimensionPixelOffset(R.dimen.dimen15dp);
        verticalGap = getResources().getDimensionPixelOffset(R.dimen.dimen15dp);
        smallMargin = getResources().getDimensionPixelOffset(R.dimen.dimen5dp);
        largeMargin = getResources().getDimensionPixelOffset(R.dimen.dimen8dp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout runs again on each layout request, so without this clearing, lines from earlier
        // passes would be kept.
        lines.clear(); // 清空所有行的子view
        lineHeights.clear(); // 清空所有行的高度
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams childParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 如果已经需要换行
            if (childWidth + childParams.leftMargin + childParams.rightMargin + lineWidth > width) {
                // At this point lines holds only finished lines, so once maxLines of them exist,
                // the remaining children are not added to any line and are not positioned.
                if (lines.size() >= maxLines) {
                    overflow = true;
                    break;
                }
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineWidth = 0; // 重置行宽
                lineHeight = 0;
                lineViews = new ArrayList<>();
            }
            /**
             * 累加当前行宽
             */
            lineWidth += childWidth + childParams.leftMargin + childParams.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + childParams.topMargin + childParams.bottomMargin);

            lineViews.add(child);
        }
        // The line still being filled when the loop ends is added here.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = 0;
        int top = 0;

        int lineNums = lines.size();
        for (int i = 0; i < lineNums; i++) {
            // 每一行
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            // 遍历每一行的views
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped here but were counted in the line breaking above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // 计算childView的left,top,right,bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This sets a default size that the setMeasuredDimension call below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int suggestWidth = MeasureSpec.getSize(widthMeasureSpec);
        int suggestHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        Log.e("TagFlowLayout", suggestWidth + "," + suggestHeight);
        int width = 0;
        int height = 0;
        // 宽高恒定为测量值,单行宽度,累计多行高度
        // sw精确值时,确定宽
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        // Starts at 1 for the first line; each wrap adds one before maxLines is checked.
        int lineCount = 1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams childParams = (MarginLayoutParams) child.getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
            // 当前子空间实际占据的高度
            int childHeight = child.getMeasuredHeight() + childParams.topMargin + childParams.bottomMargin;
            if (lineWidth + childWidth > suggestWidth) {
                lineCount++;
                if (lineCount > maxLines) {
                    overflow = true;
                    // The line just closed adds its height, and the loop stops before the
                    // last-line step, so later children add no size.
                    height += lineHeight;
                    break;
                }
                overflow = false;
                // 对比得到最大宽度
                width = Math.max(width, lineWidth);
                // 重置lineWidth
                lineWidth = childWidth;
                // 记录行高
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                // 未换行
                lineWidth += childWidth;
                // 每一行的高度就是每一行中最高的view的高度
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 最后一行，
            if (i == childCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // EXACTLY uses the given size, while AT_MOST and UNSPECIFIED use the content size computed
        // above.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? suggestWidth : width,
                heightMode == MeasureSpec.EXACTLY ? suggestHeight : height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // This lets each child's layout_margin attributes in XML be read into its params.
        return new MarginLayoutParams(getContext(), attrs);
    }


}
