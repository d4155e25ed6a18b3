/*
 * Top-level advert result: a list of advert spaces plus a timestamp, a site name and a local flag.
 * Unlike the nested beans it is not Parcelable.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

public class AdvertResponse{
    /**
     * 广告数据集合
     */
    private List<AdvertSpaceBean> data;

    public List<AdvertSpaceBean> getData() {
        return data;
    }

    public void setData(List<AdvertSpaceBean> data) {
        this.data = data;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Stored as a string; this class never parses or compares it.
     */
    private String timeStamp;

    /**
     * Defaults to false until setLocal is called; its getter is isLocal and its setter is
     * setLocal.
     */
    private boolean isLocal;

    private String siteName;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
