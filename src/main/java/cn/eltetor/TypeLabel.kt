/*
 * Class annotation carrying a string label, kept at runtime so reflection can read it.
 */
package cn.eltetor

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TypeLabel(val value: String)
