/*
 * Builds the field map for a signed log event. The event code is set by constructor or setter, and
 * each getMap call then builds a fresh HashMap with that code, a fixed app key, a new nonce, the
 * current epoch milliseconds and, when known, the stored user's id.
 */
package com.dravator.basic.dao.model.params.cloud;

import android.text.TextUtils;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;
import java.util.UUID;

public class SignLogParam {

    private String eventCode;
    public SignLogParam() {

    }

    public SignLogParam(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public HashMap<String,String> getMap(){
        HashMap<String, String> map = new HashMap<>();
        map.put("eventCode",this.eventCode);
        map.put("appKey","YOUR_APP_KEY");
        // Takes the first eight characters of a random UUID string, which are the hex digits
        // before its first dash; a new value is made on every call.
        String subNonce = UUID.randomUUID().toString().substring(0, 8);
        map.put("signNonce",subNonce);
        map.put("timeStamp", String.valueOf((System.currentTimeMillis())));
        UserInfoBean userInfoBean = new LocalDataManager(ActivityUtils.getContext()).getUserInfo();
        // userId is added only when user info is stored and its id is neither null nor empty.
        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())){
            map.put("userId",userInfoBean.getId());
        }
        return map;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
