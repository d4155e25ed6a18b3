/*
 * Holds a channel id and paging values for a program-list request. getMap turns them into string
 * key/value pairs, and an Android Parcel carries them between components. writeToParcel and the
 * Parcel constructor both handle the base class's data first, then the same three fields in the
 * same order, so that CREATOR can rebuild an equal object.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ProgramListParams extends BaseParam {
    // 按照频道获取节目列表 Param

    private String channelId;// 栏目ID

    private int pageNum;

    private int pageSize;

    public ProgramListParams() {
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
        // The base class's entries go in first. The puts below then add to the same inherited map
        // and replace any base entry that has the same key.
        super.getMap();
        map.put("channelId", channelId);
        // Ints are always sent as decimal text, so an unset page number goes out as "0". channelId
        // is stored as is and is a null value if it was never set.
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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads must mirror writeToParcel: base data, then channelId, pageNum and pageSize. A change
     * to one order has to be made in the other.
     */
    public ProgramListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ProgramListParams> CREATOR = new Parcelable.Creator<ProgramListParams>() {
        @Override
        public ProgramListParams createFromParcel(Parcel source) {
            return new ProgramListParams(source);
        }

        @Override
        public ProgramListParams[] newArray(int size) {
            return new ProgramListParams[size];
        }
    };
}
