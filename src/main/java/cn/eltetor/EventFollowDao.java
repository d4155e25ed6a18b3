/*
 * Room access to followed activities: a lookup by user and activity id, and an insert that
 * replaces any conflicting row.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.EventFollowData;

/**
 * The activities the user follows (event_follow_table).
 */
@Dao
public interface EventFollowDao {

    /**
     * Room returns null when no row matches.
     */
    @Query("SELECT * from event_follow_table where userId = :userId and id = :id")
    EventFollowData findByUserAndId(String userId, String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventFollowData data);
}
