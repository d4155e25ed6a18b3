/*
 * Groups a list of media items under one datetime string and parcels both, the string first and
 * then the list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaGatherBean implements Parcelable {


    private String datetime;
    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors; a null list stays null through the parcel.
     */
    List<MediaGatherItemListBean> list;

    public String getDatetime() {
        return datetime;
    }

    public List<MediaGatherItemListBean> getList() {
        return list;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setList(List<MediaGatherItemListBean> list) {
        this.list = list;
    }

    public MediaGatherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.datetime);
        dest.writeTypedList(this.list);
    }

    public MediaGatherBean(Parcel in) {
        this.datetime = in.readString();
        // Each item is rebuilt by MediaGatherItemListBean.CREATOR, in the order writeTypedList
        // stored them.
        this.list = in.createTypedArrayList(MediaGatherItemListBean.CREATOR);
    }

    public static final Parcelable.Creator<MediaGatherBean> CREATOR = new Parcelable.Creator<MediaGatherBean>() {
        @Override
        public MediaGatherBean createFromParcel(Parcel source) {
            return new MediaGatherBean(source);
        }

        @Override
        public MediaGatherBean[] newArray(int size) {
            return new MediaGatherBean[size];
        }
    };
}
