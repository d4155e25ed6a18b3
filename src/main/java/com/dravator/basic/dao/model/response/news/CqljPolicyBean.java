/*
 * Holds one policy entry with an id, name, creation time and cover image, and moves it through a
 * Parcel, either into a new object through the Parcel constructor or into an existing one through
 * readFromParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CqljPolicyBean implements Parcelable {

    private String createTime;
    private String id;
    private String name;
    private String coverImg;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, createTime, coverImg, which differs from the order the fields
        // are declared in; readFromParcel and the Parcel constructor both read in this order, so
        // all three must change together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.createTime);
        dest.writeString(this.coverImg);
    }

    /**
     * Fills this existing object from a Parcel and overwrites all four fields, for code that
     * reuses an instance instead of going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.createTime = source.readString();
        this.coverImg = source.readString();
    }

    public CqljPolicyBean() {
    }

    public CqljPolicyBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.createTime = in.readString();
        this.coverImg = in.readString();
    }

    public static final Parcelable.Creator<CqljPolicyBean> CREATOR = new Parcelable.Creator<CqljPolicyBean>() {
        @Override
        public CqljPolicyBean createFromParcel(Parcel source) {
            return new CqljPolicyBean(source);
        }

        @Override
        public CqljPolicyBean[] newArray(int size) {
            return new CqljPolicyBean[size];
        }
    };
}
