package cn.eltetor;

import org.java_websocket.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class WebSocketUtil {

    /**
     * Shared mutable static read by every strict decode. REPORT makes bad bytes throw, and
     * changing it affects all callers.
     */
    public static CodingErrorAction malformedAction = CodingErrorAction.REPORT;

    /** 将字符串编码为 ASCII 编码的字节数组 */
    public static byte[] encodeAscii(String text) {
        try {
            return text.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 对空字符分别执行一次 UTF-8 与 ASCII 的编码和解码。
     *
     * @param strings 未使用
     * @throws InvalidDataException 如果 UTF-8 解码出错则抛出异常
     */
    public static void verifyRoundTrip(String[] strings) throws InvalidDataException {
        // Ignores its argument. Only the UTF-8 step can throw InvalidDataException.
        decodeUtf8(encodeUtf8("\0"));
        decodeAscii(encodeAscii("\0"));
    }

    /**
     * 使用 US-ASCII 编码解码给定字节数组为字符串。
     *
     * @param buf 需要解码的字节数组
     * @return 解码后的字符串
     */
    public static String decodeAscii(byte[] buf) {
        return decodeAsciiRange(buf, 0, buf.length);
    }

    /**
     * 解码指定范围的 ASCII 字节数组为字符串。
     *
     * @param buf    需要解码的字节数组
     * @param offset 起始偏移量
     * @param length 解码的字节长度
     * @return 解码后的字符串
     */
    public static String decodeAsciiRange(byte[] buf, int offset, int length) {
        try {
            return new String(buf, offset, length, "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 严格使用 UTF-8 编码解码 ByteBuffer 为字符串。
     *
     * @param buf 需要解码的 ByteBuffer
     * @return 解码后的字符串
     * @throws InvalidDataException 如果解码错误抛出异常
     */
    public static String decodeUtf8Strict(ByteBuffer buf) throws InvalidDataException {
        // 创建字符集解码器
        CharsetDecoder decode = Charset.forName("UTF8").newDecoder();
        // 设置解码错误时的处理方式
        decode.onMalformedInput(malformedAction);
        // Unmappable characters follow the same action as malformed input.
        decode.onUnmappableCharacter(malformedAction);
        try {
            // 设置mark位置
            ((Buffer) buf).mark();
            // 执行解码
            String decoded = decode.decode(buf).toString();
            // 恢复复位mark位置
            ((Buffer) buf).reset();
            return decoded;
        } catch (CharacterCodingException e) {
            // 1007 is the WebSocket close code for invalid payload data.
            throw new InvalidDataException(1007, e);
        }
    }

    /**
     * 使用 UTF-8 编码解码字节数组为字符串。
     *
     * @param buf 需要解码的字节数组
     * @return 解码后的字符串
     * @throws InvalidDataException 当解码出错时抛出
     */
    public static String decodeUtf8(byte[] buf) throws InvalidDataException {
        // The array is wrapped, not copied.
        return decodeUtf8Strict(ByteBuffer.wrap(buf));
    }

    /**
     * 将字符串使用 UTF-8 编码为字节数组。
     *
     * @param text 需要编码的字符串
     * @return 编码后的字节数组
     */
    public static byte[] encodeUtf8(String text) {
        try {
            return text.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
