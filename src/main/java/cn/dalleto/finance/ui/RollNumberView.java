/*
 * A single-digit wheel holds the strings "0" to "9" in a list that it rotates, and draws only the
 * entry at currentIndex, shifted vertically by scrollOffset with size and alpha falling off away
 * from the centre. Vertical drags add to scrollOffset and rotate the list each time the offset
 * passes half a step of 2.8 × minTextSize. On release with a non-zero offset, a ScrollTask on
 * timer posts a message to handler every 10 ms. Drawing waits for the first onMeasure, which
 * records the size and, with autoSize, the text sizes.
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
 * 
 * 名称：RollNumberView<br>
 * 描述：滚动数字控件<br>
 */
public class RollNumberView extends View {

    private int textColor;

    /**
     * Both text sizes start equal and are replaced in onMeasure while autoSize is set.
     */
    private float maxTextSize = 80;

    private float minTextSize = 80;

    /**
     * Alpha is interpolated between these by the same factor as the text size.
     */
    private float maxAlpha = 255;

    private float minAlpha = 250;

    private List<String> digits;

    private int defaultColor;

    private int currentIndex;

    private Paint paint;

    private int viewHeight;

    private int viewWidth;

    /**
     * Pixel shift of the drawn digit from the vertical centre; positive moves it down.
     */
    float scrollOffset = 0;

    /**
     * Reset on every move, so each move adds only its own delta to scrollOffset.
     */
    private float touchStartY;

    private OnValueSelectedListener listener;

    /**
     * Set by onMeasure; until then the sizes are 0 and onDraw draws nothing.
     */
    private boolean ready = false;

    Handler handler;

    private Timer timer;

    private boolean autoSize = true;

    ScrollTask scrollTask;

    public RollNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new RollNumberHandler(this);
        initialize();
    }

    /**
     * 根据偏移量计算缩放系数：1-(偏移量/半径)^2，最小为0
     *
     * @param radius float 半径
     * @param arcPxBetweenPointAndCenterY float 偏移量
     * @return float 系数
     */
    private float computeScaleFactor(float radius, float arcPxBetweenPointAndCenterY) {
        // Example: radius 50 and offset 25 give 1 - 0.25 = 0.75; an offset at or past the radius
        // clamps to 0.
        float factor = (float) (1.0 - Math.pow(arcPxBetweenPointAndCenterY / radius, 2.0));
        return !(factor < 0.0F) ? factor : 0.0F;
    }

    /**
     * 将当前数字回调给监听器
     */
    final void notifySelected() {
        if (listener != null) {
            // Reports the entry now at currentIndex; rotating the list changes which digit sits
            // there.
            listener.onValueSelected(digits.get(currentIndex));
        }
    }

    private void drawText(Canvas canvas) {
        if (textColor != 0) {
            paint.setColor(textColor);
        }

        // Example: height 200 gives radius 50, and auto sizes 100 and 50; offset 25 gives factor
        // 0.75, text size 87.5 and alpha 253.
        float factor = computeScaleFactor((float) viewHeight / 4, scrollOffset);

        float resolvedTextSize = (factor * (maxTextSize - minTextSize)) + minTextSize;

        paint.setTextSize(resolvedTextSize);

        int resolvedAlpha = (int) ((factor * (maxAlpha - minAlpha)) + minAlpha);

        paint.setAlpha(resolvedAlpha);

        float px = (float) (viewWidth / 2.0);

        float py = (float) (viewHeight / 2.0 + scrollOffset);

        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

        // top is negative and bottom positive, so subtracting their mean centres the glyph box on
        // py.
        float baseline = (float) (py - (metrics.bottom / 2.0 + metrics.top / 2.0));

        canvas.drawText(digits.get(currentIndex), px, baseline, paint);
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    private void handleTouchDown(MotionEvent event) {
        // Cancels a running settle task so the finger takes over.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        touchStartY = event.getY();
    }

    private void shiftUp() {
        // shiftUp and shiftDown each move one entry between the ends, so the list always keeps ten
        // entries.
        String tmpText=digits.get(0);
        digits.remove(0);
        digits.add(tmpText);
    }

    private void handleTouchMove(MotionEvent event) {
        scrollOffset += (event.getY() - touchStartY);
        // With minTextSize 50 the step is 140: an offset of 75 shifts down and becomes -65, so the
        // digit keeps moving in from the other side.
        if(scrollOffset>(minTextSize*2.8f)/2){
            shiftDown();
            scrollOffset-=(minTextSize*2.8f);
        }else if(scrollOffset<(-(minTextSize*2.8f)/2)){
            shiftUp();
            scrollOffset+=(minTextSize*2.8f);
        }
        touchStartY = event.getY();
        invalidate();
    }

    private void shiftDown() {
        String tmpText=digits.get(digits.size()-1);
        digits.remove(digits.size()-1);
        digits.add(0,tmpText);
    }

    private void handleTouchUp(MotionEvent event) {
        // A near-zero offset snaps to 0 with no timer.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask=new ScrollTask(handler);
            // No delay, then every 10 ms; run executes on the timer thread and only sends a
            // message to handler.
            timer.schedule(scrollTask,0,10);
        }
    }

    /**
     * 定时向handler发送消息的任务
     */
    class ScrollTask extends TimerTask{

        Handler handler;

        public ScrollTask(Handler handler){
            this.handler=handler;
        }
        @Override
        public void run() {
            this.handler.sendMessage(this.handler.obtainMessage());
        }
    }

    private void initialize() {

        defaultColor = 0x333333;

        timer=new Timer();

        digits = new ArrayList<>();

        // Fills the ten digits, with "0" first.
        for (int i = 0; i < 10; i++) {
            digits.add(String.valueOf(i));
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);

        // Centre alignment makes x in drawText the horizontal middle of the text.
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setColor(defaultColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            drawText(canvas);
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
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        if (autoSize) {
            // With autoSize, text peaks at half the height and bottoms out at a quarter.
            maxTextSize = (float) viewHeight / 2;
            minTextSize = maxTextSize / 2;
        }
        ready = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action ignores the pointer index bits.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;

            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;

            default:
                break;
        }
        // Always true, so the view keeps receiving the move and up events of each gesture.
        return true;
    }

    public interface OnValueSelectedListener {

        void onValueSelected(String value);
    }
}
