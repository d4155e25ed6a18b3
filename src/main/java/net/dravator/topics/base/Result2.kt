/*
 * Models a request outcome as one of four states: loading, completion, success with data that may
 * be null, or error with an optional message, throwable and code. An error builds its display text
 * from the message, or from its throwable when the message is missing, and can show that text as a
 * toast.
 */
package net.dravator.topics.base

import android.text.TextUtils
import cn.eltetor.ThrowableMessages
import cn.eltetor.ToastUtils2

sealed class Result2<out R> {
    data class Error(
        private val message: String? = "",
        private val throwable: Throwable? = null,
        private val code: Int? = null
    ) : Result2<Nothing>() {
        fun getErrorMessage() = message
        fun getErrorThrowable() = throwable
        fun getErrorCode() = code

        /**
         * 优先使用服务器返回的 message，为空时使用 [ThrowableMessages.of] 给出的错误信息
         */
        fun toDisplayMessage(): String {
            // TextUtils.isEmpty treats a null message and an empty message alike, so the `!!`
            // branch runs only when the message has text.
            return if (TextUtils.isEmpty(message)) {
                ThrowableMessages.of(throwable)
            } else {
                message!!
            }
        }

        fun showToast() {
            val toastMessage = toDisplayMessage()
            if (!TextUtils.isEmpty(toastMessage)) {
                ToastUtils2.show(toastMessage)
            }
        }
    }

    object Loading2 : Result2<Nothing>()
    object Completion : Result2<Nothing>()
    /**
     * data may be null, so value readers must handle null.
     */
    data class Success<out T>(private val data: T?) : Result2<T>() {
        val value: T? get() = data
    }
}
