/*
 * Wraps a single ReporterJoinRtcBean in a base response and parcels it after the base fields. The
 * Parcel constructor and readFromParcel both read the base fields first and then the nested bean,
 * matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.reporter;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ReporterJoinRtcResponse extends BaseResponse {
    private ReporterJoinRtcBean obj;

    public ReporterJoinRtcResponse() {
    }

    public ReporterJoinRtcResponse(Parcel in) {
        super(in);
        // Uses the bean's class loader so readParcelable can find ReporterJoinRtcBean's CREATOR; a
        // null obj that was written reads back as null.
        obj = in.readParcelable(ReporterJoinRtcBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReporterJoinRtcResponse> CREATOR = new Parcelable.Creator<ReporterJoinRtcResponse>() {
        @Override
        public ReporterJoinRtcResponse createFromParcel(Parcel in) {
            return new ReporterJoinRtcResponse(in);
        }

        @Override
        public ReporterJoinRtcResponse[] newArray(int size) {
            return new ReporterJoinRtcResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ReporterJoinRtcBean getObj() {
        return obj;
    }

    /**
     * Calls super first so the base fields are consumed before the nested bean, mirroring the
     * constructor.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        obj = source.readParcelable(ReporterJoinRtcBean.class.getClassLoader());
    }

    public void setObj(ReporterJoinRtcBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields, which readParcelable
        // later resolves with the class loader.
        dest.writeParcelable(obj, flags);
    }
}
