/*
 * A donut chart of ProductGroupInfo percentages. setGroups stores the list and the highlighted
 * index and then invalidates the view. Each onDraw paints pie slices clockwise from twelve
 * o'clock, covers the centre with a white disc, and writes the selected group's percent and a
 * fixed caption in the hole. A slice whose percent string is rejected by AppUtils.isDouble is
 * skipped and does not advance the start angle.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.syvavik.app.R;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.entity.ProductGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class DrawCircleChart extends View {
	
	/**
	 * The gap in pixels between the view edge and the slices. The radius is half the width minus
	 * 20, so a width of 300 gives 130.
	 */
	private final int ringInset = 20;
	private List<Integer> colors = new ArrayList<>();
	private int selectedIndex; 
	private float textSize;
	public DrawCircleChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		textSize = context.getResources().getDimensionPixelSize(R.dimen.drawCircleChart_text);
	}

	private int radius = 0;
	private ArrayList<ProductGroupInfo> groups = null;

	/**
	 * selectedIndex must be a valid position in groups, because drawing calls
	 * groups.get(selectedIndex) whenever groups is non-null.
	 */
	public void setGroups(ArrayList<ProductGroupInfo> groups, int selectedIndex) {
		this.groups = groups;
		this.selectedIndex = selectedIndex;
		invalidate();
	}

	public void drawChart(Canvas canvas) {
		radius = getWidth() / 2 - ringInset;
		Paint mPaint = new Paint();
		mPaint.setColor(0x99B2F1B9);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		int left = getWidth() / 2 - radius;
		int top = getHeight() / 2 - radius;
		int right = left + radius * 2;
		int bottom = top + radius * 2;
		RectF oval = new RectF(left, top, right, bottom);
		if (groups != null && groups.size() > 0) {
			float startAngle = -90.0f;
			
			for (int i = 0; i < groups.size(); ++i) {
				// The selected slice gets the highlight colour, and every other slice shares a
				// single colour.
				if(i == selectedIndex)
					mPaint.setColor(0xff6badff);
				else
					mPaint.setColor(0xffdddddd);
				if (AppUtils.isDouble(groups.get(i).getPercent())) {
					float percent = Float.parseFloat(groups.get(i)
							.getPercent());
					mPaint.setStyle(Paint.Style.FILL);
					// The sweep is the percent's share of 360, so "25" gives 90 degrees. Because
					// useCenter is true, each slice is a wedge, and advancing startAngle makes
					// consecutive slices meet edge to edge.
					canvas.drawArc(oval, startAngle, 360.0f * percent / 100f,
							true, mPaint);
					startAngle = startAngle + 360.0f * percent / 100f;
				}
			}
		}
		//绘制白色环形内部
		int insetRadius = radius*2/3 - 5;
		// The inner radius is two thirds of the outer radius minus 5, so an outer radius of 130
		// gives 81, leaving a ring 49 px wide.
		int insetLeft = getWidth()/2 - insetRadius;
		int insetTop = getHeight()/2 - insetRadius;
		int insetRight = insetLeft + insetRadius * 2;
		int insetBottom = insetTop + insetRadius * 2;
		RectF insetOval = new RectF(insetLeft,insetTop,insetRight,insetBottom);
		mPaint.setColor(Color.WHITE);
		canvas.drawArc(insetOval, 0, 360f, true, mPaint);
		//绘制文字
		mPaint.setColor(0xff797979);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTextSize(textSize);
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		// The line height rounded up plus 2. It positions the percent text slightly above the
		// caption, around the centre of the view.
		int textHeight = (int)(Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
		int textX = getWidth()/2+3;
		int textY = getHeight()/2+textHeight/4;
		if(groups!=null){
			String perStr = groups.get(selectedIndex).getPercent() + "%";
			canvas.drawText(perStr, textX, textY - 4, mPaint);
		}
		canvas.drawText("投资占比", textX,textY + textHeight/2 + 6 , mPaint);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawChart(canvas);
	}
}
