/*
 * Documented annotation for type usages that carries a name string.
 */
package cn.eltetor

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@SinceKotlin(version = "1.1")
@Target(AnnotationTarget.TYPE)
@MustBeDocumented
annotation class TypeLabel2(val name: String)
