/*
 * Declares a marker annotation with binary retention: it is kept in compiled classes but is not
 * visible to reflection.
 */
package cn.eltetor

@SinceKotlin("1.2") @Retention(AnnotationRetention.BINARY) annotation class VersionMarker
