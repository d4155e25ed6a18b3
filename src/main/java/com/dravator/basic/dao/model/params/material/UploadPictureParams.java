/*
 * Carries a picture File and its file name for an upload, building on BaseParam. getMap builds a
 * new map holding only fileName in the inherited map field, so the File is not part of that map.
 * Parcelling writes BaseParam's data first through super, then the File as a Serializable, then
 * the name. The Parcel constructor calls super(in) before reading its own two fields, which keeps
 * the same order.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadPictureParams extends BaseParam {
    private File file;
    private String fileName;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Assigns a new map on every call instead of reusing the inherited one, so repeated calls
        // do not collect stale entries.
        map = new HashMap<>();
        map.put("fileName", fileName);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UploadPictureParams() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.file = (File) source.readSerializable();
        this.fileName = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // File is Serializable, so it is written by Java serialization; what travels is the File
        // object, which is its path, not the file's contents.
        dest.writeSerializable(this.file);
        dest.writeString(this.fileName);
    }

    public UploadPictureParams(Parcel in) {
        // super(in) has to run first because writeToParcel puts BaseParam's data at the front of
        // the parcel.
        super(in);
        this.file = (File) in.readSerializable();
        this.fileName = in.readString();
    }

    public static final Parcelable.Creator<UploadPictureParams> CREATOR = new Parcelable.Creator<UploadPictureParams>() {
        @Override
        public UploadPictureParams createFromParcel(Parcel source) {
            return new UploadPictureParams(source);
        }

        @Override
        public UploadPictureParams[] newArray(int size) {
            return new UploadPictureParams[size];
        }
    };
}
