/*
 * Holds one string, listLeftLine, and carries it through an Android Parcel. writeToParcel writes
 * it and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ServeFont implements Parcelable {


    private  String              listLeftLine;


    public ServeFont() {
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getListLeftLine() {
        return listLeftLine;
    }

    public void setListLeftLine(String listLeftLine) {
        this.listLeftLine = listLeftLine;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listLeftLine);
    }

    /**
     * Any field added later must be read here at the same position as it is written in
     * writeToParcel.
     */
    public ServeFont(Parcel in) {
        this.listLeftLine = in.readString();
    }

    public static final Creator<ServeFont> CREATOR = new Creator<ServeFont>() {
        @Override
        public ServeFont createFromParcel(Parcel source) {
            return new ServeFont(source);
        }

        @Override
        public ServeFont[] newArray(int size) {
            return new ServeFont[size];
        }
    };
}
