/*
 * Draws a pie of Slice items whose values are scaled against a caller-given total into degrees,
 * then overlays two centred discs so the pie reads as a ring. The radius comes from an XML
 * attribute; when that is 0, onDraw replaces it with half the view width. With no slices, a single
 * filled circle is drawn instead of wedges. setSlices only stores data and invalidates; onDraw
 * recomputes the centre and bounds on every pass.
 */
package cn.dalleto.finance.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import cn.dalleto.res.R2;

public class PieChartView extends View {

	/**
	 * When true and exactly four slices are set, onDraw rotates the starting angle.
	 */
	private boolean hasHalfSlice = false;

	private Paint paint;
	private int centerY;
	private List<? extends Slice> slices;
	private int centerX;
	/**
	 * Denominator for every wedge angle; for the wedges to close the circle it should equal the
	 * sum of the slice values.
	 */
	private float total;
	private RectF bounds;
	private float startAngle = -90;
	private int radius;

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R2.Styleable.PieChartView);
		// 0 means no radius was set, which onDraw treats as fit to half the width.
		radius = attributes.getDimensionPixelSize(R2.Styleable.PieChartView_radius, 0);
		this.initPaint(context);
		attributes.recycle();
	}

	public PieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R2.Styleable.PieChartView);
		radius = attributes.getDimensionPixelSize(R2.Styleable.PieChartView_radius, 0);
		this.initPaint(context);
		attributes.recycle();
	}

	private void initPaint(Context context) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Example: values 30 and 70 with total 100 give wedges of 108 and 252 degrees.
	 */
	public void setSlices(List<? extends Slice> slices, float total, boolean hasHalfSlice) {
		this.slices = slices;
		this.total = total;
		this.hasHalfSlice = hasHalfSlice;
		invalidate();
	}

	private void drawRings(Canvas canvas) {

		paint.setColor(Color.parseColor("#20000000"));
		// Integer math: with radius 200 the first disc is 110 and the white disc 100, leaving a
		// 10-pixel band; the white disc is drawn second so it covers the centre.
		int shadeRadius = radius * 11 / 20;
		canvas.drawCircle(centerX, centerY, shadeRadius, paint);
		paint.setColor(Color.WHITE);
		int centreRadius = radius * 4 / 8;
		canvas.drawCircle(centerX, centerY, centreRadius, paint);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
		// Once replaced, radius is no longer 0, so later draws keep the first computed value.
		if (radius == 0) {
			radius = getWidth() / 2;
		}
		// A new RectF is allocated on every draw, hence the lint suppression on this method.
		bounds = new RectF();
		bounds.left = centerX - radius;
		bounds.top = centerY - radius;
		bounds.right = centerX + radius;
		bounds.bottom = centerY + radius;
		if (slices == null || slices.size() <= 0) {
			paint.setColor(Color.parseColor("#cccccc"));
			canvas.drawCircle(centerX, centerY, radius, paint);
		} else {
			// 四块时，起始角度取第二块加第三块一半所占的角度
			if (hasHalfSlice && slices.size() == 4) {
				// Example: values 10, 20, 40, 30 with total 100: half of the third is 20, plus the
				// second's 20, gives 40/100 × 360 = 144 degrees.
				double halfNormalSliceAngle = (slices.get(2).getItemValue() / 2d);
				startAngle = (float) (((halfNormalSliceAngle + slices.get(1).getItemValue()) / total) * 360);
			}
			for (int i = 0; i < slices.size(); i++) {
				paint.setColor(slices.get(i).getColor());
				// Each wedge is value/total of a full turn, and the next wedge starts where this
				// one ends.
				float angle = (float) ((slices.get(i).getItemValue() / total) * 360);
				canvas.drawArc(bounds, startAngle, angle, true, paint);
				startAngle += angle;
			}
		}
		drawRings(canvas);
	}

	/**
	 * One pie entry: a value for the angle, an ARGB color, and a name that this view never reads.
	 */
	public static class Slice {
		private int color;
		private String itemName;
		private double itemValue;

		public Slice(String itemName, double itemValue, int color) {
			this.itemName = itemName;
			this.itemValue = itemValue;
			this.color = color;
		}

		public int getColor() {
			return color;
		}

		public String getItemName() {
			return itemName;
		}

		public double getItemValue() {
			return itemValue;
		}

		public void setColor(int color) {
			this.color = color;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public void setItemValue(double itemValue) {
			this.itemValue = itemValue;
		}
	}

}
