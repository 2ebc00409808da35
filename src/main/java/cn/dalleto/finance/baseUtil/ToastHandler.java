/*
 * Shows msg.obj as text in one shared short Toast built from the application context; later
 * messages replace its text and show it again, so toasts replace each other instead of queueing.
 */
package cn.dalleto.finance.baseUtil;

import android.os.Message;
import android.widget.Toast;

import cn.dalleto.finance.ApplicationBase;

/**
 * 在主线程显示showToast发来的文字，复用同一个Toast
 */
class ToastHandler extends AppUtils.MainHandler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // obj must be non-null; any object is shown through its toString.
        String text = msg.obj.toString();
        if (AppUtils.toast == null) {
            AppUtils.toast = Toast.makeText(ApplicationBase.getInstance(), text, Toast.LENGTH_SHORT);
        } else {
            AppUtils.toast.setText(text);
        }
        AppUtils.toast.show();
    }
}
