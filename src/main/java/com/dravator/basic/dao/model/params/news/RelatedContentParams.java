/*
 * Holds the query for content related to one item, with paging. The id stored in channelId is sent
 * under the key contentId, and pageNum and pageSize are sent as text. writeToParcel and the Parcel
 * constructor handle only channelId, pageNum and pageSize, in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RelatedContentParams extends BaseParam {
    /**
     * 文章id
     */

    private String channelId;
    private int pageNum;
    private int pageSize;

    public RelatedContentParams() {

    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value of channelId goes out under the contentId key. For example, setChannelId("42")
        // with pageNum 1 yields contentId=42 and pageNum=1 in the map.
        super.getMap();
        map.put("contentId", channelId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is channelId, then pageNum, then pageSize, and the Parcel constructor
        // reads in the same sequence.
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RelatedContentParams(Parcel in) {
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android uses this named static field to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<RelatedContentParams> CREATOR = new Parcelable.Creator<RelatedContentParams>() {
        @Override
        public RelatedContentParams createFromParcel(Parcel source) {
            return new RelatedContentParams(source);
        }

        @Override
        public RelatedContentParams[] newArray(int size) {
            return new RelatedContentParams[size];
        }
    };
}
