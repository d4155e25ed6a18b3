/*
 * Plain holder for three strings with getters and setters. It does not implement Parcelable, so
 * unlike the other beans in this package it cannot be written into a Parcel directly.
 */
package com.dravator.basic.dao.model.response.news;

public class SourceData {

    private String carouselTip;
    private String carouselTitle;
    private String url;

    public String getCarouselTip() {
        return carouselTip;
    }

    public String getCarouselTitle() {
        return carouselTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setCarouselTip(String carouselTip) {
        this.carouselTip = carouselTip;
    }

    public void setCarouselTitle(String carouselTitle) {
        this.carouselTitle = carouselTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
