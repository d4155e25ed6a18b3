/*
 * Describes a page or article, from module and channel identifiers through title, link, publish
 * time, content type, live state, parent id, cover and source, as a standalone Parcelable with no
 * superclass. writeToParcel and the Parcel constructor share one fixed field order, and CREATOR
 * uses that constructor to rebuild instances on the receiving side. Besides the empty constructor,
 * a one-argument constructor sets only the title.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfoBean implements Parcelable {
    private String moduleCode;//模块编码
    private String groupName;//组别
    private String channelId; //频道 id
    private String channelName; //频道名称
    private String contentId; //文章 id
    private String mediaId; //媒体 id
    private String title; //文章标题
    private String url;//页面访问链接
    private String pubTime; //发布时间
    private int contentType;//内容类型
    private int liveState;//直播状态
    private String parentId;//父级 id
    private String cover;//封面
    private String source;//来源

    /**
     * The read order must match writeToParcel: the nine strings from moduleCode through pubTime,
     * then the ints contentType and liveState, then parentId, cover and source. The two ints sit between
     * strings, so inserting a field anywhere needs the same position on both sides.
     */
    public PageInfoBean(Parcel in) {
        this.moduleCode = in.readString();
        this.groupName = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.pubTime = in.readString();
        this.contentType = in.readInt();
        this.liveState = in.readInt();
        this.parentId = in.readString();
        this.cover = in.readString();
        this.source = in.readString();
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLiveState() {
        return liveState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the order keeps neighbouring fields of the same type apart; swapping channelId and
        // channelName here without doing the same in the Parcel constructor would exchange their
        // values after a round trip.
        dest.writeString(this.moduleCode);
        dest.writeString(this.groupName);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.pubTime);
        // contentType and liveState are plain ints, so an unset value is parcelled as 0 and cannot
        // be told apart from an explicit 0.
        dest.writeInt(this.contentType);
        dest.writeInt(this.liveState);
        dest.writeString(this.parentId);
        dest.writeString(this.cover);
        dest.writeString(this.source);
    }

    /**
     * Leaves every string null and both ints 0; the String and int Parcel methods carry these
     * defaults through a round trip unchanged.
     */
    public PageInfoBean() {
    }

    /**
     * Rebuilds a bean through the Parcel constructor; newArray lets Parcel allocate typed
     * PageInfoBean arrays when several beans are read at once.
     */
    public static final Creator<PageInfoBean> CREATOR = new Creator<PageInfoBean>() {
        @Override
        public PageInfoBean createFromParcel(Parcel source) {
            return new PageInfoBean(source);
        }

        @Override
        public PageInfoBean[] newArray(int size) {
            return new PageInfoBean[size];
        }
    };

    /**
     * Sets only the title, so the other eleven strings stay null and contentType and liveState
     * stay 0 until their setters are called.
     */
    public PageInfoBean(String title) {
        this.title = title;
    }
}
