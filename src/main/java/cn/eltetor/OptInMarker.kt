package cn.eltetor

import kotlin.SinceKotlin

/**
 * 不含成员的标记接口。
 */
@ft3
@k62
@SinceKotlin("1.3")
public interface OptInMarker : qvc
