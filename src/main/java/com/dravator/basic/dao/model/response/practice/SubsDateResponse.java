/*
 * Carries a reservation date and its result as two plain strings on top of the base response
 * fields, and parcels them in that order after the base fields; nothing parses or checks the date
 * text.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SubsDateResponse extends BaseResponse {
    private String reservationDate;
    private String reservationResult;

    public SubsDateResponse() {}

    /**
     * Reads reservationDate then reservationResult; this order must stay equal to writeToParcel or
     * the two values swap.
     */
    public SubsDateResponse(Parcel in) {
        super(in);
        reservationDate = in.readString();
        reservationResult = in.readString();
    }

    public static final Parcelable.Creator<SubsDateResponse> CREATOR = new Parcelable.Creator<SubsDateResponse>() {
        @Override
        public SubsDateResponse createFromParcel(Parcel in) {
            return new SubsDateResponse(in);
        }

        @Override
        public SubsDateResponse[] newArray(int size) {
            return new SubsDateResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationResult() {
        return reservationResult;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationResult(String reservationResult) {
        this.reservationResult = reservationResult;
    }

    /**
     * Writes the base fields first, so a reader that starts with BaseResponse(Parcel) consumes
     * them before these two strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(reservationDate);
        dest.writeString(reservationResult);
    }
}
