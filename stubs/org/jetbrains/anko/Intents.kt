// Stand-in for Anko (org.jetbrains.anko), a Kotlin library that the registry does not serve: the
// intent to open an activity of a given class, with its extras.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/** An intent for the activity [T], with each pair put in as an extra. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)
