/*
 * Places a phone call directly when the CALL_PHONE permission is granted; otherwise it requests
 * that permission and returns without calling.
 */
package cn.sylelio.baseUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.CommonUtil;

@SuppressLint("InflateParams")
public class PhoneCallUtil extends CommonUtil {


    public static void callPhone(BaseActivity activity, String number) {
        // Hyphens are removed before the tel: URI is built, so 12-34 dials 1234; a null number
        // throws NullPointerException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number.replaceAll("-","")));//需要输入拨打电话的权限
        // Without the permission, the request uses code 1 and the call is not retried here;
        // Android delivers the result to the activity's permission callback.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请CALL_PHONE权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);//自定义的code
        } else {
            activity.startActivity(intent);
        }
    }
}
