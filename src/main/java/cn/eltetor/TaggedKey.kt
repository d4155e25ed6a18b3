package cn.eltetor

/**
 * Holds a [tag] that equality and hashing are based on.
 */
public abstract class TaggedKey(
    public val tag: String?,
) {
    /**
     * Two keys of different subclasses are equal when their tags match, since only TaggedKey is
     * checked.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TaggedKey -> false
            else -> tag == other.tag
        }

    /**
     * Hash follows tag alone, matching equals, so two keys with equal tags, including two null
     * tags, collide and compare equal.
     */
    override fun hashCode(): Int = tag.hashCode()
}
