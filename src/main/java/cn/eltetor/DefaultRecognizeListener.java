package cn.eltetor;

import com.dravator.basic.common.widget.stt.RecognizeInfo;

/**
 * A listener of the voice boards' recognizers, whose results are RecognizeInfo.
 */
public interface DefaultRecognizeListener extends RecognizeListener<RecognizeInfo> {
}
