package com.lordatec.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * IO工具
 *
 */
public class IOUtils {
	
	private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
	
	 /**
     * Copy bytes from an <code>InputStream</code> to an
     * <code>OutputStream</code>.
     * @param input  the <code>InputStream</code> to read from
     * @param output  the <code>OutputStream</code> to write to
     * @return the number of bytes copied, or -1 if more than Integer.MAX_VALUE
     */
	public static int copy(InputStream input, OutputStream output) throws IOException {
		long count = copyLarge(input, output);
		// Bytes beyond Integer.MAX_VALUE are still copied; only the returned count becomes -1.
		return count > Integer.MAX_VALUE ? -1 : (int) count;
	}
	
	/** 
     * Copy bytes from a large (over 2GB) <code>InputStream</code> 
     * to an <code>OutputStream</code>. 
	 */
	public static long copyLarge(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		long count = 0;
		int n = 0;
		// Reads until end of stream. Neither stream is closed here; the caller owns both.
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
	
	/** 
     * Get the contents of an <code>InputStream</code> as a <code>byte[]</code>. 
     * <p> 
     * @param input  the <code>InputStream</code> to read from 
     * @return the requested byte array 
     */  
	public static byte[] toByteArray(InputStream input) throws IOException {  
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copy(input, output);
		return output.toByteArray();
	}
	
	/** 
     * Get the contents of an <code>InputStream</code> as a String. 
     * <p> 
     * @param input  the <code>InputStream</code> to read from 
     * @param charsetName  the non-null string representing the charset
     * @return the requested String 
     */ 
	public static String toString(InputStream input, String charsetName) throws IOException {
		byte[] outByte = toByteArray(input);
		// An unknown charsetName throws UnsupportedEncodingException.
		return new String(outByte,charsetName);
	}
}
