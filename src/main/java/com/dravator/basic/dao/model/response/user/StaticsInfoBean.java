/*
 * Holds a set of user statistics (coin counts, balance, visit and engagement figures, per-task 1/2
 * flags and invitation totals) and moves it through an Android Parcel. The Parcel constructor and
 * writeToParcel handle all 37 fields in one fixed sequence of ints, doubles and strings, and that
 * sequence is the wire layout for this class. Getters and setters only read or replace single
 * fields, with no checks. StaticsInfoResponse nests an instance through writeParcelable and
 * readParcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel, so an instance is made only through CREATOR or that
 * constructor, and every field starts from the parcel's contents.
 */
public class StaticsInfoBean implements Parcelable {

    /**
     * Types are mixed: ints for coins, flags and invite counts, doubles for balance and
     * yesterdayPeriodThreeAmount, and Strings for several counts such as visitNum. Each type is
     * paired with its matching Parcel call, so changing a field's type means changing its read and
     * its write together.
     */
    private int todayCoin; //今日获取墨币
    private int unsettledCoin; //未结算墨币
    private double balance; //余额
    private String visitNum; //访问量
    private String commentNum; //评论量
    private int supportNum; // 支持量
    private String shareNum; //今日转评赞量
    private String viewGoods; // 今日浏览商品量
    private String shareGoods; // 今日分享商品量
    private String addOrder; // 今日下单量
    private String viewPage; //今日浏览首页量
    private String viewPage2; //今日浏览频道2量
    private String viewPage3; //今日浏览频道3量
    private String viewPage4; // 今日浏览频道4量
    private String viewPage5; // 今日浏览频道5量
    private String viewPage6; //今日浏览频道6量
    private int todayLotteryNum; // 今日抽奖量
    private double yesterdayPeriodThreeAmount; //昨日墨鱼系数
    private String yesterdayCashIncome;  // 昨日现金收益
    /**
     * These 1/2 flags are plain ints with no enum or check. Any other value, including 0, passes
     * through the parcel unchanged.
     */
    private int openAppPushNum; // 今日开启APP推送  1:是 2：否
    private int configHomepageNum; // 今日配置首页  1:是 2：否
    private int bindCardNum; // 今日绑定银行卡  1:是 2：否
    private int signNum; // 今日签到 1:是 2：否
    private int sendPostsNum; // 今日发帖 1:是 2：否
    private int replyPostsNum; // 今日回帖 1:是 2：否
    private int viewGoodsNum; // 今日浏览商品 1:是 2：否
    private int viewVideoNum; // 今日浏览视频 1:是 2：否
    private int viewLiveNum; // 今日浏览直播 1:是 2：否
    private int useWorkPageNum; // 今日使用工作页面 1:是 2：否
    private String openBoxInfo; // 今日开箱入账
    private String periodOneAmount; //本期视频识别稿酬
    private String periodTwoAmount; //本期视频云端视频稿酬

    /**
     * Invitation data comes last in the parcel layout. A field added later goes at the same
     * position in both the constructor and writeToParcel.
     */
    private String inviterId; //邀请人id
    private String inviterName; //邀请人昵称
    private int todayInviteCount; // 今日新增邀请量
    private int totalInviteCount; // 总邀请量
    private int totalInviteActiveCount; //总有效邀请量

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores values back to
     * back without names, so one mismatch shifts every later read. For example, if todayCoin=5 and
     * unsettledCoin=3 were written but read in swapped order, todayCoin would come back as 3 and
     * unsettledCoin as 5.
     */
    public StaticsInfoBean(Parcel in) {
        todayCoin = in.readInt();
        unsettledCoin = in.readInt();
        // readDouble must meet a writeDouble at this position. Reading it as an int would take
        // only 4 of the 8 bytes and misalign everything after it.
        balance = in.readDouble();
        // readString returns null when null was written, so String counts such as visitNum can be
        // null after unparceling.
        visitNum = in.readString();
        commentNum = in.readString();
        supportNum = in.readInt();
        shareNum = in.readString();
        viewGoods = in.readString();
        shareGoods = in.readString();
        addOrder = in.readString();
        viewPage = in.readString();
        viewPage2 = in.readString();
        viewPage3 = in.readString();
        viewPage4 = in.readString();
        viewPage5 = in.readString();
        viewPage6 = in.readString();
        todayLotteryNum = in.readInt();
        yesterdayPeriodThreeAmount = in.readDouble();
        yesterdayCashIncome = in.readString();
        // Flag block: ten ints, openAppPushNum through useWorkPageNum, read in the same order as
        // written.
        openAppPushNum = in.readInt();
        configHomepageNum = in.readInt();
        bindCardNum = in.readInt();
        signNum = in.readInt();
        sendPostsNum = in.readInt();
        replyPostsNum = in.readInt();
        viewGoodsNum = in.readInt();
        viewVideoNum = in.readInt();
        viewLiveNum = in.readInt();
        useWorkPageNum = in.readInt();
        openBoxInfo = in.readString();
        periodOneAmount = in.readString();
        periodTwoAmount = in.readString();
        inviterId = in.readString();
        inviterName = in.readString();
        todayInviteCount = in.readInt();
        totalInviteCount = in.readInt();
        totalInviteActiveCount = in.readInt();


    }

