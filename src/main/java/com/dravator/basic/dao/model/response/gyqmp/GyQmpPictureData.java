/*
 * Describes one image or video item by its address, thumbnail, cover, type string and pixel size.
 * It can move between components either by Java serialization or as a Parcelable. getHeigt2Width
 * turns the stored size into a height-to-width ratio and falls back to a square ratio when the
 * size is unknown. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dravator.basic.dao.model.response.gyqmp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 描述：中央厨房
 */
public class GyQmpPictureData implements Serializable, Parcelable {

    /**
     * Pins the serialized form's version; changing this value makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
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
     * Named type strings; nothing in this class compares type against them, so type can still hold
     * any other text or null.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    public GyQmpPictureData() {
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
     * Returns high divided by wide as a float; multiplying by 1.0f first avoids integer division,
     * so 1080 high and 1920 wide give 0.5625 instead of 0. If either side is 0 it returns 1.0,
     * which also avoids dividing by zero.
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
     * Reads strings and ints in the same interleaved order writeToParcel uses, with high third and
     * wide last.
     */
    public GyQmpPictureData(Parcel in) {
        this.descriptor = in.readString();
        this.videoCover = in.readString();
        this.high = in.readInt();
        this.imageThumbnail = in.readString();
        this.regionUrl = in.readString();
        this.type = in.readString();
        this.wide = in.readInt();
    }

    public static final Parcelable.Creator<GyQmpPictureData> CREATOR = new Parcelable.Creator<GyQmpPictureData>() {
        @Override
        public GyQmpPictureData createFromParcel(Parcel source) {
            return new GyQmpPictureData(source);
        }

        @Override
        public GyQmpPictureData[] newArray(int size) {
            return new GyQmpPictureData[size];
        }
    };
}
