package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A custom event reported to the statistics.
 */
public class CustomEventParams extends UarBaseParams {

    public CustomEventParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CustomEventParams(Parcel in) {
        super(in);
    }

    public static final Creator<CustomEventParams> CREATOR = new Creator<CustomEventParams>() {
        @Override
        public CustomEventParams createFromParcel(Parcel source) {
            return new CustomEventParams(source);
        }

        @Override
        public CustomEventParams[] newArray(int size) {
            return new CustomEventParams[size];
        }
    };
}
