package com.dravator.basic.dao.model.response.user;

/**
 * The cloud platform page that a web page asks the app to open ({"url": ...}).
 */
public class CloudUrlData {

    private String url;

    public CloudUrlData() {
    }

    public String getUrl() {
        return url;
    }
}
