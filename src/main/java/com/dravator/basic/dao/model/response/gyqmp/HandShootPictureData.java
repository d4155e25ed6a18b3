/*
 * Describes one image or video item by its address, thumbnail, cover, type string and pixel size.
 * It can be passed either by Java serialization or as a Parcelable. getHeigt2Width derives a
 * height-to-width ratio from the stored size and uses a square ratio when the size is missing. The
 * parcel layout is fixed by writeToParcel, and the Parcel constructor must read it back field for
 * field.
 */
package com.dravator.basic.dao.model.response.gyqmp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 描述：晚报
 */
public class HandShootPictureData implements Serializable, Parcelable {

    /**
     * Fixes the serialized form's version; a different value here makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4013740094501002895L;
    private String descriptor;
    private String videoCover;
    private int high;
    private String imageThumbnail;
    private String regionUrl;
    private String type;
    private int wide;
    /**
     * Named type strings only; no method here checks type against them, so other values or null
     * pass through unchanged.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    public HandShootPictureData() {
    }

    public String getType() {
        return type;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getRegionUrl() {
        return regionUrl;
    }

    public int getHigh() {
        return high;
    }

    public int getWide() {
        return wide;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setRegionUrl(String regionUrl) {
        this.regionUrl = regionUrl;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(String _smallImageLink) {
        this.imageThumbnail = _smallImageLink;
    }


    /**
     * Divides high by wide after widening to float, so 600 high and 400 wide give 1.5 rather than
     * the integer 1. A zero width or height returns 1.0 instead of dividing by zero or returning
     * 0.
     */
    public float getHeigt2Width() {
        if (wide == 0 || high == 0) {
            return 1.0f;
        }
        return high * 1.0f / wide;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descriptor);
        dest.writeString(this.videoCover);
        dest.writeInt(this.high);
        dest.writeString(this.imageThumbnail);
        dest.writeString(this.regionUrl);
        dest.writeString(this.type);
        dest.writeInt(this.wide);
    }


    /**
     * Must read in the writeToParcel order: descriptor, videoCover, high, imageThumbnail,
     * regionUrl, type, wide. A mismatch would read an int slot as a string or the reverse.
     */
    public HandShootPictureData(Parcel in) {
        this.descriptor = in.readString();
        this.videoCover = in.readString();
        this.high = in.readInt();
        this.imageThumbnail = in.readString();
        this.regionUrl = in.readString();
        this.type = in.readString();
        this.wide = in.readInt();
    }

    public static final Parcelable.Creator<HandShootPictureData> CREATOR = new Parcelable.Creator<HandShootPictureData>() {
        @Override
        public HandShootPictureData createFromParcel(Parcel source) {
            return new HandShootPictureData(source);
        }

        @Override
        public HandShootPictureData[] newArray(int size) {
            return new HandShootPictureData[size];
        }
    };
}
