/*
 * Holds the id of one city plate in the multi-channel city list and carries it across a Parcel.
 * writeToParcel writes the id as the only string, and CREATOR passes the Parcel to the protected
 * constructor, which reads that string back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One city plate of the multi-channel city list, known by its id.
 */
public class NewsMultiChannelCityPlateBean implements Parcelable {

    /**
     * The only state of the plate; null until setId is called or the Parcel constructor fills it.
     */
    private String id;

    public NewsMultiChannelCityPlateBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written and read back as null, since writeString and readString keep null.
        dest.writeString(this.id);
    }

    protected NewsMultiChannelCityPlateBean(Parcel in) {
        this.id = in.readString();
    }

    public static final Creator<NewsMultiChannelCityPlateBean> CREATOR = new Creator<NewsMultiChannelCityPlateBean>() {
        @Override
        public NewsMultiChannelCityPlateBean createFromParcel(Parcel source) {
            return new NewsMultiChannelCityPlateBean(source);
        }

        @Override
        public NewsMultiChannelCityPlateBean[] newArray(int size) {
            return new NewsMultiChannelCityPlateBean[size];
        }
    };
}
