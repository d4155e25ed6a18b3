package cn.eltetor;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

@UnstableApi
public final class ChunkBuffer {


    public final int type;
    public byte[] buffer;

    public boolean active;
    public boolean complete;
    public int size;

    public ChunkBuffer(int type, int initialCapacityBytes) {
        this.type = type;
        // the first three bytes hold a prefix ending in 1
        buffer = new byte[3 + initialCapacityBytes];
        buffer[2] = 1;
    }


    /**
     * Begins a new chunk if the given type matches this buffer's type.
     */
    public void begin(int type) {
        // begin must not be called while a chunk is still active.
        Assertions.checkState(!active);
        // On a type mismatch the buffer stays inactive, and append and consume are ignored until
        // the next begin.
        active = type == this.type;
        if (active) {
            size = 3;
            complete = false;
        }
    }



    /**
     * Attempts to append data for the chunk being accumulated.
     */
    public void append(byte[] data, int offset, int limit) {
        if (!active) {
            return;
        }
        int readLength = limit - offset;
        if (buffer.length < size + readLength) {
            // Growth doubles the needed size: size 3 plus 10 bytes is 13, so the new length is 26.
            buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
        }
        System.arraycopy(data, offset, buffer, size, readLength);
        size += readLength;
    }

    /**
     * Ends the chunk being accumulated.
     */
    public boolean consume(int discardPadding) {
        if (!active) {
            return false;
        }
        // Trims discardPadding bytes off the end. The result is not checked against the 3-byte
        // prefix.
        size -= discardPadding;
        active = false;
        complete = true;
        return true;
    }

    /**
     * Returns whether the chunk has been fully accumulated.
     */
    public boolean isComplete() {
        return complete;
    }

    /**
     * Resets the active and complete state.
     */
    public void reset() {
        active = false;
        complete = false;
    }
}
