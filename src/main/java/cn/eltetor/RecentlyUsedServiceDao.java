/*
 * Room DAO with one write: insert stores a recently used service row, replacing any stored row
 * whose key clashes with it.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

/**
 * The services the user opened lately (recently_used_service_table).
 */
@Dao
public interface RecentlyUsedServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlyUsedServiceData data);
}
