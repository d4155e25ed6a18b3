/*
 * Describes a sign-in activity and its rules as a tree of plain beans. The top-level object holds
 * activity metadata plus one RuleInfoBean and one ShareInfoBean; RuleInfoBean holds two lists of
 * award-tier and task entries, and ShareInfoBean holds a list of SceneBean. Unlike the response
 * types beside it, none of these classes implements Parcelable, so they cannot be put into an
 * Intent or Bundle as Parcelables. Apart from the accessors, no logic is present: nothing
 * validates, defaults or copies the values.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

/**
 * With no explicit constructor, the implicit no-argument one leaves object fields null and int
 * fields 0 until setters run.
 */
public class ActivitySignInRuleBean {

    /**
     * activityType, publishStatus, deleted and showIntegralShop are ints with no named constants
     * here; their meaning comes from whoever fills the bean, and an unset one reads as 0.
     */
    private int activityType;
    /**
     * createTime, pubTime, startTime, endTime and updateTime are Strings; nothing here parses
     * them, so comparing two of them needs parsing by the caller.
     */
    private String createTime;
    private String description;
    /**
     * Ids are Strings at this level and in RuleInfoBean and ContinueSignAwardListBean, but
     * SignTaskEventListBean uses a long id.
     */
    private String id;
    private String name;
    private String pubTime;
    private int publishStatus;
    /**
     * Stored as given; no color format is checked here.
     */
    private String skinColor;
    private String startTime;
    private String endTime;
    private String appId;
    private String coverImg;
    private String lesseeId;
    private String createUserId;
    private String operatorName;
    private String operatorId;
    private String createUserName;
    private String updateTime;
    private int deleted;
    private int showIntegralShop;
    private String o2oCoinName;
    /**
     * ruleInfo and shareInfo stay null until set, so code that reads nested values must check them
     * first.
     */
    private RuleInfoBean ruleInfo;
    private ShareInfoBean shareInfo;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getSkinColor() {
        return skinColor;
    }

