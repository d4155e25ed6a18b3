package com.dravator.client.count.model

/**
 * The cloud count server's answer: a status code, a message, and the payload in obj. Status 200
 * is success; 60004 and 60006 tell that the user's secret is no longer valid.
 */
class CloudCountBaseResponse<T>(
    val status: Int = 0,
    val msg: String? = null,
    val obj: T? = null
) {
    val isSuccess: Boolean
        get() = status == 200
}
