/*
 * Shows the managed assets in a pull-to-refresh list backed by AssectAdapter. The adapter starts
 * with no items, and each successful ProjectCmd feeds its projects in: page "1" replaces the items
 * and any other page appends them. The list therefore reads correctly only if the pages arrive in
 * order.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.ui.PullListView;
import cn.syvavik.app.R;
import cn.sylelio.adapter.AssectAdapter;
import cn.sylelio.protocol.ProjectCmd;

public class AssectActivity extends BaseActivity {
    private PullListView listView;
    private AssectAdapter adapter;
    private View emptyView;

    @Override
    protected void initView() {
        setTitle("在管资产");
        listView = findViewById(R.id.lv_list_view);
        emptyView = findViewById(R.id.assect_empty);
        // The empty placeholder starts hidden, and nothing in this class shows it again.
        emptyView.setVisibility(View.GONE);
        adapter = new AssectAdapter(this,null,R.layout.item_assect);
        listView.applyAdapter(adapter);
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof ProjectCmd) {//在管资产
                ProjectCmd projectCmd = (ProjectCmd)cmd;
                // The page number is compared as text. It must be non-null and exactly "1" to
                // reset the list; any other value appends to it.
                if (projectCmd.getPageNum().equals("1")) {//第一页覆盖数据
                    adapter.replaceItems(projectCmd.getResponse().getProject());
                }else {//其他页追加数据
                    adapter.addItems(projectCmd.getResponse().getProject());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreateWithFeature(savedInstanceState, Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.waiting);
    }
}
