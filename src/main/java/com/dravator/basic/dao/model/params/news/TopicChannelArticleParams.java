/*
 * Holds the query for articles under a topic, optionally limited to the first count items. getMap
 * always sends topicId and sends count only when it is positive. Both fields are parceled after
 * the base class's fields, count first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChannelArticleParams extends BaseParam {

    /**
     * 前X条新闻列表
     */
    private int count;

    /**
     * 父级专题编号
     */
    private String topicId;

    public TopicChannelArticleParams() {

    }

    public int getCount() {
        return count;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A count of 0, the default, or any negative value omits the key. For example, count 5
        // sends "5", while count 0 leaves the map without a count entry.
        if (count > 0) {
            map.put("count", String.valueOf(count));
        }
        map.put("topicId", topicId);
        return map;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // count is written before topicId, and the Parcel constructor reads them in the same order
        // after super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
        dest.writeString(this.topicId);
    }

    public TopicChannelArticleParams(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.topicId = in.readString();
    }

    public static final Parcelable.Creator<TopicChannelArticleParams> CREATOR = new Parcelable.Creator<TopicChannelArticleParams>() {
        @Override
        public TopicChannelArticleParams createFromParcel(Parcel source) {
            return new TopicChannelArticleParams(source);
        }

        @Override
        public TopicChannelArticleParams[] newArray(int size) {
            return new TopicChannelArticleParams[size];
        }
    };
}
