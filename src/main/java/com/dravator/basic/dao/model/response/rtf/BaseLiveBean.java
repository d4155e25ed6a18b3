/*
 * Read-only contract exposing a source id, source name and live type.
 */
package com.dravator.basic.dao.model.response.rtf;

public interface BaseLiveBean {


    public String getSourceId();

    public String getSourceName();

    public String getLiveType();

}
