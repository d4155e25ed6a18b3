package net.dravator.miniprogram

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

/**
 * Tells the user, at the top of the screen, why the permission being asked for is needed; shown
 * while the system asks and dismissed when it answers.
 */
class PermissionDescDialog(context: Context, message: String) : Dialog(context) {
    init {
        val padding = ActivityUtils.dp2px(context, 16f)
        setContentView(TextView(context).apply {
            text = message
            setTextColor(Color.BLACK)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = ActivityUtils.dp2px(context, 8f).toFloat()
            }
        })
        window?.apply {
            setGravity(Gravity.TOP)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0f)
        }
    }
}
