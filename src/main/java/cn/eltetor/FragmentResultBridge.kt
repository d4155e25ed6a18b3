/*
 * Fragment extensions that forward result passing to the parent fragment manager, so sibling
 * fragments exchange Bundles keyed by a request key. A listener is registered with the calling
 * fragment as its lifecycle owner. It reaches the caller's lambda through invokeResultListener.
 */
package cn.eltetor

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.clearFragmentResult(requestKey: String) {
    parentFragmentManager.clearFragmentResult(requestKey)
}

fun invokeResultListener(listener: (String, Bundle) -> Unit, requestKey: String, bundle: Bundle) {
    listener.invoke(requestKey, bundle)
}

fun Fragment.removeFragmentResultListener(requestKey: String) {
    parentFragmentManager.clearFragmentResultListener(requestKey)
}

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}

fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { requestKey, bundle ->
        invokeResultListener(listener, requestKey, bundle)
    }
}
