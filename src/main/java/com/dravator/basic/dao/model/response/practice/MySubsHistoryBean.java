/*
 * No fields beyond BaseResponse: parcelling delegates entirely to the parent, and CREATOR
 * reconstructs a MySubsHistoryBean from a Parcel.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the my subs history request.
 */
public class MySubsHistoryBean extends BaseResponse {

    public MySubsHistoryBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MySubsHistoryBean(Parcel in) {
        super(in);
    }

    /**
     * Android reads this static field by reflection when unparcelling; all data comes from
     * super(in).
     */
    public static final Creator<MySubsHistoryBean> CREATOR = new Creator<MySubsHistoryBean>() {
        @Override
        public MySubsHistoryBean createFromParcel(Parcel source) {
            return new MySubsHistoryBean(source);
        }

        @Override
        public MySubsHistoryBean[] newArray(int size) {
            return new MySubsHistoryBean[size];
        }
    };
}
