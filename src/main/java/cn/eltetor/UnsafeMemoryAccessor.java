/*
 * Reads and writes fields through Unsafe at raw object offsets. A double or float is stored as its
 * long or int bit pattern, while boolean and byte access goes to UnsafeSupport in the variant that
 * matches the platform's byte order.
 */
package cn.eltetor;

import sun.misc.Unsafe;

/**
 * 通过 {@link sun.misc.Unsafe} 按对象偏移量访问内存的 {@link BaseMemoryAccessor}。
 */
public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // The eight bytes are read as a long and reinterpreted bit for bit, so NaN payloads survive
    // unchanged.
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // BIG_ENDIAN decides which UnsafeSupport variant gets the single-byte access.
    if (UnsafeSupport.BIG_ENDIAN) {
      UnsafeSupport.putBooleanBigEndian(target, offset, value);
    } else {
      UnsafeSupport.putBooleanLittleEndian(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeSupport.BIG_ENDIAN) {
      return UnsafeSupport.getBooleanBigEndian(target, offset);
    } else {
      return UnsafeSupport.getBooleanLittleEndian(target, offset);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeSupport.BIG_ENDIAN) {
      UnsafeSupport.putByteBigEndian(target, offset, value);
    } else {
      UnsafeSupport.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // This mirrors getDouble: the raw long bits are stored, so a round trip returns the identical
    // value.
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }
}
