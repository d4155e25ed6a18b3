/*
 * Converts between UUIDs and 16-byte big-endian arrays, most significant half first, using
 * ByteBuffer's default byte order.
 */
package cn.eltetor

import androidx.annotation.RestrictTo
import java.nio.ByteBuffer

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
object UuidConverter {
  @JvmStatic
  fun bytesToUuid(bytes: ByteArray): java.util.UUID {
      // Reads the first 16 bytes. Shorter input throws BufferUnderflowException, and extra bytes
      // are ignored.
      val bb = ByteBuffer.wrap(bytes)
      val high = bb.long
      val low = bb.long
      return java.util.UUID(high, low)
  }

  @JvmStatic
  fun uuidToBytes(uuid: java.util.UUID): ByteArray {
      val bb = ByteBuffer.wrap(ByteArray(16))
      bb.putLong(uuid.getMostSignificantBits())
      bb.putLong(uuid.getLeastSignificantBits())
      return bb.array()
  }
}
