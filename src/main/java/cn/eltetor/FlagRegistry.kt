/*
 * Accumulates type bits per name and reports whether a new addition repeats any bit already
 * stored.
 */
package cn.eltetor

import androidx.annotation.RestrictTo

import java.util.HashMap

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
open class FlagRegistry {
    private val flagsByName: MutableMap<String, Int> = HashMap()

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    fun addFlag(
        name: String,
        type: Int
    ): Boolean {
        val flags = flagsByName[name] ?: 0
        val conflicts = flags and type != 0
        // Bits are merged even on conflict: adding 1 then 3 stores 3 and returns false.
        flagsByName[name] = flags or type
        return !conflicts
    }
}
