/*
 * Issues the SDK's HTTP calls with HttpURLConnection: file downloads over GET, and POST requests
 * whose JSON replies are parsed into feed lists or topic info. The feed and topic calls share one
 * path: an open*Connection helper connects with its headers, sendAndParseJson writes a JSON or
 * multipart body built from the map and reads the reply into a JSONObject, and the parse functions
 * turn that object into model data. Downloads share downloadQueue, keyed by URL, so a second call
 * for the same URL waits for the first to finish. The multipart boundary is created once and used
 * by both the header and the body.
 */
package cn.com.zennotor.ct.sdk.fusion.net

import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.com.zennotor.ct.sdk.fusion.parseFeedList
import cn.com.zennotor.ct.sdk.fusion.parseTopicResponse
import cn.eltetor.TopicInfo
import cn.eltetor.decodeBase64
import com.dravator.basic.common.http.RetrofitManager
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.json.JSONStringer

/**
 * 网络操作方法管理
 */
object FusionHttpTools {

    /**
     * Created lazily on first use and then fixed for the process, so the boundary in the
     * Content-Type header and the one in buildMultipartBody always match.
     */
    private val boundaryCell = lazy {
        "----${System.currentTimeMillis()}"
    }
    private fun getBoundary(): String {
        return boundaryCell.value
    }

    //下载过程及队列管理
    private val downloadQueue = ConcurrentHashMap<String,Boolean>()
    /**
     * 文件下载
     */
    suspend fun downloadImg(urlStr: String, localFile: File): Boolean = suspendCancellableCoroutine {  cont->
        //存在不在下载
        if(localFile.exists()){
            CtSdk.logDebug("文件已存在，跳过下载")
            cont.resume(true)
            return@suspendCancellableCoroutine
        }
        // The key is the URL, so two calls with the same URL and different target files share one
        // in-flight flag; the second call waits and then reports whether its own file exists.
        if(downloadQueue.put(urlStr, true) == true){  //url作为key使用，有多少key判定下载条目
            // This busy-waits on the calling thread in 500 ms steps until the other download
            // clears the flag; it then reports whether the target file exists.
            while (downloadQueue[urlStr] == true) {
                runCatching { Thread.sleep(500) }
            }
            CtSdk.logDebug("文件已下载完毕，跳过等等返回")
            cont.resume(localFile.exists())
            return@suspendCancellableCoroutine
        }

        var httpURLConnection: HttpURLConnection? = null
        try {
            // The download is written to a sibling file with a trailing "_" and renamed only after
            // the copy loop ends, so localFile never exists half-written and the exists() check
            // above does not skip a partial file.
            val cacheFile = File(localFile.absoluteFile.toString() + "_")
            httpURLConnection = openGetConnection(urlStr)
            val outputStream = FileOutputStream(cacheFile)
            httpURLConnection.inputStream?.use { ins ->
                outputStream.use {
                    val buffer = ByteArray(5 * 1024)
                    var len: Int
                    while ((ins.read(buffer).also { len = it }) != -1) {
                        it.write(buffer, 0, len)
                    }
                }
            }
            // The result depends on localFile existing after the rename, not on the rename's
            // return value, so a failed rename reports false.
            if(cacheFile.exists())cacheFile.renameTo(localFile)
            cont.resume(localFile.exists())
        }catch (e: Exception){
            CtSdk.logDebug("downloadImg ${e.message}")
            cont.resume(false)
        }
        finally {
            httpURLConnection?.disconnect()
            CtSdk.logDebug("下载完毕，重置下载状态")
            // Runs on success and on failure, so callers waiting in the loop above always get
            // released.
            downloadQueue[urlStr] = false
        }
        cont.invokeOnCancellation {
            httpURLConnection?.disconnect()
            CtSdk.logDebug("下载完毕，重置下载状态")
            downloadQueue[urlStr] = false
        }
    }


    /**
     * 获取集成数据
     */
    internal suspend fun loadFeeds(
        feedType: String,
        data: Map<String, Any>,
    ): List<IFeedType> {
        val baseUrl = RetrofitManager.getInstance().retrofit.baseUrl().toString()
        // The feed type picks both the endpoint path and the body format; an unknown type throws
        // IllegalArgumentException before any connection is opened.
        val fusionUrl = when (feedType) {
            "市县精选" -> baseUrl + "YXBpLW9wZXJhdGUvdGhpcmRMZXZlbFBlbmV0cmF0aW9uL1N4angvaW5kZXg=".decodeBase64()
            "智荐广西" -> baseUrl + "YXBpLW9wZXJhdGUvemhpamlhbmd4L3poaWppYW4vaW5kZXg=".decodeBase64()
            "联动专题" -> baseUrl + "YXBpLXRjbXMvam9pbnQtc3ViamVjdC9nZXRNYW5zY3JpcHRMaXN0".decodeBase64()
            else -> throw IllegalArgumentException("feedType is not valid")
        }
        // postType 0 means a JSON body on a 5 s connection, and 1 means a multipart form on a 20 s
        // connection; for example "联动专题" gives 0, so the request uses openJsonConnection and
        // buildJsonBody.
        val postType = when (feedType) {
            "市县精选" -> 1
            "智荐广西" -> 1
            "联动专题" -> 0
            else -> throw IllegalArgumentException("feedType is not valid")
        }
        return loadFeedsInner(postType, fusionUrl, data)
    }

