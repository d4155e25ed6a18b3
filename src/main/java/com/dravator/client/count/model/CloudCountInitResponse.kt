package com.dravator.client.count.model

/**
 * The payload of the coin SDK's init: the user's secret (us), encrypted with the app's transfer
 * key, and the time in milliseconds until which it is valid.
 */
class CloudCountInitResponse(
    val us: String? = null,
    val expireTime: Long? = null
)
