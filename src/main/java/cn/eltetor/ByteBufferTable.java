package cn.eltetor;

import java.nio.ByteBuffer;

public final class ByteBufferTable extends ByteBufferVector {
    public ByteBufferTable putInt(int i, ByteBuffer byteBuffer) {
        // Each element is 4 bytes wide, matching the getInt reads.
        reset(i, 4, byteBuffer);
        return this;
    }

    public int getInt(int i) {
        return this.buffer.getInt(elementPosition(i));
    }

    public long getUnsignedInt(int i) {
        // The mask keeps the low 32 bits, so -1 becomes 4294967295.
        return ((long) getInt(i)) & 4294967295L;
    }
}
