package com.dravator.basic.dao.model.others.jsbridge;

/**
 * A video the user picked for the page: its content in base64 and its size in bytes.
 */
public class JsVideoFile {

    private String base64;
    private long size;

    public JsVideoFile(String base64, long size) {
        this.base64 = base64;
        this.size = size;
    }

    public String getBase64() {
        return base64;
    }

    public long getSize() {
        return size;
    }
}
