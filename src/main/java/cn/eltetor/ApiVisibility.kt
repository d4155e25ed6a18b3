package cn.eltetor

/**
 * Meta-annotation carrying an [open] flag and a list of [value] strings.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
public annotation class ApiVisibility(
    val open: Boolean = false,
    vararg val value: String = [],
)
