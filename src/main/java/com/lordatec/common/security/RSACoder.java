/*
 * Encrypts and decrypts byte arrays with RSA keys given either as raw encoded bytes or as hex
 * strings, and generates key pairs. Each String-key overload hex-decodes the key and hands it to
 * its byte[] twin. The byte[] twin rebuilds the key from PKCS#8 (private) or X.509 (public)
 * encoding, creates a fresh Cipher and runs one doFinal over the whole input. initKey returns a
 * map holding both generated keys, and the getters read them back as encoded bytes or hex text, so
 * their output fits the String overloads. The Coder methods pair public-key encryption with
 * private-key decryption, and no state is shared between calls.
 */
package com.lordatec.common.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.DecoderException;

/**
 * RSA 加解密
 */
public class RSACoder implements Coder {

    /**
     * 加密算法RSA
     */
    private static final String KEY_ALGORITHM = "RSA";

    /**
     * 获取公钥的key
     */
    private static final String PUBLIC_KEY = "RSAPublicKey";

    /**
     * 获取私钥的key
     */
    private static final String PRIVATE_KEY = "RSAPrivateKey";

    /**
     * <p>
     * 密钥长度 于原文长度对应 以及越长速度越慢
     * </p>
     */
    private final static int KEY_SIZE = 1024;

    /**
     * Every encrypt and decrypt method asks Cipher.getInstance for this transformation; with
     * PKCS#1 v1.5 padding, one doFinal takes at most the modulus length minus 11 bytes (117 for a
     * 1024-bit key) and always yields exactly the modulus length (128 bytes).
     */
    private static final String PADDING = "RSA/None/PKCS1Padding";

    /**
     * 解密<br>
     * 用私钥解密
     */
    public static byte[] decryptByPrivateKey(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        // Hex.decodeHex throws DecoderException on an odd character count or a non-hex digit
        // before any key parsing starts; a null key fails with NullPointerException at
        // toCharArray.
        return decryptByPrivateKey(data, Hex.decodeHex(key.toCharArray()));
    }

    /**
     * 解密<br>
     * 用私钥解密
     */
    public static byte[] decryptByPrivateKey(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 取得私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        // The key bytes are only parsed here, so malformed PKCS#8 input surfaces as
        // InvalidKeySpecException from generatePrivate rather than at construction of the spec.
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // 生成私钥
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        // 对数据解密
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // The whole ciphertext is treated as one RSA block, so it must be exactly one block
        // produced with the matching public key; anything else ends in BadPaddingException or
        // IllegalBlockSizeException.
        return cipher.doFinal(data);
    }

    /**
     * 解密<br>
     * 用公钥解密
     */
    public static byte[] decryptByPublicKey(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        // Same hex handling as the private-key variant; the decoded bytes must be an X.509
        // SubjectPublicKeyInfo.
        return decryptByPublicKey(data, Hex.decodeHex(key.toCharArray()));
    }

