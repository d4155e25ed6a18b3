package cn.eltetor;

/**
 * Hears a speech recognizer: partial and final results, events, errors and the end of a session.
 */
public interface RecognizeListener<T> {
    void onPartialResult(T result, int code);

    void onFinalResult(T result, int confidence);

    void onRecognizeEvent(T info, int code);

    void onRecognizeError(T info, int code);

    void onStatusChanged(int code);

    void onAudioData(byte[] bytes, int code);

    void onSessionEnd();
}
