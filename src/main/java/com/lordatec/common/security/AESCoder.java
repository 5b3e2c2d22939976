/*
 * Encrypts strings to bytes and decrypts them back with AES in ECB mode with PKCS5 padding, using
 * UTF-8 for the text. The key argument is Base64 text; toKey wraps the decoded bytes as a raw AES
 * key, so it must decode to 16, 24 or 32 bytes or init throws InvalidKeyException.
 */
package com.lordatec.common.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESCoder implements Coder {

	public static final String DEFAULT_KEY_ALGORITHM = "AES";

	/**
	 * ECB takes no IV, so init needs only the mode and the key. Padding rounds output up to whole
	 * 16-byte blocks: 5 UTF-8 bytes give 16, and exactly 16 give 32.
	 */
	public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

	private Key toKey(byte[] key) {
		Key secretKey = new SecretKeySpec(key, DEFAULT_KEY_ALGORITHM);
		return secretKey;
	}

	@Override
	public String decrypt(byte[] data, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		Key k = toKey(Base64.decode(key, Base64.DEFAULT));
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
		// Data whose length is not a multiple of 16 fails in doFinal with
		// IllegalBlockSizeException, and a wrong key usually shows up as BadPaddingException.
		cipher.init(Cipher.DECRYPT_MODE, k);
		return new String(cipher.doFinal(data), "UTF-8");
	}

	@Override
	public byte[] encrypt(String data, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		Key k = toKey(Base64.decode(key, Base64.DEFAULT));
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, k);
		return cipher.doFinal(data.getBytes("UTF-8"));
	}

}
