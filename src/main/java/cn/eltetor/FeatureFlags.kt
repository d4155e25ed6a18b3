/*
 * Holds one published flag, fixed to false and exposed as a JVM static field.
 */
package cn.eltetor

@PublishedApi
internal object FeatureFlags {
    @JvmField
    @PublishedApi
    internal val enabled: Boolean = false
}
