/*
 * Parcels an entry that has no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so every copy rebuilt through CREATOR is a new empty instance.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a code list (question types, units ...).
 */
public class CodeListBean implements Parcelable {

    public CodeListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the read side must not read any either, or it would eat the next
     * object's data in the same parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CodeListBean(Parcel in) {
    }

    public static final Creator<CodeListBean> CREATOR = new Creator<CodeListBean>() {
        @Override
        public CodeListBean createFromParcel(Parcel source) {
            return new CodeListBean(source);
        }

        @Override
        public CodeListBean[] newArray(int size) {
            return new CodeListBean[size];
        }
    };
}