    /**
     * Returns 0 because the bean writes only ints, doubles and strings, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddOrder() {
        return addOrder;
    }

    /**
     * Returns the raw double with no rounding; formatting for display is left to the caller.
     */
    public double getBalance() {
        return balance;
    }

    /**
     * Returns the stored int as is. 1 and 2 follow the field note, and no other value is rejected.
     */
    public int getBindCardNum() {
        return bindCardNum;
    }

    /**
     * Returns the String as received, possibly null. Callers that need a number must parse it
     * themselves.
     */
    public String getCommentNum() {
        return commentNum;
    }

    public int getConfigHomepageNum() {
        return configHomepageNum;
    }

    public String getInviterId() {
        return inviterId;
    }

    public String getInviterName() {
        return inviterName;
    }

    public int getOpenAppPushNum() {
        return openAppPushNum;
    }

    public String getOpenBoxInfo() {
        return openBoxInfo;
    }

    public String getPeriodOneAmount() {
        return periodOneAmount;
    }

    public String getPeriodTwoAmount() {
        return periodTwoAmount;
    }

    public int getReplyPostsNum() {
        return replyPostsNum;
    }

    public int getSendPostsNum() {
        return sendPostsNum;
    }

    public String getShareGoods() {
        return shareGoods;
    }

    public String getShareNum() {
        return shareNum;
    }

