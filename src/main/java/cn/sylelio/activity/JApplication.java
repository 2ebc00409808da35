/*
 * Sets up the process at launch. It installs the crash handler, then, while instance is still
 * null, stores this object and starts Main with the app's channel name. Finally it registers a
 * Picasso singleton that downloads images through ImageDownloader.
 */
package cn.sylelio.activity;

import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.image.ImageDownloader;
import cn.sylelio.baseUtil.CrashHandler;
import cn.shuzilm.core.Main;

import com.squareup.picasso.Picasso;

/**
 * App层 Application，继承ApplicationBase
 */
public class JApplication extends ApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);

        // 保存Application实例，只初始化一次数盟
        if (instance == null) {
            instance = this;
            LogUtil.info("madl", "load DU  接入数盟 ，渠道id==" + AppUtils.getChannelName(this));

            // The install is marked as existing only when UserCacheUtil reports a launch after the
            // first, and this happens before Main.go is called.
            if (!UserCacheUtil.isFirstLaunch()) {
                Main.setData("existing", "true");
            }
            Main.go(this, AppUtils.getChannelName(this),  null);
        }
        // 构建并注册Picasso实例
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(new ImageDownloader(this))
                .build());
    }
}
