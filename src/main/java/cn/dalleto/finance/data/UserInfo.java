/*
 * Keeps the signed-in user's ids and profile fields in one shared object and notifies registered
 * observers when user data changes. Login state is judged only from userId being non-empty. clear
 * wipes the profile fields and cached data, then sends LOGIN_CHANGE to observers.
 */
package cn.dalleto.finance.data;

import android.text.TextUtils;

import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.baseUtil.UserCacheUtil;

/**
 * 用来保存用户的信息
 */
public class UserInfo extends Observable {

    public static final String LOGIN_CHANGE = "1";

    /**
     * Public and not final, so code outside this class can replace or null the instance. After it
     * is nulled, getInstance builds a new one.
     */
    public static UserInfo userInfo;

    public static UserInfo getInstance() {
        if (userInfo == null) {
            synchronized (UserInfo.class) {
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
            }
        }
        return userInfo;
    }

    private String tenantId = ""; // 机构代码
    private String isBusiness = ""; // 是否展业机构(0 客户，1 展业机构)
    private String userId = ""; // user id
    private String userUuid = "";
 
    private String smallImageUrl; // 头像地址
    private String nickname;// 昵称
    private String email;// 邮箱
    private String sex;// 性别
    private String province;// 省份
    private String city;// 城市
    
    private void setUserUnreadMsgNum(String msgNum) {
        UserInfo.this.setChanged();
        UserInfo.this.notifyObservers();
    }

    private UserInfo() {
        // 私有构造函数
    }

    /**
     * Sets the profile fields to "" rather than null, passes null to each UserCacheUtil setter,
     * then notifies with LOGIN_CHANGE. It leaves userId, tenantId, isBusiness and userUuid
     * untouched, so isLogin returns the same result after clear as before.
     */
    public void clear() {
        this.smallImageUrl = "";
        this.nickname = "";
        
        this.email = "";
        this.sex = "";
        this.province = "";
        this.city = "";
        
        UserCacheUtil.setLoginInfo(null);
        UserCacheUtil.setAccountInfo(null);
        UserCacheUtil.setPrivateInfo(null);
        UserCacheUtil.setCacheInfo(null);
        sendUserData(LOGIN_CHANGE);
    }

    public String getIsBusiness() {
        return isBusiness;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a fresh instance reports false until
     * setUserId receives a non-empty id.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Calls setChanged before notifyObservers, following the Observable pattern, and passes obj
     * along so observers can tell the kind of change, such as LOGIN_CHANGE.
     */
    public void sendUserData(Object obj) {
        UserInfo.this.setChanged();
        UserInfo.this.notifyObservers(obj);
    }

    public void sendUserData() {
        UserInfo.this.setChanged();
        UserInfo.this.notifyObservers();
    }
    
    public void setIsBusiness(String isBusiness) {
        this.isBusiness = isBusiness;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

}
