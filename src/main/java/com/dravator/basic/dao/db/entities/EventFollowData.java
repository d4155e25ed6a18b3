/*
 * Room entity for event_follow_table, keyed by id, with two string columns beside it that carry no
 * @NonNull mark; @Keep stops code shrinking from removing or renaming the class.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.Keep;
import androidx.room.Entity;

import androidx.annotation.NonNull;

/**
 * 我关注的活动数据
 */
@Keep
@Entity(tableName = "event_follow_table", primaryKeys = {"id"})
public class EventFollowData {

    @NonNull
    private String id;
    // The user who followed the activity, and the order number the follow was given.
    private String userId;
    private String orderNo;

    // Room can build a row through this constructor because its parameter matches the id primary
    // key; userId and orderNo stay null until their setters run.
    public EventFollowData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "RewardGiftRecordData{" +
                "id='" + id + '\'' +
                '}';
    }
}
