/*
 * Request parameters that add platform, app and keyword strings to UarBaseParams, each with a
 * getter and a setter. They travel by Parcel: the base class's fields go first, then these three
 * in a fixed order that the Parcel constructor reads back in the same way.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request parameters for the articles of a hot search keyword.
 */
public class GetArticleListByHotSearchParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String keyword;

    /**
     * An empty instance to be filled through the setters. All three fields start null, and
     * writeString and readString carry null through a parcel unchanged.
     */
    public GetArticleListByHotSearchParams() {
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, and super(in) in the Parcel constructor reads
        // them first too. The three strings must follow in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.keyword);
    }

    /**
     * Mirror of writeToParcel: super(in) reads the base fields, then platformId, appId and keyword
     * in the order they were written. A change to either side needs the same change on the other.
     */
    protected GetArticleListByHotSearchParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.keyword = in.readString();
    }

    public static final Creator<GetArticleListByHotSearchParams> CREATOR = new Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel source) {
            return new GetArticleListByHotSearchParams(source);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}
