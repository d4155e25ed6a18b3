/*
 * Room entity for common_service_table: an id primary key plus a ServiceBean stored through
 * ServiceBeanConverter. It is Parcelable, writing id then serviceBean, and the Parcel constructor
 * and readFromParcel read them back in that order, so the three must change together.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import androidx.annotation.NonNull;
import cn.eltetor.ServiceBeanConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;

@Entity(tableName = "common_service_table", primaryKeys = {"id"})
public class ServiceData implements Parcelable {

    @NonNull
    private String id;
    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;

    // Room uses this empty constructor and the setters; there is no constructor taking an id and a
    // bean.
    public ServiceData() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void readFromParcel(Parcel source) {
        id = source.readString();
        serviceBean = source.readParcelable(ServiceBean.class.getClassLoader());
    }

    // CREATOR is the static field Android looks up to rebuild ServiceData from a Parcel; it
    // delegates to the Parcel constructor, and newArray only sizes an empty array.
    public static final Creator<ServiceData> CREATOR = new Creator<ServiceData>() {
        @Override
        public ServiceData createFromParcel(Parcel source) {
            return new ServiceData(source);
        }

        @Override
        public ServiceData[] newArray(int size) {
            return new ServiceData[size];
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

    public ServiceData(Parcel in) {
        id = in.readString();
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }
}
