/*
 * Carries a group id for a service-children request. getMap adds it to the base map, and the
 * parcel form is just the groupId string, written and read as a matching pair.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceNoChildParams extends BaseParam {

    public static final Parcelable.Creator<ServiceNoChildParams> CREATOR = new Parcelable.Creator<ServiceNoChildParams>() {
        @Override
        public ServiceNoChildParams createFromParcel(Parcel in) {
            return new ServiceNoChildParams(in);
        }

        @Override
        public ServiceNoChildParams[] newArray(int size) {
            return new ServiceNoChildParams[size];
        }
    };
    private String groupId;

    public ServiceNoChildParams() {
    }

    public ServiceNoChildParams(Parcel in) {
        // Reads back exactly the single string that writeToParcel writes, so adding a field means
        // changing both.
        groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries first; groupId is added even when it is null.
        super.getMap();
        map.put("groupId", groupId);
        return map;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
