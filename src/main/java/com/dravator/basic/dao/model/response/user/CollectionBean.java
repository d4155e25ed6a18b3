/*
 * Carries one content record, like the sample payload in the class comment, and makes it
 * parcelable for Android. Every field is a plain value: strings for text, times, ids, paths and
 * image references, and ints for counts, flags and codes, with no parsing or checks. Because a
 * Parcel stores no field names, the Parcel constructor and writeToParcel must visit the fields in
 * the same order with the same types. CREATOR is the entry point the framework uses to rebuild
 * instances.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable {


    /**
     * author :
     * carousel : 0
     * commentCount : 0
     * contentType : 1
     * createType : MANUSCRIPT
     * createtime : 2017-09-27 22:56:24.0
     * description :
     * id : 20aa064a35b542ad96ab2baf0dbd6465
     * initvisitCount : 0
     * isCollect : 1
     * isPush : 0
     * lastpublishTime : 2017-09-27 22:56:24.0
     * leaders :
     * longCode :
     * mCarouselChannel : 0
     * mCarouselImg :
     * mCarouselImg_s :
     * mCoverImg :
     * mCoverImg1 :
     * mCoverImg1_s :
     * mCoverImg2 :
     * mCoverImg2_s :
     * mCoverImg3 :
     * mCoverImg3_s :
     * mCoverImg_s :
     * mListpattern : 1
     * mSharePic :
     * mSharePic_s :
     * moVideoPath :
     * otherUrl :
     * pics : 0
     * publishTime : 2017-09-27 22:56:24.0
     * pushMsg :
     * relNewsId :
     * relNewsUrl :
     * shorttitle :
     * siteId : 3dc5d5bae02f47fcac9ab1b7a9d6bfab
     * sort : 450
     * sourceName :
     * sourceUrl :
     * state : 2
     * tally :
     * title : 无多媒体图文3
     * url : /news/1/434/20170928/13e36819f1df39040e7b9d69f7c7c1e7.xml
     * userId :
     * userName :
     */

    private String author;
    /**
     * Numeric fields are primitive ints, so a value never set stays 0 rather than null; the sample
     * shows 0 here and for several counters.
     */
    private int carousel;
    private int commentCount;
    private int contentType;
    private String createType;
    /**
     * Times such as createtime, lastpublishTime and publishTime are kept as the raw text in the
     * sample's date-time form with a fractional part; nothing in this class parses or compares
     * them.
     */
    private String createtime;
    private String description;
    /**
     * Carried as an opaque String; this class neither checks its format nor uses it for equality.
     */
    private String id;
    private int initvisitCount;
    /**
     * isCollect and isPush are int flags, not booleans; the sample shows 1 and 0, and no setter
     * limits them to those values.
     */
    private int isCollect;
    private int isPush;
    private String lastpublishTime;
    private String leaders;
    private String longCode;
    /**
     * Fields beginning with m are part of the data, and their accessors keep that letter, as in
     * getmCarouselChannel.
     */
    private int mCarouselChannel;
    /**
     * Image fields come in pairs, each with a separate _s partner; the two are stored, set and
     * parceled independently, and nothing keeps them in step.
     */
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    /**
     * Kept as a String here although the sample shows a number; CollectionMediaBean holds its
     * field of the same name as an int, so values moving between the two need a conversion.
     */
    private String mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String moVideoPath;
    private String otherUrl;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsId;
    private String relNewsUrl;
    private String shorttitle;
    private String siteId;
    /**
     * Held as an int, like the sample's 450; nothing in this class orders items by it.
     */
    private int sort;
    private String sourceName;
    private String sourceUrl;
    /**
     * An int code; the sample has 2, and the class attaches no meaning or range to it.
     */
    private int state;
    private String tally;
    private String title;
    /**
     * The sample holds a path starting with a slash rather than a full address; this class joins
     * no host to it.
     */
    private String url;
    private String userId;
    private String userName;

    /**
     * Leaves every string null and every int 0, so an instance built this way is filled only
     * through the setters.
     */
    public CollectionBean() {
    }

    /**
     * Reads each field in the exact order and type that writeToParcel writes them. Reading an int
     * where a string was written, or skipping one, misaligns every field after it. Strings written
     * as null come back as null.
     */
    public CollectionBean(Parcel in) {
        author = in.readString();
        carousel = in.readInt();
        commentCount = in.readInt();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isCollect = in.readInt();
        isPush = in.readInt();
        lastpublishTime = in.readString();
        leaders = in.readString();
        longCode = in.readString();
        // The one int inside the run of image strings; this readInt pairs with the writeInt at the
        // same position in writeToParcel.
        mCarouselChannel = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readString();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        moVideoPath = in.readString();
        otherUrl = in.readString();
        // pics is read as an int between strings; changing its type on one side only breaks every
        // later read.
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsId = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        // sort and state further down are the last ints in the stream, each matching a writeInt at
        // the same place.
        sort = in.readInt();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
    }


    /**
     * Accessors return stored values unchanged, including null for strings never set or parceled
     * as null.
     */
    public String getAuthor() {
        return author;
    }

    public int getCarousel() {
        return carousel;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPush() {
        return isPush;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public int getPics() {
        return pics;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsId() {
        return relNewsId;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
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

    /**
     * Accessors for m fields keep a lowercase m after get, so callers must use names like
     * getmCarouselChannel exactly as written.
     */
    public int getmCarouselChannel() {
        return mCarouselChannel;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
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

    public String getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic() {
        return mSharePic;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    /**
     * Setters store values unchecked, with no trimming, null checks or range limits, so an empty
     * string and null stay distinct.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsId(String relNewsId) {
        this.relNewsId = relNewsId;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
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

    /**
     * Setters for m fields follow the same lowercase-m naming as their getters.
     */
    public void setmCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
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

    public void setmListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors; flags goes unused
     * since every field is a string or an int. A new field must be added at the same position in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(author);
        dest.writeInt(carousel);
        dest.writeInt(commentCount);
        dest.writeInt(contentType);
        dest.writeString(createType);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(initvisitCount);
        dest.writeInt(isCollect);
        dest.writeInt(isPush);
        dest.writeString(lastpublishTime);
        dest.writeString(leaders);
        dest.writeString(longCode);
        // The int written inside the carousel and image strings; turning it into writeString
        // without changing the matching readInt would corrupt the rest of the read.
        dest.writeInt(mCarouselChannel);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);
        dest.writeString(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(moVideoPath);
        dest.writeString(otherUrl);
        dest.writeInt(pics);
        dest.writeString(publishTime);
        dest.writeString(pushMsg);
        dest.writeString(relNewsId);
        dest.writeString(relNewsUrl);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeString(sourceName);
        dest.writeString(sourceUrl);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
    }

    /**
     * The framework finds this static field by name. createFromParcel hands the stream to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CollectionBean> CREATOR = new Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel in) {
            return new CollectionBean(in);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}
