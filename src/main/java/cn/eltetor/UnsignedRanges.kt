package cn.eltetor

/**
 * Returns (from - to) modulo [modulus], with all values treated as unsigned.
 */
fun unsignedDistance(from: Int, to: Int, modulus: Int): Int {
    val remainingFrom = from.toUInt().rem(modulus.toUInt())
    val remainingTo = to.toUInt().rem(modulus.toUInt())
    val result = (remainingFrom - remainingTo).toInt()
    return if (remainingFrom < remainingTo) result + modulus else result
}

/**
 * Returns (from - to) modulo [modulus], with all values treated as unsigned.
 */
fun unsignedDistanceLong(from: Long, to: Long, modulus: Long): Long {
    val remainingFrom = from.toULong().rem(modulus.toULong())
    val remainingTo = to.toULong().rem(modulus.toULong())
    val result = (remainingFrom - remainingTo).toLong()
    return if (remainingFrom < remainingTo) result + modulus else result
}

/**
 * Returns the last element of the unsigned progression from [start] towards [end] with the given [step].
 */
@n3b
@qwc(version = "1.3")
fun progressionLast(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (Integer.compareUnsigned(start, end) >= 0) end else pje.h(end - unsignedDistance(end, start, pje.h(step)))
    step < 0 -> if (Integer.compareUnsigned(start, end) <= 0) end else pje.h(end + unsignedDistance(start, end, pje.h(-step)))
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Returns the last element of the unsigned progression from [start] towards [end] with the given [step].
 */
@n3b
@qwc(version = "1.3")
fun progressionLastLong(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (java.lang.Long.compareUnsigned(start, end) >= 0) end else end - unsignedDistanceLong(end, start, wje.h(step))
    step < 0 -> if (java.lang.Long.compareUnsigned(start, end) <= 0) end else end + unsignedDistanceLong(start, end, wje.h(-step))
    else -> throw IllegalArgumentException("Step is zero.")
}
