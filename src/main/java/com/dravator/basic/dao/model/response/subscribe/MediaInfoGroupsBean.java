/*
 * Holds one group's id, name and code as strings and carries them between components as a
 * Parcelable. CREATOR builds instances through the Parcel constructor, which reads the three
 * fields back in the order writeToParcel wrote them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One group (category) a media account belongs to, as listed in its detail and offered
 * when an account applies for certification.
 */
public class MediaInfoGroupsBean implements Parcelable {

    private String id;
    private String name;
    /** The group's code (the media group it names). */
    private String code;

    public MediaInfoGroupsBean() {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, name, code. The Parcel constructor reads strings by position, so
        // reordering or adding a write without the matching read silently shifts the values into
        // the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    /**
     * Each readString takes the next string from the parcel, and a null that was written comes
     * back as null.
     */
    protected MediaInfoGroupsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Creator<MediaInfoGroupsBean> CREATOR = new Creator<MediaInfoGroupsBean>() {
        @Override
        public MediaInfoGroupsBean createFromParcel(Parcel source) {
            return new MediaInfoGroupsBean(source);
        }

        @Override
        public MediaInfoGroupsBean[] newArray(int size) {
            return new MediaInfoGroupsBean[size];
        }
    };
}
