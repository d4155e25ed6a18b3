/*
 * Holds one file string for an upload missive request and adds it to the BaseParam map and parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the upload missive request.
 */
public class UploadMissiveParams extends BaseParam {

    private String file;

    public UploadMissiveParams() {
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // The string is put as it is under the key "file", so an unset file becomes a null value.
        map.put("file", file);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields and read back at the same position by the Parcel
        // constructor, so the two must change together.
        dest.writeString(this.file);
    }

    public UploadMissiveParams(Parcel in) {
        super(in);
        this.file = in.readString();
    }

    public static final Parcelable.Creator<UploadMissiveParams> CREATOR = new Parcelable.Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel source) {
            return new UploadMissiveParams(source);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };
}
