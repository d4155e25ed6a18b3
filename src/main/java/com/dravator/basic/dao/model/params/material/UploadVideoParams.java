/*
 * Describes a video upload, holding the File, its name, its size and a last-modified date string,
 * on top of BaseParam. getMap turns the three descriptive values into a new string map and leaves
 * the File out. Parcelling writes BaseParam's data, then file, name, size and date. The Parcel
 * constructor reads them back in that order after super(in).
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadVideoParams extends BaseParam {
    private File file;
    private String fileName;
    /**
     * Not derived from file; it holds whatever setFileSize was given, or 0 if it was never set.
     */
    private long fileSize;
    /**
     * Kept and sent as a String exactly as set; no date parsing happens here.
     */
    private String lastModifiedDate;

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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public HashMap<String, String> getMap() {
        // A new map on each call replaces the inherited field, so entries from earlier calls do
        // not carry over.
        map = new HashMap<>();
        map.put("fileName", fileName);
        // String.valueOf converts the long, so a size of 1048576 becomes "1048576" and an unset
        // size becomes "0"; a null fileName or lastModifiedDate is stored as a null value, which
        // HashMap allows.
        map.put("fileSize", String.valueOf(fileSize));
        map.put("lastModifiedDate", lastModifiedDate);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UploadVideoParams() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.file = (File) source.readSerializable();
        this.fileName = source.readString();
        this.fileSize = source.readLong();
        this.lastModifiedDate = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.file);
        dest.writeString(this.fileName);
        // writeLong is paired with readLong in the constructor; changing one without the other
        // would shift every later read, including lastModifiedDate.
        dest.writeLong(this.fileSize);
        dest.writeString(this.lastModifiedDate);
    }

    public UploadVideoParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileName = in.readString();
        this.fileSize = in.readLong();
        this.lastModifiedDate = in.readString();
    }

    public static final Parcelable.Creator<UploadVideoParams> CREATOR = new Parcelable.Creator<UploadVideoParams>() {
        @Override
        public UploadVideoParams createFromParcel(Parcel source) {
            return new UploadVideoParams(source);
        }

        @Override
        public UploadVideoParams[] newArray(int size) {
            return new UploadVideoParams[size];
        }
    };
}
