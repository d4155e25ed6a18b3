/*
 * Marks type parameters; kept in class files, invisible to reflection.
 */
package cn.eltetor

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class TypeParameterMarker
