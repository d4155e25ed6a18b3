/*
 * Adds two strings, path and allPath, to the shared response base. The Parcel constructor lets the
 * superclass read its part first, then reads path and then allPath, mirroring writeToParcel.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 描述：用户上传图片
 */
public class UploadPaiPaiResponse extends BaseResponse {

   private String path;
   private String allPath;

    public String getAllPath() {
        return allPath;
    }

    public String getPath() {
        return path;
    }

    public void setAllPath(String allPath) {
        this.allPath = allPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public UploadPaiPaiResponse() {
    }

    public UploadPaiPaiResponse(Parcel in) {
        super(in);
        // path is read before allPath, matching writeToParcel; both are strings, so a mismatch
        // would swap them without any error.
        path = in.readString();
        allPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first so the superclass constructor can read it back before these two
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(path);
        dest.writeString(allPath);
    }

    public static final Parcelable.Creator<UploadPaiPaiResponse> CREATOR = new Parcelable.Creator<UploadPaiPaiResponse>() {
        @Override
        public UploadPaiPaiResponse createFromParcel(Parcel in) {
            return new UploadPaiPaiResponse(in);
        }

        @Override
        public UploadPaiPaiResponse[] newArray(int size) {
            return new UploadPaiPaiResponse[size];
        }
    };
}
