/*
 * Nullable typed getters for Cursor columns: each checks isNull(index) first and returns null for
 * an SQL NULL, otherwise the value from the matching typed getter, so callers can tell a missing
 * value apart from zero.
 */
package cn.eltetor

import android.database.Cursor

fun Cursor.getStringOrNull(index: Int): String? =
    if (isNull(index)) null else getString(index)

fun Cursor.getShortOrNull(index: Int): Short? =
    if (isNull(index)) null else getShort(index)

fun Cursor.getIntOrNull(index: Int): Int? =
    if (isNull(index)) null else getInt(index)

fun Cursor.getLongOrNull(index: Int): Long? =
    if (isNull(index)) null else getLong(index)

fun Cursor.getFloatOrNull(index: Int): Float? =
    if (isNull(index)) null else getFloat(index)

fun Cursor.getDoubleOrNull(index: Int): Double? =
    if (isNull(index)) null else getDouble(index)

fun Cursor.getBlobOrNull(index: Int): ByteArray? =
    if (isNull(index)) null else getBlob(index)
