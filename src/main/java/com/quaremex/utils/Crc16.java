/*
 * Appends a CRC-16/MODBUS checksum to bytes given as hex. Each byte is XORed into the register,
 * then eight shifts apply 0xA001.
 */
package com.quaremex.utils;

/**
 * CRC-16/MODBUS 校验（多项式 0xA001 反序，初值 0xFFFF）
 */
public class Crc16 {

	// 返回十六进制串对应的字节并在末尾加上2字节校验码，低字节在前
	public static byte[] getSendBuf(String hexText) {
		byte[] data = Hex.hexToBytes(hexText);
		int crc = 0xFFFF;
		for (byte b : data) {
			// Masking with 0xFF stops negative bytes from sign-extending into the register's upper
			// bits.
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
			}
		}
		byte[] buf = new byte[data.length + 2];
		System.arraycopy(data, 0, buf, 0, data.length);
		buf[data.length] = (byte) crc;
		buf[data.length + 1] = (byte) (crc >> 8);
		return buf;
	}
}
