/*
 * Builds the "appid=" parameter from the SPEECH_APPID metadata value.
 */
package net.dravator.tts

import cn.eltetor.ConfigUtils

class SpeechAppIdProvider {
    companion object {
        fun getAppIdParam(): String {
            return "appid=" + ConfigUtils.getMetaData("SPEECH_APPID")
        }
    }
}
