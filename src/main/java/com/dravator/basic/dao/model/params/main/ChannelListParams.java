/*
 * Holds the parameters for loading a channel list. Only pid, code and name reach the request map,
 * and only when they are non-empty. The cache, sort, version, path and other-source fields are not
 * sent and travel only through the parcel. readFromParcel and the parcel constructor both read the
 * eleven fields in the order writeToParcel writes them, so adding a field means changing all three
 * together.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelListParams extends BaseParam {
    private String pid;
    private String code;
    private String name;
    private boolean useCache;// 是否使用缓存json文件
    private boolean useLocalSort;// 是否使用本地排序
    private long version;
    private String jsonPath;
    private String longCode;
    private String sourceType;
    private String otherChannel;
    private String otherSite;

    /**
     * Sets only the parent id; every other field keeps its default of null, false or 0 until a
     * setter is called.
     */
    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first and its return value is ignored; the keys below are added to
        // the inherited map field. TextUtils.isEmpty treats both null and "" as empty, so name =
        // "" leaves the "name" key out instead of sending an empty value.
        super.getMap();
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        return map;
    }

    public String getName() {
        return name;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public String getPid() {
        return pid;
    }

    public String getSourceType() {
        return sourceType;
    }

    public long getVersion() {
        return version;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isUseLocalSort() {
        return useLocalSort;
    }

    /**
     * Refills an existing instance from a parcel. It must keep the same order as the parcel
     * constructor and writeToParcel, or every later value shifts.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        pid = source.readString();
        code = source.readString();
        name = source.readString();
        // Each boolean is stored as one byte, and any non-zero byte reads back as true, which
        // matches the 1 or 0 written in writeToParcel.
        useCache = source.readByte() != 0;
        useLocalSort = source.readByte() != 0;
        version = source.readLong();
        jsonPath = source.readString();
        longCode = source.readString();
        sourceType = source.readString();
        otherChannel = source.readString();
        otherSite = source.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pid);
        dest.writeString(code);
        dest.writeString(name);
        // Each flag is written as byte 1 for true or 0 for false, and the readers turn it back
        // with != 0.
        dest.writeByte(useCache ? (byte) 1 : (byte) 0);
        dest.writeByte(useLocalSort ? (byte) 1 : (byte) 0);
        dest.writeLong(version);
        dest.writeString(jsonPath);
        dest.writeString(longCode);
        dest.writeString(sourceType);
        dest.writeString(otherChannel);
        dest.writeString(otherSite);
    }

    /**
     * Reads the base part first through super(in), then the same eleven fields in write order. A
     * mismatch here would put, for example, the code value into pid.
     */
    public ChannelListParams(Parcel in) {
        super(in);
        pid = in.readString();
        code = in.readString();
        name = in.readString();
        useCache = in.readByte() != 0;
        useLocalSort = in.readByte() != 0;
        version = in.readLong();
        jsonPath = in.readString();
        longCode = in.readString();
        sourceType = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
    }

    public ChannelListParams() {

    }


    /**
     * Android uses this creator to rebuild single instances and typed arrays when unmarshalling a
     * parcel.
     */
    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel source) {
            return new ChannelListParams(source);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };
}
