/*
 * On its looper, message 2 calls notifyInfoGot on the WechatUserInfo singleton; every other what
 * value is ignored.
 */
package cn.dalleto.finance.wxapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.sylelio.entity.WechatUserInfo;

/**
 * 微信登录消息：2 微信用户信息已获取，通知观察者（登录页）
 */
class WxLoginHandler extends Handler {

    WxLoginHandler(WXEntryActivity activity, Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 2) {
            WechatUserInfo.getInstance().notifyInfoGot();
        }
    }
}
