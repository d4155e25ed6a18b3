/*
 * Asks before handing an address to whatever app handles ACTION_VIEW. The message shows the
 * address. The positive button starts the view intent from hostContext and then dismisses the
 * dialog, and the negative button only dismisses it.
 */
package net.dravator.miniprogram

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Asks before a page leaves the app for the system browser: confirming opens the address there.
 */
class OpenUrlChooserDialog(private val hostContext: Context, private val url: String) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mp_dialog_open_url_out_window, container, false)
        view.requireViewById<TextView>(R.id.tv_title).text = "温馨提示"
        view.requireViewById<TextView>(R.id.tv_message).text = "即将离开本应用，打开 $url"
        view.requireViewById<TextView>(R.id.tv_positive).apply {
            text = "打开"
            setOnClickListener {
                try {
                    // If no app can take the address, the exception is only printed, and the
                    // dialog is still dismissed below.
                    hostContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }
        view.requireViewById<TextView>(R.id.tv_negative).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        return view
    }
}
