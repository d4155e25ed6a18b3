/*
 * Builds the request parameters for a chunked upload by adding five fields that describe the file
 * and its chunking to the map from CommonParams.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import java.util.HashMap;

public class XhJsUploadInfoParam extends CommonParams {
    private int chunkSize;
    private int chunks;
    private String md5;
    private String name;
    private String extendParam;

    public int getChunkSize() {
        return chunkSize;
    }

    public int getChunks() {
        return chunks;
    }

    public String getExtendParam() {
        return extendParam;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Starts from the map CommonParams returns and adds to it, so the parent's entries stay in
        // the result, and a parent key with one of these five names would be overwritten.
        HashMap<String, String> map = super.getMap();
        // Int fields become decimal strings, so an unset chunk size is sent as "0"; the string
        // fields are put as they are and may be null.
        map.put("chunkSize", String.valueOf(chunkSize));
        map.put("chunks", String.valueOf(chunks));
        map.put("md5", md5);
        map.put("name", name);
        map.put("extendParam", extendParam);
        return map;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public void setExtendParam(String extendParam) {
        this.extendParam = extendParam;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }
}
