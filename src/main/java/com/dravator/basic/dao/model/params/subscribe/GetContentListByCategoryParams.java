/*
 * Builds request parameters for a content list filtered by category and media id, on top of
 * whatever the list base class adds, and parcels them after the base state. Callers set the public
 * fields directly, since there are no accessors. userId is optional in the request, while
 * categoryId and mediaId are always put.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetContentListByCategoryParams extends BaseListParam {
    public String categoryId;
    public String mediaId;
    public String userId;


    public GetContentListByCategoryParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("categoryId", categoryId);

        map.put("mediaId", mediaId);
        // userId is left out when null or "", so no empty userId key is sent. categoryId and
        // mediaId above are put even when null.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    public GetContentListByCategoryParams(Parcel in) {
        // Reads categoryId, mediaId and userId in the same order writeToParcel wrote them.
        super(in);
        this.categoryId = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<GetContentListByCategoryParams> CREATOR = new Parcelable.Creator<GetContentListByCategoryParams>
            () {
        @Override
        public GetContentListByCategoryParams createFromParcel(Parcel source) {
            return new GetContentListByCategoryParams(source);
        }

        @Override
        public GetContentListByCategoryParams[] newArray(int size) {
            return new GetContentListByCategoryParams[size];
        }
    };
}
