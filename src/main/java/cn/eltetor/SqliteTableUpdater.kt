/*
 * Supplies the database write for TableUpdate: update forwards its arguments unchanged to
 * SQLiteDatabase.update, which returns the number of rows affected.
 */
package cn.eltetor

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

public class SqliteTableUpdater(
  private val db: SQLiteDatabase,
  table: String,
  values: Array<out Pair<String, Any?>>
) : TableUpdate(table, values) {
  override fun update(
    table: String,
    values: ContentValues,
    whereClause: String?,
    whereArgs: Array<String>?
  ): Int {
        return db.update(table, values, whereClause, whereArgs)
    }
}
