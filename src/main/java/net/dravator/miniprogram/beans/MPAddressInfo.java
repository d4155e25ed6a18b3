/*
 * Holds one place as plain fields that setters fill and getters read, with nothing checked or
 * derived between them. The address string is kept exactly as set, not built from the province,
 * city or other parts. Any field never set stays null, or 0.0 for the coordinates.
 */
package net.dravator.miniprogram.beans;

import java.util.HashMap;

/**
 * A located place: coordinates, the address parts the geocoder gave and the composed address.
 */
public class MPAddressInfo {
    /**
     * Being primitive doubles, the coordinates read 0.0 until set, so an unset position can't be
     * told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String address;
    private String poiName;
    /**
     * Keyed by Integer. The setter keeps the very map it is given, not a copy, so later changes
     * the caller makes to that map show through here.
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

    public void setStreet(String street) {
        this.street = street;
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

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setmAddressLines(HashMap<Integer, String> addressLines) {
        this.mAddressLines = addressLines;
    }
}
