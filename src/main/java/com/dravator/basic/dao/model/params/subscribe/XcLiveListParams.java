/*
 * Builds list request parameters on top of BaseListParam and adds an optional media id and
 * keyword. Unlike the other classes shown here, getMap leaves out a key when its value is null or
 * empty. The parcel methods always write both strings, so an empty value survives a parcel round
 * trip even though getMap never adds it.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class XcLiveListParams extends BaseListParam {
    private String mediaId;
    private String keyword;

    public XcLiveListParams() {
        super();
    }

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
        // TextUtils.isEmpty is true for both null and "", so a mediaId of null or "" skips the
        // put, while "m1" is added.
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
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
        // Both strings are written unconditionally, nulls included, so the read side can take them
        // back in fixed order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
    }

    /**
     * The base list fields are read by super(in) first, then mediaId and keyword in the order
     * writeToParcel wrote them.
     */
    public XcLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<XcLiveListParams> CREATOR = new Parcelable.Creator<XcLiveListParams>() {
        @Override
        public XcLiveListParams createFromParcel(Parcel source) {
            return new XcLiveListParams(source);
        }

        @Override
        public XcLiveListParams[] newArray(int size) {
            return new XcLiveListParams[size];
        }
    };
}
