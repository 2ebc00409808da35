package cn.sylelio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.syvavik.app.R;

public class RoundImageView extends ImageView {

    /**
     * Shared by every instance, so scaleCircleBitmap resets both before each use.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint paint = new Paint();

    private int diameter;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the border size and index 1 is the initial image. The size is read first
        // because the image is cropped to it; an android:src image, set by the parent constructor
        // before the size was known, is cropped here.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, cn.syvavik.app.StyleableIds.ROUND_IMAGE_VIEW);
        diameter = attributes.getDimensionPixelSize(R.styleable.RoundImageView_riv_border_size, 0);
        if (attributes.hasValue(R.styleable.RoundImageView_riv_src)) {
            Drawable drawable = attributes.getDrawable(R.styleable.RoundImageView_riv_src);
            if (drawable instanceof BitmapDrawable) {
                setImageBitmap(scaleCircleBitmap(((BitmapDrawable) drawable).getBitmap(), diameter));
            }
        } else if (getDrawable() != null) {
            setImageDrawable(getDrawable());
        }
        attributes.recycle();
    }

    // 按边长缩放图片并裁剪成圆形
    private static Bitmap scaleCircleBitmap(Bitmap source, int diameter) {
        matrix.reset();
        paint.reset();
        // The shorter side is scaled to diameter. Example: a 200x100 bitmap with diameter 50
        // gives scale 0.5, drawn as 100x50 from the top-left corner, and the circle keeps its left
        // 50x50.
        float scale = source.getWidth() / (float) source.getHeight();
        if (scale >= 1) {
            scale = diameter / (float) source.getHeight();
        } else {
            scale = diameter / (float) source.getWidth();
        }
        matrix.setScale(scale, scale);
        // The output is always a diameter x diameter square. A size of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(diameter / 2, diameter / 2,
                diameter / 2, paint);
        // SRC_IN keeps bitmap pixels only where the white circle was drawn, so everything outside
        // the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, matrix, paint);
        return bitmap;
    }

    public void setImageBitmapSized(Bitmap bitmap, int width, int size) {
        // A null bitmap changes nothing; the previous image stays.
        if (bitmap != null) {
            bitmap = scaleCircleBitmap(bitmap, size);
            super.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Every bitmap set through this view is cropped to diameter.
        setImageBitmapSized(bitmap, bitmap != null ? bitmap.getWidth() : 0, diameter);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && diameter > 0) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap = scaleCircleBitmap(bitmap, diameter);
            super.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        } else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Goes through setImageBitmap so resource images are cropped too. If decoding returns
        // null, nothing is shown.
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }
}
