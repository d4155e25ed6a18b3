/*
 * Fills the given Point with the display's real size; the annotation requires API 17 or later.
 */
package cn.eltetor

import android.graphics.Point
import android.os.Build
import android.view.Display
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
internal object DisplayHelper {

    fun getRealSizeInto(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
