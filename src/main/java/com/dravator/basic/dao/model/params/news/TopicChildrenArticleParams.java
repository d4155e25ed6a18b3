/*
 * Holds the query for one page of articles in a topic group. getMap sends groupId, pageNum,
 * pageSize and version as text, while groupJsonPath travels only in parcels and through its
 * getter. All five fields are parceled after the base class's fields. The order there differs from
 * the declaration order, and the Parcel constructor follows it.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChildrenArticleParams extends BaseParam {

    /**
     * 版本号
     */
    private long version;

    /**
     * 分组id
     */
    private String groupId;

    /**
     * 页面
     */
    private int pageNum;
    /**
     * 每页条目数
     */
    private int pageSize;

    /**
     * 列表资源路径
     */
    private String groupJsonPath;

    public TopicChildrenArticleParams() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupJsonPath() {
        return groupJsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The inherited map is filled and returned after the base call. Every numeric value
        // becomes text, and an unset groupId is put as null.
        super.getMap();
        map.put("groupId", groupId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The long version is converted with String.valueOf. An unset version is sent as "0", and
        // 1700 is sent as "1700".
        map.put("version", String.valueOf(version));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getVersion() {
        return version;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupJsonPath(String groupJsonPath) {
        this.groupJsonPath = groupJsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
        // The order is groupId, pageNum, pageSize, groupJsonPath, then version as a long. The
        // Parcel constructor must read in this order; reading version as an int, or earlier, would
        // misalign the fields after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.groupJsonPath);
        dest.writeLong(this.version);
    }

    public TopicChildrenArticleParams(Parcel in) {
        super(in);
        this.groupId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.groupJsonPath = in.readString();
        this.version = in.readLong();
    }

    /**
     * Android looks up this named field to recreate instances. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TopicChildrenArticleParams> CREATOR = new Parcelable.Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel source) {
            return new TopicChildrenArticleParams(source);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
}
