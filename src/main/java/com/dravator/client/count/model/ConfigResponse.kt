package com.dravator.client.count.model

/**
 * The app's cloud count configuration file.
 */
class ConfigResponse(
    val data: Config? = null
) {
    /**
     * visitEventLimitValue: seconds that a visit event waits before it is reported.
     */
    class Config(
        val visitEventLimitValue: String? = null
    )
}
