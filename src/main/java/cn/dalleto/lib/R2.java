package cn.dalleto.lib;

/**
 * Maps the shared library's resource names onto the app's resources (cn.syvavik.app.R).
 */
public final class R2 {

    public static final class StringRes {
        /**
         * The library's name qqAppId maps to the app resource qq_app_id.
         */
        public static final int qqAppId = cn.syvavik.app.R.string.qq_app_id;
        public static final int appName = cn.syvavik.app.R.string.app_name;
    }
}
