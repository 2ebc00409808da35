/*
 * Re-exports resource IDs of the app's R class under the names that shared library code uses,
 * grouped by resource type in nested classes. Each field is read from cn.syvavik.app.R, so
 * renaming or removing an app resource breaks compilation here rather than at run time.
 */
package cn.dalleto.res;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class R2 {

    /**
     * Most grid names match the app's dimens one to one; the two pull-image sizes map onto the
     * differently named header_image dimens.
     */
    public static final class Dimen {
        public static final int gridSpacing = cn.syvavik.app.R.dimen.gridSpacing;
        public static final int gridTopMargin = cn.syvavik.app.R.dimen.gridTopMargin;
        public static final int gridSideMargin = cn.syvavik.app.R.dimen.gridSideMargin;
        public static final int gridItemSpacing = cn.syvavik.app.R.dimen.gridItemSpacing;
        public static final int gridRowSpacing = cn.syvavik.app.R.dimen.gridRowSpacing;
        public static final int gridItemOffset = cn.syvavik.app.R.dimen.gridItemOffset;
        public static final int pullImageMinSize = cn.syvavik.app.R.dimen.header_image_min_size;
        public static final int pullImageMaxSize = cn.syvavik.app.R.dimen.header_image_max_size;
    }

    public static final class Id {
        /**
         * Both IDs point at views inside the pull-list header layout below, the progress image and
         * the status text.
         */
        public static final int progressImage = cn.syvavik.app.R.id.header_progress;
        public static final int statusText = cn.syvavik.app.R.id.header_status;
    }

    public static final class Layout {
        public static final int pullListHeader = cn.syvavik.app.R.layout.pull_list_header;
    }

    /**
     * The first three strings are the texts for the pull, release and refreshing states; the last
     * names a toast message.
     */
    public static final class StringRes {
        public static final int pullToRefresh = cn.syvavik.app.R.string.pull_to_refresh;
        public static final int releaseToRefresh = cn.syvavik.app.R.string.release_to_refresh;
        public static final int refreshing = cn.syvavik.app.R.string.refreshing;
        public static final int toast_message_key = cn.syvavik.app.R.string.toast_message_key;
    }

    public static final class Styleable {
        /**
         * Each int[] is an attribute set for obtainStyledAttributes, and each int field beside it
         * is an index into that same array, so the arrays and indexes must come from the same R
         * class.
         */
        public static final int[] PieChartView = cn.syvavik.app.R.styleable.PieChartView;
        public static final int PieChartView_radius = cn.syvavik.app.R.styleable.PieChartView_radius;
        public static final int[] PieChartCountView = cn.syvavik.app.R.styleable.PieChartCountView;
        public static final int PieChartCountView_ringOffset = cn.syvavik.app.R.styleable.PieChartCountView_ringOffset;
        public static final int PieChartCountView_ringWidth = cn.syvavik.app.R.styleable.PieChartCountView_ringWidth;
    }
}
