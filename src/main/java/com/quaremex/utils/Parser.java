/*
 * Walks a string once and hands back successive runs of digits. pos is kept across calls, so each
 * call resumes after the previous run.
 */
package com.quaremex.utils;

/**
 * 依次取出文本中的连续数字串
 */
public class Parser {

	private final String text;
	private int pos = 0;

	public Parser(String text) {
		this.text = text;
	}

	// 下一段连续数字，没有时返回 null
	public String getNumberStr() {
		while (pos < text.length() && !Character.isDigit(text.charAt(pos))) {
			pos++;
		}
		int start = pos;
		while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
			pos++;
		}
		// For "a12b3", successive calls give "12", then "3", then null.
		return pos > start ? text.substring(start, pos) : null;
	}
}
