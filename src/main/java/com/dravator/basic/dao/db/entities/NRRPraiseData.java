/*
 * Room entity for nrr_praise_table, keyed by id, that records which user a row belongs to.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.Keep;
import androidx.room.Entity;

import androidx.annotation.NonNull;
import cn.eltetor.UserInfoManager;

/**
 * 被赞的 咨讯 数据
 */
@Keep
@Entity(tableName = "nrr_praise_table", primaryKeys = {"id"})
public class NRRPraiseData {

    @NonNull
    private String id;
    private String userId;

    // Stamps the row with the current user id from the UserInfoManager singleton at construction,
    // storing whatever it returns with no fallback for null.
    public NRRPraiseData(@NonNull String id) {
        this.id = id;
        this.userId = UserInfoManager.getInstance().getUserId();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
