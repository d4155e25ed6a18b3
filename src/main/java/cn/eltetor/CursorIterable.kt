/*
 * Exposes a Cursor as a sequence of row arrays; every iterator walks the same cursor.
 */
package cn.eltetor

import android.database.Cursor

class CursorIterable(val cursor: Cursor) : Sequence<Array<Any?>> {
    override fun iterator(): CursorIterator = CursorIterator(cursor)
}
