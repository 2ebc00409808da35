/*
 * Runs share requests on the looper it is given, reading url, title, description and url_image
 * from JsToAndroidBase when the message is handled rather than when it was sent.
 */
package cn.dalleto.finance.baseUtil;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * js消息处理：1、2、3 分享在此发出，其余消息交给handleMessageDispose
 */
class UiHandler extends Handler {
    final JsToAndroidBase base;

    UiHandler(JsToAndroidBase base, Looper looper) {
        super(looper);
        this.base = base;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 微信好友分享
                base.mWechatUtil.shareWebpage(0, base.url, base.title, base.description);
                break;
            case 2: // 微信朋友圈分享，obj是getShareBitmap取到的分享图片，取不到时为null
                // Cases 2 and 3 reset isRequstingShareImg before sharing; case 1 leaves it
                // unchanged.
                base.isRequstingShareImg = false;
                base.mWechatUtil.shareWebpageWithThumb(1, base.url, base.title, base.description, (Bitmap) msg.obj);
                break;
            case 3: // qq分享，图片由QQ按url_image获取
                base.isRequstingShareImg = false;
                base.tencentUtil.shareToQq(base.title, base.description, base.url, base.url_image);
                break;
            default:
                // Any other what value, including 0, goes to handleMessageDispose.
                base.handleMessageDispose(msg);
                break;
        }
    }
}
