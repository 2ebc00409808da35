/*
 * Launch screen that registers activity classes, restores the cached user and then starts the init
 * request. In debug mode it shows a dialog for choosing a test server address; otherwise it posts
 * WaitRefreshTask after 200 ms. A successful InitClientCmd leads to the home page, or to code
 * login when no user is logged in, while a failed one shows a retry dialog. While jumpReady is
 * false, navigateTo only stores its target, and onActivityResult later opens that target or
 * schedules WaitInitTask after two seconds.
 */
package cn.sylelio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.ImageLoader;
import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.IpSpinnerAdapter;
import cn.sylelio.baseUtil.IpInfoList;
import cn.sylelio.baseUtil.PhoneCallUtil;
import cn.sylelio.data.InitData;
import cn.sylelio.entity.IpInfo;
import cn.sylelio.protocol.InitClientCmd;

import java.util.List;

/**
 * APP 入口 启动等待界面
 */
public class WaitActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Read and written only through the synchronized accessors. While it is false, navigateTo only
     * records its target.
     */
    private boolean jumpReady = true;
    private int statusCode = 0;
    /**
     * Both request codes are handled the same way in onActivityResult.
     */
    private final int requestCodeA = 100;
    private final int requestCodeB =  101;
    private Button ignoreButton;
    private boolean jumpOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreateWithFeature(savedInstanceState, Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        setContentView(R.layout.waiting);
    }

    /**
     * 注册Activity的类
     */
    private void registerActivityClasses() {
        // These class slots in Constant are filled first in initView, so they are set before the
        // init request or any navigation starts.
        Constant.JACWEBVIEW_CLASS = JACWebViewActivity.class;
        Constant.HOME_PAGE_CLASS = HomePageActivity.class;
        Constant.WAIT_CLASS = WaitActivity.class;
        Constant.LOGIN_CLASS = LoginActivity.class;
    }

    private void initExtras() {
    }

    /**
     * 启动等待界面初始化等待任务
     */
    private void requestInitConfigDelayed() {
        // A Handler built without a looper binds to the calling thread's looper, so the task runs
        // on that thread after 200 ms.
        new Handler().postDelayed(new WaitRefreshTask(this), 200);
    }

    public void jumpAfterAdTimeout() {
        new Handler().postDelayed(new WaitInitTask(this), 2000);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        registerActivityClasses();
        AppUtils.saveScreenMetrics(this);
        AppUtils.logDisplayMetrics(this);
        ignoreButton = findViewById(R.id.waiting_ignore_advertisement_btn);
        ignoreButton.setVisibility(View.GONE);
        ignoreButton.setOnClickListener(this);
        loadCachedUserInfo();
        JApplication.getInstance().getHelper().setState(-1);
        initExtras();
        showTestDialogOrStart();
    }

    @Override
    public void onSuccess(BaseCmd command) {
        if (command instanceof InitClientCmd) {
            gotoHomeOrLogin();
            // gotoHomeOrLogin runs first. The init info's getGuanzhu URL is then loaded with an
            // ImageLoadCallback that receives this activity.
            ImageLoader.getInstance().loadImage(InitData.getInstance().getInitInfo().getGuanzhu(), new ImageLoadCallback(this));
        }
    }

    @Override
    public void onFailure(BaseCmd cmd) {
    	// 请求失败
    	showNetworkDialog();
    }

    @Override
    protected void onAfterCreate() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requests 100 and 101 that finish with RESULT_OK continue. A target stored by
        // navigateTo is opened, with its extras when it has any, and this screen finishes; with no
        // stored target, WaitInitTask is scheduled for two seconds later. Example: request 101
        // with RESULT_OK, a stored HomePageActivity and null extras calls open() and then
        // finish().
        if ((requestCodeB == requestCode || requestCodeA == requestCode) && resultCode == RESULT_OK) {
            if (targetClass != null) {
                if (targetExtras == null) {
                    open(this, targetClass);
                } else {
                    openWithExtras(this, targetClass, targetExtras);
                }
                finish();
            } else {
                jumpAfterAdTimeout();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.waiting_ignore_advertisement_btn:
                //跳转页面
                view.setVisibility(View.GONE);
                jumpAfterAdTimeout();
                break;
        }
    }

    /**
     * 显示测试ip配置弹框
     */

    public void showTestSettingDialog(final WaitActivity waitActivity) {
        AlertDialog dialog = new AlertDialog.Builder(waitActivity).create();
        View contentView = LayoutInflater.from(waitActivity).inflate(R.layout.test_set_dialog, null);
        dialog.setView(contentView);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // After show(), the window content is replaced with the same layout, and every view below
        // is looked up in the window rather than in the inflated contentView.
        window.setContentView(R.layout.test_set_dialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        EditText et_ip = window.findViewById(R.id.test_et_ip);
        Button btn_confirm = window.findViewById(R.id.test_Confirm_btn);
        btn_confirm.setOnClickListener(new TestUrlConfirmListener(this,et_ip,waitActivity,dialog));
        Button btn_cancel = window.findViewById(R.id.test_cancel_btn);
        btn_cancel.setOnClickListener(new DialogDismissClickListener(this,dialog));
        // The spinner lists the IpInfoList entries. Its selection listener gets the same list and
        // the address field, which the confirm listener also receives.
        Spinner spinner = window.findViewById(R.id.test_select_address);

        final List<IpInfo> ipInfos = IpInfoList.getIpInfos();
        IpSpinnerAdapter adapter = new IpSpinnerAdapter(waitActivity, IpInfoList.getIpInfos());
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new IpSpinnerSelectionListener(this,et_ip,ipInfos));
    }

    Class<? extends Activity> targetClass;

    Bundle targetExtras;


    /**
     * 模块进入页面
     */
    public void navigateTo(Class<? extends Activity> targetClass, Bundle targetExtras) {
        // While the jump is not ready, a new target overwrites any earlier one and nothing opens.
        // When the jump is ready, a null targetClass does nothing.
        if (!isJumpReady()) {
            this.targetClass = targetClass;
            this.targetExtras = targetExtras;
            // 未就绪时只记下目标，由WaitInitTask或onActivityResult打开
            return;
        }
        if (targetClass != null) {
            if (targetExtras == null) {
                open(this, targetClass);
            } else {
                openWithExtras(this, targetClass, targetExtras);
            }
            finish();
        }
    }

    /**
     * Synchronized together with isJumpReady, so a value written on another thread is seen by the
     * next check.
     */
    public synchronized void setJumpReady(boolean jumpReady) {
        this.jumpReady = jumpReady;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpOnResume) {
            jumpAfterAdTimeout();
        }
    }

    public synchronized boolean isJumpReady() {
        return jumpReady;
    }

    /**
     * 调试模式下显示测试ip配置弹框，否则延迟跳转
     */
    public void showTestDialogOrStart() {
        // In debug mode this method schedules nothing. Only the non-debug path resets
        // Constant.isWap and posts the delayed init request.
        if (AppUtils.isDebugMode()) {
            showTestSettingDialog(this);
            ContextCompat.getDrawable(this,R.mipmap.bind_card_id_icon);
        } else {
            Constant.isWap = false;
            requestInitConfigDelayed();
        }
    }

    /**
     * 后台获取设备配置信息
     */
    public void requestInitConfig() {
        // The reply arrives in this activity's onSuccess or onFailure, because the activity is
        // passed as the listener.
        NetEngine.send(this, new InitClientCmd(), this, false);
    }

    /**
     * 加载本地保存的用户信息
     */
    public void loadCachedUserInfo() {
        UserInfo.getInstance().setUserId(UserCacheUtil.getUserId());
        UserInfo.getInstance().setUserId(UserCacheUtil.getUserAccount());
        UserInfo.getInstance().setTenantId(UserCacheUtil.getTenantId());
        UserInfo.getInstance().setUserUuid(UserCacheUtil.getUserUuid());
        statusCode = UserCacheUtil.getStatusCode();
    }

    /**
     * 如果用户登录 跳转到主页 否则跳转到登录界面
     */
    public void gotoHomeOrLogin() {
        // Only the login branch finishes this screen. The home branch opens HomePageActivity and
        // leaves this screen in place.
        if (UserInfo.getInstance().isLogin()) {
            open(this, HomePageActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(this.getString(R.string.key_login_type), LoginActivity.ENTER_TYPE_CODE_LOGIN);
            openWithExtras(this, LoginActivity.class, bundle);
            finish();
        }
    }

    /**
     * 网络异常
     */
    public void showNetworkDialog() {
        try {
            // Skipped while the activity is finishing, so no dialog is shown on a closing screen.
            // Any exception raised while showing the dialog is printed, not thrown.
            if (!isFinishing()) {
                PhoneCallUtil.showTipDialog(this, "温馨提示", "您当前网络环境不佳，建议切换网络（wifi／4G）后重试!", "确定", "重试",
                         new RetryClickListener(this),new ExitClickListener(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
