/*
 * A dialog fragment that shows one description string, read from its arguments under
 * DESCRIPTION_KEY, and closes when the cvKown view is clicked.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.os.Bundle
import android.view.View
import android.widget.TextView
import net.dravator.miniprogram.BaseDialogFragment2
import com.dravator.basic.core.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramInfoDialog : BaseDialogFragment2() {

    var description: String? = ""

    override fun getBackgroundColor(): Int = R.color.white

    override fun getLayoutId(): Int = R.layout.dialog_miniprogram_info

    override fun getDialogTheme(): Int = 0

    override fun readArguments(bundle: Bundle?) {
        // With no bundle or no entry the description becomes null, so the text view is left empty.
        description = bundle?.getString(DESCRIPTION_KEY)
    }

    override fun bindDialogViews() {
        rootView.findViewById<TextView>(R.id.tvInfo)!!.text = description
        rootView.findViewById<View>(R.id.cvKown)!!.onClick {
            dismiss()
        }
    }
    
    companion object {
        
        const val DESCRIPTION_KEY = "INFO_DESCRIPTION"
    }
    
    
}
