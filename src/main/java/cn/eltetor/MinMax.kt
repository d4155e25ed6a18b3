/*
 * Gathers max and min overloads for Byte, Short, Int, Long, Float, Double and any Comparable type,
 * all as JVM-static members of the companion object so Java callers can call them on the class.
 * The two- and three-argument primitive versions are inline and hand off to the standard maxOf and
 * minOf. The vararg versions fold the extra arguments into a running result that starts from the
 * first argument. The Comparable versions compare on their own, and their three-argument and
 * vararg forms reuse the two-argument form, so its tie rule carries through.
 */
package cn.eltetor

open class MinMax : MinMaxBase() {
    companion object {
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Byte, b: Byte): Byte = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Byte, b: Byte, c: Byte): Byte = maxOf(a, b, c)
    
        /**
         * Calls with exactly two or three arguments resolve to the fixed-arity overloads above,
         * since Kotlin prefers a non-vararg match. This overload handles one argument, four or
         * more, or a spread array, and an empty array returns a.
         */
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Byte, vararg other: Byte): Byte {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
    
        /**
         * maxOf on Double returns NaN if either argument is NaN, and the vararg form below carries
         * that through its running maximum.
         */
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Double, b: Double): Double = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Double, b: Double, c: Double): Double = maxOf(a, b, c)
    
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Double, vararg other: Double): Double {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Float, b: Float): Float = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Float, b: Float, c: Float): Float = maxOf(a, b, c)
    
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Float, vararg other: Float): Float {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Int, b: Int): Int = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Int, b: Int, c: Int): Int = maxOf(a, b, c)
    
        /**
         * Example: max(3, 7, 5, 1) starts at 3, moves to 7, keeps 7 over 5 and 1, and returns 7.
         */
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Int, vararg other: Int): Int {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Long, b: Long): Long = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Long, b: Long, c: Long): Long = maxOf(a, b, c)
    
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Long, vararg other: Long): Long {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
    
        /**
         * On a tie a is returned, so between equal but distinct objects the first argument wins.
         */
        @JvmStatic
        @IntroducedAt("1.1")
        public fun <T : Comparable<T>> max(a: T, b: T): T {
        return if (a >= b) a else b
        }
    
        @JvmStatic
        @IntroducedAt("1.1")
        public fun <T : Comparable<T>> max(a: T, b: T, c: T): T {
        // Nests the two-argument form, so on a three-way tie the result is still a.
        return max(a, max(b, c))
        }
    
        @JvmStatic
        @IntroducedAt("1.4")
        public fun <T : Comparable<T>> max(a: T, vararg other: T): T {
            // A left fold over the two-argument form. The earliest of several equal maxima is
            // kept, because a later equal value never replaces result.
            var result = a
            for (b in other) result = max(result, b)
            return result
        }
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Short, b: Short): Short = maxOf(a, b)
    
        @JvmStatic
        @IntroducedAt("1.1")
        public inline fun max(a: Short, b: Short, c: Short): Short = maxOf(a, b, c)
    
        @JvmStatic
        @IntroducedAt("1.4")
        public fun max(a: Short, vararg other: Short): Short {
            var max = a
            for (b in other) max = maxOf(max, b)
            return max
        }
        /**
         * The min overloads mirror the max ones, using minOf and a running minimum.
         */
        @JvmStatic
        @IntroducedAt("1.1")
    public inline fun min(a: Byte, b: Byte): Byte = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Byte, b: Byte, c: Byte): Byte = minOf(a, b, c)

    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Byte, vararg other: Byte): Byte {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }

    /**
     * minOf on Double also returns NaN when either argument is NaN.
     */
    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Double, b: Double): Double = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Double, b: Double, c: Double): Double = minOf(a, b, c)

    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Double, vararg other: Double): Double {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Float, b: Float): Float = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Float, b: Float, c: Float): Float = minOf(a, b, c)

    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Float, vararg other: Float): Float {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Int, b: Int): Int = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Int, b: Int, c: Int): Int = minOf(a, b, c)

    /**
     * Example: min(4, 2, 9, 2) keeps 4, then 2, then 2, and returns 2.
     */
    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Int, vararg other: Int): Int {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Long, b: Long): Long = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Long, b: Long, c: Long): Long = minOf(a, b, c)

    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Long, vararg other: Long): Long {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public fun <T : Comparable<T>> min(a: T, b: T): T {
        // Ties return a, as in max, so when a equals b both functions return the first argument.
        return if (a <= b) a else b
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public fun <T : Comparable<T>> min(a: T, b: T, c: T): T {
        return min(a, min(b, c))
    }

    @JvmStatic
    @IntroducedAt("1.4")
    public fun <T : Comparable<T>> min(a: T, vararg other: T): T {
        var result = a
        // The earliest of several equal minima is kept, as in the max fold.
        for (b in other) result = min(result, b)
        return result
    }

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Short, b: Short): Short = minOf(a, b)

    @JvmStatic
    @IntroducedAt("1.1")
    public inline fun min(a: Short, b: Short, c: Short): Short = minOf(a, b, c)

    @JvmStatic
    @IntroducedAt("1.4")
    public fun min(a: Short, vararg other: Short): Short {
        var min = a
        for (b in other) min = minOf(min, b)
        return min
    }
    }
}
