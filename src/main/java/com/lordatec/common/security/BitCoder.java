/*
 * Encrypts and decrypts by XOR-ing each data byte with the key bytes, repeating the key across the
 * data. Because XOR undoes itself, decrypt runs the same process as encrypt. Text goes through
 * UTF-8, while the key is turned into bytes with the platform default charset.
 */
package com.lordatec.common.security;

import java.io.UnsupportedEncodingException;

/**
 * 对字节数组进行异或运算的加密与解密
 * 
 * 
 */
public class BitCoder implements Coder {

	@Override
	public String decrypt(byte[] data, String key)
			throws UnsupportedEncodingException {
		byte[] result = process(data, key);
		return new String(result, "UTF-8");
	}

	@Override
	public byte[] encrypt(String data, String key)
			throws UnsupportedEncodingException {
		return process(data.getBytes("UTF-8"), key);
	}

	/**
	 * Works in place on data and returns that same array. Both branches amount to data[i] ^= key[i
	 * % keyLength]: for 6 data bytes and a 1-byte key, n is 6 and m is 0, so every byte takes the
	 * one key byte. An empty key with non-empty data throws ArithmeticException.
	 */
	private byte[] process(byte[] data, String key) {
		int length = data.length;
		byte[] bKey = key.getBytes();
		int keyLength = bKey.length;
		if (length > keyLength) {
			int n = length / keyLength;
			int m = length % keyLength;
			int counter = 0;
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < keyLength; j++) {
					data[counter] = (byte) (bKey[j] ^ data[counter]);
					counter++;
				}
			}
			// The m leftover bytes reuse the start of the key. For example, 7 bytes with a key of
			// length 3 give n = 2 and m = 1, and byte 6 uses key byte 0.
			if (m > 0) {
				for (int i = 0; i < m; i++) {
					data[counter] = (byte) (bKey[i] ^ data[counter]);
					counter++;
				}
			}
			return data;
		} else {
			for (int i = 0; i < length; i++) {
				data[i] = (byte) (bKey[i] ^ data[i]);
			}
			return data;
		}
	}

	/**
	 * Round-trip demo: encrypts with a one-byte key, then decrypts the result with the same key.
	 */
	public static void main(String[] args) throws UnsupportedEncodingException {
		BitCoder coder = new BitCoder();
		String s = "abcdef";
		String key = "a";
		byte[] b = coder.encrypt(s, key);
		System.out.println("加密之后的字节数组:" + b + ",长度为:" + (new String(b)));
		s = coder.decrypt(b, key);
		System.out.println("解密之后的字符串:" + s);

	}
}
