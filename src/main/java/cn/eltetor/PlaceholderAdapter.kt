/*
 * Adds no members; all of its behaviour comes from BasePlaceholderAdapter.
 */
package cn.eltetor

class PlaceholderAdapter : BasePlaceholderAdapter()
