package cn.eltetor

/**
 * Makes the [SemanticVersion] values that the class keeps as constants.
 */
internal object SemanticVersionFactory {

    /** Version 0.0.0, the lowest there is. */
    fun zero(): SemanticVersion = SemanticVersion(0, 0, 0)
}
