/*
 * Carries an advert operation record: an advert id, an int operation type and a launch-page id,
 * plus a device id read from AppConfig when the map is built. getMap adds these four keys to the
 * base entries. writeToParcel, readFromParcel and the Parcel constructor all handle the base part
 * first and then the three fields in one fixed order, which must stay in step across all three.
 */
package com.dravator.basic.dao.model.params.advert;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.AppConfig;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Des：广告
 */

public class AdvertRecordParam extends BaseParam {
    /*
  *   广告id
  * */
    private String advertId;
    //操作类型
    private int operateType;
    /*
    *启动页ID
    * */
    private String launchId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getLaunchId() {
        return launchId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("advertId", advertId);
        // operateType is sent as its decimal string, and an unset value goes out as "0".
        map.put("operateType", String.valueOf(operateType));
        map.put("launchId", launchId);
        // deviceId is fetched when the map is built and never stored, so it is not part of the
        // parcelled state.
        map.put("deviceId", AppConfig.getDeviceId());
        return map;
    }


    public int getOperateType() {
        return operateType;
    }

    /**
     * Reads into an existing instance in the same sequence as the Parcel constructor, base fields
     * first.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.advertId = source.readString();
        this.operateType = source.readInt();
        this.launchId = source.readString();
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.advertId);
        dest.writeInt(this.operateType);
        dest.writeString(this.launchId);
    }

    public AdvertRecordParam() {
    }

    public AdvertRecordParam(Parcel in) {
        super(in);
        this.advertId = in.readString();
        this.operateType = in.readInt();
        this.launchId = in.readString();
    }

    public static final Parcelable.Creator<AdvertRecordParam> CREATOR = new Parcelable.Creator<AdvertRecordParam>() {
        @Override
        public AdvertRecordParam createFromParcel(Parcel source) {
            return new AdvertRecordParam(source);
        }

        @Override
        public AdvertRecordParam[] newArray(int size) {
            return new AdvertRecordParam[size];
        }
    };
}
