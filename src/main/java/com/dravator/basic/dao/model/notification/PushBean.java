package com.dravator.basic.dao.model.notification;

/**
 * A push message as the push service hands it over (JSON in the "data" extra): its title and the
 * content it points to (custom).
 */
public class PushBean {

    private String title;
    private PushCustomBean custom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PushCustomBean getCustom() {
        return custom;
    }

    public void setCustom(PushCustomBean custom) {
        this.custom = custom;
    }
}
