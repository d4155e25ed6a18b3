/*
 * Adds two strings, an id and an object name, to BaseResponse. It parcels them after the base
 * class's data, and the protected constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the input file request.
 */
public class InputFileResponse extends BaseResponse {

    private String id;
    private String objectName;

    public InputFileResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // id is written before objectName, and the constructor reads them in the same order;
        // swapping one side would swap the two values.
        dest.writeString(this.id);
        dest.writeString(this.objectName);
    }

    protected InputFileResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.objectName = in.readString();
    }

    public static final Creator<InputFileResponse> CREATOR = new Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel source) {
            return new InputFileResponse(source);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };
}
