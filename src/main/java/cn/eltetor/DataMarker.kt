/*
 * Declares a marker interface that extends BaseMarker and adds no members.
 */
package cn.eltetor

interface DataMarker : BaseMarker
