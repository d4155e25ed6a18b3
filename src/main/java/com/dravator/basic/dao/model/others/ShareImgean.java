/*
 * Carries an image reference as two strings, pic and suffix, plus an integer way, through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: string, string, int.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareImgean implements Parcelable {

    private String pic;
    private String suffix;
    /**
     * An int, so it defaults to 0 when never set, and 0 is carried through the Parcel like any
     * other value.
     */
    private int way;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public ShareImgean() {
    }

    public ShareImgean(Parcel in) {
        this.pic = in.readString();
        this.suffix = in.readString();
        this.way = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic);
        dest.writeString(this.suffix);
        dest.writeInt(this.way);
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * defers to the Parcel constructor.
     */
    public static final Parcelable.Creator<ShareImgean> CREATOR = new Parcelable.Creator<ShareImgean>() {
        @Override
        public ShareImgean createFromParcel(Parcel source) {
            return new ShareImgean(source);
        }

        @Override
        public ShareImgean[] newArray(int size) {
            return new ShareImgean[size];
        }
    };
}
