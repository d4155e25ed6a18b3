/*
 * Callback that receives one byte array per call.
 */
package cn.eltetor;

public interface ByteConsumer {
    void accept(byte[] bArr);
}
