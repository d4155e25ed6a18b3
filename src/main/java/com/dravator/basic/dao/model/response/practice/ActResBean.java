package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * An activity resource of a practice station, as listed in the station's details and as
 * answered by its own detail request.
 */
public class ActResBean extends BaseResponse {

    public ActResBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ActResBean(Parcel in) {
        super(in);
    }

    public static final Creator<ActResBean> CREATOR = new Creator<ActResBean>() {
        @Override
        public ActResBean createFromParcel(Parcel source) {
            return new ActResBean(source);
        }

        @Override
        public ActResBean[] newArray(int size) {
            return new ActResBean[size];
        }
    };
}
