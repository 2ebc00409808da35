/*
 * Collects a company name and a unified social credit code, then sends them with the current
 * tenant id as a BusinessCmd when the send button is tapped. initView looks up the inputs and the
 * button, so it depends on onCreate having attached the business layout first. submitCompanyInfo
 * then reads those fields, so it depends on initView having run.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.protocol.BusinessCmd;

public class BusinessActivity extends BaseActivity implements View.OnClickListener {
    private EditText companyNameInput;
    private EditText creditCodeInput;
    private Button sendButton;
    @Override
    protected void initView() {
        setTitle("填写企业信息");
        companyNameInput = findViewById(R.id.company_name);
        creditCodeInput = findViewById(R.id.social_credit_code);

        sendButton = findViewById(R.id.business_send);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof BusinessCmd) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.business_send:
                submitCompanyInfo();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business);
    }

    /** 提交企业信息*/
    public void submitCompanyInfo() {
        // The tenant id comes from the UserInfo singleton, and both texts are sent exactly as
        // typed, without trimming. This activity is passed to NetEngine both as the context and as
        // the listener.
        BusinessCmd cmd = new BusinessCmd();
        cmd.setTenantId(UserInfo.getInstance().getTenantId());
        cmd.setBusinessLicenseNo(creditCodeInput.getText().toString());
        cmd.setBusinessLicenseName(companyNameInput.getText().toString());
        NetEngine.send(this,cmd,this,true);
    }
}
