/*
 * Carries two end-of-live counters, a visitor count and a present total, on top of the base
 * response fields, and makes the object a Parcelable so Android can pass it between components.
 * The Parcel constructor must read values in the same order writeToParcel writes them, base fields
 * first, because a Parcel is read back strictly in sequence.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ALLiveFinishResponse extends BaseResponse {


    public int getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    private int visitUsers;

    public int getVisitUsers() {
        return visitUsers;
    }

    public void setVisitUsers(int visitUsers) {
        this.visitUsers = visitUsers;
    }

    /**
     * Declared after its accessors but written to the Parcel second, after visitUsers; where a
     * field is declared has no effect on parcel layout.
     */
    private int presentTotal;

    public ALLiveFinishResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor consumes exactly those
        // before visitUsers is read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.visitUsers);
        dest.writeInt(this.presentTotal);
    }

    public ALLiveFinishResponse(Parcel in) {
        super(in);
        this.visitUsers = in.readInt();
        this.presentTotal = in.readInt();
    }

    public static final Parcelable.Creator<ALLiveFinishResponse> CREATOR = new Parcelable.Creator<ALLiveFinishResponse>() {
        @Override
        public ALLiveFinishResponse createFromParcel(Parcel source) {
            return new ALLiveFinishResponse(source);
        }

        @Override
        public ALLiveFinishResponse[] newArray(int size) {
            return new ALLiveFinishResponse[size];
        }
    };
}
