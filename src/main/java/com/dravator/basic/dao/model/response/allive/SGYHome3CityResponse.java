/*
 * Plain data holder for a list of LocationBean and a version string. It is not Parcelable.
 */
package com.dravator.basic.dao.model.response.allive;

import java.util.List;

public class SGYHome3CityResponse {
    private List<LocationBean> locations;
    private String version;

    public List<LocationBean> getLocations() {
        return locations;
    }

    public String getVersion() {
        return version;
    }

    public void setLocations(List<LocationBean> locations) {
        this.locations = locations;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints under the label LocationResponse, and prints the list through each LocationBean's own
     * toString.
     */
    @Override
    public String toString() {
        return "LocationResponse{" +
                "locations=" + locations +
                ", version='" + version + '\'' +
                '}';
    }
}
