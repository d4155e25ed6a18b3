/*
 * Holds a site id and an optional parent id for a service request. siteId is kept in this class's
 * own field through the overridden getter and setter. getMap adds pid to the request map only when
 * it is non-empty. The class parcels siteId and then pid as a matching write and read pair.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceParams  extends BaseParam {

    private String siteId;
    private String pid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        // TextUtils.isEmpty is true for null and for an empty string, so either case leaves the
        // pid key out, while a pid of "12" adds pid=12.
        if(!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }

        return map;
    }

    public String getPid() {
        return pid;
    }

    @Override
    public String getSiteId() {
        return siteId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
        dest.writeString(pid);
    }

    public ServiceParams(){}

    public ServiceParams(Parcel in) {
        siteId = in.readString();
        pid = in.readString();
    }

    public static final Parcelable.Creator<ServiceParams> CREATOR = new Parcelable.Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel in) {
            return new ServiceParams(in);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };

}
