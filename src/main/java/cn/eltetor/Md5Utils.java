/*
 * Computes a file's MD5 by memory-mapping it read-only and returns the digest as uppercase hex. It
 * returns "" when the file is missing or hashing fails.
 */
package cn.eltetor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String bytesToHex(byte[] bytes) {
        // Two hex characters per byte, so a 16-byte MD5 digest gives 32 characters.
        char[] hexChars = new char[bytes.length * 2];
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int pos = 0;
        for (int i = 0; i < bytes.length; i++) {
            int lowPos = pos + 1;
            byte b = bytes[i];
            // The byte is sign-extended to int, and & 15 keeps only the nibble. Example: byte 0xAB
            // (-85) gives 'A' here and 'B' below.
            hexChars[pos] = hexDigits[(b >>> 4) & 15];
            pos += 2;
            hexChars[lowPos] = hexDigits[b & 15];
        }
        return new String(hexChars);
    }

    public static String fileMd5(File file) {
        // A missing file gives "", the same value as a read failure, so callers cannot tell the
        // two apart.
        if (!file.exists()) {
            return "";
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Maps the whole file from offset 0; the digest reads straight from the mapping.
            MappedByteBuffer map = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(map);
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }
}
