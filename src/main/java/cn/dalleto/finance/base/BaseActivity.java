/*
 * Base activity for the app's pages: it requests a custom title feature before creation, installs
 * the shared title bar layout whenever content is set, binds the header buttons with an asset
 * typeface and then calls the subclass's initView. On resume it records a page view, registers
 * with ActivityStack and starts statistics; on stop it releases the loading dialog, and on destroy
 * it unregisters. Static open helpers build intents for activities and for the web view page. As a
 * ResponseListener it turns failed network commands into either a result page or a toast.
 */
package cn.dalleto.finance.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalleto.res.R;
import cn.dalleto.finance.ActivityStack;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.ErrorMessages;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.functionUtil.ColorUtils;
import cn.dalleto.finance.network.ResponseListener;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.entity.NavigationBarEntity;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.protocol.BuyApplyCmd;
import cn.dalleto.finance.protocol.BuyConfirmCmd;
import cn.dalleto.finance.protocol.OpenLogCmd;
import cn.dalleto.finance.protocol.SignAndPayCmd;

public abstract class BaseActivity extends ParentActivity implements ResponseListener {

  /**
   * Built lazily by showLoading and reused until releaseLoading drops it when the page stops.
   */
  public Dialog loadingDialog;
  // The instance key that is only unique within one running instance of the application
  private String instanceKey;
  // Name for page view statistics
  protected String statsName = "";
  // 标记页面的状态
  public boolean paused = false;
  // Header elements
  private TextView backButton;
  /**
   * Header views are looked up by bindHeaderViews and stay null when the layout lacks them or
   * binding is skipped.
   */
  private TextView titleText;
  private TextView rightButton;
  /**
   * Set from getClassName while the object is constructed, before any lifecycle method runs.
   */
  public String pageTitle = getClassName();

  public static void open(Context ctx, Class<? extends Activity> activityClass) {
    openWithExtras(ctx, activityClass, null);
  }

  public static void openWithFlags(Context ctx, Class<? extends Activity> activityClass, int flags, Bundle extras) {
    openWithOptions(ctx, activityClass, flags, extras, false, -1);
  }

  /**
   * flags of -1 adds no flags and null extras adds none; requestCode is used only when isForResult
   * is true. The intent is started only when ctx is an Activity, so from any other context nothing
   * happens.
   */
  public static void openWithOptions(Context ctx, Class<? extends Activity> target, int flags, Bundle extras,
                                     boolean isForResult, int requestCode) {
    Intent intent = new Intent(ctx, target);
    if (flags != -1) {
      intent.addFlags(flags);
    }
    if (extras != null) {
      intent.putExtras(extras);
    }
    if (ctx instanceof Activity) {
      if (isForResult) {
        ((Activity) ctx).startActivityForResult(intent, requestCode);
      } else {
        // When ctx is a BaseActivity this reaches the overridden startActivity, which also applies
        // the slide-in transition.
        ctx.startActivity(intent);
      }
    }
  }

  public static void openWithExtras(Context ctx, Class<? extends Activity> target, Bundle extras) {
    openWithOptions(ctx, target, -1, extras, false, -1);
  }

  public static void openWebView(Context context, String title, String webUrl) {
    openWebView(context, title, webUrl, null, null);
  }

  public static void openWebView(Context context, String title, String webUrl, String reportInfo,
                                 String headType) {
    openWebViewWithMode(context, title, webUrl, reportInfo, headType, Constant.POPUP_DEFAULT);
  }

  /**
   * Packs the title, URL, head type, report info and mode into one bundle for the web view class;
   * empty optional strings are left out, while the URL and mode are always put.
   */
  public static void openWebViewWithMode(Context context, String title, String webUrl, String reportInfo,
                                         String headType, int webMode) {
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(title)) {
      bundle.putString(context.getString(R.StringRes.key_web_title), title);
    }
    bundle.putString(context.getString(R.StringRes.key_web_url), webUrl);
    if (!TextUtils.isEmpty(headType)) {
      bundle.putString(Constant.WEB_VIEW_HEAD_TYPE, headType);
    }
    if (!TextUtils.isEmpty(reportInfo)) {
      bundle.putString(context.getString(R.StringRes.key_web_report), reportInfo);
    }
    bundle.putInt(Constant.WEB_VIEW_POPUP_WAY, webMode);

