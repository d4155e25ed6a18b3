/*
 * Wraps a cancellation lambda as a CancelHandler: invoke passes the cause, null included, straight
 * to the lambda, and toString labels it with the lambda's class name.
 */
package cn.eltetor

internal class InvokeOnCancel(private val handler: (cause: Throwable?) -> Unit) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun toString(): String = "InvokeOnCancel[${handler.classSimpleName}@${hexAddress}]"
}
