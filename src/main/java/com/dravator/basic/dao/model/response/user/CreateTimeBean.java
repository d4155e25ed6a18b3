package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the account records (coins, cash, rewards, gifts, withdrawals) that carry the time
 * they were created; subclasses parcel their own fields after this one.
 */
public class CreateTimeBean implements Parcelable {

    private String createTime;

    public CreateTimeBean() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
    }

    protected CreateTimeBean(Parcel in) {
        this.createTime = in.readString();
    }

    public static final Creator<CreateTimeBean> CREATOR = new Creator<CreateTimeBean>() {
        @Override
        public CreateTimeBean createFromParcel(Parcel source) {
            return new CreateTimeBean(source);
        }

        @Override
        public CreateTimeBean[] newArray(int size) {
            return new CreateTimeBean[size];
        }
    };
}
