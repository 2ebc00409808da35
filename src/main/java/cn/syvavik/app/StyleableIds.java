package cn.syvavik.app;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class StyleableIds {

    /** Index 0: border size, index 1: initial image (RoundImageView). */
    public static final int[] ROUND_IMAGE_VIEW = R.styleable.RoundImageView;
}
