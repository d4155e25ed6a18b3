// Stand-in for Anko (org.jetbrains.anko), a Kotlin library that the registry does not serve: reading
// a database row as values.
package org.jetbrains.anko.db

import android.database.Cursor

/** The values of the cursor's current row, each column read as the type it holds. */
fun readColumnsArray(cursor: Cursor): Array<Any?> {
    val count = cursor.columnCount
    val values = arrayOfNulls<Any?>(count)
    for (i in 0 until count) {
        values[i] = when (cursor.getType(i)) {
            Cursor.FIELD_TYPE_NULL -> null
            Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
            Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
            Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
            Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
            else -> null
        }
    }
    return values
}
