/*
 * Marker annotation kept at runtime so reflection can see it.
 */
package cn.eltetor

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
