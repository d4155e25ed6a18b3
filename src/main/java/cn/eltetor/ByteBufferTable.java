/*
 * Reads 32-bit ints from a FlatBuffers vector of 4-byte elements, either signed or as unsigned
 * values widened to long.
 */
package cn.eltetor;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

public final class ByteBufferTable extends BaseVector {
    public ByteBufferTable putInt(int i, ByteBuffer byteBuffer) {
        __reset(i, 4, byteBuffer);
        return this;
    }

    public int getInt(int i) {
        return this.bb.getInt(__element(i));
    }

    public long getUnsignedInt(int i) {
        // Masking keeps the low 32 bits, so -1 becomes 4294967295.
        return ((long) getInt(i)) & 4294967295L;
    }
}
