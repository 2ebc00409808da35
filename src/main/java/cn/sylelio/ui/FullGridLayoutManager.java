/*
 * A GridLayoutManager that, unless both specs are EXACTLY, sizes the RecyclerView by measuring its
 * children through the recycler. measureChild writes each item's decorated size into the shared
 * itemSize array. onMeasure adds one item size per row (every spanCount items) along the scroll
 * axis, takes the cross size from the first item, stops once a bounded limit is reached, then adds
 * padding and clamps. itemSize persists across measure passes and is reset when the orientation
 * changes. When built with a RecyclerView in RTL layout, it also sets that view's accessibility
 * importance.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 在非精确尺寸下按子项实际测量结果确定RecyclerView尺寸的GridLayoutManager
 */
public class FullGridLayoutManager extends GridLayoutManager {

	/**
	 * [width, height] of the last measured item; a failed or skipped measurement leaves the
	 * previous or seeded value in place.
	 */
	private final int[] itemSize = new int[2];
	private final Rect decorInsets;
	/**
	 * Fallback size in px along the scroll axis before any item has been measured.
	 */
	private int defaultSize = 100;
	/**
	 * When true, onMeasure measures nothing and reuses the cached itemSize for every item.
	 */
	private boolean skipLayoutItems;
	private int layoutDirection = 0;
	private final RecyclerView recyclerView;


	/**
	 * Static, so once a reflection failure disables it, every instance stops trying.
	 */
	private static boolean reflectionAllowed = true;
	private static Field layoutParamsField = null;

