/*
 * Sends a webpage link to WeChat through the WeChat SDK. The constructor creates the API object,
 * registers the app id and logs whether registration succeeded. shareWebpage checks the install
 * and forwards with no thumbnail. shareWebpageWithThumb builds the webpage message, attaches an
 * optional thumbnail, and wraps it in a request with a timestamped transaction and the given
 * scene. It sends that request and, if the first send fails, retries once without the thumbnail.
 * Responses of this request type are handled in WXEntryActivity.onResp.
 */
package cn.dalleto.finance.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.ImageUtil;
import cn.dalleto.finance.baseUtil.LogUtil;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

/**
 * 微信分享通用类
 */
public class WechatShareHelper {

    private IWXAPI wxApi;
    private Context context;

    public WechatShareHelper(Context context) {
        this.context = context;

        wxApi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", true);
        boolean registered = wxApi.registerApp("YOUR_WECHAT_APP_ID");

        LogUtil.info("WechatUtil", "WXAPI.registerApp() -----------> " + registered);
    }

    /**
     * Appends the current time in milliseconds; at 12345 ms, webpage becomes webpage12345 and null
     * becomes 12345.
     */
    private static String appendTimestamp(String src) {
        if (src == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return src + System.currentTimeMillis();
    }

    private boolean checkWxInstalled(IWXAPI api) {

        // Both checks must pass; a WeChat install that fails isWXAppSupportAPI gets the same
        // not-installed toast.
        boolean installed = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        if (!installed) {
            AppUtils.showToast("您尚未安装微信，请先安装！");
        }
        return installed;
    }

    /**
     * 将链接地址分享到微信
     *
     * @param webpageUrl
     * @param title
     * @param description
     */
    public void shareWebpage(int scene, String webpageUrl, String title, String description) {

        if (checkWxInstalled(wxApi)) {
            shareWebpageWithThumb(scene, webpageUrl, title, description, null);
        }
    }

    public void shareWebpageWithThumb(final int scene, String webpageUrl, String title, String description, Bitmap thumbBmp) {

        if (checkWxInstalled(wxApi)) {
            // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            if (thumbBmp != null) {
                if (!ImageUtil.needsScaling(thumbBmp.getWidth(), thumbBmp.getHeight())) {//无需缩放，直接使用原图
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                } else {
                    // Scales to a fixed 150 by 150, ignoring aspect ratio, and then recycles the
                    // caller's bitmap, so the caller must not draw that bitmap afterwards.
                    Bitmap thumbBmpClip = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
                    thumbBmp.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmpClip, true);
                }
            }
            // For scene 1 the description overwrites the title; other scenes keep the given title.
            if (1 == scene) {
                msg.title = description;
            }

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();

            req.transaction = appendTimestamp("webpage");
            req.message = msg;
            req.scene = scene;

            boolean sendSuccess = wxApi.sendReq(req);
            if (sendSuccess) {
                LogUtil.info("WechatUtil", "________mWXApi.sendReq(req)____success");
            } else {
                LogUtil.info("WechatUtil", "________mWXApi.sendReq(req)____fail");
                //发送失败时去掉缩略图重新发送一次
                msg.thumbData = null;
                if (wxApi.sendReq(req)) {
                    LogUtil.info("WechatUtil", "________mWXApi.sendReq(req)__two__success");
                } else {
                    LogUtil.info("WechatUtil", "________mWXApi.sendReq(req)__two__fail");
                }
            }
        }
    }
}
