/*
 * Marker annotation for classes only, stored in the binary but not visible to reflection.
 */
package cn.eltetor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassLevelMarker
