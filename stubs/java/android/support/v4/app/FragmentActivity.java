// Stand-in for the Android support library's FragmentActivity, written for this project.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity that hosts support fragments: it runs their pending transactions when it starts and
 * hands its results and its destruction on to them.
 */
public class FragmentActivity extends Activity {

    final FragmentManager mFragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.execPendingActions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches all fragments here, unlike the library, which routes it to the
        // requester.
        mFragments.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }
}
