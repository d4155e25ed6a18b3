/*
 * Packs a command string and a data string into a frame of segments, each preceded by its length
 * as five ASCII decimal digits. encode compresses the data if asked and, when encrypted is set,
 * encrypts it with cipherKey, passing the caller's secret as the aad argument. decode reads the
 * command segment and then the data segment, decrypting and then decompressing, which undoes
 * encode in reverse order. Both directions use the cipherKey held by the instance, so a packet
 * decodes only with a codec holding the same key and encrypted setting.
 */
package cn.eltetor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * Codec for message payloads.
 * Handles length-prefixed framing, optional compression and optional encryption.
 */
public final class PayloadCodec {

    public boolean encrypted;
    public String cipherKey;

    public PayloadCodec(boolean enableEncryption) {
        this.encrypted = enableEncryption;
        // The key is set once per instance and reused by every encode and decode call.
        this.cipherKey = com.alipay.sdk.m.v.a_2.j(24);
    }

    /**
     * Any exception is logged and the fields read so far are kept; the method returns null only
     * when neither the command nor the data was read.
     */
    public DecodedPayload decode(EncodedPacket packet, String secret) {
        ByteArrayInputStream bais = null;
        String cmd = null;
        String data = null;

        try {
            bais = new ByteArrayInputStream(packet.getBytes());

            byte[] buffer = new byte[5];

            bais.read(buffer);
            // A header of "00004" gives a 4-byte command buffer; a header that is not digits
            // throws NumberFormatException, which the catch below handles.
            buffer = new byte[parseLength(new String(buffer))];
            bais.read(buffer);
            cmd = new String(buffer);

            bais.read(buffer = new byte[5]);
            int dataLength = parseLength(new String(buffer));
            // A zero length skips the body, so data stays null.
            if (dataLength > 0) {
                buffer = new byte[dataLength];
                bais.read(buffer);

                if (encrypted) {
                    buffer = decryptBytes(cipherKey, buffer, secret);
                }

                if (packet.isCompressed()) {
                    buffer = Compressor.decompress(buffer);
                }

                data = new String(buffer);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);

        } finally {
            try {
                if (bais != null) bais.close();
            } catch (Exception ignored) {
            }
        }

        if (cmd == null && data == null) return null;

        return new DecodedPayload(cmd, data);
    }

    public EncodedPacket encode(DecodedPayload message, boolean compress, String secret) {
        // getCommand and getData must both return non-null strings.
        if (message == null) return null;

        byte[] commandData = message.getCommand().getBytes();
        byte[] payload = message.getData().getBytes();

        if (compress) {
            try {
                payload = Compressor.compress(payload);
            } catch (Exception e) {
                // If compression fails, the uncompressed bytes are sent and the flag is cleared,
                // so the packet's compressed flag matches its payload.
                compress = false;
            }
        }

        byte[] frame;

        if (encrypted) {
            // An encrypted frame has three segments: command, a keyed hash of a fixed input, and
            // the ciphertext.
            frame = packSegments(commandData,
                    hashWithKey(cipherKey, CodecConstants.HASH_INPUT),
                    encryptBytes(cipherKey, payload, secret));
        } else {
            frame = packSegments(commandData, payload);
        }

        return new EncodedPacket(compress, frame);
    }

    public static String formatLength(int length) {
        // Zero-pads to five digits, so 42 becomes "00042"; Locale.US keeps the digits ASCII
        // whatever the default locale. The five-character width holds lengths up to 99999.
        return String.format(Locale.US, "%05d", length);
    }

    public static int parseLength(String raw) {
        return Integer.parseInt(raw);
    }

    // Each segment is written as a 5-digit decimal length followed by its bytes.
    public static byte[] packSegments(byte[]... segments) {
        // Null or empty input returns null, and a write exception is logged and also returns null.
        if (segments == null || segments.length == 0) return null;

        byte[] result = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;

        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            for (byte[] seg : segments) {
                // Segments "ab" and an empty array produce "00002ab00000".
                dos.write(formatLength(seg.length).getBytes());
                dos.write(seg);
            }

            dos.flush();
            result = baos.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (Exception ignored) {
            }
            try {
                if (dos != null) dos.close();
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    public static byte[] hashWithKey(String key, String data) {
        return HashUtil.hash(key, data);
    }

    public static byte[] encryptBytes(String key, byte[] data, String aad) {
        return CipherUtil.encrypt(key, data, aad);
    }

    public static byte[] decryptBytes(String key, byte[] data, String aad) {
        return CipherUtil.decrypt(key, data, aad);
    }
}
