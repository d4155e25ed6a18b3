/*
 * Has no fields of its own. writeToParcel and the Parcel constructor only call BaseResponse, so a
 * Parcel round trip keeps only the base class's state.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the group login request.
 */
public class GroupLoginBean extends BaseResponse {

    public GroupLoginBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GroupLoginBean(Parcel in) {
        super(in);
    }

    /**
     * Android finds this static CREATOR by name when it recreates the type from a Parcel.
     */
    public static final Creator<GroupLoginBean> CREATOR = new Creator<GroupLoginBean>() {
        @Override
        public GroupLoginBean createFromParcel(Parcel source) {
            return new GroupLoginBean(source);
        }

        @Override
        public GroupLoginBean[] newArray(int size) {
            return new GroupLoginBean[size];
        }
    };
}
