/*
 * A LinearLayout that reads dot appearance from styled attributes when it is constructed: selected
 * and unselected colours, tip size, spacing, and optional selected and unselected drawables. A
 * non-transparent colour takes priority and produces a recoloured copy of the dot_selected
 * drawable. The matching drawable attribute is used only when no colour was given.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.syvavik.app.R;
import cn.syvavik.app.ResourceIds;

public class DotIndicator extends LinearLayout {

	public DotIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DotIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs, defStyle);
	}
	
	private Drawable createDotDrawable(int color){
		// Both colours start from the same dot_selected resource. mutate gives this copy its own
		// state, so setColor does not recolour other users of that resource. Only a
		// GradientDrawable is recoloured; any other type is returned unchanged.
		Drawable dot = ContextCompat.getDrawable(getContext(), R.drawable.dot_selected);
		if (dot instanceof GradientDrawable) {
			((GradientDrawable) dot.mutate()).setColor(color);
		}
		return dot;
	}

	private void readAttributes(AttributeSet attrs, int defStyle) {
		TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.dotIndicatorAttrs, defStyle, 0);
		
		// The transparent default also means "not set", so an explicitly transparent colour is
		// treated the same as a missing one.
		selectedColor = attributes.getColor(R.styleable.DotIndicator_dot_a_selected_color, Color.TRANSPARENT);
		unselectedColor = attributes.getColor(R.styleable.DotIndicator_dot_b_unselected_color, Color.TRANSPARENT);
		
		if (selectedColor != Color.TRANSPARENT){
			selectedDrawable = createDotDrawable(selectedColor);
		}
		if (unselectedColor != Color.TRANSPARENT){
			unselectedDrawable = createDotDrawable(unselectedColor);
		}
		
		tipSize = attributes.getDimension(R.styleable.DotIndicator_dot_f_tip_size, 0);
		// getDimension returns pixels, and the fallback of 10 is not converted, so the default
		// spacing is 10 raw pixels.
		spacing = attributes.getDimension(R.styleable.DotIndicator_dot_c_spacing, 10);

		if (selectedDrawable == null && attributes.hasValue(R.styleable.DotIndicator_dot_d_selected_drawable)) {
			selectedDrawable = attributes.getDrawable(R.styleable.DotIndicator_dot_d_selected_drawable);
			// Setting the callback lets the drawable request redraws through this view.
			selectedDrawable.setCallback(this);
		}
		if (unselectedDrawable == null && attributes.hasValue(R.styleable.DotIndicator_dot_e_unselected_drawable)) {
			unselectedDrawable = attributes.getDrawable(R.styleable.DotIndicator_dot_e_unselected_drawable);
			unselectedDrawable.setCallback(this);
		}
		// Called after the last read; the TypedArray must not be used after it is recycled.
		attributes.recycle();
	}

	private float tipSize;

	private float spacing;

	private Drawable selectedDrawable;
	private Drawable unselectedDrawable;
	
	private int selectedColor;
	private int unselectedColor;
}
