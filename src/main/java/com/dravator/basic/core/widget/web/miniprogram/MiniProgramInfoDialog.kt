package com.dravator.basic.core.widget.web.miniprogram

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.eltetor.BaseDialog2
import com.dravator.basic.core.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramInfoDialog : BaseDialog2() {

    var description: String? = ""

    override fun getBgColor(): Int = R.color.white

    override fun getLayoutRes(): Int = R.layout.dialog_miniprogram_info

    override fun getAnimStyle(): Int = 0

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Null when the bundle or the key is absent; this replaces the "" default.
        description = bundle?.getString(DESCRIPTION_KEY)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // A null description shows as empty text.
        rootView.findViewById<TextView>(R.id.tvInfo).text = description
        rootView.findViewById<View>(R.id.cvKown).onClick {
            dismiss()
        }
    }
    
    companion object {
        
        /**
         * Callers must put the description into the arguments bundle under this key.
         */
        const val DESCRIPTION_KEY = "INFO_DESCRIPTION"
    }
    
    
}
