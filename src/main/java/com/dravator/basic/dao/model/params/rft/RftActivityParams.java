/*
 * Holds the query for a paged activity list: a channel id, an activity state type, and paging
 * values. getMap turns them into request entries and treats an unset type specially. writeToParcel
 * and the Parcel constructor share one field order after the base class's data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RftActivityParams extends BaseParam {

    private String channelId;

    private int type;// 活动状态，1：正在活动，2：往期活动

    private int pageNum;

    private int pageSize;

    public RftActivityParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        // An unset type (0) is sent as an empty string instead of "0". For example, type 2 gives
        // "2" and type 0 gives "". The "type" key is present either way.
        map.put("type", type == 0 ? "" : String.valueOf(type));
        // Paging ints have no such special case, so pageNum 0 is sent as "0".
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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The layout is channelId, type, pageNum, pageSize. The constructor below reads in exactly
        // this sequence.
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RftActivityParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.type = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Lets Android rebuild the object from a Parcel through the Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RftActivityParams> CREATOR = new Parcelable.Creator<RftActivityParams>() {
        @Override
        public RftActivityParams createFromParcel(Parcel in) {
            return new RftActivityParams(in);
        }

        @Override public RftActivityParams[] newArray(int size) {
            return new RftActivityParams[size];
        }
    };
}