    public void setSkinColor(String skinColor) {
        this.skinColor = skinColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the same RuleInfoBean instance that was set, so changes made through it show up in
     * this bean.
     */
    public RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(RuleInfoBean ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getShowIntegralShop() {
        return showIntegralShop;
    }

    public void setShowIntegralShop(int showIntegralShop) {
        this.showIntegralShop = showIntegralShop;
    }

    public String getO2oCoinName() {
        return o2oCoinName;
    }

    public void setO2oCoinName(String o2oCoinName) {
        this.o2oCoinName = o2oCoinName;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Static nested, so it can be created without an outer ActivitySignInRuleBean; it holds rule
     * switches and counts as ints plus two lists.
     */
    public static class RuleInfoBean {

        private String id;
        /**
         * repairSignOpen, taskOpen and signCycleOpen are int switches with no values defined here;
         * unset, they read as 0.
         */
        private int repairSignOpen;
        private int repairSignConsume;
        private int perDayIntegralRepairMaxCount;
        private int repairSignRangeDays;
        private int taskOpen;
        private int continueSignType;
        /**
         * The day and count fields have no range checks; zero or negative values are stored
         * unchanged.
         */
        private int userCycleDays;
        private int continueSignAward;
        private int signCycleOpen;
        private int signCycleType;
        private int perSignAwardType;
        private int perSignAward;
        private int perSignIntegralCount;
        /**
         * Held as a String, unlike perSignIntegralCount, so numeric use needs parsing, and a null
         * or non-numeric value must be handled by the caller.
         */
        private String perSignCoinCount;
        private int perSignAwardTopLimit;
        /**
         * Both lists stay null until set; the setters keep the caller's list reference, so later
         * changes to that list are seen through the getters.
         */
        private List<ContinueSignAwardListBean> continueSignAwardList;
        private List<SignTaskEventListBean> signTaskEventList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRepairSignOpen() {
            return repairSignOpen;
        }

        public void setRepairSignOpen(int repairSignOpen) {
            this.repairSignOpen = repairSignOpen;
        }

        public int getRepairSignConsume() {
            return repairSignConsume;
        }

        public void setRepairSignConsume(int repairSignConsume) {
            this.repairSignConsume = repairSignConsume;
        }

        public int getPerDayIntegralRepairMaxCount() {
            return perDayIntegralRepairMaxCount;
        }

        public void setPerDayIntegralRepairMaxCount(int perDayIntegralRepairMaxCount) {
            this.perDayIntegralRepairMaxCount = perDayIntegralRepairMaxCount;
        }

        public int getRepairSignRangeDays() {
            return repairSignRangeDays;
        }

        public void setRepairSignRangeDays(int repairSignRangeDays) {
            this.repairSignRangeDays = repairSignRangeDays;
        }

        public int getTaskOpen() {
            return taskOpen;
        }

        public void setTaskOpen(int taskOpen) {
            this.taskOpen = taskOpen;
        }

        public int getContinueSignType() {
            return continueSignType;
        }

        public void setContinueSignType(int continueSignType) {
            this.continueSignType = continueSignType;
        }

        public int getUserCycleDays() {
            return userCycleDays;
        }

        public void setUserCycleDays(int userCycleDays) {
            this.userCycleDays = userCycleDays;
        }

        public int getContinueSignAward() {
            return continueSignAward;
        }

        public void setContinueSignAward(int continueSignAward) {
            this.continueSignAward = continueSignAward;
        }

        public int getSignCycleOpen() {
            return signCycleOpen;
        }

        public void setSignCycleOpen(int signCycleOpen) {
            this.signCycleOpen = signCycleOpen;
        }

        public int getSignCycleType() {
            return signCycleType;
        }

        public void setSignCycleType(int signCycleType) {
            this.signCycleType = signCycleType;
        }

        public int getPerSignAwardType() {
            return perSignAwardType;
        }

        public void setPerSignAwardType(int perSignAwardType) {
            this.perSignAwardType = perSignAwardType;
        }

        public int getPerSignAward() {
            return perSignAward;
        }

        public void setPerSignAward(int perSignAward) {
            this.perSignAward = perSignAward;
        }

        public int getPerSignIntegralCount() {
            return perSignIntegralCount;
        }

        public void setPerSignIntegralCount(int perSignIntegralCount) {
            this.perSignIntegralCount = perSignIntegralCount;
        }

        public String getPerSignCoinCount() {
            return perSignCoinCount;
        }

        public void setPerSignCoinCount(String perSignCoinCount) {
        }

        public int getPerSignAwardTopLimit() {
            return perSignAwardTopLimit;
        }

        public void setPerSignAwardTopLimit(int perSignAwardTopLimit) {
            this.perSignAwardTopLimit = perSignAwardTopLimit;
        }

        /**
         * Returns the stored list itself, not a copy; it may be null or empty, and callers must
         * handle both.
         */
        public List<ContinueSignAwardListBean> getContinueSignAwardList() {
            return continueSignAwardList;
        }

        public void setContinueSignAwardList(List<ContinueSignAwardListBean> continueSignAwardList) {
            this.continueSignAwardList = continueSignAwardList;
        }

        public List<SignTaskEventListBean> getSignTaskEventList() {
            return signTaskEventList;
        }

        public void setSignTaskEventList(List<SignTaskEventListBean> signTaskEventList) {
            this.signTaskEventList = signTaskEventList;
        }

        /**
         * One award tier keyed by signDays; the goods, coupon and lottery award fields sit side by
         * side, and awardType is stored without any check against which of them is filled.
         */
        public static class ContinueSignAwardListBean {

            private String id;
            private int signDays;
            private int awardType;
            private int awardIntegralCount;
            /**
             * A String while awardIntegralCount is an int, the same split as in RuleInfoBean.
             */
            private String awardCoinCount;
            private int awardTopLimit;
            /**
             * awardGoodsId and awardCouponId are ints, while awardGoodsSn and awardLotteryJoinId
             * are Strings; an unset int reads as 0 rather than null, so 0 cannot be told apart
             * from a missing id.
             */
            private int awardGoodsId;
            private String awardGoodsSn;
            private String awardGoodsName;
            private String awardGoodsPicUrl;
            private int awardCouponId;
            private String awardCouponName;
            private String awardLotteryJoinId;
            private String awardLotteryJoinName;
            private int awardLotteryJoinCount;
            /**
             * An opaque String; nothing here parses it.
             */
            private String awardCouponExtend;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSignDays() {
                return signDays;
            }

            public void setSignDays(int signDays) {
                this.signDays = signDays;
            }

            public int getAwardType() {
                return awardType;
            }

            public void setAwardType(int awardType) {
                this.awardType = awardType;
            }

            public int getAwardIntegralCount() {
                return awardIntegralCount;
            }

            public void setAwardIntegralCount(int awardIntegralCount) {
                this.awardIntegralCount = awardIntegralCount;
            }

            public String getAwardCoinCount() {
                return awardCoinCount;
            }

            public void setAwardCoinCount(String awardCoinCount) {
                this.awardCoinCount = awardCoinCount;
            }

            public int getAwardTopLimit() {
                return awardTopLimit;
            }

            public void setAwardTopLimit(int awardTopLimit) {
                this.awardTopLimit = awardTopLimit;
            }

            public int getAwardGoodsId() {
                return awardGoodsId;
            }

            public void setAwardGoodsId(int awardGoodsId) {
                this.awardGoodsId = awardGoodsId;
            }

            public String getAwardGoodsSn() {
                return awardGoodsSn;
            }

            public void setAwardGoodsSn(String awardGoodsSn) {
                this.awardGoodsSn = awardGoodsSn;
            }

            public String getAwardGoodsName() {
                return awardGoodsName;
            }

            public void setAwardGoodsName(String awardGoodsName) {
                this.awardGoodsName = awardGoodsName;
            }

            public String getAwardGoodsPicUrl() {
                return awardGoodsPicUrl;
            }

            public void setAwardGoodsPicUrl(String awardGoodsPicUrl) {
                this.awardGoodsPicUrl = awardGoodsPicUrl;
            }

            public int getAwardCouponId() {
                return awardCouponId;
            }

            public void setAwardCouponId(int awardCouponId) {
                this.awardCouponId = awardCouponId;
            }

            public String getAwardCouponName() {
                return awardCouponName;
            }

            public void setAwardCouponName(String awardCouponName) {
                this.awardCouponName = awardCouponName;
            }

            public String getAwardLotteryJoinId() {
                return awardLotteryJoinId;
            }

            public void setAwardLotteryJoinId(String awardLotteryJoinId) {
                this.awardLotteryJoinId = awardLotteryJoinId;
            }

            public String getAwardLotteryJoinName() {
                return awardLotteryJoinName;
            }

            public void setAwardLotteryJoinName(String awardLotteryJoinName) {
                this.awardLotteryJoinName = awardLotteryJoinName;
            }

            public int getAwardLotteryJoinCount() {
                return awardLotteryJoinCount;
            }

            public void setAwardLotteryJoinCount(int awardLotteryJoinCount) {
                this.awardLotteryJoinCount = awardLotteryJoinCount;
            }

            public String getAwardCouponExtend() {
                return awardCouponExtend;
            }

            public void setAwardCouponExtend(String awardCouponExtend) {
                this.awardCouponExtend = awardCouponExtend;
            }
        }

        /**
         * One task entry tied to an activity by activityId; eventCount is an int and icon a String
         * kept as given.
         */
        public static class SignTaskEventListBean {

            /**
             * A long, unlike the String ids elsewhere in this file; unset, it reads as 0.
             */
            private long id;
            private String activityId;
            private String taskName;
            private String eventName;
            /**
             * eventCode and eventName are separate Strings; nothing here links one to the other.
             */
            private String eventCode;
            private int eventCount;
            private String icon;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getEventCode() {
                return eventCode;
            }

            public void setEventCode(String eventCode) {
                this.eventCode = eventCode;
            }

            public int getEventCount() {
                return eventCount;
            }

            public void setEventCount(int eventCount) {
                this.eventCount = eventCount;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }


    /**
     * Sharing data: a description and a list of SceneBean entries, both null until set.
     */
    public static class ShareInfoBean {
        private String shareDescription;
        private List<SceneBean> sceneList;

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public void setSceneList(List<SceneBean> sceneList) {
            this.sceneList = sceneList;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        /**
         * Returns the stored list reference, so edits made through it change this bean.
         */
        public List<SceneBean> getSceneList() {
            return sceneList;
        }
    }

    /**
     * Nested directly in ActivitySignInRuleBean, not inside ShareInfoBean, so it is referenced as
     * ActivitySignInRuleBean.SceneBean; code and name pairs are stored with no uniqueness check,
     * so a list may repeat a code.
     */
    public static class SceneBean {
        private String code;
        private String name;

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
