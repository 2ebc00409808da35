package cn.dalleto.res;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class R {

    public static final class StringRes {
        // Same values as the keys that JACWebViewActivity reads.
        public static final int key_web_title = cn.syvavik.app.R.string.key_webview_title;
        public static final int key_web_url = cn.syvavik.app.R.string.key_webview_url;
        public static final int key_web_report = cn.syvavik.app.R.string.key_web_report;
        public static final int key_result_type = cn.syvavik.app.R.string.key_result_type;
        public static final int key_result_message = cn.syvavik.app.R.string.key_result_message;
    }

    public static final class Anim {
        public static final int hold = cn.syvavik.app.R.anim.hold;
        public static final int popup_in = cn.syvavik.app.R.anim.popup_in;
        public static final int slide_in = cn.syvavik.app.R.anim.slide_in;
        public static final int slide_out = cn.syvavik.app.R.anim.slide_out;
    }

    public static final class Id {
        public static final int back_button = cn.syvavik.app.R.id.head_back;
        public static final int title_text = cn.syvavik.app.R.id.head_close;
        public static final int right_button = cn.syvavik.app.R.id.head_right_share_image;
        public static final int close_button = cn.syvavik.app.R.id.head_right;
        public static final int header_text = cn.syvavik.app.R.id.header_text;
        public static final int header_bar = cn.syvavik.app.R.id.header_bar;
        public static final int bottom_bar = cn.syvavik.app.R.id.bottom_bar;
        public static final int loading_image = cn.syvavik.app.R.id.loading_image;
    }

    public static final class Color {
        public static final int header_text = cn.syvavik.app.R.color.header_text;
        public static final int header_background = cn.syvavik.app.R.color.header_background;
        public static final int bottom_background = cn.syvavik.app.R.color.bottom_background;
        public static final int loading_background = cn.syvavik.app.R.color.loading_background;
    }

    public static final class Style {
        public static final int loading_dialog = cn.syvavik.app.R.style.loading_dialog;
        public static final int loading_animation = cn.syvavik.app.R.style.loading_animation;
    }

    public static final class Layout {
        public static final int title_bar = cn.syvavik.app.R.layout.title_bar;
        public static final int loading_dialog = cn.syvavik.app.R.layout.loading_dialog;
    }
}
