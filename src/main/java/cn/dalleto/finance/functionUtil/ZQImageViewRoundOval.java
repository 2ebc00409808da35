/*
 * ImageView that paints its drawable through a BitmapShader clipped to a circle, rounded rectangle
 * or oval. onMeasure squares the view in circle mode and records size and radius, onSizeChanged
 * stores the rectangle the other two shapes use, and onDraw rebuilds the shader from the current
 * drawable on each draw. shapeType keeps its default of 0 here, so the circle path is taken.
 */
package cn.dalleto.finance.functionUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZQImageViewRoundOval extends ImageView {
    private static final int SHAPE_TYPE_CIRCLE = 0;
    private static final int SHAPE_TYPE_ROUND_RECTANGLE = 1;
    private static final int SHAPE_TYPE_OVAL = 2;
    private Paint paint;
    private Matrix matrix;
    private BitmapShader shader;
    private RectF rect;//扁圆形和椭圆的时候用
    private int shapeType; //圆形为0；扁圆形为1；椭圆为2

    //圆形用
    private int radius;
    /**
     * Side of the square set in circle mode; updateShader scales the bitmap so that its shorter
     * side matches this value.
     */
    private int size;

    //扁圆形用
    private int cornerRadius;

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        // Corner radius in pixels for the rounded-rectangle shape.
        cornerRadius = 10;
    }

    /**
     * 绘制过程中改变bitmapsharder
     */
    private void updateShader() {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int bitmapSize;
        float scale = 1.0f;
        if (shapeType == SHAPE_TYPE_CIRCLE) {
            bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Circle mode scales the shorter bitmap side to the view size; for example, a 400x300
            // bitmap in a 150 px view gives 150 / 300 = 0.5.
            scale = size * 1.0f / bitmapSize;
        } else if (shapeType == SHAPE_TYPE_ROUND_RECTANGLE || shapeType == SHAPE_TYPE_OVAL) {
            // 扁圆和椭圆
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());

        }

        // The other shapes take the larger ratio so the bitmap covers the view: a 100x100 bitmap
        // in a 200x100 view gives max(2, 1) = 2. No translation is applied, so any overflow is cut
        // off on the right or bottom.
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (null == getDrawable()) {
            return;
        }

        updateShader();
        if (shapeType == SHAPE_TYPE_CIRCLE) {
            // Centring at (radius, radius) fills the square that onMeasure set.
            canvas.drawCircle(radius, radius, radius, paint);
        } else if (shapeType == SHAPE_TYPE_ROUND_RECTANGLE) {
            paint.setColor(Color.RED);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else if (shapeType == SHAPE_TYPE_OVAL) {
            canvas.drawOval(rect, paint);
        }
    }

    /**
     * 重写测量大小的onMeasure方法
     * 圆形时实现imageview的长宽一致，取长宽最小值
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shapeType == SHAPE_TYPE_CIRCLE) {
            // Takes the smaller measured side so the circle fits; size / 2 truncates, so a 151 px
            // view gets radius 75.
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = size / 2;
            setMeasuredDimension(size, size);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Spans the whole new size and serves as the bounds for the rounded-rectangle and oval
        // draws.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }
    /**
     * 获取bitmap
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size, or at the view's size (at least 1
        // px) when they have none, as a colour drawable that reports -1.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

}
