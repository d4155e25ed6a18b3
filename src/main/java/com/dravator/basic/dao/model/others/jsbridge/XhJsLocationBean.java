/*
 * Carries a location result as seven strings, set one by one through setters and read back through
 * getters; the bean itself does no conversion or checking.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The device's position and address as the page's getLocation gets it.
 */
public class XhJsLocationBean {

    /**
     * Coordinates are held as text, so a caller doing arithmetic must parse them and handle null
     * or non-numeric values itself.
     */
    private String longitude;
    private String latitude;
    /**
     * Provinces, city and area are separate fields, broadest first; any of them stays null if it
     * is never set.
     */
    private String provinces;
    private String city;
    private String area;
    private String address;
    private String parameter;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
