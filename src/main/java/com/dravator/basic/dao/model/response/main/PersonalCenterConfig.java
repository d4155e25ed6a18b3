/*
 * Holds 28 int values and moves them through Android Parcels as a flat run of ints. writeToParcel
 * writes every field in one fixed sequence. The Parcel constructor, used by CREATOR, reads that
 * sequence back, and so does readFromParcel, which refills an existing instance. The three
 * sequences must stay identical, since the Parcel records only positions and no field names.
 * Getters and setters give direct access to the values between those steps.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable directly rather than extending BaseResponse, so no base-class state comes
 * before its own fields in a Parcel.
 */
public class PersonalCenterConfig implements Parcelable {


    /**
     * Every field is a primitive int that starts at 0 after the no-argument constructor and then
     * holds whatever was last set or read from a Parcel; no range or value is checked anywhere in
     * this class.
     */
    private int apply;
    private int account;
    private int burst;
    private int letter;
    private int toAnswer;
    private int applyApproval;
    private int myPaipai;

    private int myLiveShow;
    private int myQAndA;
    private int toExpand;
    private int invitationCode;
    private int eventMaterial;

    private int pointReward;
    private int myPrize;
    private int yunShare;
    private int myConversation;
    private int uploadMaterial;

    private int publishedCircles;
    private int realNameAuthentication;
    private int integralRank;
    private int verificationRecord;
    private int lotteryActivity;
    private int liveSubscribeOld;
    private int liveSubscribeNewLive;
    private int myRedPacket; // 我的红包
    private int reditCloud;
    private int questionnaire; // 问卷调查
    /**
     * gdbl has a getter but no setter in this class, so here it changes only through
     * readFromParcel or the Parcel constructor.
     */
    private int gdbl;

    /**
     * Leaves every field at 0 until the setters or readFromParcel fill them.
     */
    public PersonalCenterConfig() {
    }

    public int getVerificationRecord() {
        return verificationRecord;
    }

    public void setVerificationRecord(int verificationRecord) {
        this.verificationRecord = verificationRecord;
    }

