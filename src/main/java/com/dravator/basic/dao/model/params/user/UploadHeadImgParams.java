/*
 * Holds an avatar image File and its file type. getMap exposes only the type, under "fileType".
 * Through Parcels the File travels as a Serializable after the base data, ahead of the type
 * string.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

/**
 * 描述: 上传头像图片
 */
public class UploadHeadImgParams extends BaseParam {
    private File file;//	文件
    private String fileType;

    public static final Creator<UploadHeadImgParams> CREATOR = new Creator<UploadHeadImgParams>() {
        @Override
        public UploadHeadImgParams createFromParcel(Parcel source) {
            return new UploadHeadImgParams(source);
        }

        @Override
        public UploadHeadImgParams[] newArray(int size) {
            return new UploadHeadImgParams[size];
        }
    };

    public UploadHeadImgParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The File is not put in the map; only fileType is added to the inherited map field after
        // super.getMap() runs.
        super.getMap();
        map.put("fileType", fileType);
        return map;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // java.io.File is Serializable, so it can be written this way. The Parcel constructor
        // reads it back with readSerializable and a cast, in the same order, before fileType.
        dest.writeSerializable(this.file);
        dest.writeString(this.fileType);
    }

    public UploadHeadImgParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
        this.fileType = in.readString();
    }


}
