/*
 * Carries one fileKey string on top of BaseParam and moves it through a Parcel. writeToParcel lets
 * BaseParam write first and then appends the key. The Parcel constructor reads in the same order
 * by calling super(in) before reading fileKey, and CREATOR builds instances through that
 * constructor.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class UploadVideoCallbackParams extends BaseParam {
    private String fileKey;

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UploadVideoCallbackParams() {
    }


    @Override
    public void readFromParcel(Parcel source) {
        this.fileKey = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first so that super(in) in the Parcel constructor consumes it before
        // fileKey is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileKey);
    }

    public UploadVideoCallbackParams(Parcel in) {
        // Must precede reading fileKey; reversed, the key would be read from the bytes of the base
        // data.
        super(in);
        this.fileKey = in.readString();
    }

    public static final Parcelable.Creator<UploadVideoCallbackParams> CREATOR = new Parcelable.Creator<UploadVideoCallbackParams>() {
        @Override
        public UploadVideoCallbackParams createFromParcel(Parcel source) {
            return new UploadVideoCallbackParams(source);
        }

        @Override
        public UploadVideoCallbackParams[] newArray(int size) {
            return new UploadVideoCallbackParams[size];
        }
    };
}
