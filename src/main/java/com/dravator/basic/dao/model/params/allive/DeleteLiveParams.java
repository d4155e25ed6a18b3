/*
 * Carries the ids of contents to delete in one batch, as a single string, and puts that string
 * into the inherited request map. It round-trips through a Parcel, with the base data first and
 * contentIds after it.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:批量删除
 * </pre>
 */
public class DeleteLiveParams extends BaseParam {

    private String contentIds;

    public String getContentIds() {
        return contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // One string holds all the ids. Nothing here splits or checks its format, so the caller
        // must build it in whatever form the request expects.
        map.put("contentIds", contentIds);
        return map;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public DeleteLiveParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
    }

    public DeleteLiveParams(Parcel in) {
        super(in);
        this.contentIds = in.readString();
    }

    public static final Parcelable.Creator<DeleteLiveParams> CREATOR = new Parcelable.Creator<DeleteLiveParams>() {
        @Override
        public DeleteLiveParams createFromParcel(Parcel source) {
            return new DeleteLiveParams(source);
        }

        @Override
        public DeleteLiveParams[] newArray(int size) {
            return new DeleteLiveParams[size];
        }
    };
}
