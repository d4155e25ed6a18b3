/*
 * Holds the detail of one entry as a flat set of strings and ints, mostly behind plain getters and
 * setters, plus one derived getter that picks a cover image. writeToParcel first lets BaseResponse
 * write its own fields and then writes this class's fields in a fixed order. The Parcel
 * constructor calls super(in) and reads the fields back in that same order, and CREATOR sends
 * incoming parcels to that constructor. Nothing checks the values, so every int field defaults to
 * 0 and every string to null until a setter or a parcel fills it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Any new field has to be added to writeToParcel and to the Parcel constructor at the same
 * position. Parcel data has no field names, so a read that is out of place shifts every later
 * value.
 */
public class EntryDetailResult extends BaseResponse {

    private String coverImg;
    private String createtime;
    private String creator;
    private String endtime;
    private int entryCount;
    private int flatType;
    private String guidePic;
    private String id;
    private String introduce;
    private int isLimit;
    private int isShare;
    private int maxCount;
    private String publishTime;
    private String siteId;
    private int state;
    private String title;
    private int visit;
    private int visitHand;
    private String num;
    private String entryTime;
    private String url;

    private String userEntryUrl;

    /**
     * Of the m-prefixed image fields, only mCoverImg and mCoverImg1 are read by getPosterCoverImg.
     * The _s variants and mSharePic_s are only stored, returned and parcelled.
     */
    private String mSharePic_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    /**
     * Selects which cover getPosterCoverImg returns. At its default of 0 that getter returns null.
     */
    private int mListpattern;

    public EntryDetailResult() {
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public int getFlatType() {
        return flatType;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public void setGuidePic(String guidePic) {
        this.guidePic = guidePic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public int getVisitHand() {
        return visitHand;
    }

    public void setVisitHand(int visitHand) {
        this.visitHand = visitHand;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserEntryUrl() {
        return userEntryUrl;
    }

    public void setUserEntryUrl(String userEntryUrl) {
        this.userEntryUrl = userEntryUrl;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    /**
     * Chooses the cover by mListpattern. The values 1, 2, 7 and 10 return mCoverImg, and 3, 5 and
     * 6 return mCoverImg1. Any other value returns null, including 0, 4, 8, 9 and negatives, so
     * callers must handle null. For example, mListpattern 6 returns mCoverImg1 even if it is null.
     * There is no fallback to coverImg.
     */
    public String getPosterCoverImg() {
        if (mListpattern == 1 || mListpattern == 2 ||
                mListpattern == 7 || mListpattern == 10) {
            return mCoverImg;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6){
            return mCoverImg1;
        }
        return null;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Returns 0, which tells Android that the parcelled contents hold no special objects such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first because the Parcel constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.creator);
        dest.writeString(this.endtime);
        dest.writeInt(this.entryCount);
        dest.writeInt(this.flatType);
        dest.writeString(this.guidePic);
        dest.writeString(this.id);
        dest.writeString(this.introduce);
        dest.writeInt(this.isLimit);
        dest.writeInt(this.isShare);
        dest.writeInt(this.maxCount);
        dest.writeString(this.publishTime);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        // url is written here, after title and before visit, rather than in declaration order. The
        // constructor reads it at the same point, and both places must keep it there.
        dest.writeString(this.url);
        dest.writeInt(this.visit);
        dest.writeInt(this.visitHand);
        dest.writeString(this.num);
        dest.writeString(this.entryTime);
        dest.writeString(this.userEntryUrl);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeInt(this.mListpattern);
    }

    /**
     * Mirrors writeToParcel step by step, including the call type. A readString where writeInt was
     * used, or the reverse, would misread every field after it.
     */
    public EntryDetailResult(Parcel in) {
        super(in);
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.creator = in.readString();
        this.endtime = in.readString();
        this.entryCount = in.readInt();
        this.flatType = in.readInt();
        this.guidePic = in.readString();
        this.id = in.readString();
        this.introduce = in.readString();
        this.isLimit = in.readInt();
        this.isShare = in.readInt();
        this.maxCount = in.readInt();
        this.publishTime = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.visit = in.readInt();
        this.visitHand = in.readInt();
        this.num = in.readString();
        this.entryTime = in.readString();
        this.userEntryUrl = in.readString();
        this.mSharePic_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mListpattern = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<EntryDetailResult> CREATOR = new Creator<EntryDetailResult>() {
        @Override
        public EntryDetailResult createFromParcel(Parcel source) {
            return new EntryDetailResult(source);
        }

        @Override
        public EntryDetailResult[] newArray(int size) {
            return new EntryDetailResult[size];
        }
    };
}
