/*
 * Collects analytics events keyed by user, signs and AES-encrypts each one with a per-user secret,
 * and posts it to a log endpoint. onEvent runs on an IO coroutine scope: it reads the cached
 * secret from SpUtils, or fetches a new one through refreshUserSecretOnce, which chains the
 * host-supplied UniqueIdRequest callback, a token call and an init call. init must run before
 * onEvent, since isInit gates every event on appKey. Visit events may wait a configured number of
 * seconds and are then reported only if their contentId is still in visitNewsIds.
 */
package com.dravator.client.count

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object XYCloudCountManager {
    /**
     * Assigned only in init and read by showToast, so a toast before init would fail on the
     * uninitialized lateinit.
     */
    private lateinit var context: Application

    /**
     * Host-supplied source of the timeStamp and params used to request a token; when null, refresh
     * yields an empty secret.
     */
    private var uniqueIdRequest: UniqueIdRequest? = null

    /**用户密钥有效期*/
    private var userSecretValidity = 0L

    /**传输密钥*/
    private var appTransferKey = ""

    private var appKey = ""
    private var appId = ""

    /**主机*/
    var ryHost = "https://ryapi.example/"
    var mkHost = "https://mkapi.example/"

    /**oss*/
    var ossHost = ""

    /**是否是调试模式*/
    var isDebug = false

    /**
     * Relative paths resolved against the API hosts; initApiPath replaces all three together.
     */
    var coinInitPath = "coinApi/clapi/sdk/init"
    var coinLogPath = "coinLog/sdk/log/acceptLog"
    var coinLogShopPath = "coinLog/sdk/log/shop/acceptLog"

    /**
     * Must be called before onEvent; until appKey is non-empty, isInit returns false and events
     * are dropped.
     */
    fun init(context: Application, appId: String, appKey: String, transferKey: String) {
        this.context = context
        this.appId = appId
        this.appKey = appKey
        this.appTransferKey = transferKey
    }

    fun initApiHost(ryHost: String, mkHost: String, ossHost: String = "") {
        this.ryHost = ryHost
        this.mkHost = mkHost
        this.ossHost = ossHost
    }

    fun initApiPath(initPath: String, logPath: String, shopPath: String) {
        this.coinInitPath = initPath
        this.coinLogPath = logPath
        this.coinLogShopPath = shopPath
    }

    fun setUniqueIdRequest(callback: UniqueIdRequest?) {
        uniqueIdRequest = callback
    }

    fun isInit(): Boolean {
        return appKey.isNotEmpty()
    }

    /**刷新用户密钥请求中*/
    private val refreshInProgress = ConcurrentHashMap<String, Deferred<String>>()
    /**
     * SupervisorJob keeps one failed report or refresh from cancelling the other coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onEvent(
        eventCode: String,
        eventParams: HashMap<String, String>,
    ) {
        if (!isInit()) {
            return
        }
        // Events with no params or with a null or empty userId are dropped, which makes the later
        // non-null assertion on userId hold.
        if (isInvalid(eventParams)) {
            return
        }
        scope.launch {
            val userId = eventParams["userId"]!!
            // 获取/刷新 userSecret
            val userSecret = SpUtils.getInstance().getString2(
                "xy_cloud_count_sp_user_secret_" + userId
            )
            // The cached secret is reused only while unexpired and non-empty; otherwise a refresh
            // runs, which can yield an empty string that is still passed to reportEvent.
            val finalUserSecret =
                if (isUserSecretValid(userId) && userSecret.isNotEmpty()) userSecret
                else refreshUserSecretOnce(userId)

            // visit 延迟上报
            if (eventCode == "visit" || eventCode == "visitContent") {
                // -1 means the delay has not been fetched yet, so the config is read once and the
                // value is cached for later visit events.
                if (visitReportDelayTime < 0) {
                    visitReportDelayTime = getVisitEventReportDelayTime()
                }
                if (visitReportDelayTime <= 0) {
                    reportEvent(finalUserSecret, eventCode, eventParams)
                } else {
                    // The setting is in seconds; for example, 5 waits 5000 ms, then reports only
                    // if contentId is in visitNewsIds at that moment, and a null set drops the
                    // event.
                    delay(visitReportDelayTime * 1000L)
                    if (visitNewsIds?.contains(eventParams["contentId"]) == true) {
                        reportEvent(finalUserSecret, eventCode, eventParams)
                    }
                }
            } else {
                reportEvent(finalUserSecret, eventCode, eventParams)
            }
        }
    }

    private fun isInvalid(params: HashMap<String, String>): Boolean {
        return params.isEmpty() || params["userId"].isNullOrEmpty()
    }

    /**验证用户密钥有效期*/
    private fun isUserSecretValid(userId: String): Boolean {
        // The stored expiry is shifted one minute earlier. For example, a stored 1,000,000 becomes
        // 940,000; with nothing stored, -1 becomes -60001, which is always before the current
        // time, so the secret counts as invalid.
        if (userSecretValidity == 0L) {
            userSecretValidity = SpUtils.getInstance().getLong2(
                "xy_cloud_count_sp_time" + userId, -1
            ) - 60 * 1000
        }
        return userSecretValidity != 0L && System.currentTimeMillis() < userSecretValidity
    }

    /**
     * getOrPut keeps one Deferred per userId, so concurrent events for the same user await a
     * single refresh; the entry is removed after await so the next expiry starts a new one.
     */
    private suspend fun refreshUserSecretOnce(userId: String) = refreshInProgress.getOrPut(userId) {
        scope.async {
            // The coroutine resumes from inside the callback, or at once with an empty string
            // if no UniqueIdRequest is set.
            suspendCancellableCoroutine { cont ->
                val request = uniqueIdRequest
                if (request == null) {
                    cont.resume("") {}
                    return@suspendCancellableCoroutine
                }
                // 获取/刷新 userSecret
                request.onRequest(object : UniqueIdCallback {
                    override fun onCall(timeStamp: String?, params: String?) {
                        // Every failure path resumes with an empty string rather than throwing, so
                        // the awaiting event always continues.
                        if (timeStamp.isNullOrEmpty() || params.isNullOrEmpty()) {
                            cont.resume("") {}
                            return
                        }
                        scope.launch {
                            try {
                                val secretResponse = CloudCountServices().ryApi.getTokenInfo(
                                    mapOf("timeStamp" to timeStamp, "params" to params)
                                )
                                val secret = secretResponse.obj
                                if (!secretResponse.isSuccess || secret.isNullOrEmpty()) {
                                    cont.resume("") {}
                                    return@launch
                                }
                                // The token is read from the decrypted JSON; if decryption returns
                                // null, token is null and the refresh ends empty.
                                val token =
                                    AesUtil.decryptWithDefaultKey(secretResponse.obj ?: "")?.let {
                                        JSONObject(it).optString("token")
                                    }
                                if (token == null) {
                                    cont.resume("") {}
                                    return@launch
                                }
                                val deviceId = AppIdHelper.getAppId()
                                val coinInitResponse =
                                    CloudCountServices().mkApi.sendTokenizedRequest(
                                        coinInitPath, mapOf(
                                            "token" to token,
                                            "deviceId" to deviceId!!
                                        ), token
                                    )
                                // A failed init call or a missing us field ends the refresh,
                                // because the user secret is carried in us.
                                if (!coinInitResponse.isSuccess || coinInitResponse.obj?.us.isNullOrEmpty()) {
                                    cont.resume("") {}
                                    return@launch
                                }
                                // us is decrypted with the transfer key given to init, not with
                                // the default key used for the token.
                                val userSecret = AesUtil.decryptNoPadding(appTransferKey, coinInitResponse.obj?.us ?: "")
                                if (userSecret == null) {
                                    cont.resume("") {}
                                    return@launch
                                }
                                // The raw expireTime is stored here; the one-minute margin is
                                // applied only when isUserSecretValid reads it from SpUtils.
                                userSecretValidity = coinInitResponse.obj?.expireTime ?: 0L
                                SpUtils.getInstance().run {
                                    putString2("xy_cloud_count_sp_user_secret_" + userId, userSecret)
                                    putLong2("xy_cloud_count_sp_time" + userId, userSecretValidity)
                                }
                                cont.resume(userSecret) {}
                            } catch (e: Exception) {
                                Log.e("XYCloudCount", "refreshUserSecret error", e)
                                cont.resume("") {}
                            }
                        }
                    }
                })
            }
        }
    }.await().also {
        // Runs on every caller that awaited; remove is keyed by userId, so repeated removals have
        // no further effect.
        refreshInProgress.remove(userId)
    }

    /**
     * When false, server messages that would have been shown are skipped.
     */
    var isShowToast = true

    /**加密数据*/
    private fun encryptLogData(
        userSecret: String,
        eventCode: String,
        eventParams: HashMap<String, String>
    ): String {
        // The added keys go into the caller's map, so eventCode, timeStamp and deviceId are also
        // among the values that get signed below.
        val encryptedParams = eventParams
        encryptedParams["eventCode"] = eventCode
        val timeStamp = System.currentTimeMillis().toString()
        encryptedParams["timeStamp"] = timeStamp
        var deviceId = AppIdHelper.getAppId()
        encryptedParams["deviceId"] = deviceId
        val list = eventParams.values.toMutableList()
        list.add(userSecret)
        // Values are sorted and joined with no separator, so the signature is independent of map
        // order; for example, values "b", "a" and secret "c" sign "abc".
        val signStr = list.sorted().joinToString("")
        var signature: String? = ""
        if (!TextUtils.isEmpty(signStr)) {
            val hexDigits =
                charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.update(signStr.toString().toByteArray())
                val digest = md5.digest()
                val hexChars = CharArray(16 * 2)
                var k = 0
                // Each digest byte becomes two lowercase hex digits; for example, 0xA7 as Int is
                // -89, and the mask after ushr 4 gives 0xA, so it becomes "a7".
                for (i in 0..15) {
                    val byte0 = digest[i].toInt()
                    hexChars[k++] = hexDigits[0xF and (byte0 ushr 4)]
                    hexChars[k++] = hexDigits[0xF and byte0]
                }
                signature = String(hexChars)
            } catch (e: Exception) {
                e.printStackTrace()
                signature = null
            }
        }
        // 签名失败时写入 null
        (encryptedParams as HashMap<String, String?>)["signature"] = signature
        // The signature is added after the value list is built, so it is never part of its own
        // input.
        val jsonObj = JSONObject(encryptedParams.toMap())
        val json = jsonObj.toString()
        // A null from the encryption is sent as an empty data string.
        return AesUtil.encrypt(appTransferKey, json) ?: ""
    }

    private suspend fun reportEvent(
        userSecret: String,
        eventCode: String,
        eventParams: HashMap<String, String>
    ) {
        try {
            val data = encryptLogData(userSecret, eventCode, eventParams)
            // eventType "shop" selects the shop log path and sendCountData; every other value uses
            // the general log path.
            val it = eventParams["eventType"] == "shop"
            val result =
                if (it) CloudCountServices().ryApi.sendCountData(
                    coinLogShopPath,
                    mapOf("appKey" to appKey, "data" to data)
                )
                else CloudCountServices().ryApi.sendCountRequest(
                    coinLogPath,
                    mapOf("appKey" to appKey, "data" to data)
                )
            // A successful response with any message other than "success" is shown to the user,
            // and the status check below is then skipped.
            if (result.isSuccess && !result.msg.isNullOrEmpty() && result.msg != "success" && isShowToast) {
                showToast(result.msg ?: "")
                return
            }
            // For these two statuses the stored secret and expiry are cleared; the next event's
            // refresh depends on isUserSecretValid, which reads storage only while the in-memory
            // validity is 0.
            if (result.status == 60004 || result.status == 60006) {
                eventParams["userId"]?.let {
                    SpUtils.getInstance().run {
                        putString2("xy_cloud_count_sp_user_secret_" + it, "")
                        putLong2("xy_cloud_count_sp_time" + it, 0)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("XYCloudCount", "reportEvent error", e)
        }
    }

    /**
     * Toast must be shown on the main thread, so the call is posted to the main looper from the IO
     * coroutine.
     */
    private fun showToast(msg: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**内容ID集合*/
    var visitNewsIds: HashSet<String>? = null

    /**延迟上报时间（秒）*/
    var visitReportDelayTime = -1

    /**
     * Built lazily on first use and then reused; it is built with mkHost, and a later initApiHost
     * call does not rebuild it.
     */
    private var retrofit: Retrofit? = null

    /**
     * The result feeds visitReportDelayTime in seconds; 0, a missing value or any exception means
     * visit events are reported at once.
     */
    suspend fun getVisitEventReportDelayTime(): Int {
        return try {
            if (retrofit == null) {
                retrofit = Retrofit.Builder().baseUrl(mkHost)
                    .client(CloudCountHttp.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            // The config location is ossHost, then "newcoin/json/", then appId and "/config.json";
            // with an empty ossHost the path starts at "newcoin/".
            retrofit!!.create(CloudCountApi::class.java).fetchConfig(
                "${ossHost}newcoin/json/" +
                        appId + "/config.json"
            ).data?.visitEventLimitValue?.toInt() ?: 0
        } catch (e: Exception) {
            Log.e("TAG", "getVisitEventReportDelayTime error", e)
            0
        }
    }
}
