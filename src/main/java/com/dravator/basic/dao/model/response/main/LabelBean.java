/*
 * Carries one label string, an isSub int and two flags, checked and header. It flattens them into
 * a Parcel in the order label, isSub, isChecked, isHeader, and the Parcel constructor reads them
 * back in that same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelBean implements Parcelable {
    private String label;
    private int isSub;
    /**
     * Both flags are written to the Parcel, so their current values travel with the object instead
     * of being reset on the receiving side.
     */
    private boolean isChecked;
    private boolean isHeader;

    public int getIsSub() {
        return isSub;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public LabelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.isSub);
        // Each boolean takes one byte. The order must match the constructor, because swapping
        // these two writes would swap checked and header on read.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
    }

    public LabelBean(Parcel in) {
        this.label = in.readString();
        this.isSub = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.isHeader = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LabelBean> CREATOR = new Parcelable.Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel source) {
            return new LabelBean(source);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };
}
