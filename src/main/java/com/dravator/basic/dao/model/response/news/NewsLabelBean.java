/*
 * Holds a string-to-string map of extended attributes and parcels it by hand as a count followed
 * by key/value string pairs. writeToParcel produces that layout. readFromParcel and the Parcel
 * constructor consume it into a new HashMap sized to the count. There is no setter, so callers
 * change the attributes through the map returned by getEXTENDED_ATTRIBUTES.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NewsLabelBean implements Parcelable {

    /**
     * Starts as an empty HashMap, so a bean built with the no-argument constructor writes a count
     * of 0.
     */
    private Map<String,String> EXTENDED_ATTRIBUTES=new HashMap<>();

    public NewsLabelBean() {
    }

    public Map<String, String> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as count 0 with no pairs, so after a round trip it reads back as
        // an empty map rather than null. For example, {a=1, b=2} is written as 2, a, 1, b, 2, with
        // the pairs in the HashMap's iteration order.
        dest.writeInt(this.EXTENDED_ATTRIBUTES != null ? this.EXTENDED_ATTRIBUTES.size() : 0);
        if (this.EXTENDED_ATTRIBUTES != null && !this.EXTENDED_ATTRIBUTES.isEmpty()) {
            for (Map.Entry<String, String> entry : this.EXTENDED_ATTRIBUTES.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    /**
     * Replaces the map rather than adding to it, then reads as many key/value pairs as the count
     * says. A count that does not match the pairs written would misalign every later read from the
     * Parcel.
     */
    public void readFromParcel(Parcel source) {
        int extended_attributesSize = source.readInt();
        this.EXTENDED_ATTRIBUTES = new HashMap<String, String>(extended_attributesSize);
        for (int i = 0; i < extended_attributesSize; i++) {
            String key = source.readString();
            String value = source.readString();
            this.EXTENDED_ATTRIBUTES.put(key, value);
        }
    }

    public NewsLabelBean(Parcel in) {
        int extended_attributesSize = in.readInt();
        this.EXTENDED_ATTRIBUTES = new HashMap<String, String>(extended_attributesSize);
        for (int i = 0; i < extended_attributesSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.EXTENDED_ATTRIBUTES.put(key, value);
        }
    }

    public static final Parcelable.Creator<NewsLabelBean> CREATOR = new Parcelable.Creator<NewsLabelBean>() {
        @Override
        public NewsLabelBean createFromParcel(Parcel source) {
            return new NewsLabelBean(source);
        }

        @Override
        public NewsLabelBean[] newArray(int size) {
            return new NewsLabelBean[size];
        }
    };
}
