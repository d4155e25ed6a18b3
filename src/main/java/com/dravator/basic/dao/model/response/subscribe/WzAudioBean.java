/*
 * Holds two path strings on top of BaseResponse. It can be built fresh from a Parcel or refill an
 * existing instance through readFromParcel. All three Parcel routes handle the base fields first,
 * then path, then allPath.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class WzAudioBean extends BaseResponse {

    private String path;
    private String allPath;

    public String getAllPath() {
        return allPath;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must keep the same order as writeToParcel and the Parcel constructor. Otherwise
        // refilling an existing instance would put values into the wrong fields.
        super.readFromParcel(source);
        this.path = source.readString();
        this.allPath = source.readString();
    }

    public void setAllPath(String allPath) {
        this.allPath = allPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // path is written before allPath. Swapping them here without also changing both readers
        // would silently exchange the two values.
        dest.writeString(this.path);
        dest.writeString(this.allPath);
    }

    public WzAudioBean() {
    }

    public WzAudioBean(Parcel in) {
        super(in);
        this.path = in.readString();
        this.allPath = in.readString();
    }

    public static final Parcelable.Creator<WzAudioBean> CREATOR = new Parcelable.Creator<WzAudioBean>() {
        @Override
        public WzAudioBean createFromParcel(Parcel in) {
            return new WzAudioBean(in);
        }

        @Override
        public WzAudioBean[] newArray(int size) {
            return new WzAudioBean[size];
        }
    };
}
