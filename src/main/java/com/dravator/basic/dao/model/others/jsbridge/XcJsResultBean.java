package com.dravator.basic.dao.model.others.jsbridge;

import com.google.gson.JsonElement;

/**
 * The city service's answer to a page's bridge request (code, msg, data), handed on to the page as
 * it came; code 1 is success, as in the bridge's own answers.
 */
public class XcJsResultBean {
    public int code;
    public String msg;
    public JsonElement data;

    public boolean isSuccess() {
        return code == 1;
    }
}
