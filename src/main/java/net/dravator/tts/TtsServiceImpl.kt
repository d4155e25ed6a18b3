/*
 * Implements the TtsService registered at /tts/TtsService on top of the iFlytek SDK and the shared
 * TtsManager synthesizer. init creates the SpeechUtility with the app id parameter. startSpeaking,
 * pause, resume and stop each fetch the synthesizer from TtsManager and do nothing when it is
 * null. State is read and written through TtsManager, and destroy releases it.
 */
package net.dravator.tts

import android.content.Context
import cn.eltetor.ActivityViewProvider
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.TtsEngine
import cn.eltetor.TtsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import com.dravator.basic.common.service.TtsService

@Route(path = "/tts/TtsService")
class TtsServiceImpl : TtsService {
    override fun init(context: Context?) {
        // The parameter string comes from SpeechAppIdProvider, for example "appid=" followed by
        // the metadata value.
        SpeechUtility.createUtility(context, SpeechAppIdProvider.getAppIdParam())
        Setting.setShowLog(false)
    }

    override fun startSpeaking(speakContent: String?, speakEnglish: Boolean,
        onSpeakBegin: (() -> Unit)?,
        onBufferProgress: ((Int, Int, Int, String?) -> Unit)?,
        onSpeakPaused: (() -> Unit)?,
        onSpeakResumed: (() -> Unit)?,
        onSpeakProgress: ((Int, Int, Int) -> Unit)?,
        onCompleted: ((String?) -> Unit)?) {
        val content = speakContent
        val synthesizer = TtsManager.getInstance().synthesizer
        if (synthesizer != null) {
            // The voice is set on each call, so it follows that call's speakEnglish flag.
            synthesizer.setParameter("voice_name", AppFeatureSwitches.getXunFeiTtsVoiceName(
                speakEnglish
            ))
            // Each occurrence of the term gets the "[=le4]" suffix before synthesis. Text without
            // it, or null, passes through unchanged.
            synthesizer.startSpeaking(if (speakContent != null && speakContent.contains("霍林郭勒")) speakContent.replace(
                "霍林郭勒",
                "霍林郭勒[=le4]"
            ) else content, SpeechListener(onSpeakBegin, onBufferProgress, onSpeakPaused, onSpeakResumed, onSpeakProgress, onCompleted))
        }
    }

    override fun pause() {
        val synthesizer = TtsManager.getInstance().synthesizer
        if (synthesizer != null) {
            synthesizer.pauseSpeaking()
        }
    }

    override fun resume() {
        val synthesizer = TtsManager.getInstance().synthesizer
        if (synthesizer != null) {
            synthesizer.resumeSpeaking()
        }
    }

    override fun stop() {
        val synthesizer = TtsManager.getInstance().synthesizer
        if (synthesizer != null) {
            synthesizer.stopSpeaking()
        }
    }

    override fun getState(): Int {
        return TtsManager.getInstance().state
    }

    override fun setState(state: Int) {
        TtsManager.setState(state)
    }

    /**
     * Each call returns a new TtsEngine.
     */
    override fun createTtsView(): ActivityViewProvider {
        return TtsEngine()
    }

    override fun destroy() {
        TtsManager.getInstance().release()
    }
}
