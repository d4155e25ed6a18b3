/*
 * Adds a list of UserSignItemBean on top of BaseListResponse and parcels the base part first, then
 * the list. The items are rebuilt through UserSignItemBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class UserSignListResult extends BaseListResponse {

    /**
     * list : [{"liveId":"502399","signTime":1527057720000,"title":"文章标题"}]
     */

    private List<UserSignItemBean> list;

    public List<UserSignItemBean> getList() {
        return list;
    }

    public void setList(List<UserSignItemBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes first so the constructor's super(in) reads its part before the list. A
     * null list round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public UserSignListResult() {
    }

    public UserSignListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(UserSignItemBean.CREATOR);
    }

    public static final Parcelable.Creator<UserSignListResult> CREATOR = new Parcelable.Creator<UserSignListResult>() {
        @Override
        public UserSignListResult createFromParcel(Parcel source) {
            return new UserSignListResult(source);
        }

        @Override
        public UserSignListResult[] newArray(int size) {
            return new UserSignListResult[size];
        }
    };
}
