/*
 * Records one login event as a time string, a gc object, a street name, an ip string and a devInfo
 * object, and makes it Parcelable without any superclass. The two object fields travel inside the
 * same parcel through writeParcelable, so GcBean and DevInfoBean must be Parcelable for
 * writeToParcel and the Parcel constructor to pair up.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBehavior implements Parcelable {

    private String time;
    private GcBean gc;
    private String streetName;
    private String ip;
    private DevInfoBean devInfo;

    public void setDevInfo(DevInfoBean devInfo) {
        this.devInfo = devInfo;
    }

    public void setGc(GcBean gc) {
        this.gc = gc;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DevInfoBean getDevInfo() {
        return devInfo;
    }

    public GcBean getGc() {
        return gc;
    }

    public String getIp() {
        return ip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTime() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        // writeParcelable stores the class name before the object's own data, and a null field is
        // written as null and read back as null.
        dest.writeParcelable(this.gc, flags);
        dest.writeString(this.streetName);
        dest.writeString(this.ip);
        dest.writeParcelable(this.devInfo, flags);
    }

    public LoginBehavior() {
    }

    public LoginBehavior(Parcel in) {
        this.time = in.readString();
        // Each nested object is read with its own class's loader so readParcelable can locate that
        // class's CREATOR.
        this.gc = in.readParcelable(GcBean.class.getClassLoader());
        this.streetName = in.readString();
        this.ip = in.readString();
        this.devInfo = in.readParcelable(DevInfoBean.class.getClassLoader());
    }

    public static final Creator<LoginBehavior> CREATOR = new Creator<LoginBehavior>() {
        @Override
        public LoginBehavior createFromParcel(Parcel source) {
            return new LoginBehavior(source);
        }

        @Override
        public LoginBehavior[] newArray(int size) {
            return new LoginBehavior[size];
        }
    };
}
