package com.dravator.basic.main.activity

import android.text.TextUtils

import cn.eltetor.DensityUtils
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SpeechResultListener(private val activity: SearchAnQingActivity) : Function1<String?, Unit?> {

    /**
     * An empty result is ignored. Otherwise the text is filled with the cursor at its end, and a
     * search runs at once while the keyboard is hidden 200 ms later. The return value is always
     * null.
     */
    override fun invoke(result: String?): Unit? {
        if (!TextUtils.isEmpty(result) && activity.getSearchInput() != null) {
            activity.getSearchInput().setText(result)
            activity.getSearchInput().setSelection(result!!.length)
            activity.getSearchInput().postDelayed({ hideKeyboard() }, 200L)
            activity.triggerSearch()
        }
        return null
    }

    private fun hideKeyboard() {
        DensityUtils.hideKeyboard(activity, activity.getSearchInput())
    }
}
