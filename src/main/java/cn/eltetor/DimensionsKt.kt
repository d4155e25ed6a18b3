package cn.eltetor

import android.content.Context

/** Whole pixels for [value] dp at the system density. */
fun dp(value: Float): Int = DensityUtils.dp2px(value)

/** Whole pixels for [value] dp at this context's density. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
