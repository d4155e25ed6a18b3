package net.dravator.miniprogram;

import java.util.Arrays;

/**
 * The standard Base64 alphabet as a decode table: a character's 6-bit value, or -1 for a
 * character outside the alphabet.
 */
public abstract class Base64Util {
    public static final byte[] DECODE_TABLE = new byte[256];

    static {
        Arrays.fill(DECODE_TABLE, (byte) -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            DECODE_TABLE[alphabet.charAt(i)] = (byte) i;
        }
    }
}
