/*
 * Keeps one shared, lazily created holder of app-wide settings, such as jump URLs, titles, switch
 * flags, upgrade data and lists of entities, which other code reads through getters. getInstance
 * builds the holder on first use with double-checked locking over a volatile field, and clear()
 * drops it so the next getInstance starts again from the declared defaults. setInfo fills one
 * group of fields in a single call, while each other field has its own setter. Some collection
 * getters turn a null field into an empty collection, and two helpers turn raw string flags into
 * booleans.
 */
package cn.dalleto.finance.data;

import android.text.TextUtils;

import cn.dalleto.finance.entity.EventTypeEntity;
import cn.dalleto.finance.entity.OrganizationInfo;
import cn.dalleto.finance.entity.ProductTypeInfo;
import cn.dalleto.finance.entity.RiskTypeInfo;
import cn.dalleto.finance.entity.SubjectListInfo;
import cn.dalleto.finance.entity.SuspendWindowEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static field below holds the one shared instance. The fields are plain values with no
 * checks, so whatever a setter receives, null included, is what later getters return.
 */
public class AppInitInfo {
    /**
     * The field is volatile so that double-checked locking in getInstance works: a thread that
     * reads a non-null value also sees the finished constructor. The field is null before the
     * first getInstance call and again after clear().
     */
    private static volatile AppInitInfo initInfo;

    /**
     * A plain holder for one home-menu entry, with every value kept as an unparsed string. This
     * includes the show flag, which per its comment is "0" or "1", and the colour strings, so
     * callers do any parsing themselves.
     */
    public static class MenuListInFo {
        //菜单的显示控制标志0表示不显示，1表示显示
        public String menuShowMode;
        //菜单选中的图标的url
        public String menuPicUrlCheck;
        //菜单非选中的图标的url
        public String menuPicUrl;
        //菜单的中文文本内容
        public String menuWord;
        //菜单选中的中文文本颜色
        public String wordColorCheck;
        //菜单非选中的中文文本颜色
        public String wordColor;
    }

    /**
     * 首页菜单列表
     */
    public List<MenuListInFo> menuList;
    /**
     * 一句话组合跳转url
     */
    private String oneMinutePortUrl = "";
    /**
     * 社区发言分类列表
     */
    private List<EventTypeEntity> communityTypeList = null;

    /**
     * 帮助跳转的url
     */
    private String helpJumpUrl = "";
    /**
     * This list is null until setSubjectList is called or getSubjectList first runs, which
     * replaces null with an empty ArrayList.
     */
    private List<SubjectListInfo> subjectList;
    /**
     * 语音最大字数
     */
    private String communityVoiceWordsNumber = "";
    /**
     * 基金申购产品开闭标志
     */
    private String fundShowSwitch;

    /**
     * 基金是否显示费率
     */
    private String isDisplayServiceCharge = "";
    /**
     * 定投计划页subscribeDescUrl
     */
    private String subscribeDescUrl = "";

    /**
     * “最新版本的下载链接”
     */
    private String upgrade_url = "";

    /**
     * 版本变动信息的标志“on”标识需要升级，”off“标识没有变动
     */
    private String upgrade_state = "";

    /**
     * “APP最新版本号”
     */
    private String upgrade_version = "";

    /***
     * 强制升级的标志 弹出对话框
     */
    private String upgrade_code = "";

    /**
     * 红利方案跳转
     */
    private String linkUrl = "";

    /**
     * 咨询活动是否显示
     */
    private String invActivity = "";

    /**
     * 分享标题
     */
    private String shareWord = "";

    /**
     * 帮助url
     */
    private String urlhelp = "";

    /**
     * 分享文案
     */
    private String shareTitle = "";

    /**
     * 风险
     */
    private String mRiskUrl = "";

    /**
     * app跳转url
     */
    private String hyAppUrl = "";

    /**
     * 体验金显示控制
     */
    private String trialFlag = "";

    /**
     * 注册协议
     */
    private String regAgrUrl = "";

    /**
     * 开户协助跳转
     */
    private String openAccHelpUrl = "";

    /**
     * 用户须知免责声明
     */
    private String disclaimerUrl = "";


    /**
     * 用户账户信息的加密小key
     */
    private String encryptSecretkey = "";

    /**
     * 交易协议
     */
    private String tradeAgreementUrl = "";

    /**
     * 交易协议的标题
     */
    private String tradeAgreementTitle = "";