    /**
     * 集成组件信息请求
     */
    private suspend fun loadFeedsInner(
        postType: Int,
        fusionUrl: String,
        postMap: Map<String, Any>
    ) = suspendCancellableCoroutine {
        // The connection is opened outside the try, so connection errors are not caught by the
        // handler below.
        val httpURLConnection: HttpURLConnection =
            if (postType == 0) openJsonConnection(fusionUrl) else openMultipartConnection(fusionUrl)
        try {
            //请求前短暂等待
            Thread.sleep(50)
            if (!it.isActive) it.cancel()
            val jsonObject = sendAndParseJson(postType, httpURLConnection, postMap)
            if (!it.isActive) it.cancel()
            it.resume(parseFeedList(jsonObject))
        } catch (e: Throwable) {
            if (!it.isActive) it.cancel()
            it.resumeWithException(e)
        }
        it.invokeOnCancellation {
            httpURLConnection.disconnect()
        }
    }

    /**
     * 获取专题信息
     */
    fun fetchTopicInfo(appKey: String): TopicInfo? {
        // Unlike loadFeeds, this call is not suspending and blocks its thread; any failure,
        // including a non-200 status or a reply that is not JSON, is logged and returned as null.
        val fusionUrl = RetrofitManager.getInstance().retrofit.baseUrl().toString() +
                "YXBpLXRjbXMvam9pbnQtc3ViamVjdC9nZXRTdWJqZWN0RGV0YWls".decodeBase64()
        val postMap = mapOf(
            "appkey" to appKey
        )
        return try {
            val httpURLConnection: HttpURLConnection = openJsonConnection(fusionUrl)
            val jsonObject = sendAndParseJson(0, httpURLConnection, postMap)
            val topicInfo = parseTopicResponse(jsonObject)
            topicInfo?.let { CtSdk.logDebug("topicInfo：$it") }
            return topicInfo
        } catch (e: Throwable) {
            CtSdk.logDebug(e.message.toString())
            null
        }
    }

    private fun buildMultipartBody(postMap: Map<String, Any>): String {
        val body = StringBuilder()
        for ((key, value) in postMap) {
            // For {a=1} the body becomes "--B\r\nContent-Disposition: form-data;
            // name=\"a\"\r\n\r\n1\r\n--B--\r\n", where B is the boundary; each value is written
            // using its toString().
            body.append("--${getBoundary()}").append("\r\n")
            body.append("Content-Disposition: form-data; name=\"$key\"\r\n\r\n")
            body.append(value).append("\r\n")
        }
        body.append("--${getBoundary()}").append("--").append("\r\n")
        return body.toString()
    }

    private fun openGetConnection(urlStr: String): HttpURLConnection {
        val conn = URL(urlStr).openConnection() as HttpURLConnection
        with(conn) {
            doInput = true
            connectTimeout = 5000
            readTimeout = 5000
            // connect() is called here, so every request property has to be set above it;
            // HttpURLConnection rejects header changes once it is connected.
            connect()
        }
        return conn
    }

    private fun openJsonConnection(fusionUrl: String): HttpURLConnection {
        val conn = URL(fusionUrl).openConnection() as HttpURLConnection
        with(conn) {
            connectTimeout = 5000
            readTimeout = 5000
            requestMethod = "POST"
            doOutput = true
            doInput = true
            setRequestProperty("Content-Type", "application/json; utf-8")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Accept-Language", "zh-CN,zh;q=0.8")
            setRequestProperty("Range", "bytes=")
            connect()
        }
        return conn
    }

    private fun openMultipartConnection(fusionUrl: String): HttpURLConnection {
        val conn = URL(fusionUrl).openConnection() as HttpURLConnection
        with(conn) {
            // The multipart feed requests get 20 s timeouts, while the GET and JSON connections
            // get 5 s.
            connectTimeout = 20000
            readTimeout = 20000
            requestMethod = "POST"
            doOutput = true
            doInput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=${getBoundary()}")
            setRequestProperty("Accept-Language", "zh-CN,zh;q=0.8")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Range", "bytes=")
            connect()
        }
        return conn
    }

    private fun sendAndParseJson(
        postType: Int,
        httpURLConnection: HttpURLConnection,
        postMap: Map<String, Any>
    ): JSONObject {
        val post = if (postType == 0) {
            buildJsonBody(postMap)
        } else {
            buildMultipartBody(postMap)
        }
        // use closes the output stream, which completes the request body before responseCode is
        // read.
        httpURLConnection.outputStream.use { out ->
            out.write(post.toByteArray())
        }
        // Any status other than 200, including other 2xx codes, is treated as an error; the
        // connection is closed before the exception is thrown.
        if (httpURLConnection.responseCode != 200) {
            httpURLConnection.disconnect()
            throw Throwable("网络请求错误")
        }

        val responseStr = BufferedInputStream(httpURLConnection.inputStream).use {
            // The whole reply is read into memory and decoded with the platform default charset.
            String(it.readBytes())
        }
        httpURLConnection.disconnect()
        // Throws JSONException if the reply is not a JSON object, which callers handle like any
        // other request error.
        return JSONObject(responseStr)
    }

    private fun buildJsonBody(postMap: Map<String, Any>): String {
        //参数顺序以map中顺序为主
        val jsonString = JSONStringer().apply {
            `object`()
            for ((key, value) in postMap) {
                // JSONStringer.value is given the map value as it is, so nested maps or lists must
                // be types that JSONStringer accepts, or an exception is thrown.
                key(key).value(value)
            }
            endObject()
        }.toString()
        return jsonString
    }

}
