package cn.eltetor

/**
 * Marker annotation for type usages, stored in class files but not visible to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
internal annotation class TypeUseAnnotation
