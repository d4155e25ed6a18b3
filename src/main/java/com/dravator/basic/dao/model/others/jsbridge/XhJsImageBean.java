package com.dravator.basic.dao.model.others.jsbridge;

/**
 * A picture address the page hands over (save to the album, open in the photo viewer).
 */
public class XhJsImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
