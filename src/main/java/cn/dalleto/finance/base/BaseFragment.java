package cn.dalleto.finance.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.ErrorMessages;
import cn.dalleto.finance.network.ResponseListener;
import cn.dalleto.finance.protocol.BaseCmd;

/**
 * The root of the app's fragments. They are hosted by a BaseActivity and receive the responses of
 * the requests they send.
 */
public abstract class BaseFragment extends Fragment implements ResponseListener {

  protected String tag;

  /**
   * Fragments open screens through the same BaseActivity helpers as activities do.
   */
  public static void launchActivity(Context ctx, Class<? extends Activity> activityClass) {
    BaseActivity.open(ctx, activityClass);
  }

  public static void launchActivity(Context ctx, Class<? extends Activity> activityClass, Bundle extras) {
    BaseActivity.openWithExtras(ctx, activityClass, extras);
  }

  public static void launchWeb(Context ctx, String title, String url) {
    BaseActivity.openWebView(ctx, title, url);
  }

  /**
   * The hosting activity, or null before the fragment is added.
   */
  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  /**
   * Does nothing by default; subclasses override it to use the response.
   */
  @Override
  public void onSuccess(BaseCmd baseCmd) {

  }

  @Override
  public void onFailure(BaseCmd baseCmd) {
    // A null command shows no toast.
    if (baseCmd != null) {
      // A known code gets the mapped text; otherwise the server message is shown as is.
      String msg = ErrorMessages.getMessage(baseCmd.getMsgCode());
      // A null or empty mapped text falls back to the server's own message.
      if (TextUtils.isEmpty(msg)) {
        AppUtils.showToast(baseCmd.getMsg());
      } else {
        AppUtils.showToast(msg);
      }
    }
  }
}
