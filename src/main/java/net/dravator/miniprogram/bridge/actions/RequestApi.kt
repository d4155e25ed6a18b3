/*
 * Runs an HTTP call on behalf of the bridge caller. It reads the url, method, type and params
 * fields from a JSON object and merges params over the base parameters from MPBaseParam. It picks
 * one of three MiniProgramApi calls from the method and type, runs it on the IO scheduler and
 * delivers the parsed JSON body to the callback on the main thread. The private helpers turn
 * nested org.json values into plain maps and lists so that Retrofit receives ordinary collections.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.gson.JsonElement
import net.dravator.miniprogram.ApiFactory
import net.dravator.miniprogram.MiniProgramApi
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.bridge.BridgeCallback
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Action for making API requests.
 */
object RequestApi : MiniProgramAction {
    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        // Only a JSON object is accepted; a null, primitive or array payload is rejected before
        // any parsing.
        if (params == null || !params.isJsonObject) {
            callback.error("Invalid parameters")
            return
        }
        var paramJson: JSONObject? = null
        try {
            // Re-parses the Gson tree as an org.json object, so the rest of the method can use
            // optString and optJSONObject.
            paramJson = JSONObject(params.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("Parameter parsing error")
            return
        }
        if (paramJson.has("url")) {
            paramJson.optString("url")?.let { url ->
                paramJson.optString("method")?.let { method ->
                    val apiParams = paramJson.optJSONObject("params")
                    val type = paramJson.optString("type")
                    // Request params are merged after the base map, so they win on duplicate keys:
                    // base token "a" plus params token "b" sends token "b". A missing params
                    // object contributes an empty map.
                    val newParams = mergeMaps(MPBaseParam().map, paramsToMap(apiParams))
                    val observable: Observable<Response<ResponseBody>> =
                        if ("post".equals(method, true)) {
                            if ("form".equals(type, true)) {
                                ApiFactory.getRetrofit().create(MiniProgramApi::class.java)
                                    .postRawByUrl(url, newParams)
                            } else {
                                ApiFactory.getRetrofit().create(MiniProgramApi::class.java)
                                    .getRawByUrl(url, newParams)
                            }
                        } else if ("get".equals(method, true)) {
                            ApiFactory.getRetrofit().create(MiniProgramApi::class.java)
                                .get(url, newParams)
                        } else {
                            // This returns from execute itself, so no request is built for any
                            // method other than post or get.
                            return
                        }
                    // The network call runs on the IO thread pool, and onNext and onError run on
                    // the Android main thread, so the callback may touch UI.
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response<ResponseBody>> {
                            override fun onSubscribe(d: Disposable) {
                            }
                            override fun onNext(apiResponse: Response<ResponseBody>) {
                                val responseBody = try {
                                    // Retrofit returns a null body for non-2xx responses, so an
                                    // HTTP error status falls through to an empty result here
                                    // rather than to onError.
                                    apiResponse.body()
                                } catch (e: Exception) {
                                    null
                                }
                                val responseString = try {
                                    responseBody?.string() ?: ""
                                } catch (e: Exception) {
                                    ""
                                }
                                val result = try {
                                    // A body that is empty, plain text or a top-level JSON array
                                    // fails to parse and becomes an empty JSONObject. The callback
                                    // therefore always gets an object on success.
                                    JSONObject(responseString)
                                } catch (e: Exception) {
                                    JSONObject()
                                }
                                callback.success(result)
                            }
                            override fun onError(e: Throwable) {
                                // Reached on transport failures such as a timeout or no
                                // connection, and on exceptions thrown in the chain.
                                callback.error(e.message ?: "Request failed")
                            }

                            override fun onComplete() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Walks every key and recurses into nested objects and arrays, so {"a":{"b":[1]}} becomes a
     * map of "a" to a map of "b" to [1]. A null input gives an empty map.
     */
    private fun paramsToMap(jsonObject: JSONObject?): Map<String, Any?> {
        if (jsonObject == null) {
            return emptyMap()
        }
        val map = mutableMapOf<String, Any?>()
        var value: Any?
        var key: String
        var iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            key = iterator.next()
            value = jsonObject[key]
            if (value is JSONObject) {
                value = paramsToMap(value)
            } else if (value is JSONArray) {
                value = toList(value)
            }
            map[key] = value
        }
        return map
    }

    /**
     * Keeps the array's index order and converts nested objects and arrays by mutual recursion
     * with paramsToMap.
     */
    private fun toList(jsonArray: JSONArray): List<Any> {
        var value: Any?
        val list = mutableListOf<Any>()
        for (i in 0..<jsonArray.length()) {
            value = jsonArray[i]
            if (value is JSONObject) {
                value = paramsToMap(value)
            } else if (value is JSONArray) {
                value = toList(value)
            }
            list.add(value)
        }
        return list
    }

    /**
     * Copies map1 first and then writes each map2 entry over it, so map2's value is kept wherever
     * a key appears in both. Neither input is modified.
     */
    fun <K, V> mergeMaps(map1: Map<K, V>, map2: Map<K, V>): Map<K, V> {
        val mergedMap = mutableMapOf<K, V>()
        mergedMap.putAll(map1)
        // put elements from map2 to mergedMap
        for ((key, value) in map2) {
            mergedMap[key] = value
        }
        return mergedMap
    }
}