	public FullGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
		recyclerView = null;
		decorInsets = new Rect();
	}

	public FullGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		recyclerView = null;
		decorInsets = new Rect();
	}

	public FullGridLayoutManager(RecyclerView recyclerView, int numberOfColumns) {
		super(recyclerView.getContext(), numberOfColumns);
		this.recyclerView = recyclerView;
		decorInsets = new Rect();
		layoutDirection = ViewCompat.getLayoutDirection(recyclerView);
	}

	public FullGridLayoutManager(RecyclerView recyclerView, Context context, int numberOfColumns, int orientation, boolean reverseLayout) {
		super(context, numberOfColumns, orientation, reverseLayout);
		this.recyclerView = recyclerView;
		decorInsets = new Rect();
		layoutDirection = ViewCompat.getLayoutDirection(recyclerView);
	}

	public static int unspecifiedMeasureSpec() {
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	private static void disableReflection() {
		reflectionAllowed = false;
	}

	/**
	 * Seeds only while both entries are zero: vertical takes the available width and the default
	 * height, and horizontal is the mirror of that.
	 */
	private void cacheItemSize(int maxWidth, int maxHeight, boolean isVertical) {
		// This should provide the same width & height for the CollectionItem.
		if (itemSize[0] == 0 && itemSize[1] == 0) {
			if (isVertical) {
				itemSize[0] = maxWidth;
				itemSize[1] = defaultSize;
			} else {
				itemSize[0] = defaultSize;
				itemSize[1] = maxHeight;
			}
		}
	}

	private void measureChild(RecyclerView.Recycler recycler, int anyItemInCollectionPosition, int widthSpec, int heightSpec, int[] dimessions) {
		View collectionViewItem;
		try {
			// A position outside the adapter returns early, leaving dimessions untouched.
			collectionViewItem = recycler.getViewForPosition(anyItemInCollectionPosition);
		} catch (IndexOutOfBoundsException e) {
			return;
		}
		final int widthPadding;
		final int heightPadding;
		final int decoratedHeight;
		final int decoratedWidth;
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) collectionViewItem.getLayoutParams();
		widthPadding = this.getPaddingLeft() + this.getPaddingRight();
		heightPadding = this.getPaddingTop() + this.getPaddingBottom();
		// Despite the name, this holds the space already taken by padding and margins, to which
		// decorations are added below.
		int availableWidth = widthPadding + (layoutParams.leftMargin + layoutParams.rightMargin);
		int availableHeight = heightPadding + (layoutParams.topMargin + layoutParams.bottomMargin);
		// Sets the layout params field "c" to true before the decorations are calculated, and
		// again after measuring.
		markInsetsDirty(layoutParams);
		this.calculateItemDecorationsForChild(collectionViewItem, decorInsets);
		availableWidth += this.getRightDecorationWidth(collectionViewItem) + this.getLeftDecorationWidth(collectionViewItem);
		availableHeight += this.getTopDecorationHeight(collectionViewItem) + this.getBottomDecorationHeight(collectionViewItem);

		// The child spec combines the parent spec, the used space and the child's requested size;
		// the canScroll flags let the child grow freely along the scroll axis.
		widthSpec = this.getChildMeasureSpec(widthSpec, availableWidth, layoutParams.width, this.canScrollHorizontally());
		heightSpec = this.getChildMeasureSpec(heightSpec, availableHeight, layoutParams.height, this.canScrollVertically());

		collectionViewItem.measure(widthSpec, heightSpec);
		// The stored size includes decorations and margins, so adding these per row gives the
		// space the items occupy.
		decoratedWidth = this.getDecoratedMeasuredWidth(collectionViewItem) + layoutParams.leftMargin + layoutParams.rightMargin;
		decoratedHeight = this.getDecoratedMeasuredHeight(collectionViewItem) + layoutParams.bottomMargin + layoutParams.topMargin;
		dimessions[0] = decoratedWidth;
		dimessions[1] = decoratedHeight;
		markInsetsDirty(layoutParams);
		// The measured view is handed back to the recycler so later layout can reuse it.
		recycler.recycleView(collectionViewItem);
	}

	private static void markInsetsDirty(RecyclerView.LayoutParams layoutParams) {

		if (reflectionAllowed) {
			try {
				if (layoutParamsField == null) {
					// The field is looked up once and cached; a missing field or refused access
					// turns reflection off for good, silently.
					layoutParamsField = RecyclerView.LayoutParams.class.getDeclaredField("c");
					layoutParamsField.setAccessible(true);
				}
				layoutParamsField.set(layoutParams, true);
			} catch (NoSuchFieldException e) {
				disableReflection();
			} catch (IllegalAccessException e) {
				disableReflection();
			}
		}

	}

	private void skipItem(int position) {

	}

	// 宽高不都是精确值时，逐个测量子项来确定自身尺寸
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
						  int heightSpec) {
		int widthMode = View.MeasureSpec.getMode(widthSpec);
		int heightMode = View.MeasureSpec.getMode(heightSpec);
		int widthSize = View.MeasureSpec.getSize(widthSpec);
		int heightSize = View.MeasureSpec.getSize(heightSpec);
		// Bounded means AT_MOST or EXACTLY; only bounded axes can stop the loop early or clamp the
		// result.
		final boolean hasBoundedWidth = widthMode != View.MeasureSpec.UNSPECIFIED;
		final boolean hasBoundedHeight = heightMode != View.MeasureSpec.UNSPECIFIED;
		final boolean hasExactWidth = widthMode == View.MeasureSpec.EXACTLY;
		final boolean hasExactHeight = heightMode == View.MeasureSpec.EXACTLY;
		final int unspecifiedMeasureSpec = unspecifiedMeasureSpec();

		// With both sides exact the size is already known, so the default measuring is used.
		if (hasExactWidth && hasExactHeight) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
		} else {
			int height = 0;
			int width = 0;
			// 1 为垂直方向
			boolean isVertical = getOrientation() == VERTICAL;

			cacheItemSize(widthSize, heightSize, isVertical);
			recycler.clear();
			// Positions at or past the state's item count are not measured and keep the last
			// itemSize.
			int stateItemCount = state.getItemCount();
			final int CHILDREN_COUNT = getItemCount();

			for (int i = 0; i < CHILDREN_COUNT; i++)// find max width
			{
				if (isVertical) {
					if (!skipLayoutItems) {
						if (i < stateItemCount) {
							measureChild(recycler, i, widthSize, unspecifiedMeasureSpec, itemSize);
						} else {
							skipItem(i);
						}
					}
					// Every row adds the same size, the most recent measurement, so items are
					// assumed to be roughly uniform.
					if (i % getSpanCount() == 0) height += itemSize[1];
					if (i == 0) {
						width = itemSize[0];
					}
					// Stops once the running height reaches the limit; any overshoot is clamped
					// below.
					if (hasBoundedHeight && height >= heightSize) {
						break;
					}
				} else {
					if (!skipLayoutItems) {
						if (i < stateItemCount) {
							measureChild(recycler, i, unspecifiedMeasureSpec, heightSize, itemSize);
						} else {
							skipItem(i);
						}
					}
					if (i % getSpanCount() == 0) width += itemSize[0];
					if (i == 0) {
						height = itemSize[1];
					}
					if (hasBoundedWidth && width >= widthSize) {
						break;
					}
				}
			}

			// An exact side takes the spec size; otherwise padding is added and the value is
			// capped by any bound. For example, 300 px of items plus 20 px of padding under
			// AT_MOST 280 gives 280.
			if (hasExactWidth) {
				width = widthSize;
			} else {
				width += this.getPaddingLeft() + this.getPaddingRight();
				if (hasBoundedWidth) {
					width = Math.min(width, widthSize);
				}
			}

			if (hasExactHeight) {
				height = heightSize;
			} else {
				height += this.getPaddingTop() + this.getPaddingBottom();
				if (hasBoundedHeight) {
					height = Math.min(height, heightSize);
				}
			}
			setMeasuredDimension(width, height);

			if (recyclerView != null && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
				// True when the content ended before the bound or the axis is unbounded; the
				// RecyclerView is then not important for accessibility, otherwise auto.
				boolean onLastLine = (isVertical) ? !hasBoundedHeight || height < heightSize : !hasBoundedWidth || width < widthSize;
				ViewCompat.setImportantForAccessibility(recyclerView, (onLastLine) ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
			}
		}
	}


	// 方向改变时清空缓存的子项尺寸
	@Override
	public void setOrientation(int orientation) {
		// Clears the cache on a real orientation change, so cacheItemSize reseeds it with sizes
		// for the new axis.
		if (itemSize != null && getOrientation() != orientation) {
			itemSize[0] = 0;
			itemSize[1] = 0;
		}
		super.setOrientation(orientation);
	}

}
