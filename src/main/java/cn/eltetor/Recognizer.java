package cn.eltetor;

/**
 * A speech recognizer of a voice board: it listens from start until stop (which keeps what was
 * heard) or cancel (which drops it), and tells its listener.
 */
public interface Recognizer<T> {
    void start();

    void stop();

    void cancel();

    void release();

    void setListener(RecognizeListener<T> listener);
}
