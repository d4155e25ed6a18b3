package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.Continuation

/**
 * Fetches a program's app.json from the host and keeps it (and the time it was fetched) in the
 * preferences; when the fetch fails the kept copy, or "", is handed on instead. onSuccess runs on
 * the main thread.
 */
class FetchWithFallbackTask(
    private val context: Context,
    private val appCode: String,
    private val onSuccess: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    constructor(context: Context, appCode: String, onSuccess: (String) -> Unit, continuation: Continuation<*>?) :
            this(context, appCode, onSuccess)

    override suspend fun invoke(scope: CoroutineScope) {
        val code = AppPathUtils.parseAppCode(appCode)
        val json = withContext(Dispatchers.IO) {
            fetch(code) ?: cached(code)
        }
        withContext(Dispatchers.Main) { onSuccess(json) }
    }

    private fun fetch(code: String): String? = try {
        val client = ApiFactory.httpClientLazy.value as OkHttpClient
        client.newCall(Request.Builder().url(AppHostConfig.getAppJsonUrl().format(code)).build()).execute().use { response ->
            val body = response.body?.string()
            if (response.isSuccessful && !body.isNullOrBlank()) {
                PrefsHolder.putString(context, AppPathUtils.getJsonKey(code), body)
                PrefsHolder.putLong(context, AppPathUtils.getTimeKey(code), System.currentTimeMillis())
                body
            } else {
                null
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun cached(code: String): String {
        PrefsHolder.init(context)
        return PrefsHolder.preferences.getString(AppPathUtils.getJsonKey(code), "") ?: ""
    }
}
