/*
 * Wraps the top-level list of LeaderChannelBean nodes so the whole channel tree can travel in one
 * Parcel, while each node parcels its own children.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaderChannelListResult implements Parcelable {

    private List<LeaderChannelBean> list;

    public LeaderChannelListResult() {
    }

    public List<LeaderChannelBean> getList() {
        return list;
    }

    public void setList(List<LeaderChannelBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes elements without their class names, so both readers name the
        // element type through LeaderChannelBean.CREATOR instead of a class loader.
        dest.writeTypedList(this.list);
    }

    public void readFromParcel(Parcel source) {
        // createTypedArrayList returns a new list, which replaces whatever list this instance held
        // before.
        this.list = source.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public LeaderChannelListResult(Parcel in) {
        this.list = in.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public static final Parcelable.Creator<LeaderChannelListResult> CREATOR = new Parcelable.Creator<LeaderChannelListResult>() {
        @Override
        public LeaderChannelListResult createFromParcel(Parcel source) {
            return new LeaderChannelListResult(source);
        }

        @Override
        public LeaderChannelListResult[] newArray(int size) {
            return new LeaderChannelListResult[size];
        }
    };
}
