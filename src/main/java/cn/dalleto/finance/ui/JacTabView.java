package cn.dalleto.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * package:  cn.dalleto.finance.ui
 * description:  标签页
 */
public class JacTabView extends LinearLayout {
    /**
     * The constructors only store the context. No method adds tabs, so both tab lists stay
     * empty.
     */
    private Context context;
    /**
     * selectedIndex starts at 0 even though there are no tabs yet.
     */
    private int selectedIndex = 0;
    private List<TextView> tabViews = new ArrayList<>();
    private List<View> tabContents = new ArrayList<>();

    public JacTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public JacTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
