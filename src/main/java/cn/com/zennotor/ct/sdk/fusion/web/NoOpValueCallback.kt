/*
 * One shared callback that discards whatever evaluateJavascript returns.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.webkit.ValueCallback

/**
 * 空的 ValueCallback<String> 对象
 * 整个系统只需要一个实例
 */
object NoOpValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
