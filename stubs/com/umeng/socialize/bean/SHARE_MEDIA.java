// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: share and
// third-party sign-in answer as a service that is not there.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, DINGTALK
}
