/*
 * Lets the user type feedback and an optional contact number and send them as a FeedbackCmd. A
 * successful reply closes the screen with a thank-you toast. onCreate attaches the layout and
 * reads the extras, and initView wires up the send button.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.protocol.FeedbackCmd;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private EditText contentInput;
    private EditText contactInput;
    private Button sendButton;

    private String pageName;
    @Override
    protected void initView() {
        contentInput = findViewById(R.id.feedback_content);
        contactInput = findViewById(R.id.feedback_contact);

        sendButton = findViewById(R.id.feedback_send);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd instanceof FeedbackCmd) {
            finish();
            AppUtils.showToast("谢谢您的反馈");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_send:
                // Content that is blank after trimming is refused with a prompt. The contact field
                // is not checked and may be sent empty.
                if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    AppUtils.showToast("请您输入意见");
                    return;
                }
                submitFeedback();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        loadPageExtras();
    }

    public void loadPageExtras() {
        setTitle("用户反馈");
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // The extra's key is itself a string resource, so the sender and this screen must use
            // the same resource text.
            pageName = bundle.getString(this.getResources().getString(R.string.key_to_page));
        }
    }

    /** 反馈意见*/
    public void submitFeedback() {
        FeedbackCmd cmd = new FeedbackCmd();
        // Both values are sent as typed, without trimming, so surrounding spaces in the content
        // reach the server.
        cmd.setPhoneNo(contactInput.getText().toString());
        cmd.setFeedback(contentInput.getText().toString());
        NetEngine.send(this,cmd,this,true);
    }
}
