/*
 * Half-open float range holding values from start up to but not including endExclusive.
 */
package cn.eltetor

class FloatRange2(override val start: Float, override val endExclusive: Float) : OpenEndRange<Float> {
    /**
     * Checks whether [a] is less than or equal to [b].
     */
    private fun lessThanOrEqual(a: Float, b: Float): Boolean {
        return a <= b
    }

    override operator fun contains(value: Float): Boolean = value >= start && value < endExclusive

    /**
     * Written as a negated less-than so a NaN bound also makes the range empty.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    override fun equals(other: Any?): Boolean {
        // All empty ranges count as equal, for example 1..<1 and 5..<2, which is why hashCode
        // returns -1 for every empty range.
        return other is FloatRange2 && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        return if(isEmpty()) -1 else 31 * (start.hashCode()) + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
