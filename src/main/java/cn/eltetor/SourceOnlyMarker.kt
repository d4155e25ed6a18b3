/*
 * Marker annotation for classes, kept only in source.
 */
package cn.eltetor

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@SinceKotlin(version = "2.0")
annotation class SourceOnlyMarker
