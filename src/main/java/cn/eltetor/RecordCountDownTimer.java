/*
 * Counts seconds on the main thread by posting one Runnable again every 1000 ms. start resets the
 * count and restarts the chain, cancel stops it, and the chain ends by itself after MAX_SECONDS.
 */
package cn.eltetor;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks once a second while recording, handing over the seconds recorded so far; after the
 * longest recording (10 minutes) it finishes by itself.
 */
public class RecordCountDownTimer {

    public interface OnTimerListener {
        void onTick(int seconds);

        void onFinish();
    }

    public static final int MAX_SECONDS = 600;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            // Worked example: the run that raises seconds to 601 calls onFinish instead of onTick
            // and posts nothing more. So onTick sees 1 to 600, and onFinish comes one second after
            // the last tick.
            if (seconds > MAX_SECONDS) {
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(seconds);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Drops any pending tick first, so calling start twice never runs two chains.
        handler.removeCallbacks(tick);
        seconds = 0;
        handler.postDelayed(tick, 1000);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
