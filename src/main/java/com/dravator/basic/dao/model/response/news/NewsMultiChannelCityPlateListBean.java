/*
 * Carries two lists through a Parcel using two different Parcel list formats. The
 * NewsMultiChannelCityPlateBean list is written without class names and is rebuilt through its
 * CREATOR. The CityPlateBean list is written with per-element type data and is rebuilt with a
 * class loader. readFromParcel and the Parcel constructor read the lists in write order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.city.CityPlateBean;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannelCityPlateListBean implements Parcelable {

    private List<NewsMultiChannelCityPlateBean> list;
    private List<CityPlateBean> cityPlateBeanList;

    public List<CityPlateBean> getCityPlateBeanList() {
        return cityPlateBeanList;
    }

    public List<NewsMultiChannelCityPlateBean> getList() {
        return list;
    }

    public void setCityPlateBeanList(List<CityPlateBean> cityPlateBeanList) {
        this.cityPlateBeanList = cityPlateBeanList;
    }

    public void setList(List<NewsMultiChannelCityPlateBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewsMultiChannelCityPlateListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        // writeList writes each element through Parcel.writeValue, so every CityPlateBean must be
        // a type that writeValue supports.
        dest.writeList(this.cityPlateBeanList);
    }

    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(NewsMultiChannelCityPlateBean.CREATOR);
        // readList appends into a list it is given, so a fresh ArrayList is made first. A null
        // list is written as -1 and reads back as this empty list. A null typed list in the line
        // above, by contrast, reads back as null.
        this.cityPlateBeanList = new ArrayList<CityPlateBean>();
        source.readList(this.cityPlateBeanList, CityPlateBean.class.getClassLoader());
    }

    /**
     * Performs the same steps as readFromParcel, in the same order.
     */
    public NewsMultiChannelCityPlateListBean(Parcel in) {
        this.list = in.createTypedArrayList(NewsMultiChannelCityPlateBean.CREATOR);
        this.cityPlateBeanList = new ArrayList<CityPlateBean>();
        in.readList(this.cityPlateBeanList, CityPlateBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewsMultiChannelCityPlateListBean> CREATOR = new Parcelable.Creator<NewsMultiChannelCityPlateListBean>() {
        @Override
        public NewsMultiChannelCityPlateListBean createFromParcel(Parcel source) {
            return new NewsMultiChannelCityPlateListBean(source);
        }

        @Override
        public NewsMultiChannelCityPlateListBean[] newArray(int size) {
            return new NewsMultiChannelCityPlateListBean[size];
        }
    };
}
