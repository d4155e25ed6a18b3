/*
 * Query for the user's own video list, adding an optional keyword and media id to the list-paging
 * base class. getMap adds each filter only when it is non-null, so unset filters leave no key in
 * the request map. The Parcel form writes the base fields, then keyword, then mediaId, and the
 * constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * @description： 我的拍拍
 */
public class GetMyPaipaiParams extends BaseListParam {

    private String keyword;
    private String mediaId;


    public GetMyPaipaiParams() {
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
        // The base class fills the inherited map first, and this method returns that same map.
        super.getMap();
        // Only null is filtered here, not emptiness: keyword "" still adds keyword= with an empty
        // value, while null leaves the key out. To drop a filter, set it to null.
        if (keyword != null) {
            map.put("keyword", keyword);
        }
        if (mediaId != null) {
            map.put("mediaId", mediaId);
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
        dest.writeString(this.mediaId);
    }

    /**
     * keyword is read before mediaId to match writeToParcel; super(in) must run first to consume
     * the base fields.
     */
    public GetMyPaipaiParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.mediaId = in.readString();
    }

    public static final Creator<GetMyPaipaiParams> CREATOR = new Creator<GetMyPaipaiParams>() {
        @Override
        public GetMyPaipaiParams createFromParcel(Parcel source) {
            return new GetMyPaipaiParams(source);
        }

        @Override
        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };
}
