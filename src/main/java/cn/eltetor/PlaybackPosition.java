/*
 * Immutable pair of a time in microseconds and a position, with ZERO holding both at zero and
 * value-based equality.
 */
package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
@UnstableApi
public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * Note the argument order: timeUs comes first, then position.
     */
    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition other = (PlaybackPosition) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    public int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits. Equal objects still get equal
        // hashes.
        return ((int) this.timeUs) * 31 + ((int) this.position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
