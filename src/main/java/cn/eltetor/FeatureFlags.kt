package cn.eltetor

@n3b
internal object FeatureFlags {
    @JvmField
    @n3b
    internal val enabled: Boolean = false
}
