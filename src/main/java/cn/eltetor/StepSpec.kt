package cn.eltetor

/**
 * Step to register.
 */
@InternalApi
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
     * Block that registers the step with a [StepInstance].
     */
    val register: (Any?, StepInstance<*>, Any?) -> Unit

    /**
     * Optional builder of a handler for failures.
     */
    val onError: ((StepInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?
}
