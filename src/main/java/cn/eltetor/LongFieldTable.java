package cn.eltetor;

import java.nio.ByteBuffer;

/**
 * 以 long（8 字节）为元素的向量。
 */
public final class LongFieldTable extends VectorBase {

    /**
     * Rebinds this view at _i with 8-byte elements and returns this for chaining.
     */
    public LongFieldTable initAt(int _i, ByteBuffer _bb) {
        reset(_i, 8, _bb);
        return this;
    }

    public long getLongValue(int index) {
        return this.buffer.getLong(elementOffset(index));
    }
}
