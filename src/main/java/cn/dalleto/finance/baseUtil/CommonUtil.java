package cn.dalleto.finance.baseUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import cn.dalleto.finance.functionUtil.ColorUtils;

/**
 * 通用弹框和视图工具
 */
public class CommonUtil {

    /**
     * A two-button tip dialog. Each button closes the dialog, then runs its listener; onOk goes
     * with okText and onCancel with cancelText.
     */
    public static void showTipDialog(Activity activity, String title, String msg, String cancelText, String okText,
                                     View.OnClickListener onOk, View.OnClickListener onCancel) {
        // Each listener is wrapped so a null one is skipped while the click still closes the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(cancelText, new DialogButtonClickListener(onCancel))
                .setPositiveButton(okText, new DialogButtonClickListener(onOk))
                .create();
        // The back key and touches outside do not close it, so the user must pick a button.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The cancel button only closes the dialog.
     */
    public static void showConfirmDialog(Activity activity, String title, String msg, String cancelText, String okText,
                                         View.OnClickListener onOk) {
        // The null listener gives the cancel button no action besides closing.
        showTipDialog(activity, title, msg, cancelText, okText, onOk, null);
    }

    /**
     * Falls back to defaultColor when the color does not parse.
     */
    public static void setBackgroundColor(View view, String color, int defaultColor) {
        view.setBackgroundColor(ColorUtils.parseColor(color, defaultColor));
    }
}
