/*
 * Room access to praise records, keyed by news id and user id.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.NRRPraiseData;

/**
 * The news items a user praised (nrr_praise_table).
 */
@Dao
public interface NrrPraiseDao {

    /**
     * Returns null when that user has not praised that item.
     */
    @Query("SELECT * from nrr_praise_table where id = :id and userId = :userId")
    NRRPraiseData findByIdAndUserId(String id, String userId);

    /**
     * REPLACE overwrites a conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NRRPraiseData data);
}
