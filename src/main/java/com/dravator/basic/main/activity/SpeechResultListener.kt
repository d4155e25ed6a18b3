package com.dravator.basic.main.activity

import android.text.TextUtils

import cn.eltetor.DensityUtils

class SpeechResultListener(private val activity: SearchAnQingActivity) : (String) -> Unit {

    /**
     * An empty result is ignored. Otherwise the text is filled with the cursor at its end, and a
     * search runs at once while the keyboard is hidden 200 ms later.
     */
    override fun invoke(result: String) {
        if (!TextUtils.isEmpty(result) && activity.getSearchInput() != null) {
            activity.getSearchInput().setText(result)
            activity.getSearchInput().setSelection(result!!.length)
            activity.getSearchInput().postDelayed({ hideKeyboard() }, 200L)
            activity.triggerSearch()
        }
    }

    private fun hideKeyboard() {
        DensityUtils.hideKeyboard(activity, activity.getSearchInput())
    }
}
