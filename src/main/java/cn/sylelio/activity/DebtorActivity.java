/*
 * Lists the dishonest-debtor entries of an AssetdishonestinfoResponse that the launching screen
 * puts in the intent under EXTRA_DEBTOR_DETAILS. initView reads the extras before building the
 * adapter, so the response must be present.
 */
package cn.sylelio.activity;

import android.os.Bundle;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.ui.MyListView;
import cn.syvavik.app.R;
import cn.sylelio.adapter.DebtorNameAdapter;
import cn.sylelio.response.AssetdishonestinfoResponse;

public class DebtorActivity extends BaseActivity {
    private MyListView listView;
    public static String EXTRA_DEBTOR_DETAILS = "key_debtor_details";
    private DebtorNameAdapter adapter;
    private AssetdishonestinfoResponse dishonestInfo;

    @Override
    protected void initView() {
        loadIntentExtras();
        setTitle("失信人详情");
        listView = findViewById(R.id.debtor_details_listview);
        // The adapter is built once from the response's dishonest list, and nothing here reloads
        // it.
        adapter = new DebtorNameAdapter(this,dishonestInfo.getDishonest(),R.layout.item_debtor);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debtor_details);
    }

    public void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dishonestInfo = bundle.getParcelable(EXTRA_DEBTOR_DETAILS);
        }
    }
}
