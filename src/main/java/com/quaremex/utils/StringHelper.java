/*
 * Gives substring helpers that clamp out-of-range arguments, padding and zero stripping, and
 * conversions among hex, binary and character text. The conversions rely on LeftPadCh for
 * fixed-width digits.
 */
package com.quaremex.utils;

import java.util.Date;

/**
 * 字符串处理工具：截取、补齐、十六进制/二进制/ASCII 转换
 * 长度超出字符串时按实际长度截取，不抛异常
 */
public class StringHelper {

	// 取左边 n 个字符
	public static String left(String s, int n) {
		return copy(s, 0, n);
	}

	// 取右边 n 个字符
	public static String rightStr(String s, int n) {
		// n is clamped to 0..length, so rightStr("abc", 5) gives "abc" and a negative n gives "".
		n = Math.max(0, Math.min(n, s.length()));
		return s.substring(s.length() - n);
	}

	// 从 start(从0开始) 起取 count 个字符
	public static String copy(String s, int start, int count) {
		start = Math.max(0, Math.min(start, s.length()));
		// Both ends are clamped: copy("abcdef", 4, 5) gives start 4 and end min(6, 9) = 6, so
		// "ef". A negative count gives "".
		int end = Math.max(start, Math.min(s.length(), start + Math.max(0, count)));
		return s.substring(start, end);
	}

	// 左侧用 pad 补齐到 len 位，超长时原样返回
	public static String LeftPadCh(String s, String pad, int len) {
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < len) {
			sb.insert(0, pad);
		}
		// Cutting from the right undoes over-padding by a multi-character pad: LeftPadCh("5",
		// "00", 4) grows to "00005", and substring(1) gives "0005".
		return sb.substring(sb.length() - Math.max(len, s.length()));
	}

	// 去掉左侧的0，小数点前或全为0时保留一个0
	public static String delLeftZero(String s) {
		int i = 0;
		// The scan stops at a zero that stands before '.', and never consumes the last character:
		// "007.5" gives "7.5", "00.5" gives "0.5" and "000" gives "0".
		while (i < s.length() - 1 && s.charAt(i) == '0' && s.charAt(i + 1) != '.') {
			i++;
		}
		return s.substring(i);
	}

	public static String date2Str(Date date, String pattern) {
		return DateHelper.date2Str(date, pattern);
	}

	// 高低字节互换：按字节倒序
	public static String high2low(String hex) {
		String dest = "";
		for (int i = 0; i + 2 <= hex.length(); i += 2) {
			// Each pair is prepended, so "1234AB" gives "AB3412". An odd last digit is ignored.
			dest = hex.substring(i, i + 2) + dest;
		}
		return dest;
	}

	// 十六进制串转二进制串，每位4个0/1
	public static String HexToBin_Str(String hex) {
		String dest = "";
		for (char c : hex.toCharArray()) {
			// Character.digit gives the nibble, which is padded to four bits, so "A5" gives
			// "10100101".
			dest += LeftPadCh(Integer.toBinaryString(Character.digit(c, 16)), "0", 4);
		}
		return dest;
	}

	// 二进制串转十六进制串，每4位一个十六进制位
	public static String BinToHexTo_Str(String bin) {
		// Pads to a multiple of four first, so "101" becomes "0101" and gives "5".
		bin = LeftPadCh(bin, "0", (bin.length() + 3) / 4 * 4);
		String dest = "";
		for (int i = 0; i < bin.length(); i += 4) {
			dest += Integer.toHexString(Integer.parseInt(bin.substring(i, i + 4), 2)).toUpperCase();
		}
		return dest;
	}

	public static String AsciiToHexStr(String s) {
		String dest = "";
		for (char c : s.toCharArray()) {
			// Characters above 0xFF produce more than two hex digits, because LeftPadCh never
			// shortens its input.
			dest += LeftPadCh(Integer.toHexString(c), "0", 2).toUpperCase();
		}
		return dest;
	}

	public static String HexStrToAscii(String hex) {
		String dest = "";
		for (int i = 0; i + 2 <= hex.length(); i += 2) {
			dest += toASCII(Integer.parseInt(hex.substring(i, i + 2), 16));
		}
		return dest;
	}

	// 编码对应的字符
	public static String toASCII(int code) {
		return String.valueOf((char) code);
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
