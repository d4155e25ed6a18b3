/*
 * Room entity stored in media_follow_table with a single column, id, which is also the primary
 * key; @Keep stops code shrinking from removing or renaming the class.
 */
package com.dravator.basic.dao.model.response.user;

import androidx.annotation.Keep;
import androidx.room.Entity;

import androidx.annotation.NonNull;

@Keep
@Entity(primaryKeys = "id",tableName = "media_follow_table")
public class MediaFollowData {
    @NonNull
    private String id;

    public MediaFollowData( @NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MediaFollowData{" +
                "id='" + id + '\'' +
                '}';
    }
}
