/*
 * Plain data holder for one location entry with a channel code and channel JSON, a code, a cover
 * image, a jump url and a name. Unlike most beans here it is not Parcelable. SGYHome3CityResponse
 * keeps a list of these.
 */
package com.dravator.basic.dao.model.response.allive;

public class LocationBean {
    private String channelCode;
    private String channelJson;
    private String code;
    private String coverImage;
    private String jumpUrl;
    private String name;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelJson() {
        return channelJson;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelJson(String channelJson) {
        this.channelJson = channelJson;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a debug string from channelCode, code, name and coverImage only. channelJson and
     * jumpUrl are left out, so they do not appear wherever this object is printed.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "channelCode='" + channelCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", coverImage='" + coverImage + '\'' +
                '}';
    }
}
