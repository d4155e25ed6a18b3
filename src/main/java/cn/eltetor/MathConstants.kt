/*
 * Computes double-precision constants derived from machine epsilon once, when the object
 * initializes. Each later value is built from the previous one in init order.
 */
package cn.eltetor

import kotlin.math.ln
import kotlin.math.sqrt

/**
 * 常用高精度计算结果常量集合。
 *
 */
object MathConstants  {
    /**
     * 数值LN2
     *
     */
    @JvmField
    val LN2 = ln(2.0)

    /** 机器ε*/
    @JvmField
    val MACHINE_EPSILON: Double
    /** sqrt(ε)*/
    @JvmField
    val SQRT_EPSILON: Double
    /** sqrt(sqrt(ε))*/
    @JvmField
    val QUARTER_ROOT_EPSILON: Double

    /** 1 / sqrt(ε)*/
    @JvmField
    val INV_SQRT_EPSILON: Double
    /** 1 / sqrt(sqrt(ε))*/
    @JvmField
    val INV_QUARTER_ROOT_EPSILON: Double

    init {
        // The gap between 1.0 and the next double, 2^-52 ≈ 2.22e-16.
        MACHINE_EPSILON = Math.ulp(1.0)

        SQRT_EPSILON = sqrt(MACHINE_EPSILON)
        // Square root of sqrt(ε): sqrt(1.49e-8) ≈ 1.22e-4.
        QUARTER_ROOT_EPSILON = sqrt(SQRT_EPSILON)

        INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON
        INV_QUARTER_ROOT_EPSILON = 1.0 / QUARTER_ROOT_EPSILON
    }
}
