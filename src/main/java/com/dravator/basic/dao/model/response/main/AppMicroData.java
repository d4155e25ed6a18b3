/*
 * Describes one entry in a list of other apps or tools: string identifiers and a path, plus
 * integer override, state, type and version values. Instances are filled by setters or JSON
 * mapping and move between components through Parcel. writeToParcel writes the nine fields in a
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order. A new field must go at the same position in all three methods.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <b>功能描述：</b>工具等其他APP<br>
 */
public class AppMicroData implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate arrays
     * when a list of them is unparceled.
     */
    public static final Parcelable.Creator<AppMicroData> CREATOR
            = new Parcelable.Creator<AppMicroData>() {
        public AppMicroData createFromParcel(Parcel source) {
            return new AppMicroData(source);
        }

        public AppMicroData[] newArray(int size) {
            return new AppMicroData[size];
        }
    };
    private String appName;
    private String code;
    private String id;
    /**
     * The int fields stay 0 when a JSON payload omits them, while the string fields stay null.
     */
    private int override;
    private String path;
    private String siteId;
    private int state;
    private int type;
    private int version;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOverride() {
        return override;
    }

    public void setOverride(int override) {
        this.override = override;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeInt(this.override);
        dest.writeString(this.path);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeInt(this.version);
    }

    /**
     * Refills an existing instance from a Parcel instead of building a new one. The reads mirror
     * writeToParcel, so any mismatch would shift every later value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.appName = source.readString();
        this.code = source.readString();
        this.id = source.readString();
        this.override = source.readInt();
        this.path = source.readString();
        this.siteId = source.readString();
        this.state = source.readInt();
        this.type = source.readInt();
        this.version = source.readInt();
    }

    /**
     * A no-argument constructor, used for JSON mapping and for building an instance with setters.
     */
    public AppMicroData() {
    }

    public AppMicroData(Parcel in) {
        this.appName = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.override = in.readInt();
        this.path = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.type = in.readInt();
        this.version = in.readInt();
    }
}
