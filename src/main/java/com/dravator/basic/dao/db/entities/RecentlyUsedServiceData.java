/*
 * Room entity for recently_used_service_table that pairs an id key with a ServiceBean, which
 * ServiceBeanConverter turns into a column value. It also implements Parcelable so it can be
 * written to and rebuilt from an Android Parcel: writeToParcel writes id then serviceBean, and
 * both the Parcel constructor and readFromParcel read them back in that same order.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import androidx.annotation.NonNull;
import cn.eltetor.ServiceBeanConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;

@Entity(tableName = "recently_used_service_table", primaryKeys = {"id"})
public class RecentlyUsedServiceData implements Parcelable {

    @NonNull
    private String id;
    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;

    // No-argument constructor for Room, which then fills the fields through the setters.
    public RecentlyUsedServiceData() {
    }

    // @Ignore keeps Room from choosing this constructor when it reads rows.
    @Ignore
    public RecentlyUsedServiceData(String id, ServiceBean serviceBean) {
        this.id = id;
        this.serviceBean = serviceBean;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    // Refills an existing object in place; any change to the write order must be mirrored here and
    // in the Parcel constructor, or fields are read into the wrong slots.
    public void readFromParcel(Parcel source) {
        id = source.readString();
        serviceBean = source.readParcelable(ServiceBean.class.getClassLoader());
    }

    public static final Creator<RecentlyUsedServiceData> CREATOR = new Creator<RecentlyUsedServiceData>() {
        @Override
        public RecentlyUsedServiceData createFromParcel(Parcel source) {
            return new RecentlyUsedServiceData(source);
        }

        @Override
        public RecentlyUsedServiceData[] newArray(int size) {
            return new RecentlyUsedServiceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(serviceBean, flags);
    }

    public RecentlyUsedServiceData(Parcel in) {
        id = in.readString();
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }
}
