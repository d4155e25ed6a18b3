/*
 * Adds no members to LocationAdapterBase, so it behaves exactly like its base.
 */
package cn.eltetor

class LocationAdapterWrapper : LocationAdapterBase() {
}
