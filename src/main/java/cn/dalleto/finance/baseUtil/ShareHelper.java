/*
 * Lets a web page pick files: openFileChooser stores the page's callback and starts the system
 * chooser from the fragment if one was given, otherwise from the activity, and the host must pass
 * its onActivityResult on to this class. The result goes back to the page once and the callback is
 * then cleared, so only one choice is pending at a time.
 */
package cn.dalleto.finance.baseUtil;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 网页选择文件：打开选择界面，把选中的文件交回网页
 * 请求码136选择一个文件，137选择多个文件
 */
public class ShareHelper {

    private Activity activity;
    private Fragment fragment;
    // 等待选择结果的网页回调
    private ValueCallback<Uri[]> filePathCallback;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public ShareHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 打开文件选择界面，结果由onActivityResult交回callback
     */
    public void openFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        filePathCallback = callback;
        // EXTRA_ALLOW_MULTIPLE is set true only in MODE_OPEN_MULTIPLE, which also selects request
        // code 137 instead of 136.
        boolean multiple = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
        Intent intent = params.createIntent();
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        int requestCode = multiple ? 137 : 136;
        // 由fragment发起时结果回到fragment的onActivityResult
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 选择结果：选中的文件交给网页，取消时交null
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or arriving when no callback is waiting, are ignored.
        if ((requestCode != 136 && requestCode != 137) || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // Several picks arrive as ClipData, one item per file; otherwise the single Uri from
            // getData is used, and with neither the page receives null.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }
}
