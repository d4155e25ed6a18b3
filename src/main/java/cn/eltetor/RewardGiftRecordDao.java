package cn.eltetor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * The gift records of reward_gift_record_table: a repeated insert replaces the row of its gift
 * and user.
 */
@Dao
public interface RewardGiftRecordDao {

    @Query("SELECT * from reward_gift_record_table where giftId = :giftId and userId = :userId")
    RewardGiftRecordData findRecord(String userId, String giftId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecord(RewardGiftRecordData data);

    @Query("DELETE from reward_gift_record_table where saveTime < :time")
    void deleteBefore(String time);
}
