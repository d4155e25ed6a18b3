/*
 * Parameter object with no fields of its own on top of BaseParam. It does not override getMap, and
 * parceling reads and writes only the base class data, so CREATOR yields an instance carrying just
 * that data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

public class CommonParams extends BaseParam {



    public CommonParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommonParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommonParams> CREATOR = new Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel source) {
            return new CommonParams(source);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
