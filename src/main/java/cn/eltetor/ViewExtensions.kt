package cn.eltetor

import android.view.View
import org.jetbrains.anko.internals.AnkoInternals

/** Builder method for customizing [View]. */
fun <T : View> T.configureView(block: View.() -> Unit): T {
    AnkoInternals.applyRecursively(this, block)
    return this
}
