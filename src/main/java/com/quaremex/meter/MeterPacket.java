package com.quaremex.meter;
import com.quaremex.utils.StringHelper;
import java.util.Random;

public class MeterPacket {
	
	/*
	 * 表计报文解析处理类
	 */

 
	String cmdDetail = "";
	String FPacket_SysKey;
	String FBoardXh;
	String FAddrcode;
	String FCtrlCode;
	String FData;
	String FCrc;
	String FPacket;

	String FCompanycode;

	public Boolean getFisEncrypt() {
		return FisEncrypt;
	}

	public void setFisEncrypt(Boolean fisEncrypt) {
		FisEncrypt = fisEncrypt;
	}

	Boolean FisEncrypt;						//是否加密报文
	String FProtocolCode;

	String FCtrl0_ProtocolVer;
	String FCtrl0_DebugFlag;
	String FCtrl0_NetID;
	String FCtrl0_CtrlNum;
	String FCtrl0_Direction;

	String FTx_Type;
	String FCtrl1_B76;
	String FCtrl1_B543;
	String FCtrl1_B210;
	String FCtrl2_B7654;
	String FCtrl2_B3210;
	String FCtrl3_B76;
	String FCtrl3_B543;
	String FCtrl3_B210;

	String FSource_PointId;
	String FRouterPointId;

	String FData_T_B7;
	String FData_T_B6;
	String FData_T_B5;
	String FData_T_B43210;
	Integer FData_L;
	String FData_V;

	// 表计基础信息
	String jfMode;//计费模式
	String status_attack;
	String status_door;
	String status_power;
	String jbs;
	String zy;
	String zg;
	String bcje;// 表存金额
	String rPrice;
	String jg1; // 阶梯1单价
	String jg2; // 阶梯2单价
	String jg3; // 阶梯3单价
	String jg4; // 阶梯4单价
	String ql1; // 阶梯1气量
	String ql2; // 阶梯2气量
	String ql3; // 阶梯3气量
	String ql4; // 阶梯4气量
	String jszq;// 结算周期
	String jsr; // 结算日
	String price_ver;// 价格版本
	Integer price_in_meter;
	String tjsj;

	String s_bkssll;
	String s_bkljll;
	String s_wd; // 仪表温度
	String s_yl; // 仪表压力
	String s_gkssll;
	String xhqd;
	private String orders;
	private String xg;
	private String ts;
	private String bj;
	private String tz;
	private String maxjbs;
	private String maxssll;
	private String dianya;
	private String dianliu;
	private String dqrl;
	private String ljrl;
	private String rgl;
	private String ls;
	private String ljll;
	private String gswd;
	private String hswd;
	private String dqyl;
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
	private String jtje1;
	private String jtje2;
	private String jtje3;
	private String jtje4;
	private String sf_yff;
	private String sf_je;
	private String sf_jtqj;// 阶梯区间
	private String sf_nb;
	private String vibration_updown;// 震动上下
	private String vibration_frontbehind;// 震动前后
	private String vibration_leftright;// 震动左右
	private String pressure_low;// 低压
	private String pressure_high;// 高压
	private String tx_param1;// 通讯参数1
	private String tx_param2;// 通讯参数2
	private String tx_param3;// 通讯参数3
	private String tx_param4;// 通讯参数4
	private String tx_param5;
	private String tx_param6;
	private String tx_param7;
	private String tx_param8;
	private String jin_kou_ya_li;
	private String chu_kou_ya_li;
	private String jin_kou_wen_du;
	private String chu_kou_wen_du;
	private String read_meter_time;
	private String iccid;
	private String imei;
	private Integer sf_iot=1;
	
	
	private String FData_decrypt;
	private String hardVer;
	private String softVer;
	private String bootVer;
	private String detectInsidePower1;
	private String detectInsidePower2;
	private String detectOutsidePower1;
	private String detectOutsidePower2;
	private String levelAmount;
	private String cellid;
	private String pci;
	private String signalpower;
	private String snr;
	String s_rqld;

	
	public String getLevelAmount() {
		return levelAmount;
	}

	public String getCellid() {
		return cellid;
	}

	public void setCellid(String cellid) {
		this.cellid = cellid;
	}