    /**
     * 支持的银行列表
     */
    private String supportBank = "";
    /**
     * 信托底部提示文字
     */
    private String trustTitle = "";
    /**
     * 信托提交申请url
     */
    private String trustUrl = "";

    /**
     * 机构列表
     */
    private List<OrganizationInfo> organizationList = new ArrayList<>();

    /**
     * Both fields default to the empty string and are only changed through their own setters;
     * setInfo does not touch them.
     */
    private String hotTitle = "";
    private String hotUrl = "";

    /**
     * 客户端的活动标题
     */
    private String hotTitleForClient = "";

    /**
     * 费率说明title
     */
    private String feeDescTitle = "";

    /**
     * 费率说明url
     */
    private String feeDescUrl = "";

    /**
     * QQ群号
     */
    private String qqQun = "";
    /**
     * 公司地址
     */
    private String companyAddress = "";
    /**
     * 客服电话
     */
    private String custServicePhone = "";
    /**
     * 暂停服务窗口
     */
    private SuspendWindowEntity suspendWindow;
    /**
     * 当前版本下载地址
     */
    private String curVersionUrl = "";
    /**
     * 升级内容
     */
    private String upgradeDesc = "";
    /**
     * 可以创建自选组合个数
     */
    private String maxCustomPortNum = "";
    /**
     * 预期年回报率说明url
     */
    private String annualRateUrl = "";
    /**
     * 产品银行说明图片url
     */
    private String suportBankUrl = "";
    /**
     * 修选股票url
     */
    private String changeOptionEUrl = "";
    /**
     * APP启动弹出窗口标志：1为弹出，0为不弹出
     */
    private String popFlag = "";
    /**
     * APP启动弹出文字：需要弹出时，该值为描述文字
     */
    private String popMsg = "";
    /**
     * APP启动弹出窗口预期：产品投资期限（年）
     */
    private String popInvestPeriod = "";
    /**
     * 启动页
     */
    private String startPageAdviseImgUrl = "";
    /**
     * 启动页
     */
    private String startPageAdviseJumpImgUrl = "";
    /**
     * 自选股票列表添加股票规则说明URL
     */
    private String addOptionalOptionRule = "";
    /**
     * 风险揭示书跳转的url
     */
    private String riskTipUrl = "";
    /**
     * 转出流程帮助字段
     */
    private String transferHelpUrl = "";

    /**
     * 普通基金合同（电子版）：
     */
    private String fundContractTitle1 = "";

    /**
     * 我的资产界面（股票）
     */
    private String stockAssetRefresh = "";
    /**
     * 基金优选投资计划:
     */
    private String fundContractTitle2 = "";
    /**
     * 注册链接
     */
    private String ajRegisterUrl = "";
    /**
     * 获赠体验金图片地址
     */
    private String experiencePicUrl = "";
    /**
     * 获赠体验金标题
     */
    private String experienceTitle = "";
    /**
     * 获赠体验金文本
     */
    private String experienceMsg = "";
    /**
     * 新用户活动标题
     */
    private String newUserActMsg = "";

    /**
     * 普通基金买入协议
     */
    private String fundContractTitle3 = "";

    /**
     * 普通基金买入协议url
     */
    private String fundContractUrl1 = "";
    /**
     * 基金优选投资计划协议url
     */
    private String fundContractUrl2 = "";
    /**
     * 普通基金自买协议url
     */
    private String fundContractUrl3 = "";

    /**
     * 基金模块使用指南，新手引导
     */
    private String fundUserHelpUrl = "";

    /**
     * 聚分社区跳转url地址
     */
    private String juFencommunityUrl = "";

    /**
     * 社区是否有新的消息
     */
    private String communityNewMsg = "";
    /**
     * 聚分社区文本
     */
    private String juFencommunityTitle = "";

    /**
     * 拨打plus电话大回产品跳转页面(WAP页面)
     */
    private String plusCallJacWapUrl = "";
    /**
     * 基金转出说明_资金将用于分配再投资 \n资金将用于分配再投资 \n1、不足一份的收益转下个工作日  2、超过一份的收益转分配再投资产品中\n自动投资,继续享受下一个分红日派息，请您关注短信或者APP提醒
     */
    private String autoRedeemDesc = "";



    /**
     * The constructor is protected and empty, so every field starts at its declared default. Most
     * strings start as "", but fundShowSwitch, aboutPlus and the start-page fields declared near
     * the end start as null.
     */
    protected AppInitInfo() {
    }