    /**
     * 解密<br>
     * 用公钥解密
     */
    public static byte[] decryptByPublicKey(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance(PADDING);
        // Pairs with encryptByPrivateKey: data encrypted with a pair's private key is recovered
        // here with its public key.
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * 加密<br>
     * 用私钥加密
     */
    public static byte[] encryptByPrivateKey(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        // Hex-decodes the PKCS#8 private key and delegates; DecoderException reaches the caller
        // unchanged.
        return encryptByPrivateKey(data, Hex.decodeHex(key.toCharArray()));
    }

    /**
     * 加密<br>
     * 用私钥加密
     */
    public static byte[] encryptByPrivateKey(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 取得私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // 生成私钥
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        // No chunking is done, so input longer than one block (over 117 bytes with a 1024-bit key)
        // makes doFinal throw IllegalBlockSizeException.
        return cipher.doFinal(data);
    }

    /**
     * 加密<br>
     * 用公钥加密
     */
    public static byte[] encryptByPublicKey(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        // Accepts the hex text produced by getPublicKeyString.
        return encryptByPublicKey(data, Hex.decodeHex(key.toCharArray()));
    }

    /**
     * 加密<br>
     * 用公钥加密
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 encryption with a public key adds random padding, so encrypting the same
        // data twice gives different ciphertexts that both decrypt to it.
        return cipher.doFinal(data);
    }

    /**
     * 取得私钥
     */
    public static byte[] getPrivateKey(Map<String, Object> keyMap) {
        // The map must come from initKey: a missing entry makes getEncoded throw
        // NullPointerException, and an entry of another type fails the cast.
        Key key = (Key) keyMap.get(PRIVATE_KEY);

        return key.getEncoded();
    }

    /**
     * Lowercase hex of the PKCS#8 bytes, two characters per byte, ready for the String overloads
     * that take a private key.
     */
    public static String getPrivateKeyString(Map<String, Object> keyMap) {
        Key key = (Key) keyMap.get(PRIVATE_KEY);

        return Hex.encodeHexString(key.getEncoded());
    }

    /**
     * 取得公钥
     */
    public static byte[] getPublicKey(Map<String, Object> keyMap) {
        // Returns the X.509 encoding of the public key stored by initKey.
        return ((Key) keyMap.get(PUBLIC_KEY)).getEncoded();
    }

    /**
     * Lowercase hex of the X.509 bytes, suitable for encryptByPublicKey(byte[], String) and the
     * Coder encrypt method.
     */
    public static String getPublicKeyString(Map<String, Object> keyMap) {
        return Hex.encodeHexString(((Key) keyMap.get(PUBLIC_KEY)).getEncoded());
    }

    /**
     * 初始化密钥
     * 
     * @return 公私钥表，生成失败时为 null
     */
    public static Map<String, Object> initKey() {
    	// Stays null when generation throws, so callers must check it before passing it to the
    	// getters.
    	Map<String, Object> keyMap = null;
    	
    	try {
    	
	        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
	        // A 1024-bit modulus gives 128-byte ciphertexts and allows at most 117 plaintext bytes
	        // per call.
	        keyPairGen.initialize(1024);
	        KeyPair keyPair = keyPairGen.generateKeyPair();
	
	        // 公钥
	        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
	
	        // 私钥
	        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
	
	        // Holds exactly two entries, keyed by the PUBLIC_KEY and PRIVATE_KEY names that the
	        // getters read.
	        keyMap = new HashMap<String, Object>(2);
	
	        keyMap.put(PUBLIC_KEY, publicKey);
	        keyMap.put(PRIVATE_KEY, privateKey);
    	}
    	catch(Exception e) {
    		// A failure is only printed; the method then returns null.
    		e.printStackTrace();
    	}
        return keyMap;
    }

    /**
     * Encrypts a sample string with the fixed public key and decrypts it with the fixed private
     * key, then prints ciphertext, plaintext and elapsed milliseconds.
     */
    public static void main(String[] args) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {

    	long startTime = System.currentTimeMillis();
    	
    	// public key 
    	String pubKeyString = "305c300d06092a864886f70d0101010500034b003048024100a4036e3c24541c80ba1706680646cc6e06a6147254fb61fa83f3dfc3aeb51b9cbde1e51fa60eb32d7f5ca40f7964ba1addbedf951ba29273a8be692db8cb29350203010001";
    	// getBytes uses the platform default charset, so new String on the decrypted bytes must
    	// run under the same charset to restore the text.
    	byte[] data = "hello rsa , 天使".getBytes();

        byte[] encrypt = RSACoder.encryptByPublicKey(data, pubKeyString);
        // Ciphertext is raw binary, so this prints unreadable characters.
        System.out.println(new String(encrypt));

    	// private key 
    	String priKeyString = "RSA_PRIVATE_KEY_HEX_PLACEHOLDER";

    	byte[] decrypted = RSACoder.decryptByPrivateKey(encrypt, priKeyString);
    	System.out.println(new String(decrypted));

        // Wall-clock time of both RSA operations, including key parsing, in milliseconds.
        System.out.println(System.currentTimeMillis() - startTime);
    }
    
    private Coder coder;

    /**
     * Uses the hex X.509 public key and the default charset; a bad hex key is rethrown as
     * InvalidKeyException, so callers handle one key-error type here.
     */
    @Override
    public byte[] encrypt(String msg, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            return encryptByPublicKey(msg.getBytes(), key);
        } catch (DecoderException e) {
            throw new InvalidKeyException(e.getMessage(), e);
        }
    }

    /**
     * The key is hex PKCS#8 private key text; unlike encrypt, a DecoderException propagates as is,
     * and the plaintext is decoded with the default charset.
     */
    @Override
    public String decrypt(byte[] enc, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException {
        return new String(decryptByPrivateKey(enc, key));
    }
}
