/*
 * Requests file information by a fileNames string and a channelType. getMap adds both to the base
 * class's inherited map. The Parcel form writes the base fields, then fileNames, then channelType,
 * and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：获取爱录拍拍视频信息
 */
public class GetALFileInfoParams extends BaseParam {
    private String fileNames;
    private String channelType;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public GetALFileInfoParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileNames() {
        return fileNames;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries go into the inherited map first. Both keys are then put unconditionally, so
        // an unset field appears with a null value rather than being omitted.
        super.getMap();
        map.put("fileNames", fileNames);
        map.put("channelType", channelType);
        return map;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileNames);
        dest.writeString(this.channelType);
    }

    /**
     * fileNames is read before channelType because writeToParcel writes them in that order;
     * swapping either side alone would exchange the two values.
     */
    public GetALFileInfoParams(Parcel in) {
        super(in);
        this.fileNames = in.readString();
        this.channelType = in.readString();
    }

    /**
     * Static creator that Android resolves by name to rebuild this type from a Parcel.
     */
    public static final Creator<GetALFileInfoParams> CREATOR = new Creator<GetALFileInfoParams>() {
        @Override
        public GetALFileInfoParams createFromParcel(Parcel source) {
            return new GetALFileInfoParams(source);
        }

        @Override
        public GetALFileInfoParams[] newArray(int size) {
            return new GetALFileInfoParams[size];
        }
    };
}
