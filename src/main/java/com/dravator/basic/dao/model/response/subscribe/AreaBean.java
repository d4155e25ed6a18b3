/*
 * Models a tree of areas, each node holding a name and child nodes of the same type; the tree
 * passes through a Parcel by recursion, name first, then children.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * One area (province, city or district) with the areas under it.
 */
public class AreaBean implements Parcelable {

    private String name;
    private List<AreaBean> childAreaList;

    public AreaBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }

    public void setChildAreaList(List<AreaBean> childAreaList) {
        this.childAreaList = childAreaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A province with 2 cities of 3 districts each writes 9 nodes, depth first: each city is
        // followed by its districts.
        dest.writeTypedList(this.childAreaList);
    }

    protected AreaBean(Parcel in) {
        this.name = in.readString();
        // A null child list is read back as null, so leaves may hold null instead of an empty
        // list.
        this.childAreaList = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
