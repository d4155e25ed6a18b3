package cn.eltetor

/**
 * Marks API whose use requires opt-in.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin("2.0")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class UnstableApi
