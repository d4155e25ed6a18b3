/*
 * Data class pairing a matched string with an IntRange, compared by both fields.
 */
package cn.eltetor

public data class MatchGroup(val value: String, val range: IntRange)
