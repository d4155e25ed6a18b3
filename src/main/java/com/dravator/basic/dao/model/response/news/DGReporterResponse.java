/*
 * Holds a reply with a list of DGReporterBean entries, a message, a result code and a timestamp,
 * as a plain object with no Parcel support.
 */
package com.dravator.basic.dao.model.response.news;

import android.text.TextUtils;

import java.util.List;

public class DGReporterResponse {
    private  List<DGReporterBean> data;
    private  String msg;
    private  String ret;
    private  long timestamp;

    public List<DGReporterBean> getData() {
        return data;
    }

    public void setData(List<DGReporterBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        // Reports success only when ret is exactly "1"; a null ret or any other code, such as "0",
        // gives false.
        return TextUtils.equals("1", ret);
    }
}
