/*
 * A Room data-access interface for common_service_table. Both inserts replace a row whose key
 * already exists, so saving the same services twice leaves one row each.
 */
package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.List;

/**
 * The services the user keeps on the home page (common_service_table).
 */
@Dao
public interface CommonServiceDao {

    @Query("SELECT * FROM common_service_table")
    List<ServiceData> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ServiceData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceData> list);

    /**
     * Deletes nothing when no row has this id.
     */
    @Query("DELETE FROM common_service_table where id = :id")
    void deleteById(String id);

    @Query("DELETE FROM common_service_table")
    void deleteAll();
}
