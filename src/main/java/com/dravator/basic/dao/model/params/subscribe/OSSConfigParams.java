/*
 * Describes files for a config request: file names, a channel type, a numeric resource type and
 * ossType. getMap puts these onto the parent's entries. Objects can be restored two ways: the
 * Parcel constructor builds a new one, and readFromParcel refills an existing one. Both read the
 * four fields in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OSSConfigParams extends BaseParam implements Parcelable {

    private String fileNames;
    private String channelType;
    private int resourceType;
    /**
     * ossType has no access modifier, so classes in this package can set it directly as well as
     * through setOssType.
     */
    String ossType;

    public String getChannelType() {
        return channelType;
    }

    public String getFileNames() {
        return fileNames;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The same fileNames value goes in under two keys, "fileNames" and "fileName", so either
        // name is present in the map with identical content.
        map.put("fileNames", fileNames);
        map.put("fileName", fileNames);
        map.put("channelType", channelType);
        // resourceType is an int, so it always appears, as "0" if it was never set.
        map.put("resourceType", String.valueOf(resourceType));
        map.put("ossType", ossType);
        return map;
    }


    public String getOssType() {
        return ossType;
    }

    public int getResourceType() {
        return resourceType;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The parent reads its part first, matching writeToParcel, which writes the parent's part
        // before these four fields.
        super.readFromParcel(source);
        this.fileNames = source.readString();
        this.channelType = source.readString();
        this.resourceType = source.readInt();
        this.ossType = source.readString();
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OSSConfigParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileNames);
        dest.writeString(this.channelType);
        dest.writeInt(this.resourceType);
        dest.writeString(this.ossType);
    }

    public OSSConfigParams(Parcel in) {
        super(in);
        this.fileNames = in.readString();
        this.channelType = in.readString();
        this.resourceType = in.readInt();
        this.ossType = in.readString();
    }

    public static final Creator<OSSConfigParams> CREATOR = new Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel source) {
            return new OSSConfigParams(source);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };
}
