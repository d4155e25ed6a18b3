/*
 * Adds three int counters to the shared response base and flattens them into a Parcel after the
 * base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class GetInviteInfoResponse extends BaseResponse {
    /**
     * integralCount : 0
     * count : 0
     * integral : 0
     */

    private int integral;
    private int count;
    private int integralCount;

    public GetInviteInfoResponse() {

    }

    public int getCount() {
        return count;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then integral, count and integralCount. The reading constructor
        // takes them in this same order, which differs from the getter order, so a swap here
        // silently exchanges values; for example, count=5 and integral=20 would come back
        // reversed.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.integral);
        dest.writeInt(this.count);
        dest.writeInt(this.integralCount);
    }

    /**
     * super(in) must consume the base fields before the three readInt calls; otherwise the first
     * counter would read a base value.
     */
    public GetInviteInfoResponse(Parcel in) {
        super(in);
        this.integral = in.readInt();
        this.count = in.readInt();
        this.integralCount = in.readInt();
    }

    public static final Parcelable.Creator<GetInviteInfoResponse> CREATOR = new Parcelable.Creator<GetInviteInfoResponse>() {
        @Override
        public GetInviteInfoResponse createFromParcel(Parcel source) {
            return new GetInviteInfoResponse(source);
        }

        @Override
        public GetInviteInfoResponse[] newArray(int size) {
            return new GetInviteInfoResponse[size];
        }
    };
}
