/*
 * A circular progress view drawn in layers on each frame: a filled white disc, then a full
 * background ring, then a round-capped arc running clockwise from twelve o'clock, with centred
 * multi-line text on top. Measurement always produces a square: 60 dp when the width mode is
 * AT_MOST, and otherwise the smaller of the two offered sizes. Colours are kept as strings and
 * parsed on every draw.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CommodityProgressView extends View {

	private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/**
	 * A percentage. Any value outside 1 to 100 draws no progress arc.
	 */
	private int progress = 0;
	private String backgroundColor = "#FFFFE1F1";
	private String progressColor = "#FFFF595F";
	private String textColor = "#FFFF595F";
	private int ringWidth = 4;
	private int textSize = 14;
	private String text = "填写\n地址";
	public CommodityProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommodityProgressView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private int dpToPx(int dp){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	
	
	private void drawText(Canvas canvas){
		if (TextUtils.isEmpty(text)){
			return;
		}

		if (textSize > 4)
			textPaint.setTextSize(dpToPx(13));
		else
			textPaint.setTextSize(dpToPx(textSize));

		textPaint.setColor(Color.parseColor(textColor));

		Point origin = new Point(getWidth() / 2, getHeight() / 2);

		// The replace call turns literal backslash-n sequences into real line breaks. The layout
		// is 55 dp wide and centred, so longer lines wrap within that width.
		StaticLayout textLayout = new StaticLayout(text.replace("\\n", "\n"), textPaint, dpToPx(55), Layout.Alignment.ALIGN_CENTER, 1, 0, false);

		canvas.save();
		// Shifts the canvas so the centre of the layout lands on the centre of the view. For
		// example, a 110 × 60 px layout in a 200 × 200 view is drawn starting at (45, 70).
		canvas.translate(-textLayout.getWidth() / 2 + origin.x, -textLayout.getHeight() / 2 + origin.y);
		textLayout.draw(canvas);
		canvas.restore();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		circlePaint.setColor(Color.WHITE);
		circlePaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2, circlePaint);
		
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(dpToPx(ringWidth));
		circlePaint.setColor(Color.parseColor(backgroundColor));
		canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2 - 2 * ringWidth, circlePaint);
		if(progress>0&&progress<=100){
			// Uses integer maths, so progress 37 gives 13320 / 100 = 133 degrees, with the
			// fraction dropped.
			int angle = progress*360/100;
			circlePaint.setColor(Color.parseColor(progressColor));
			circlePaint.setStrokeCap(Paint.Cap.ROUND);
			// Builds the arc bounds from getWidth for both dimensions, which relies on onMeasure
			// having made the view square.
			RectF rect = new RectF(2*ringWidth,2*ringWidth,getWidth()-2*ringWidth,getWidth()-2*ringWidth);
			canvas.drawArc(rect, -90, angle, false, circlePaint);
		}
		drawText(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int size = 0;
		int w = View.MeasureSpec.getSize(widthMeasureSpec);
		int h = View.MeasureSpec.getSize(heightMeasureSpec);
		int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
		if (wMode == View.MeasureSpec.AT_MOST)
			size = dpToPx(60);
		else
			size = Math.min(w, h);
		
		// The same EXACTLY spec is passed for both dimensions, so the view is always measured as a
		// square.
		size = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		super.onMeasure(size, size);
	}

	

}
