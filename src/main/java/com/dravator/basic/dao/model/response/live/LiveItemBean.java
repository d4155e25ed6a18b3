/*
 * Pairs a string id and an int contentType with one nested NewsLiveBean, and flattens the three to
 * a Parcel in that order. The Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItemBean implements Parcelable {
    private String id;
    private int contentType;
    private NewsLiveBean data;

    public LiveItemBean() {
    }

    public int getContentType() {
        return contentType;
    }

    public NewsLiveBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setData(NewsLiveBean data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeParcelable(this.data, flags);
    }

    public LiveItemBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        // NewsLiveBean's class loader lets the platform find its CREATOR. A null data written by
        // writeParcelable comes back as null.
        this.data = in.readParcelable(NewsLiveBean.class.getClassLoader());
    }

    public static final Creator<LiveItemBean> CREATOR = new Creator<LiveItemBean>() {
        @Override
        public LiveItemBean createFromParcel(Parcel source) {
            return new LiveItemBean(source);
        }

        @Override
        public LiveItemBean[] newArray(int size) {
            return new LiveItemBean[size];
        }
    };
}
