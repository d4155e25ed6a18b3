package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The number the page asks to call.
 */
public class XhJsMakeCallBean {

    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
