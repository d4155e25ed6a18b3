/*
 * Builds a splash-ad request in which count limits how many ads to fetch and jsonUrl is carried in
 * the parcel only. getMap sends count just when it is positive. Parcelling writes count and then
 * jsonUrl after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestSplashADParam extends BaseParam {
    /**
     * Zero by default, which leaves the count key out of the request.
     */
    private int count;
    private String jsonUrl;

    public RequestSplashADParam(){

    }
    /**取前多少个广告图，默认为0取所有*/
    public int getCount() {
        return count;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only positive values are sent: count 5 adds count=5, while 0 or any negative value adds
        // no key at all.
        if (count > 0) {
            map.put("count", String.valueOf(count));
        }
        return map;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.jsonUrl);
    }

    public RequestSplashADParam(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.jsonUrl = in.readString();
    }

    public static final Parcelable.Creator<RequestSplashADParam> CREATOR = new Parcelable.Creator<RequestSplashADParam>() {
        @Override
        public RequestSplashADParam createFromParcel(Parcel source) {
            return new RequestSplashADParam(source);
        }

        @Override
        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };
}
