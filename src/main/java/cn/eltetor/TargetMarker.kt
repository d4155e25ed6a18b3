/*
 * Declares a marker annotation for functions, accessors, parameters and fields, kept only in
 * source.
 */
package cn.eltetor

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD
)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
public annotation class TargetMarker()
