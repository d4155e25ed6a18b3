/*
 * Extends BaseListParam with mediaId and keyword, adding both to the inherited request map and to
 * the Parcel after whatever the base class handles.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 直播列表参数
 */
public class ALMediaLiveListParams extends BaseListParam {
    /**
     * 频道
     */
    private String mediaId;
    /**
     * 关键字
     */
    private String keyword;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // Both strings are put without a check, so an unset keyword travels as a null value under
        // "keyword" rather than being left out.
        map.put("keyword", keyword);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base list fields are written first, then mediaId, then keyword; the Parcel
        // constructor must read them in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
    }

    public ALMediaLiveListParams() {
    }

    public ALMediaLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<ALMediaLiveListParams> CREATOR = new Parcelable.Creator<ALMediaLiveListParams>() {
        // createFromParcel delegates to the Parcel constructor, and Android finds it through this
        // static CREATOR field as the Parcelable contract requires.
        @Override
        public ALMediaLiveListParams createFromParcel(Parcel source) {
            return new ALMediaLiveListParams(source);
        }

        @Override
        public ALMediaLiveListParams[] newArray(int size) {
            return new ALMediaLiveListParams[size];
        }
    };
}
