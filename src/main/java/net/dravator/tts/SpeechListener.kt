/*
 * Adapts the iFlytek SynthesizerListener interface to optional Kotlin lambdas, so
 * TtsServiceImpl.startSpeaking callers pass plain functions. Each callback forwards its arguments
 * unchanged to the matching lambda and does nothing when that lambda is null.
 */
package net.dravator.tts

import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener

class SpeechListener(
    private val onSpeakBegin: (() -> Unit)?,
    private val onBufferProgress: ((Int, Int, Int, String?) -> Unit)?,
    private val onSpeakPaused: (() -> Unit)?,
    private val onSpeakResumed: (() -> Unit)?,
    private val onSpeakProgress: ((Int, Int, Int) -> Unit)?,
    private val onCompleted: ((String?) -> Unit)?
) : SynthesizerListener {

    override fun onSpeakBegin() {
        onSpeakBegin?.invoke()
    }

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
        onBufferProgress?.invoke(percent,beginPos,endPos,info)
    }

    override fun onSpeakPaused() {
        onSpeakPaused?.invoke()
    }

    override fun onSpeakResumed() {
        onSpeakResumed?.invoke()
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        onSpeakProgress?.invoke(percent, beginPos, endPos)
    }

    override fun onCompleted(error: SpeechError?) {
        // The SpeechError is reduced to its plain description text. A null error gives null, so
        // the lambda gets null rather than a message.
        onCompleted?.invoke(error?.getPlainDescription(true))
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

    }
}
