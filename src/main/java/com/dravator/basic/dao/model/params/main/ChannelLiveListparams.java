/*
 * Extends the list parameters with a column id, a column code and a live state for requesting live
 * items. getMap adds each of the three only when it is set. The parcel methods keep a fixed order
 * of columnId, columnCode, liveState after the base list data.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ChannelLiveListparams extends BaseListParam {
    private String columnId;
    private int liveState;
    private String columnCode;

    public String getColumnCode() {
        return columnCode;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getLiveState() {
        return liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(columnId))
            map.put("columnId", columnId);
        // A liveState of 0 counts as unset and is left out of the map. Any other value, negative
        // ones included, is sent as its decimal string, so 2 becomes "2".
        if (liveState != 0)
            map.put("liveState", String.valueOf(liveState));
        if (!TextUtils.isEmpty(columnCode))
            map.put("columnCode", columnCode);
        return map;
    }

    /**
     * Reads columnId, columnCode and then liveState. This differs from the field declaration order
     * but matches writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        columnId = source.readString();
        columnCode = source.readString();
        liveState = source.readInt();
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(columnId);
        dest.writeString(columnCode);
        dest.writeInt(liveState);
    }

    public ChannelLiveListparams() {
    }

    /**
     * The base list data is read first, then the three fields in the same order writeToParcel
     * uses.
     */
    public ChannelLiveListparams(Parcel in) {
        super(in);
        columnId = in.readString();
        columnCode = in.readString();
        liveState = in.readInt();
    }

    public static final Parcelable.Creator<ChannelLiveListparams> CREATOR = new Parcelable.Creator<ChannelLiveListparams>() {
        @Override
        public ChannelLiveListparams createFromParcel(Parcel source) {
            return new ChannelLiveListparams(source);
        }

        @Override
        public ChannelLiveListparams[] newArray(int size) {
            return new ChannelLiveListparams[size];
        }
    };
}
