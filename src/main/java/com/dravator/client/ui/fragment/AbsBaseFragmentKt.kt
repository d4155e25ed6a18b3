/*
 * Base fragment that turns resume and pause into hooks: the first resume of each view calls
 * onLazyLoadResume, later resumes call onResumeLoaded, and every pause calls onPauseLoaded. It
 * also registers three result launchers, each forwarding its result to its own nullable callback,
 * which must be set before launching.
 */
package com.dravator.client.ui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class AbsBaseFragmentKt : Fragment() {

    var resumeLoaded = false


    override fun onResume() {
        super.onResume()
        // The first resume after the view is created triggers the lazy load
        if (!resumeLoaded) {
            onLazyLoadResume()
            resumeLoaded = true
        } else {
            onResumeLoaded()
        }
    }

    open fun onLazyLoadResume() {

    }

    open fun onResumeLoaded() {

    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    open fun onPauseLoaded() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so a recreated view gets onLazyLoadResume again.
        resumeLoaded = false
    }

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }

    var takePictureBack: ((ActivityResult) -> Unit)? = null
    /**
     * Has its own callback, so a pending picture result and a startActivityLauncher result never
     * share a handler.
     */
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            takePictureBack?.invoke(it)
        }

    var startActivityBack: ((ActivityResult) -> Unit)? = null
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityBack?.invoke(it)
        }

}
