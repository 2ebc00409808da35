/*
 * A vertical picker that draws a list of strings around the centre, largest and most opaque in the
 * middle and smaller and fainter farther out. A drag moves scrollOffset. Each time the offset
 * passes half a row, the list itself is rotated one step and the offset is pulled back by a full
 * row, so selectedIndex stays fixed while the chosen string changes. On release, a ScrollTask on
 * the shared Timer sends a message to handler every 10 ms. The Timer lives from construction or
 * attach until detach.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * package:  cn.dalleto.finance.ui
 * description:  选择器
 */
public class PickerView extends View {
    /**
     * Holds the caller's list itself, not a copy. Dragging rotates it in place, so the list must
     * allow remove and add.
     */
    private List<String> items;

    private Paint paint;
    /** 选中元素的下标 */
    private int selectedIndex;
    /** 字体大小范围 */
    private float maxTextSize = 80, minTextSize = 40;
    private float maxAlpha = 255, minAlpha = 160;
    /** 选中元素的颜色 */
    private int selectedColor;
    private int normalColor = 0x333333;
    private OnSelectListener listener;

    private Timer timer;
    ScrollTask scrollTask;

    private int viewWidth;
    private int viewHeight;

    private float lastTouchY;
    float scrollOffset = 0;

    private boolean measured = false;
    private boolean autoSize = true;

    Handler handler = new PickerHandler(this);

    public interface OnSelectListener {
        void onSelected(String item);
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Falls from 1 at offset 0 to 0 when the offset equals total, for either sign, and is clamped
     * at 0 beyond that. For example, total 100 and offset 50 give 1 - 0.25 = 0.75.
     */
    private float calcScale(float total, float offset) {
        float scale = (float) (1.0 - Math.pow(offset / total, 2.0));
        return !(scale < 0.0F) ? scale : 0.0F;
    }

    private void drawCenter(Canvas canvas) {
        if (selectedColor != 0) {
            paint.setColor(selectedColor);
        }

        // total is a quarter of the view height. With a height of 400 and sizes 50 to 100, an
        // offset of 50 gives scale 0.75, size 87.5, and alpha 160 + 95 × 0.75, cast to 231.
        float scale = calcScale(viewHeight / 4f, scrollOffset);
        float size = minTextSize + (maxTextSize - minTextSize) * scale;
        float alpha = minAlpha + (maxAlpha - minAlpha) * scale;

        paint.setTextSize(size);
        paint.setAlpha((int) alpha);

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Moves y by the middle of the font's top and bottom, so the text is centred vertically on
        // y instead of sitting on it.
        float baseline = (float) (y - (fontMetrics.bottom / 2.0 + fontMetrics.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        //draw lower
        for (int i = 1; selectedIndex - i >= 0; i++) {
            // Every item before selectedIndex is drawn, and a factor of -1 places it above the
            // centre.
            drawItem(canvas, i, -1);
        }

        //draw upper
        for (int i = 1; selectedIndex + i < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int position, int positionFactor) {
        // normalColor is applied only when a selected color was set; otherwise the paint keeps the
        // normalColor set in init. The setAlpha call below replaces the alpha byte, which is 0 in
        // normalColor.
        if (selectedColor != 0) {
            paint.setColor(normalColor);
        }

        // Rows are 2.8 × minTextSize apart. With a minimum size of 50, the i-th neighbour sits 140
        // × i from the centre, shifted by the drag, and that distance sets its scale.
        float offset = scrollOffset * positionFactor + 2.8f * minTextSize * position;
        float scale = calcScale(viewHeight / 4f, offset);
        float size = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(size);
        float alpha = minAlpha + (maxAlpha - minAlpha) * scale;
        paint.setAlpha((int) alpha);

        float y = (float) (viewHeight / 2.0 + offset * positionFactor);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float baseline = (float) (y - (fontMetrics.bottom / 2.0 + fontMetrics.top / 2.0));
        canvas.drawText(items.get(selectedIndex + positionFactor * position), (float) (viewWidth / 2.0),
                baseline, paint);
    }

    private void handleDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        lastTouchY = event.getY();
    }

    /**
     * Reads items at selectedIndex without a bounds check, so it needs a non-empty list.
     */
    final void notifyListener() {
        if (listener != null) {
            listener.onSelected(items.get(selectedIndex));
        }
    }

    private void handleMove(MotionEvent event) {
        if (items.isEmpty()) {
            return;
        }
        float nowY = event.getY();
        float delta = nowY - lastTouchY;

        scrollOffset += delta;

        // The threshold is half a row. With a minimum size of 50, an offset of 75 passes 70,
        // rotates the list and becomes 75 - 140 = -65, so the text does not jump.
        if (scrollOffset > 2.8f * minTextSize / 2) {
            rollBackward();
            scrollOffset -= minTextSize * 2.8f;
        } else if (scrollOffset < -2.8f * minTextSize / 2) {
            rollForward();
            scrollOffset += minTextSize * 2.8f;
        }

        lastTouchY = event.getY();

        invalidate();
    }

    /**
     * Moves the first item to the end, so the item just after selectedIndex takes its place.
     */
    private void rollForward() {
        String item = items.get(0);
        items.remove(0);
        items.add(item);
    }

    private void handleUp(MotionEvent event) {
        // A release with almost no offset needs no settling scroll, so no task is started.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new ScrollTask(handler);
        // Runs at once and then every 10 ms on the Timer's own thread. The task only sends a
        // message and touches no view state.
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Moves the last item to the front, so the item just before selectedIndex takes its place.
     */
    private void rollBackward() {
        String item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, item);
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(normalColor);
    }

    public String getSelectedItem() {
        // A null list or an out-of-range index gives an empty string instead of an exception.
        if (items != null && items.size() > selectedIndex && selectedIndex >= 0) {
            return items.get(selectedIndex);
        } else {
            return "";
        }
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    /** 设置最大和最小的字体大小 */
    public void setTextSizeRange(int max, int min) {
        this.maxTextSize = max;
        this.minTextSize = min;
        // Stops onMeasure from overwriting the sizes given here.
        autoSize = false;
        invalidate();
    }

    public void setItems(List<String> list) {
        // The middle item is chosen by default; an empty list gives index 0, and nothing is drawn.
        setItemsAndSelect(list, list.size() / 2);
    }

    public void setItemsAndSelect(final List<String> items, final int selectedIndex) {
        this.items = items;
        // Not checked against the list size; drawing with an index outside a non-empty list
        // throws.
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (measured && !items.isEmpty()) {
            drawCenter(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the timer's thread; a new timer is made if the view is attached again.
        timer.cancel();
        timer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();

        // Auto sizing sets the largest text to a quarter of the height and the smallest to half of
        // that, so a height of 400 gives 100 and 50.
        if (autoSize) {
            this.maxTextSize = this.viewHeight / 4.0f;
            this.minTextSize = this.maxTextSize / 2f;
        }

        this.measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleUp(event);
                break;
        }

        // Returns true for every action, so the view keeps receiving the rest of the gesture.
        return true;
    }

    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
