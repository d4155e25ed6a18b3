package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The signed-in user wrapped as the page's getUserInfo expects it.
 */
public class XhJsUserParam {

    private XhJsUserInfoBean userInfo;

    public XhJsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
