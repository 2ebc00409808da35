/*
 * Fills the view with translucent black and clears a rectangle in it to full transparency, the
 * hole placed by setHoleRect. It draws in a software layer, so the SRC-mode rectangle replaces the
 * dimmed pixels with transparent ones instead of blending over them.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class GuideViewBG extends View{

    private Context context;

    public GuideViewBG(Context context) {
        super(context);
        initPaint(context);
    }

    public GuideViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public GuideViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Used only to build the initial rect, and all still zero at that time.
     */
    private int left,top,right,bottom;

    private Rect holeRect;

    private Paint paint;

    private PorterDuffXfermode clearMode;

    private void initPaint(Context context) {
        this.context = context;

        // 设置软件绘制层
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        paint = new Paint();

        paint.setStyle(Paint.Style.FILL);//填充模式

        // 定义一种 Alpha(Source) 覆盖 Destination
        clearMode = new android.graphics.PorterDuffXfermode(PorterDuff.Mode.SRC);

        // The hole is built from fields that are still zero here, so it stays empty until
        // setHoleRect is called.
        holeRect = new Rect(left,top , right,bottom);

    }

    public void setHoleRect(int left, int top, int right, int bottom) {
        // The rect is updated in place and a redraw is requested so the new hole appears.
        holeRect.set(left, top, right, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Black at about half alpha (0x80) covers the whole view before the hole is cleared.
        canvas.drawColor(0x80000000);

        paint.setXfermode(clearMode);

        paint.setColor(Color.TRANSPARENT);

        canvas.drawRect(holeRect, paint);

        // The transfer mode is reset so later drawing with this paint blends normally.
        paint.setXfermode(null);
    }
}
