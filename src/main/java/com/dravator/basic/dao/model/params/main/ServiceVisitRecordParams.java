/*
 * Records one visit to a service item, identified by a numeric type and an id. getMap sends both,
 * with type turned into decimal text. Parcelling writes them after the base fields in the order
 * that the Parcel constructor reads them.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @function 访问记录
 */
public class ServiceVisitRecordParams extends BaseParam {

    private int type;
    private String id;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // type is always sent; if it was never set it is 0 and goes out as "0", while a null id is
        // stored as a null value.
        map.put("type", String.valueOf(type));
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // type as an int, then id; keep this in step with the Parcel constructor.
        parcel.writeInt(this.type);
        parcel.writeString(this.id);
    }

    public ServiceVisitRecordParams(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public ServiceVisitRecordParams() {
    }

    public ServiceVisitRecordParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<ServiceVisitRecordParams> CREATOR = new Parcelable.Creator<ServiceVisitRecordParams>() {
        @Override
        public ServiceVisitRecordParams createFromParcel(Parcel source) {
            return new ServiceVisitRecordParams(source);
        }

        @Override
        public ServiceVisitRecordParams[] newArray(int size) {
            return new ServiceVisitRecordParams[size];
        }
    };


}