    // Mode 2 starts the web view directly and only from a BaseActivity; every other mode goes
    // through openWithExtras.
    switch (webMode) {
      case 2:
        Intent intent = new Intent(context, Constant.JACWEBVIEW_CLASS);
        intent.putExtras(bundle);
        if (context instanceof BaseActivity) {
          BaseActivity baseActivity = (BaseActivity) context;
          baseActivity.startActivity(intent);
          // Called after the overridden startActivity has set its slide-in transition, so this
          // popup_in pair replaces it.
          baseActivity.overridePendingTransition(R.Anim.popup_in, R.Anim.hold);
        }
        break;
      default:
        openWithExtras(context, Constant.JACWEBVIEW_CLASS, bundle);
        break;
    }

  }

  /**
   * Initialization
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Every page requests the custom title feature; a subclass can call onCreateWithFeature itself
    // to request another one.
    onCreateWithFeature(savedInstanceState, Window.FEATURE_CUSTOM_TITLE);
  }

  private void initialize(Bundle savedInstanceState) {
    // The instance key is generated before onAfterCreate so subclass setup can already use it;
    // savedInstanceState is not read here.
    generateInstanceKey();
    onAfterCreate();
  }

  protected abstract void initView();

  public void setHeaderTextColor(int color) {
    TextView header = findViewById(R.Id.header_text);
    if (header != null) {
      header.setTextColor(color);
    }
  }


  public void setContentViewWithFeature(int layoutResID, int titleLayoutId) {
    super.setContentView(layoutResID);
    setContentViewAndInit(layoutResID, titleLayoutId, true);
  }

  /**
   * Sets the content, installs titleLayoutId as the custom title, binds the header views when bind
   * is true, then calls initView, so the header fields are set inside initView only in that case.
   */
  public void setContentViewAndInit(int layoutResID, int titleLayoutId, boolean bind) {
    super.setContentView(layoutResID);
    Window window = getWindow();
    // Works because onCreateWithFeature requested FEATURE_CUSTOM_TITLE before any content was set.
    window.setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleLayoutId);
    if (bind) bindHeaderViews();
    initView();
  }

  protected void onCreateWithFeature(Bundle savedInstanceState, int feature) {
    // Android requires window features to be requested before content is set, so this comes ahead
    // of super.onCreate and any setContentView.
    requestWindowFeature(feature);
    super.onCreate(savedInstanceState);
    initialize(savedInstanceState);
  }

  /**
   * getLc colors the header background, getTc the window title and every header text, getBc the
   * bottom bar; the header_bar and bottom_bar views must exist in the layout.
   */
  public void applyNavigationBar(NavigationBarEntity navigationBar) {
    setHeaderBackground(navigationBar.getLc());
    applyTitleColor(navigationBar.getTc());
    applyTextColor(navigationBar.getTc());
    setBottomBackground(navigationBar.getBc());
  }

  /**
   * Empty default; subclasses override to handle successful commands.
   */
  @Override
  public void onSuccess(BaseCmd baseCmd) {

  }

  @Override
  public void onFailure(BaseCmd baseCmd) {
    if (baseCmd != null) {
      // failures of log requests are ignored
      if (baseCmd instanceof OpenLogCmd) {
        return;
      }

      // Purchase-flow failures open the result page with result type 4 instead of a toast: a
      // command whose code is buyApplied, or a BuyConfirmCmd, BuyApplyCmd or SignAndPayCmd whose
      // code equals the network error code.
      if ("buyApplied".equals(baseCmd.getMsgCode())
          || (baseCmd instanceof BuyConfirmCmd && baseCmd.getMsgCode().equals(Constant.RESULT_NET_ERROR_CODE))
          || (baseCmd instanceof BuyApplyCmd && baseCmd.getMsgCode().equals(Constant.RESULT_NET_ERROR_CODE))
          || (baseCmd instanceof SignAndPayCmd && baseCmd.getMsgCode().equals(Constant.RESULT_NET_ERROR_CODE))) {
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.StringRes.key_result_type), 4);
        // The command's message is passed only when it is non-empty and differs from the generic
        // network error text; otherwise no message extra is set.
        if (!TextUtils.isEmpty(baseCmd.getMsg()) && !Constant.NET_ERROR.equals(baseCmd.getMsg())) {
          bundle.putString(getString(R.StringRes.key_result_message), baseCmd.getMsg());
        }
        openWithExtras(this, Constant.SUCCESS_CLASS, bundle);
      } else {
        // A message mapped from the code wins; the command's own message is shown only when the
        // mapping gives an empty result.
        String msg = ErrorMessages.getMessage(baseCmd.getMsgCode());
        if (TextUtils.isEmpty(msg)) {
          AppUtils.showToast(baseCmd.getMsg());
        } else {
          AppUtils.showToast(msg);
        }
      }
    }

  }

  /**
   * Only header views already found by bindHeaderViews are colored, each falling back to the
   * header_text color.
   */
  public void applyTextColor(String textColor) {
    if (rightButton != null) {
      rightButton.setTextColor(ColorUtils.parseColor(textColor, getResources().getColor(R.Color.header_text)));
    }
    if (titleText != null) {
      titleText.setTextColor(ColorUtils.parseColor(textColor, getResources().getColor(R.Color.header_text)));
    }
    if (backButton != null) {
      backButton.setTextColor(ColorUtils.parseColor(textColor, getResources().getColor(R.Color.header_text)));
    }
  }

  public TextView getTitleText() {
    return titleText;
  }

  /**
   * Apply the specified color for the activity title indicator.
   *
   * @param color the color value to apply
   */
  public void applyTitleColor(String color) {
    // The window title view and the header_text view both get the same parsed color.
    setTitleColorFromHex(color);
    setHeaderTextColor(ColorUtils.parseColor(color, getResources().getColor(R.Color.header_text)));
  }

  public TextView getRightButton() {
    return rightButton;
  }

  /**
   * Set the title text color. If the color cannot be parsed, the default header text color is set instead.
   *
   * @param color the title color
   */
  public void setTitleColorFromHex(String color) {
    TextView title = findViewById(android.R.id.title);
    if (title != null) {
      title.setTextColor(ColorUtils.parseColor(color, getResources().getColor(R.Color.header_text)));
    }
  }

  public TextView getBackButton() {
    return backButton;
  }

  /**
   * Set the background colour of the common header, falling back to the default header background.
   */
  public void setHeaderBackground(String headerBackgroundColor) {
    // Requires a header_bar view in the current layout.
    TextView header = findViewById(R.Id.header_bar);
    int defaultHeaderBackgroundColor = getResources().getColor(R.Color.header_background);
    header.setBackgroundColor(ColorUtils.parseColor(headerBackgroundColor, defaultHeaderBackgroundColor));
  }

  public void bindHeaderViews() {
    // The typeface is loaded from assets on every call and applied to whichever of the back, title
    // and right buttons exist; only the back button gets a click handler.
    Typeface typeface = Typeface.createFromAsset(getAssets(), Constant.ASSETS_IMAGE_NAME);
    backButton = findViewById(R.Id.back_button);
    titleText = findViewById(R.Id.title_text);
    rightButton = findViewById(R.Id.right_button);
    if (getBackButton() != null) {
      getBackButton().setTypeface(typeface);
      backButton.setOnClickListener(new BackClickListener(this));
    }
    if (getTitleText() != null) {
      getTitleText().setTypeface(typeface);
    }
    if (getRightButton() != null) {
      getRightButton().setTypeface(typeface);
    }
  }

  /**
   * Set the background color of the bottom navigation bar. If the color cannot be parsed, the default bottom
   * background color is used.
   */
  public void setBottomBackground(String color) {
    // Requires a bottom_bar view in the current layout.
    RelativeLayout bottomBar = findViewById(R.Id.bottom_bar);
    bottomBar.setBackgroundColor(
        ColorUtils.parseColor(color, getResources().getColor(R.Color.bottom_background)));
  }

  /**
   * Empty hook called from onCreate right after the instance key is generated.
   */
  protected void onAfterCreate() {
  }

  /**
   * Generate an unique instance key that is available to all sub classes as field. It identifies the given
   * page instance, also when multiple instances of the same Activity exist.
   */
  public void generateInstanceKey() {
    // Class name, hash code and current time in milliseconds are joined; ActivityStack uses this
    // key to recognise the same page on a later resume, and falls back to class name plus hash
    // code while it is still null.
    this.instanceKey = this.getClass().getSimpleName() + this.hashCode() + System.currentTimeMillis();
  }

  public String getInstanceKey() {
    return instanceKey;
  }

  public void reportPageView() {
    // Nothing is recorded when a subclass leaves statsName empty, which is the default.
    if (!TextUtils.isEmpty(statsName)) {
      //自定义统计
      ApplicationBase.getInstance().getBehaviorRecorder().recordPage(statsName);
    }
  }

  protected void startStatistics() {
    // Notifies the mobstat statistics service that this page has resumed.
    com.baidu.mobstat.StatService.onResume(this);
  }

  /**
   * 释放加载动画的资源
   */
  public void releaseLoading() {
    // Dismisses first, then drops the dialog so the next showLoading builds a fresh one.
    hideLoading();
    loadingDialog = null;
  }

  /**
   * 显示加载动画
   */
  public void showLoading() {
    // No dialog is shown while the activity is finishing.
    if (!isFinishing()) {
      try {
        if (loadingDialog == null) {
          // The first call builds a non-cancelable dialog from loading_dialog and starts its frame
          // animation; later calls only show the existing one.
          loadingDialog = new Dialog(this, R.Style.loading_dialog);
          loadingDialog.setCancelable(false);
          loadingDialog.setContentView(R.Layout.loading_dialog);
          ImageView loadingImage = loadingDialog.findViewById(R.Id.loading_image);

          // The image's drawable must be an AnimationDrawable, or the cast throws and the catch
          // below takes it.
          AnimationDrawable anim = (AnimationDrawable) loadingImage.getDrawable();
          if (anim != null)
            anim.start();
          Window window = loadingDialog.getWindow();
          window.setWindowAnimations(R.Style.loading_animation);
          window.setBackgroundDrawableResource(R.Color.loading_background);
          loadingDialog.show();
        } else {
          loadingDialog.show();
        }
      } catch (Exception e) {
        // Exceptions while building or showing the dialog are printed and not passed on.
        e.printStackTrace();
      }
    }
  }

  public void hideLoading() {
    try {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public TextView getCloseButton() {
    return findViewById(R.Id.close_button);
  }

  public TextView findBackButton() {
    return findViewById(R.Id.back_button);
  }

  public void onBack() {
    // With a soft input mode of 0 and a focused view, back only hides the keyboard, so a second
    // press is needed to leave; otherwise the page finishes with the slide-out transition.
    if (getWindow().getAttributes().softInputMode == 0 && getCurrentFocus() != null) {
      AppUtils.hideKeyboard(getBaseContext(), getCurrentFocus().getWindowToken());
    } else {
      finish();
      // Set right after finish so the exit animation applies to this close.
      finishWithTransition();
    }
  }

  public void onBack(View v) {
    onBack();
  }

  @Override
  protected void onDestroy() {
    // Unregistering before super.onDestroy keeps finishAll and isOpen in ActivityStack from seeing
    // this page.
    ActivityStack.getInstance().removeActivity(this);
    super.onDestroy();

  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Back is handled on key up only for a tracked, non-canceled press so onBack runs once per
    // press; every other key returns false without calling super.
    if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.ECLAIR
        && keyCode == KeyEvent.KEYCODE_BACK
        && event.isTracking()
        && !event.isCanceled()) {
      onBack();
      return true;
    }
    return false;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    try {
      // Exceptions while restoring saved view state are printed and not passed on.
      super.onRestoreInstanceState(savedInstanceState);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    reportPageView();
    // Runs on every resume, so a page brought back to the front moves to the top of the stack and
    // becomes the current activity.
    ActivityStack.getInstance().pushActivity(this);
    paused = false;
    startStatistics();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try {
      super.onSaveInstanceState(outState);
      LogUtil.debug("---test", "-----homeact onSaveInstanceState");
      // Adds an isKilled value of "true" to every saved state; nothing in this class reads it
      // back.
      outState.putString("isKilled", "true");
    } catch (Exception e) {
      LogUtil.error("AndroidRuntime", e.getMessage());
    }

  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Set after super.onStop; the loading dialog is then dismissed and dropped so it is rebuilt on
    // the next showLoading.
    paused = true;
    releaseLoading();
  }

  public TextView getTitleView() {
    return findViewById(android.R.id.title);
  }

  /**
   * Goes through overrideExitAnimation so subclasses can replace the exit animation in one place.
   */
  public void finishWithTransition() {
    overrideExitAnimation();
  }

  protected void overrideExitAnimation() {
    overridePendingTransition(R.Anim.hold, R.Anim.slide_out);
  }


  @Override
  public void reportFullyDrawn() {
    super.reportFullyDrawn();
  }

  public void overrideReturnAnimation() {
    overridePendingTransition(R.Anim.slide_in, R.Anim.hold);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Every layout set by id gets the shared title_bar layout and header binding.
    setContentViewWithFeature(layoutResID, R.Layout.title_bar);
  }

  @Override
  public void setContentView(View view) {
    // View-based content gets the title_bar layout, but the header views are not bound here.
    super.setContentView(view);
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.Layout.title_bar);
    initView();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    // As with the single-view overload, the header views are not bound.
    super.setContentView(view, params);
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.Layout.title_bar);
    initView();
  }

  @Override
  public void setTitle(int resId) {
    // Resolves the string and routes to the CharSequence overload, which only sets the text of the
    // android.R.id.title view when it exists.
    setTitle(getString(resId));
  }

  @Override
  public void setTitle(CharSequence title) {
    TextView titleView = getTitleView();
    if (titleView != null) {
      titleView.setText(title);
    }
  }

  @Override
  public void setTitleColor(int color) {
    TextView title = findViewById(android.R.id.title);
    if (title != null) {
      title.setTextColor(color);
    }
  }

  @Override
  public void startActivity(Intent intent) {
    // Each start from a page gets the slide-in transition; an exception from starting, such as no
    // matching activity, is logged instead of thrown.
    try {
      super.startActivity(intent);
      overrideReturnAnimation();
    } catch (Exception e) {
      LogUtil.error("AndroidRuntime", e.getMessage());
    }
  }
}
