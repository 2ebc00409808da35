package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.syvavik.app.R;

/**
 * 数字键盘，按键交给绑定的EditTextView处理
 */
public class KeyBoardView extends LinearLayout implements View.OnClickListener {

    /**
     * Key rows. Digits are inserted as typed; "-1" hides the keyboard, "-2" deletes one character
     * and "-3" is done.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"-1", "0", "-2"},
            {"-3"}
    };

    /**
     * Layout params being slid; the show and hide runnables store them before each slide.
     */
    ViewGroup.MarginLayoutParams layoutParams;
    int marginBottom;
    /**
     * Height of the laid-out keyboard, the distance it slides.
     */
    int keyboardHeight;
    /**
     * True while the keyboard is shown.
     */
    boolean showing;
    /**
     * Slides the keyboard in and out; without it the keyboard is shown and hidden at once.
     */
    boolean animated = true;
    Handler handler = new KeyBoardHandler(this);
    StateListener listener;

    private KeyListener keyListener;

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The gaps between the white keys show this colour as the key borders.
        setBackgroundColor(Color.parseColor("#dddddd"));
        // Key height of 48dp; at a density of 3 that is 144 px.
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                // The tag is the code onClick sends, not the label shown on the key.
                keyView.setTag(key);
                keyView.setText(getKeyLabel(key));
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                keyView.setTextColor(Color.parseColor("#333333"));
                keyView.setBackgroundColor(Color.WHITE);
                // Only the done key gets an id, so it can be found to enable it again.
                if ("-3".equals(key)) {
                    keyView.setId(R.id.tv_done);
                }
                keyView.setOnClickListener(this);
                // Width 0 with weight 1 splits each row evenly: a third per key in three-key rows,
                // the whole row for done.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                // The 1px margins leave the grey gaps that form the borders.
                params.setMargins(1, 1, 1, 1);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Digits are shown as they are; the special codes get Chinese labels.
     */
    private static String getKeyLabel(String key) {
        switch (key) {
            case "-1":
                return "隐藏";
            case "-2":
                return "删除";
            case "-3":
                return "完成";
            default:
                return key;
        }
    }

    /**
     * 绑定接收按键的输入框
     */
    public void attach(EditTextView target) {
        // Only one target at a time; attaching replaces the earlier one.
        keyListener = target;
    }

    public void clearTarget() {
        keyListener = null;
    }

    public void show() {
        // Drops a hide or slide still pending, so the two slides never run at once.
        handler.removeCallbacksAndMessages(null);
        // Posted in this order, so the show starts before done is enabled again.
        handler.post(new KeyBoardShowRunnable(this));
        handler.post(new EnableDoneRunnable(this));
    }

    public void hide() {
        handler.removeCallbacksAndMessages(null);
        // Hiding does not enable done again; only show does.
        handler.post(new KeyBoardHideRunnable(this));
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onClick(View v) {
        // Every key view carries a String tag, set in the constructor.
        String key = (String) v.getTag();
        if ("-3".equals(key)) {
            // Done works once per showing; show enables it again.
            v.setEnabled(false);
        }
        // With no target attached the press is dropped, but done is still disabled.
        if (keyListener != null) {
            keyListener.onKeyPressed(key);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the latest laid-out height, so the slide distance follows relayouts.
        keyboardHeight = h;
    }

    /**
     * 按键监听
     */
    public interface KeyListener {
        void onKeyPressed(String key);
    }

    /**
     * 键盘显示和隐藏监听
     */
    interface StateListener {
        void onShow();

        void onHide();
    }
}
