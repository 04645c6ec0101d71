/*
 * Converts loosely typed values into formatted strings or boxed numbers, and does decimal-safe
 * arithmetic on them. An Object input first goes through parseNumber, which keeps a Number as it
 * is or parses a non-blank string as a BigDecimal. The Number overloads then format with
 * DecimalFormat, using an explicit pattern, a pattern built from a decimal count, or a pattern
 * that drops trailing zeros after six places. The Integer, Long, Double and Float converters
 * reparse one of those formatted strings, so they round the way the formatter does. Parsing and
 * formatting failures are printed and replaced by the caller's default; the arithmetic methods
 * catch nothing.
 */
package com.quaremex.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Holds only static members. MIN_PONIT_SIZE is the four-decimal precision used by the converters
 * that take no decimal count, and it is also the scale dev uses when dividing Double and Float
 * values.
 */
public class NumberHelper {
	/**
	 * 最小保留小数点后位数。
	 */
	private static int MIN_PONIT_SIZE = 4;

	/**
	 * 转换数字格式。
	 *
	 * @param value
	 *            数字
	 * @param format
	 *            格式
	 * @return
	 */
	public static String parseFormatStr(Number value, String format) {
		// Passes "" as the default, so a null value or a pattern that DecimalFormat rejects yields
		// an empty string rather than null.
		return parseFormatValue(value, format, "");
	}

	/**
	 * Builds a new DecimalFormat on each call, using the symbols of the default locale and its
	 * default half-even rounding.
	 */
	public static String parseFormatValue(Number value, String format, String defaultValue) {
		String str = null;
		try {
			if (value != null) {
				// 格式化显示数字。
				DecimalFormat df = new DecimalFormat(format);
				str = df.format(value);
			}
		} catch (Exception e) {
			// An invalid pattern makes the DecimalFormat constructor throw
			// IllegalArgumentException; it is printed, str stays null, and defaultValue is
			// returned.
			e.printStackTrace();
		}
		return str == null ? defaultValue : str;
	}

	/**
	 * 转换数字格式。
	 *
	 * @param value
	 *            数字
	 * @param pointSize
	 *            小数点后位数
	 * @return
	 */
	public static String parseFormatStr(Number value, Integer pointSize) {
		return parseFormatValue(value, pointSize, "");
	}

