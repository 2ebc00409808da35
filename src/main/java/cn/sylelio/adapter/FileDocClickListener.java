/*
 * Opens a document's file URL in a browser when its tile icon is tapped; the adapter's context is
 * cast to BaseActivity, so it must be one, otherwise ClassCastException is thrown.
 */
package cn.sylelio.adapter;

import android.view.View;

import cn.sylelio.entity.FileDocInfo;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.base.BaseActivity;

class FileDocClickListener implements View.OnClickListener {
    final FileDocAdapter adapter;
    final FileDocInfo fileDocInfo;

    FileDocClickListener(FileDocAdapter adapter, FileDocInfo fileDocInfo) {
        this.adapter = adapter;
        this.fileDocInfo = fileDocInfo;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openBrowser((BaseActivity)this.adapter.context, fileDocInfo.getFileUrl());
    }
}
