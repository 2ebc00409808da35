/*
 * Dispatches taps on the user-center grid by each item's type code: some codes open the item URL
 * in an in-app web page or an external browser, some launch a fixed screen, and the remaining
 * listed codes do nothing.
 */
package cn.sylelio.fragment;

import android.view.View;

import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.sylelio.activity.FeedbackActivity;
import cn.sylelio.activity.ShowBigImageActivity;
import cn.sylelio.entity.MyBottomInfo;

class MyBottomClickListener implements ListRecyclerAdapter.OnItemClickListener {
    final UserCenterFragment fragment;

    MyBottomClickListener(UserCenterFragment usercenterfragment) {
        fragment = usercenterfragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        MyBottomInfo info = fragment.bottomAdapter.getItem(position);
        // Codes "1" and "4" differ only in the page title passed to launchWeb; any code not
        // listed, like the four empty cases, produces no action.
        switch (info.getType()) {
            case "1":
                BaseFragment.launchWeb(fragment.getBaseActivity(),"" , info.getUrl());
                break;
            case "2":
                 AppUtils.openBrowser(fragment.getBaseActivity(), info.getUrl());
                break;
            case "4":
                BaseFragment.launchWeb(fragment.getBaseActivity(),"企业信息" , info.getUrl());
                break;
            case "6":
                // Codes "6" and "8" ignore the item URL and open a fixed activity.
                BaseFragment.launchActivity(fragment.getBaseActivity(), ShowBigImageActivity.class);
                break;
            case "8":
                BaseFragment.launchActivity(fragment.getBaseActivity(),FeedbackActivity.class);
                break;
            case "0":
                break;
            case "3":
                break;
            case "5":
                break;
            case "7":
            	break;
        }
    }
}
