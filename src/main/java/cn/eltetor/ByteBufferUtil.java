package cn.eltetor;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

/**
 * Utility methods to make ByteBuffers easier to use.
 */
public class ByteBufferUtil {
    /**
     * Copies bytes from the current position of a buffer into a new ByteBuffer
     * of size {@code end - start}.
     *
     * @param buf
     * @param start
     * @param end
     * @return A new ByteBuffer with a backing byte[].
     */
    public static ByteBuffer copyRange(ByteBuffer buf, int start, int end) {
        // Destination size is end - start. A negative size makes allocate throw
        // IllegalArgumentException.
        return copyInto(buf, ByteBuffer.allocate(end - start));
    }

    /**
     * <p>Copy bytes from one ByteBuffer to another. Uses arraycopy on the underlying byte
     * arrays.</p>
     *
     * @param src
     * @param srcPos
     * @param dst
     * @param dstPos
     * @param len
     * @return The destination ByteBuffer.
     */
    public static ByteBuffer copyBytes(ByteBuffer src, int srcPos, ByteBuffer dst, int dstPos, int len) {
        // Both buffers must be array-backed. Positions are used as raw array indexes, and neither
        // buffer's position changes.
        System.arraycopy(src.array(), srcPos, dst.array(), dstPos, len);
        return dst;
    }

    /**
     * <p>Copy bytes from one ByteBuffer to another. Uses {@link ByteBufferUtil#copyBytes} on the
     * underling byte arrays.</p>
     *
     * @param src The source ByteBuffer.
     * @param dst The destination ByteBuffer.
     * @return The destination ByteBuffer.
     */
    public static ByteBuffer copyInto(ByteBuffer src, ByteBuffer dst) {
        // Caps the copy so it never overruns the destination's remaining space.
        int len = Math.min(src.limit(), dst.remaining());
        return copyPartInto(src, dst, len);
    }

    /**
     * <p>Copy part of one ByteBuffer into another. Uses {@link ByteBufferUtil#copyBytes} on the
     * underling byte arrays. This method accepts the length as a parameter unlike {@link
     * ByteBufferUtil#copyInto}.</p>
     *
     * @param src The source ByteBuffer.
     * @param dst The destination ByteBuffer.
     * @param len The number of bytes to copy.
     * @return The destination ByteBuffer.
     */
    public static ByteBuffer copyPartInto(ByteBuffer src, ByteBuffer dst, int len) {
        // Copies from each buffer's current position; neither position is advanced.
        return copyBytes(src, src.position(), dst, dst.position(), len);
    }

    /**
     * Encodes a character sequence to a ByteBuffer using the passed charset.
     *
     * @param cs      The character sequence to encode.
     * @param charset The character set to encode to.
     * @return A new ByteBuffer with the String encoded using the passed character set.
     */
    public static ByteBuffer wrapEncoded(CharSequence cs, Charset charset) {
        byte[] bytes = StrUtil.bytes(cs, charset);
        return wrap(bytes);
    }

    /**
     * Wraps a byte array in a ByteBuffer.
     *
     * @param byteArray
     * @return A new ByteBuffer that wraps the passed byte array.
     */
    public static ByteBuffer wrap(byte[] byteArray) {
        return ByteBuffer.wrap(byteArray);
    }

    /**
     * Allocates a new CharBuffer.
     *
     * @param capacity The capacity of the buffer.
     * @return A new CharBuffer.
     */
    public static CharBuffer allocateChars(int capacity) {
        return CharBuffer.allocate(capacity);
    }

    /**
     * Allocates a new ByteBuffer by first converting the CharSequence to bytes.
     *
     * @param s The char sequence to copy into the new byte buffer.
     * @return A new ByteBuffer with a backing byte[].
     */
    public static ByteBuffer wrapCharSequence(CharSequence s) {
        byte[] encoded = StrUtil.utf8Bytes(s);
        return wrap(encoded);
    }

    /**
     * Finds the index of the next line break starting at buff.position().
     *
     * @param buf
     * @return The index of the first byte of the line break or
     * -1 if the buffer was exhausted.
     * @see ByteBufferUtil#findLineEndWithin(java.nio.ByteBuffer, int)
     */
    public static int findLineEnd(ByteBuffer buf) {
        return findLineEndWithin(buf, buf.remaining());
    }

