/*
 * XORs every byte with the fixed key 0x6e in place and returns the same array, so callers lose the
 * original contents of src. encode and decode are identical because XOR undoes itself: 0x00
 * becomes 0x6e and then goes back to 0x00.
 */
package com.lordatec.common.security;

public class ProtocolSecurityCoder{
	private static final byte SECUR_KEY=(byte)0x6e;
	
	public static byte[] decode(byte[] src){
		int len=src.length;
		for(int i=0;i<len;i++){
			src[i]^=SECUR_KEY;
		}
		return src;
	}
	
	public static byte[] encode(byte[] src){
		int len=src.length;
		for(int i=0;i<len;i++){
			src[i]^=SECUR_KEY;
		}
		return src;
	}
}
