package com.dravator.basic.dao.model.others.jsbridge;

/**
 * A desktop shortcut the page asks for: its name, icon and the address it opens.
 */
public class XhJsShortcutInfoBean {

    private String name;
    private String iconUrl;
    private String outLink_android;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getOutLink_android() {
        return outLink_android;
    }

    public void setOutLink_android(String outLink_android) {
        this.outLink_android = outLink_android;
    }
}
