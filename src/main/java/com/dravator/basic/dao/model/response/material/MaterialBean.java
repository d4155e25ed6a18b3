/*
 * Describes one attachment of a material and carries it across a Parcel. writeToParcel writes type
 * as an int, then title, url and coverUrl as strings. The protected constructor reads them back in
 * that same order, and CREATOR builds new instances from a Parcel through it.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment uploaded with a material: its type (3 is a video), title, file address and
 * cover address.
 */
public class MaterialBean implements Parcelable {

    /**
     * Defaults to 0 when never set, and is kept as a plain int in the Parcel.
     */
    private int type;
    private String title;
    private String url;
    private String coverUrl;

    public MaterialBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: adding or moving a field means changing the Parcel
        // constructor at the same point, or each later read lands on the wrong field.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.coverUrl);
    }

    protected MaterialBean(Parcel in) {
        // type is read first because it was written first; if the int and string reads fall out of
        // step, every field after them is read wrongly.
        this.type = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.coverUrl = in.readString();
    }

    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel source) {
            return new MaterialBean(source);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };
}
