/*
 * Carries a content id and an integer sourceType through a Parcel, written and read as one string
 * then one int.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class X5MediaContentBean implements Parcelable {

    private String id;
    /**
     * Starts at 0 when never set. The class gives no meaning to any particular value.
     */
    private int sourceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public X5MediaContentBean() {
    }

    /**
     * Must read the string before the int, matching writeToParcel. Reading the int first would
     * return wrong values for both.
     */
    public X5MediaContentBean(Parcel in) {
        this.id = in.readString();
        this.sourceType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.sourceType);
    }

    public static final Parcelable.Creator<X5MediaContentBean> CREATOR = new Parcelable.Creator<X5MediaContentBean>() {
        @Override
        public X5MediaContentBean createFromParcel(Parcel source) {
            return new X5MediaContentBean(source);
        }

        @Override
        public X5MediaContentBean[] newArray(int size) {
            return new X5MediaContentBean[size];
        }
    };
}
