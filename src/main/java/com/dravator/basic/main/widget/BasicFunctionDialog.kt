/*
 * A modal two-button dialog whose texts are all set in code; each button closes it and then calls
 * the one optional Callback given through setListener.
 */
package com.dravator.basic.main.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.PopBasicFunctionsBinding

/**
 * Offered when the privacy consent is refused: agree after all (onConfirm), or use the basic
 * functions only (onCancel). It closes only through its buttons.
 */
class BasicFunctionDialog(context: Context) : Dialog(context, R.style.user_default_dialog) {

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: Callback? = null

    init {
        val binding = PopBasicFunctionsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // With cancel turned off, neither the back key nor a tap outside closes it, so only the
        // two buttons do.
        setCancelable(false)
        binding.tvTitle.setText(R.string.main_basic_function_title)
        binding.tvContent.setText(R.string.main_basic_function_content)
        binding.tvOk.setText(R.string.main_basic_function_agree)
        binding.tvCancel.setText(R.string.main_basic_function_enter)
        binding.tvOk.setOnClickListener {
            // The dialog is dismissed before the callback, so the callback can open the next
            // screen or dialog. With no listener set, the tap only closes it.
            dismiss()
            listener?.onConfirm()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

    /**
     * Returns the dialog itself so calls can be chained, as in setListener(cb).show().
     */
    fun setListener(listener: Callback): BasicFunctionDialog {
        this.listener = listener
        return this
    }
}
