/*
 * A NavigationLayout whose constructors give the inherited container 8 dp of padding on the left
 * and right and none on the top or bottom.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.dalleto.finance.baseUtil.AppUtils;

public class CarouseLayout extends NavigationLayout {
    public CarouseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouseLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int padding = AppUtils.dpToPx(8.0F);
        container.setPadding(padding, 0, padding, 0);
    }
}
