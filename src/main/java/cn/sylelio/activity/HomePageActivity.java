/*
 * Home screen that swaps three fragments (assets, community web page, user center) inside one
 * frame layout when a bottom tab is tapped. initView wires the tabs, registers this activity as an
 * observer of the shared ShareResult and UserInfo instances, and shows the assets tab; onDestroy
 * removes both observers. Each tab creates its fragment on first use. switchFragment then hides
 * every existing fragment and shows the chosen one, currentTag records which tag is visible, and
 * selectTab recolours the icons and labels. Back presses from the key handler or from onBack go
 * through handleBackPress, which closes every activity on the second press.
 */
package cn.sylelio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalleto.finance.ActivityStack;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.ShareResult;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.baseUtil.JsToAndroid;
import cn.sylelio.data.InitData;
import cn.sylelio.fragment.AssetsFragment;
import cn.sylelio.fragment.UserCenterFragment;
import cn.sylelio.fragment.WebViewFragment;

/**
 * 程序首页：资产，社区，个人中心三个tab切换，以及三个tab对应的fragment
 */
@SuppressLint("InflateParams")
public class HomePageActivity extends BaseActivity implements
        View.OnClickListener, Observer {

    // 三个fragment：资产，社区，个人中心
    public AssetsFragment assetsFragment;

    /**
     * Each fragment field stays null until its tab is first opened; hideFragments skips null
     * fields, and onKeyUp branches on whether assetsFragment is null.
     */
    public WebViewFragment webViewFragment;
    public UserCenterFragment userCenterFragment;

    // 资产，社区，个人中心标签
    public final String userCenterTag = "userCenterFragmentTag";
    /**
     * These tags are used both when adding a fragment and when comparing against currentTag to
     * decide whether a switch is needed.
     */
    public final String assetsTag = "investFragmentTag";
    public final String webViewTag = "webViewTag";

    // 资产，社区，个人中心切换布局
    public RelativeLayout assetsLayout;
    public RelativeLayout userCenterLayout;
    public RelativeLayout communityLayout;

    // 当前显示fragment的标签
    public String currentTag = "";


    // 资产，社区，个人中心图标和文字
    private ImageView assetsImage, userCenterImage, communityImage;
    private TextView assetsText, userCenterText, communityText;

    /**
     * Created in onCreate; update reacts to a share result only while this is non-null and its
     * isShare() returns true.
     */
    public JsToAndroid jsToAndroid;//webview 与 js

    // 双击返回处理
    public static int backPressCount = 0;
    /**
     * 切换、显示与tag标签对应的fragment
     *
     * @param fragment
     * @param tag
     * @param alreadyAdded fragment是否已添加过
     */
    private void switchFragment(Fragment fragment, String tag, boolean alreadyAdded) {
        // 避免同一个fragment被多次切换或重复显示
        if (!tag.equals(currentTag)) {
            // currentTag is set before the transaction is built, so a repeated call with the same
            // tag returns at the check above.
            currentTag = tag;
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            // Callers assign the target fragment's field before calling, so that fragment is
            // hidden here too; the show queued below in the same transaction runs later and makes
            // it visible again.
            hideFragments(transaction);
            // 需要显示的fragment是否已有新建过
            if (!alreadyAdded) {
                // 没有则新建
                transaction.add(R.id.home_page_frame_layout,
                        fragment, tag);
            }
            // 显示
            transaction.show(fragment);
            // commit schedules the transaction instead of running it at once, while currentTag
            // already names the new tab.
            transaction.commit();
        }
    }

    /**
     * 隐藏三个fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that already exist are hidden; a tab that was never opened has a null
        // field and nothing to hide.
        if (userCenterFragment != null) {
            transaction.hide(userCenterFragment);
        }
        if (assetsFragment != null) {
            transaction.hide(assetsFragment);
        }
        if (webViewFragment != null) {
            transaction.hide(webViewFragment);
        }
    }

    /**
     * 切换切换标签图标和文字色值
     *
     * @param index
     */
    private void selectTab(int index) {
        // Index 0 is assets, 1 is community and 2 is user center. The chosen tab gets its selected
        // icon and red_d7 text, and the other two get the normal icon and black_999. Any other
        // index changes nothing.
        switch (index) {
            case 0:
                assetsImage.setImageResource(R.mipmap.assets_select);
                communityImage.setImageResource(R.mipmap.shequ_normal);
                userCenterImage.setImageResource(R.mipmap.my_normal);
                assetsText.setTextColor(getColor(R.color.red_d7));
                communityText.setTextColor(getColor(R.color.black_999));
                userCenterText.setTextColor(getColor(R.color.black_999));

                break;
            case 1:
                assetsImage.setImageResource(R.mipmap.assets_normal);
                communityImage.setImageResource(R.mipmap.shequ_select);
                userCenterImage.setImageResource(R.mipmap.my_normal);
                assetsText.setTextColor(getColor(R.color.black_999));
                communityText.setTextColor(getColor(R.color.red_d7));
                userCenterText.setTextColor(getColor(R.color.black_999));

                break;
            case 2:
                assetsImage.setImageResource(R.mipmap.assets_normal);
                communityImage.setImageResource(R.mipmap.shequ_normal);
                userCenterImage.setImageResource(R.mipmap.my_select);
                assetsText.setTextColor(getColor(R.color.black_999));
                communityText.setTextColor(getColor(R.color.black_999));
                userCenterText.setTextColor(getColor(R.color.red_d7));
                break;

            default:
                break;
        }

    }

    @Override
    protected void initView() {

        assetsLayout = findViewById(R.id.home_page_customize_layout);
        userCenterLayout = findViewById(R.id.home_page_user_center_layout);
        communityLayout = findViewById(R.id.home_page_choiceness_layout);

        assetsImage = findViewById(R.id.home_page_customize_image);
        userCenterImage = findViewById(R.id.home_page_user_center_image);
        communityImage = findViewById(R.id.home_page_choiceness_image);

        assetsText = findViewById(R.id.home_page_customize_text);
        userCenterText = findViewById(R.id.home_page_user_center_text);
        communityText = findViewById(R.id.home_page_choiceness_text);

        assetsLayout.setOnClickListener(this);
        userCenterLayout.setOnClickListener(this);
        communityLayout.setOnClickListener(this);


        // 注册分享结果观察者
        ShareResult.getInstance().addObserver(this);
        // 注册用户数据观察者，监听用户数据的更新状态
        UserInfo.getInstance().addObserver(this);

        // 默认显示资产fragment(第一次进入)
        showAssetsFragment();



    }

    /**
     * 监听数据是否发生更新
     */
    @Override
    public void update(Observable obj, Object arg) {
        // 分享成功/失败，且由h5的分享调起
        if (obj instanceof ShareResult && arg instanceof Boolean
                && jsToAndroid != null && jsToAndroid.isShare()) {
            if ((Boolean) arg) {

            }
        }
        // 用户数据更新
        else if (obj instanceof UserInfo) {
        }
    }

    @Override
    public void onSuccess(BaseCmd cmd) {

    }


    @Override
    public void onFailure(BaseCmd cmd) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onBack(View v) {
        handleBackPress();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.home_page_customize_layout:// 资产
                // This check skips both the switch and selectTab when the tapped tab is already
                // showing; switchFragment tests the same condition again.
                if (!currentTag.equals(assetsTag)) {
                    // 避免重复创建资产fragment
                    if (assetsFragment == null) {
                        assetsFragment = new AssetsFragment();
                        // A newly created fragment is passed with false so it is added to the
                        // frame; an existing one is passed with true and is only shown.
                        switchFragment(assetsFragment, assetsTag, false);
                    } else {
                        switchFragment(assetsFragment, assetsTag,  true);
                    }
                    selectTab(0);
                }
                break;
            case R.id.home_page_user_center_layout:// 个人中心
                if (!currentTag.equals(userCenterTag)) {
                    // 避免重复创建个人中心fragment
                    if (userCenterFragment == null) {
                        userCenterFragment = new UserCenterFragment();
                        switchFragment(userCenterFragment, userCenterTag,  false);
                    } else {
                        switchFragment(userCenterFragment, userCenterTag,  true);
                    }
                    selectTab(2);
                }
                break;
            case R.id.home_page_choiceness_layout:// 社区
                if (!currentTag.equals(webViewTag)) {
                    // 避免重复创建社区fragment
                    if (webViewFragment == null) {
                        webViewFragment = new WebViewFragment();
                        // The title and URL go into the arguments only when the fragment is first
                        // created, so a later change to the community URL in InitData does not
                        // reach a fragment that already exists.
                        Bundle args = new Bundle();
                        args.putString(getString(R.string.key_webview_title), "社区");

                        args.putString(getString(R.string.key_webview_url), InitData.getInstance().getInitInfo().getCommunityUrl());

                        webViewFragment.setArguments(args);

                        switchFragment(webViewFragment, webViewTag,  false);
                    }
                    else {
                        switchFragment(webViewFragment, webViewTag,  true);
                    }
                    selectTab(1);

                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不让fragment管理器恢复旧的fragment：initView每次都新建资产fragment，恢复的会与之重叠
        super.onCreateWithFeature(null, Window.FEATURE_NO_TITLE);
        // The home_page layout must provide the frame layout and the tab ids that initView and
        // switchFragment look up.
        setContentView(R.layout.home_page);
        // webView与js通信对象
        jsToAndroid = new JsToAndroid(this);

    }


    @Override
    protected void onDestroy() {
        // Both removals pair with the addObserver calls in initView, so the shared instances stop
        // notifying this activity once it is destroyed.
        super.onDestroy();
        // 注销分享结果观察者
        ShareResult.getInstance().deleteObserver(this);
        // 注销用户数据观察者
        UserInfo.getInstance().deleteObserver(this);
    }

    /**
     * 点击返回按钮退出程序
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only a back key-up whose press was tracked and not cancelled counts here, and only for
        // apps targeting ECLAIR or later.
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking() && !event.isCanceled()) {
            // Every branch calls handleBackPress once. The method returns true only when the
            // assets fragment exists and the community tab is not showing; otherwise it returns
            // false.
            if (assetsFragment == null) {
                handleBackPress();
            } else {
                if (!currentTag.equals(webViewTag)) {
                    handleBackPress();
                    return true;
                }
                if (currentTag.equals(webViewTag)) {
                    handleBackPress();
                }

            }

        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.info("HomePageActivity", "--onNewIntent()---");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * 双击退出逻辑
     */
    public void handleBackPress() {
        // backPressCount is static, so every instance shares it. Example: the first press makes it
        // 1, shows the toast and posts HomePageResetTask for 3000 ms later. A second press before
        // the count changes makes it 2 and finishes every activity in ActivityStack.
        backPressCount++;
        if (backPressCount >= 2) {
            // 首页点击返回，退出程序
            ActivityStack.getInstance().finishAll();
        } else {//直接显示退出
            AppUtils.showToast("再按一次退出");
            // new Handler() binds to the calling thread's looper, which is the main thread here,
            // so the task runs there.
            new Handler().postDelayed(new HomePageResetTask(this),
                    3000);
        }
    }

    /**
     * 默认显示资产Fragment
     */
    public void showAssetsFragment() {
        // This always creates a fresh fragment. switchFragment applies it only when currentTag is
        // not already assetsTag, as on first entry, when currentTag is empty.
        assetsFragment = new AssetsFragment();
        switchFragment(assetsFragment, assetsTag,  false);
        selectTab(0);
    }



}
