/*
 * Describes one picture file of an advert, made Parcelable so AdvertBean can nest a list of these.
 * Three strings are written and read back in the same order.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertFileBean implements Parcelable{

    private String id;

    /**
     * Kept as an unparsed string; nothing in this class checks its format.
     */
    private String ratio;

    private String url;

    public AdvertFileBean() {
    }

    /**
     * Reads id, ratio and url in the same order writeToParcel writes them; any change to one side
     * must be mirrored on the other.
     */
    public AdvertFileBean(Parcel in) {
        id = in.readString();
        ratio = in.readString();
        url = in.readString();
    }

    public static final Creator<AdvertFileBean> CREATOR = new Creator<AdvertFileBean>() {
        @Override
        public AdvertFileBean createFromParcel(Parcel in) {
            return new AdvertFileBean(in);
        }

        @Override
        public AdvertFileBean[] newArray(int size) {
            return new AdvertFileBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ratio);
        dest.writeString(url);
    }

    /**
     * Refills this instance with the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.ratio = source.readString();
        this.url = source.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
