/*
 * Converts text to and from UTF-8 bytes with no encryption; the key argument is ignored by both
 * methods.
 */
package com.lordatec.common.security;

import java.io.UnsupportedEncodingException;

public class NonCoder implements Coder {

	@Override
	public String decrypt(byte[] data, String key)
			throws UnsupportedEncodingException {		
		return new String(data, "UTF-8");
	}

	@Override
	public byte[] encrypt(String data, String key)
			throws UnsupportedEncodingException {
		return data.getBytes("UTF-8");
	}

}
