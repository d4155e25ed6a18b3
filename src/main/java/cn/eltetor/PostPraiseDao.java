/*
 * Room DAO over post_praise_table. findByTypeAndId returns null when no row matches, and
 * PostListAdapter uses it with type 3 for posts. The inserts replace any row with the same id,
 * since id alone is the primary key.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * What the user praised (post_praise_table), looked up by kind and id.
 */
@Dao
public interface PostPraiseDao {

    @Query("SELECT * from post_praise_table where type = :type and id = :id")
    PostPraiseData findByTypeAndId(int type, String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PostPraiseData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PostPraiseData> list);

    @Delete
    void delete(PostPraiseData data);

    @Query("DELETE FROM post_praise_table")
    void deleteAll();
}
