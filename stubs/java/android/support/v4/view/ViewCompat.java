// Stand-in for the Android support library's ViewCompat, written for this project.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    /**
     * Calls View directly, where ViewCompat gives LTR below API 17.
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
