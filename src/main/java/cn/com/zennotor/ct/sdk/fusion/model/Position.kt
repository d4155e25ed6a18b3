/*
 * Two-way placement choice; Top and Bottom are its only cases.
 */
package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * 位置关系。
 */
@Keep
sealed class Position {
    @Keep
    object Top : Position()
    @Keep
    object Bottom : Position()
}
