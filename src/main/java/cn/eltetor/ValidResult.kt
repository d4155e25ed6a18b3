/*
 * Holds a value that has passed its checks so far. validate either keeps this result or switches
 * to a FailedResult that carries the same value, tag, mode and logger.
 */
package cn.eltetor

import androidx.window.core.VerificationMode

/**
 * Simple implementation for a successful evaluation.
 */
internal class ValidResult<T : Any>(
    val value: T,
    val tag: String,
    val verificationMode: VerificationMode,
    val logger: Logger,
) : ValidationResult<T>() {
    override fun validate(message: String, condition: (value: T) -> Boolean): ValidationResult<T> {
        // Returns this same instance on success, so validate calls can be chained without
        // allocating.
        return if (condition(value)) this else FailedResult(
            value = value,
            tag = tag,
            message = message,
            logger = logger,
            verificationMode = verificationMode
        )
    }

    override fun requireValue(): T {
        return value
    }
}
