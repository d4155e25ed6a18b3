/*
 * Sends only the base class's parameters. With no getMap override the inherited one applies, and
 * parceling passes straight through to the base class.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Parameters of the request for a slow live's real-time preview address.
 */
public class SlowLiveParam extends BaseParam {

    public SlowLiveParam() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads nothing beyond the base state, which keeps it in step with writeToParcel.
     */
    public SlowLiveParam(Parcel in) {
        super(in);
    }

    /**
     * Parcelable creator; rebuilding always goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<SlowLiveParam> CREATOR = new Parcelable.Creator<SlowLiveParam>() {
        @Override
        public SlowLiveParam createFromParcel(Parcel source) {
            return new SlowLiveParam(source);
        }

        @Override
        public SlowLiveParam[] newArray(int size) {
            return new SlowLiveParam[size];
        }
    };
}
