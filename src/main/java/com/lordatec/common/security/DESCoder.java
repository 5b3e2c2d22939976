/*
 * Encrypts strings and decrypts bytes with DES, deriving the key from the raw bytes of the key
 * string. Both directions build the key the same way; only the direction of the data differs. Text
 * and key both use the platform default charset, so both ends must share it for a round trip to
 * hold.
 */
package com.lordatec.common.security;

import android.annotation.SuppressLint;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESCoder implements Coder {

	/**
	 * DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException for fewer, so
	 * "12345678" and "1234567890" produce the same key. The bare "DES" transformation takes the
	 * provider's default mode and padding, which the encrypting side must match.
	 */
	@Override
	public String decrypt(byte[] data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// 随机数源
		SecureRandom sr = new SecureRandom();
		// 创建一个DESKeySpec对象
		DESKeySpec desKey = new DESKeySpec(key.getBytes());
		// 创建一个密钥工厂
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance("DES");
		// 将DESKeySpec对象转换成SecretKey对象
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance("DES");
		// 用密钥初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
		// 真正开始解密操作
		return new String(cipher.doFinal(data));
	}

	/**
	 * TrulyRandom suppresses the Android lint warning about SecureRandom for this method. The key
	 * setup mirrors decrypt, so any change to it must be made in both methods.
	 */
	@SuppressLint("TrulyRandom")
	@Override
	public byte[] encrypt(String data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// 随机数源
		SecureRandom sr = new SecureRandom();
		// 创建一个DESKeySpec对象
		DESKeySpec desKey = new DESKeySpec(key.getBytes());
		// 创建一个密钥工厂
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance("DES");
		// 将DESKeySpec对象转换成SecretKey对象
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance("DES");
		// 用密钥初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
		// 正式执行加密操作
		return cipher.doFinal(data.getBytes());
	}

}
