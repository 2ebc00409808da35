/*
 * Gives the resource ids of the app's generated R class under the names and nested classes this
 * package uses: two header image dimensions, four header view ids, the pull list header layout and
 * three refresh state strings. Each constant reads one field of the app's R, so renaming a
 * resource in the app means changing its line here too.
 */
package cn.dalleto.a;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class R2 {

    public static final class DimenRes {
        public static final int header_image_min_size = cn.syvavik.app.R.dimen.header_image_min_size;
        public static final int header_image_max_size = cn.syvavik.app.R.dimen.header_image_max_size;
    }

    public static final class Id {
        public static final int header_title = cn.syvavik.app.R.id.header_title;
        public static final int header_subtitle = cn.syvavik.app.R.id.header_subtitle;
        public static final int header_progress = cn.syvavik.app.R.id.header_progress;
        public static final int header_status = cn.syvavik.app.R.id.header_status;
    }

    public static final class Layout {
        public static final int pull_list_header = cn.syvavik.app.R.layout.pull_list_header;
    }

    public static final class StringRes {
        public static final int pull_to_refresh = cn.syvavik.app.R.string.pull_to_refresh;
        public static final int release_to_refresh = cn.syvavik.app.R.string.release_to_refresh;
        public static final int refreshing = cn.syvavik.app.R.string.refreshing;
    }
}
