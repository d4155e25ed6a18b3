/*
 * Pairs an id and a numeric content type with one MediaBean payload, and parcels all three in that
 * order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaGatherItemListBean implements Parcelable {
    private String id;
    private int contentType;
    private MediaBean data;

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public MediaBean getData() {
        return data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setData(MediaBean data) {
        this.data = data;
    }

    public MediaGatherItemListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        // writeParcelable stores the class name along with the object so the reader can rebuild
        // it; a null data is written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public MediaGatherItemListBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        // Passing the MediaBean class loader lets Parcel find the app class named in the stream.
        this.data = in.readParcelable(MediaBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaGatherItemListBean> CREATOR = new Parcelable.Creator<MediaGatherItemListBean>() {
        @Override
        public MediaGatherItemListBean createFromParcel(Parcel source) {
            return new MediaGatherItemListBean(source);
        }

        @Override
        public MediaGatherItemListBean[] newArray(int size) {
            return new MediaGatherItemListBean[size];
        }
    };
}