    /**
     * Only the shared reference is set to null. Any instance a caller already holds keeps its
     * values, while the next getInstance call creates a new instance with default values.
     */
    public static void clear() {
        initInfo = null;
    }

    /**
     * Returns the shared instance and creates it on the first call, or on the first call after
     * clear().
     */
    public static AppInitInfo getInstance() {
        // This first check skips the lock once the instance exists, so the usual call takes no
        // lock.
        if (initInfo == null) {
            synchronized (AppInitInfo.class) {
                // This second check is needed: if two threads both saw null above, the one that
                // takes the lock second finds the instance already built and does not replace it.
                if (initInfo == null) {
                    initInfo = new AppInitInfo();
                }
            }
        }
        return initInfo;
    }


    /**
     * Holds whatever setRiskTypeInfoList last stored. Its getter does not replace null, so callers
     * get null until a list is set.
     */
    private ArrayList<RiskTypeInfo> mRiskTypeInfoList;
    /**
     * 产品分所数据
     */
    private Map<String, ProductTypeInfo> productTypeMap;

    //产品分所数据
    public Map<String, ProductTypeInfo> getProductTypeMap() {
        // A null map is replaced by an empty HashMap and kept. Entries a caller puts into the
        // returned map therefore stay in this instance, and setProductTypeMap(null) just brings
        // back this lazy creation on the next call.
        if (productTypeMap == null) {
            productTypeMap = new HashMap<String, ProductTypeInfo>();
        }
        return productTypeMap;
    }

    /**
     * Stores the caller's map reference as it is, so later changes the caller makes to that map
     * show up through getProductTypeMap.
     */
    public void setProductTypeMap(
            Map<String, ProductTypeInfo> productTypeMap) {
        this.productTypeMap = productTypeMap;
    }

    /**
     * @param upgrade_url     ：“最新版本的下载链接”，为空时保留原值
     * @param upgrade_state   ：版本变动信息的标志“on”标识需要升级，”off“标识没有变动
     * @param upgrade_version ：“APP最新版本号”
     */
    public void setInfo(String upgrade_url, String upgrade_state, String upgrade_version, String upgrade_code,
                        String linkUrl, String shareWord,
                        String urlhelp, String shareTitle, String riskUrl, String hyAppUrl, String trialFlag, String regAgrUrl,
                        String openAccHelpUrl, String disclaimerUrl,
                        String encryptSecretkey,
                        String tradeAgreementUrl,
                        String tradeAgreementTitle,
                        String supportBank,
                        String trustTitle,
                        String trustUrl,
                        List<OrganizationInfo> organizationList,
                        SuspendWindowEntity suspendWindow,
                        String autoRedeemDesc) {
        // Every field here is assigned without a check, so a null argument replaces the ""
        // default, except upgrade_url. For example, setInfo(null, null, ...) keeps the earlier
        // upgrade_url but sets upgrade_state to null.
        this.upgrade_code = upgrade_code;
        this.upgrade_state = upgrade_state;
        if (!TextUtils.isEmpty(upgrade_url)) {
            this.upgrade_url = upgrade_url.trim();
        }
        this.upgrade_version = upgrade_version;
        this.linkUrl = linkUrl;
        this.shareWord = shareWord;
        this.urlhelp = urlhelp;
        this.shareTitle = shareTitle;
        this.mRiskUrl = riskUrl;
        this.hyAppUrl = hyAppUrl;
        this.trialFlag = trialFlag;

        this.regAgrUrl = regAgrUrl;
        this.openAccHelpUrl = openAccHelpUrl;
        this.disclaimerUrl = disclaimerUrl;
        this.encryptSecretkey = encryptSecretkey;
        this.tradeAgreementUrl = tradeAgreementUrl;
        this.tradeAgreementTitle = tradeAgreementTitle;
        this.supportBank = supportBank;
        this.trustTitle = trustTitle;
        this.trustUrl = trustUrl;
        // This replaces the empty list the field started with. If the argument is null,
        // getOrganizationList returns null, because that getter does not recreate the list.
        this.organizationList = organizationList;
        this.suspendWindow = suspendWindow;
        this.autoRedeemDesc = autoRedeemDesc;
    }


