package cn.eltetor

/**
 * lazyMessage runs only when priority is at or above the current level, so filtered calls never
 * build the string.
 */
fun Logger.log(tag: String, priority: Int, lazyMessage: () -> String) {
    val logLevel = getLevel()
    if (logLevel <= priority) {
        log(tag, priority, lazyMessage(), null)
    }
}

/**
 * Log an error only if the log level is error (6) or lower.
 */
inline fun Logger.logError(tag: String, throwable: Throwable) {
    if (getLevel() <= 6) {
        log(tag, 6, null, throwable)
    }
}
