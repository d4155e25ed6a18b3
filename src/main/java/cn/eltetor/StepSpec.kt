package cn.eltetor

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance

/**
 * Step to register.
 */
@InternalCoroutinesApi
interface StepSpec {
    /**
     * Object the step belongs to.
     */
    val state: Any

    /**
     * Block that turns the given values into a result.
     */
    val reduce: (Any?, Any?, Any?) -> Any?

    /**
     * Block that registers the step with a [SelectInstance].
     */
    val register: (Any?, SelectInstance<*>, Any?) -> Unit

    /**
     * Optional builder of a handler for failures.
     */
    val onError: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?
}
