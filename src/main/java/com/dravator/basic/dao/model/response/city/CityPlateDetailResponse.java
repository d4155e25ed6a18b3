package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Wraps one CityPlateBean in obj; the parcel methods write and read obj after the BaseResponse
 * state.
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
        // The base class state is written first, then obj.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.obj);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.obj = (CityPlateBean) source.readValue(CityPlateBean.class.getClassLoader());
    }

    public CityPlateDetailResponse() {
    }

    /**
     * Restores the base fields and obj, matching writeToParcel.
     */
    public CityPlateDetailResponse(Parcel in) {
        super(in);
        this.obj = (CityPlateBean) in.readValue(CityPlateBean.class.getClassLoader());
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
