/*
 * Gives activities two result launchers, one for starting activities and one for multiple
 * permissions. Each forwards its result to a callback field that must be set before launching, and
 * a null callback drops the result.
 */
package com.dravator.basic.core.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivityKt : RxAppCompatActivity() {

    var startActivityBack: ((result: ActivityResult) -> Unit)? = null
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityBack?.invoke(it)
        }

    var pmsCallBack: ((it: Map<String, Boolean>) -> Unit)? = null
    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }
}