    /**
     * Finds the index of the next line break (LF or CRLF) starting at buff.position() and at most
     * maxDistance bytes away.
     *
     * @param buf         The buffer that is being indexed.
     * @param maxDistance The number of bytes from buff.position() to search.
     * @return The index of the next line break or -1 if none was found.
     */
    public static int findLineEndWithin(ByteBuffer buf, int maxDistance) {
        // seenCR tracks whether the previous byte was CR, so CRLF is reported at the CR's index.
        boolean seenCR = false;
        int start = buf.position();
        int pos = buf.position();
        while (buf.hasRemaining()) {
            byte b = buf.get();
            pos++;

            if (b == '\r') {
                seenCR = true;
            } else if (b == '\n') {
                if (seenCR) {
                    // For "ab\r\n" read from position 0, pos is 4 here and this returns 2, the
                    // CR's index.
                    return pos - 2;
                } else {
                    // A lone LF is reported at its own index. On success the buffer position stays
                    // just past the LF.
                    return pos - 1;
                }
            } else {
                // A CR not directly followed by LF does not count as a line break.
                seenCR = false;
            }

            // Checked after the newline test, so a break at byte maxDistance + 1 still returns.
            // Otherwise the position is restored before throwing.
            if (pos - start > maxDistance) {
                ((Buffer) buf).position(start);
                throw new IndexOutOfBoundsException(StrUtil.format("Position is out of maxLength: {}", maxDistance));
            }
        }
        ((Buffer) buf).position(start);
        // Exhausted without a line break: the position is restored, so nothing is consumed.
        return -1;
    }

    /**
     * Reads the remaining bytes of a ByteBuffer into a new array.
     *
     * @param buf
     * @return byte[]
     */
    public static byte[] toByteArray(ByteBuffer buf) {
        // Consumes the buffer: its position ends at the limit.
        byte[] payload = new byte[buf.remaining()];
        buf.get(payload);
        return payload;
    }

    /**
     * Reads at most <code>len</code> bytes from <code>buf</code> starting at its current position.
     *
     * @param buf The byte buffer to copy the bytes from.
     * @param len maximum number of bytes to be copied
     * @return A copy of the requested bytes.
     */
    public static byte[] toByteArrayUpTo(ByteBuffer buf, int len) {
        // Length is the smaller of len and remaining. A negative len makes the array allocation
        // throw.
        byte[] payload = new byte[len > buf.remaining() ? buf.remaining() : len];
        buf.get(payload);
        return payload;
    }

    /**
     * Copies the bytes between start and end of the backing byte[].
     *
     * @param buf
     * @param start
     * @param end
     * @return A byte[] with bytes between start and end
     */
    public static byte[] toByteArrayRange(ByteBuffer buf, int start, int end) {
        // Uses absolute indexes into the backing array and ignores the buffer's position.
        byte[] payload = new byte[end - start];
        System.arraycopy(buf.array(), start, payload, 0, end - start);
        return payload;
    }

    /**
     * Reads a line of data from a ByteBuffer.
     *
     * @param buf
     * @param charset
     * @return The line of data as a string.
     */
    public static String readLine(ByteBuffer buf, Charset charset) {
        int startPos = buf.position();
        // On success this leaves the position past the line terminator, so the CR and LF are
        // consumed but excluded from the data.
        int lineEnd = findLineEnd(buf);
        if (lineEnd > startPos) {
            byte[] data = toByteArrayRange(buf, startPos, lineEnd);
            return StrUtil.str(data, charset);
        } else if (lineEnd == startPos) {
            // Empty line, e.g. <crlf><crlf>
            return "";
        } else {
            // No line data available (<crlf> missing)
            return null;
        }
    }

    /**
     * Converts a ByteBuffer to a string.
     *
     * @param buf The ByteBuffer to convert.
     * @param charset
     * @return The string represented by buf.
     */
    public static String decodeString(ByteBuffer buf, Charset charset) {
        // Consumes all remaining bytes of buf.
        return StrUtil.str(toByteArray(buf), charset);
    }

    /**
     * Converts a ByteBuffer to a string using the default charset.
     *
     * @param buf The ByteBuffer to convert.
     * @return The string represented by buf.
     */
    public static String decodeDefault(ByteBuffer buf) {
        return decodeString(buf, CharsetUtil.CHARSET_UTF_8);
    }
}
