/*
 * Carries a user's id, name and head image, and looks that user up in local attention records.
 */
package com.dravator.basic.dao.model.response.city;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.db.AppDataBase;

public class CityUserBean {

    private String headimg;
    private String userId;
    private String username;

    /**
     * Queries the local database on every call through the app-wide context, returning true when a
     * record with type 5 and this userId exists.
     */
    public boolean isSubscribe() {
        // 5 is the subscription gift type
        return AppDataBase.getInstance(ActivityUtils.getContext()).getAttentionDao().findByTypeAndId(5, userId) != null;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
