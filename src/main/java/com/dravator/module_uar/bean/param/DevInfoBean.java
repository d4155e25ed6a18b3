package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device a login happens on.
 */
public class DevInfoBean implements Parcelable {

    private String type;
    private String deviceId;
    private String uniqueId;
    private String macAddress;
    private String model;
    private String os;
    private String osVersion;
    private String networkType;

    public DevInfoBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.deviceId);
        dest.writeString(this.uniqueId);
        dest.writeString(this.macAddress);
        dest.writeString(this.model);
        dest.writeString(this.os);
        dest.writeString(this.osVersion);
        dest.writeString(this.networkType);
    }

    protected DevInfoBean(Parcel in) {
        this.type = in.readString();
        this.deviceId = in.readString();
        this.uniqueId = in.readString();
        this.macAddress = in.readString();
        this.model = in.readString();
        this.os = in.readString();
        this.osVersion = in.readString();
        this.networkType = in.readString();
    }

    public static final Creator<DevInfoBean> CREATOR = new Creator<DevInfoBean>() {
        @Override
        public DevInfoBean createFromParcel(Parcel source) {
            return new DevInfoBean(source);
        }

        @Override
        public DevInfoBean[] newArray(int size) {
            return new DevInfoBean[size];
        }
    };
}
