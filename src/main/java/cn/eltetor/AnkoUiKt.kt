/*
 * Builds UI contexts from a framework fragment, a context or an activity. Each entry point creates
 * a UiContextImpl, then either runs the caller's init block on it and returns it, or hands it to
 * the component's attachToView. Only attachActivityUi and contextUiWithContentView can pass true
 * as the last constructor argument.
 */
package cn.eltetor

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View

@Deprecated("Use support library fragments instead. Framework fragments were deprecated in API 28.")
fun Fragment.fragmentUi(init: UiContext<out Fragment>.() -> Unit): UiContext<Fragment> {
    // The fragment's host activity is the first argument and the fragment itself is the second.
    val context = UiContextImpl(activity, this, false)
    context.init()
    return context
}

/**
 * Creates a UI builder instance
 */
fun Context.contextUi(init: UiContext<out Context>.() -> Unit): UiContext<Context> {
    val context = UiContextImpl(this, this, false)
    context.init()
    return context
}

/**
 * Creates a UI builder instance
 */
fun Context.contextUiWithContentView(setContentView: Boolean, init: UiContext<out Context>.() -> Unit): UiContext<Context> {
    val context = UiContextImpl(this, this, setContentView)
    context.init()
    return context
}

/**
 * Creates the component's view for the given activity.
 */
fun <T : Activity> UiComponent<in T>.attachActivityUi(activity: T): View {
    val context = UiContextImpl(activity, activity, true)
    return attachToView(context)
}
