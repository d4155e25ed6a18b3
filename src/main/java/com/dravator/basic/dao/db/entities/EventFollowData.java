package com.dravator.basic.dao.db.entities;

import androidx.annotation.Keep;
import androidx.room.Entity;

import cn.eltetor.NonNullable;

/**
 * 我关注的活动数据
 */
@Keep
@Entity(tableName = "event_follow_table", primaryKeys = {"id"})
public class EventFollowData {

    // Primary key of event_follow_table; Room needs it non-null, so a second row with the same id
    // collides with the first.
    @NonNullable
    private String id;

    public EventFollowData(@NonNullable String id) {
        this.id = id;
    }

    @NonNullable
    public String getId() {
        return id;
    }

    public void setId(@NonNullable String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The printed label reads RewardGiftRecordData, not this class's name, so log output shows
        // that label.
        return "RewardGiftRecordData{" +
                "id='" + id + '\'' +
                '}';
    }
}
