/*
 * Adds nothing to BaseResponse beyond the Parcelable plumbing, so parcelling it writes and reads
 * only the base class's data, through the protected constructor.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the al live user sig request.
 */
public class AlLiveUserSigBean extends BaseResponse {

    public AlLiveUserSigBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected AlLiveUserSigBean(Parcel in) {
        super(in);
    }

    /**
     * Android reads this static CREATOR by name to unparcel the type, and newArray sizes the
     * arrays that typed-array reads fill.
     */
    public static final Creator<AlLiveUserSigBean> CREATOR = new Creator<AlLiveUserSigBean>() {
        @Override
        public AlLiveUserSigBean createFromParcel(Parcel source) {
            return new AlLiveUserSigBean(source);
        }

        @Override
        public AlLiveUserSigBean[] newArray(int size) {
            return new AlLiveUserSigBean[size];
        }
    };
}
