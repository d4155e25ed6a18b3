/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using the password bytes as key and a
 * fixed IV, and returns the ciphertext as Base64 text.
 */
package com.dravator.client;

import android.util.Base64;

import com.dravator.client.log.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

	/**
	 * The password's bytes become the key directly, so they must be 16, 24 or 32 bytes long. Any
	 * other length throws InvalidKeyException, which is caught and logged, so the method returns
	 * Base64 of the empty array instead of null. A null data or password throws
	 * NullPointerException out of the method, because that exception is not caught.
	 */
	public static String encrypt(String data, String password) {
		byte[] encrypted = new byte[0];
		try {
			byte[] content = data.getBytes("UTF-8");
			byte[] enCodeFormat = password.getBytes();
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
			// The IV is the same 16 bytes on every call, matching the AES block size that CBC
			// needs.
			byte[] zeroIv = "0000000000000000".getBytes();
			IvParameterSpec ivParameterSpec = new IvParameterSpec(zeroIv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
			encrypted = cipher.doFinal(content);
		} catch (IllegalArgumentException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
			Logger.error("encrypt: " + e.toString());
		}

		// Base64.DEFAULT wraps lines and appends a newline, so callers get multi-line text for
		// longer inputs.
		String base64EncryptedString = Base64.encodeToString(encrypted, Base64.DEFAULT);
		return base64EncryptedString;
	}


}
