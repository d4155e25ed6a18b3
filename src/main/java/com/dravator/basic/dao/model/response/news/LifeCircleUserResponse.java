/*
 * Wraps a list of LifeCircleUserBean. Its parcel holds only the typed list, with no base fields
 * before it, and the list is read back through LifeCircleUserBean.CREATOR either into a new
 * instance or into an existing one.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LifeCircleUserResponse implements Parcelable {
    private List<LifeCircleUserBean> list;

    public LifeCircleUserResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    /**
     * Replaces the list with a newly created one. It yields null if a null list was written, and
     * an empty list if an empty one was written.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(LifeCircleUserBean.CREATOR);
    }

    public LifeCircleUserResponse(Parcel in) {
        this.list = in.createTypedArrayList(LifeCircleUserBean.CREATOR);
    }

    public static final Creator<LifeCircleUserResponse> CREATOR = new Creator<LifeCircleUserResponse>() {
        @Override
        public LifeCircleUserResponse createFromParcel(Parcel source) {
            return new LifeCircleUserResponse(source);
        }

        @Override
        public LifeCircleUserResponse[] newArray(int size) {
            return new LifeCircleUserResponse[size];
        }
    };

    public List<LifeCircleUserBean> getList() {
        return list;
    }

    public void setList(List<LifeCircleUserBean> list) {
        this.list = list;
    }
}
