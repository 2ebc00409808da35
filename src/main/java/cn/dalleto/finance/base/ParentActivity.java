package cn.dalleto.finance.base;

import android.support.v4.app.FragmentActivity;

/**
 * The root of the app's activities: an activity that can host fragments.
 */
public abstract class ParentActivity extends FragmentActivity {

  /**
   * The simple name of the concrete activity class. BaseActivity reads it while it is being
   * constructed, so it depends on nothing set up later.
   */
  protected String getClassName() {
    // For a subclass LoginActivity this returns "LoginActivity", without the package.
    return getClass().getSimpleName();
  }
}
