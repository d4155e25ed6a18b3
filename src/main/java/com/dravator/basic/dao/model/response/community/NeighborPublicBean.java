/*
 * Holds an int type, an image path string and a LocalMedia object from the picture library, with
 * getters, setters and Parcelable support; writeToParcel and the Parcel constructor handle the
 * base class data first and then these three fields in matching order.
 */
package com.dravator.basic.dao.model.response.community;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.luck.picture.lib.entity.LocalMedia;

@SuppressLint("ParcelCreator")
public class NeighborPublicBean extends BaseResponse {
    private int type;
    private String imgPath;
    private LocalMedia localMedia;
    public NeighborPublicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImgPath() {
        return imgPath;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public int getType() {
        return type;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.imgPath);
        // Writes the LocalMedia's class name along with its contents, so a null value round-trips
        // as null.
        dest.writeParcelable(this.localMedia, flags);
    }

    public NeighborPublicBean(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.imgPath = in.readString();
        // The class loader lets Parcel find and instantiate LocalMedia from the written class
        // name; this read must stay third to match the write order.
        this.localMedia = in.readParcelable(LocalMedia.class.getClassLoader());
    }

    public static final Creator<NeighborPublicBean> CREATOR = new Creator<NeighborPublicBean>() {
        @Override
        public NeighborPublicBean createFromParcel(Parcel source) {
            return new NeighborPublicBean(source);
        }

        @Override
        public NeighborPublicBean[] newArray(int size) {
            return new NeighborPublicBean[size];
        }
    };
}
