/*
 * Reads 8-byte long elements of a FlatBuffers vector: initAt sets the vector's offset and buffer,
 * then getLongValue(index) reads at start + index × 8.
 */
package cn.eltetor;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

/**
 * 以 long（8 字节）为元素的向量。
 */
public final class LongFieldTable extends BaseVector {

    public LongFieldTable initAt(int _i, ByteBuffer _bb) {
        __reset(_i, 8, _bb);
        return this;
    }

    public long getLongValue(int index) {
        return this.bb.getLong(__element(index));
    }
}
