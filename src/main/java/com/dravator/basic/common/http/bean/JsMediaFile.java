package com.dravator.basic.common.http.bean;

/**
 * A file that a web page chose: the name it is uploaded under and where its copy lies.
 */
public class JsMediaFile {

    private String name;
    private String path;

    public JsMediaFile() {
    }

    public JsMediaFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
