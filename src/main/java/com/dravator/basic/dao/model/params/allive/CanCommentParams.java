/*
 * Collects roomNum, contentId, ids and type for a can-comment check and sends all four as strings
 * on top of the base request entries. The same four fields travel through a Parcel after the base
 * fields in the order roomNum, contentId, ids, type, and the Parcel constructor reads them back in
 * that order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 是否可留言
 */
public class CanCommentParams extends BaseParam {
    /**
     * 直播间编号
     */
    private String roomNum;
    /**
     * 频道
     */
    private String contentId;
    /**
     * ids is a single String passed on unchanged; nothing here splits or joins it, so any list
     * format is up to the caller.
     */
    private String ids;
    /**
     * 类型
     */
    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    public String getIds() {
        return ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("roomNum", roomNum);
        map.put("contentId", contentId);
        map.put("ids", ids);
        // Every key is put even when its value is null, so after this call the map always has
        // these four keys.
        map.put("type", type);
        return map;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getType() {
        return type;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.roomNum);
        dest.writeString(this.contentId);
        dest.writeString(this.ids);
        dest.writeString(this.type);
    }

    public CanCommentParams() {
    }

    public CanCommentParams(Parcel in) {
        super(in);
        this.roomNum = in.readString();
        this.contentId = in.readString();
        this.ids = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<CanCommentParams> CREATOR = new Parcelable.Creator<CanCommentParams>() {
        // Android calls this when unparcelling; it delegates to the Parcel constructor, so there
        // is one read path.
        @Override
        public CanCommentParams createFromParcel(Parcel source) {
            return new CanCommentParams(source);
        }

        @Override
        public CanCommentParams[] newArray(int size) {
            return new CanCommentParams[size];
        }
    };
}
