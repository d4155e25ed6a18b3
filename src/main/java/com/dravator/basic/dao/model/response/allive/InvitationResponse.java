/*
 * A subclass of BaseResponse with no fields of its own. Its parcel methods only delegate to the
 * base class, so the base class's state is all that survives a Parcel round trip.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the invitation request.
 */
public class InvitationResponse extends BaseResponse {

    public InvitationResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected InvitationResponse(Parcel in) {
        super(in);
    }

    /**
     * Android locates this CREATOR by name to turn a Parcel back into this type.
     */
    public static final Creator<InvitationResponse> CREATOR = new Creator<InvitationResponse>() {
        @Override
        public InvitationResponse createFromParcel(Parcel source) {
            return new InvitationResponse(source);
        }

        @Override
        public InvitationResponse[] newArray(int size) {
            return new InvitationResponse[size];
        }
    };
}
