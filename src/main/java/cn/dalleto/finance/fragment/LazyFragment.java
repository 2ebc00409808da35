package cn.dalleto.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalleto.finance.base.BaseFragment;

/**
 * 可以延迟加载
 */

public abstract class LazyFragment extends BaseFragment {
    protected View rootView;
    private boolean dataLoaded;
    private boolean viewCreated;
    protected boolean userVisible = true;

    protected abstract void initView(View view);

    /**
     * Loads only once the view exists and the page is visible, and only the first time unless
     * forceReload is set.
     */
    protected void tryLoadData(boolean forceReload) {
        if ((!this.viewCreated) || (!this.userVisible) || ((this.dataLoaded) && (!forceReload))) {
            return;
        }
        loadData();
        this.dataLoaded = true;
    }

    public abstract void loadData();

    protected abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent;
        // The view is inflated once and kept across view recreation, so initView and the first
        // load run only on the first call.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(getLayoutResId(), container, false);
            initView(this.rootView);
            this.viewCreated = true;
            tryLoadData(false);
        }
        // A kept rootView may still hang under its old parent, and a view cannot be added to a
        // second parent, so it is detached first.
        parent = (ViewGroup) this.rootView.getParent();
        if (null != parent) {
            parent.removeView(this.rootView);
        }
        return this.rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is recorded also before the view exists, so a page hidden by then loads only once
        // it is shown; without any hint userVisible stays true and the first onCreateView loads.
        this.userVisible = isVisibleToUser;
        tryLoadData(false);
    }
}
