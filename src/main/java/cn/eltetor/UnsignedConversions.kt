package cn.eltetor

/**
 * 返回从 0 到 2^32 - 1 范围内最接近数字 [value] 的无符号整数。
 */
public fun doubleToUnsignedInt(value: Double): UInt {
    // unsignedIntToDouble(0) is 0.0 and unsignedIntToDouble(-1) is 4294967295.0. NaN and values at
    // or below zero clamp to 0, and values at or above the top clamp to UInt.MAX_VALUE.
    if (value.isNaN() || value <= unsignedIntToDouble(0)) return UInt.MIN_VALUE
    if (value >= unsignedIntToDouble(-1)) return UInt.MAX_VALUE
    // Larger values are shifted down before toInt, which would otherwise saturate. For example,
    // 3e9 becomes 852516353, and adding 2147483647 gives 3000000000.
    return if (value <= Int.MAX_VALUE) {
        value.toInt().toUInt()
    } else {
        (value - Int.MAX_VALUE).toInt().toUInt() + Int.MAX_VALUE.toUInt()
    }
}

/**
 * 返回从 0 到 2^64 - 1 范围内最接近数字 [value] 的无符号长整数。
 */
public fun doubleToUnsignedLong(value: Double): ULong {
    if (value.isNaN() || value <= unsignedLongToDouble(0L)) return ULong.MIN_VALUE
    if (value >= unsignedLongToDouble(-1L)) return ULong.MAX_VALUE
    return if (value < Long.MAX_VALUE.toDouble()) {
        value.toLong().toULong()
    } else {
        (value - Long.MAX_VALUE.toDouble()).toLong().toULong() + Long.MIN_VALUE.toULong()
    }
}

/**
 * 返回从 0 到 2^32 - 1 范围内最接近数字 [value] 的无符号整数。
 */
public fun floatToUnsignedInt(value: Float): UInt {
    return doubleToUnsignedInt(value.toDouble())
}

/**
 * 返回从 0 到 2^64 - 1 范围内最接近数字 [value] 的无符号长整数。
 */
public fun floatToUnsignedLong(value: Float): ULong {
    return doubleToUnsignedLong(value.toDouble())
}

/**
 * 将两个 32 位整数视为无符号数进行比较。
 *
 * @return 负值、零或正值，分别表示 [v1] 小于、等于或大于 [v2]。
 */
public fun compareUnsignedInts(v1: Int, v2: Int): Int =
    (v1 xor Int.MIN_VALUE).compareTo(v2 xor Int.MIN_VALUE)

/**
 * 将无符号 32 位整数 [v1] 除以 [v2] 并返回商。
 *
 * @throws ArithmeticException 如果 [v2] 为零。
 */
public fun divideUnsignedInts(v1: UInt, v2: UInt): UInt =
    (v1.toInt().toLong() and 0xFFFF_FFFFL).div((v2.toInt().toLong() and 0xFFFF_FFFFL)).toUInt()

/**
 * 获取将无符号 32 位整数 [v1] 除以 [v2] 的无符号余数。
 *
 * @throws ArithmeticException 如果 [v2] 为零。
 */
public fun remainderUnsignedInts(v1: UInt, v2: UInt): UInt =
    (v1.toInt().toLong() and 0xFFFF_FFFFL).rem((v2.toInt().toLong() and 0xFFFF_FFFFL)).toUInt()

/**
 * 将按无符号解释的 32 位整数 [value] 转换为 [Double]。
 */
public fun unsignedIntToDouble(value: Int): Double =
    (value and Int.MAX_VALUE).toDouble() + (value ushr 31 shl 30).toDouble() * 2

/**
 * 将按无符号解释的 32 位整数 [value] 转换为 [Float]。
 */
public fun unsignedIntToFloat(value: Int): Float = unsignedIntToDouble(value).toFloat()

/**
 * 将按无符号解释的 32 位整数 [value] 转换为 [Long]。
 */
public fun unsignedIntToLong(value: Int): Long = (value.toLong() and 0xFFFF_FFFFL)

/**
 * 将按无符号解释的 32 位整数 [value] 转换为十进制字符串。
 */
public fun unsignedIntToString(value: Int): String = (value.toLong() and 0xFFFF_FFFFL).toString()

