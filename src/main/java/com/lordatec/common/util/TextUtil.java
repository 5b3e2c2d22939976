/*
 * Builds styled Android text and converts between bytes, hex strings and serialized objects. The
 * modify methods copy the input into a SpannableStringBuilder and attach the span each
 * ModifyCallBack produces, either over a given range or over every regex match of numbers or
 * Chinese characters. The replace and format methods attach a single image, color or size span to
 * a SpannableString. hexToBinary and binaryToHex are inverses for even-length hex, and
 * getBytesFromObject and getObjectFromBytes are inverses through Java serialization. The only
 * state shared between calls is the two compiled patterns.
 */
package com.lordatec.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

	// 十六进制转换为byte[]
	public static byte[] hexToBinary(String s) {
		// Each byte needs two hex digits, so an odd length is rejected before anything is
		// allocated; an empty string yields an empty array.
		if (s.length() % 2 != 0)
			throw new IllegalArgumentException(
					"A HexBinary string must have even length.");

		byte[] b = new byte[s.length() / 2];
		// idx advances by two on each pass, taking the high digit and then the low digit, while
		// bdx counts output bytes. Both uppercase and lowercase digits are accepted.
		for (int idx = 0, bdx = 0; idx < s.length(); bdx++) {
			char h = s.charAt(idx++);
			char l = s.charAt(idx++);

			byte hi, lo;
			if (h >= '0' && h <= '9')
				hi = (byte) ((h - '0') << 4);
			else if (h >= 'A' && h <= 'F')
				hi = (byte) ((h - 'A' + 10) << 4);
			else if (h >= 'a' && h <= 'f')
				hi = (byte) ((h - 'a' + 10) << 4);
			else
				throw new IllegalArgumentException("Invalid hex digit: " + h);

			if (l >= '0' && l <= '9')
				lo = (byte) (l - '0');
			else if (l >= 'A' && l <= 'F')
				lo = (byte) (l - 'A' + 10);
			else if (l >= 'a' && l <= 'f')
				lo = (byte) (l - 'a' + 10);
			else
				throw new IllegalArgumentException("Invalid hex digit: " + l);

			// hi holds only the top nibble and lo only the bottom one, so adding them combines the
			// two. For "FF", hi is (byte)0xF0 = -16 and lo is 15, giving -1, which is 0xFF.
			b[bdx] = (byte) (hi + lo);
		}
		return b;
	}

	// 将字节转换为十六进制
	public static String binaryToHex(byte[] buffer) {
		// Output uses uppercase digits with no separators, and an empty array gives an empty
		// string.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buffer.length; i++) {
			byte b = (byte) (buffer[i] & 0xF0);
			// The & 0xFF undoes sign extension. For 0xAB the masked byte is -96, and -96 & 0xFF =
			// 160; shifted right by 4 that gives 10, which becomes 'A'.
			b = (byte) ((b & 0xFF) >> 4);
			// Adding 'A' - 10 (55) maps 10..15 to 'A'..'F', and adding '0' maps 0..9 to digits.
			if (b > 9)
				b += 'A' - 10;
			else
				b += '0';
			sb.append((char) b);
			b = (byte) (buffer[i] & 0x0F);
			if (b > 9)
				b += 'A' - 10;
			else
				b += '0';
			sb.append((char) b);
		}
		return sb.toString();
	}

	public static CharSequence modify(CharSequence orgText,
			ModifyCallBack[] modifyCallBacks, int start, int end) {
		// Null text or null callbacks return the input unchanged. Otherwise the result is a new
		// builder, so orgText itself is never modified.
		if (orgText == null || modifyCallBacks == null)
			return orgText;
		SpannableStringBuilder style = new SpannableStringBuilder(orgText);
		for (ModifyCallBack modifyCallBack : modifyCallBacks) {
			// All callbacks style the same range, and start and end must lie within the text.
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
			style.setSpan(modifyCallBack.getCharacterStyle(), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}

	/**
	 * Matches a digit run, an optional dot and up to three more digits. In "12.3456", find()
	 * yields "12.345" and then "6", and "5." matches together with its trailing dot.
	 */
	private static Pattern numPattern = Pattern
			.compile("[0-9]+\\.{0,1}[0-9]{0,3}");

	public static CharSequence modifyNumStr(CharSequence orgText,
			ModifyCallBack modifyCallBack) {
		if (orgText == null || modifyCallBack == null)
			return orgText;
		SpannableStringBuilder style = new SpannableStringBuilder(orgText);

		Matcher matcher = numPattern.matcher(orgText);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			// getCharacterStyle is called once per match. The callbacks here return a fresh span
			// each time, which matters because setSpan with a span object that is already attached
			// moves it rather than adding a second one.
			style.setSpan(modifyCallBack.getCharacterStyle(), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}

	public static CharSequence modifyNumStr(CharSequence orgText,
			ModifyCallBack[] modifyCallBacks) {
		if (orgText == null || modifyCallBacks == null)
			return orgText;
		SpannableStringBuilder style = new SpannableStringBuilder(orgText);

		Matcher matcher = numPattern.matcher(orgText);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			// Every callback is applied to every match, so color and size callbacks can be stacked
			// on the same number.
			for (ModifyCallBack modifyCallBack : modifyCallBacks) {
				style.setSpan(modifyCallBack.getCharacterStyle(), start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return style;
	}

	/**
	 * Matches each maximal run of characters in the CJK Unified Ideographs range U+4E00 to U+9FA5.
	 * Digits, Latin letters and CJK punctuation break a run.
	 */
	private static Pattern cnPattern = Pattern.compile("[\u4E00-\u9FA5]{1,}");

	public static CharSequence modifyCNStr(CharSequence orgText,
			ModifyCallBack modifyCallBack) {
		if (orgText == null || modifyCallBack == null)
			return orgText;
		SpannableStringBuilder style = new SpannableStringBuilder(orgText);

		Matcher matcher = cnPattern.matcher(orgText);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			style.setSpan(modifyCallBack.getCharacterStyle(), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return style;
	}

	public static CharSequence modifyCNStr(CharSequence orgText,
			ModifyCallBack[] modifyCallBacks) {
		if (orgText == null || modifyCallBacks == null)
			return orgText;
		SpannableStringBuilder style = new SpannableStringBuilder(orgText);

		Matcher matcher = cnPattern.matcher(orgText);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			for (ModifyCallBack modifyCallBack : modifyCallBacks) {
				style.setSpan(modifyCallBack.getCharacterStyle(), start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return style;
	}

	/*
	 * ================================================↓字符串处理部分↓=================
	 * ==============================
	 */

	/**
	 * 把图标插入到Textview中某些标识字符的位置
	 * 
	 * @param text
	 *            需要处理的Text
	 * @param startText
	 *            要被替换的起始字符串，为null表示最开始的地方
	 * @param endText
	 *            要被替换的终止字符串，为null表示最后的地方
	 * @param drawable
	 *            要替换成的图标
	 * @return 结果字符串
	 */
	public static SpannableString replaceIcon(SpannableString text,
			String startText, String endText, Drawable drawable) {
		// ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size.
		// Note that setBounds changes the passed drawable itself.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
		// start is the first occurrence of startText, and end is one past where the last
		// occurrence of endText begins. For "a[x]b" with "[" and "]", the span covers 1 to 4, so
		// the image replaces "[x]". Any non-null marker must be present in text.
		int start = startText != null ? text.toString().indexOf(startText) : 0;
		int end = endText != null ? text.toString().lastIndexOf(endText) + 1
				: text.length();
		// The passed SpannableString is styled in place, and the same object is returned.
		text.setSpan(imageSpan, start, end,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return text;
	}

	/**
	 * 把某文本设置为指定的文字颜色
	 * 
	 * @param text
	 *            需要处理的Text
	 * @param target
	 *            需要改变颜色的字符串
	 * @param replace
	 *            要设置的颜色值
	 * @return 结果字符串
	 */
	public static SpannableString replaceTextColor(SpannableString text,
			String target, int replace) {
		// Only the first occurrence of target is colored, and target must be present. replace is a
		// color value itself, unlike formatTextColor, which takes a color resource id.
		int start = text.toString().indexOf(target);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				replace);
		text.setSpan(foregroundColorSpan, start, start + target.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return text;
	}

	/**
	 * 格式化文本的文字颜色
	 * 
	 * @param context
	 * @param textStr
	 * @param start
	 * @param length
	 * @param color
	 */
	public static Spannable formatTextColor(Context context, String textStr,
			int start, int length, int color) {

		SpannableString sp = new SpannableString(textStr);
		// color is a resource id resolved through the context's resources, and the span covers
		// length characters from start.
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				context.getResources().getColor(color));
		sp.setSpan(foregroundColorSpan, start, start + length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sp;
	}

	/**
	 * 格式化文本的颜色和大小
	 * 
	 * @param context
	 * @param textStr
	 * @param start
	 * @param length
	 * @param size
	 * @param color
	 */
	public static Spannable formatTextSizeAndColor(Context context,
			String textStr, int start, int length, int size, int color) {

		SpannableString sp = new SpannableString(textStr);
		// size is a dimension resource id. getDimension returns pixels and the cast truncates
		// them, which matches the pixel unit of AbsoluteSizeSpan.
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
				(int) context.getResources().getDimension(size));
		sp.setSpan(absoluteSizeSpan, start, start + length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				context.getResources().getColor(color));
		sp.setSpan(foregroundColorSpan, start, start + length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sp;
	}

	/**
	 * 格式化文本的大小
	 * 
	 * @param context
	 * @param textId
	 * @param start
	 * @param size
	 */
	public static Spannable formatTextSize(Context context, int textId,
			int start, int size) {
		// textId is a string resource, and the size span runs from start to the end of that
		// string.
		String textStr = context.getString(textId);
		SpannableString sp = new SpannableString(textStr);
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
				(int) context.getResources().getDimension(size));
		sp.setSpan(absoluteSizeSpan, start, textStr.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sp;
	}

	/**
	 * Serializes obj with Java object serialization. A null object gives null rather than an empty
	 * array, and the result can be read back with getObjectFromBytes.
	 */
	public static byte[] getBytesFromObject(Serializable obj)
			throws IOException {
		if (obj == null) {
			return null;
		}
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream oo = new ObjectOutputStream(bo);
		oo.writeObject(obj);
		return bo.toByteArray();
	}

	public static Object getObjectFromBytes(byte[] objBytes)
			throws IOException, ClassNotFoundException {
		// Null or empty input gives null. Any other bytes must form a serialized stream, and the
		// stored object's class must be loadable, or ClassNotFoundException is thrown.
		if (objBytes == null || objBytes.length == 0) {
			return null;
		}
		ByteArrayInputStream bi = new ByteArrayInputStream(objBytes);
		ObjectInputStream oi = new ObjectInputStream(bi);
		return oi.readObject();
	}

	/**
	 * Supplies a CharacterStyle each time a span is attached, so the modify methods can apply
	 * colors, sizes or typeface styles without knowing which.
	 */
	public interface ModifyCallBack {

		public CharacterStyle getCharacterStyle();

	}

	public static class ColorModifyCallBack implements ModifyCallBack {

		/**
		 * Holds an ARGB color value that is passed to ForegroundColorSpan.
		 */
		private int mColor = 0x00;

		public ColorModifyCallBack( int color ) {
			mColor = color;
		}

		@Override
		public CharacterStyle getCharacterStyle() {
			return new ForegroundColorSpan( mColor );
		}

	}

	public static class RelativeSizeModifyCallBack implements ModifyCallBack {

		/**
		 * Scale factor for RelativeSizeSpan; for example, 0.5 draws text at half the surrounding
		 * size.
		 */
		private float relativeSize = 0.5f;

		public RelativeSizeModifyCallBack( float size ) {
			relativeSize = size;
		}

		@Override
		public CharacterStyle getCharacterStyle() {
			return new RelativeSizeSpan( relativeSize );
		}

	}

	public static class StyleModifyCallBack implements ModifyCallBack {

		/**
		 * A Typeface style constant such as Typeface.BOLD, passed to StyleSpan.
		 */
		private int style = Typeface.NORMAL;

		public StyleModifyCallBack( int style ) {
			this.style = style;
		}

		@Override
		public CharacterStyle getCharacterStyle() {
			return new StyleSpan( style );
		}

	}
}
