/*
 * Two-way alignment choice; Left and Right are its only cases.
 */
package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * Align切换模式，可以切换为左对齐和右对齐。
 */
@Keep
sealed class Align {
    @Keep
    object Left : Align()
    @Keep
    object Right : Align()
}