/**
 * 将按无符号解释的 32 位整数 [value] 转换为指定进位制 [base] 的字符串。
 */
public fun unsignedIntToString(value: Int, base: Int): String =
    unsignedLongToString(value.toLong() and 0xFFFF_FFFFL, base)

/**
 * 将按无符号解释的 32 位整数 [value] 转换为 [ULong]。
 */
public fun unsignedIntToULong(value: Int): ULong = (value.toLong() and 0xFFFF_FFFFL).toULong()

/**
 * 将两个 64 位整数视为无符号数进行比较。
 *
 * @return 负值、零或正值，分别表示 [v1] 小于、等于或大于 [v2]。
 */
public fun compareUnsignedLongs(v1: Long, v2: Long): Int =
    (v1 xor Long.MIN_VALUE).compareTo(v2 xor Long.MIN_VALUE)

/**
 * 将无符号 64 位整数 [v1] 除以 [v2] 并返回商。
 *
 * @throws ArithmeticException 如果 [v2] 为零。
 */
public fun divideUnsignedLongs(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    // A divisor with its top bit set is at least 2^63, so the quotient can only be 0 or 1.
    if (divisor < 0) {
        return if (v1 < v2) 0uL else 1uL
    }
    // A dividend below 2^63 fits signed division directly.
    if (dividend >= 0) {
        return (dividend / divisor).toULong()
    }
    // 被除数最高位为 1 时，先右移一位求近似商，再按余数修正
    val quotient = ((dividend ushr 1) / divisor) shl 1
    // Halving leaves the quotient at most one too small. For 2^64-1 divided by 10: (2^63-1)/10
    // doubled is 1844674407370955160 with remainder 15, and since 15 >= 10 one is added.
    val rem = dividend - quotient * divisor
    return (quotient + if (rem.toULong() < divisor.toULong()) 0 else 1).toULong()
}

/**
 * 获取将无符号 64 位整数 [v1] 除以 [v2] 的无符号余数。
 *
 * @throws ArithmeticException 如果 [v2] 为零。
 */
public fun remainderUnsignedLongs(v1: ULong, v2: ULong): ULong {
    val dividend = v1.toLong()
    val divisor = v2.toLong()
    // The quotient is 0 or 1, so v2 is subtracted at most once.
    if (divisor < 0) {
        return if (v1 >= v2) v1 - v2 else v1
    }
    if (dividend >= 0) {
        return (dividend % divisor).toULong()
    }
    // 被除数最高位为 1 时，先右移一位求近似商，再按余数修正
    val rem = dividend - (((dividend ushr 1) / divisor) shl 1) * divisor
    // rem lies in [0, 2*divisor), so one subtraction is enough.
    return (rem - if (rem.toULong() < divisor.toULong()) 0L else divisor).toULong()
}

/**
 * 将按无符号解释的 64 位整数 [value] 转换为 [Double]。
 */
public fun unsignedLongToDouble(value: Long): Double =
    (value ushr 11).toDouble() * 2048 + (value and 2047)

/**
 * 将按无符号解释的 64 位整数 [value] 转换为 [Float]。
 */
public fun unsignedLongToFloat(value: Long): Float = unsignedLongToDouble(value).toFloat()

/**
 * 将按无符号解释的 64 位整数 [value] 转换为十进制字符串。
 */
public fun unsignedLongToString(value: Long): String = unsignedLongToString(value, 10)

/**
 * 将按无符号解释的 64 位整数 [value] 转换为指定进位制 [base] 的字符串。
 *
 * @throws IllegalArgumentException 当[base]不为有效进位制时抛出。
 */
public fun unsignedLongToString(value: Long, base: Int): String {
    // Long.toString rejects an invalid base by throwing IllegalArgumentException.
    if (value >= 0) return value.toString(base)
    // 负数按无符号处理：先右移一位求商，再修正余数
    var quotient = ((value ushr 1) / base) shl 1
    var rem = value - quotient * base
    // rem is below 2*base, so one correction suffices. For -1 in base 10, 15 becomes 5 and the
    // quotient rises by one, giving "18446744073709551615".
    if (rem >= base) {
        rem -= base
        quotient += 1
    }
    return quotient.toString(base) + rem.toString(base)
}
