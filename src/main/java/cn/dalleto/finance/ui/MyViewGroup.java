/*
 * Places children left to right in rows that wrap at Constant.screenWidth, using spacing and side,
 * top and bottom margins read from dimension resources rather than the view's own padding.
 * onMeasure runs the same wrap test to count rows and asks for that many rows of the last child's
 * height. onLayout then positions each child from its measured size, treating every row as being
 * as tall as the child being placed.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.dalleto.res.R2;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.data.Constant;

/**
 * package:  cn.dalleto.finance.ui
 * description:  多行多列网格布局
 */
public class MyViewGroup extends ViewGroup {
    /** 水平分割线 */
    private int horizontalSpacing = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridSpacing);
    /** 上下边距 */
    private int paddingTop = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridTopMargin);
    /**
     * Reads the same gridSpacing dimension as horizontalSpacing. Like the fields around it, it
     * comes from the application's resources, and the int cast drops any fraction.
     */
    private int paddingBottom = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridSpacing);
    /** 右边距．左边距 */
    private int paddingLeft = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridSideMargin);
    private int paddingRight = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridSideMargin);
    /** 竖直分割线 */
    private int itemSpacing = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridItemSpacing);
    /** 行与行之间的距离 */
    private int rowSpacing = (int) ApplicationBase.getInstance().getResources().getDimension(R2.Dimen.gridRowSpacing);
    private boolean centered = false;
    /**
     * Read from this view's own resources and converted to whole pixels by
     * getDimensionPixelOffset.
     */
    private final int itemOffset = getResources().getDimensionPixelOffset(R2.Dimen.gridItemOffset);

    public MyViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // tempW is the right edge of the last child placed and countRow is its zero-based row;
        // both carry over from one child to the next.
        int childCount = this.getChildCount();
        int tempW = 0;
        int countRow = 0;

        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);

            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            int left, top, right, bottom;
            if (i == 0) {
                // Sets the field to 0, so every later measure and layout pass uses no horizontal
                // spacing. The start centres childCount/2 children of the current child's width: a
                // width of 1080, 4 children 200 wide and itemSpacing 20 give (1080 - 400 - 20) / 2
                // = 330, plus itemOffset.
                if (centered) {
                    /* 居中排列时水平间距置0 */
                    horizontalSpacing = 0;
                    tempW = ((Constant.screenWidth -
                            childCount/2 * childW - (childCount / 2 - 1) * itemSpacing) / 2) + itemOffset;
                } else {
                    // tempW is still 0 here, so the first right edge is paddingLeft plus the child
                    // width, the spacing and the offset.
                    tempW = tempW + childW + horizontalSpacing + itemOffset + paddingLeft;
                }
            } else {
                tempW = tempW + childW + horizontalSpacing + itemSpacing + itemOffset;
            }

            /* 前countRow行的高度+竖向的所有间隔 */
            top = countRow * (horizontalSpacing + childH + rowSpacing) + horizontalSpacing + childH + rowSpacing;

            // A wrapped child starts its row as a first child after paddingLeft, in centred mode
            // too. Bottoms fall at (row + 1) × (horizontalSpacing + childH + rowSpacing): spacing
            // 10, height 100 and rowSpacing 20 put row 0 from 30 to 130 and row 1 from 160 to 260,
            // with no paddingTop added.
            if (tempW > Constant.screenWidth - paddingRight) {
                tempW = horizontalSpacing + childW + itemOffset + paddingLeft;
                countRow++;
                /* 换行 */
                top = countRow * (horizontalSpacing + childH + rowSpacing) + horizontalSpacing + childH + rowSpacing;
            }
            right = tempW;
            left = tempW - childW;
            bottom = top;
            top = bottom - childH;
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenW = Constant.screenWidth - paddingLeft - paddingRight;
        int tempW = 0;
        int tempH = 0;
        // Starts at 1, so an empty group measures as one row, giving rowSpacing plus both vertical
        // margins, since tempH stays 0.
        int count = 1;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childW = child.getMeasuredWidth();

            if (i == 0) {
                tempW = tempW + childW + horizontalSpacing + itemOffset;
            } else {
                tempW = tempW + childW + horizontalSpacing + itemSpacing + itemOffset;
            }

            // Overwritten for each child, so the height below uses the last child's height for
            // every row.
            tempH = child.getMeasuredHeight();
            // Same wrap test as onLayout's, with paddingLeft taken off screenW instead of added to
            // the row, so the measured row count matches the rows laid out.
            if (tempW > screenW) {/* 换行 */
                tempW = horizontalSpacing + childW + itemOffset;
                count++;
            }
        }

        //设置容器所需的宽度和高度，第二个参数的子控件总高度 , 设置宽高内部会调整父类大小，不然无法显示
        // For example, 3 rows, child height 100, rowSpacing 10, top padding 20 and bottom padding
        // 16 give (100+10)*3+20+16 = 366.
        int height = (tempH + rowSpacing) * count + paddingTop + paddingBottom;

        this.setMeasuredDimension(resolveSize(screenW, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
