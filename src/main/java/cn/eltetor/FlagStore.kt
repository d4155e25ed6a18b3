package cn.eltetor

/**
 * Holds a single process-wide boolean flag.
 */
object FlagStore {
    /**
     * Starts false and is shared by the whole process until something sets it.
     */
    var enabled: Boolean = false
}
