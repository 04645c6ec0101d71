/*
 * Builds command frames for a remote meter and decodes the data part of its replies, with every
 * byte held as two hex digits in a string. BuildPacket reads the inherited address, transaction
 * type and data fields, and picks a control code and payload for that type. It then adds the
 * length, the checksum and the fixed head, flag and tail bytes, and stores the result in FPacket.
 * For replies, CheckPacketRight slices the address and data out of FPacket, and AnalysisPacket
 * then decodes that FData into status, signal and reading fields. BuildPacket overwrites FData
 * with the encoded payload, so each build needs its input set again.
 */
package com.quaremex.meter;

import com.quaremex.utils.StringHelper;

import java.util.Date;

public class MeterpacketCQRQ extends MeterPacket {
	String FHead ;			//帧头  2
	String FFlag ;			//标识  2
	String FEnd ;			//帧尾 2
	/**
	 * The three FData_* fields hold a write payload's identifier, its byte count and its value,
	 * which are joined into FData; for W_METER12 they hold the board code, the company code and
	 * the address instead.
	 */
	String FData_PID ;		//数据标识
	String FData_PLEN ;		//Data长度
	String FData_PV;		//Data
	String FLen ;			//帧长度  
	String FSoftVer ;		//软件版本号
	String FIMSI ;			//IMSI 
	String FSignal ;		//信号强度	
	public MeterpacketCQRQ(){   //构造函数
		
	}
	public String getFSignal() {
		return FSignal;
	}
	public void setFSignal(String fSignal) {
		FSignal = fSignal;
	}	
	public String getFSoftVer() {
		return FSoftVer;
	}
	public void setFSoftVer(String fSoftVer) {
		FSoftVer = fSoftVer;
	}
	public String getFIMSI() {
		return FIMSI;
	}
	public void setFIMSI(String fIMSI) {
		FIMSI = fIMSI;
	}
	//计算源串的校验和（按字节累加，取低8位）
	private String MeterCS(String SrcStr)
	{
        String st = ""; 
        Integer slen = SrcStr.length();
        Integer j = 0;
        // Each pair of hex digits is added as one byte. A trailing odd digit is ignored because
        // slen/2 rounds down, and an empty source gives "00". Example: "8100" sums 0x81 + 0x00 =
        // 129, giving "81".
        for (Integer i = 0 ; i < slen/2 ; i++){
            Integer v = Integer.parseInt(StringHelper.copy(SrcStr, 2*i, 2),16);
            j = v + j;
        }
        j = j % (16 * 16); //溢出处理        
        st = Integer.toHexString(j); 
        st=st.toUpperCase();
        // toHexString drops leading zeros, so the padding puts back two digits: a sum of 10
        // becomes "a", then "A", then "0A".
        st = StringHelper.rightStr("00" + st,2);
        return st;
	}
	@Override
	public void BuildPacket()  {
		// FAddrcode must be set before the call. It is padded to ten digits and its five bytes are
		// reversed into tmpAddr, so "2016053101" becomes "0131051620".
		FAddrcode = FAddrcode.trim();
		FAddrcode = StringHelper.rightStr("0000000000" + FAddrcode, 10);
		String sTmp = FAddrcode;
		String tmpAddr = StringHelper.copy(sTmp,8,2);
		tmpAddr = tmpAddr + StringHelper.copy(sTmp,6,2);
		tmpAddr = tmpAddr + StringHelper.copy(sTmp,4,2);
		tmpAddr = tmpAddr + StringHelper.copy(sTmp,2,2);
		tmpAddr = tmpAddr + StringHelper.copy(sTmp,0,2);
		
		FHead = "A5";
		FFlag = "5A";				
		FEnd = "AA";
		FBoardXh = "10";
		FCompanycode = "0261";
		// An all-zero address also zeroes the board and company codes, and both of these go into
		// the frame and into the checksum.
		if ("0000000000".equals(FAddrcode))
		{
			FBoardXh ="00";
			FCompanycode ="0000";
		}
		if (("R_METER1").equals(FTx_Type))	//读实时数据
		{
			FCtrlCode = "8100";
			FData="0001";			
		}
		else if (("R_METER2").equals(FTx_Type))//读历史数据
		{
			FCtrlCode = "8100";
			FData="0002";			
		}
		else if (("R_METER3").equals(FTx_Type))//读参数块1、2
		{
			FCtrlCode = "8100";
			FData="0003";			
		}
		else if (("R_METER4").equals(FTx_Type))//读参数块1、2
		{
			FCtrlCode = "8100";
			FData="0004";			
		}
		else if (("R_METER5").equals(FTx_Type))//读平台地址
		{
			FCtrlCode = "8100";
			FData="0006";			
		}
		else if (("R_METER6").equals(FTx_Type))//读软件版本
		{
			FCtrlCode = "8100";
			FData="0101";			
		}
		else if (("R_METER7").equals(FTx_Type))//读备份频率
		{
			FCtrlCode = "8100";
			FData="0102";			
		}
		else if (("R_METER8").equals(FTx_Type))//读LCD屏幕背光
		{
			FCtrlCode = "8100";
			FData="0103";			
		}
		else if (("R_METER9").equals(FTx_Type))//读server ip
		{
			FCtrlCode = "8100";
			FData="0107";			
		}
		else if (("R_METER10").equals(FTx_Type))//读network ip
		{
			FCtrlCode = "8100";
			FData="0108";			
		}
		else if (("R_METER11").equals(FTx_Type))//读终端复位方式
		{
			FCtrlCode = "8100";
			FData="010E";			
		}
		else if (("R_METER12").equals(FTx_Type))//读遥信、遥测状态
		{
			FCtrlCode = "9202";
			FData="01";			
		}
		else if (("R_METER13").equals(FTx_Type))//读实时电量信息
		{
			FCtrlCode = "9202";
			FData="02";			
		}
		else if (("R_METER14").equals(FTx_Type))//读某天剩余电量  FData 传过来的是读时标
		{                           
			FCtrlCode = "9202";
			sTmp="03";
			// The time tag in FData is left-padded to 16 digits (8 bytes) and prefixed with item
			// "03".
			FData=StringHelper.rightStr("0000000000000000"+FData,16);
			FData=sTmp+FData;			
		}
		else if (("R_METER15").equals(FTx_Type))//读设备终端码
		{
			FCtrlCode = "8200";
			FData="";			
		}
		else if (("W_METER1").equals(FTx_Type)) //修改server ip
		{
			FCtrlCode = "8101";
			FData_PID="0001";
			FData_PLEN="06";
			sTmp = FData;  //ip地址
			sTmp=sTmp.replace('.', ',');
			sTmp=sTmp.replace(':', ',');
			String[] strIpPort=sTmp.split(",");
			Integer i;			
			FData_PV="";
			for (Integer v = 0;v<5;v++)
			{	
				if (strIpPort.length<(v+1))
					i = 0;
				else
					i = Integer.parseInt(strIpPort[v]);
				if (v<4)				
					FData_PV = FData_PV + StringHelper.rightStr("00"+Integer.toHexString(i),2);
				else
					FData_PV = FData_PV + StringHelper.rightStr("0000"+Integer.toHexString(i),4);
			}
			FData=FData_PID+FData_PLEN+FData_PV;
		}
		else if (("W_METER2").equals(FTx_Type))//修改 network ip andport
		{
			FCtrlCode = "8101";
			FData_PID="0003";
			FData_PLEN="07";
			// FData is right-padded with zeros and cut to 14 digits, the seven bytes FData_PLEN
			// declares.
			FData_PV=StringHelper.left(FData+"00000000000000",14);  //14 个0
			FData=FData_PID+FData_PLEN+FData_PV;		
		}
		else if (("W_METER3").equals(FTx_Type))//访问策略时间
		{
			FCtrlCode = "8101";
			FData_PID="0004";
			FData_PLEN="05";
			// The value is padded to 14 digits and digits 3 to 12 are kept, read as five decimal
			// pairs, each sent as one hex byte. For "00102030405060" the pairs are 10, 20, 30, 40
			// and 50, giving "0a141e2832".
			sTmp = StringHelper.left(FData+"00000000000000",14);
			sTmp = StringHelper.rightStr(sTmp,12);
			sTmp = StringHelper.left(sTmp, 10);
			String sTmpPart = StringHelper.left(sTmp, 2);
			Integer i = Integer.parseInt(sTmpPart);
			FData_PV = StringHelper.rightStr("00"+Integer.toHexString(i),2);
			sTmp = StringHelper.rightStr(sTmp, 8);
			sTmpPart = StringHelper.left(sTmp, 2);
			i = Integer.parseInt(sTmpPart);
			FData_PV = FData_PV + StringHelper.rightStr("00"+Integer.toHexString(i),2);
			sTmp = StringHelper.rightStr(sTmp, 6);
			sTmpPart = StringHelper.left(sTmp, 2);
			i = Integer.parseInt(sTmpPart);
			FData_PV = FData_PV + StringHelper.rightStr("00"+Integer.toHexString(i),2);
			sTmp = StringHelper.rightStr(sTmp, 4);
			sTmpPart = StringHelper.left(sTmp, 2);
			i = Integer.parseInt(sTmpPart);
			FData_PV = FData_PV + StringHelper.rightStr("00"+Integer.toHexString(i),2);
			sTmp = StringHelper.rightStr(sTmp, 2);
			sTmpPart = sTmp;
			i = Integer.parseInt(sTmpPart);
			FData_PV = FData_PV + StringHelper.rightStr("00"+Integer.toHexString(i),2);
			FData=FData_PID+FData_PLEN+FData_PV;												
		}
		else if (("W_METER4").equals(FTx_Type))//访问策略户号 FData 是字符串
		{
			FCtrlCode = "8101";
			FData_PID="0006";
			FData_PLEN="07";
			FData_PV=StringHelper.left(FData+"00000000000000",14);  //14 个0
			FData=FData_PID+FData_PLEN+FData_PV;		
		}
		else if (("W_METER5").equals(FTx_Type))//访问策略主站查询内容， FData 厘 转 10A
		{
			FCtrlCode = "8101";
			FData_PID="0101";
			FData_PLEN="05";
			// The decimal value is scaled by ten and rounded up, then sent as "01" plus four
			// bytes: "12.34" gives 123.4, then 124, then "010000007c".
			Integer i = (int)Math.ceil(Double.parseDouble(FData)*10) ;  //向上取整
			FData_PV = "01" ;
			FData_PV = FData_PV+StringHelper.rightStr("00000000" + Integer.toHexString(i), 8);
			FData=FData_PID+FData_PLEN+FData_PV;			
		}
		else if (("W_METER6").equals(FTx_Type))//访问策略抄表时间 单位分
		{
			FCtrlCode = "8101";
			FData_PID="0102";
			FData_PLEN="01";
			Integer i = Integer.parseInt(FData);
			FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
			FData=FData_PID+FData_PLEN+FData_PV;			
		}
		else if (("W_METER7").equals(FTx_Type))//访问策略LCD屏幕背光 单位10
		{   //按10取整，负数取10
			FCtrlCode = "8101";
			FData_PID="0103";
			FData_PLEN="01";
			Integer i = Integer.parseInt(FData);
			// Integer division truncates toward zero, so 57 becomes 50 ("32"), -25 becomes 10, and
			// -5 becomes 0.
			i = i/10;
			if (i<0)
				i=10;
			else
				i=i*10;
			FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
			FData=FData_PID+FData_PLEN+FData_PV;
		}
		else if (("W_METER8").equals(FTx_Type))//终端复位方式 FData 1 为延时复位  255 为硬件复位
		{
			FCtrlCode = "8101";
			FData_PID="010E";
			FData_PLEN="01";
			Integer i = Integer.parseInt(FData);
			FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
			FData=FData_PID+FData_PLEN+FData_PV;
			
		}
		else if (("W_METER9").equals(FTx_Type))//遥信量投入控制 FData 为2进制串
		{
			FCtrlCode = "8101";
			FData_PID="0206";
			FData_PLEN="04";
			// The bit string is right-padded to 32 bits.
			FData_PV = StringHelper.left(FData+"00000000000000000000000000000000",32);
			// The value is parsed as a Long because a 32-bit pattern with its top bit set exceeds
			// Integer's range: "1" pads to 0x80000000 and is sent as "80000000".
			Long i = Long.parseLong(FData_PV,2);
			FData_PV = StringHelper.rightStr("00000000" + Long.toHexString(i), 8);
			FData=FData_PID+FData_PLEN+FData_PV;
		}
		else if (("W_METER10").equals(FTx_Type))//手自控操作
		{
			FCtrlCode = "9201";			
			FData="55";
		}
		else if (("W_METER11").equals(FTx_Type))//手自控操作
		{
			FCtrlCode = "9201";			
			FData="AA";
		}	
		else if (("W_METER12").equals(FTx_Type))//Gprs账号设置  FData 为地址码
		{
			FCtrlCode = "8201";
			FData_PV = FData.trim();//网关设备号10位 
			sTmp = StringHelper.rightStr("0000000000" + FData, 10);	
			// The zero test uses the trimmed value, while the reversed address is built from the
			// untrimmed FData. The codes follow the same all-zero rule as the frame header.
			if ("0000000000".equals(FData_PV))
			{
				FData_PID ="00";
				FData_PLEN ="0000";
			}
			else
			{
				FData_PID ="10";
				FData_PLEN ="0261";
			}
			FData_PV = StringHelper.copy(sTmp,8,2);
			FData_PV = FData_PV + StringHelper.copy(sTmp,6,2);
			FData_PV = FData_PV + StringHelper.copy(sTmp,4,2);
			FData_PV = FData_PV + StringHelper.copy(sTmp,2,2);
			FData_PV = FData_PV + StringHelper.copy(sTmp,0,2);

			// The payload is the board code, the reversed address, the company code, and then the
			// current time as 14 digits.
			FData = FData_PID + FData_PV + FData_PLEN;
			FData_PV = StringHelper.date2Str(new Date(),"yyyyMMddHHmmss");
			FData = FData + FData_PV;
		}	
		else if (("W_METER13").equals(FTx_Type))//遥控   FData 是 0-255
		{
			FCtrlCode = "F900";
			Integer i = Integer.parseInt(FData);
			FData = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
		}			
		else if (("EXTD_W_METER1").equals(FTx_Type)) //设定服务器IP
		{
			FCtrlCode = "FF00";			
			FData="09030712000080000000";
		}	
		else if (("EXTD_W_METER2").equals(FTx_Type)) //设定服务器端口
		{
			FCtrlCode = "FF00";			
			FData="09030713000080000000";
		}	
		else if (("EXTD_W_METER3").equals(FTx_Type)) //设定接收超时 300 秒
		{
			FCtrlCode = "FF01";			
			FData="2C01";
		}
		else if (("RE_METER1").equals(FTx_Type))//电量数据、电量买入读回
		{   
			FCtrlCode = "9000";			
			// The current time is sent as 14 decimal digits, which is seven bytes.
			FData=StringHelper.date2Str(new Date(),"yyyyMMddHHmmss");
		}
		else if (("RE_METER2").equals(FTx_Type))//电量账户写回
		{   
			FCtrlCode = "9002";			
			FData=StringHelper.date2Str(new Date(),"yyyyMMddHHmmss");
		}
		else //默认
		{
			// An unmatched or null FTx_Type lands here, giving a frame with no data.
			FCtrlCode = "0000";
			FData="";
		}
		//计算帧【长度】
		Integer iLen = 10 + FData.length()/2;
		// The fixed 10 counts the control code (2 bytes), board code (1), address (5) and company
		// code (2). The total is sent low byte first: with FData "0001", 12 becomes "000c" and
		// then "0c00".
		sTmp = StringHelper.rightStr("0000" + Integer.toHexString(iLen),4);
		FLen = StringHelper.rightStr(sTmp,2) + StringHelper.left(sTmp,2);
		//计算校验
		FCrc = MeterCS(FCtrlCode + FBoardXh + tmpAddr + FCompanycode + FData);
		//组报文
		FPacket = FHead + FLen + FFlag + FCtrlCode + FBoardXh + tmpAddr + FCompanycode + FData + FCrc + FEnd ;		
	    // toHexString gives lowercase digits in FLen and in several payloads, so the whole frame
	    // is uppercased. The checksum, taken over the control code through the data, is unaffected
	    // because parseInt reads hex in either case.
	    FPacket = FPacket.toUpperCase();
	}
	@Override
	public Integer CheckPacketRight() {
		 // Returns 0 in every case and only slices fields. The address is the 14 characters from
		 // index 14, and FData runs from index 46 up to the last six characters.
		 Integer st=0;
		 String sReadBuff = FPacket.trim();
		 sReadBuff = sReadBuff.toUpperCase();
		 FAddrcode = StringHelper.copy(sReadBuff, 14, 14);				
		 FData = StringHelper.copy(sReadBuff,46,sReadBuff.length()-46 - 6);
		 return st;
	}
	public Integer AnalysisPacket(){
		Integer st = 0;
		String sReadBuffer = FData;  //下位传来的FData 
		// These offsets index into the data sliced by CheckPacketRight, so that method must run
		// first. Any value other than "00" or "01" gives the third door status.
		String sTmp = StringHelper.copy(sReadBuffer, 14, 2);
		if (("00").equals(sTmp))
			status_door = "\u9600\u5f00";
		else if (("01").equals(sTmp))
			status_door = "\u9600\u5173";
		else
			status_door = "\u9600\u574f";
		sTmp = StringHelper.copy(sReadBuffer, 16, 2);
		// The signal is read as decimal, so "07" becomes "7", and non-digit text throws
		// NumberFormatException.
		Integer v = Integer.parseInt(sTmp);			
		FSignal = v.toString();
		// Indices 34 to 45 hold four fraction digits followed by eight integer digits.
		sTmp = StringHelper.copy(sReadBuffer, 34, 12);		
		String sBytes = StringHelper.rightStr(sTmp, 8);   //右侧 8个 表底整数部分
		// The integer bytes come low byte first: "39300000" reverses to 0x00003039 = 12345. With
		// fraction "8813" (0x1388 = 5000) the reading becomes "12345.5000". A top byte of 0x80 or
		// more makes parseInt throw.
		v = Integer.parseInt(StringHelper.copy(sBytes, 6, 2) + StringHelper.copy(sBytes, 4, 2)+ StringHelper.copy(sBytes, 2,2) + StringHelper.copy(sBytes, 0,2),16);					
		String sPart = StringHelper.left(sTmp, 4);  //左侧 4个 表底小数部分
		// The fraction is 2 bytes, low byte first, in ten-thousandths, appended after the dot as
		// four decimal digits.
		Integer i = Integer.parseInt(StringHelper.copy(sPart, 2, 2) + StringHelper.copy(sPart, 0,2),16);					
		sTmp = v.toString() + "." + StringHelper.rightStr("0000" + i.toString(), 4);
		sTmp = StringHelper.delLeftZero(sTmp);
		jbs = sTmp; //无线上送回来的FData 非标准格式
		// The packet holds no attack or power status, so those fields are cleared.
		status_attack = "";
		status_power = "";
			 return st;
	}
	public static void main(String[] args) {
		// Builds a server-address write: the address reverses to "0131051620", FData becomes
		// "000106c0a801010824" (nine bytes), and the length 19 is sent as "1300".
		MeterpacketCQRQ meter = new MeterpacketCQRQ();
		meter.setFAddrcode("2016053101");
		meter.setFData("192.168.1.1:2084");
		meter.setFTx_Type("W_METER1");
		meter.BuildPacket();
		System.out.println(meter.getFPacket());
		// FData now holds the encoded payload, still in lowercase, because only FPacket was
		// uppercased.
		System.out.println(meter.getFData());
		
		// Nothing changes between the two pairs of prints, so they print the same values.
		System.out.println(meter.getFPacket());
		System.out.println(meter.getFData());
	}

}
