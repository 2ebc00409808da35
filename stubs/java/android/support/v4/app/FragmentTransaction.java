// Stand-in for the Android support library's FragmentTransaction, written for this project.
package android.support.v4.app;

import android.view.View;

import java.util.ArrayList;

/**
 * Adds, hides and shows fragments; the operations run in their order once the transaction is
 * committed.
 */
public class FragmentTransaction {

    static final int OP_ADD = 1;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    final FragmentManager mManager;
    final ArrayList<Integer> mCommands = new ArrayList<Integer>();
    final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        fragment.mContainerId = containerViewId;
        return addOp(OP_ADD, fragment);
    }

    /**
     * The tag would name the fragment for look-ups by tag, which nothing here makes.
     */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.mContainerId = containerViewId;
        return addOp(OP_ADD, fragment);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return addOp(OP_HIDE, fragment);
    }

    public FragmentTransaction show(Fragment fragment) {
        return addOp(OP_SHOW, fragment);
    }

    /**
     * Schedules the transaction on the main looper and returns; there is no back stack, so the
     * result is always -1.
     */
    public int commit() {
        // A second commit is not rejected here, unlike the library, which throws
        // IllegalStateException; the operations would then run twice.
        mManager.enqueueAction(this);
        return -1;
    }

    private FragmentTransaction addOp(int command, Fragment fragment) {
        mCommands.add(command);
        mFragments.add(fragment);
        return this;
    }

    void run() {
        for (int i = 0; i < mCommands.size(); i++) {
            Fragment fragment = mFragments.get(i);
            switch (mCommands.get(i)) {
                case OP_ADD:
                    mManager.addFragment(fragment);
                    break;
                case OP_HIDE:
                    if (fragment.mView != null) {
                        fragment.mView.setVisibility(View.GONE);
                    }
                    break;
                case OP_SHOW:
                    if (fragment.mView != null) {
                        fragment.mView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
