/*
 * Adds a list of PopDataBean items to the fields of BaseLiveJsonPath and parcels them: the
 * superclass part comes first, then the list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.live.BaseLiveJsonPath;

import java.util.List;

public class PopNewsBean extends BaseLiveJsonPath {

    private List<PopDataBean> data;

    public List<PopDataBean> getData() {
        return data;
    }

    public void setData(List<PopDataBean> data) {
        this.data = data;
    }

    public PopNewsBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor calls super(in) before reading the list, so both sides agree on
        // position.
        super.writeToParcel(dest, flags);
        // Elements are written without class names, and a null list is stored as length -1.
        dest.writeTypedList(this.data);
    }

    public PopNewsBean(Parcel in) {
        super(in);
        // Needs PopDataBean.CREATOR because no class names were stored, and it returns null for a
        // stored -1.
        this.data = in.createTypedArrayList(PopDataBean.CREATOR);
    }

    public static final Parcelable.Creator<PopNewsBean> CREATOR = new Parcelable.Creator<PopNewsBean>() {
        @Override
        public PopNewsBean createFromParcel(Parcel source) {
            return new PopNewsBean(source);
        }

        @Override
        public PopNewsBean[] newArray(int size) {
            return new PopNewsBean[size];
        }
    };
}
