package cn.eltetor

/**
 * What the content-fusion SDK tells its lists, screens and float window: the topic loaded and the
 * grey mode switched.
 */
interface FusionListener {
    fun onTopicInfoLoaded(info: CtFusionInfo) {}

    fun onSadMode(on: Boolean) {}
}
