/*
 * Holds one int status type and parcels it as a single int, which both the Parcel constructor and
 * readFromParcel read back from the same position.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatorStatusBean implements Parcelable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
    }

    /**
     * Not an override of any Parcelable method; it refills an existing instance from a Parcel
     * positioned at this bean's data, mirroring the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
    }

    public TranslatorStatusBean() {
    }

    public TranslatorStatusBean(Parcel in) {
        this.type = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor when a reader unparcels this type.
     */
    public static final Parcelable.Creator<TranslatorStatusBean> CREATOR = new Parcelable.Creator<TranslatorStatusBean>() {
        @Override
        public TranslatorStatusBean createFromParcel(Parcel source) {
            return new TranslatorStatusBean(source);
        }

        @Override
        public TranslatorStatusBean[] newArray(int size) {
            return new TranslatorStatusBean[size];
        }
    };
}
