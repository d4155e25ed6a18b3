/*
 * Keeps at most one speech-input board alive in the process and passes its recognized text to the
 * caller's callback. startListening tears down any earlier board, builds a new one, attaches a
 * recognizer view chosen by EngineConfig.engineType and shows it. stopListening dismisses the
 * board, and release frees its recognizer and drops the reference.
 */
package net.dravator.stt

import android.app.Activity
import android.content.Context
import cn.eltetor.ActivityViewProvider
import cn.eltetor.EngineConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.NuiAliService
import com.dravator.basic.common.service.TtsService
import net.dravator.stt.ui.SecondVoiceBoard

class VoiceBoardManager private constructor() {

    private var voiceBoard: SecondVoiceBoard? = null

    companion object {
        @Volatile private var instance: VoiceBoardManager? = null

        fun getInstance(): VoiceBoardManager {
            return instance ?: synchronized(this) {
                instance ?: VoiceBoardManager().also { instance = it }
            }
        }
    }

    /**
     * When engineType is not 1, the context must be an Activity because the NUI branch casts it.
     * Otherwise a ClassCastException is thrown after the new board has already been stored in
     * voiceBoard.
     */
    fun startListening(context: Context, onCompleted: ((String) -> Unit)?) {
        stopListening()
        release()
        voiceBoard = SecondVoiceBoard(context).apply {
            setCallback { notifyCompleted(onCompleted,it) }
        }
        // Engine type 1 uses the TTS service view, otherwise the NUI recognizer
        val engine: ActivityViewProvider = if(EngineConfig.engineType == 1){
            ARouter.getInstance().navigation(TtsService::class.java).createTtsView()
        }else{
            ARouter.getInstance().navigation(NuiAliService::class.java).createRecognizer(context as Activity)
        }
        voiceBoard?.setRecognizerFactory(engine)
        voiceBoard?.show()
    }
    fun stopListening(){
        voiceBoard?.dismissDialog()
    }
    fun release(){
        voiceBoard?.releaseRecognizer()
        voiceBoard = null
    }

    private fun notifyCompleted(callback: ((String) -> Unit)?, text: String) {
        callback?.invoke(text)
    }


}
