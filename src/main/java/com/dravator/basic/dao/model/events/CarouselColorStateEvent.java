/*
 * Event that carries one of three things, each set by its own constructor: an image url with a
 * banner top Y, a carousel color int, or a no-white-state flag. Fields that are not passed keep
 * their defaults.
 */
package com.dravator.basic.dao.model.events;

public class CarouselColorStateEvent {
    /**
     * Stays Integer.MAX_VALUE unless the int constructor sets it. It has no setter, so it cannot
     * change after construction.
     */
    private int carouselColor = Integer.MAX_VALUE;
    private boolean isNoWhiteState;
    private String imgUrl;
    private float bannerTopY;


    public CarouselColorStateEvent(String imgUrl,float bannerTopY) {
        this.imgUrl = imgUrl;
        this.bannerTopY = bannerTopY;
    }

    public void setBannerTopY(float bannerTopY) {
        this.bannerTopY = bannerTopY;
    }

    public float getBannerTopY() {
        return bannerTopY;
    }

    public int getCarouselColor() {
        return carouselColor;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isNoWhiteState() {
        return isNoWhiteState;
    }

    public CarouselColorStateEvent(int carouselColor) {
        this.carouselColor = carouselColor;
    }

    public CarouselColorStateEvent(boolean isNoWhiteState) {
        this.isNoWhiteState = isNoWhiteState;
    }

}
