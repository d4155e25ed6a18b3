/*
 * Collects Android window property names for activity embedding and compatibility overrides as
 * compile-time constants. They can be used wherever a constant string is required, such as in
 * annotations.
 */
package cn.eltetor

object WindowProperties {
    const val SPLITS_ENABLED =
        "android.window.PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED"

    const val ALLOW_SYSTEM_OVERRIDE =
        "android.window.PROPERTY_ACTIVITY_EMBEDDING_ALLOW_SYSTEM_OVERRIDE"
    const val ALLOW_IGNORING_ORIENTATION_REQUEST =
        "android.window.PROPERTY_COMPAT_ALLOW_IGNORING_ORIENTATION_REQUEST_WHEN_LOOP_DETECTED"
    const val ALLOW_MIN_ASPECT_RATIO_OVERRIDE = "android.window.PROPERTY_COMPAT_ALLOW_MIN_ASPECT_RATIO_OVERRIDE"
    const val ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES =
        "android.window.PROPERTY_COMPAT_ALLOW_RESIZEABLE_ACTIVITY_OVERRIDES"
}
