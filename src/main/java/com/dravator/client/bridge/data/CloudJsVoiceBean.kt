package com.dravator.client.bridge.data

import androidx.annotation.Keep

/**
 * The client page's voice recording answer: whether recording started (true) or can't (false,
 * the permission is missing), and once recorded the file's path and its audio as a base64 data
 * URI.
 */
@Keep
class CloudJsVoiceBean @JvmOverloads constructor(
    var path: String?,
    var data: String? = null,
    var start: Boolean = false
)
