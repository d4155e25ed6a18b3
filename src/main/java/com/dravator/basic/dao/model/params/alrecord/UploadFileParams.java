/*
 * Wraps a java.io.File for an upload request so it can travel in a Parcel alongside the base
 * class's fields. There is no getMap override, so any request map comes only from the base class.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;

public class UploadFileParams extends BaseParam {

    /**
     * Public and assigned directly; there is no accessor. File implements Serializable, which is
     * what lets it go through writeSerializable.
     */
    public File file;

    public UploadFileParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The file is written as a serialized object after the base fields; the Parcel constructor
        // must read it back in the same position.
        dest.writeSerializable(this.file);
    }

    public UploadFileParams(Parcel in) {
        super(in);
        // readSerializable returns Object, so the value is cast back to File; the base fields have
        // already been consumed by super(in).
        this.file = (File) in.readSerializable();
    }

    public static final Creator<UploadFileParams> CREATOR = new Creator<UploadFileParams>() {
        @Override
        public UploadFileParams createFromParcel(Parcel source) {
            return new UploadFileParams(source);
        }

        @Override
        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };
}
