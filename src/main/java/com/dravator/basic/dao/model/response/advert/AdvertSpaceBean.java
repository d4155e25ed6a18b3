/*
 * Holds one advert space's display settings and the adverts placed in it. It is not Parcelable,
 * although the AdvertBean items in its list are. Skip and duration settings appear both here and
 * on each AdvertBean, each with its own value; nothing in these classes combines the two.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

/**
 * desc   : 广告空间信息
 */
public class AdvertSpaceBean {

    private String spaceCode;

    private String spaceName;

    private int launchType;

    private int videoDisplayType;

    /**
     * A string, unlike the int-typed fields beside it; no parsing happens here.
     */
    private String supportType;

    /**
     * Read by isSupportSkip, which treats only the value 1 as allowing skip.
     */
    private int whetherSetSkip;

    private int displayDuration;

    private int displayVideoDuration;

    /**
     * Null until setAdvertList is called; a caller that iterates it must handle that case.
     */
    private List<AdvertBean> advertList;

    public String getSpaceCode() {
        return spaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public int getLaunchType() {
        return launchType;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public String getSupportType() {
        return supportType;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    /**
     * Same rule as AdvertBean.isSupportSkip, applied to this space's own field: 1 returns true,
     * and anything else, including the default 0, returns false.
     */
    public boolean isSupportSkip(){
        return whetherSetSkip==1;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public int getDisplayVideoDuration() {
        return displayVideoDuration;
    }

    public void setDisplayVideoDuration(int displayVideoDuration) {
        this.displayVideoDuration = displayVideoDuration;
    }

    public List<AdvertBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertBean> advertList) {
        this.advertList = advertList;
    }
}
