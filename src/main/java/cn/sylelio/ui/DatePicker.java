/*
 * A year-and-month picker panel. It inflates its content layout into itself, then fills one
 * PickerView with the years 2014 to 2099 and another with the months 1 to 12, all as strings.
 * Pressing the OK button hides the whole panel and, if a listener is set, passes it the two
 * selected strings. This class only ever sets the panel's visibility to GONE and never shows it
 * again.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.syvavik.app.R;
import cn.dalleto.finance.ui.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 年月选择器组件
 */
public class DatePicker extends RelativeLayout implements View.OnClickListener {
    public interface OnDateSelectedListener{
        void onDateSelected(String year, String month);
    }

    private OnDateSelectedListener listener;
    private View triangleView;
    private PickerView yearPicker, monthPicker;

    public DatePicker (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Being clickable makes the panel consume taps on its background, so they do not fall
        // through to the views beneath it.
        setClickable(true);
        setBackgroundResource(R.color.gray_dddbe3);

        // With attachToRoot set to true, the inflated children are added directly to this
        // RelativeLayout, which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.date_picker_content, this, true);

        triangleView = findViewById(R.id.date_picker_triangle);
        yearPicker = findViewById(R.id.date_picker_year);
        monthPicker = findViewById(R.id.date_picker_month);

        int size = getResources().getDimensionPixelSize(R.dimen.dimen20dp);
        // Passes the 20 dp dimension and two thirds of it; for example, 60 px gives 60 and 40.
        yearPicker.setTextSizeRange(size, 2 * size / 3);
        monthPicker.setTextSizeRange(size, 2 * size / 3);

        yearPicker.setSelectedColor(0xE9FC65);
        monthPicker.setSelectedColor(0xE9FC65);

        findViewById(R.id.date_picker_ok).setOnClickListener(this);

        List<String> yearList = new ArrayList<>();
        // The upper bound is exclusive, so the list has 86 entries and the last one is "2099".
        for (int i = 2014; i < 2100; i++)
            yearList.add(Integer.toString(i));
        yearPicker.setItems(yearList);

        List<String> monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++)
            monthList.add(Integer.toString(i));
        monthPicker.setItems(monthList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_picker_ok:
                // The panel is hidden before the listener runs, so a listener that shows it again
                // is not overridden.
                this.setVisibility(GONE);
                if (listener != null)
                    listener.onDateSelected(yearPicker.getSelectedItem(), monthPicker.getSelectedItem());
                break;
        }
    }

}
