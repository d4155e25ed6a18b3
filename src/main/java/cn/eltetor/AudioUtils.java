/*
 * Turns raw 16-bit little-endian PCM bytes into float samples, or into one peak level in decibels.
 */
package cn.eltetor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 音频处理工具类, short[]转float[]
 */
public class AudioUtils {

  /**
   * convert byte[] to float[]
   * 16bit little-endian signed samples
   */
  public static float[] toFloatArray(byte[] audioBuffer) {
    if (audioBuffer == null) {
      return null;
    }

    ByteBuffer bytebuffer = ByteBuffer.wrap(audioBuffer);
    bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
    // There are two bytes per sample, and an odd trailing byte is dropped: 5 bytes give 2 samples.
    FloatBuffer floatBuffer = FloatBuffer.allocate(audioBuffer.length / 2);
    for (int i = 0; i < floatBuffer.capacity(); i++) {
      // An absolute getShort index leaves the buffer position untouched. Values are not scaled, so
      // they stay in the range -32768 to 32767.
      floatBuffer.put(bytebuffer.getShort(i * 2));
    }
    return floatBuffer.array();
  }

  /**
   * 取绝对值最大的采样, 返回其20*log10值
   */
  public static long peakDecibels(byte[] buffer) {
    short[] data = PcmDecoder.toShortArray(buffer);
    if (null == data) {
      return 0;
    }
    // Starting at 2 sets a floor: a silent buffer yields round(20*log10(2)) = 6.
    float maxIndex = 2f;
    for (float aData : data) {
      if (Math.abs(maxIndex) < Math.abs(aData)) {
        maxIndex = aData;
      }
    }
    // For example, a peak of 32767 gives 20*log10(32767) ≈ 90.3, which rounds to 90.
    return Math.round(20 * Math.log10(Math.abs(maxIndex)));
  }
}
