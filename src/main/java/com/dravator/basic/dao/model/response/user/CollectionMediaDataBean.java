/*
 * Holds one media item's text, image, playback, counter and owner fields as plain get/set
 * properties, and flattens them to and from an Android Parcel so an instance can be passed between
 * components or processes. writeToParcel and the Parcel constructor move all 32 fields in one
 * fixed order, which is not the declaration order. CREATOR gives the framework that constructor as
 * the way back. The no-arg constructor plus setters is the other way to build one. No member
 * checks or converts a value, so strings may stay null and numbers default to 0.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable by hand, so the parcel layout exists only as the two matching sequences in
 * writeToParcel and the Parcel constructor. A new field must be added to both, at the same
 * position and with the same read/write type.
 */
public class CollectionMediaDataBean implements Parcelable{

    /**
     * Declared first but written 27th in the parcel, after userName; the declaration order here
     * has no bearing on the stream.
     */
    private int castState;
    private int contentType;
    private int linkType;
    private int mListpattern;
    private int isSubScribe;
    /**
     * price and isPaid are kept as strings rather than a number or a boolean. They are parceled
     * with writeString as the last two items, price then isPaid, and the class never parses them.
     */
    private String isPaid;
    private String price;
    /**
     * The three counters are longs, written and read with writeLong/readLong as the 14th to 16th
     * values, in praise, visit, share order. Reading one with readInt would take only four of its
     * eight bytes and shift every later field.
     */
    private long praiseCount;
    private long visitCount;
    private long shareCount;
    private String author;
    private String createtime;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mTxt;
    private String mediaRank;
    private String mediaHeadImg;
    private String mediaId;
    private String mediaName;
    private String moVideoPath;
    private String otherUrl;
    private String lastpublishTime;
    private String publishTime;
    private String shorttitle;
    private String siteId;
    private String title;
    private String url;
    private String userId;
    private String userName;
    /**
     * The three play URLs are independent strings; nothing here picks one or requires any to be
     * set. A null value goes through writeString and comes back from readString as null.
     */
    private String playUrlRtmp;
    private String playUrlFlv;
    private String playUrlHls;

    public String getAuthor() {
        return author;
    }

    public int getCastState() {
        return castState;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsSubScribe() {
        return isSubScribe;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getShareCount() {
        return shareCount;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getmTxt() {
        return mTxt;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the flattened form reports no
        // special contents.
        return 0;
    }

    /**
     * Writes 32 values (5 ints, 3 longs and 24 strings) in exactly the order the Parcel
     * constructor reads them. flags is not consulted because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeInt(this.linkType);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mTxt);
        dest.writeInt(this.isSubScribe);
        dest.writeString(this.mediaRank);
        dest.writeString(this.mediaHeadImg);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeLong(this.praiseCount);
        dest.writeLong(this.visitCount);
        dest.writeLong(this.shareCount);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.otherUrl);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // castState sits here, between userName and the play URLs, not where it is declared; the
        // reader must take it with readInt at this same point.
        dest.writeInt(this.castState);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.price);
        // isPaid is the final value; anything appended after it must also be read after the isPaid
        // read in the Parcel constructor.
        dest.writeString(this.isPaid);
    }

    /**
     * Leaves every string null and every number 0 until setters fill them; the parcel path does
     * not go through this constructor.
     */
    public CollectionMediaDataBean() {
    }

    /**
     * Rebuilds an instance from a parcel that writeToParcel produced, consuming values strictly in
     * sequence. A Parcel carries no field names, so one read out of step gives this field another
     * field's bytes and shifts every read after it.
     */
    public CollectionMediaDataBean(Parcel in) {
        this.author = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.linkType = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mTxt = in.readString();
        this.isSubScribe = in.readInt();
        this.mediaRank = in.readString();
        this.mediaHeadImg = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.praiseCount = in.readLong();
        this.visitCount = in.readLong();
        this.shareCount = in.readLong();
        this.moVideoPath = in.readString();
        this.otherUrl = in.readString();
        this.lastpublishTime = in.readString();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.castState = in.readInt();
        this.playUrlRtmp = in.readString();
        this.playUrlFlv = in.readString();
        this.playUrlHls = in.readString();
        this.price = in.readString();
        this.isPaid = in.readString();
    }

    /**
     * The framework looks up this public static field by the name CREATOR when unparceling, so its
     * name and modifiers must stay as they are. createFromParcel just delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CollectionMediaDataBean> CREATOR = new Parcelable.Creator<CollectionMediaDataBean>() {
        @Override
        public CollectionMediaDataBean createFromParcel(Parcel source) {
            return new CollectionMediaDataBean(source);
        }

        @Override
        public CollectionMediaDataBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CollectionMediaDataBean[size];
        }
    };
}
