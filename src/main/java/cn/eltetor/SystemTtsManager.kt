/*
 * Wraps one shared system TextToSpeech engine that is created lazily on the first speak request.
 * speakWithCallbacks stores the caller's callbacks and language in singleton fields, then speaks
 * at once if the engine is ready or otherwise waits for initialisation. The engine's init callback
 * reports through finishInit to the single pending request. The utterance listener forwards
 * progress to whichever callbacks were stored last. release shuts the engine down, so the next
 * speak call starts a fresh initialisation.
 */
package cn.eltetor

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale

/**
 * 系统 TTS 轻工具类
 *
 * 使用系统内置 TTS。
 */
object SystemTtsManager {

    private const val TAG = "SystemTTSManager"

    // ----------------------------------------------------
    // 内部状态
    // ----------------------------------------------------

    private var tts: TextToSpeech? = null
    /**
     * True only after a successful init with a supported language; release resets it.
     */
    private var ready = false

    /**
     * One slot per event: each speak call overwrites these, so events from an earlier utterance
     * fire the newest caller's callbacks.
     */
    private var onStartCallback: (() -> Unit)? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var onStopCallback: (() -> Unit)? = null
    private var onErrorCallback: (() -> Unit)? = null

    /**
     * Kept between calls so speakInternal can reapply it to an engine that was first set up for
     * the other language.
     */
    private var language: Locale = Locale.CHINA

    /**
     * Holds at most one waiting request; a newer call during initialisation replaces the older
     * one, which then never hears back.
     */
    private var pendingInit: ((Boolean) -> Unit)? = null

    // ----------------------------------------------------
    // 对外 API
    // ----------------------------------------------------

    /**
     * 朗读文本
     *
     * @param text 要朗读的文本
     * @param speakEnglish true=英文，false=中文
     */
    @JvmOverloads
    fun speakWithCallbacks(
        context: Context,
        text: String,
        speakEnglish: Boolean = false,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // A blank text returns before the stored callbacks are replaced.
        if (text.isBlank()) return

        // 重置回调
        onStartCallback = onStart
        onCompleteCallback = onComplete
        onStopCallback = onStop
        onErrorCallback = onError

        // 设置语言
        language = if (speakEnglish) Locale.ENGLISH else Locale.CHINA

        // Both checks are needed: an engine still initialising is non-null while ready stays
        // false, so that path waits for initialisation.
        if (ready && tts != null) {
            speakInternal(text)
        } else {
            // The application context keeps the singleton engine from holding the caller's
            // Activity.
            initEngine(context.applicationContext) {
                if (it) speakInternal(text)
                else onErrorCallback?.invoke()
            }
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        // onStop fires even when no engine exists or nothing is playing.
        tts?.stop()

        onStopCallback?.invoke()
    }

    /**
     * 释放 TTS 引擎并清空回调
     */
    fun release() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        // Together with tts = null, this forces the next speak call through initEngine.
        ready = false

        onStartCallback = null
        onCompleteCallback = null
        onStopCallback = null
        onErrorCallback = null

        Log.d(TAG, "TTS 已释放")
    }

    // ----------------------------------------------------
    // 内部方法
    // ----------------------------------------------------

    private fun initEngine(context: Context, onResult: (Boolean) -> Unit) {
        // An engine that exists but is not ready is still initialising; the latest request is
        // answered when initialisation finishes.
        pendingInit = onResult
        // Only one engine is ever created at a time; a second request while one exists just waits
        // on pendingInit.
        if (tts != null) {
            return
        }

        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The language is checked at engine creation and reapplied before each utterance.
                val result = tts?.setLanguage(language)
                // An unsupported language counts as an init failure and tears down the engine.
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Log.e(TAG, "语言不支持: $language")
                    finishInit(false)
                    return@TextToSpeech
                }
                // Set before finishInit so that the pending request's speakInternal call runs on a
                // ready engine.
                ready = true
                setUtteranceListener()
                Log.d(TAG, "TTS 初始化成功")
                finishInit(true)
            } else {
                Log.e(TAG, "TTS 初始化失败: $status")
                finishInit(false)
            }
        }
    }

    /**
     * Clears pendingInit before invoking it, so a callback that starts a new request does not lose
     * its own pending entry.
     */
    private fun finishInit(success: Boolean) {
        val callback = pendingInit
        pendingInit = null
        if (!success) {
            // On failure the engine is discarded, and the next speak call retries creation from
            // scratch.
            tts?.shutdown()
            tts = null
        }
        callback?.invoke(success)
    }

    /**
     * Installed once per engine after successful init; the listener reads the callback fields each
     * time an event fires.
     */
    private fun setUtteranceListener() {
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {

            override fun onStart(utteranceId: String?) {
                onStartCallback?.invoke()
            }

            override fun onDone(utteranceId: String?) {
                onCompleteCallback?.invoke()
            }

            override fun onError(utteranceId: String?) {
                onErrorCallback?.invoke()
            }
        })
    }

    private fun speakInternal(text: String) {
        // Millisecond timestamp id; the listener ignores ids, so collisions do not change which
        // callbacks run.
        val utteranceId = "tts_" + System.currentTimeMillis()

        tts?.setLanguage(language)

        // QUEUE_FLUSH drops whatever is speaking or queued, so each call replaces the previous
        // utterance.
        tts?.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            null,
            utteranceId
        )
    }
}
