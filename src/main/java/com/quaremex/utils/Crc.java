package com.quaremex.utils;

/**crc校验计算工具
 * 各种算法里的CRC计算
 * 
 */
public class Crc {
	/**
	 * 将byte类型转为unsigned byte类型
	 * 
	 * @param data
	 *            byte类型
	 * @return int类型
	 */
	public int getUnsignedByte(byte data) {
		return data & 0xff;
	}

	/**
	 * 将short类型转为unsigned short类型
	 * 
	 * @param data
	 *            short类型
	 * @return int类型
	 */
	public static  int getUnsignedByte(short data) {
		return data & 0xffff;
	}

	/**
	 * 将int类型转为unsigned int类型
	 * 
	 * @param data
	 *            int类型
	 * @return long类型
	 */
	public long getUnsignedIntt(int data) {
		return data & 0xFFFFFFFFL;
	}
	
	/**计算十六进制字符串的CRC校验值
	 * @param s 十六进制字符串
	 * @param offset 末尾不参与计算的字节数
	 * @return 4位大写十六进制校验值
	 */
	public static String CalcCRC(String s,Integer offset){
		 short CRC_INIT=(short) 0xFFFF;
		 byte Buffer[]= Hex.hexToBytes(s);
         // Bytes counted from the end by offset are left out of the checksum; an offset larger
         // than the buffer length makes the loop run zero times and the result stays at the
         // initial value FFFF.
         int Add_CRC=Buffer.length-offset;
         int checksum = getUnsignedByte(CRC_INIT);
   	 	 for (int Cnt = 0; Cnt < Add_CRC; Cnt++){
             checksum = culCalcCRC(Buffer[Cnt], checksum);
         }
		 // toHexString drops leading zeros, so the value is left-padded to four characters, for
		 // example 0x3A becomes "003A".
		 return StringHelper.LeftPadCh(Integer.toHexString(checksum).toUpperCase(), "0", 4);
	}
	
	 /**
	  * Processes one byte MSB first against polynomial 0x8005, keeping the register masked to 16
	  * bits after every shift; call once per byte in order.
	  */
	 public  static  int culCalcCRC( short crcData, int  crcReg )
     {
         int CRC16_POLY = 0x8005;
         for ( int i = 0; i < 8; i++ )
         {
             if ( ( ( crcData & 0x80 )  ^ ( ( crcReg & 0x8000 )  >> 8 ) ) == 0x80 )
             {
                 crcReg = ( crcReg << 1 ) ^ CRC16_POLY;
                 crcReg = crcReg & 0xFFFF ;
             }
             else
             {
                 crcReg = crcReg << 1 ;
                 crcReg = crcReg & 0xFFFF ;
             }
             crcData <<= 1 ;
             crcData &= 0xFF  ;
         }
         return crcReg;
     }

}
