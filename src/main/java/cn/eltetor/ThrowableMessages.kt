package cn.eltetor

import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * The text shown for a failed request's throwable: a network fault, a server's HTTP error, or the
 * throwable's own message; empty for none.
 */
object ThrowableMessages {

    @JvmStatic
    fun of(throwable: Throwable?): String {
        return when (throwable) {
            null -> ""
            is SocketTimeoutException -> "请查看网络连接或稍后重试"
            is HttpException -> "网络请求错误"
            is IOException -> "网络无法连接"
            else -> throwable.message ?: ""
        }
    }
}
