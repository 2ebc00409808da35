/*
 * Holds a user's risk profile: goal and attitude, risk level and description, a rate range and
 * least amount, plus three lists. InvestPeriodList rows carry sell status, guaranteed rates and
 * button styling; RecommendInfo entries are pie-chart slices; PortRiskNameList rows name portfolio
 * risk levels. Both row types are non-static inner classes, so each row must be created from an
 * existing RiskTypeInfo. The constructor creates the three lists empty, getters hand out those
 * live lists, and setters replace them by reference.
 */
package cn.dalleto.finance.entity;

import cn.dalleto.finance.baseUtil.AppUtils;

import java.util.ArrayList;

public class RiskTypeInfo {
    private String investGoal;
    private String investAttitude;

    /**
     * These m-prefixed values have no initialiser and the constructor does not set them, so they
     * stay null until their setters run, unlike investGoal and investAttitude.
     */
    private String mRiskLevel;
    private String mRiskDesc;
    private String mMinRate;
    private String mMaxRate;
    private String mLeastAmt;

    /**
     * Created empty in the constructor; they become null only if a setter is given null.
     */
    private ArrayList<InvestPeriodList> mInvestPeriodList;
    private ArrayList<RecommendInfo> mCategoryList;
    private ArrayList<PortRiskNameList> mPortRiskNameList;

    /**
     * Non-static inner class, so a row is created as info.new InvestPeriodList() and keeps a
     * reference to that outer instance. Every field starts as "", and the rates are stored as text
     * and parsed only when read.
     */
    public class InvestPeriodList {
        private String mInvestPeriod = "";
        private String mPeriodDesc = "";

        /**
         * 该产品状态
         * 	 0：未发售
         * 	 1：热卖中
         *   2：售罄
         */
        private String sellStatus = "";

        /**
         * Display text that goes with the sellStatus code above; the two are set separately and
         * nothing keeps them in step.
         */
        private String sellStatusDesc = "";

        /**
         * 最小收益率
         */
        private String minGuaranteedRate = "";

        /**
         * 最大收益率
         */
        private String maxGuaranteedRate = "";

        /**
         * 1：显示可更换 刷新按钮
         * 0：显示不可更换 非刷新按钮
         */
        private String isChange = "";

        /**
         * 按钮状态标识
         * 1：开启便捷投资功能，0：关闭便捷投资功能
         */
        private String buttonFlag = "";


        /**
         * 按钮标题
         * 锁定，解锁
         */
        private String buttonTitle = "";

        /**
         * 按钮标题颜色
         */
        private String buttonColor = "";

        /**
         * 按钮背景颜色
         */
        private String buttonBackgroundColor = "";

        /**
         * 按钮点击时背景颜色
         */
        private String onclickBackgroundColor = "";

        public void setInvestPeriod(String investPeriod) {
            mInvestPeriod = investPeriod;
        }

        public void setPeriodDesc(String periodDesc) {
            mPeriodDesc = periodDesc;
        }

        public void setSellStatus(String sellStatus) {
            this.sellStatus = sellStatus;
        }

        public void setSellStatusDesc(String sellStatusDesc) {
            this.sellStatusDesc = sellStatusDesc;
        }

        public void setMinGuaranteedRate(String minGuaranteedRate) {
            this.minGuaranteedRate = minGuaranteedRate;
        }

        public void setMaxGuaranteedRate(String maxGuaranteedRate) {
            this.maxGuaranteedRate = maxGuaranteedRate;
        }

        public void setIsChange(String isChange) {
            this.isChange = isChange;
        }

