/*
 * Common contract for reversible text codecs: encrypt turns a string into bytes, and decrypt turns
 * bytes back into a string with the same key. The throws lists are the union of the
 * implementations' checked exceptions. AESCoder, BitCoder, DESCoder and NonCoder each declare only
 * a subset, which Java allows for overrides.
 */
package com.lordatec.common.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.DecoderException;

/**
 * 加密与解密
 */
public interface Coder {

	String decrypt(byte[] data, String key) throws UnsupportedEncodingException,
			InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, DecoderException;

	byte[] encrypt(String data, String key) throws UnsupportedEncodingException,
			InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException;

}
