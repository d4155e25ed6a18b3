/*
 * Holds a single update count and renders it as a display string capped at "99+". The class
 * parcels the base part and then the count, and it can also refill an existing object from a
 * parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaNewsUpdateNumData extends BaseResponse {
    private int updateCount;

    public MediaNewsUpdateNumData() {
    }

    /**
     * The stored int stays unchanged and capping happens only here: 150 returns "99+", 99 returns
     * "99" and 0 returns "0". The getter returns a String while the setter takes an int, so the
     * exact number above 99 cannot be read back through this class.
     */
    public String getUpdateCount() {
        return updateCount > 99 ? "99+" : String.valueOf(updateCount);
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.updateCount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.updateCount);
    }

    public MediaNewsUpdateNumData(Parcel in) {
        super(in);
        this.updateCount = in.readInt();
    }

    public static final Parcelable.Creator<MediaNewsUpdateNumData> CREATOR = new Parcelable.Creator<MediaNewsUpdateNumData>() {
        @Override
        public MediaNewsUpdateNumData createFromParcel(Parcel source) {
            return new MediaNewsUpdateNumData(source);
        }

        @Override
        public MediaNewsUpdateNumData[] newArray(int size) {
            return new MediaNewsUpdateNumData[size];
        }
    };
}
