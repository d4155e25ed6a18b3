/*
 * Wraps a MediaUploadDataResponse as its data field on top of the shared response base. The nested
 * object goes into the Parcel after the base data through writeParcelable and comes back through
 * readParcelable with that class's loader. Both the constructor and readFromParcel follow this
 * order.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 描述：媒体文件上传后，成功返回的对象
 */
public class MediaUploadResponse extends BaseResponse implements Parcelable {

    private MediaUploadDataResponse data;

    public MediaUploadDataResponse getData() {
        return data;
    }

    public void setData(MediaUploadDataResponse data) {
        this.data = data;
    }

    public MediaUploadResponse() {
    }

    public MediaUploadResponse(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable stored and finds its CREATOR
        // through the given class loader; a data value written as null comes back as null.
        data = in.readParcelable(MediaUploadDataResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        data = source.readParcelable(MediaUploadDataResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags is passed through so the nested object is written under the same context as this
        // one.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<MediaUploadResponse> CREATOR = new Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel in) {
            return new MediaUploadResponse(in);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };
}
