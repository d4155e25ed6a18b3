/*
 * Tracks an AudioTrack's playback position through a small state machine that decides how often
 * the platform timestamp is queried. Callers pass the current time to maybePollTimestamp, which is
 * throttled by sampleIntervalUs, asks the nested poller for a timestamp, and then moves between
 * states. Each state sets its own poll interval in setState. The nested poller turns the raw frame
 * position into a continuous count by tracking wraps and expected resets. reset restarts the state
 * machine, while reportError parks it in a slower error poll until resetIfError or reset is
 * called.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Polls the timestamp of an {@link AudioTrack}, adapting the poll interval to whether timestamps
 * are available and advancing.
 */
public final class AudioPositionTracker {

    /** Waiting for the first timestamp after a reset. */
    public static final int STATE_INITIALIZING = 0;
    /** A timestamp is available but its position has not advanced yet. */
    public static final int STATE_TIMESTAMP = 1;
    /** Timestamps are available and their position is advancing. */
    public static final int STATE_TIMESTAMP_ADVANCING = 2;
    /** No timestamp arrived while initializing. */
    public static final int STATE_NO_TIMESTAMP = 3;
    /** Set after an error was reported. */
    public static final int STATE_ERROR = 4;
    /**
     * Poll intervals in microseconds: 10 ms while waiting for or confirming a timestamp, 10 s once
     * the state has settled, and 0.5 s after an error.
     */
    public static final int FAST_POLL_INTERVAL_US = 10000;
    public static final int SLOW_POLL_INTERVAL_US = 10000000;
    public static final int ERROR_POLL_INTERVAL_US = 500000;
    /**
     * How long, in microseconds, the initializing state waits for a first timestamp before it
     * gives up and moves to STATE_NO_TIMESTAMP.
     */
    public static final int INITIALIZING_DURATION_US = 500000;

    /**
     * Holds one of the STATE_ constants; setState writes it together with the matching
     * sampleIntervalUs.
     */
    public int state;
    /**
     * Microsecond time taken from System.nanoTime on each entry to STATE_INITIALIZING; used both
     * to reject older timestamps and to time the initializing window.
     */
    public long baseSystemTimeUs;
    public long sampleIntervalUs;
    /**
     * Zeroed on reset, so the next maybePollTimestamp call is not held back by the interval check.
     */
    public long lastTimestampSampleTimeUs;
    /**
     * Frame position of the first accepted timestamp, or -1 after a reset; a later, larger
     * position marks the timestamp as advancing.
     */
    public long initialTimestampPositionFrames;
    @Nullable
    public final AudioTimestampPoller audioTimestampPoller;

    /**
     * The poller is created before reset, because reset only enters STATE_INITIALIZING when a
     * poller exists.
     */
    public AudioPositionTracker(AudioTrack audioTrack) {
        audioTimestampPoller = new AudioTimestampPoller(audioTrack);
        reset();
    }

    public void resetIfError() {
        if (state == STATE_ERROR) {
            reset();
        }
    }

    /**
     * Forwards to the poller, so the next backwards jump in the raw position is absorbed as an
     * offset instead of being counted as a wrap.
     */
    public void expectFramePositionReset() {
        AudioTimestampPoller poller = audioTimestampPoller;
        if (poller != null) {
            poller.expectFramePositionReset();
        }
    }

    public long getTimestampPositionFrames() {
        AudioTimestampPoller poller = audioTimestampPoller;
        // Returns -1 when there is no poller.
        return poller != null ? poller.getFramePosition() : -1L;
    }

    public long getTimestampSystemTimeUs() {
        AudioTimestampPoller poller = audioTimestampPoller;
        // Falls back to a large negative sentinel when there is no poller.
        return poller != null ? poller.getSystemTimeUs() : -9223372036854775807L;
    }

    public boolean isTimestampAdvancing() {
        return state == STATE_TIMESTAMP_ADVANCING;
    }

    public boolean hasTimestamp() {
        int state = this.state;
        return state == STATE_TIMESTAMP || state == STATE_TIMESTAMP_ADVANCING;
    }

