/*
 * Draws a donut chart: the caller supplies sweep angles and colors, which onDraw paints as filled
 * wedges clockwise from the top, then covers the middle with two concentric discs so only a ring
 * of wedges shows. onMeasure forces a square of the smaller offered side. onSizeChanged derives
 * both disc radii and the arc bounds from the final width, so sizing has to happen before the
 * first draw that has slices. Ring offset and width come from XML attributes, falling back to 50
 * and 20 pixels, and stay 0 when no attributes are given.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.dalleto.res.R2;

/**
 * 
 * 名称：PieChartCountView<br>
 * 描述：带内外圆环的饼图视图<br>
 */
public class PieChartCountView extends View {
	private int viewHeight;
	private Paint paint;
	private int viewWidth;
	/**
	 * Empty lists by default so the size check in onDraw returns early before setSlices is ever
	 * called.
	 */
	private List<Float> sweepAngles = new ArrayList<Float>();
	private List<Integer> sliceColors = new ArrayList<Integer>();
	private int outerRadius;
	private int strokeWidth;
	private int innerRadius;
	private RectF bounds;
	/**
	 * Pixel gap between the view edge and the first covering disc; read once from attributes.
	 */
	private int outerOffset;
	private Context context;

	public PieChartCountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public PieChartCountView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	/**
	 * Shared by both constructors; the paint is created even without attributes, so onDraw can
	 * always use it.
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		this.context = context;
		if (context != null && attrs != null) {
			TypedArray attributes = context.obtainStyledAttributes(attrs, R2.Styleable.PieChartCountView);
			outerOffset = attributes.getDimensionPixelSize(R2.Styleable.PieChartCountView_ringOffset, 50);
			strokeWidth = attributes.getDimensionPixelSize(R2.Styleable.PieChartCountView_ringWidth, 20);
			attributes.recycle();
		}
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Keeps both lists by reference and repaints; angles are in degrees and colors are matched by
	 * index, so sliceColors needs at least as many entries as sweepAngles.
	 */
	public void setSlices(List<Float> sweepAngles, List<Integer> sliceColors) {
		this.sweepAngles = sweepAngles;
		this.sliceColors = sliceColors;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (sweepAngles.size() == 0 || sliceColors.size() == 0) {
			return;
		}
		// On a Canvas, 0 degrees is three o'clock and angles grow clockwise, so -90 starts the
		// first wedge at twelve o'clock.
		float start = -90;
		for (int i = 0; i < sweepAngles.size(); i++) {
			paint.setColor(sliceColors.get(i));
			canvas.drawArc(bounds, start, sweepAngles.get(i), true, paint);
			start += sweepAngles.get(i);
		}
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(0xFFF2F1EF);
		// Order matters: the first disc hides the wedges inside outerRadius, then the white disc
		// hides all of it but a strokeWidth-wide band.
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, outerRadius, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, innerRadius, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Takes the smaller of the two sizes, so a 300x500 offer measures as 300x300.
		int desiredSize = heightSize;
		if (widthSize < heightSize) {
			if (widthSize < heightSize) {
				desiredSize = widthSize;
			} else {
				desiredSize = 0;
			}
		}
		setMeasuredDimension(desiredSize, desiredSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With w = 400, offset 50 and width 20: outerRadius 150 and innerRadius 130, so wedges
		// show from 150 to 200 and the band from 130 to 150.
		outerRadius = w / 2 - outerOffset;
		innerRadius = w / 2 - outerOffset - strokeWidth;
		viewWidth = w;
		viewHeight = h;
		// Arc bounds span the whole view, so wedges reach the view edge.
		bounds = new RectF(0, 0, w, h);
	}
}