    /**
     * Putting the literal first means a null value gives false and throws nothing. Only exactly
     * "1" counts as new messages, so "01", " 1" and the default "" all give false.
     */
    public boolean hasCommunityNewMsg() {
        return "1".equals(communityNewMsg);
    }

    public String getOneMinutePortUrl() {
        return oneMinutePortUrl;
    }

    public void setOneMinutePortUrl(String oneMinutePortUrl) {
        this.oneMinutePortUrl = oneMinutePortUrl;
    }

    /**
     * A null list is replaced by an empty ArrayList and kept. Items a caller adds to the returned
     * list therefore stay here until setCommunityTypeList replaces the list.
     */
    public List<EventTypeEntity> getCommunityTypeList() {
        if (communityTypeList == null) {
            communityTypeList = new ArrayList<EventTypeEntity>();
        }
        return communityTypeList;
    }

    public void setCommunityTypeList(List<EventTypeEntity> communityTypeList) {
        this.communityTypeList = communityTypeList;
    }


    /**
     * Works like getCommunityTypeList: a null list is replaced once by a stored empty list, so the
     * result is never null.
     */
    public List<SubjectListInfo> getSubjectList() {
        if (subjectList == null) {
            subjectList = new ArrayList<SubjectListInfo>();
        }
        return subjectList;
    }

    public void setSubjectList(List<SubjectListInfo> subjectList) {
        this.subjectList = subjectList;
    }

    public String getHelpJumpUrl() {
        return helpJumpUrl;
    }

    public void setHelpJumpUrl(String helpJumpUrl) {
        this.helpJumpUrl = helpJumpUrl;
    }

    public String getCommunityVoiceWordsNumber() {
        return communityVoiceWordsNumber;
    }

    public void setCommunityVoiceWordsNumber(String wordsNumber) {
        this.communityVoiceWordsNumber = wordsNumber;
    }

    /**
     * This field has no declared default, so it returns null until setFundShowSwitch is called.
     */
    public String getFundShowSwitch() {
        return fundShowSwitch;
    }

    public void setFundShowSwitch(String fundShowSwitch) {
        this.fundShowSwitch = fundShowSwitch;
    }

    /**
     * 基金是否显示费率
     */
    public String getIsDisplayServiceCharge() {
        // isOpenFundFee reads this raw string and treats only "on", in any letter case, as
        // enabled.
        return isDisplayServiceCharge;
    }

    public void setIsDisplayServiceCharge(String isDisplayServiceCharge) {
        this.isDisplayServiceCharge = isDisplayServiceCharge;
    }


    public String getUpgrade_url() {
        return upgrade_url;
    }

    /**
     * Unlike setInfo, this setter stores the value without trimming and without an empty check, so
     * null or "" overwrites an earlier URL.
     */
    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public String getUpgrade_state() {
        return upgrade_state;
    }

    public void setUpgrade_state(String upgrade_state) {
        this.upgrade_state = upgrade_state;
    }

    public String getUpgrade_version() {
        return upgrade_version;
    }

    public void setUpgrade_version(String upgrade_version) {
        this.upgrade_version = upgrade_version;
    }

    public String getUpgrade_code() {
        return upgrade_code;
    }

    public void setUpgrade_code(String upgrade_code) {
        this.upgrade_code = upgrade_code;
    }

    public String getSubscribeDescUrl() {
        return subscribeDescUrl;
    }

