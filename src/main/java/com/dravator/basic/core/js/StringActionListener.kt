/*
 * A dialog listener that dials the given phone number through PhoneUtils on confirm and ignores
 * input changes and cancel.
 */
package com.dravator.basic.core.js

import com.blankj.utilcode.util.PhoneUtils
import cn.eltetor.CommonDialog

class StringActionListener(
    private val phone: String
) : CommonDialog.CommonDialogListener {
    override fun onInputChanged(text: String?) {

    }

    override fun onCancel() {

    }

    override fun onConfirm() {
        PhoneUtils.dial(phone)
    }

}