	public String getPci() {
		return pci;
	}

	public void setPci(String pci) {
		this.pci = pci;
	}

	public String getSnr() {
		return snr;
	}

	public void setSnr(String snr) {
		this.snr = snr;
	}

	public void setLevelAmount(String levelAmount) {
		this.levelAmount = levelAmount;
	}

	public String getCmdDetail() {
		return cmdDetail;
	}

	public void setCmdDetail(String cmdDetail) {
		this.cmdDetail = cmdDetail;
	}

	public String getIccid() {
		return iccid;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public String getTx_param1() {
		return tx_param1;
	}

	public void setTx_param1(String tx_param1) {
		this.tx_param1 = tx_param1;
	}

	public String getTx_param2() {
		return tx_param2;
	}

	public void setTx_param2(String tx_param2) {
		this.tx_param2 = tx_param2;
	}

	public String getTx_param3() {
		return tx_param3;
	}

	public void setTx_param3(String tx_param3) {
		this.tx_param3 = tx_param3;
	}

	public String getOrders() {
		return orders;
	}

	public void setOrders(String orders) {
		this.orders = orders;
	}

	public String getTx_param4() {
		return tx_param4;
	}

	public void setTx_param4(String tx_param4) {
		this.tx_param4 = tx_param4;
	}

	public String getBcje() {
		return bcje;
	}

	public void setBcje(String bcje) {
		this.bcje = bcje;
	}

	public String getTx_param5() {
		return tx_param5;
	}

	public void setTx_param5(String tx_param5) {
		this.tx_param5 = tx_param5;
	}

	public String getTx_param6() {
		return tx_param6;
	}

	public void setTx_param6(String tx_param6) {
		this.tx_param6 = tx_param6;
	}

	public String getTx_param7() {
		return tx_param7;
	}

	public void setTx_param7(String tx_param7) {
		this.tx_param7 = tx_param7;
	}

	public String getTx_param8() {
		return tx_param8;
	}

	public void setTx_param8(String tx_param8) {
		this.tx_param8 = tx_param8;
	}

	public String getXhqd() {
		return xhqd;
	}

	public void setXhqd(String xhqd) {
		this.xhqd = xhqd;
	}

	public Integer getPrice_in_meter() {
		return price_in_meter;
	}

	public void setPrice_in_meter(Integer price_in_meter) {
		this.price_in_meter = price_in_meter;
	}

	public String getS_rqld() {
		return s_rqld;
	}

	public void setS_rqld(String s_rqld) {
		this.s_rqld = s_rqld;
	}

	public String getS_bkssll() {
		return s_bkssll;
	}

	public void setS_bkssll(String s_bkssll) {
		this.s_bkssll = s_bkssll;
	}

	public String getS_bkljll() {
		return s_bkljll;
	}

	public void setS_bkljll(String s_bkljll) {
		this.s_bkljll = s_bkljll;
	}

	public String getS_wd() {
		return s_wd;
	}

	public void setS_wd(String s_wd) {
		this.s_wd = s_wd;
	}

	public String getS_yl() {
		return s_yl;
	}

	public void setS_yl(String s_yl) {
		this.s_yl = s_yl;
	}

	public String getS_gkssll() {
		return s_gkssll;
	}

	public void setS_gkssll(String s_gkssll) {
		this.s_gkssll = s_gkssll;
	}

	public String getJfMode() {
		return jfMode;
	}

	public void setJfMode(String jfMode) {
		this.jfMode = jfMode;
	}

	public String getJszq() {
		return jszq;
	}

	public void setJszq(String jszq) {
		this.jszq = jszq;
	}

	public String getJsr() {
		return jsr;
	}

	public void setJsr(String jsr) {
		this.jsr = jsr;
	}

	public String getJbs() {
		return jbs;
	}

	public void setJbs(String jbs) {
		this.jbs = jbs;
	}

	public String getStatus_attack() {
		return status_attack;
	}

	public void setStatus_attack(String status_attack) {
		this.status_attack = status_attack;
	}

	public String getStatus_door() {
		return status_door;
	}

	public void setStatus_door(String status_door) {
		this.status_door = status_door;
	}

	public String getStatus_power() {
		return status_power;
	}

	public void setStatus_power(String status_power) {
		this.status_power = status_power;
	}

	public String getZy() {
		return zy;
	}

	public void setZy(String zy) {
		this.zy = zy;
	}

	public String getZg() {
		return zg;
	}

	public void setZg(String zg) {
		this.zg = zg;
	}

	public String getrPrice() {
		return rPrice;
	}

	public void setrPrice(String rPrice) {
		this.rPrice = rPrice;
	}

	public String getJg1() {
		return jg1;
	}

	public void setJg1(String jg1) {
		this.jg1 = jg1;
	}

	public String getJg2() {
		return jg2;
	}

	public void setJg2(String jg2) {
		this.jg2 = jg2;
	}

	public String getJg3() {
		return jg3;
	}

	public void setJg3(String jg3) {
		this.jg3 = jg3;
	}

	public String getJg4() {
		return jg4;
	}

	public void setJg4(String jg4) {
		this.jg4 = jg4;
	}

	public String getQl1() {
		return ql1;
	}

	public void setQl1(String ql1) {
		this.ql1 = ql1;
	}

	public String getQl2() {
		return ql2;
	}

	public void setQl2(String ql2) {
		this.ql2 = ql2;
	}

	public String getQl3() {
		return ql3;
	}

	public void setQl3(String ql3) {
		this.ql3 = ql3;
	}

	public String getQl4() {
		return ql4;
	}

	public void setQl4(String ql4) {
		this.ql4 = ql4;
	}

	public String getFPacket_SysKey() {
		return FPacket_SysKey;
	}

	public void setFPacket_SysKey(String fPacket_SysKey) {
		FPacket_SysKey = fPacket_SysKey;
	}

	public String getFAddrcode() {
		return FAddrcode;
	}

	public void setFAddrcode(String fAddrcode) {
		FAddrcode = fAddrcode;
	}

	public String getFCtrlCode() {
		return FCtrlCode;
	}

	public void setFCtrlCode(String fCtrlCode) {
		FCtrlCode = fCtrlCode;
	}

	public String getFData() {
		return FData;
	}

	public void setFData(String fData) {
		FData = fData;
	}

	public String getFCrc() {
		return FCrc;
	}

	public void setFCrc(String fCrc) {
		FCrc = fCrc;
	}

	public String getFPacket() {
		return FPacket;
	}

	public void setFPacket(String fPacket) {
		FPacket = fPacket;
	}

	public String getFCompanycode() {
		return FCompanycode;
	}

	public void setFCompanycode(String fCompanycode) {
		FCompanycode = fCompanycode;
	}

	public String getFProtocolCode() {
		return FProtocolCode;
	}

	public void setFProtocolCode(String fProtocolCode) {
		FProtocolCode = fProtocolCode;
	}

	public String getFCtrl0_ProtocolVer() {
		return FCtrl0_ProtocolVer;
	}

	public void setFCtrl0_ProtocolVer(String fCtrl0_ProtocolVer) {
		FCtrl0_ProtocolVer = fCtrl0_ProtocolVer;
	}

	public String getFCtrl0_DebugFlag() {
		return FCtrl0_DebugFlag;
	}

	public void setFCtrl0_DebugFlag(String fCtrl0_DebugFlag) {
		FCtrl0_DebugFlag = fCtrl0_DebugFlag;
	}

	public String getFCtrl0_NetID() {
		return FCtrl0_NetID;
	}

	public void setFCtrl0_NetID(String fCtrl0_NetID) {
		FCtrl0_NetID = fCtrl0_NetID;
	}

	public String getFCtrl0_CtrlNum() {
		return FCtrl0_CtrlNum;
	}

	public void setFCtrl0_CtrlNum(String fCtrl0_CtrlNum) {
		FCtrl0_CtrlNum = fCtrl0_CtrlNum;
	}

	public String getFCtrl0_Direction() {
		return FCtrl0_Direction;
	}

	public void setFCtrl0_Direction(String fCtrl0_Direction) {
		FCtrl0_Direction = fCtrl0_Direction;
	}

	public String getFTx_Type() {
		return FTx_Type;
	}

	public void setFTx_Type(String fTx_Type) {
		FTx_Type = fTx_Type;
	}

	public String getFCtrl1_B76() {
		return FCtrl1_B76;
	}

	public void setFCtrl1_B76(String fCtrl1_B76) {
		FCtrl1_B76 = fCtrl1_B76;
	}

	public String getFCtrl1_B543() {
		return FCtrl1_B543;
	}

	public void setFCtrl1_B543(String fCtrl1_B543) {
		FCtrl1_B543 = fCtrl1_B543;
	}

	public String getFCtrl1_B210() {
		return FCtrl1_B210;
	}

	public void setFCtrl1_B210(String fCtrl1_B210) {
		FCtrl1_B210 = fCtrl1_B210;
	}

	public String getFCtrl2_B7654() {
		return FCtrl2_B7654;
	}

	public void setFCtrl2_B7654(String fCtrl2_B7654) {
		FCtrl2_B7654 = fCtrl2_B7654;
	}

	public String getFCtrl2_B3210() {
		return FCtrl2_B3210;
	}

	public void setFCtrl2_B3210(String fCtrl2_B3210) {
		FCtrl2_B3210 = fCtrl2_B3210;
	}

	public String getFCtrl3_B76() {
		return FCtrl3_B76;
	}

	public void setFCtrl3_B76(String fCtrl3_B76) {
		FCtrl3_B76 = fCtrl3_B76;
	}

	public String getFCtrl3_B543() {
		return FCtrl3_B543;
	}

	public void setFCtrl3_B543(String fCtrl3_B543) {
		FCtrl3_B543 = fCtrl3_B543;
	}

	public String getFCtrl3_B210() {
		return FCtrl3_B210;
	}

	public void setFCtrl3_B210(String fCtrl3_B210) {
		FCtrl3_B210 = fCtrl3_B210;
	}

	public String getFSource_PointId() {
		return FSource_PointId;
	}

	public void setFSource_PointId(String fSource_PointId) {
		FSource_PointId = fSource_PointId;
	}

	public String getFRouterPointId() {
		return FRouterPointId;
	}

	public void setFRouterPointId(String fRouterPointId) {
		FRouterPointId = fRouterPointId;
	}

	public String getFData_T_B7() {
		return FData_T_B7;
	}

	public void setFData_T_B7(String fData_T_B7) {
		FData_T_B7 = fData_T_B7;
	}

	public String getFData_T_B6() {
		return FData_T_B6;
	}

	public void setFData_T_B6(String fData_T_B6) {
		FData_T_B6 = fData_T_B6;
	}

	public String getFData_T_B5() {
		return FData_T_B5;
	}

	public void setFData_T_B5(String fData_T_B5) {
		FData_T_B5 = fData_T_B5;
	}

	public String getFData_T_B43210() {
		return FData_T_B43210;
	}

	public void setFData_T_B43210(String fData_T_B43210) {
		FData_T_B43210 = fData_T_B43210;
	}

	public Integer getFData_L() {
		return FData_L;
	}

	public void setFData_L(Integer fData_L) {
		FData_L = fData_L;
	}

	public String getFData_V() {
		return FData_V;
	}

	public void setFData_V(String fData_V) {
		FData_V = fData_V;
	}

	public String getFBoardXh() {
		return FBoardXh;
	}

	public void setFBoardXh(String fBoardXh) {
		FBoardXh = fBoardXh;
	}

	/*
	 * 字符串加密处理 CQCT 加密算法
	 */
	public String Encrypt_CQCT2(String Src, String Key, Integer KeyPos) {
		Integer slen = 0;
		Integer i = 0;
		Integer k = 0;
		String dest = "";

		if (Src.length() == 0) {
			return "00";
		}

		Src = Src.toUpperCase();
		int[] b_key = new int[9];

		// 密钥前4字节及其反码组成8字节密钥表，下标从1开始
		b_key[1] = Integer.parseInt(StringHelper.copy(Key, 0, 2), 16);
		b_key[2] = Integer.parseInt(StringHelper.copy(Key, 2, 2), 16);
		b_key[3] = Integer.parseInt(StringHelper.copy(Key, 4, 2), 16);
		b_key[4] = Integer.parseInt(StringHelper.copy(Key, 6, 2), 16);
		b_key[5] = 255 - b_key[1];
		b_key[6] = 255 - b_key[2];
		b_key[7] = 255 - b_key[3];
		b_key[8] = 255 - b_key[4];

		Integer KeyLen = 8;
		slen = Src.length();
		i = 0;
		k = 0;
		dest = "";

		for (i = 0; i < slen / 2; i++) {
			k = Integer.parseInt(StringHelper.copy(Src, 2 * i, 2), 16);

			if (KeyPos < KeyLen)
			{
				KeyPos = KeyPos + 1;
			} else {
				KeyPos = 1;
			}

			k = k ^ b_key[KeyPos];
			dest = dest + StringHelper.LeftPadCh(Integer.toHexString(k), "0", 2);
		}

		return dest;
	}

	/*
	 * 字符串解密处理
	 */
	public String Decrypt(String Src, String Key) {

		Random random = new Random();

		Integer keylen = 4;
		Integer KeyPos = 0;
		Integer SrcPos = 0;

		Integer TmpSrcAsc = 0;
		Integer SrcAsc = 0;
		Integer Range = 256;
		Integer offset = 0;
		offset = Integer.parseInt(StringHelper.left(Src, 2), 16);

		SrcPos = 2;
		String sTmp = "";
		String dest = "";

		do {
			sTmp = StringHelper.copy(Src, SrcPos, 2);
			SrcAsc = Integer.parseInt(sTmp, 16);

			if (sTmp.equals("00") || sTmp.toUpperCase().equals("ff") || sTmp.toUpperCase().equals("FF")) {
				dest = dest + sTmp;
			} else {
				if (KeyPos < keylen) {
					KeyPos = KeyPos + 1;
				} else {
					KeyPos = 1;
				}
				TmpSrcAsc = SrcAsc
						^ Integer.parseInt(StringHelper.copy(Key, (KeyPos - 1) * 2, 2), 16);
				if (TmpSrcAsc < offset) {
					TmpSrcAsc = 255 + TmpSrcAsc - offset;
				} else {
					TmpSrcAsc = TmpSrcAsc - offset;
				}
				dest = dest + StringHelper.LeftPadCh(Integer.toHexString(TmpSrcAsc),"0", 2);
				offset = SrcAsc;

			}

			SrcPos = SrcPos + 2;
		} while (SrcPos < Src.length());

		return dest.toUpperCase();
	}

	/*
	 * 字符串加密处理
	 */
	public String Encrypt(String Src, String Key) {

		String dest = "";
		if (Src.length() == 0)  return "00";

		Src = Src.toUpperCase();

		retry:
		while (true) {
			Random random = new Random();
			int keylen = 4;
			int KeyPos = 0;
			int SrcPos = 0;
			int SrcAsc = 0;
			int Range = 256;
			int offset = 0;
			int slen = 0;
			int j=0;
			offset = Math.abs(random.nextInt()) % Range;
			dest = StringHelper.LeftPadCh(
					Integer.toHexString(offset), "0", 2);
			slen = Src.length();

			for (int i = 0; i < slen / 2; i++) {
				j = Integer.parseInt(
					StringHelper.copy(Src, 2 * i, 2),16);
				if (StringHelper.copy(Src, 2 * i, 2).equals("FF")
						|| StringHelper.copy(Src, 2 * i, 2).equals("00")) {
					dest = dest + StringHelper.copy(Src,2 * i, 2);
				} else {
					SrcAsc = (j + offset) % (Range - 1);
					if (KeyPos < keylen) {
						KeyPos = KeyPos + 1;
					} else {
						KeyPos = 1;
					}
					SrcAsc = SrcAsc
							^ Integer.parseInt(StringHelper.copy(Key,
									(KeyPos - 1) * 2, 2),16);
					if (SrcAsc == 0 || SrcAsc == 255) {
						// 密文字节不能为 00/FF，换一个随机偏移重新加密
						continue retry;
					} else {
						dest = dest + StringHelper.LeftPadCh(Integer.toHexString(SrcAsc),"0", 2);
						offset = SrcAsc;
					}
				}
			}
			return dest;
		}
	}


}
