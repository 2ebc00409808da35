/*
 * A LinearLayout that only stores its context on construction and holds package-visible fields for
 * a list of TabTileInfo tiles and a current tile index that starts at 0.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.dalleto.finance.entity.TabTileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * package:  cn.dalleto.finance.ui
 */
public class MyTableLayout extends LinearLayout {
    List<TabTileInfo> tiles = new ArrayList<>();
    int tileIndex = 0;
    Context context;

    public MyTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