	/**
	 * Builds "0." followed by pointSize '#' characters, so at most pointSize decimals are kept and
	 * trailing zeros are dropped. With pointSize 2, 3.14159 gives "3.14" and 2.5 gives "2.5". A
	 * null, zero or negative pointSize still leaves one '#', which gives the pattern "0.#".
	 */
	public static String parseFormatValue(Number value, Integer pointSize, String defaultValue) {
		String str = null;
		try {
			if (value != null) {
				// 构建小数点后位数。
				String format = "#";
				if (pointSize != null) {
					// Starts at 1 because format already holds one '#'.
					for (int i = 1; i < pointSize.intValue(); i++)
						format += "#";
				}
				// 格式化数字。
				str = parseFormatStr(value, "0." + format);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The inner call already turns a failed format into "", so defaultValue comes back here
		// only when value is null.
		return str == null ? defaultValue : str;
	}

	public static String parseFormatStr(Object value, Integer pointSize) {
		// parseNumber turns an unparsable string into null, so such input yields "" here.
		return parseFormatStr(parseNumber(value), pointSize);
	}

	public static String parseFormatValue(Object value, Integer pointSize, String defaultValue) {
		return parseFormatValue(parseNumber(value), pointSize, defaultValue);
	}

	/**
	 * 转换数字格式。
	 * 
	 * @param value
	 * @param format
	 * @return
	 */
	public static String parseFormatStr(Object value, String format) {
		return parseFormatStr(parseNumber(value), format);
	}

	public static String parseFormatValue(Object value, String format, String defaultValue) {
		return parseFormatValue(parseNumber(value), format, defaultValue);
	}

	/**
	 * 根据实际返回的小数位数转换数字。 如0在format为0.0000时返回值为0；
	 *
	 * @param value
	 * @return
	 */
	public static String parseFormatStr(Number value) {
		return parseFormatValue(value, "");
	}

	/**
	 * Shows at most six decimals with trailing zeros removed. The value is first written with
	 * exactly six fraction digits, the zeros at the end of that fraction are counted, and the
	 * final pattern is "0." followed by the number of digits that remain.
	 */
	public static String parseFormatValue(Number value, String defaltValue) {
		String resultStr = null;
		try {
			if (value != null) {
				// 格式化数字，用以判断小数点后末尾有几个0。
				DecimalFormat df = new DecimalFormat("#.000000");
				// The pattern "#.000000" always writes six fraction digits, so 1.25 gives
				// "1.250000" and 0.5 gives ".500000".
				String str = df.format(value);
				String format = "0";

				// The separator comes from the default locale; if no '.' is found, format stays
				// "0" and the value is printed rounded to a whole number.
				if (str.contains(".") && (str.length() - 1) > str.lastIndexOf(".")) {
					String suffix = str.substring(str.lastIndexOf(".") + 1);
					Integer total = suffix.length();
					// expand holds total '0' characters, here "000000", built by prepending with
					// expandValue.
					String expand = expandValue("", "0", total);
					Integer num = 0;
					// Walks the fraction backwards from its last digit, so num ends as the count
					// of trailing zeros, for example 4 for "250000".
					for (; total >= (num + 1); num++)
						if (!"0".equals(suffix.substring(total - num - 1, total - num)))
							break;

					// When every digit is zero, num equals total and format stays "0", so 3 prints
					// as "3". Otherwise, for 1.25 the pattern is "0." plus expand.substring(4),
					// that is "0.00", and the result is "1.25".
					if (total > num)
						format += "." + expand.substring(num);
				}
				resultStr = parseFormatStr(value, format);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resultStr == null ? defaltValue : resultStr;
	}

	/**
	 * 根据实际返回的小数位数转换数字。 如0在format为0.0000时返回值为0；
	 *
	 * @param value
	 * @return
	 */
	public static String parseFormatStr(Object value) {
		return parseFormatStr(parseNumber(value));
	}

	public static String parseFormatValue(Object value, String defaultValue) {
		return parseFormatValue(parseNumber(value), defaultValue);
	}

	/**
	 * 转为Integer类型。
	 *
	 * @param value
	 * @return
	 */
	public static Integer parseInt(Number value) {
		return parseInt(value, null);
	}

	/**
	 * Rounds to a whole number through the pattern "#" and then parses the string. Rounding is
	 * half-even, so 2.5 gives 2 and 3.5 gives 4. A value outside the int range fails in
	 * Integer.parseInt and falls back to defaultValue.
	 */
	public static Integer parseInt(Number value, Integer defaultValue) {
		Integer i = null;
		try {
			if (value != null)
				i = Integer.parseInt(parseFormatStr(value, "#"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i == null ? defaultValue : i;
	}

	public static Integer parseInt(Object value) {
		return parseInt(value, null);
	}

	public static Integer parseInt(Object value, Integer defaultValue) {
		return parseInt(parseNumber(value), defaultValue);
	}

	/**
	 * 转为Long类型。
	 *
	 * @param value
	 * @return
	 */
	public static Long parseLong(Number value) {
		return parseLong(value, null);
	}

	/**
	 * Rounds the same way as parseInt but parses as a long, so larger whole values fit before the
	 * default is used.
	 */
	public static Long parseLong(Number value, Long defaultValue) {
		Long i = null;
		try {
			if (value != null)
				i = Long.parseLong(parseFormatStr(value, "#"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i == null ? defaultValue : i;
	}

	public static Long parseLong(Object value) {
		return parseLong(parseNumber(value));
	}

	public static Long parseLong(Object value, Long defaultValue) {
		return parseLong(parseNumber(value), defaultValue);
	}

	/**
	 * 根据传入的小数位数返回Double类型。 如1.12345在小数位指定为4时返回为1.1235；
	 *
	 * @param value
	 * @param pointSize
	 * @return
	 */
	public static Double parseDouble(Number value, Integer pointSize) {
		return parseDouble(value, pointSize, null);
	}

	/**
	 * Rounds through parseFormatStr(value, pointSize) and reparses the string, so 2.71828 with 3
	 * gives 2.718. A null value formats to "", which skips parsing and returns defaultValue.
	 */
	public static Double parseDouble(Number value, Integer pointSize, Double defaultValue) {
		Double d = null;
		try {
			String str = parseFormatStr(value, pointSize);
			if (str != null && !"".equals(str.trim()))
				d = Double.valueOf(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d == null ? defaultValue : d;
	}

	public static Double parseDouble(Object value, Integer pointSize) {
		return parseDouble(parseNumber(value), pointSize);
	}

	public static Double parseDouble(Object value, Integer pointSize, Double defaultValue) {
		return parseDouble(parseNumber(value), pointSize, defaultValue);
	}

	/**
	 * 根据默认的精度值返回Double类型。 如1.12345在小数位指定为4时返回为1.1235；
	 *
	 * @param value
	 * @return
	 */
	public static Double parseDouble(Number value) {
		// Uses MIN_PONIT_SIZE, that is four decimals.
		return parseDouble(value, MIN_PONIT_SIZE);
	}

	public static Double parseDouble(Number value, Double defaultValue) {
		return parseDouble(value, MIN_PONIT_SIZE, defaultValue);
	}

	public static Double parseDouble(Object value) {
		return parseDouble(value, MIN_PONIT_SIZE);
	}

	public static Double parseDouble(Object value, Double defaultValue) {
		return parseDouble(value, MIN_PONIT_SIZE, defaultValue);
	}

	/**
	 * 获取Float类型。
	 *
	 * @param value
	 * @param pointSize
	 * @return
	 */
	public static Float parseFloat(Number value, Integer pointSize) {
		return parseFloat(value, pointSize, null);
	}

	/**
	 * Works like parseDouble, but Float.valueOf then holds the rounded decimal string at float
	 * precision.
	 */
	public static Float parseFloat(Number value, Integer pointSize, Float defaultValue) {
		Float f = null;
		try {
			String str = parseFormatStr(value, pointSize);
			if (str != null && !"".equals(str.trim()))
				f = Float.valueOf(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return f == null ? defaultValue : f;
	}

	public static Float parseFloat(Object value, Integer pointSize) {
		return parseFloat(parseNumber(value), pointSize);
	}

	public static Float parseFloat(Object value, Integer pointSize, Float defaultValue) {
		return parseFloat(parseNumber(value), pointSize, defaultValue);
	}

	/**
	 * 根据默认的精度值返回Float类型。 如1.12345在小数位指定为4时返回为1.1235；
	 *
	 * @param value
	 * @return
	 */
	public static Float parseFloat(Number value) {
		return parseFloat(value, MIN_PONIT_SIZE);
	}

	public static Float parseFloat(Number value, Float defaultValue) {
		return parseFloat(value, MIN_PONIT_SIZE, defaultValue);
	}

	public static Float parseFloat(Object value) {
		return parseFloat(value, MIN_PONIT_SIZE);
	}

	public static Float parseFloat(Object value, Float defaultValue) {
		return parseFloat(value, MIN_PONIT_SIZE, defaultValue);
	}

	/**
	 * 扩展数值。
	 *
	 * @param src
	 *            源数值
	 * @param base
	 *            基数
	 * @param size
	 *            单位数 如：src=1,size=3,base=10 则返回1000
	 * @return
	 */
	public static Integer expandValue(Integer src, Integer base, Integer size) {
		// Multiplies src by base size times, so src=2, base=10, size=2 gives 200. A negative size
		// skips the loop and returns src; int overflow wraps without any error.
		if (src == null || base == null || size == null)
			return null;
		if (size == 0)
			return src;

		for (int i = 0; i < size; i++)
			src *= base;

		return src;
	}

	/**
	 * 扩展字符串数值。
	 *
	 * @param src
	 *            源字符串
	 * @param base
	 *            用以填充的字符串
	 * @param size
	 *            单位数
	 * @return
	 */
	public static String expandValue(String src, String base, Integer size) {
		// A blank base, or a null or zero size, returns src unchanged, possibly null. Otherwise a
		// null src starts as "" and base is prepended size times, so ("7", "0", 3) gives "0007".
		if (base == null || "".equals(base.trim()) || size == null || size == 0)
			return src;

		if (src == null)
			src = "";

		for (int i = 0; i < size; i++)
			src = base + src;

		return src;
	}

	/**
	 * 格式化金额。
	 *
	 * @param value
	 * @return
	 */
	public static String parseCurrency(Object value) {
		// Keeps up to two decimals without padding, so 5 gives "5" and 3.456 gives "3.46". "0.00"
		// appears only when the input is null or unparsable.
		String str = parseFormatValue(value, 2, null);
		return str == null ? "0.00" : str;
	}

	public static String parseCurrency(Number value) {
		String str = parseFormatValue(value, 2, null);
		return str == null ? "0.00" : str;
	}

	/**
	 * A Number is returned as it is. Any other non-blank object is parsed from its trimmed
	 * toString as a BigDecimal, so " 12.50 " becomes 12.50. Null and blank input give null, and so
	 * does unparsable input, after its NumberFormatException is printed.
	 */
	public static Number parseNumber(Object value) {
		Number num = null;
		try {
			if (value instanceof Number)
				num = (Number) value;
			else if (value != null && !"".equals(value.toString().trim()))
				num = new BigDecimal(value.toString().trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	public static String parseToSimple(Number value) {
		// The pattern "#.##" keeps up to two decimals and, unlike "0.##", drops the leading zero,
		// so 0.5 gives ".5".
		return parseFormatStr(value, "#.##");
	}

	public static String parseToSimple(Object value) {
		return parseFormatStr(value, "#.##");
	}

	/**
	 * Compares the six-decimal strings with trailing zeros removed, reading null as 0. So 1.5 and
	 * 1.50 match, and so do values that differ only after the sixth decimal.
	 */
	public static boolean compSameValue(Number num1, Number num2) {
		String str1 = parseFormatStr(num1 == null ? 0 : num1);
		String str2 = parseFormatStr(num2 == null ? 0 : num2);
		return str1.equals(str2);
	}

	/**
	 * Strings go through parseNumber. An unparsable string formats as "", so two unparsable
	 * strings compare equal.
	 */
	public static boolean compSameValue(String num1, String num2) {
		String str1 = parseFormatStr(num1 == null ? "0" : num1);
		String str2 = parseFormatStr(num2 == null ? "0" : num2);
		return str1.equals(str2);
	}

	public static boolean compSameValue(Number num1, String num2) {
		String str1 = parseFormatStr(num1 == null ? 0 : num1);
		String str2 = parseFormatStr(num2 == null ? "0" : num2);
		return str1.equals(str2);
	}

	/**
	 * 获取10的次方值。
	 *
	 * @param value
	 * @return
	 */
	public static int getBase10(int value) {
		// Returns 10 to the power value by repeated multiplication. Zero or a negative value gives
		// 1, and powers above 10^9 overflow int.
		int base = 1;
		for (int i = 0; i < value; i++)
			base *= 10;

		return base;
	}

	/**
	 * 格式化为指定的进制，如：此前值为4.688124999999999#2=4.68，ceilPoint=1时,返回值为4.69
	 *
	 * @param value
	 *            源数据
	 * @param point
	 *            源数据精度
	 * @param ceilPoint
	 *            为保留精度
	 * @return
	 */
	public static Float ceilValue(Float value, int point, int ceilPoint) {
		// 是否为空。
		if (value == null)
			return value;

		// The sign is set aside and only the magnitude is rounded, so negative values move away
		// from zero: -2.301 ends as -2.31.
		Float fxFlag = value < 0 ? -1f : 1;
		value = Math.abs(value);

		Float pointValue = getBase10(point) * 1f;
		// mul on Float works through BigDecimal; with point 2, 2.301 is scaled to 230.1.
		Float cellValue = mul(value, pointValue);

		Integer base = getBase10(ceilPoint);
		// Shifts a further ceilPoint digits and truncates to a long, which keeps only the digits
		// to inspect: 230.1 times 10 gives 2301.
		cellValue *= base;
		Long outValue = cellValue.longValue();

		// Any nonzero remainder among those ceilPoint digits raises the kept part by one: 2301 %
		// 10 is 1, so outValue becomes 2311, and dividing by base gives 231. A ceilPoint of 0
		// makes base 1, so nothing is raised and the value is truncated at point decimals.
		Long lastValue = outValue % base;
		if (lastValue > 0)
			outValue += base;

		lastValue = outValue / base;
		// dev divides back by 10^point at a four-decimal half-up scale, giving 2.31; with point
		// above four, digits are lost here.
		return dev(lastValue * fxFlag, pointValue);
	}

	/**
	 * parseFloat rounds the string to four decimals (half-even) before ceiling, and an unparsable
	 * string reaches ceilValue(Float) as null, which returns null.
	 */
	public static Float ceilValue(String value, int point, int ceilPoint) {
		if (value == null || "".equals(value.trim()))
			return null;
		else
			return ceilValue(parseFloat(value), point, ceilPoint);
	}

	/**
	 * 加法运算。 下列的累加会产生不精确问题：<br>
	 * Double value=1.1d;<br>
	 * value+=0.22;<br>
	 * value+=0.33;<br>
	 * 应采用此方法进行加法运算。
	 *
	 * @param v1
	 * @param v2
	 * @param v3
	 * @return
	 */
	public static <T> T add(T v1, T v2, T... v3) {
		// The two-argument call binds to the fixed-arity add, not back to this varargs method;
		// extra operands are folded in from left to right.
		T value = add(v1, v2);
		if (v3.length > 0) {
			for (T v : v3)
				value = add(value, v);
		}

		return value;
	}

	/**
	 * Picks the operation from the runtime type of v1 alone. Integer and Long add directly, and
	 * overflow wraps. Double and Float go through their decimal strings into BigDecimal, so 1.1 +
	 * 0.22 is summed exactly as 1.32 before doubleValue. A v1 of any other type, or null, returns
	 * null, and a v2 of a different type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T add(T v1, T v2) {
		Object value = null;

		if (v1 instanceof Integer)
			value = (Integer) v1 + (Integer) v2;
		else if (v1 instanceof Long)
			value = (Long) v1 + (Long) v2;
		else if (v1 instanceof Double) {
			BigDecimal b1 = new BigDecimal(Double.toString((Double) v1));
			BigDecimal b2 = new BigDecimal(Double.toString((Double) v2));
			value = b1.add(b2).doubleValue();
		} else if (v1 instanceof Float) {
			BigDecimal b1 = new BigDecimal(Float.toString((Float) v1));
			BigDecimal b2 = new BigDecimal(Float.toString((Float) v2));
			value = b1.add(b2).floatValue();
		}

		return (T) value;
	}

	public static Integer addInt(Integer v1, Integer v2, Integer... v3) {
		// Every operand, including each varargs entry, passes through
		// ObjectHelper.convertEmptyToValue with 0 as the fallback; a null v3 array is skipped.
		Integer value = add(ObjectHelper.convertEmptyToValue(v1, 0), ObjectHelper.convertEmptyToValue(v2, 0));
		if (v3 != null && v3.length > 0) {
			for (Integer v : v3)
				value = add(value, ObjectHelper.convertEmptyToValue(v, 0));
		}

		return value;
	}

	public static Long addLong(Long v1, Long v2, Long... v3) {
		Long value = add(ObjectHelper.convertEmptyToValue(v1, 0L), ObjectHelper.convertEmptyToValue(v2, 0L));
		if (v3 != null && v3.length > 0) {
			for (Long v : v3)
				value = add(value, ObjectHelper.convertEmptyToValue(v, 0L));
		}

		return value;
	}

	public static Float addFloat(Float v1, Float v2, Float... v3) {
		Float value = add(ObjectHelper.convertEmptyToValue(v1, 0f), ObjectHelper.convertEmptyToValue(v2, 0f));
		if (v3 != null && v3.length > 0) {
			for (Float v : v3)
				value = add(value, ObjectHelper.convertEmptyToValue(v, 0f));
		}

		return value;
	}

	public static Double addDouble(Double v1, Double v2, Double... v3) {
		Double value = add(ObjectHelper.convertEmptyToValue(v1, 0.0), ObjectHelper.convertEmptyToValue(v2, 0.0));
		if (v3 != null && v3.length > 0) {
			for (Double v : v3)
				value = add(value, ObjectHelper.convertEmptyToValue(v, 0.0));
		}
		return value;
	}

	/**
	 * 乘法。
	 *
	 * @param v1
	 * @param v2
	 * @param v3
	 * @return
	 */
	public static <T> T mul(T v1, T v2, T... v3) {
		// Folds further factors in from left to right through the fixed-arity mul.
		T value = mul(v1, v2);
		if (v3.length > 0) {
			for (T v : v3)
				value = mul(value, v);
		}

		return value;
	}

	/**
	 * Uses the same type dispatch as add. Double and Float products are exact in BigDecimal, so
	 * 0.1 * 3.0 is 0.30 until the final doubleValue or floatValue.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T mul(T v1, T v2) {
		Object value = null;

		if (v1 instanceof Integer)
			value = (Integer) v1 * (Integer) v2;
		else if (v1 instanceof Long)
			value = (Long) v1 * (Long) v2;
		else if (v1 instanceof Double) {
			BigDecimal b1 = new BigDecimal(Double.toString((Double) v1));
			BigDecimal b2 = new BigDecimal(Double.toString((Double) v2));
			value = b1.multiply(b2).doubleValue();
		} else if (v1 instanceof Float) {
			BigDecimal b1 = new BigDecimal(Float.toString((Float) v1));
			BigDecimal b2 = new BigDecimal(Float.toString((Float) v2));
			value = b1.multiply(b2).floatValue();
		}

		return (T) value;
	}

	public static Integer mulInt(Integer v1, Integer v2, Integer... v3) {
		// Gives 0 as the fallback for every factor, the same as addition.
		Integer value = mul(ObjectHelper.convertEmptyToValue(v1, 0), ObjectHelper.convertEmptyToValue(v2, 0));
		if (v3 != null && v3.length > 0) {
			for (Integer v : v3)
				value = mul(value, ObjectHelper.convertEmptyToValue(v, 0));
		}

		return value;
	}

	public static Long mulLong(Long v1, Long v2, Long... v3) {
		Long value = mul(ObjectHelper.convertEmptyToValue(v1, 0L), ObjectHelper.convertEmptyToValue(v2, 0L));
		if (v3 != null && v3.length > 0) {
			for (Long v : v3)
				value = mul(value, ObjectHelper.convertEmptyToValue(v, 0L));
		}

		return value;
	}

	public static Float mulFloat(Float v1, Float v2, Float... v3) {
		Float value = mul(ObjectHelper.convertEmptyToValue(v1, 0f), ObjectHelper.convertEmptyToValue(v2, 0f));
		if (v3 != null && v3.length > 0) {
			for (Float v : v3)
				value = mul(value, ObjectHelper.convertEmptyToValue(v, 0f));
		}

		return value;
	}

	public static Double mulDouble(Double v1, Double v2, Double... v3) {
		Double value = mul(ObjectHelper.convertEmptyToValue(v1, 0.0), ObjectHelper.convertEmptyToValue(v2, 0.0));
		if (v3 != null && v3.length > 0) {
			for (Double v : v3)
				value = mul(value, ObjectHelper.convertEmptyToValue(v, 0.0));
		}
		return value;
	}

	/**
	 * 减法。
	 *
	 * @param v1
	 * @param v2
	 * @param v3
	 * @return
	 */
	public static <T> T sub(T v1, T v2, T... v3) {
		// Subtracts each later operand from the running result, so sub(10, 3, 2) gives 7 and then
		// 5.
		T value = sub(v1, v2);
		if (v3.length > 0) {
			for (T v : v3)
				value = sub(value, v);
		}

		return value;
	}

	/**
	 * Uses the same dispatch as add. Integer and Long differences wrap on overflow, and Double and
	 * Float differences are exact in BigDecimal before conversion back.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T sub(T v1, T v2) {
		Object value = null;

		if (v1 instanceof Integer)
			value = (Integer) v1 - (Integer) v2;
		else if (v1 instanceof Long)
			value = (Long) v1 - (Long) v2;
		else if (v1 instanceof Double) {
			BigDecimal b1 = new BigDecimal(Double.toString((Double) v1));
			BigDecimal b2 = new BigDecimal(Double.toString((Double) v2));
			value = b1.subtract(b2).doubleValue();
		} else if (v1 instanceof Float) {
			BigDecimal b1 = new BigDecimal(Float.toString((Float) v1));
			BigDecimal b2 = new BigDecimal(Float.toString((Float) v2));
			value = b1.subtract(b2).floatValue();
		}

		return (T) value;
	}

	public static Integer subInt(Integer v1, Integer v2, Integer... v3) {
		Integer value = sub(ObjectHelper.convertEmptyToValue(v1, 0), ObjectHelper.convertEmptyToValue(v2, 0));
		if (v3 != null && v3.length > 0) {
			for (Integer v : v3)
				value = sub(value, ObjectHelper.convertEmptyToValue(v, 0));
		}

		return value;
	}

	public static Long subLong(Long v1, Long v2, Long... v3) {
		Long value = sub(ObjectHelper.convertEmptyToValue(v1, 0L), ObjectHelper.convertEmptyToValue(v2, 0L));
		if (v3 != null && v3.length > 0) {
			for (Long v : v3)
				value = sub(value, ObjectHelper.convertEmptyToValue(v, 0L));
		}

		return value;
	}

	public static Float subFloat(Float v1, Float v2, Float... v3) {
		Float value = sub(ObjectHelper.convertEmptyToValue(v1, 0f), ObjectHelper.convertEmptyToValue(v2, 0f));
		if (v3 != null && v3.length > 0) {
			for (Float v : v3)
				value = sub(value, ObjectHelper.convertEmptyToValue(v, 0f));
		}

		return value;
	}

	public static Double subDouble(Double v1, Double v2, Double... v3) {
		Double value = sub(ObjectHelper.convertEmptyToValue(v1, 0.0), ObjectHelper.convertEmptyToValue(v2, 0.0));
		if (v3 != null && v3.length > 0) {
			for (Double v : v3)
				value = sub(value, ObjectHelper.convertEmptyToValue(v, 0.0));
		}
		return value;
	}

	/**
	 * Integer and Long divide with Java truncation toward zero, so 7 / 2 gives 3. Double and Float
	 * divide in BigDecimal, rounded half-up to MIN_PONIT_SIZE decimals, so 2.0 / 3.0 gives 0.6667.
	 * A zero divisor throws ArithmeticException on both paths.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T dev(T v1, T v2) {
		Object value = null;

		if (v1 instanceof Integer)
			value = (Integer) v1 / (Integer) v2;
		else if (v1 instanceof Long)
			value = (Long) v1 / (Long) v2;
		else if (v1 instanceof Double) {
			BigDecimal b1 = new BigDecimal(Double.toString((Double) v1));
			BigDecimal b2 = new BigDecimal(Double.toString((Double) v2));
			value = b1.divide(b2, MIN_PONIT_SIZE, BigDecimal.ROUND_HALF_UP).doubleValue();
		} else if (v1 instanceof Float) {
			BigDecimal b1 = new BigDecimal(Float.toString((Float) v1));
			BigDecimal b2 = new BigDecimal(Float.toString((Float) v2));
			value = b1.divide(b2, MIN_PONIT_SIZE, BigDecimal.ROUND_HALF_UP).floatValue();
		}

		return (T) value;
	}

	public static Integer devInt(Integer v1, Integer v2, Integer... v3) {
		// Gives 0 as the fallback for the dividend and 1 for each divisor.
		Integer value = dev(ObjectHelper.convertEmptyToValue(v1, 0), ObjectHelper.convertEmptyToValue(v2, 1));
		if (v3 != null && v3.length > 0) {
			for (Integer v : v3)
				value = dev(value, ObjectHelper.convertEmptyToValue(v, 1));
		}

		return value;
	}

	public static Long devLong(Long v1, Long v2, Long... v3) {
		Long value = dev(ObjectHelper.convertEmptyToValue(v1, 0L), ObjectHelper.convertEmptyToValue(v2, 1L));
		if (v3 != null && v3.length > 0) {
			for (Long v : v3)
				value = dev(value, ObjectHelper.convertEmptyToValue(v, 1L));
		}

		return value;
	}

	public static Float devFloat(Float v1, Float v2, Float... v3) {
		// Each division in the chain rounds again to four decimals, so a long chain can drift from
		// a single combined division.
		Float value = dev(ObjectHelper.convertEmptyToValue(v1, 0f), ObjectHelper.convertEmptyToValue(v2, 1f));
		if (v3 != null && v3.length > 0) {
			for (Float v : v3)
				value = dev(value, ObjectHelper.convertEmptyToValue(v, 1f));
		}

		return value;
	}

	public static Double devDouble(Double v1, Double v2, Double... v3) {
		Double value = dev(ObjectHelper.convertEmptyToValue(v1, 0.0), ObjectHelper.convertEmptyToValue(v2, 1.0));
		if (v3 != null && v3.length > 0) {
			for (Double v : v3)
				value = dev(value, ObjectHelper.convertEmptyToValue(v, 1.0));
		}
		return value;
	}
}
