package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Pictures the page wants shown in the photo viewer, starting at index.
 */
public class XhJsPreviewImageBean {

    private java.util.List<String> urls;
    private int index;

    public java.util.List<String> getUrls() {
        return urls;
    }

    public void setUrls(java.util.List<String> urls) {
        this.urls = urls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
