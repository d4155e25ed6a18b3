package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;

/**
 * The services and mini programs each user opened lately (xa_recently_used_service_table).
 */
@Dao
public interface XaRecentlyUsedServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(XaRecentlyUsedServiceData data);
}
