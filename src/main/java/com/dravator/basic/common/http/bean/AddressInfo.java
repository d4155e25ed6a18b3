/*
 * Holds one located place with only getters and setters and no checks. Every value is stored
 * exactly as it is set and returned exactly as it was stored. Nothing ties the parts together, so
 * the whole address need not match the separate parts, and the code need not match the city.
 */
package com.dravator.basic.common.http.bean;

import java.util.HashMap;

/**
 * A located place: its coordinates, its address by parts (country down to street number), the
 * whole address, the name of the place there, the area's administrative code, and the address
 * lines by index.
 */
public class AddressInfo {

    /**
     * The coordinates are primitive doubles, so an AddressInfo that was never given them reports
     * 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    /**
     * Each text part stays null until its setter is called, and callers have to allow for that on
     * any part the locator left out.
     */
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String address;
    private String poiName;
    private String addressCode;
    /**
     * Maps each address line's index to its text. The map may have gaps and may be null if it was
     * never set.
     */
    private HashMap<Integer, String> mAddressLines;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    /**
     * Returns the stored map itself, so a change made by the caller also changes this AddressInfo.
     */
    public HashMap<Integer, String> getmAddressLines() {
        return mAddressLines;
    }

    /**
     * Keeps the caller's map by reference, so the caller's later edits show up here.
     */
    public void setmAddressLines(HashMap<Integer, String> mAddressLines) {
        this.mAddressLines = mAddressLines;
    }
}
