/*
 * Holds the detail fields of one vote item and moves them through an Android Parcel, on top of the
 * fields BaseResponse carries. Values come in through setters or the Parcel constructor and go out
 * through getters or writeToParcel. The two parcel methods must handle the same fields in the same
 * order, with the base fields first. getPosterCoverImg is the only method that derives a value: it
 * chooses one of the stored image strings according to mListpattern.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Every field stays at 0 or null until a setter or the Parcel constructor fills it, so callers
 * must allow for a null result from any String getter. None of the methods below is synchronized.
 */
public class VoteDetailResult extends BaseResponse {
    /**
     * The ints are parcelled with writeInt/readInt and the Strings with writeString/readString, so
     * changing a field's type means changing both parcel methods.
     */
    private int accumulateVote;
    private int accumulateVoteHand;
    private int checkedCount;
    private String createtime;
    private String endtime;
    private int flatType;
    private int frequency;
    private String id;
    private String introduce;
    private String introduceTxt;
    private int isCheckResult;
    private int isShare;
    private String publishTime;
    private String qrcode;
    private String remainTimes;
    private int selecttype;
    private String siteId;
    private int state;
    private String title;
    private int type;
    private String url;
    private int visit;
    private int visitHand;

    /**
     * These image strings are written after all the scalar fields above; mListpattern decides
     * which of them getPosterCoverImg returns.
     */
    private String coverImg;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mSharePic_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * Read only by getPosterCoverImg and its accessors; the values 1, 2, 3, 5, 6, 7 and 10 select
     * an image there, and any other value gives null.
     */
    private int mListpattern;

    /**
     * Leaves every field at its default; the Parcel constructor is the other way to build an
     * instance.
     */
    public VoteDetailResult() {

    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * Parcelable flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAccumulateVote() {
        return accumulateVote;
    }

    public int getAccumulateVoteHand() {
        return accumulateVoteHand;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    /**
     * Reads mCoverImg, so it returns the same value as getmCoverImg.
     */
    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFlatType() {
        return flatType;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduceTxt() {
        return introduceTxt;
    }

    public int getIsCheckResult() {
        return isCheckResult;
    }

    public int getIsShare() {
        return isShare;
    }

    /**
     * Chooses a cover by mListpattern: 1, 2, 7 and 10 return mCoverImg, while 3, 5 and 6 return
     * mCoverImg1. Any other value, including the default 0, matches no case and returns null. For
     * example, with mListpattern 5, mCoverImg "a" and mCoverImg1 "b", the result is "b". With
     * mListpattern 4 the result is null even when both strings are set.
     */
    public String getPosterCoverImg() {
        // Stays null when no case below matches, which gives the null result for patterns not
        // listed.
        String coverImg = null;
        switch (mListpattern) {
            case 1:
            case 2:
                coverImg = mCoverImg;
                break;
            case 3:
            case 5:
            case 6:
                coverImg = mCoverImg1;
                break;
            case 7:
            case 10:
                coverImg = mCoverImg;
                break;
        }
        return coverImg;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public int getSelecttype() {
        return selecttype;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVisit() {
        return visit;
    }

    public int getVisitHand() {
        return visitHand;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    /**
     * Setters store values as given and do no range or null checks.
     */
    public void setAccumulateVote(int accumulateVote) {
        this.accumulateVote = accumulateVote;
    }

    public void setAccumulateVoteHand(int accumulateVoteHand) {
        this.accumulateVoteHand = accumulateVoteHand;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    /**
     * Writes mCoverImg, so this setter and setmCoverImg overwrite each other.
     */
    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduceTxt(String introduceTxt) {
        this.introduceTxt = introduceTxt;
    }

    public void setIsCheckResult(int isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setSelecttype(int selecttype) {
        this.selecttype = selecttype;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public void setVisitHand(int visitHand) {
        this.visitHand = visitHand;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * Writes the base fields through super first and then every field of this class in declaration
     * order. The Parcel constructor reads in exactly this order. Adding, removing or reordering a
     * field here needs the same change there; otherwise later values are read into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.accumulateVote);
        dest.writeInt(this.accumulateVoteHand);
        dest.writeInt(this.checkedCount);
        dest.writeString(this.createtime);
        dest.writeString(this.endtime);
        dest.writeInt(this.flatType);
        dest.writeInt(this.frequency);
        dest.writeString(this.id);
        dest.writeString(this.introduce);
        dest.writeString(this.introduceTxt);
        dest.writeInt(this.isCheckResult);
        dest.writeInt(this.isShare);
        dest.writeString(this.publishTime);
        dest.writeString(this.qrcode);
        dest.writeString(this.remainTimes);
        dest.writeInt(this.selecttype);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.visit);
        dest.writeInt(this.visitHand);
        // The image strings follow the scalar fields, and mListpattern closes the record, matching
        // the reads in the Parcel constructor.
        dest.writeString(this.coverImg);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the requested size for the caller to fill.
     */
    public static final Creator<VoteDetailResult> CREATOR = new Creator<VoteDetailResult>() {
        @Override
        public VoteDetailResult createFromParcel(Parcel source) {
            return new VoteDetailResult(source);
        }

        @Override
        public VoteDetailResult[] newArray(int size) {
            return new VoteDetailResult[size];
        }
    };

    /**
     * super(in) must run first because the base fields sit ahead of this class's fields in the
     * parcel. After that, each read must pair with the write at the same position in
     * writeToParcel.
     */
    public VoteDetailResult(Parcel in) {
        super(in);
        this.accumulateVote = in.readInt();
        this.accumulateVoteHand = in.readInt();
        this.checkedCount = in.readInt();
        this.createtime = in.readString();
        this.endtime = in.readString();
        this.flatType = in.readInt();
        this.frequency = in.readInt();
        this.id = in.readString();
        this.introduce = in.readString();
        this.introduceTxt = in.readString();
        this.isCheckResult = in.readInt();
        this.isShare = in.readInt();
        this.publishTime = in.readString();
        this.qrcode = in.readString();
        this.remainTimes = in.readString();
        this.selecttype = in.readInt();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.visit = in.readInt();
        this.visitHand = in.readInt();
        // readString returns null where writeString was given null, so unset image strings stay
        // null after the round trip.
        this.coverImg = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mSharePic_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
    }
}
