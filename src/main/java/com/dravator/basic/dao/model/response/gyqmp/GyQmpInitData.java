/*
 * Plain holder for the tenant ID, steward license ID and display name of an event list, filled
 * through setters and read through getters. Nothing is checked or defaulted, so each field stays
 * null until it is set.
 */
package com.dravator.basic.dao.model.response.gyqmp;

/**
 * 描述：中央厨房-企媒派云管家-事件列表管家信息
 */
public class GyQmpInitData {
    /**
     * 租户ID
     */
    private String lesseeId;
    /**
     * 管家ID
     */
    private String license;
    /**
     * 显示名称
     */
    private String showName;

    public String getLesseeId() {
        return lesseeId;
    }

    public String getLicense() {
        return license;
    }

    public String getShowName() {
        return showName;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
