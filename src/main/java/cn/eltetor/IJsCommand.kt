package cn.eltetor

/**
 * A command that a page of the content-fusion web view calls by name (see [CommandRegistry]):
 * [call] runs it at once with the page's raw params and gives its answer; [callAsync] runs it
 * with the params, and the command answers the page through the callback under callbackKey.
 */
interface IJsCommand<T> {
    fun call(params: Any?): Any?

    fun callAsync(params: T?, callbackKey: String?, callback: ((String, String) -> Unit)?)
}
