/*
 * Holds the query for one page of a topic's articles and serves it two ways. getMap turns the
 * topic id, page number, page size and version into string request parameters, added on top of
 * what the base class supplies. writeToParcel, the Parcel constructor and CREATOR carry all five
 * fields, including detailJsonPath, across an Android Parcel. The parcel format is positional, so
 * the write and read sequences must stay in step.
 */
package com.dravator.basic.dao.model.params.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicArticleParams extends BaseParam {

    private String topicId;

    private int pageNum;

    private int pageSize;

    private long version;

    /**
     * Travels through the parcel but is never put into the request map, so it is side data for
     * whatever receives this object.
     */
    private String detailJsonPath;

    public TopicArticleParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    /**
     * Numbers become decimal strings, so pageNum 2 and pageSize 20 give "2" and "20". A null
     * topicId is stored as a null value, which HashMap accepts.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("topicId", topicId);
        map.put("version", String.valueOf(version));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTopicId() {
        return topicId;
    }

    public long getVersion() {
        return version;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Whatever the base class writes goes first, then int, int, String, String, long. The
        // Parcel constructor reads in exactly this sequence, and reordering either side shifts
        // every later value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.topicId);
        dest.writeString(this.detailJsonPath);
        dest.writeLong(this.version);
    }

    public TopicArticleParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.topicId = in.readString();
        this.detailJsonPath = in.readString();
        this.version = in.readLong();
    }

    public static final Parcelable.Creator<TopicArticleParams> CREATOR = new Parcelable.Creator<TopicArticleParams>() {
        @Override
        public TopicArticleParams createFromParcel(Parcel source) {
            return new TopicArticleParams(source);
        }

        @Override
        public TopicArticleParams[] newArray(int size) {
            return new TopicArticleParams[size];
        }
    };
}
