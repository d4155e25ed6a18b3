/*
 * Describes a single topic: text metadata, image URLs, layout codes, carousel and cover item
 * lists, and counters, carried between components as a Parcelable. Most accessors are plain, but a
 * few derive their result. getTitle prefers the short title, the poster-cover getters choose the
 * cover image by list pattern, and getCarouselList pushes the carousel title flag onto its items.
 * getIsCollect and setIsCollect go to the shared UserActionStore under TOPIC_COLLECT, keyed by the
 * topic id, instead of the isCollect field, so id must be set before either is called. The Parcel
 * constructor mirrors writeToParcel field by field.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.text.TextUtils;

import cn.eltetor.UserActionStore;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailResult extends BaseResponse {
    private String author;
    private String committime;
    private String createtime;
    private String description;
    private String id;
    private int ischild;
    private String lastpublishTime;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    /**
     * A numeric layout code. getPosterCoverImg and getPosterCoverImg_s return an image only for
     * codes 1, 2, 3, 5, 6, 7 and 10.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String offlineTime;
    private String publishTime;
    private String shorttitle;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String topicBackground_s;
    private String url;
    private String userId;
    private String userName;
    private int coverStyle;
    private List<NewsItemBean> carouselList;
    private List<NewsItemBean> coverList;
    /**
     * Only the Parcel constructor fills this field and only writeToParcel reads it. The collect
     * getter and setter work through UserActionStore instead.
     */
    private int isCollect;
    private int commentCount;
    private int visitCount;
    private String detailJsonPath;
    private long version;
    private String mSharePosterImg; // 分享海报图
    private int detailStyle;
    /**
     * Boxed so that an absent value (null) stays distinct from 0. Only the value 1 hides titles,
     * and both getCarouselList here and TopicDetailJsonResponse.getCarouseList read it.
     */
    private Integer notShowCarouseTitle;// 是否显示轮播图标题（1：不显示）

    /**
     * Returning 0 declares that none of the parcelled fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public TopicDetailResult() {
    }

    /**
     * Sets only the inherited _success flag, and every other field keeps its default.
     */
    public TopicDetailResult(boolean _success) {
        this._success = _success;
    }

    public String getAuthor() {
        return author;
    }

    public List<NewsItemBean> getCarouselList() {
        // A null list yields a fresh empty ArrayList that is not stored, so anything added to that
        // returned list is lost.
        if(carouselList == null) {
            return new ArrayList<>();
        }
        // Each call rewrites every item's flag: 1 gives true and any other value gives false. A
        // null flag leaves the items untouched.
        if(notShowCarouseTitle != null) {
            for(NewsItemBean itemBean : carouselList) {
                itemBean.setNotShowCarouseTitle(notShowCarouseTitle == 1);
            }
        }
        return carouselList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommittime() {
        return committime;
    }

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public int getDetailStyle() {
        return detailStyle;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        // The status comes from UserActionStore for TOPIC_COLLECT and this topic's id, so it
        // reflects whatever the store holds for that id at call time, whatever was parcelled.
        return UserActionStore.getInstance().getStatus(UserActionStore.TOPIC_COLLECT, id);
    }

    public int getIschild() {
        return ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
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

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public Integer getNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getPosterCoverImg() {
        // All three branches return the same field. Patterns 1, 2, 3, 5, 6, 7 and 10 give
        // mCoverImg, while a pattern such as 4 or 8 gives null even when mCoverImg is set.
        if(mListpattern == 1 || mListpattern == 2) {
            return mCoverImg;
        }else if(mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg;
        }else if(mListpattern == 7 || mListpattern == 10) {
            return mCoverImg;
        }
        return null;
    }

    public String getPosterCoverImg_s() {
        // Uses the same pattern test as getPosterCoverImg but returns mCoverImg_s. Pattern 5 gives
        // mCoverImg_s, and pattern 9 gives null.
        if(mListpattern == 1 || mListpattern == 2) {
            return mCoverImg_s;
        }else if(mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg_s;
        }else if(mListpattern == 7 || mListpattern == 10) {
            return mCoverImg_s;
        }
        return null;
    }

    public String getPublishTime() {
        return publishTime;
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

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats null and zero-length strings alike, so title is returned only
        // when shorttitle is null or has no characters. Otherwise the short title wins.
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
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

    public long getVersion() {
        return version;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getmSharePosterImg() {
        return mSharePosterImg;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Stores the list as given. The title flag is applied on each getCarouselList call, so it does
     * not matter whether this runs before or after setNotShowCarouseTitle.
     */
    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setDetailStyle(int detailStyle) {
        this.detailStyle = detailStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        // Only 1 adds this topic's id to the store under TOPIC_COLLECT, and 0 or any other value
        // removes it. The isCollect field is left as it was, so id must be set first for the entry
        // to belong to this topic.
        if(isCollect == 1) {
            UserActionStore.getInstance().add(UserActionStore.TOPIC_COLLECT, id);
        }else {
            UserActionStore.getInstance().remove(UserActionStore.TOPIC_COLLECT, id);
        }
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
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

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    /**
     * Takes effect on the carousel items at the next getCarouselList call, and at the next
     * TopicDetailJsonResponse.getCarouseList call for a response holding this object.
     */
    public void setNotShowCarouseTitle(Integer notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicBackground_s(String topicBackground_s) {
        this.topicBackground_s = topicBackground_s;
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

    public void setVersion(long version) {
        this.version = version;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setmSharePosterImg(String mSharePosterImg) {
        this.mSharePosterImg = mSharePosterImg;
    }

    /**
     * This sequence is the wire format that the Parcel constructor reads back. Inserting, removing
     * or reordering a write without the matching read shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.author);
        dest.writeString(this.committime);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.ischild);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.offlineTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.topicBackground_s);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.coverStyle);
        // writeTypedList records a null list with a marker, so createTypedArrayList gives null on
        // the other side instead of an empty list.
        dest.writeTypedList(this.carouselList);
        dest.writeTypedList(this.coverList);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.visitCount);
        dest.writeString(this.detailJsonPath);
        dest.writeLong(this.version);
        dest.writeString(this.mSharePosterImg);
        dest.writeInt(this.detailStyle);
        // writeValue tags the value with its type, which lets a null Integer survive the round
        // trip where writeInt could not carry null.
        dest.writeValue(this.notShowCarouseTitle);
    }

    /**
     * super(in) must run first, because the base fields precede these in the Parcel.
     */
    public TopicDetailResult(Parcel in) {
        super(in);
        this.author = in.readString();
        this.committime = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.ischild = in.readInt();
        this.lastpublishTime = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.offlineTime = in.readString();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.topicBackground_s = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.coverStyle = in.readInt();
        this.carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        this.visitCount = in.readInt();
        this.detailJsonPath = in.readString();
        this.version = in.readLong();
        this.mSharePosterImg = in.readString();
        this.detailStyle = in.readInt();
        // readValue returns the boxed Integer or null, matching the writeValue call in
        // writeToParcel. The cast relies on that call having written an Integer or null.
        this.notShowCarouseTitle = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel, including when TopicDetailJsonResponse
     * reads its nested topicDetail through readParcelable.
     */
    public static final Creator<TopicDetailResult> CREATOR = new Creator<TopicDetailResult>() {
        public TopicDetailResult createFromParcel(Parcel source) {
            return new TopicDetailResult(source);
        }

        public TopicDetailResult[] newArray(int size) {
            return new TopicDetailResult[size];
        }
    };
}
