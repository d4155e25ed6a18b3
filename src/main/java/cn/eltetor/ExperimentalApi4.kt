package cn.eltetor

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

/**
 * 实验性的接口
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin(version = "2.0")
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ExperimentalApi4
