package cn.eltetor

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A drawer listener that hands the closing of the drawer to one callback.
 */
class DrawerClosedListener : DrawerLayout.SimpleDrawerListener() {

    private var onDrawerClosed: ((View) -> Unit)? = null

    fun setOnDrawerClosed(onDrawerClosed: (View) -> Unit) {
        this.onDrawerClosed = onDrawerClosed
    }

    override fun onDrawerClosed(drawerView: View) {
        onDrawerClosed?.invoke(drawerView)
    }
}
