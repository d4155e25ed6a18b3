/*
 * Room-style DAO for nrr_praise_table. insert writes an NRRPraiseData row through a prepared
 * INSERT OR REPLACE, and findByIdAndUserId reads one back by both columns. Both operations first
 * assert they are not inside a suspending transaction, and insert runs in its own transaction.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.NRRPraiseData;

import java.util.Collections;
import java.util.List;

public final class PraiseDaoImpl2 implements PraiseDao2 {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<NRRPraiseData> insertionAdapter;

  public PraiseDaoImpl2(@NonNull final RoomDatabase db) {
    this.database = db;
    // Binding is positional and must match the column order in createQuery: index 1 is id and
    // index 2 is userId. With OR REPLACE, a row that conflicts on a unique or primary key is
    // replaced instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<NRRPraiseData>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NRRPraiseData entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nrr_praise_table` (`id`,`userId`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(final NRRPraiseData nrrPraise) {
    database.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs. If insert throws, that call
    // is skipped and endTransaction rolls back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(nrrPraise);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public NRRPraiseData findByIdAndUserId(final String id, final String userId) {
    final String _sql = "SELECT * from nrr_praise_table where id = ? and userId = ?";
    // acquire takes a pooled statement sized for two arguments; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `id = NULL` never matches, so a null id or userId always
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final NRRPraiseData _result;
      // Only the first matching row is read; no match returns null.
      if (_cursor.moveToFirst()) {
        final NRRPraiseData _tmpNrrPraise;
        _tmpNrrPraise = new NRRPraiseData(_cursor.getString(_cursorIndexOfId));
        _tmpNrrPraise.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result = _tmpNrrPraise;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns an empty list, so this DAO declares no dependency classes.
   */
  @NonNull
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
