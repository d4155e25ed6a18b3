package cn.eltetor

/**
 * Which speech input engine the voice board uses: 1 is iFlytek's (the read-aloud service's view),
 * any other value Ali's NUI recognizer.
 */
object EngineConfig {
    @JvmField
    var engineType: Int = 0
}
