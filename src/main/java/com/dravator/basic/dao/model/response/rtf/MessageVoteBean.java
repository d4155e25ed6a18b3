/*
 * Holds one flat record of int and String values behind plain getters and setters, and flattens it
 * into an Android Parcel so it can be passed between components, for example inside an Intent or
 * Bundle. writeToParcel writes the fields one after another, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly the same order. That shared order is the only
 * contract between the two sides. No field is checked or derived from another, so each value comes
 * back exactly as it was set.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances are mutable and not synchronized, so an object that one thread is filling through
 * setters should not be parcelled by another at the same moment. equals is not overridden, so two
 * beans with identical values still compare unequal.
 */
public class MessageVoteBean implements Parcelable {

    /**
     * The int fields start at 0 and the String fields start at null until a setter or the Parcel
     * constructor assigns them.
     */
    private int accumulateVote;
    private int accumulateVoteHand;
    private int checkedCount;
    private int commentCount;
    private String coverImg;
    private String createtime;
    private String creator;
    private String endtime;
    private int flatType;
    private int frequency;
    private String id;
    private String introduce;
    private int isCheckResult;
    private int isCollect;
    private int isShare;
    private int joinCount;
    private int joinHand;
    /**
     * The m-prefixed fields have accessors with a capital M, such as getMCarouselImg, so any code
     * that finds properties by accessor name must use that exact spelling.
     */
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private int mListpattern;
    private String mSharePic_s;
    /**
     * maxcheckd and minchecked are stored independently, and nothing here enforces that the
     * minimum is less than or equal to the maximum, or that either is non-negative.
     */
    private int maxcheckd;
    private int minchecked;
    /**
     * publishTime and publishtime are two distinct fields that differ only in letter case. Each
     * has its own getter, setter and Parcel slot, so setting one leaves the other unchanged, and
     * callers must pick the right spelling.
     */
    private String publishTime;
    private String publishtime;
    private String qrcode;
    private String remainTimes;
    private int selecttype;
    private String shorttitle;
    private String siteId;
    private int state;
    private String timeStr;
    private String title;
    private int type;
    private String url;
    private int visit;
    private int visitHand;

    public int getAccumulateVote() {
        return accumulateVote;
    }

    public int getAccumulateVoteHand() {
        return accumulateVoteHand;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreator() {
        return creator;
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

    public int getIsCheckResult() {
        return isCheckResult;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getJoinHand() {
        return joinHand;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public int getMaxcheckd() {
        return maxcheckd;
    }

    public int getMinchecked() {
        return minchecked;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishtime() {
        return publishtime;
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

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public String getTimeStr() {
        return timeStr;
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

    /**
     * Every setter stores its argument as given, with no range check. String setters accept null,
     * and writeString and readString carry that null through a Parcel round trip.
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

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public void setIsCheckResult(int isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinHand(int joinHand) {
        this.joinHand = joinHand;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMaxcheckd(int maxcheckd) {
        this.maxcheckd = maxcheckd;
    }

    public void setMinchecked(int minchecked) {
        this.minchecked = minchecked;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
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

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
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

    /**
     * This constructor leaves all fields at their defaults. Parcelling such an object is valid: it
     * writes zeros and null markers, and they read back as zeros and nulls.
     */
    public MessageVoteBean() {

    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special handling
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes below is the wire format. Adding, removing or reordering a field here
     * requires the same change at the same position in the Parcel constructor, or every later
     * field is read from the wrong slot. The flags argument is ignored because no nested
     * Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accumulateVote);
        dest.writeInt(this.accumulateVoteHand);
        dest.writeInt(this.checkedCount);
        dest.writeInt(this.commentCount);
        // writeString also accepts null, and readString turns it back into null, so empty image or
        // text fields are safe to parcel.
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.creator);
        dest.writeString(this.endtime);
        dest.writeInt(this.flatType);
        dest.writeInt(this.frequency);
        dest.writeString(this.id);
        dest.writeString(this.introduce);
        dest.writeInt(this.isCheckResult);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isShare);
        dest.writeInt(this.joinCount);
        dest.writeInt(this.joinHand);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic_s);
        dest.writeInt(this.maxcheckd);
        dest.writeInt(this.minchecked);
        // publishTime is written before publishtime, and the constructor reads them in that same
        // order. Swapping only one side would silently exchange their values, because both are
        // Strings.
        dest.writeString(this.publishTime);
        dest.writeString(this.publishtime);
        dest.writeString(this.qrcode);
        dest.writeString(this.remainTimes);
        dest.writeInt(this.selecttype);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.timeStr);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.visit);
        dest.writeInt(this.visitHand);
    }

    /**
     * Android finds this object by reflection when it rebuilds a MessageVoteBean from a Parcel, so
     * it must stay public, static, final and named CREATOR.
     */
    public static final Creator<MessageVoteBean> CREATOR = new Creator<MessageVoteBean>() {
        @Override
        public MessageVoteBean createFromParcel(Parcel source) {
            // The whole decode is delegated to the Parcel constructor, so any change to the field
            // layout belongs there and in writeToParcel.
            return new MessageVoteBean(source);
        }

        @Override
        public MessageVoteBean[] newArray(int size) {
            // Returns an array of the requested length with every element null. The framework
            // fills it later when it unparcels typed arrays.
            return new MessageVoteBean[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch between two ints, such as
     * swapping accumulateVote and accumulateVoteHand, silently exchanges their values. A mismatch
     * between an int slot and a String slot misreads that field and every field after it.
     */
    public MessageVoteBean(Parcel in) {
        this.accumulateVote = in.readInt();
        this.accumulateVoteHand = in.readInt();
        this.checkedCount = in.readInt();
        this.commentCount = in.readInt();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.creator = in.readString();
        this.endtime = in.readString();
        this.flatType = in.readInt();
        this.frequency = in.readInt();
        this.id = in.readString();
        this.introduce = in.readString();
        this.isCheckResult = in.readInt();
        this.isCollect = in.readInt();
        this.isShare = in.readInt();
        this.joinCount = in.readInt();
        this.joinHand = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic_s = in.readString();
        this.maxcheckd = in.readInt();
        this.minchecked = in.readInt();
        this.publishTime = in.readString();
        this.publishtime = in.readString();
        this.qrcode = in.readString();
        this.remainTimes = in.readString();
        this.selecttype = in.readInt();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.timeStr = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        // visit and visitHand are the last two ints written, so they are read last. Any field
        // appended to the class must be added after them on both sides.
        this.visit = in.readInt();
        this.visitHand = in.readInt();
    }
}
