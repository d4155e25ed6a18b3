/*
 * Carries a single run-type string on top of the BaseResponse data and parcels it after that data.
 * writeToParcel writes the base part and then runType, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RunTypeJsonResponse extends BaseResponse {
    public static final Parcelable.Creator<RunTypeJsonResponse> CREATOR = new Parcelable.Creator<RunTypeJsonResponse>() {
        @Override
        public RunTypeJsonResponse createFromParcel(Parcel source) {
            return new RunTypeJsonResponse(source);
        }

        @Override
        public RunTypeJsonResponse[] newArray(int size) {
            return new RunTypeJsonResponse[size];
        }
    };
    /**
     * Kept as a String rather than an int, so callers compare it as text.
     */
    private String runType;//1,运用 2，展示 3，样式

    public RunTypeJsonResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.runType);
    }

    public RunTypeJsonResponse(Parcel in) {
        super(in);
        this.runType = in.readString();
    }
}
