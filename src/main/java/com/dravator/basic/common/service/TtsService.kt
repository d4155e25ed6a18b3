/*
 * Declares an ARouter provider for speech output. startSpeaking takes the text and optional
 * callbacks for begin, buffering, pause, resume, progress and completion. The callbacks default to
 * null, so callers pass only the ones they need. pause, resume, stop and destroy control playback.
 */
package com.dravator.basic.common.service

import cn.eltetor.ActivityViewProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface TtsService : IProvider {
    fun startSpeaking(
        speakContent: String?,
        speakEnglish: Boolean = false,
        onSpeakBegin: (() -> Unit)? = null,
        onBufferProgress: ((Int, Int, Int, String?) -> Unit)? = null,
        onSpeakPaused: (() -> Unit)? = null,
        onSpeakResumed: (() -> Unit)? = null,
        onSpeakProgress: ((Int, Int, Int) -> Unit)? = null,
        onCompleted: ((String?) -> Unit)? = null
    )
    fun pause()
    fun resume()
    fun stop()
    fun destroy()
    fun createTtsView(): ActivityViewProvider
    /**
     * State is a plain Int with no values defined here; getState and setState read and write it.
     */
    fun getState(): Int
    fun setState(state: Int)
}
