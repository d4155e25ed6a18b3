/*
 * Iterates a cursor's rows as column-value arrays, moving forward before each read and stopping
 * after the last row.
 */
package cn.eltetor

import android.database.Cursor
import org.jetbrains.anko.db.readColumnsArray

class CursorIterator(val cursor: Cursor) : Iterator<Array<Any?>> {
    override fun next(): Array<Any?> {
        cursor.moveToNext()
        return readColumnsArray(cursor)
    }

    override fun hasNext() = cursor.position < cursor.count - 1
}
