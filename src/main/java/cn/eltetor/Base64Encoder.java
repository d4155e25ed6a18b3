/*
 * Encodes bytes as padded Base64 text. The input is zero-extended to a multiple of three bytes,
 * each three-byte group becomes four alphabet characters, and the characters that come only from
 * the added zero bytes are replaced by '='.
 */
package cn.eltetor;

public final class Base64Encoder {

    public static final String ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static final String PADDING = "==";

    public static String encode(byte[] s) {
        StringBuilder out = new StringBuilder();
        int mod = s.length % 3;
        // Example: 4 input bytes give mod 1 and padding 2, so 6 bytes are encoded into 8
        // characters. Empty input gives padding 0 and returns "".
        int padding = (3 - mod) % 3;
        byte[] allBytes = new byte[s.length + padding];
        System.arraycopy(s, 0, allBytes, 0, s.length);
        for (int i = 0; i < s.length; i += 3) {
            int threeBytes = ((allBytes[i] & 0xFF) << 16)
                    + ((allBytes[i + 1] & 0xFF) << 8)
                    + ((allBytes[i + 2] & 0xFF));
            out.append(ALPHABET.charAt((threeBytes >> 18) & 0x3F))
                    .append(ALPHABET.charAt((threeBytes >> 12) & 0x3F))
                    .append(ALPHABET.charAt((threeBytes >> 6) & 0x3F))
                    .append(ALPHABET.charAt(threeBytes & 0x3F));
        }

        // Drops exactly as many trailing characters as zero bytes were added and appends the same
        // number of '=' signs, so the output length is always a multiple of four.
        return out.substring(0, out.length() - padding) + PADDING.substring(0, padding);
    }

}
