package com.quaremex.meter;

import com.quaremex.utils.Crc;
import com.quaremex.utils.Crc16;
import com.quaremex.utils.Hex;
import com.quaremex.utils.StringHelper;

import java.math.BigDecimal;

public class MeterPacket
{

	String FPacket_SysKey;//报文加密密钥
	String FBoardXh;//板子型号
	
	//输入的参数
	String FAddrcode ; // 地址域
	String FCtrlCode; // 控制码
	String FData; // 数据域
	String FPacket; // 报文
	String FCompanycode; // 厂家编号
	Boolean FisEncrypt; //数据域是否加密
	String FProtocolCode; // 协议代码
	String FCtrl0_ProtocolVer; // 协议版本
	String FCtrl0_DebugFlag;
	String FCtrl0_NetID; // 网络ID
	String FCtrl0_CtrlNum;
	String FCtrl0_Direction; // 数据传输方向
	String FTx_Type;
	String FCtrl1_B76;
	
	String FCtrl1_B543;// FCtrl0_DebugFlag为0时为000
	String FCtrl1_B210;
	String FCtrl2_B7654;
	String FCtrl2_B3210;
	String FCtrl3_B76;
	String FCtrl3_B543;
	String FCtrl3_B210;
	String FSource_PointId; // 源节点地址
	String FRouterPointId; // 路由节点地址
	String FData_T_B7;
	String FData_T_B6;
	String FData_T_B5;
	String FData_T_B43210; // 数据类型
	Integer FData_L; // 数据长度
	String FData_V; // 数据区
	String jfMode;//计费模式
	String jbs;//基表数
	String zy;
	String zg;
	String bcje;
	String jg1;//阶梯价
	String jszq;//结算周期
	String jsr;//结算日
	String price_ver;//价表版本
	Integer price_in_meter;//是否是表内价
	String tjsj;
	
	
	//控制器参数 
	private String orders; //充值次数
	private String xg;
	private String ts;
	private String bj;
	private String tz;
	private String maxjbs;//最大基表数
	private String maxssll;
	private String power_outside;
	private String power_inside;
	private String worktimes;
	private String retryinterval;
	private String retrycount;
	private String registerbase;
	private String registernet;
	private String getiptimeout;
	private String connecttimeout;
	private String cfg;
	private String downtime;
	private Integer gfts1;
	private Integer gfts2;
	private Integer gfts3;
	private Integer gfts4;
	private String vibration_updown;
	private String vibration_frontbehind;
	private String vibration_leftright;
	private String pressure_low;
	private String pressure_high;
	private String tx_param3;
	private String tx_param4;
	private String tx_param5;
	private String tx_param6;
	private String tx_param7;
	private String tx_param8;
	private String FData_decrypt;
	private String  levelAmount;

