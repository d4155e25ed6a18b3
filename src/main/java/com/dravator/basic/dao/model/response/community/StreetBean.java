/*
 * Holds the data of one street entry: identifying and descriptive strings, two boolean flags and a
 * latitude and longitude pair, with a getter and setter for each. Unlike the response classes here
 * it implements Parcelable directly and has no base class data, so writeToParcel and the Parcel
 * constructor deal only with these fourteen fields, in the exact same order. StreetListResponse
 * and SpecifyStreetResponse parcel it through its CREATOR and class loader.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetBean implements Parcelable {
    private String id;
    private String name;
    private String cover;
    private String location;
    private String brief;
    private String createtime;
    private String siteId;
    private String plateId;
    private String groupId;
    /**
     * Stored in the parcel as a single byte, 1 when true and 0 when false, placed between groupId
     * and groupName.
     */
    private boolean isChecked;
    private String groupName;
    /**
     * Parcelled like isChecked, as a byte placed after groupName.
     */
    private boolean isFrom;
    /**
     * Defaults to 0.0 after the no-argument constructor until set; parcelled as a full double, so
     * no precision is lost.
     */
    private double latitude;
    private double longitude;

    public StreetBean() {
    }

    public String getBrief() {
        return brief;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isFrom() {
        return isFrom;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFrom(boolean from) {
        isFrom = from;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order; the Parcel constructor must read them in the
        // same order because a Parcel carries no field names, so adding or moving a field means
        // changing both methods together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeString(this.location);
        dest.writeString(this.brief);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.plateId);
        dest.writeString(this.groupId);
        // true becomes 1 and false becomes 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeByte(this.isFrom ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads back exactly what writeToParcel wrote, one value per field in the same order; reading
     * a field out of place would shift every later value into the wrong field.
     */
    public StreetBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cover = in.readString();
        this.location = in.readString();
        this.brief = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.plateId = in.readString();
        this.groupId = in.readString();
        this.isChecked = in.readByte() != 0;
        this.groupName = in.readString();
        this.isFrom = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Parcel and the typed-list readers in the response classes use this to rebuild StreetBean
     * instances; newArray returns an array whose entries are all null.
     */
    public static final Creator<StreetBean> CREATOR = new Creator<StreetBean>() {
        @Override
        public StreetBean createFromParcel(Parcel source) {
            return new StreetBean(source);
        }

        @Override
        public StreetBean[] newArray(int size) {
            return new StreetBean[size];
        }
    };
}