        public void setButtonFlag(String buttonFlag) {
            this.buttonFlag = buttonFlag;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setButtonBackgroundColor(String buttonBackgroundColor) {
            this.buttonBackgroundColor = buttonBackgroundColor;
        }

        public void setOnclickBackgroundColor(String onclickBackgroundColor) {
            this.onclickBackgroundColor = onclickBackgroundColor;
        }

        public String getInvestPeriod() {
            return mInvestPeriod;
        }

        public String getPeriodDesc() {
            return mPeriodDesc;
        }

        public String getSellStatus() {
            return sellStatus;
        }

        public String getSellStatusDesc() {
            return sellStatusDesc;
        }

        /**
         * Parses the stored text on every call: if AppUtils.isDouble accepts it, the value comes
         * from Float.parseFloat, otherwise the result is 0. For example, "3.5" gives 3.5f, and ""
         * (the default) gives 0. A real rate of zero cannot be told apart from a missing one.
         */
        public float getMinGuaranteedRate() {
            return AppUtils.isDouble(minGuaranteedRate) ? Float.parseFloat(minGuaranteedRate) : 0;
        }

        /**
         * Same rule as the minimum rate, applied on its own to maxGuaranteedRate; for example "6"
         * gives 6.0f. Nothing checks that min does not exceed max.
         */
        public float getMaxGuaranteedRate() {
            return AppUtils.isDouble(maxGuaranteedRate) ? Float.parseFloat(maxGuaranteedRate) : 0;
        }

        public String getIsChange() {
            return isChange;
        }

        public String getButtonFlag() {
            return buttonFlag;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getButtonBackgroundColor() {
            return buttonBackgroundColor;
        }

        public String getOnclickBackgroundColor() {
            return onclickBackgroundColor;
        }

        /**
         * Builds a debug string that quotes each listed field's raw text, so rates appear as
         * stored, not as parsed floats.
         */
        @Override
        public String toString() {
            return "InvestPeriodList{" +
                    "mInvestPeriod='" + mInvestPeriod + '\'' +
                    ", mPeriodDesc='" + mPeriodDesc + '\'' +
                    ", sellStatus='" + sellStatus + '\'' +
                    ", sellStatusDesc='" + sellStatusDesc + '\'' +
                    ", minGuaranteedRate='" + minGuaranteedRate + '\'' +
                    ", maxGuaranteedRate='" + maxGuaranteedRate + '\'' +
                    ", buttonFlag='" + buttonFlag + '\'' +
                    ", buttonTitle='" + buttonTitle + '\'' +
                    ", buttonColor='" + buttonColor + '\'' +
                    ", buttonBackgroundColor='" + buttonBackgroundColor + '\'' +
                    ", onclickBackgroundColor='" + onclickBackgroundColor + '\'' +
                    '}';
        }
    }

    /**
     * Non-static inner class like InvestPeriodList, so rows need an enclosing RiskTypeInfo. All
     * rates and the period stay as raw strings; no getter here parses them.
     */
    public class PortRiskNameList {
        private String riskName;
        private String minRate;
        private String maxRate;
        private String investPeriod;
        private String riskLevelName;
        private String expectedRate;
        private String hintMsg;


        /**
         * Sets every field to "", so getters return empty text rather than null until a setter
         * stores null.
         */
        public PortRiskNameList() {
            this.riskName = "";
            this.minRate = "";
            this.maxRate = "";
            this.investPeriod = "";
            this.riskLevelName = "";
            this.expectedRate = "";
            this.hintMsg = "";
        }

        public String getExpectedRate() {
            return expectedRate;
        }

        public String getHintMsg() {
            return hintMsg;
        }

        public String getInvestPeriod() {
            return investPeriod;
        }

        public String getMaxRate() {
            return maxRate;
        }

        public String getMinRate() {
            return minRate;
        }

        public String getRiskLevelName() {
            return riskLevelName;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setExpectedRate(String expectedRate) {
            this.expectedRate = expectedRate;
        }

        public void setHintMsg(String hintMsg) {
            this.hintMsg = hintMsg;
        }

        public void setInvestPeriod(String investPeriod) {
            this.investPeriod = investPeriod;
        }

        public void setMaxRate(String maxRate) {
            this.maxRate = maxRate;
        }

        public void setMinRate(String minRate) {
            this.minRate = minRate;
        }

        public void setRiskLevelName(String riskLevelName) {
            this.riskLevelName = riskLevelName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }


    }

    /**
     * Gives goal and attitude empty text and creates the three lists empty, so callers can add to
     * them at once. Risk level, description, rates and least amount are left null.
     */
    public RiskTypeInfo() {
        this.investGoal = "";
        this.investAttitude = "";
        mInvestPeriodList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mPortRiskNameList = new ArrayList<>();
    }

    public String getInvestAttitude() {
        return investAttitude;
    }

    public String getInvestGoal() {
        return investGoal;
    }

    /**
     * Returns the internal list itself, not a copy; adding or removing rows through it changes
     * this object.
     */
    public ArrayList<InvestPeriodList> getInvestPeriodList() {
        return mInvestPeriodList;
    }

    public String getLeastAmt() {
        return mLeastAmt;
    }

    public String getMaxRate() {
        return mMaxRate;
    }

    public String getMinRate() {
        return mMinRate;
    }

    public String getRiskDesc() {
        return mRiskDesc;
    }

    public String getRiskLevel() {
        return mRiskLevel;
    }

    public void setInvestAttitude(String investAttitude) {
        this.investAttitude = investAttitude;
    }

    public void setInvestGoal(String investGoal) {
        this.investGoal = investGoal;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show up here;
     * passing null makes the getter return null.
     */
    public void setInvestPeriodList(ArrayList<InvestPeriodList> investPeriodList) {
        mInvestPeriodList = investPeriodList;
    }

    public void setLeastAmt(String leastAmt) {
        mLeastAmt = leastAmt;
    }

    public void setMaxRate(String maxRate) {
        mMaxRate = maxRate;
    }

    public void setMinRate(String minRate) {
        mMinRate = minRate;
    }

    public void setRiskDesc(String riskDesc) {
        mRiskDesc = riskDesc;
    }

    public void setRiskLevel(String riskLevel) {
        mRiskLevel = riskLevel;
    }

    /**
     * Live internal list of pie-chart slices; changes made through it change this profile.
     */
    public ArrayList<RecommendInfo> getCategoryList() {
        return mCategoryList;
    }

    /**
     * Replaces the slice list by reference, with no copy or null check.
     */
    public void setCategoryList(ArrayList<RecommendInfo> categoryList) {
        this.mCategoryList = categoryList;
    }

    /**
     * Live internal list of risk-name rows, shared with the caller rather than copied.
     */
    public ArrayList<PortRiskNameList> getPortRiskNameList() {
        return mPortRiskNameList;
    }

    /**
     * Stores the given list as is; a null argument replaces the empty list created by the
     * constructor.
     */
    public void setPortRiskNameList(ArrayList<PortRiskNameList> portRiskNameList) {
        this.mPortRiskNameList = portRiskNameList;
    }
}
