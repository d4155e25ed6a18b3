/*
 * Concrete subclass of BaseResponse2 with no added fields. Parcelling defers to the parent, and
 * its own CREATOR makes unparcelling yield CommonResponse2 instead of BaseResponse2.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

public class CommonResponse2 extends BaseResponse2 {
    public CommonResponse2() {}

    public CommonResponse2(Parcel in) { super(in); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Shadows the parent CREATOR so the Parcel rebuilds this subclass.
     */
    public static final Creator<CommonResponse2> CREATOR = new Creator<CommonResponse2>() {
        @Override
        public CommonResponse2 createFromParcel(Parcel source) {
            return new CommonResponse2(source);
        }

        @Override
        public CommonResponse2[] newArray(int size) {
            return new CommonResponse2[size];
        }
    };
}
