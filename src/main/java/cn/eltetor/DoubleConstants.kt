/*
 * Republishes Kotlin's Double limits and sizes as compile-time constants, with getter functions
 * that return the same values to callers who prefer method calls.
 */
package cn.eltetor

object DoubleConstants {
    /**
     * MIN_VALUE is the smallest positive Double, not the most negative one; the most negative
     * finite value is -MAX_VALUE.
     */
    @SinceKotlin("1.4")
    const val MIN_VALUE: Double = Double.MIN_VALUE
    @SinceKotlin("1.4")
    const val MAX_VALUE: Double = Double.MAX_VALUE
    @SinceKotlin("1.4")
    const val POSITIVE_INFINITY: Double = Double.POSITIVE_INFINITY
    @SinceKotlin("1.4")
    const val NEGATIVE_INFINITY: Double = Double.NEGATIVE_INFINITY
    @SinceKotlin("1.4")
    const val NaN: Double = Double.NaN
    @SinceKotlin("1.4")
    const val SIZE_BYTES: Int = 8
    @SinceKotlin("1.4")
    const val SIZE_BITS: Int = 64

    fun getMaxValue(): Double = MAX_VALUE

    fun getMinValue(): Double = MIN_VALUE

    fun getNegativeInfinity(): Double = NEGATIVE_INFINITY

    fun getNaN(): Double = NaN

    fun getPositiveInfinity(): Double = POSITIVE_INFINITY
}
