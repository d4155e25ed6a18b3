package net.dravator.stt

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.SttService

@Route(path = "/stt/SttService")
class SpeechToTextImpl : SttService{
    /**
     * Each call builds a new board and replaces any board still held by the manager.
     */
    override fun showTtsDialog(context: Context, onCompleted: ((String) -> Unit)?) {
        VoiceBoardManager.getInstance().startListening(context,onCompleted)
    }

    /**
     * Closes the board, then frees its recognizer and drops the reference, so a later release()
     * or stopListening() does nothing until startListening() runs again.
     */
    override fun dismissTtsDialog() {
        VoiceBoardManager.getInstance().stopListening()
        VoiceBoardManager.getInstance().release()
    }

    override fun release() {
        VoiceBoardManager.getInstance().stopListening()
        VoiceBoardManager.getInstance().release()
    }

    override fun init(context: Context?) {
    }
}
