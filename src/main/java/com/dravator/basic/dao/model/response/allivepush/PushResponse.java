/*
 * Extends the shared response base with one extra string, objid, kept in the Parcel after the base
 * class's own data. Each Parcel path (constructor, readFromParcel and writeToParcel) delegates to
 * the superclass first and then handles objid, so the base part always precedes it.
 */
package com.dravator.basic.dao.model.response.allivepush;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PushResponse extends BaseResponse {

    private String objid;

    public PushResponse() {
    }

    public PushResponse(Parcel in) {
        // super(in) must consume the base fields first; otherwise objid would be read from the
        // wrong position.
        super(in);
        objid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getObjid() {
        return objid;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        objid = source.readString();
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching the read order in the constructor and in
        // readFromParcel.
        super.writeToParcel(dest, flags);
        dest.writeString(objid);
    }

    public static final Parcelable.Creator<PushResponse> CREATOR = new Parcelable.Creator<PushResponse>() {
        @Override
        public PushResponse createFromParcel(Parcel parcel) {
            return new PushResponse(parcel);
        }

        @Override
        public PushResponse[] newArray(int i) {
            return new PushResponse[i];
        }
    };
}