    public void setSubscribeDescUrl(String subscribeDescUrl) {
        this.subscribeDescUrl = subscribeDescUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getInvActivity() {
        return invActivity;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setInvActivity(String invActivity) {
        this.invActivity = invActivity;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public String getUrlhelp() {
        return urlhelp;
    }

    public void setUrlhelp(String urlhelp) {
        this.urlhelp = urlhelp;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * getmRiskUrl/setmRiskUrl and getRiskUrl/setRiskUrl read and write the same mRiskUrl field,
     * and setInfo's riskUrl argument also lands there, so all three paths share one value.
     */
    public String getmRiskUrl() {
        return mRiskUrl;
    }

    public void setmRiskUrl(String mRiskUrl) {
        this.mRiskUrl = mRiskUrl;
    }

    public String getRiskUrl() {
        return mRiskUrl;
    }

    public void setRiskUrl(String riskUrl) {
        this.mRiskUrl = riskUrl;
    }

    public String getHyAppUrl() {
        return hyAppUrl;
    }

    public void setHyAppUrl(String hyAppUrl) {
        this.hyAppUrl = hyAppUrl;
    }

    public String getTrialFlag() {
        return trialFlag;
    }

    public void setTrialFlag(String trialFlag) {
        this.trialFlag = trialFlag;
    }

    public String getRegAgrUrl() {
        return regAgrUrl;
    }

    public void setRegAgrUrl(String regAgrUrl) {
        this.regAgrUrl = regAgrUrl;
    }

    public String getOpenAccHelpUrl() {
        return openAccHelpUrl;
    }

    public void setOpenAccHelpUrl(String openAccHelpUrl) {
        this.openAccHelpUrl = openAccHelpUrl;
    }

    public String getDisclaimerUrl() {
        return disclaimerUrl;
    }

    public void setDisclaimerUrl(String disclaimerUrl) {
        this.disclaimerUrl = disclaimerUrl;
    }

    public String getEncryptSecretkey() {
        return encryptSecretkey;
    }

    public void setEncryptSecretkey(String encryptSecretkey) {
        this.encryptSecretkey = encryptSecretkey;
    }

    public String getTradeAgreementUrl() {
        return tradeAgreementUrl;
    }

    public void setTradeAgreementUrl(String tradeAgreementUrl) {
        this.tradeAgreementUrl = tradeAgreementUrl;
    }

    public String getTradeAgreementTitle() {
        return tradeAgreementTitle;
    }

    public void setTradeAgreementTitle(String tradeAgreementTitle) {
        this.tradeAgreementTitle = tradeAgreementTitle;
    }

    public String getSupportBank() {
        return supportBank;
    }

    public void setSupportBank(String supportBank) {
        this.supportBank = supportBank;
    }

    public String getTrustTitle() {
        return trustTitle;
    }

    public void setTrustTitle(String trustTitle) {
        this.trustTitle = trustTitle;
    }

    public String getTrustUrl() {
        return trustUrl;
    }

    public void setTrustUrl(String trustUrl) {
        this.trustUrl = trustUrl;
    }


    /**
     * Starts as an empty list, but can return null once setInfo or setOrganizationList has stored
     * null.
     */
    public List<OrganizationInfo> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationInfo> organizationList) {
        this.organizationList = organizationList;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }

    public String getHotUrl() {
        return hotUrl;
    }

    public void setHotUrl(String hotUrl) {
        this.hotUrl = hotUrl;
    }

    public String getFeeDescTitle() {
        return feeDescTitle;
    }

    public void setFeeDescTitle(String feeDescTitle) {
        this.feeDescTitle = feeDescTitle;
    }

    public String getFeeDescUrl() {
        return feeDescUrl;
    }

    public void setFeeDescUrl(String feeDescUrl) {
        this.feeDescUrl = feeDescUrl;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCustServicePhone() {
        return custServicePhone;
    }

    public void setCustServicePhone(String custServicePhone) {
        this.custServicePhone = custServicePhone;
    }

    public String getCurVersionUrl() {
        return curVersionUrl;
    }

    public void setCurVersionUrl(String curVersionUrl) {
        this.curVersionUrl = curVersionUrl;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public String getMaxCustomPortNum() {
        return maxCustomPortNum;
    }

    public void setMaxCustomPortNum(String maxCustomPortNum) {
        this.maxCustomPortNum = maxCustomPortNum;
    }

    public String getAnnualRateUrl() {
        return annualRateUrl;
    }

    public void setAnnualRateUrl(String annualRateUrl) {
        this.annualRateUrl = annualRateUrl;
    }

    public String getSuportBankUrl() {
        return suportBankUrl;
    }

    public void setSuportBankUrl(String suportBankUrl) {
        this.suportBankUrl = suportBankUrl;
    }

    public String getChangeOptionEUrl() {
        return changeOptionEUrl;
    }

    public void setChangeOptionEUrl(String changeOptionEUrl) {
        this.changeOptionEUrl = changeOptionEUrl;
    }

    /**
     * menuList is also a public field, so code can change it directly, around this getter and
     * setter. It has no default, and this getter returns null until a list is set.
     */
    public List<MenuListInFo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListInFo> menuList) {
        this.menuList = menuList;
    }

    public String getPopFlag() {
        return popFlag;
    }

    public void setPopFlag(String popFlag) {
        this.popFlag = popFlag;
    }

    public String getPopMsg() {
        return popMsg;
    }

    public void setPopMsg(String popMsg) {
        this.popMsg = popMsg;
    }

    public String getPopInvestPeriod() {
        return popInvestPeriod;
    }

    public void setPopInvestPeriod(String popInvestPeriod) {
        this.popInvestPeriod = popInvestPeriod;
    }

    public String getStartPageAdviseImgUrl() {
        return startPageAdviseImgUrl;
    }

    public void setStartPageAdviseImgUrl(String startPageAdviseImgUrl) {
        this.startPageAdviseImgUrl = startPageAdviseImgUrl;
    }

    public String getStartPageAdviseJumpImgUrl() {
        return startPageAdviseJumpImgUrl;
    }

    public void setStartPageAdviseJumpImgUrl(String startPageAdviseJumpImgUrl) {
        this.startPageAdviseJumpImgUrl = startPageAdviseJumpImgUrl;
    }

    public String getAddOptionalOptionRule() {
        return addOptionalOptionRule;
    }

    public void setAddOptionalOptionRule(String addOptionalOptionRule) {
        this.addOptionalOptionRule = addOptionalOptionRule;
    }

    public String getRiskTipUrl() {
        return riskTipUrl;
    }

    public void setRiskTipUrl(String riskTipUrl) {
        this.riskTipUrl = riskTipUrl;
    }

    public String getTransferHelpUrl() {
        return transferHelpUrl;
    }

    public void setTransferHelpUrl(String transferHelpUrl) {
        this.transferHelpUrl = transferHelpUrl;
    }

    public String getFundContractTitle1() {
        return fundContractTitle1;
    }

    public void setFundContractTitle1(String fundContractTitle1) {
        this.fundContractTitle1 = fundContractTitle1;
    }

    public String getStockAssetRefresh() {
        return stockAssetRefresh;
    }

    public void setStockAssetRefresh(String stockAssetRefresh) {
        this.stockAssetRefresh = stockAssetRefresh;
    }

    public String getFundContractTitle2() {
        return fundContractTitle2;
    }

    public void setFundContractTitle2(String fundContractTitle2) {
        this.fundContractTitle2 = fundContractTitle2;
    }

    public String getAjRegisterUrl() {
        return ajRegisterUrl;
    }

    public void setAjRegisterUrl(String ajRegisterUrl) {
        this.ajRegisterUrl = ajRegisterUrl;
    }

    public String getExperiencePicUrl() {
        return experiencePicUrl;
    }

    public void setExperiencePicUrl(String experiencePicUrl) {
        this.experiencePicUrl = experiencePicUrl;
    }

    public String getExperienceTitle() {
        return experienceTitle;
    }

    public void setExperienceTitle(String experienceTitle) {
        this.experienceTitle = experienceTitle;
    }

    public String getExperienceMsg() {
        return experienceMsg;
    }

    public void setExperienceMsg(String experienceMsg) {
        this.experienceMsg = experienceMsg;
    }

    public String getNewUserActMsg() {
        return newUserActMsg;
    }

    public void setNewUserActMsg(String newUserActMsg) {
        this.newUserActMsg = newUserActMsg;
    }

    public String getFundContractTitle3() {
        return fundContractTitle3;
    }

    public void setFundContractTitle3(String fundContractTitle3) {
        this.fundContractTitle3 = fundContractTitle3;
    }

    public String getFundContractUrl2() {
        return fundContractUrl2;
    }

    public void setFundContractUrl2(String fundContractUrl2) {
        this.fundContractUrl2 = fundContractUrl2;
    }

    public String getFundContractUrl1() {
        return fundContractUrl1;
    }

    public void setFundContractUrl1(String fundContractUrl1) {
        this.fundContractUrl1 = fundContractUrl1;
    }

    public String getFundContractUrl3() {
        return fundContractUrl3;
    }

    public void setFundContractUrl3(String fundContractUrl3) {
        this.fundContractUrl3 = fundContractUrl3;
    }

    public String getFundUserHelpUrl() {
        return fundUserHelpUrl;
    }

    public void setFundUserHelpUrl(String fundUserHelpUrl) {
        this.fundUserHelpUrl = fundUserHelpUrl;
    }

    public String getJuFencommunityUrl() {
        return juFencommunityUrl;
    }

    public void setJuFencommunityUrl(String juFencommunityUrl) {
        this.juFencommunityUrl = juFencommunityUrl;
    }

    public String getCommunityNewMsg() {
        return communityNewMsg;
    }

    public void setCommunityNewMsg(String communityNewMsg) {
        this.communityNewMsg = communityNewMsg;
    }

    public String getJuFencommunityTitle() {
        return juFencommunityTitle;
    }

    public void setJuFencommunityTitle(String juFencommunityTitle) {
        this.juFencommunityTitle = juFencommunityTitle;
    }

    public String getHotTitleForClient() {
        return hotTitleForClient;
    }

    public void setHotTitleForClient(String hotTitleForClient) {
        this.hotTitleForClient = hotTitleForClient;
    }

    public String getPlusCallJacWapUrl() {
        return plusCallJacWapUrl;
    }

    public void setPlusCallJacWapUrl(String plusCallJacWapUrl) {
        this.plusCallJacWapUrl = plusCallJacWapUrl;
    }

    /**
     * aboutPlus is declared further down the class, which Java allows for fields used inside
     * methods. It has no initial value, so it returns null until it is set.
     */
    public String getAboutPlus() {
        return aboutPlus;
    }

    public void setAboutPlus(String aboutPlus) {
        this.aboutPlus = aboutPlus;
    }


    public void setRiskTypeInfoList(ArrayList<RiskTypeInfo> riskTypeInfoList) {
        this.mRiskTypeInfoList = riskTypeInfoList;
    }

    /**
     * Returns the stored list reference without a null check, so the result is null until
     * setRiskTypeInfoList has stored a list.
     */
    public ArrayList<RiskTypeInfo> getRiskTypeInfoList() {
        return mRiskTypeInfoList;
    }

    /**
     * phoneTime defaults to "", unlike the start-page fields next to it, which default to null.
     */
    public String getPhoneTime() {
        return phoneTime;
    }

    public void setPhoneTime(String phoneTime) {
        this.phoneTime = phoneTime;
    }

    /**
     * startPageMode has no declared default, so it is null until setStartPageMode is called.
     */
    public String getStartPageMode() {
        return startPageMode;
    }

    public void setStartPageMode(String startPageMode) {
        this.startPageMode = startPageMode;
    }

    public String getStartPageVideoUrl() {
        return startPageVideoUrl;
    }

    public void setStartPageVideoUrl(String startPageVideoUrl) {
        this.startPageVideoUrl = startPageVideoUrl;
    }

    public String getRiskNoteUrl() {
        return riskNoteUrl;
    }

    public void setRiskNoteUrl(String riskNoteUrl) {
        this.riskNoteUrl = riskNoteUrl;
    }

    public String getAuthorizeNoteUrl() {
        return authorizeNoteUrl;
    }

    public void setAuthorizeNoteUrl(String authorizeNoteUrl) {
        this.authorizeNoteUrl = authorizeNoteUrl;
    }

    /**
     * 启动页模式相关字段：startPageMode ，startPageVideoUrl ，riskNoteUrl
     * ，authorizeNoteUrl
     */
    private String aboutPlus;
    /**
     * These start-page and note URL fields have no initial value and are only changed by their own
     * setters, so getters return null until each one is set.
     */
    private String startPageMode;
    private String startPageVideoUrl;
    private String riskNoteUrl;
    private String authorizeNoteUrl;

    /**
     * This is the only field in this group with a declared default; it starts as "".
     */
    private String phoneTime = "";

    /**
     * 是否需要显示赎回费率的内容
     */
    public boolean isOpenFundFee() {
        // The getter's value is compared with a literal first, so null gives false without an
        // exception. For example, "ON" and "on" give true, while the default "" and "off" give
        // false.
        return "on".equalsIgnoreCase(getIsDisplayServiceCharge());
    }

    /**
     * 获取自动赎回的说明
     */
    public String getAutoRedeemDesc() {
        // The value comes from either setInfo's last argument or setAutoRedeemDesc, whichever ran
        // most recently.
        return autoRedeemDesc;
    }

    /**
     * 设置自动赎回的说明
     */
    public void setAutoRedeemDesc(String autoRedeemDesc) {
        this.autoRedeemDesc = autoRedeemDesc;
    }

    /**
     * Returns null until setInfo or setSuspendWindow stores a window. Both setters keep the same
     * object reference they were given.
     */
    public SuspendWindowEntity getSuspendWindow() {
        return suspendWindow;
    }

    public void setSuspendWindow(SuspendWindowEntity suspendWindow) {
        this.suspendWindow = suspendWindow;
    }
}
