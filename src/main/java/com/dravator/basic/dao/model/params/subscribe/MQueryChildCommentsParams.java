/*
 * Holds the id of a comment whose second-level replies are queried, on top of BaseListParam's list
 * parameters. The id is passed on through getMap and through a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 根据id查询二级评论
 */
public class MQueryChildCommentsParams extends BaseListParam {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MQueryChildCommentsParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is added after the base list map is built, so it would replace a base "id" entry.
        map.put("id", id);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * The base list state must be read first, because writeToParcel writes it before the id.
     */
    public MQueryChildCommentsParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<MQueryChildCommentsParams> CREATOR = new Parcelable.Creator<MQueryChildCommentsParams>() {
        @Override
        public MQueryChildCommentsParams createFromParcel(Parcel source) {
            return new MQueryChildCommentsParams(source);
        }

        @Override
        public MQueryChildCommentsParams[] newArray(int size) {
            return new MQueryChildCommentsParams[size];
        }
    };
}
