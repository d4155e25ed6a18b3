package cn.eltetor

/**
 * Version made of [major], [minor] and [patch] components, each in the range 0..[MAX_COMPONENT].
 */
@SinceKotlin("1.1")
public class SemanticVersion(
    public val major: Int,
    public val minor: Int,
    public val patch: Int
) : Comparable<SemanticVersion> {

    /**
     * Creates a version with a patch component of 0.
     */
    public constructor(major: Int, minor: Int) : this(major, minor, 0)

    /**
     * One byte per component: major in bits 16..23, minor in 8..15, patch in 0..7.
     */
    private val packed: Int

    init {
        packed = pack(major, minor, patch)
    }

    /**
     * Compares semantic versions for sorting.
     */
    override fun compareTo(other: SemanticVersion): Int = packed - other.packed

    /**
     * Returns true if this version is at least [major].[minor].
     */
    public fun isAtLeast(major: Int, minor: Int): Boolean {
        return this.major > major || (this.major == major && this.minor >= minor)
    }

    // Returns true if this version is at least major.minor.patch
    fun isGreaterThan(major: Int, minor: Int, patch: Int): Boolean {
        // An exactly equal version also returns true.
        return this.major > major ||
            (this.major == major && this.minor > minor) ||
            (this.major == major && this.minor == minor && this.patch >= patch)
    }

    fun pack(major: Int, minor: Int, patch: Int): Int {
        // Any component outside 0..255 throws, so an out-of-range version can never be
        // constructed.
        if (major < 0 || major > MAX_COMPONENT ||
            minor < 0 || minor > MAX_COMPONENT ||
            patch < 0 || patch > MAX_COMPONENT
        ) {
            throw IllegalArgumentException(
                "Version components are out of range: $major.$minor.$patch"
            )
        }

        // Example: 1.2.3 packs to 65536 + 512 + 3 = 66051, so comparing packed ints orders
        // versions.
        return major shl 16 or (minor shl 8) or patch
    }

    companion object {
        @JvmField
        val ZERO_VERSION = SemanticVersionFactory.zero()

        const val MAX_COMPONENT = 255
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Equality and hashing use only the packed value, matching compareTo.
        return ((other as? SemanticVersion) ?: return false).packed == packed
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
