/*
 * Shows the cached user id from UserInfo and a fixed greeting, and handles sign-out. Sign-out
 * clears the user, finishes the activities that ActivityStack tracks, and then opens LoginActivity
 * in code-login mode (key_login_type = 3) before this screen finishes.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.dalleto.finance.ActivityStack;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;

/**
 * 用户信息管理类
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView phoneView;
    private TextView nameView;
    private Button signOutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
    }

    @Override
    protected void initView() {
        this.setTitle("用户信息");
        nameView = findViewById(R.id.user_info_name);
        signOutButton = findViewById(R.id.user_info_sign_out);
        phoneView = findViewById(R.id.user_info_phone);
        signOutButton.setOnClickListener(this);
        phoneView.setText(UserInfo.getInstance().getUserId());
        nameView.setText("您好");
    }

    @Override
    public void onSuccess(BaseCmd command) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_sign_out:
                // 用户注销
                UserInfo.getInstance().clear();
                // finishAll runs before the login screen is opened, so LoginActivity starts after
                // the earlier screens have been asked to finish.
                ActivityStack.getInstance().finishAll();
                //跳转登录页面
                Bundle bundle = new Bundle();
                bundle.putInt(this.getString(R.string.key_login_type), LoginActivity.ENTER_TYPE_CODE_LOGIN);
                openWithExtras(this, LoginActivity.class, bundle);
                finish(); //结束页面
                break;
        }
    }
}
