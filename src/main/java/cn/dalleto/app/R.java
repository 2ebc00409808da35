package cn.dalleto.app;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class R {

    public static final class style {
        public static final int ShareDialog = cn.syvavik.app.R.style.ShareDialog;
    }

    public static final class layout {
        public static final int dialog_share = cn.syvavik.app.R.layout.dialog_share;
    }

    public static final class id {
        public static final int share_close = cn.syvavik.app.R.id.share_close;
        public static final int share_wechat = cn.syvavik.app.R.id.share_wechat;
        public static final int share_timeline = cn.syvavik.app.R.id.share_timeline;
        public static final int share_qq = cn.syvavik.app.R.id.share_qq;
    }
}
