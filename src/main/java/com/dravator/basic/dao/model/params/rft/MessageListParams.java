/*
 * Gathers a channel id, a program id, a page number and size, and a millisecond timestamp for a
 * paged message list request. Values come in only through setters. getMap turns them into string
 * entries on top of the base map. writeToParcel and the Parcel constructor move them in the same
 * fixed order, so an instance can be rebuilt from a Parcel.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the message list request.
 */
public class MessageListParams extends BaseParam {
    private String channelId;
    private String programId;
    private int pageNum;
    private int pageSize;
    private long currentTimeMillis;

    public MessageListParams() {
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        map.put("channelId", channelId);
        map.put("programId", programId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The long is written as plain decimal text, so 12345 becomes "12345", and a timestamp
        // that was never set becomes "0".
        map.put("currentTimeMillis", String.valueOf(currentTimeMillis));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // writeLong pairs with the readLong in the constructor. Swapping it with one of the
        // writeInt calls would misalign every read that follows.
        dest.writeLong(this.currentTimeMillis);
    }

    public MessageListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.programId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.currentTimeMillis = in.readLong();
    }

    public static final Parcelable.Creator<MessageListParams> CREATOR = new Parcelable.Creator<MessageListParams>() {
        @Override
        public MessageListParams createFromParcel(Parcel source) {
            return new MessageListParams(source);
        }

        @Override
        public MessageListParams[] newArray(int size) {
            return new MessageListParams[size];
        }
    };
}
