package cn.eltetor;

import android.app.Activity;

import com.dravator.basic.common.widget.stt.RecognizeInfo;

/**
 * The recognizer of a voice board that was given none: iFlytek's listening dialog.
 */
public class DefaultRecognizerFactory implements ActivityViewProvider {
    @Override
    public Recognizer<RecognizeInfo> getPageView(Activity activity) {
        return new TtsEngine.DialogRecognizer(activity);
    }
}
