/*
 * Holds one hot word and carries it across a Parcel. writeToParcel writes the name as the only
 * string, and CREATOR hands the Parcel to the protected constructor, which reads that same string
 * back.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hot words item.
 */
public class HotWordsBean implements Parcelable {

    // the word
    private String name;

    public HotWordsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name passes through, because writeString and readString both keep null as null.
        dest.writeString(this.name);
    }

    protected HotWordsBean(Parcel in) {
        // Reads the single string that writeToParcel wrote; a field added later must be written
        // and read at the same position.
        this.name = in.readString();
    }

    public static final Creator<HotWordsBean> CREATOR = new Creator<HotWordsBean>() {
        @Override
        public HotWordsBean createFromParcel(Parcel source) {
            return new HotWordsBean(source);
        }

        @Override
        public HotWordsBean[] newArray(int size) {
            return new HotWordsBean[size];
        }
    };
}
