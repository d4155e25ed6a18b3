// Stand-in for Anko (org.jetbrains.anko), a Kotlin library that the registry does not serve: the
// fragment forms of its intent and dimension helpers.
package org.jetbrains.anko.support.v4

import android.content.Intent
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

/** An intent for the activity [T], from the fragment's activity, with each pair put in as an extra. */
inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(requireActivity(), T::class.java, params)

/** [value] density-independent pixels in pixels, on the fragment's screen. */
fun Fragment.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
