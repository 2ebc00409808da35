// Stand-in for the Android support library's FragmentManager, written for this project.
package android.support.v4.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps the fragments of an activity, or of a parent fragment, and runs their transactions.
 * A committed transaction runs on the main looper, after the code that committed it.
 */
public class FragmentManager {

    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<Fragment>();
    final ArrayList<FragmentTransaction> mPendingActions = new ArrayList<FragmentTransaction>();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            execPendingActions();
        }
    };

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void enqueueAction(FragmentTransaction transaction) {
        mPendingActions.add(transaction);
        if (mPendingActions.size() == 1) {
            mHandler.post(mExecCommit);
        }
    }

    void execPendingActions() {
        mHandler.removeCallbacks(mExecCommit);
        while (!mPendingActions.isEmpty()) {
            mPendingActions.remove(0).run();
        }
    }

    /**
     * Creates the fragment and puts its view into its container, found in the host activity or in
     * the parent fragment's view.
     */
    void addFragment(Fragment fragment) {
        // Adding the same fragment twice is not rejected here, unlike the library, which throws
        // IllegalStateException.
        mAdded.add(fragment);
        fragment.mHost = mHost;
        fragment.onCreate(null);
        ViewGroup container = (ViewGroup) (mParent == null ? mHost.findViewById(fragment.mContainerId)
                : mParent.mView.findViewById(fragment.mContainerId));
        fragment.mView = fragment.onCreateView(mHost.getLayoutInflater(), container, null);
        if (fragment.mView != null) {
            // A container id not found gives NullPointerException here; the library throws
            // IllegalArgumentException.
            container.addView(fragment.mView);
        }
    }

    void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : mAdded) {
            fragment.onActivityResult(requestCode, resultCode, data);
            if (fragment.mChildFragmentManager != null) {
                fragment.mChildFragmentManager.dispatchActivityResult(requestCode, resultCode, data);
            }
        }
    }

    void dispatchDestroy() {
        mHandler.removeCallbacks(mExecCommit);
        mPendingActions.clear();
        for (Fragment fragment : mAdded) {
            if (fragment.mChildFragmentManager != null) {
                fragment.mChildFragmentManager.dispatchDestroy();
            }
            fragment.onDestroy();
        }
    }
}
