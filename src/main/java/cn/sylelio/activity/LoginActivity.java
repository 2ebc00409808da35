/*
 * Drives one screen through four modes held in loginType: register, password login, code login and
 * password reset. The mode comes from the launching intent; updateViewsForLoginType then shows or
 * hides fields and relabels the submit button, and the mode links change loginType and call it
 * again. The submit button runs onSubmitClicked, which checks the fields the current mode needs
 * and sends a RegisterCmd, LoginCmd or ChangePasswordCmd through NetEngine. The verify button
 * sends a SendCodeCmd and starts a countdown on that button. A successful register, login or reset
 * result opens HomePageActivity.
 */
package cn.sylelio.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.data.InitData;
import cn.sylelio.functionUtil.CountdownTimer;
import cn.sylelio.protocol.ChangePasswordCmd;
import cn.sylelio.protocol.LoginCmd;
import cn.sylelio.protocol.RegisterCmd;
import cn.sylelio.protocol.SendCodeCmd;

/**
 * 登录或者注册界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CountdownTimer.ResultCallback {
    
    /**
     * Mode values are read from the intent extra under key_login_type; UserInfoActivity and
     * WaitActivity pass ENTER_TYPE_CODE_LOGIN.
     */
    private static final int ENTER_TYPE_REGISTER = 1; // 注册
    private static final int ENTER_TYPE_PAS_LOGIN = 2; // 密码登录
    static final int ENTER_TYPE_CODE_LOGIN = 3; // 验证码登录
    private static final int ENTER_TYPE_FORGET_PSW = 4; // 忘记密码
    private EditText phoneEdit, passwordEdit, codeEdit;
    private Button sendButton, verifyAgainButton;
    private CheckBox agreeCheckBox;//同意协议
    private TextView privacyAgreementView, serviceAgreementView;
    private LinearLayout agreementLayout;
    /**
     * Starts in register mode. readLoginType overwrites it only when the intent has extras, and
     * falls back to register when the key is absent.
     */
    private int loginType = ENTER_TYPE_REGISTER;//确定登录方式 默认注册1
    private RelativeLayout changePasswordLayout;
    private TextView forgetPasswordView;//忘记密码
    private TextView passwordLoginView;//密码登录
    private TextView codeLoginView;//验证码登录
    private TextView registerView;
    /**
     * Divider lines under the phone, password and code fields; updateViewsForLoginType shows and
     * hides the password and code lines together with their fields.
     */
    private View phoneLine, passwordLine, codeLine;
    
    /**
     * Created on the first code request and kept for later ones, so every countdown drives the
     * verifyAgainButton found in initView.
     */
    private CountdownTimer countdownTimer;

    /**
     * 绑定获取验证码定时器
     */
    public void startCountdown(int timeout, boolean updateViewState) {
        // The first call builds the timer around the verify button. Later calls go through the
        // static reset with the new timeout instead of building a second timer.
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer(verifyAgainButton, timeout, this);
        } else {
            CountdownTimer.reset(timeout);
        }
        if (updateViewState) {
            // updateViewState chooses message 2 over message 1 on the timer's handler.
            // sendVerifyCode passes false, so code requests always post message 1.
            countdownTimer.handler.sendEmptyMessage(2);
        } else {
            countdownTimer.handler.sendEmptyMessage(1);
        }
        // Disabled on every start to block repeated taps. No code in this class enables it again.
        verifyAgainButton.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read before the layout is set, so loginType already holds the intent's value
        // when updateViewsForLoginType applies it at the end of initView.
        readLoginType();
        setContentView(R.layout.login);
    }

    @Override
    protected void initView() {
        this.setTitle(getString(R.string.app_name));
        findBackButton().setVisibility(View.GONE);
        getCloseButton().setTextColor(getColor(R.color.red_d7));
        getCloseButton().setOnClickListener(this);
        //页面切换线
        phoneLine = findViewById(R.id.login_phone_line);
        passwordLine = findViewById(R.id.login_password_line);
        codeLine = findViewById(R.id.login_code_line);
        phoneEdit = findViewById(R.id.login_phone);
        codeEdit = findViewById(R.id.login_code);
        passwordEdit = findViewById(R.id.login_password);
        changePasswordLayout = findViewById(R.id.login_change_password);
        forgetPasswordView = findViewById(R.id.login_forget_password);
        passwordLoginView = findViewById(R.id.login_pasLogin);
        codeLoginView = findViewById(R.id.login_codeLogin);
        registerView = findViewById(R.id.login_register);
        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on in the next line; the same pair repeats for each link.
        registerView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
        registerView.getPaint().setAntiAlias(true);//抗锯齿

        forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
        forgetPasswordView.getPaint().setAntiAlias(true);//抗锯齿
        passwordLoginView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
        passwordLoginView.getPaint().setAntiAlias(true);//抗锯齿
        codeLoginView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
        codeLoginView.getPaint().setAntiAlias(true);//抗锯齿

        verifyAgainButton = findViewById(R.id.login_verify_again);
        sendButton = findViewById(R.id.login_send);
        agreeCheckBox = findViewById(R.id.login_checkbox);
        privacyAgreementView = findViewById(R.id.login_agreement1);
        agreementLayout = findViewById(R.id.login_agreemen_layout);
        serviceAgreementView = findViewById(R.id.login_agreement2);
        
        codeLoginView.setOnClickListener(this);
        passwordLoginView.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        privacyAgreementView.setOnClickListener(this);
        serviceAgreementView.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
        verifyAgainButton.setOnClickListener(this);
        getCloseButton().setOnClickListener(this);
        // Kept as the last step because updateViewsForLoginType touches most of the view fields
        // assigned above.
        updateViewsForLoginType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 注册
     */
    public void submitRegister() {
        // Sends only the phone and the SMS code; registration takes no password here. The result
        // comes back through onSuccess.
        RegisterCmd registerCmd = new RegisterCmd();
        registerCmd.setUserId(phoneEdit.getText().toString());
        registerCmd.setSmsCode(codeEdit.getText().toString());
        NetEngine.send(this, registerCmd, this, true);
    }

    /**
     * 重置密码
     */
    public void submitResetPassword() {
        // The password typed here becomes the new login password. onSubmitClicked has already
        // checked that the phone, code and password are non-empty.
        ChangePasswordCmd changePwdCmd = new ChangePasswordCmd();
        changePwdCmd.setLoginPwd(passwordEdit.getText().toString());
        changePwdCmd.setSmsCode(codeEdit.getText().toString());
        changePwdCmd.setUserId(phoneEdit.getText().toString());
        NetEngine.send(this, changePwdCmd, this, true);
    }

    /**
     * Each mode checks its fields in a fixed order and toasts only the first failure; nothing is
     * sent until every check passes. Register and code login also require the agreement box, but
     * password login and reset do not. Example: in code login, with the box checked, a phone
     * filled in and an empty code, the screen shows '验证码不能为空' and sends nothing. A loginType
     * outside 1 to 4 matches no case and does nothing.
     */
    public void onSubmitClicked() {
        switch (loginType) {
            case ENTER_TYPE_REGISTER:
                if (!agreeCheckBox.isChecked()) {
                    AppUtils.showToast("请勾选协议");
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    AppUtils.showToast("验证码不能为空");
                } else {
                    submitRegister();// 注册
                }
                break;
            case ENTER_TYPE_CODE_LOGIN:
                if (!agreeCheckBox.isChecked()) {
                    AppUtils.showToast("请勾选协议");
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    AppUtils.showToast("验证码不能为空");
                } else {
                    submitLogin(LoginCmd.TYPE_CODE);// 登录
                }
                break;

            case ENTER_TYPE_PAS_LOGIN:
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    AppUtils.showToast("密码不能为空");
                } else {
                    submitLogin(LoginCmd.TYPE_PASSWORD);// 密码登录
                }
                break;

            case ENTER_TYPE_FORGET_PSW:
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    AppUtils.showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    AppUtils.showToast("密码不能为空");
                } else {
                    submitResetPassword();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View view) {
        // The mode links only set loginType and redraw the views. Typed text is kept, so a phone
        // number entered in one mode carries over to the next.
        switch (view.getId()) {
            case R.id.login_forget_password:
                loginType = ENTER_TYPE_FORGET_PSW;
                updateViewsForLoginType();
                break;

            case R.id.login_register:
                loginType = ENTER_TYPE_REGISTER;
                updateViewsForLoginType();
                break;

            // A click on the view with id head_right switches to code login from any mode.
            case R.id.head_right:
                loginType = ENTER_TYPE_CODE_LOGIN;
                updateViewsForLoginType();
                break;
            case R.id.login_send:
                onSubmitClicked();
                break;
            case R.id.login_agreement1:
                // The agreement pages open in JACWebViewActivity with a fixed title and a URL
                // taken from the init info held by InitData.
                Bundle privacyArgs = new Bundle();
                privacyArgs.putString(this.getString(R.string.key_webview_title), "隐私协议");
                privacyArgs.putString(this.getString(R.string.key_webview_url), InitData.getInstance().getInitInfo().getPivacy());
                openWithExtras(this, JACWebViewActivity.class, privacyArgs);
                break;
            case R.id.login_agreement2:
                Bundle serviceArgs = new Bundle();
                serviceArgs.putString(this.getString(R.string.key_webview_title), "服务声明");
                serviceArgs.putString(this.getString(R.string.key_webview_url), InitData.getInstance().getInitInfo().getService());
                openWithExtras(this, JACWebViewActivity.class, serviceArgs);
                break;
            case R.id.login_pasLogin:
                loginType = ENTER_TYPE_PAS_LOGIN;
                updateViewsForLoginType();
                break;
            case R.id.login_codeLogin:
                loginType = ENTER_TYPE_CODE_LOGIN;
                updateViewsForLoginType();
                break;
            case R.id.login_verify_again:
                // The code field takes focus even when validateAndSendCode rejected an empty
                // phone.
                validateAndSendCode();
                codeEdit.setFocusable(true);
                codeEdit.requestFocus();
                break;
        }
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 根据不同的类型显示对应样式
     */
    public void updateViewsForLoginType() {
        // Each case sets visibility only for the views it lists, and any view a case leaves out
        // keeps the state it had from the layout or from the previous mode. Register mode, for
        // example, does not touch the forget-password, code-login, password-login or register
        // links.
        switch (loginType) {
            case ENTER_TYPE_REGISTER:
                setTitle("新用户注册");
                getCloseButton().setText("登录");
                getCloseButton().setVisibility(View.VISIBLE);
                passwordEdit.setVisibility(View.GONE);
                codeEdit.setVisibility(View.VISIBLE);
                verifyAgainButton.setVisibility(View.VISIBLE);
                passwordLine.setVisibility(View.GONE);
                codeLine.setVisibility(View.VISIBLE);
                changePasswordLayout.setVisibility(View.GONE);
                agreementLayout.setVisibility(View.VISIBLE);
                sendButton.setText("注册");
                break;
            case ENTER_TYPE_PAS_LOGIN:
                setTitle("密码登录");
                getCloseButton().setVisibility(View.GONE);
                passwordEdit.setVisibility(View.VISIBLE);
                codeEdit.setVisibility(View.GONE);
                verifyAgainButton.setVisibility(View.GONE);
                passwordLine.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.GONE);
                changePasswordLayout.setVisibility(View.GONE);
                forgetPasswordView.setVisibility(View.VISIBLE);
                codeLoginView.setVisibility(View.VISIBLE);
                passwordLoginView.setVisibility(View.GONE);
                agreementLayout.setVisibility(View.VISIBLE);
                registerView.setVisibility(View.GONE);
                sendButton.setText("登录");
                break;
            case ENTER_TYPE_CODE_LOGIN:
                // The same title as initView gives the screen when it opens in code login.
                setTitle(getString(R.string.app_name));
                getCloseButton().setVisibility(View.GONE);
                passwordEdit.setVisibility(View.GONE);
                codeEdit.setVisibility(View.VISIBLE);
                verifyAgainButton.setVisibility(View.VISIBLE);
                passwordLine.setVisibility(View.GONE);
                codeLine.setVisibility(View.VISIBLE);
                changePasswordLayout.setVisibility(View.GONE);
                forgetPasswordView.setVisibility(View.GONE);
                codeLoginView.setVisibility(View.GONE);
                passwordLoginView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the hidden register link still takes up its space
                // in the layout.
                registerView.setVisibility(View.INVISIBLE);
                agreementLayout.setVisibility(View.VISIBLE);
                sendButton.setText("登录");
                break;

            // The only mode that shows both the code and password fields, because a reset sends
            // the SMS code and the new password together.
            case ENTER_TYPE_FORGET_PSW:
                setTitle("忘记密码");
                getCloseButton().setVisibility(View.GONE);
                passwordEdit.setVisibility(View.VISIBLE);
                codeEdit.setVisibility(View.VISIBLE);
                verifyAgainButton.setVisibility(View.VISIBLE);
                passwordLine.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.VISIBLE);
                agreementLayout.setVisibility(View.VISIBLE);
                changePasswordLayout.setVisibility(View.GONE);
                codeLoginView.setVisibility(View.VISIBLE);
                passwordLoginView.setVisibility(View.VISIBLE);
                forgetPasswordView.setVisibility(View.GONE);
                registerView.setVisibility(View.GONE);
                sendButton.setText("确定");
                break;
        }
    }

    /**
     * 读取登录方式
     */
    public void readLoginType() {
        // Null extras keep the current loginType, and extras without the key give register (1).
        // Example: an intent carrying key_login_type = 3 opens the screen in code login.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loginType = extras.getInt(getString(R.string.key_login_type), ENTER_TYPE_REGISTER);
        }
    }

    
    /**
     * 校验账号后获取验证码
     */
    public void validateAndSendCode() {
        // Each mode maps to a type string for SendCodeCmd: code login sends "2", register "1" and
        // reset "3". Password login has no case, so a request made in that mode does nothing; that
        // mode also hides the verify button.
        switch (loginType) {
            case ENTER_TYPE_CODE_LOGIN:
                //验证码登录
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else {
                    sendVerifyCode("2");//获取验证码
                }
                break;
            case ENTER_TYPE_REGISTER:
                //注册

                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else {
                    sendVerifyCode("1");//获取验证码
                }

                break;
            case ENTER_TYPE_FORGET_PSW:
                //忘记密码
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    AppUtils.showToast("账号不能为空");
                } else {
                    sendVerifyCode("3");//获取验证码
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(String type) {
        // The countdown starts right after the send and is not tied to the command's result, since
        // onSuccess does nothing for a SendCodeCmd.
        SendCodeCmd sendCodeCmd = new SendCodeCmd();
        sendCodeCmd.setUserId(phoneEdit.getText().toString());
        sendCodeCmd.setType(type);
        NetEngine.send(this, sendCodeCmd, this, true);
        startCountdown(Constant.COUNTDOWN_MAX, false);
    }

    /**
     * 登录操作
     */
    private void submitLogin(String type) {
        // Both the SMS code and the password text are sent in every mode, including the text of
        // whichever field is hidden. The type passed by onSubmitClicked, LoginCmd.TYPE_CODE or
        // TYPE_PASSWORD, tells which of the two applies.
        LoginCmd loginCmd = new LoginCmd();
        loginCmd.setSmsCode(codeEdit.getText().toString());
        loginCmd.setLoginPwd(passwordEdit.getText().toString());
        loginCmd.setUserId(phoneEdit.getText().toString());
        loginCmd.setType(type);
        NetEngine.send(this, loginCmd, this, true);
    }

    @Override
    public void onSuccess(BaseCmd command) {
        // Register, login and reset results all open HomePageActivity, while a SendCodeCmd result
        // and a null command do nothing. This activity is not finished here.
        if (command != null) {
        	 if (command instanceof ChangePasswordCmd) {
                 open(this, HomePageActivity.class);
             } else if (command instanceof RegisterCmd) {
                 open(this, HomePageActivity.class);
             } else if (command instanceof LoginCmd) {
            	 open(this, HomePageActivity.class);
             } else if(command instanceof SendCodeCmd) {
                 
             }
        }
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onCountdownFinished() {
    }
}
