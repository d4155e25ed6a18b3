/*
 * Base activity pairing each result launcher with a nullable callback field: set the field, then
 * launch, and the result goes to that callback or is dropped if null.
 */
package com.dravator.client.ui.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class AbsBaseActivityKt : AppCompatActivity() {

    var startActivityBack: ((ActivityResult) -> Unit)? = null
    /**
     * Registered during construction, so it exists before the activity is started.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityBack?.invoke(it)
        }

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }


}
