/*
 * Holds the ids for a news-detail request plus a skip type, and converts them to request
 * parameters or a Parcel. getMap always sends contentId, and sends cId only when it is non-empty.
 * skipType travels only through the Parcel and its getter and setter.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 新闻详情
 */

public class MediaContentDetailParams extends BaseParam {
    private String contentId;
    private String cId;//iMedia必传，图文区分
    private int skipType;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * cId can only be set from outside; within this class it is read only by getMap and the Parcel
     * code.
     */
    public void setCId(String cId) {
        this.cId = cId;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public MediaContentDetailParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // A null or empty cId leaves the key out, so a request without a cId sends just contentId.
        if (!TextUtils.isEmpty(cId))
            map.put("cId", cId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.cId);
        dest.writeInt(this.skipType);
    }

    /**
     * Reads contentId, cId and skipType in the order writeToParcel wrote them, after the base
     * state.
     */
    public MediaContentDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.cId = in.readString();
        this.skipType = in.readInt();
    }

    public static final Parcelable.Creator<MediaContentDetailParams> CREATOR = new Parcelable.Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel source) {
            return new MediaContentDetailParams(source);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