	public void BuildPacket() {
		if ("CQCT1.0".equals(FProtocolCode)) {
			//报文格式：68+地址域+控制码+数据域+校验码+16

			//1格式化地址域
			FAddrcode = StringHelper.rightStr("0000000000" + FAddrcode, 10);

			//2数据域补齐16字节
			Integer DataLen = FData.length();
			if (FisEncrypt) { //密文
				if (DataLen < 16) {
					//用厂家编号补齐
					String s1 = new StringBuilder().append(FCompanycode).append(FCompanycode).append(FCompanycode).toString();
					String s = FData;
					FData = new StringBuilder().append(s).append(StringHelper.left(s1, 16 - DataLen)).toString();
				}
				if (FData.length() < 16) {
					String s1 = new StringBuilder().append(FCompanycode).append(FCompanycode).append(FCompanycode).toString();
					String sTmp = StringHelper.left(s1, 16 - FData.length());
					String s = FData;
					FData = new StringBuilder().append(s).append(sTmp).toString();
				}
			} else { //原文
				if (DataLen < 16) {
					//用地址域补齐
					String sTmp = StringHelper.left(FAddrcode, 16 - DataLen);
					String s = FData;
					FData = new StringBuilder().append(s).append(sTmp).toString();
				}
				if (FData.length() < 16) {
					//仍不够时用F补齐
					String s1 = "FFFFFFFFFF";
					String sTmp = StringHelper.left(s1, 16 - FData.length());
					String s = FData;
					FData = new StringBuilder().append(s).append(sTmp).toString();
				}
			}
			if (FisEncrypt) { //数据域加密
				FData = Encrypt(FData, FPacket_SysKey);
			} else {
				FData = new StringBuilder().append("00").append(FData).toString();
			}
			//3计算校验码(按字节累加和)及拼接整帧数据
			String sTmp = new StringBuilder().append(FAddrcode).append(FCtrlCode).append(FData).toString();
			Integer slen = sTmp.length();
			Integer j = 0;
			Integer i = 0;
			Integer k = 0;
			while (i < slen / 2) {
				String s1 = StringHelper.copy(sTmp, 2 * i, 2);
				k = Integer.parseInt(s1, 16);
				j = j + k;
				i = i + 1;
			}
			sTmp = StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(j), "0", 4), 4);
			FPacket = new StringBuilder().append("68").append(FAddrcode).append(FCtrlCode).append(FData).append(sTmp).append("16").toString();
			FPacket = FPacket.toUpperCase();
		} else if ("CQCT2.0".equals(FProtocolCode)) {
			//部分参数赋默认值
			FCtrl0_ProtocolVer = "00";
			FCtrl0_DebugFlag = "0";
			FCtrl0_NetID = "0";
			FCtrl0_CtrlNum = "000";
			FCtrl0_Direction = "0";
			FCtrl1_B76 = "10";
			FCtrl1_B210 = "000";
			FCtrl2_B7654 = "0101";
			FCtrl2_B3210 = "0111";
			FCtrl3_B76 = "00";
			FCtrl3_B543 = "011";
			FCtrl3_B210 = "010";
			if ("10".equals(FCtrl1_B76)) {
				FSource_PointId = StringHelper.rightStr(FSource_PointId, 8);
			} else if ("11".equals(FCtrl1_B76)) {
				FSource_PointId = StringHelper.rightStr(FSource_PointId, 10);
			}

			FAddrcode = FAddrcode;

			//数据域由若干 数据类型字节 + 长度字节 + 数据 组成
		  	if ("JZQ5_JZQ11".equals(FTx_Type)||"WRITE_IP_AND_PORT".equals(FTx_Type)) {
				//FData格式：ip1:port1,ip2:port2
				String[] aryTmp = FData.split(",");
				String param1 = aryTmp[0];
				String param2 = aryTmp.length > 1 ? aryTmp[1] : "null";
				String[] addr1 = param1.split(":");

				//主站IP
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String ip1_hex = "";
				if (!"null".equals(param1)) {
					ip1_hex = StringHelper.AsciiToHexStr(addr1[0]);
				}
				Integer i = ip1_hex.length() / 2;
				ip1_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + ip1_hex;
				FData_L = ip1_hex.length() / 2 + 3;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0600" + StringHelper.rightStr("00" + Integer.toHexString(ip1_hex.length() / 2), 2) + ip1_hex;
				FData = "";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//主站端口
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String port1_hex = "";
				if (!"null".equals(param1)) {
					port1_hex = StringHelper.AsciiToHexStr(addr1[1]);
				}
				i = port1_hex.length() / 2;
				port1_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + port1_hex;
				FData_L = port1_hex.length() / 2 + 3;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0620" + StringHelper.rightStr("00" + Integer.toHexString(port1_hex.length() / 2), 2) + port1_hex;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				String[] addr2 = param2.split(":");
				//备站IP
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String ip2_hex = "";
				if (!"null".equals(param2)) {
					ip2_hex = StringHelper.AsciiToHexStr(addr2[0]);
				}
				i = ip2_hex.length() / 2;
				ip2_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + ip2_hex;
				FData_L = ip2_hex.length() / 2 + 3;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0629" + StringHelper.rightStr("00" + Integer.toHexString(ip2_hex.length() / 2), 2) + ip2_hex;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//备站端口
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String port2_hex = "";
				if (!"null".equals(param2)) {
					port2_hex = StringHelper.AsciiToHexStr(addr2[1]);
				}
				i = port2_hex.length() / 2;
				port2_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + port2_hex;
				FData_L = port2_hex.length() / 2 + 3;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0649" + StringHelper.rightStr("00" + Integer.toHexString(port2_hex.length() / 2), 2) + port2_hex;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}else if ("METER1".equals(FTx_Type)|| "READ_METER_BASIC_INFO".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "06";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				if (FBoardXh.equals("A08") || FBoardXh.equals("A03") || FBoardXh.equals("A35")) {

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00010";

					FData_L = 2;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "B015";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
				FData += "0503065216";
				FData += "030105";
				FData += "0202F008";
				FData += "050307F010";

				if (FBoardXh.equals("A22")) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00010";

					FData_L = 2;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "0001";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
				System.out.println("==============================" + FBoardXh);
			} else if ("METER1_1".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 3;
				FData_V = "080001";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER2".equals(FTx_Type)|| "OPEN_VALVE".equals(FTx_Type)) {
				//打开阀门
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "00";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READY_CLOSE_VALVE".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "23";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}else if ("READ_LEVEL_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "B015";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER3".equals(FTx_Type)|| "CLOSE_VALVE".equals(FTx_Type)) {
				//关闭阀门
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "01";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_CHARGE_CURRENT_MONEY".equals(FTx_Type)) {
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 7;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				Double d = Double.parseDouble(bcje);
				if (d < 0.0) {
					bcje = String.format("%.2f", d * -1.0);
				}
				BigDecimal b1 = new BigDecimal(bcje);
				Integer i_total = b1.multiply(new BigDecimal("1000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				//低字节在前
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				Integer iOrders = Integer.parseInt(orders);
				String sTmp2 = StringHelper.rightStr("0000" + Integer.toHexString(iOrders), 4);

				//充值次数
				sTmp_total = sTmp_total + StringHelper.copy(sTmp2, 2, 2) + StringHelper.copy(sTmp2, 0, 2);

				if (d > 0.0) {
					FData_V = "0A" + sTmp_total;
				} else {
					FData_V = "0D" + sTmp_total;
				}
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";				
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("SHOW_CHARGE_NEGATIVE".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";		
				FData_T_B43210 = "00001";

				FData_L =  4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				BigDecimal b1 = new BigDecimal(zg);
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				FData_V = "1908" + StringHelper.rightStr("00000000" + sTmp_total, 8) + "00000000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("METER5".equals(FTx_Type)|| "WRITE_CHARGE".equals(FTx_Type)) {
				if ("1".equals(jfMode)) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;
					FData = "";
					String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					if (FBoardXh.equals("A03")) { //价格乘以10后低字节在前
						jg1 = StringHelper.delLeftZero(jg1);
						i = Integer.parseInt(jg1) * 10;
						String tmp_hex_jg = StringHelper.rightStr("0000" + Integer.toHexString(i), 4);
						FData_V = "6902" + StringHelper.copy(tmp_hex_jg, 2, 2) + StringHelper.copy(tmp_hex_jg, 0, 2);
					} else {
						FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
					}
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 6;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					BigDecimal b1 = new BigDecimal(zg);
					Integer i_total = b1.multiply(new BigDecimal("1000")).intValue();
					String sTmp_total = "00000000" + Integer.toHexString(i_total);
					sTmp_total = StringHelper.rightStr(sTmp_total, 8);
					sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
					FData_V = "1D04" + StringHelper.rightStr("00000000" + sTmp_total, 8);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				} else if ("3".equals(jfMode)) {
					//FData传入阶梯价参数
					String jtjg_params = FData;
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;
					FData = "";
					String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "6902" + StringHelper.rightStr("A5A5", 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 6;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					BigDecimal b1 = new BigDecimal(zg);
					Integer i_total = b1.multiply(new BigDecimal("1000")).intValue();
					String sTmp_total = "00000000" + Integer.toHexString(i_total);
					sTmp_total = StringHelper.rightStr(sTmp_total, 8);
					sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
					FData_V = "1D04" + StringHelper.rightStr("00000000" + sTmp_total, 8);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 18;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					sTmp_total = jtjg_params;
					FData_V = "B010" + sTmp_total;
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					//结算日+结算周期+价表版本+调价时间
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 8;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					i = Integer.parseInt(jsr);
					sTmp_total = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					sTmp_total += StringHelper.rightStr("00" + jszq, 2);
					i = Integer.parseInt(price_ver);
					sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(i), 2);
					if (tjsj == null) {
						tjsj = "000000";
					}
					sTmp_total += tjsj;
					FData_V = "C206" + sTmp_total;
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
			} else if ("READ_METER_NET_INFO".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00101";

				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "07E00A";
				FData_L = FData_V.length() / 2;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER57".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00101";

				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "065216";
				FData_L = FData_V.length() / 2;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER7".equals(FTx_Type)|| "WRITE_CHANGE_PRICE".equals(FTx_Type)) { //写气价格
				if ("1".equals(jfMode)) {
					if (FBoardXh.equals("A03")) { //价格乘以10后低字节在前
						jg1 = StringHelper.delLeftZero(jg1);

						Integer i = Integer.parseInt(jg1) * 10;

						String tmp_hex_jg = StringHelper.rightStr("0000" + Integer.toHexString(i), 4);
						jg1 = StringHelper.copy(tmp_hex_jg, 2, 2) + StringHelper.copy(tmp_hex_jg, 0, 2);
					}
					FData = "FFFF" + jg1 + "FFFF" + jg1 + "FFFF" + jg1 + "FFFF" + jg1;
					jsr = "255";
					jszq = "FF";
				}
				String jtjg_params = FData;
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 3;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "C40101";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//阶梯价参数+结算日+结算周期+价表版本+调价时间+CRC
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 26;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = jtjg_params;
				i = Integer.parseInt(jsr);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(i), 2);
				sTmp_total += StringHelper.rightStr("00" + jszq, 2);
				i = Integer.parseInt(price_ver);
				sTmp_total += StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2), 2);
				sTmp_total += tjsj;
				sTmp_total += "AAAA";
				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码
				FData_V = "C818" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				if(price_in_meter==0) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;					
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "C0020000";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
			} else if ("METER10".equals(FTx_Type)|| "WRITE_METER_RUNTIME_PARAMS".equals(FTx_Type)) { //写运行参数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 7;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = "";
				if (StringHelper.isEmpty(xg)) {
					xg = "2000";
				}
				if (StringHelper.isEmpty(ts)) {
					ts = "10";
				}
				if (StringHelper.isEmpty(bj)) {
					bj = "0";
				}
				if (StringHelper.isEmpty(tz)) {
					tz = "0";
				}
				sTmp_total = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(xg)), 4);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(ts)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(bj)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(tz)), 2);
				FData_V = "2A05" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("SETTING_METER_SYSTEMPAY".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "67025AA5";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER11".equals(FTx_Type)|| "WRITE_METER_MAX_JBS_CLOSEVALVE_PARAMS".equals(FTx_Type)) { //最大基表数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				String sTmp_total = "";
				if (StringHelper.isEmpty(maxjbs)) {
					sTmp_total = "FFFFFFFF";
				} else {
					sTmp_total = StringHelper.rightStr("00000000" + Integer.toHexString(Integer.parseInt(maxjbs) * 10), 8);
					//低字节在前
					sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				}

				FData_V = "5204" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_LEVEL_AMOUNT".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				Double d1 = Double.parseDouble(levelAmount) * 10.0;
				Integer i1 = d1.intValue();
				String sData = Integer.toHexString(i1);
				sData = StringHelper.rightStr("0000" + sData, 4);
				FData_V = "C002" + StringHelper.copy(sData, 2, 2) + StringHelper.copy(sData, 0, 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_METER_TO_ZERO".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "19080000000000000000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "C0020000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "50020000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 3;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "C40100";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_METER_ZY".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				BigDecimal b1 = new BigDecimal(zy);
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				FData_V = "1904" + StringHelper.rightStr("00000000" + sTmp_total, 8);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER12".equals(FTx_Type)|| "WRITE_METER_MAX_LL_CLOSEVALVE_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				String sTmp_total = "";
				if (StringHelper.isEmpty(maxssll)) {
					sTmp_total = "FFFF";
				} else {
					//值及其反码
					Double d = Double.parseDouble(maxssll);
					Integer i1 = (int) (3600.0 / (d * 10.0));
					Integer i2 = 255 - i1;
					sTmp_total = StringHelper.rightStr("00" + Integer.toHexString(i1), 2) + StringHelper.rightStr("00" + Integer.toHexString(i2), 2);
				}
				FData_V = "A802" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER13".equals(FTx_Type)|| "WRITE_METER_TX_PARAMS".equals(FTx_Type)) { //通讯参数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sData = "";
				String sTmp_total = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(worktimes)), 4);
				sTmp_total += StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(retryinterval)), 4);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(retrycount)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(downtime)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registerbase)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registernet)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(getiptimeout)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(connecttimeout)), 2);
				sTmp_total += StringHelper.rightStr("00000000" + cfg, 8);
				sTmp_total += "AAAA";

				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码

				FData = "";
				FData_L = sTmp_total.length() / 2 + 3;

				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0745" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER14".equals(FTx_Type)) { 
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";
				FData_L = 4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "69029999";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				BigDecimal b1 = new BigDecimal(jbs);
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				FData_V = "1908" + StringHelper.rightStr("00000000" + sTmp_total, 8);

				b1 = new BigDecimal(zg);
				i_total = b1.multiply(new BigDecimal("1000")).intValue();
				sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);

				FData_V = FData_V + StringHelper.rightStr("00000000" + sTmp_total, 8);

				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER15".equals(FTx_Type)|| "WRITE_METER_BASICMETER_ERROR_PARAMS".equals(FTx_Type)) {
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 7;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = StringHelper.rightStr("00" + Integer.toHexString(gfts1), 2)
						+ StringHelper.rightStr("00" + Integer.toHexString(gfts2), 2)
						+ StringHelper.rightStr("00" + Integer.toHexString(gfts3), 2)
						+ StringHelper.rightStr("00" + Integer.toHexString(gfts4), 2);
				sTmp_total = sTmp_total + "00";
				FData_V = "3105" + StringHelper.rightStr("0000000000" + sTmp_total, 10);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER16".equals(FTx_Type)|| "READ_METER_USED_DATA_DAY".equals(FTx_Type)) {
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 6;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "1800FF" + StringHelper.rightStr("0000000000" + jszq, 6);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER17".equals(FTx_Type)|| "WRITE_METER_ABNORMAIL_LL_PARAMS".equals(FTx_Type)) { //流量异常相关
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sTmp_total = "";
				if (!tx_param3.equals("") && !tx_param4.equals("")
						&& !tx_param5.equals("") && !tx_param6.equals("")
						&& !tx_param7.equals("") && !tx_param8.equals("")) {
					//各值低字节在前
					String[] aryTmp = tx_param3.split(",");
					String sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[3])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					aryTmp = tx_param4.split(",");
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 2);
					sTmp_total += StringHelper.copy(sTmp, 0, 2);
					aryTmp = tx_param5.split(",");
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 2);
					sTmp_total += StringHelper.copy(sTmp, 0, 2);
					aryTmp = tx_param6.split(",");
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 2);
					sTmp_total += StringHelper.copy(sTmp, 0, 2);
					aryTmp = tx_param7.split(",");
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 2);
					sTmp_total += StringHelper.copy(sTmp, 0, 2);
					aryTmp = tx_param8.split(",");
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[0])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(aryTmp[1])), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(aryTmp[2])), 2);
					sTmp_total += StringHelper.copy(sTmp, 0, 2);

					sTmp_total += "AAAA";

					sTmp_total = sTmp_total.toUpperCase();
					String sCRC = Crc.CalcCRC(sTmp_total, 2);
					sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
					sTmp_total = sTmp_total + sCRC;//拼接CRC校验码
				} else {
					sTmp_total = "0000000000000000";
				}

				FData = "";
				FData_L = sTmp_total.length() / 2 + 3;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0570" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER18".equals(FTx_Type)|| "WRITE_METER_PRESSURE_PARAMS".equals(FTx_Type)) { //压力异常相关
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sTmp_total = "";
				if (!pressure_low.equals("") && !pressure_high.equals("")) {
					String sTmp = StringHelper.rightStr("000000" + Integer.toHexString(Integer.parseInt(pressure_low)), 6);
					sTmp_total += StringHelper.copy(sTmp, 4, 2) + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("000000" + Integer.toHexString(Integer.parseInt(pressure_high)), 6);
					sTmp_total += StringHelper.copy(sTmp, 4, 2) + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);

					sTmp_total += "AAAA";

					sTmp_total = sTmp_total.toUpperCase();
					String sCRC = Crc.CalcCRC(sTmp_total, 2);
					sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
					sTmp_total = sTmp_total + sCRC;//拼接CRC校验码
				} else {
					sTmp_total = "0000000000000000";
				}

				FData = "";
				FData_L = sTmp_total.length() / 2 + 3;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "05A0" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER19".equals(FTx_Type)|| "WRITE_METER_EARTHQUAKE_PARAMS".equals(FTx_Type)) { //震动异常相关
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sTmp_total = "";
				if (!vibration_updown.equals("") && !vibration_frontbehind.equals("") && !vibration_leftright.equals("")) {
					String sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(vibration_updown)), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(vibration_frontbehind)), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
					sTmp = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(vibration_leftright)), 4);
					sTmp_total += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);

					sTmp_total += "AAAA";

					sTmp_total = sTmp_total.toUpperCase();
					String sCRC = Crc.CalcCRC(sTmp_total, 2);
					sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
					sTmp_total = sTmp_total + sCRC;//拼接CRC校验码
				} else {
					sTmp_total = "0000000000000000";
				}

				FData = "";
				FData_L = sTmp_total.length() / 2 + 3;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "05A8" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_TEMP".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";
				FData_L = 4;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = "0132";
				FData_V = "6902" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";
				FData_L = 6;
				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				Double d = Double.parseDouble(jbs) * 1.32;
				BigDecimal b1 = new BigDecimal(d.toString());
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				FData_V = "1904" + StringHelper.rightStr("00000000" + sTmp_total, 8);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER77".equals(FTx_Type)) {
				if ("1".equals(jfMode)) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 4;
					FData = "";
					String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				} else if ("3".equals(jfMode)) {
					//FData传入阶梯价参数
					String jtjg_params = FData;
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 4;
					FData = "";
					String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "6902" + StringHelper.rightStr("A5A5", 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 18;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					String sTmp_total = jtjg_params;
					FData_V = "B010" + sTmp_total;
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 8;
					sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					i = Integer.parseInt(jsr);
					sTmp_total = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					sTmp_total += StringHelper.rightStr("00" + jszq, 2);
					i = Integer.parseInt(price_ver);
					sTmp_total += StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					sTmp_total += "000000";
					FData_V = "C206" + sTmp_total;
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					if (price_in_meter == 0) {
						FData_T_B7 = "0";
						FData_T_B6 = "0";
						FData_T_B5 = "0";
						FData_T_B43210 = "00001";
						FData_L = 4;
						sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
						i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
						sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
						FData_V = "C0020000";
						FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
					}
				}
			} else if ("READ_VER".equals(FTx_Type)) { //读版本号
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "F006";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_POWER_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "E806";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_RUNTIME_PARAMS".equals(FTx_Type)) { //读运行参数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "2A05";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_MAX_LL_CLOSEVALVE_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "A802";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_MAX_JBS_CLOSEVALVE_PARAMS".equals(FTx_Type)) { //最大基表数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "5204";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}  else if ("READ_METER_BASICMETER_ERROR_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "3105";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}  else if ("WRITE_METER_ROM_FLAG".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				FData = "";

				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sData = "btld";
				FData_V = "FC04" +
						StringHelper.rightStr("00000000" + StringHelper.AsciiToHexStr(sData), 8);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				FData_decrypt = FData.toUpperCase();

			} else if ("WRITE_POWER_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 8;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				//每组为 值+值+校验(0xff-值-值)
				if (power_outside.equals("")) {
					FData_L = 5;
					Integer iPowerInside1 = (int) (Double.parseDouble(power_inside) * 10);
					Integer iPowerInside2 = iPowerInside1;
					Integer iCrcPowerIn = 0xff - iPowerInside2 - iPowerInside1;

					String sTmp_power = StringHelper.rightStr("00" + Integer.toHexString(iPowerInside1), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iPowerInside2), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iCrcPowerIn), 2);
					FData_V = "EB03" + StringHelper.rightStr("000000" + sTmp_power, 6);
				} else {
					Integer iPowerOutside1 = (int) (Double.parseDouble(power_outside) * 10);
					Integer iPowerOutside2 = iPowerOutside1;
					Integer iCrcPowerOut = 0xff - iPowerOutside2 - iPowerOutside1;

					Integer iPowerInside1 = (int) (Double.parseDouble(power_inside) * 10);
					Integer iPowerInside2 = iPowerInside1;
					Integer iCrcPowerIn = 0xff - iPowerInside2 - iPowerInside1;

					String sTmp_power = StringHelper.rightStr("00" + Integer.toHexString(iPowerOutside1), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iPowerOutside2), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iCrcPowerOut), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iPowerInside1), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iPowerInside2), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iCrcPowerIn), 2);
					FData_V = "E806" + StringHelper.rightStr("000000000000" + sTmp_power, 12);
				}
				FData = "";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}     else if ("WRITE_JBS".equals(FTx_Type)) { //写基表数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 5;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);

				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = "";

				BigDecimal b1 = new BigDecimal(jbs);
				Integer i_total = b1.multiply(new BigDecimal("10")).intValue();
				sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);

				//超过3字节时用4字节表示
				if (i_total > 16777215) {
					FData_L = 6;
					sTmp_total = StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 0, 2);
					FData_V = "1004" + StringHelper.rightStr("00000000" + sTmp_total, 8);
				} else {

					sTmp_total = StringHelper.rightStr(sTmp_total, 6);

					sTmp_total = StringHelper.copy(sTmp_total, 0, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 4, 2);
					FData_V = "1003" + StringHelper.rightStr("00000000" + sTmp_total, 6);
				}
				FData = "";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_METER_GPRS_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sData = "";
				FData = "";

				String sTmp_total = "";
				sTmp_total = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(worktimes)), 4);
				sTmp_total += StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(retryinterval)), 4);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(retrycount)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(downtime)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registerbase)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registernet)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(getiptimeout)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(connecttimeout)), 2);
				sTmp_total += StringHelper.rightStr("00000000" + cfg, 8);
				sTmp_total += "AAAA";

				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码

				FData_L = sTmp_total.length() / 2 + 3;

				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0745" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("YFF_TO_HFF".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 8;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);

				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				FData_V = "1D06" + StringHelper.rightStr("FFFFFFFF", 8) + "0000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("WRITE_METER_RESET".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "FC04" +
						StringHelper.rightStr("00000000" + StringHelper.AsciiToHexStr("RSTM"), 8);
				FData = "";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("PATCH_WRITE_W1020190319".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 7;
				FData_V = "13000000000001";
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				System.out.println("meterdate---->" + FData);
			} else if ("PATCH_A18_20180115".equals(FTx_Type)) {
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				FData = "";
				String sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "A0088000FFBE" + "00010566";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//通讯参数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sData = "";
				String sTmp_total = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(worktimes)), 4);
				sTmp_total += StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(retryinterval)), 4);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(retrycount)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(downtime)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registerbase)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registernet)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(getiptimeout)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(connecttimeout)), 2);
				sTmp_total += StringHelper.rightStr("00000000" + cfg, 8);
				sTmp_total += "AAAA";

				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码

				FData_L = sTmp_total.length() / 2 + 3;

				sTmp = new StringBuilder().append(FData_T_B7).append(FData_T_B6).append(FData_T_B5).append(FData_T_B43210).toString();
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0745" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}

			FPacket = "FF";
			//组包
			FPacket = "12";
			String sTmp = new StringBuilder().append(FCtrl0_ProtocolVer).append(FCtrl0_DebugFlag).append(FCtrl0_NetID).append(FCtrl0_CtrlNum).append(FCtrl0_Direction).toString();
			Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			if (FCtrl0_DebugFlag.equals("0")) {
				FCtrl1_B543 = "000";
			}
			sTmp = new StringBuilder().append(FCtrl1_B76).append(FCtrl1_B543).append(FCtrl1_B210).toString();
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			sTmp = new StringBuilder().append(FCtrl2_B7654).append(FCtrl2_B3210).toString();
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			sTmp = new StringBuilder().append(FCtrl3_B76).append(FCtrl3_B543).append(FCtrl3_B210).toString();
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			FPacket += FSource_PointId; // 源节点地址

			if (FCtrl0_DebugFlag.equals("0")) {
				FRouterPointId = "";
			}
			FPacket += FRouterPointId;

			FPacket += FAddrcode;
			Integer Fn = FPacket.length() / 2 + 1;
			Integer KeyPos = Fn ^ 8; // 密钥起始位置
			FData = FData.toUpperCase();
			FPacket += FData;
			FPacket += "0000" + "AA";
			Fn = FPacket.length() / 2;
			//前面加上长度字节
			FPacket = StringHelper.LeftPadCh(Integer.toHexString(Fn), "0", 2) + FPacket;

			sTmp = Crc.CalcCRC(FPacket, 3);
			FPacket = FPacket.substring(0, FPacket.length() - 6); //去掉尾部的0000AA
			FPacket = FPacket + sTmp + "AA";
			FPacket = FPacket.toUpperCase();

			String backup_packet = FPacket;

			//数据域加密
			if (FisEncrypt) {
				if ("44556677_CQRQ1.0".equals(FPacket_SysKey)) {
					sTmp = Encrypt_CQCT2(FData, "44556677", 0);
					FData = sTmp;
				} else {
					sTmp = Encrypt_CQCT2(FData, FPacket_SysKey, KeyPos);
				}
				sTmp = sTmp.toUpperCase();

				backup_packet = backup_packet.replaceAll(FData, sTmp);
			}

			//异或校验
			Integer b = Integer.parseInt(StringHelper.copy(backup_packet, 0, 2), 16);
			for (i = 1; i <= backup_packet.length() / 2 - 2; i++) {
				Integer k = Integer.parseInt(StringHelper.copy(backup_packet, 2 * i, 2), 16);
				b = b ^ k;
			}
			sTmp = StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(b), "0000", 4), 2);
			sTmp = sTmp.toUpperCase();

			FPacket += sTmp;
			FPacket = StringHelper.copy(backup_packet, 0, backup_packet.length() - 2) + sTmp;

		} else if ("ZJCNLLJ_1.2".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "0000" + "0010";
				FPacket = sTmp;
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		} else if ("FMLLJ_1.0".equals(FProtocolCode)) { 
			//组装表码
			if ("METER1".equals(FTx_Type)) {
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "0FA3" + "000F";
				FPacket = sTmp;
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}else if ("ZJCNLLJ_2.0".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "000A" + "0015";
				FPacket = sTmp;
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		} else if ("ZJTXLLJ_1.2".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = "7C0D31";
				String sTmp = StringHelper.rightStr(FAddrcode.trim(), 2); //取后2位
				for (Integer i = 0; i <= sTmp.length() - 1; i++) {
					Character c = sTmp.charAt(i);
					Integer j = (int) c;
					FPacket += StringHelper.rightStr("00" + Integer.toHexString(j), 2);
				}
				FPacket += "303030303030303030303030" + "3030" + "7D";
			}
		}else if ("ZJTXLLJ_1.3".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = "CC";
				String sTmp = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += sTmp + "30" + "0000000000000000000000000000";

				sTmp = FPacket;
				//和校验
				Integer slen = sTmp.length();
				Integer j = 0;
				Integer i = 0;
				Integer k = 0;
				while (i < slen / 2) {
					String s1 = StringHelper.copy(sTmp, 2 * i, 2);
					k = Integer.parseInt(s1, 16);
					j = j + k;
					i = i + 1;
				}
				sTmp = StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(j), "0", 2), 2);
				FPacket += sTmp + "00" + "EE";
			}
		} else if ("ZJTXLLJ_MODBUSA4".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += "03" + "00000011";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		} else if ("TJRLT1.0".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += "03";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}else if ("NBCSLLJ1.0".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += "03" + "9C410014";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}else if ("HRJMYQ_NHR8603".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				FPacket = "010400000070F1EE";
			}
		}else  if ("CQCT_YLB".equals(FProtocolCode)){
			if ("METER1".equals(FTx_Type)) {
				FPacket="1703000A0015A6F1";
			}
		}else  if ("UC-KT-2010C".equals(FProtocolCode)){
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += "0300000001";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}else if ("TJXFLLJ_MODBUS".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "0001" + "000F";
				FPacket = sTmp;
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}  else if ("CYLLJ1.0".equals(FProtocolCode))  
		{
			//组装表码
			Integer ecuid = Integer.parseInt(FAddrcode.trim());
			String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
			sTmp += "03" + "0000" + "0011";
			FPacket = sTmp;
			FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
		}  else if ("SHLTKLLJ1.0".equals(FProtocolCode))  
		{
			//组装表码
			Integer ecuid = Integer.parseInt(FAddrcode.trim());
			String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
			sTmp += "03" + "0000" + "000C";
			FPacket = sTmp;
			FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
		} 
		else {
			System.out.println("仪表协议不能识别：" + FProtocolCode);
		}
	}
}
