/*
 * Holds a response carrying a list of ServiceGroupBean entries and an integer level, and moves it
 * across Android Parcels. writeToParcel and the Parcel constructor must stay in step: both handle
 * the BaseResponse fields first, then the list, then the level, so changing one order without the
 * other misreads every later field.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Description  应用服务
 */

public class AppServiceResult extends BaseResponse {
    private List<ServiceGroupBean> list;
    private int level;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return level;
    }

    public List<ServiceGroupBean> getList() {
        return list;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<ServiceGroupBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each list element is written through its own writeToParcel, and the constructor rebuilds
        // the elements with ServiceGroupBean.CREATOR.
        dest.writeTypedList(this.list);
        dest.writeInt(this.level);
    }

    public AppServiceResult() {
    }

    public AppServiceResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.level = in.readInt();
    }

    public static final Creator<AppServiceResult> CREATOR = new Creator<AppServiceResult>() {
        @Override
        public AppServiceResult createFromParcel(Parcel source) {
            return new AppServiceResult(source);
        }

        @Override
        public AppServiceResult[] newArray(int size) {
            return new AppServiceResult[size];
        }
    };
}
