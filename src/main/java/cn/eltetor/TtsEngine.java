/*
 * getPageView returns a new DialogRecognizer on each call, wrapping an iFlytek RecognizerDialog
 * set to Mandarin Chinese. The dialog sends text in pieces through onResult. Each piece is added
 * to one buffer, and the buffer is handed to the listener as a partial result, or on the last
 * piece as the final result followed by the end of the session. start clears the buffer before
 * showing the dialog and cancel clears it too, while stop only dismisses it. release also drops
 * the listener, so later callbacks reach no one.
 */
package cn.eltetor;

import android.app.Activity;

import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * The iFlytek speech input of the voice board (engine type 1): iFlytek's listening dialog hears
 * the speech, and its text goes to the board as the final result.
 */
public class TtsEngine implements ActivityViewProvider {

    @Override
    public Recognizer<RecognizeInfo> getPageView(Activity activity) {
        return new DialogRecognizer(activity);
    }

    public static class DialogRecognizer implements Recognizer<RecognizeInfo>, RecognizerDialogListener {
        public final RecognizerDialog dialog;
        public RecognizeListener<RecognizeInfo> listener;
        public final StringBuilder text = new StringBuilder();

        public DialogRecognizer(Activity activity) {
            dialog = new RecognizerDialog(activity, TtsManager.initListener);
            dialog.setParameter("language", "zh_cn");
            dialog.setParameter("accent", "mandarin");
            dialog.setListener(this);
        }

        @Override
        public void start() {
            text.setLength(0);
            dialog.show();
        }

        @Override
        public void stop() {
            dialog.dismiss();
        }

        @Override
        public void cancel() {
            text.setLength(0);
            dialog.dismiss();
        }

        @Override
        public void release() {
            dialog.dismiss();
            listener = null;
        }

        @Override
        public void setListener(RecognizeListener<RecognizeInfo> listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // Text is appended even when there is no listener, and each result carries the whole
            // text so far: pieces "ab" and then "cd" are reported as "ab" and then "abcd".
            text.append(TtsManager.getResultText(result));
            if (listener == null) {
                return;
            }
            if (isLast) {
                listener.onFinalResult(new RecognizeInfo(text.toString()), 0);
                listener.onSessionEnd();
            } else {
                listener.onPartialResult(new RecognizeInfo(text.toString()), 0);
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (listener != null) {
                // An error passes on no recognised text, only iFlytek's error code, and it ends
                // the session the same way a final result does.
                listener.onRecognizeError(null, error.getErrorCode());
                listener.onSessionEnd();
            }
        }
    }
}
