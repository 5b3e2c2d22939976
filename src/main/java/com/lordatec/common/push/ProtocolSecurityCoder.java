/*
 * Masks protocol bytes by XOR with one fixed key, changing the given array in place and returning
 * that same array.
 */
package com.lordatec.common.push;

public class ProtocolSecurityCoder {
    private static final byte SECUR_KEY = 110;

    // 编码
    public static byte[] encode(byte[] source) {
        int length = source.length;
        for (int i = 0; i < length; i++) {
            source[i] = (byte) (source[i] ^ SECUR_KEY);
        }
        return source;
    }

    // 解码
    public static byte[] decode(byte[] source) {
        // Applying XOR with the same key twice restores the original bytes.
        return encode(source);
    }

}
