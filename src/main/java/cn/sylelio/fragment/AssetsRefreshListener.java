/*
 * Reloads the fragment's current project type from page 1 when the user pulls the list to refresh.
 */
package cn.sylelio.fragment;

import cn.dalleto.finance.ui.PullListView;

class AssetsRefreshListener implements PullListView.OnRefreshListener {
    final AssetsFragment fragment;

    AssetsRefreshListener(AssetsFragment assetsfragment) {
        fragment = assetsfragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadProjects(fragment.currentTypeId, "1");
    }
}
