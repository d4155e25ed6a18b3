/*
 * Receives recognized speech text for the search activity. Non-empty text is written into the
 * search box with the cursor at its end, and the search runs at once. The keyboard is hidden 200
 * ms later, and empty text is ignored.
 */
package com.dravator.basic.main.activity

import android.text.TextUtils
import cn.eltetor.DensityUtils
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SpeechTextCallback(private val activity: EerDuoSiSearchActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        if (!TextUtils.isEmpty(text) && activity.searchKeyEdit != null) {
            activity.searchKeyEdit.setText(text)
            activity.searchKeyEdit.setSelection(text.length)
            activity.searchKeyEdit.postDelayed({ hideKeyboard() }, 200L)
            activity.performSearch()
        }
    }

    private fun hideKeyboard() {
        DensityUtils.hideSoftInput(activity, activity.searchKeyEdit)
    }
}
