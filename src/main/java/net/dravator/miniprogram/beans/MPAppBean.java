/*
 * Carries a mini program's settings as Gson reads them from JSON. Gson fills the private fields
 * directly by name, so each field's name must match its JSON key unless @SerializedName says
 * otherwise. Only code, preview and timestamp have setters, so everything else stays as parsed.
 */
package net.dravator.miniprogram.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A mini program's description, as its app.json (and the app-version answer) gives it: the
 * package to download, the version to compare, and what the nav bar, intro dialog and share show.
 */
public class MPAppBean {
    private String code;
    private String appName;
    private String icon;
    private String introduction;
    private String miniAppId;
    private String miniVersionId;
    /**
     * A primitive, so when the JSON leaves versionSerNo out it reads 0. In the same way showNav,
     * capsuleStyle and timestamp read 0, and preview reads false.
     */
    private long versionSerNo;
    private int showNav;
    /**
     * Maps the JSON key isPreview onto the field preview. Without it Gson would look for a key
     * named preview and leave this false.
     */
    @SerializedName("isPreview")
    private boolean preview;
    private String zipUrl;
    private long timestamp;
    private String shareInfo;
    private String shareUrl;
    private int capsuleStyle;
    private String bgColor;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppName() {
        return appName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getMiniVersionId() {
        return miniVersionId;
    }

    public long getVersionSerNo() {
        return versionSerNo;
    }

    public int getShowNav() {
        return showNav;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getCapsuleStyle() {
        return capsuleStyle;
    }

    public String getBgColor() {
        return bgColor;
    }
}
