/*
 * Holds one channel of a topic page and carries it through a Parcel: its id, name, sort number,
 * description, group json url, type, version and NewsItemBean list. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order that puts contentList after groupJsonUrl, unlike
 * the declaration order. CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 专题页频道对应的bean
 */
public class TopicChannelBean implements Parcelable {

    /**
     * Nothing in this class reads these two constants. setTopicGroupType accepts any int, so
     * topicGroupType is not limited to 1 or 2.
     */
    public static final int TOPIC_GROUP_TYPE_1 = 1;
    public static final int TOPIC_GROUP_TYPE_2 = 2;

    /**
     * 新闻列表数据
     */
    private List<NewsItemBean> contentList;

    /**
     * 获取数据描述
     */
    private String groupDesc;

    /**
     * 获取专题频道Id
     */
    private String id;

    /**
     * 获取专题分组名称
     */
    private String name;

    /**
     * 获取排序号
     */
    private int sort;

    /**
     * 获取专题ID
     */
    private String topicid;

    /**
     * 获取专题分组列表JSON文件完整web访问地址
     */
    private String groupJsonUrl;

    /**
     * 专题模块类型
     */
    private int topicGroupType;

    /**
     * Apart from its getter, only writeToParcel reads version, where it goes last as an eight-byte
     * long.
     */
    private long version;

    public TopicChannelBean() {
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public long getVersion() {
        return version;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupDesc);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeString(this.topicid);
        dest.writeString(this.groupJsonUrl);
        // A null contentList is written as -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.contentList);
        dest.writeInt(this.topicGroupType);
        dest.writeLong(this.version);
    }

    public TopicChannelBean(Parcel in) {
        this.groupDesc = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.topicid = in.readString();
        this.groupJsonUrl = in.readString();
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.topicGroupType = in.readInt();
        this.version = in.readLong();
    }

    /**
     * TopicChannelArticleListResponse reads its channelList through this CREATOR, so each channel
     * in that list is built by the Parcel constructor above.
     */
    public static final Parcelable.Creator<TopicChannelBean> CREATOR = new Parcelable.Creator<TopicChannelBean>() {
        @Override
        public TopicChannelBean createFromParcel(Parcel source) {
            return new TopicChannelBean(source);
        }

        @Override
        public TopicChannelBean[] newArray(int size) {
            return new TopicChannelBean[size];
        }
    };
}
