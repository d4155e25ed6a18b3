/*
 * A mutable holder of four share strings, each read and written through its own getter and setter
 * with no checks, so any field left unset stays null.
 */
package com.dravator.basic.dao.model.others;

/**
 * What a uni-app page asks to share: address, title, summary and cover.
 */
public class UniShareBean {

    private String linkUrl;
    private String title;
    private String summary;
    private String cover;

    /**
     * The no-argument constructor leaves every field null; callers fill the bean through the
     * setters.
     */
    public UniShareBean() {
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
