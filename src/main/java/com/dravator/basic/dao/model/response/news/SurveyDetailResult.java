/*
 * Holds one survey's detail fields as a parcelable response object built on BaseResponse, so it
 * can be handed between Android components inside a Parcel. The Parcel constructor and
 * writeToParcel must handle the base-class fields first and then this class's fields in one fixed
 * sequence. CREATOR sends unmarshalling through that constructor. getPosterCoverImg picks one of
 * the poster image fields according to the list pattern value. Every other accessor only returns
 * or stores a single field.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SurveyDetailResult extends BaseResponse {

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, so the read sequence there decides
     * what comes back.
     */
    public static final Parcelable.Creator<SurveyDetailResult> CREATOR = new Parcelable.Creator<SurveyDetailResult>() {
        @Override
        public SurveyDetailResult createFromParcel(Parcel source) {
            return new SurveyDetailResult(source);
        }

        @Override
        public SurveyDetailResult[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new SurveyDetailResult[size];
        }
    };

    private String id;
    private String title;
    private String coverImg;
    private String introduce;
    private int surveyType;
    private int state;
    private String createtime;
    private String endtime;
    private int isShare;
    private String siteId;
    private int flatType;
    private String publishTime;
    private String creatorId;
    private String creator;
    private int isCollect;
    private int commentCount;


    /** 海报图 */
    private String mCoverImg;
    /**
     * The _s fields are separate strings from their unsuffixed counterparts, and nothing in this
     * class derives one from the other.
     */
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mSharePic_s;

    /** 轮播图 */
    private String mCarouselImg;
    private String mCarouselImg_s;

    private String timeStr;
    /**
     * Drives getPosterCoverImg. It travels as the last int in the parcel.
     */
    private int mListpattern;
    private String url;
    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no special objects such as file
        // descriptors.
        return 0;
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

    public String getCreatorId() {
        return creatorId;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFlatType() {
        return flatType;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsShare() {
        return isShare;
    }

    /**
     * Callers must handle null. Any pattern not named in a case (for example 4, 8, 9, a negative
     * value or anything above 10) falls out of the switch to the final return null. For example,
     * pattern 5 yields mCoverImg1 and pattern 10 yields mCoverImg.
     */
    public String getPosterCoverImg() {
        // 按列表样式选取海报图：1、2、7、10 用 mCoverImg，3、5、6 用 mCoverImg1，其余无
        switch (mListpattern) {
            // Pattern 0 is listed explicitly, but it gives the same null as the fall-through at
            // the end.
            case 0:
                return null;
            case 1:
            case 2:
                return mCoverImg;
            case 3:
            case 5:
            case 6:
                return mCoverImg1;
            case 7:
            case 10:
                return mCoverImg;
        }
        return null;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    /**
     * Plain field access that ignores mListpattern, unlike getPosterCoverImg.
     */
    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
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

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    /**
     * Changing the pattern changes what getPosterCoverImg returns without touching any image
     * field.
     */
    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first, because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        // Each value below must be read in the Parcel constructor in the same position and with
        // the same type (String or int). A single mismatch shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.coverImg);
        dest.writeString(this.introduce);
        dest.writeInt(this.surveyType);
        dest.writeInt(this.state);
        dest.writeString(this.createtime);
        dest.writeString(this.endtime);
        dest.writeInt(this.isShare);
        dest.writeString(this.siteId);
        dest.writeInt(this.flatType);
        dest.writeString(this.publishTime);
        dest.writeString(this.creatorId);
        dest.writeString(this.creator);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.timeStr);
        dest.writeString(this.url);
        // commentCount and isCollect are written after url, not in declaration order. The
        // constructor reads them in this same tail order.
        dest.writeInt(this.commentCount);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.mListpattern);
    }

    /**
     * Leaves strings null and ints 0, so getPosterCoverImg returns null until a pattern is set.
     */
    public SurveyDetailResult() {
    }

    public SurveyDetailResult(Parcel in) {
        // Consumes the base-class fields first, mirroring super.writeToParcel.
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.coverImg = in.readString();
        this.introduce = in.readString();
        this.surveyType = in.readInt();
        this.state = in.readInt();
        this.createtime = in.readString();
        this.endtime = in.readString();
        this.isShare = in.readInt();
        this.siteId = in.readString();
        this.flatType = in.readInt();
        this.publishTime = in.readString();
        this.creatorId = in.readString();
        this.creator = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mSharePic_s = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.timeStr = in.readString();
        this.url = in.readString();
        // These three ints trail the strings, matching the tail written by writeToParcel.
        this.commentCount = in.readInt();
        this.isCollect = in.readInt();
        this.mListpattern = in.readInt();
    }
}