    /**
     * Polls a new timestamp if the current sample interval has elapsed.
     *
     * @param systemTimeUs The current system time in microseconds.
     * @return Whether a usable timestamp was obtained.
     */
    public boolean maybePollTimestamp(long systemTimeUs) {
        AudioTimestampPoller poller = audioTimestampPoller;
        // Throttle check: with lastTimestampSampleTimeUs 1,000,000 and a 10,000 interval, a call
        // at 1,005,000 returns false and a call at 1,010,000 polls.
        if (poller == null || systemTimeUs - lastTimestampSampleTimeUs < sampleIntervalUs) {
            return false;
        }
        // The sample time is recorded before polling, so a failed poll also waits a full interval
        // before the next attempt.
        lastTimestampSampleTimeUs = systemTimeUs;
        boolean updatedTimestamp = poller.pollTimestamp();
        switch (state) {
            case STATE_INITIALIZING:
                if (updatedTimestamp) {
                    // A stale timestamp leaves the state as initializing and returns false; the
                    // next attempt comes after the fast interval.
                    if (poller.getSystemTimeUs() < baseSystemTimeUs) {
                        // The timestamp was taken before this tracker was (re)initialized.
                        return false;
                    }
                    initialTimestampPositionFrames = poller.getFramePosition();
                    setState(STATE_TIMESTAMP);
                } else if (systemTimeUs - baseSystemTimeUs > INITIALIZING_DURATION_US) {
                    setState(STATE_NO_TIMESTAMP);
                }
                break;
            case STATE_TIMESTAMP:
                if (updatedTimestamp) {
                    // The comparison is strict, so an unchanged position keeps the fast interval
                    // until the frames actually move.
                    if (poller.getFramePosition() > initialTimestampPositionFrames) {
                        setState(STATE_TIMESTAMP_ADVANCING);
                    }
                } else {
                    // Losing the timestamp before it advanced starts over from initializing.
                    reset();
                }
                break;
            case STATE_TIMESTAMP_ADVANCING:
                if (!updatedTimestamp) {
                    reset();
                }
                break;
            case STATE_NO_TIMESTAMP:
                // A timestamp that shows up after giving up triggers a reset, so it is confirmed
                // again from the start.
                if (updatedTimestamp) {
                    reset();
                }
                break;
            // The error state still polls and reports the result, but it never changes state here;
            // only reset or resetIfError leaves it.
            case STATE_ERROR:
                break;
            default:
                throw new IllegalStateException();
        }
        return updatedTimestamp;
    }

    public void reportError() {
        setState(STATE_ERROR);
    }

    public void reset() {
        if (audioTimestampPoller != null) {
            setState(STATE_INITIALIZING);
        }
    }

    public final void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_INITIALIZING:
                // Together with the new base time, this makes the first poll after a reset happen
                // immediately.
                lastTimestampSampleTimeUs = 0L;
                initialTimestampPositionFrames = -1L;
                baseSystemTimeUs = System.nanoTime() / 1000L;
                sampleIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case STATE_TIMESTAMP:
                sampleIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case STATE_TIMESTAMP_ADVANCING:
            case STATE_NO_TIMESTAMP:
                sampleIntervalUs = SLOW_POLL_INTERVAL_US;
                break;
            case STATE_ERROR:
                sampleIntervalUs = ERROR_POLL_INTERVAL_US;
                break;
            default:
                throw new IllegalStateException();
        }
    }

    /** Reads timestamps of an {@link AudioTrack} and keeps a continuous frame position. */
    public static final class AudioTimestampPoller {
        /**
         * Number of detected wraps of the raw position; each one adds 2^32 frames to the
         * accumulated position.
         */
        public long rawTimestampFramePositionWrapCount;
        public long lastTimestampRawPositionFrames;
        public long accumulatedRawTimestampFramePosition;
        /**
         * Set by expectFramePositionReset and cleared when the next backwards jump is consumed as
         * a reset.
         */
        public boolean framePositionResetExpected;
        /**
         * Sum of the raw positions seen just before each expected reset, so the accumulated
         * position keeps rising across resets.
         */
        public long rawTimestampFramePositionOffset;
        public final AudioTrack audioTrack;
        public final AudioTimestamp timestamp;

        public AudioTimestampPoller(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            timestamp = new AudioTimestamp();
        }

        public void expectFramePositionReset() {
            framePositionResetExpected = true;
        }

        public long getFramePosition() {
            return accumulatedRawTimestampFramePosition;
        }

        public long getSystemTimeUs() {
            return timestamp.nanoTime / 1000L;
        }

        public boolean pollTimestamp() {
            // Fills the reused timestamp object; when the call returns false, all position fields
            // here are left unchanged.
            boolean updatedTimestamp = audioTrack.getTimestamp(timestamp);
            if (updatedTimestamp) {
                long rawPositionFrames = timestamp.framePosition;
                long lastRawPositionFrames = lastTimestampRawPositionFrames;
                // A raw position lower than the previous one is read either as an expected reset
                // or as a wrap, depending on the flag.
                if (lastRawPositionFrames > rawPositionFrames) {
                    if (framePositionResetExpected) {
                        // For example, a last raw position of 48,000 followed by 100 after a reset
                        // raises the offset by 48,000, so the accumulated position becomes 48,100
                        // plus any earlier offset.
                        rawTimestampFramePositionOffset += lastRawPositionFrames;
                        framePositionResetExpected = false;
                    } else {
                        // The 32-bit frame position wrapped around.
                        rawTimestampFramePositionWrapCount += 1L;
                    }
                }
                lastTimestampRawPositionFrames = rawPositionFrames;
                // For example, with one wrap and raw position 500 the result is 500 +
                // 4,294,967,296 = 4,294,967,796, plus the offset.
                accumulatedRawTimestampFramePosition = rawPositionFrames + rawTimestampFramePositionOffset
                        + (rawTimestampFramePositionWrapCount << 32);
            }
            return updatedTimestamp;
        }
    }
}
