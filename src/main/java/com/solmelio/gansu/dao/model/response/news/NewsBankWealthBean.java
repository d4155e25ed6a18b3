/*
 * A Parcelable with no fields, so passing it through an Intent or Bundle carries nothing.
 * writeToParcel writes no bytes and the Parcel constructor reads none, which keeps the two in
 * step.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wealth product of the bank card in the news list.
 */
public class NewsBankWealthBean implements Parcelable {

    public NewsBankWealthBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected NewsBankWealthBean(Parcel in) {
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<NewsBankWealthBean> CREATOR = new Creator<NewsBankWealthBean>() {
        @Override
        public NewsBankWealthBean createFromParcel(Parcel source) {
            return new NewsBankWealthBean(source);
        }

        @Override
        public NewsBankWealthBean[] newArray(int size) {
            return new NewsBankWealthBean[size];
        }
    };
}
