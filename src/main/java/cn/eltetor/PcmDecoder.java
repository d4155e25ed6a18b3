/*
 * A static-only helper that reads little-endian 16-bit PCM bytes as short samples.
 */
package cn.eltetor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 16 位 PCM 数据（小端）与采样值之间的转换。
 */
public final class PcmDecoder {

    private PcmDecoder() {
    }

    /** 每两个字节（小端）合成一个采样值；null 得 null，末尾多出的单个字节舍去。 */
    public static short[] toShortArray(byte[] data) {
        if (data == null) {
            return null;
        }
        // For example, the bytes 01 00 FF FF give the samples 1 and -1, and five bytes still give
        // two samples.
        short[] samples = new short[data.length / 2];
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }
}
