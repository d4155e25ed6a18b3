/*
 * A BaseResponse subclass with no added fields: writeToParcel and the Parcel constructor only call
 * the parent, and CREATOR builds this type when reading from a Parcel.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the action result request.
 */
public class ActionResultResponse extends BaseResponse {

    public ActionResultResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ActionResultResponse(Parcel in) {
        super(in);
    }

    /**
     * Android finds this field by reflection; without it this subclass could not be read back from
     * a Parcel as itself.
     */
    public static final Creator<ActionResultResponse> CREATOR = new Creator<ActionResultResponse>() {
        @Override
        public ActionResultResponse createFromParcel(Parcel source) {
            return new ActionResultResponse(source);
        }

        @Override
        public ActionResultResponse[] newArray(int size) {
            return new ActionResultResponse[size];
        }
    };
}
