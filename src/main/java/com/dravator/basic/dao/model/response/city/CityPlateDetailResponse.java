package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Wraps one CityPlateBean in obj, but the parcel methods only call BaseResponse, so obj is not
 * written and comes back null after a parcel round trip.
 */
public class CityPlateDetailResponse extends BaseResponse {

    /**
     * obj : 圈子详细信息
     */

    private CityPlateBean obj;

    public CityPlateBean getObj() {
        return obj;
    }

    public void setObj(CityPlateBean obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base class state is written; obj is left out of the parcel.
        super.writeToParcel(dest, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
    }

    public CityPlateDetailResponse() {
    }

    /**
     * Restores only the base fields, matching writeToParcel; obj stays null.
     */
    public CityPlateDetailResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CityPlateDetailResponse> CREATOR = new Parcelable.Creator<CityPlateDetailResponse>() {
        @Override
        public CityPlateDetailResponse createFromParcel(Parcel source) {
            return new CityPlateDetailResponse(source);
        }

        @Override
        public CityPlateDetailResponse[] newArray(int size) {
            return new CityPlateDetailResponse[size];
        }
    };
}
