/*
 * Room builds these calls over media_follow_table: a lookup by id, single and list inserts that
 * replace any row whose key clashes, and deletes of one id or of every row.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.List;

/**
 * The media accounts the user follows (media_follow_table), by id.
 */
@Dao
public interface MediaFollowDao {

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * from media_follow_table where id = :id")
    MediaFollowData findById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaFollowData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MediaFollowData> list);

    @Query("DELETE FROM media_follow_table where id = :id")
    void deleteById(String id);

    @Query("DELETE FROM media_follow_table")
    void deleteAll();
}
