/*
 * Stores and reads RewardGiftRecord rows in reward_gift_record_table through Room. The constructor
 * builds two reusable statements, an insert-or-replace adapter and a delete-by-saveTime statement,
 * which insertRecord and deleteBefore use against the shared database. Writes run inside a
 * transaction that commits only when setTransactionSuccessful is reached. findRecord runs a
 * one-off query and maps at most one row.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class RewardGiftRecordDao2 implements RewardGiftRecordDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RewardGiftRecord> __insertionAdapterOfRewardGiftRecord;
    public final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    public RewardGiftRecordDao2(@NonNull final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRewardGiftRecord = new EntityInsertionAdapter<RewardGiftRecord>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RewardGiftRecord entity) {
                // Bind positions 1 to 6 must follow the column order in createQuery's INSERT;
                // reordering either side silently stores values in the wrong columns.
                statement.bindString(1, entity.getGiftId());
                statement.bindString(2, entity.getUserId());
                statement.bindLong(3, entity.getRecordNum());
                statement.bindLong(4, entity.getCountDownValue());
                statement.bindLong(5, entity.getCountDownTime());
                statement.bindString(6, entity.getSaveTime());
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // OR REPLACE replaces an existing row that conflicts on a key or unique constraint
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `reward_gift_record_table` (`giftId`,`userId`,`recordNum`,`countDownValue`,`countDownTime`,`saveTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE from reward_gift_record_table where saveTime < ?";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column binds as a plain string or long.
        return Collections.emptyList();
    }

    @Override // cn.eltetor.RewardGiftRecordDao
    public void deleteBefore(String time) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteBefore.acquire();
        // The placeholder is bound before the transaction starts, and the outer finally returns
        // the shared statement even if the delete throws.
        acquire.bindString(1, time);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // delete back.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteBefore.release(acquire);
        }
    }

    @Override // cn.eltetor.RewardGiftRecordDao
    public RewardGiftRecord findRecord(String userId, String giftId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from reward_gift_record_table where giftId = ? and userId = ?", 2);
        // Binding order follows the SQL, not the parameters: giftId fills the first placeholder
        // and userId the second, so findRecord("u1", "g7") matches giftId g7 and userId u1.
        acquire.bindString(1, giftId);
        acquire.bindString(2, userId);
        this.__db.assertNotSuspendingTransaction();
        RewardGiftRecord record = null;
        Cursor cursor = DbUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the cursor moves, and reused
            // when reading the row below.
            int giftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int recordNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordNum");
            int countDownValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countDownValue");
            int countDownTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countDownTime");
            int saveTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveTime");
            // Only the first row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                record = new RewardGiftRecord();
                record.setGiftId(cursor.getString(giftIdIndex));
                record.setUserId(cursor.getString(userIdIndex));
                record.setRecordNum(cursor.getInt(recordNumIndex));
                record.setCountDownValue(cursor.getLong(countDownValueIndex));
                record.setCountDownTime(cursor.getLong(countDownTimeIndex));
                record.setSaveTime(cursor.getString(saveTimeIndex));
            }
            return record;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws.
            cursor.close();
            acquire.release();
        }
    }

    @Override // cn.eltetor.RewardGiftRecordDao
    public void insertRecord(RewardGiftRecord data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRewardGiftRecord.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
