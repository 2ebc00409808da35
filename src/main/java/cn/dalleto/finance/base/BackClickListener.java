package cn.dalleto.finance.base;

import android.view.View;

/**
 * Forwards a click on the header's back button to the activity's own back handling.
 */
class BackClickListener implements View.OnClickListener {
  /**
   * Holds the activity for as long as the back view keeps this listener.
   */
  final BaseActivity activity;

  BackClickListener(BaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public void onClick(View v) {
    // Every header back click goes through the activity's onBack with the clicked view.
    activity.onBack(v);
  }
}