    public int getLetter() {
        return letter;
    }

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setRealNameAuthentication(int realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public int getYunShare() {
        return yunShare;
    }

    public void setYunShare(int yunShare) {
        this.yunShare = yunShare;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getIntegralRank() {
        return integralRank;
    }

    public void setIntegralRank(int integralRank) {
        this.integralRank = integralRank;
    }

    public int getEventMaterial() {
        return eventMaterial;
    }

    public void setEventMaterial(int eventMaterial) {
        this.eventMaterial = eventMaterial;
    }

    public int getLotteryActivity() {
        return lotteryActivity;
    }

    public void setLotteryActivity(int lotteryActivity) {
        this.lotteryActivity = lotteryActivity;
    }

    public int getMyRedPacket() {
        return myRedPacket;
    }

    public void setMyRedPacket(int myRedPacket) {
        this.myRedPacket = myRedPacket;
    }

    public int getReditCloud() {
        return reditCloud;
    }

    public void setReditCloud(int reditCloud) {
        this.reditCloud = reditCloud;
    }

    public int getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(int questionnaire) {
        this.questionnaire = questionnaire;
    }

    public int getGdbl() {
        return gdbl;
    }

    public int getMyLiveShow() {
        return myLiveShow;
    }

    public void setMyLiveShow(int myLiveShow) {
        this.myLiveShow = myLiveShow;
    }

    public int getPointReward() {
        return pointReward;
    }

    public void setPointReward(int pointReward) {
        this.pointReward = pointReward;
    }

    public int getMyQAndA() {
        return myQAndA;
    }

    public void setMyQAndA(int myQAndA) {
        this.myQAndA = myQAndA;
    }

    public int getMyPrize() {
        return myPrize;
    }

    public void setMyPrize(int myPrize) {
        this.myPrize = myPrize;
    }

    public int getPublishedCircles() {
        return publishedCircles;
    }

    public void setPublishedCircles(int publishedCircles) {
        this.publishedCircles = publishedCircles;
    }

    public int getLiveSubscribeOld() {
        return liveSubscribeOld;
    }

    public void setLiveSubscribeOld(int liveSubscribeOld) {
        this.liveSubscribeOld = liveSubscribeOld;
    }

    public int getLiveSubscribeNewLive() {
        return liveSubscribeNewLive;
    }

    public void setLiveSubscribeNewLive(int liveSubscribeNewLive) {
        this.liveSubscribeNewLive = liveSubscribeNewLive;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public int getBurst() {
        return burst;
    }

    public void setBurst(int burst) {
        this.burst = burst;
    }

    public int getToAnswer() {
        return toAnswer;
    }

    public void setToAnswer(int toAnswer) {
        this.toAnswer = toAnswer;
    }

    public int getApplyApproval() {
        return applyApproval;
    }

    public void setApplyApproval(int applyApproval) {
        this.applyApproval = applyApproval;
    }

    public int getMyPaipai() {
        return myPaipai;
    }

    public void setMyPaipai(int myPaipai) {
        this.myPaipai = myPaipai;
    }

    public int getToExpand() {
        return toExpand;
    }

    public void setToExpand(int toExpand) {
        this.toExpand = toExpand;
    }

    public int getMyConversation() {
        return myConversation;
    }

    public void setMyConversation(int myConversation) {
        this.myConversation = myConversation;
    }

    public int getUploadMaterial() {
        return uploadMaterial;
    }

    public void setUploadMaterial(int uploadMaterial) {
        this.uploadMaterial = uploadMaterial;
    }

    /**
     * Returns 0 because the object holds only ints and no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 28 ints with no tag or count, so the reading order alone matches values to
     * fields, and flags is not used. For example, inserting a new writeInt after myPaipai without
     * changing the readers would give myLiveShow the new value. Each later field would then shift
     * back by one, so gdbl would receive questionnaire and the real gdbl would stay unread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // apply opens the sequence, so it is the first int taken by either reader.
        dest.writeInt(this.apply);
        dest.writeInt(this.account);
        dest.writeInt(this.burst);
        dest.writeInt(this.letter);
        dest.writeInt(this.toAnswer);
        dest.writeInt(this.applyApproval);
        dest.writeInt(this.myPaipai);
        dest.writeInt(this.myLiveShow);
        dest.writeInt(this.myQAndA);
        dest.writeInt(this.toExpand);
        dest.writeInt(this.invitationCode);
        dest.writeInt(this.eventMaterial);
        dest.writeInt(this.pointReward);
        dest.writeInt(this.myPrize);
        dest.writeInt(this.yunShare);
        dest.writeInt(this.myConversation);
        dest.writeInt(this.uploadMaterial);
        dest.writeInt(this.publishedCircles);
        dest.writeInt(this.realNameAuthentication);
        dest.writeInt(this.integralRank);
        dest.writeInt(this.verificationRecord);
        dest.writeInt(this.lotteryActivity);
        dest.writeInt(this.liveSubscribeOld);
        dest.writeInt(this.liveSubscribeNewLive);
        dest.writeInt(this.myRedPacket);
        dest.writeInt(this.reditCloud);
        dest.writeInt(this.questionnaire);
        // gdbl is written last, so a field appended after it must also be read last, in both
        // readFromParcel and the Parcel constructor.
        dest.writeInt(this.gdbl);
    }

    /**
     * Overwrites all 28 fields of this instance, starting from the Parcel's current read position,
     * in the exact order writeToParcel used. CREATOR does not call it, so it serves code that
     * reuses an existing object instead of building a new one.
     */
    public void readFromParcel(Parcel source) {
        this.apply = source.readInt();
        this.account = source.readInt();
        this.burst = source.readInt();
        this.letter = source.readInt();
        this.toAnswer = source.readInt();
        this.applyApproval = source.readInt();
        this.myPaipai = source.readInt();
        this.myLiveShow = source.readInt();
        this.myQAndA = source.readInt();
        this.toExpand = source.readInt();
        this.invitationCode = source.readInt();
        this.eventMaterial = source.readInt();
        this.pointReward = source.readInt();
        this.myPrize = source.readInt();
        this.yunShare = source.readInt();
        this.myConversation = source.readInt();
        this.uploadMaterial = source.readInt();
        this.publishedCircles = source.readInt();
        this.realNameAuthentication = source.readInt();
        this.integralRank = source.readInt();
        this.verificationRecord = source.readInt();
        this.lotteryActivity = source.readInt();
        this.liveSubscribeOld = source.readInt();
        this.liveSubscribeNewLive = source.readInt();
        this.myRedPacket = source.readInt();
        this.reditCloud = source.readInt();
        this.questionnaire = source.readInt();
        this.gdbl = source.readInt();
    }

    /**
     * Repeats the read sequence of readFromParcel line by line instead of calling it. Any change
     * to one list must be copied to the other as well as to writeToParcel.
     */
    public PersonalCenterConfig(Parcel in) {
        this.apply = in.readInt();
        this.account = in.readInt();
        this.burst = in.readInt();
        this.letter = in.readInt();
        this.toAnswer = in.readInt();
        this.applyApproval = in.readInt();
        this.myPaipai = in.readInt();
        this.myLiveShow = in.readInt();
        this.myQAndA = in.readInt();
        this.toExpand = in.readInt();
        this.invitationCode = in.readInt();
        this.eventMaterial = in.readInt();
        this.pointReward = in.readInt();
        this.myPrize = in.readInt();
        this.yunShare = in.readInt();
        this.myConversation = in.readInt();
        this.uploadMaterial = in.readInt();
        this.publishedCircles = in.readInt();
        this.realNameAuthentication = in.readInt();
        this.integralRank = in.readInt();
        this.verificationRecord = in.readInt();
        this.lotteryActivity = in.readInt();
        this.liveSubscribeOld = in.readInt();
        this.liveSubscribeNewLive = in.readInt();
        this.myRedPacket = in.readInt();
        this.reditCloud = in.readInt();
        this.questionnaire = in.readInt();
        this.gdbl = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel. Its two methods only delegate to the Parcel constructor or allocate an array.
     */
    public static final Parcelable.Creator<PersonalCenterConfig> CREATOR = new Parcelable.Creator<PersonalCenterConfig>() {
        @Override
        public PersonalCenterConfig createFromParcel(Parcel source) {
            // Reads from the Parcel's current position, so the caller must place it at the start
            // of a block written by writeToParcel.
            return new PersonalCenterConfig(source);
        }

        // Returns an array of the requested size whose slots are all null; it is used when a typed
        // array of these objects is read from a Parcel.
        @Override
        public PersonalCenterConfig[] newArray(int size) {
            return new PersonalCenterConfig[size];
        }
    };
}
