/*
 * Holds a page's share request as six plain strings with matching getters and setters; nothing is
 * parsed or checked, so flags such as showShareButton and updateShareData stay text, and their
 * accepted values are whatever the code reading this bean compares them against.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * What the page asks to share (address, title, brief, picture), or only whether to show the share button.
 */
public class SmartJsShareBean {

    /**
     * Kept as a String, not a boolean, so an unset value reads back as null rather than false.
     */
    private String showShareButton;
    private String contentURL;
    private String title;
    private String brief;
    private String imageLink;
    private String updateShareData;

    public String getShowShareButton() {
        return showShareButton;
    }

    public void setShowShareButton(String showShareButton) {
        this.showShareButton = showShareButton;
    }

    public String getContentURL() {
        return contentURL;
    }

    public void setContentURL(String contentURL) {
        this.contentURL = contentURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getUpdateShareData() {
        return updateShareData;
    }

    public void setUpdateShareData(String updateShareData) {
        this.updateShareData = updateShareData;
    }
}
