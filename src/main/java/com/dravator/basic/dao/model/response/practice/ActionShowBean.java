/*
 * Declares no fields of its own; parcelling is entirely BaseResponse's work, and CREATOR rebuilds
 * an ActionShowBean from a Parcel.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the action show request.
 */
public class ActionShowBean extends BaseResponse {

    public ActionShowBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ActionShowBean(Parcel in) {
        super(in);
    }

    /**
     * Used by Android when unparcelling this type; newArray returns an array filled with nulls.
     */
    public static final Creator<ActionShowBean> CREATOR = new Creator<ActionShowBean>() {
        @Override
        public ActionShowBean createFromParcel(Parcel source) {
            return new ActionShowBean(source);
        }

        @Override
        public ActionShowBean[] newArray(int size) {
            return new ActionShowBean[size];
        }
    };
}
