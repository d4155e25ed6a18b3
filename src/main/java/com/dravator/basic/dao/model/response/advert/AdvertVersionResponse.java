package com.dravator.basic.dao.model.response.advert;

/**
 * The advert file's version (json/advert/version.advertjson): the adverts are fetched again only
 * when it differs from the version saved with the last fetched adverts.
 */
public class AdvertVersionResponse {

    private String version;

    public String getVersion() {
        return version;
    }
}
