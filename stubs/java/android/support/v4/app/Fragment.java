// Stand-in for the Android support library's Fragment, written for this project.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of a screen that a FragmentManager creates in a container view of its host activity (or
 * of its parent fragment's view).
 */
public class Fragment {

    FragmentActivity mHost;
    FragmentManager mChildFragmentManager;
    Bundle mArguments;
    int mContainerId;
    View mView;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    /**
     * The activity this fragment is added to, or null before it is added.
     */
    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final String getString(int resId) {
        return mHost.getString(resId);
    }

    /**
     * The manager of the fragments placed inside this fragment's view.
     */
    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mHost, this);
        }
        return mChildFragmentManager;
    }

    /**
     * The hint is for the fragment itself; the host does not use it.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * The view returned here is added to the container that the fragment was added with.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Starts the activity from the host, which hands the result on to its fragments.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        // The request code goes on unchanged, so every added fragment gets the result; the library
        // delivers it only to this fragment.
        mHost.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }
}
