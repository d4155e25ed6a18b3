package cn.eltetor

/**
 * An [IJsCommand] in two steps: [call] checks the page's raw params by turning them into the
 * command's type ([parseParams], which throws on params it can't take), and [callAsync] hands
 * them to [handle], which does the work and answers the page through webCallbackFun when it has
 * a callbackKey.
 */
interface JsCommand<T> : IJsCommand<T> {
    fun parseParams(params: Any?): T

    fun handle(params: T?, callbackKey: String?, webCallbackFun: ((String, String) -> Unit)?)

    override fun call(params: Any?): Any? {
        return parseParams(params)
    }

    override fun callAsync(params: T?, callbackKey: String?, callback: ((String, String) -> Unit)?) {
        handle(params, callbackKey, callback)
    }
}
