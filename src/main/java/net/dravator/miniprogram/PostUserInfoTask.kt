package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.Continuation

/**
 * Reports a user's entering (operateType 1) or leaving (2) a mini program to the server's
 * behaviour log; a failed report is only logged.
 */
class PostUserInfoTask(
    private val map: HashMap<*, *>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    constructor(map: HashMap<*, *>, context: Context, continuation: Continuation<*>?) : this(map, context)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val form = FormBody.Builder()
            map.forEach { (k, v) -> form.add(k.toString(), v?.toString().orEmpty()) }
            val client = ApiFactory.httpClientLazy.value as OkHttpClient
            client.newCall(Request.Builder().url(AppHostConfig.host + "miniprogramlog/behavior").post(form.build()).build())
                .execute().close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