    public int getSignNum() {
        return signNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public int getTodayInviteCount() {
        return todayInviteCount;
    }

    public int getTodayLotteryNum() {
        return todayLotteryNum;
    }

    public int getTotalInviteActiveCount() {
        return totalInviteActiveCount;
    }

    public int getTotalInviteCount() {
        return totalInviteCount;
    }

    public int getUnsettledCoin() {
        return unsettledCoin;
    }

    public int getUseWorkPageNum() {
        return useWorkPageNum;
    }

    public String getViewGoods() {
        return viewGoods;
    }

    public int getViewGoodsNum() {
        return viewGoodsNum;
    }

    public int getViewLiveNum() {
        return viewLiveNum;
    }

    public String getViewPage() {
        return viewPage;
    }

    public String getViewPage2() {
        return viewPage2;
    }

    public String getViewPage3() {
        return viewPage3;
    }

    public String getViewPage4() {
        return viewPage4;
    }

    public String getViewPage5() {
        return viewPage5;
    }

    public String getViewPage6() {
        return viewPage6;
    }

    public int getViewVideoNum() {
        return viewVideoNum;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public String getYesterdayCashIncome() {
        return yesterdayCashIncome;
    }

    public double getYesterdayPeriodThreeAmount() {
        return yesterdayPeriodThreeAmount;
    }

    public void setAddOrder(String addOrder) {
        this.addOrder = addOrder;
    }

    /**
     * No range or sign check: any double, including a negative value or NaN, is stored and later
     * written unchanged.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Accepts any int, not only 1 or 2, and the value is written to the parcel as is.
     */
    public void setBindCardNum(int bindCardNum) {
        this.bindCardNum = bindCardNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setConfigHomepageNum(int configHomepageNum) {
        this.configHomepageNum = configHomepageNum;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setOpenAppPushNum(int openAppPushNum) {
        this.openAppPushNum = openAppPushNum;
    }

    public void setOpenBoxInfo(String openBoxInfo) {
        this.openBoxInfo = openBoxInfo;
    }

    public void setPeriodOneAmount(String periodOneAmount) {
        this.periodOneAmount = periodOneAmount;
    }

    public void setPeriodTwoAmount(String periodTwoAmount) {
        this.periodTwoAmount = periodTwoAmount;
    }

    public void setReplyPostsNum(int replyPostsNum) {
        this.replyPostsNum = replyPostsNum;
    }

    public void setSendPostsNum(int sendPostsNum) {
        this.sendPostsNum = sendPostsNum;
    }

    public void setShareGoods(String shareGoods) {
        this.shareGoods = shareGoods;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }

    public void setTodayInviteCount(int todayInviteCount) {
        this.todayInviteCount = todayInviteCount;
    }

    public void setTodayLotteryNum(int todayLotteryNum) {
        this.todayLotteryNum = todayLotteryNum;
    }

    public void setTotalInviteActiveCount(int totalInviteActiveCount) {
        this.totalInviteActiveCount = totalInviteActiveCount;
    }

    public void setTotalInviteCount(int totalInviteCount) {
        this.totalInviteCount = totalInviteCount;
    }

    public void setUnsettledCoin(int unsettledCoin) {
        this.unsettledCoin = unsettledCoin;
    }

    public void setUseWorkPageNum(int useWorkPageNum) {
        this.useWorkPageNum = useWorkPageNum;
    }

    public void setViewGoods(String viewGoods) {
        this.viewGoods = viewGoods;
    }

    public void setViewGoodsNum(int viewGoodsNum) {
        this.viewGoodsNum = viewGoodsNum;
    }

    public void setViewLiveNum(int viewLiveNum) {
        this.viewLiveNum = viewLiveNum;
    }

    public void setViewPage(String viewPage) {
        this.viewPage = viewPage;
    }

    public void setViewPage2(String viewPage2) {
        this.viewPage2 = viewPage2;
    }

    public void setViewPage3(String viewPage3) {
        this.viewPage3 = viewPage3;
    }

    public void setViewPage4(String viewPage4) {
        this.viewPage4 = viewPage4;
    }

    public void setViewPage5(String viewPage5) {
        this.viewPage5 = viewPage5;
    }

    public void setViewPage6(String viewPage6) {
        this.viewPage6 = viewPage6;
    }

    public void setViewVideoNum(int viewVideoNum) {
        this.viewVideoNum = viewVideoNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public void setYesterdayCashIncome(String yesterdayCashIncome) {
        this.yesterdayCashIncome = yesterdayCashIncome;
    }

    public void setYesterdayPeriodThreeAmount(double yesterdayPeriodThreeAmount) {
        this.yesterdayPeriodThreeAmount = yesterdayPeriodThreeAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayCoin);
        dest.writeInt(unsettledCoin);
        // balance is the first double. writeDouble here must stay paired with readDouble at the
        // same position in the constructor.
        dest.writeDouble(balance);
        dest.writeString(visitNum);
        dest.writeString(commentNum);
        dest.writeInt(supportNum);
        dest.writeString(shareNum);
        dest.writeString(viewGoods);
        dest.writeString(shareGoods);
        dest.writeString(addOrder);
        dest.writeString(viewPage);
        dest.writeString(viewPage2);
        dest.writeString(viewPage3);
        dest.writeString(viewPage4);
        dest.writeString(viewPage5);
        dest.writeString(viewPage6);
        dest.writeInt(todayLotteryNum);
        dest.writeDouble(yesterdayPeriodThreeAmount);
        dest.writeString(yesterdayCashIncome);
        dest.writeInt(openAppPushNum);
        dest.writeInt(configHomepageNum);
        dest.writeInt(bindCardNum);
        dest.writeInt(signNum);
        dest.writeInt(sendPostsNum);
        dest.writeInt(replyPostsNum);
        dest.writeInt(viewGoodsNum);
        dest.writeInt(viewVideoNum);
        dest.writeInt(viewLiveNum);
        dest.writeInt(useWorkPageNum);
        // The remaining strings and the three invite ints close the layout. A new field must be
        // appended at the same spot here and in the constructor.
        dest.writeString(openBoxInfo);
        dest.writeString(periodOneAmount);
        dest.writeString(periodTwoAmount);
        dest.writeString(inviterId);
        dest.writeString(inviterName);
        dest.writeInt(todayInviteCount);
        dest.writeInt(totalInviteCount);
        dest.writeInt(totalInviteActiveCount);
    }

    /**
     * Required by Parcelable. readParcelable in StaticsInfoResponse finds this public static field
     * to rebuild the nested bean.
     */
    public static final Parcelable.Creator<StaticsInfoBean> CREATOR = new Parcelable.Creator<StaticsInfoBean>() {
        @Override
        public StaticsInfoBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so all of its field-order rules apply here.
            return new StaticsInfoBean(source);
        }

        @Override
        public StaticsInfoBean[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcel needs for typed arrays.
            return new StaticsInfoBean[size];
        }
    };
}
