/*
 * Builds outgoing meter command frames and parses meter replies, keeping every value of one
 * exchange as mutable fields on a single MeterPacket. To send, a caller sets FProtocolCode,
 * FTx_Type, the address, the key, the encryption flag and the parameter fields a command needs,
 * then calls BuildPacket; it writes the hex frame to FPacket and also rewrites FData, the FData_*
 * fields and some inputs along the way. To receive a CQCT2.0 frame, a caller sets FPacket and
 * FPacket_SysKey and calls CheckPacketRight, which checks length, header and CRC and leaves the
 * plaintext data items in FData. Only when that returns 0 should decodePacketToData run: it
 * consumes FData item by item into the readout fields and cmdDetail. Values travel as hex strings,
 * with many multi-byte numbers sent low byte first, and Calc_JtParams prepares the ladder-price
 * block that the price-writing commands expect in FData.
 */
package com.quaremex.meter;
import com.quaremex.utils.Crc;
import com.quaremex.utils.Crc16;
import com.quaremex.utils.Hex;
import com.quaremex.utils.StringHelper;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * Has no synchronization, and BuildPacket, CheckPacketRight and decodePacketToData all use the
 * fields as scratch while they run, so one instance handles one frame at a time; inputs such as
 * jg1, jsr, jszq, bcje and tjsj can come back rewritten after a build.
 */
public class MeterPacket {
	
	/*
	 * 表计报文解析处理类
	 */

 
	String cmdDetail = "";
	/**
	 * Read two hex digits at a time as key bytes. Encrypt and Decrypt cycle through its first 4
	 * bytes, and Encrypt_CQCT2 uses the same 4 bytes plus their complements. BuildPacket first
	 * compares the whole string with one fixed composite value to decide which key text and start
	 * position to use.
	 */
	String FPacket_SysKey;//报文加密密钥
	/**
	 * Compared by exact string (A03, A08, A35, A22, A18, A1A, A48) to switch price scaling,
	 * reading divisors, extra request items and status labels. BuildPacket and both decoders call
	 * equals on it directly, so it needs a value before any branch that tests it.
	 */
	String FBoardXh;//板子型号
	/**
	 * CQCT1.0 zero-pads it to 10 digits, CQCT2.0 copies it into the frame as given, and
	 * CheckPacketRight always reads exactly 10 hex digits back. Several other protocol branches
	 * parse it as a decimal id or take its last two characters.
	 */
	String FAddrcode ; // 地址域
	String FCtrlCode; // 控制码
	/**
	 * Has two roles. On entry to some BuildPacket branches it carries input, either an ip:port
	 * list or a ladder-price block; on exit it holds the encoded data items. After
	 * CheckPacketRight it holds the plaintext items, and decodePacketToData consumes them until
	 * the string is empty.
	 */
	String FData; // 数据域
	/**
	 * Written only by CheckPacketRight: the 4 hex digits found just before the final XOR byte of
	 * the received frame.
	 */
	String FCrc;
	/**
	 * Output of BuildPacket and input of CheckPacketRight. Both BuildPacket CQCT branches leave it
	 * in uppercase hex.
	 */
	String FPacket; // 报文

	/**
	 * Used only by the CQCT1.0 build, repeated to pad short encrypted data up to 8 bytes.
	 */
	String FCompanycode; // 厂家编号

	public Boolean getFisEncrypt() {
		return FisEncrypt;
	}

	public void setFisEncrypt(Boolean fisEncrypt) {
		FisEncrypt = fisEncrypt;
	}

	/**
	 * Read with auto-unboxing in both CQCT builds, so it needs a value before BuildPacket reaches
	 * them. True encrypts the data field; false sends it as plaintext, and in CQCT1.0 it also gets
	 * a 00 prefix byte.
	 */
	Boolean FisEncrypt;						//是否加密报文
	/**
	 * Chooses the BuildPacket branch and the decodePacketToData branch. CheckPacketRight sets it
	 * to CQCT2.0 on success.
	 */
	String FProtocolCode; // 协议代码

	/**
	 * The five FCtrl0_* strings are groups of binary digits joined in declaration order into the
	 * first control byte (2+1+1+3+1 = 8 bits). The CQCT2.0 build overwrites all of them with fixed
	 * values, so values set through the setters never reach a built frame.
	 */
	String FCtrl0_ProtocolVer; // 协议版本
	String FCtrl0_DebugFlag;
	String FCtrl0_NetID; // 网络ID
	String FCtrl0_CtrlNum;
	String FCtrl0_Direction; // 数据传输方向

	/**
	 * Selects the command body in BuildPacket. Many commands accept two names, a numbered one and
	 * a descriptive one. A value that matches no branch leaves FData as it was, and that FData
	 * still gets framed.
	 */
	String FTx_Type;
	/**
	 * Bit groups for control bytes 1 to 3, named after the bit positions they fill; each group has
	 * as many digits as its range, so B543 holds three digits for bits 5 to 3.
	 */
	String FCtrl1_B76;
	String FCtrl1_B543;// FCtrl0_DebugFlag为0时为000
	String FCtrl1_B210;
	String FCtrl2_B7654;
	String FCtrl2_B3210;
	String FCtrl3_B76;
	String FCtrl3_B543;
	String FCtrl3_B210;

	/**
	 * CQCT2.0 keeps only its last 8 hex digits (4 bytes). CheckPacketRight fills it with 8 or 10
	 * digits, depending on control byte 1.
	 */
	String FSource_PointId; // 源节点地址
	/**
	 * Emptied whenever the debug flag is 0, which the CQCT2.0 build always sets, so it never
	 * appears in built frames.
	 */
	String FRouterPointId; // 路由节点地址

	/**
	 * Bits of each data item's type byte. decodePacketToData accepts an item only when B7 is 1 and
	 * B6 is 0. B5 is carried along unused. B43210 is the five-bit function code: 00001 write,
	 * 00010 read parameters, 00011 read data, 00100 write network, and 00101 read network info in
	 * the CQCT2.0 decoder.
	 */
	String FData_T_B7;
	String FData_T_B6;
	String FData_T_B5;
	String FData_T_B43210; // 数据类型
	/**
	 * Byte count of FData_V for the item being built. It is written as a single hex byte, so it
	 * has to stay within 0 to 255.
	 */
	Integer FData_L; // 数据长度
	/**
	 * Value part of the item being built: a tag (usually 2 bytes) followed by its payload. Each
	 * branch adds it to FData right after the type and length bytes.
	 */
	String FData_V; // 数据区

	// 表计基础信息
	String jfMode;//计费模式
	/**
	 * status_attack collects alarm labels joined with "|", status_door holds one valve state and
	 * status_power one supply state. All three are reset and rebuilt each time basic meter
	 * information is decoded.
	 */
	String status_attack;
	String status_door;
	String status_power;
	/**
	 * Decimal string. WRITE_JBS, METER14 and WRITE_TEMP scale it when building, and basic-info and
	 * daily-data decoding overwrite it with three-decimal text.
	 */
	String jbs;//基表数
	/**
	 * zy and zg are decimal strings. Builders multiply them by 10000 or 1000, depending on the
	 * command, before encoding them low byte first; decoders fill them with three-decimal text.
	 */
	String zy;
	String zg;
	/**
	 * Its sign picks the tag in WRITE_CHARGE_CURRENT_MONEY; a negative value is rewritten to its
	 * magnitude with two decimals.
	 */
	String bcje;// 表存金额
	String rPrice;
	/**
	 * The single-price builders send jg1 as four characters taken verbatim, e.g. 0250, and the A03
	 * paths convert it to hex. Decoding daily ladder data stores formatted decimals such as 2.500
	 * in jg1..jg4.
	 */
	String jg1; // 阶梯1单价
	String jg2; // 阶梯2单价
	String jg3; // 阶梯3单价
	String jg4; // 阶梯4单价
	String ql1; // 阶梯1气量
	String ql2; // 阶梯2气量
	String ql3; // 阶梯3气量
	String ql4; // 阶梯4气量
	/**
	 * Sent as its last two characters in the C206 and C818 items and as its last six in the
	 * day-data request. Daily-data decoding stores the raw 3-byte hex field here.
	 */
	String jszq;// 结算周期
	/**
	 * Decimal string parsed with Integer.parseInt and sent as one hex byte, so 25 goes out as 19.
	 * WRITE_CHANGE_PRICE in single-price mode sets it to 255.
	 */
	String jsr; // 结算日
	/**
	 * Decimal string parsed and sent as one hex byte; the ladder-price builders need it set.
	 */
	String price_ver;// 价格版本
	/**
	 * Unboxed and compared with 0 by WRITE_CHANGE_PRICE and by the METER77 ladder build, so it
	 * needs a value before those run; 0 adds a C0020000 item.
	 */
	Integer price_in_meter;//是否是表内价
	/**
	 * Six hex digits sent as-is in the C206 and C818 items. The builders replace a null value with
	 * 000000 and store that back here.
	 */
	String tjsj;

	String s_bkssll;
	String s_bkljll;
	String s_wd; // 仪表温度
	String s_yl; // 仪表压力
	String s_gkssll;
	/**
	 * Set from the last byte of the ICCID reply as a decimal string, so 1F becomes "31".
	 */
	String xhqd;
	/**
	 * Decimal string sent as 2 bytes, low byte first, in WRITE_CHARGE_CURRENT_MONEY.
	 */
	private String orders; //充值次数
	/**
	 * xg, ts, bj and tz travel together under tag 2A05. WRITE_METER_RUNTIME_PARAMS fills empty
	 * ones with defaults, and the 2A05 reply fills them as decimal strings.
	 */
	private String xg;
	private String ts;
	private String bj;
	private String tz;
	/**
	 * Whole number of units. An empty value writes FFFFFFFF; otherwise it is multiplied by 10
	 * before sending.
	 */
	private String maxjbs;//最大基表数
	/**
	 * Empty writes FFFF; otherwise it is turned into a byte and its complement, and the A802 reply
	 * turns the byte back into three-decimal text.
	 */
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
	/**
	 * Must not be null for WRITE_POWER_PARAMS: an empty string selects the inside-only layout.
	 * Basic-info decoding overwrites it only when the reported value is between 0 and 15.0.
	 */
	private String power_outside;
	private String power_inside;
	/**
	 * Decimal strings for the network-parameter block. Each is run through Integer.parseInt, so
	 * all must be set before METER13, WRITE_METER_GPRS_PARAMS or the combined patch branch; cfg,
	 * from further down, is copied as hex instead.
	 */
	private String worktimes;
	private String retryinterval;
	private String retrycount;
	private String registerbase;
	private String registernet;
	private String getiptimeout;
	private String connecttimeout;
	private String cfg;
	private String downtime;
	/**
	 * Integers sent as one byte each under tag 3105, and filled the same way from the 3105 reply;
	 * they are unboxed, so all four must be set before METER15.
	 */
	private Integer gfts1;
	private Integer gfts2;
	private Integer gfts3;
	private Integer gfts4;
	private String jtje1;
	private String jtje2;
	private String jtje3;
	private String jtje4;
	/**
	 * Flags holding "0" or "1" that the decoders set from sentinel values: an all-F total, price
	 * 9999 and price A5A5.
	 */
	private String sf_yff;
    private String sf_je;//当前金额
	private String sf_jtqj;// 阶梯区间
	private String sf_nb;
	/**
	 * Must not be null for METER19; any empty value makes the branch send eight zero bytes instead
	 * of readings.
	 */
	private String vibration_updown;// 震动上下
	private String vibration_frontbehind;// 震动前后
	private String vibration_leftright;// 震动左右
	private String pressure_low;// 低压
	private String pressure_high;// 高压
	/**
	 * tx_param3 to tx_param8 hold comma-separated decimal lists for METER17, and all six must be
	 * non-null.
	 */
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
	/**
	 * Defaults to 1. For board A08 it makes basic-info decoding add the voltage text to
	 * status_power.
	 */
	private Integer sf_iot=1;
	
	
	/**
	 * Set only by the WRITE_METER_ROM_FLAG build, to the uppercased data items before framing.
	 */
	private String FData_decrypt;
	private String hardVer;
	private String softVer;
	private String bootVer;
	/**
	 * Filled from the E806 power-parameter reply; each *2 field receives the same text as its *1
	 * field.
	 */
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

	public String getImei() {
		return imei;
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

	public void setPrice_ver(String price_ver) {
		this.price_ver = price_ver;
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

	/**
	 * Besides holding results, FData is an input to the IP, WRITE_CHARGE, WRITE_CHANGE_PRICE and
	 * METER77 builds, so set it right before BuildPacket for those commands.
	 */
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

	/**
	 * Set this to the received hex frame before CheckPacketRight; BuildPacket overwrites it.
	 */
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
		// XOR stream over pairs of hex digits with an 8-entry key table. XOR undoes itself, so
		// CheckPacketRight calls this same method to decrypt. KeyPos is advanced before each byte
		// and wraps from 8 to 1. A start of 0 uses entry 1 first, a start of 7 uses entry 8 and
		// then 1, and any start of 8 or more resets to 1 on the first byte. The output is
		// lowercase hex, one pair per input pair, and a trailing odd digit is dropped.
		Integer slen = 0;
		Integer i = 0;
		Integer k = 0;
		String dest = "";

		// An empty input returns "00", not an empty string, so callers get one byte back.
		if (Src.length() == 0) {
			return "00";
		}

		Src = Src.toUpperCase();
		// Index 0 is left unused so that KeyPos values 1 to 8 index the table directly.
		int[] b_key = new int[9];

		// 密钥前4字节及其反码组成8字节密钥表，下标从1开始
		b_key[1] = Integer.parseInt(StringHelper.copy(Key, 0, 2), 16);
		b_key[2] = Integer.parseInt(StringHelper.copy(Key, 2, 2), 16);
		b_key[3] = Integer.parseInt(StringHelper.copy(Key, 4, 2), 16);
		b_key[4] = Integer.parseInt(StringHelper.copy(Key, 6, 2), 16);
		// Entries 5 to 8 are the complements of the first four, 255 minus the byte; key byte 0x12
		// gives 0xED. The table therefore depends only on the first 8 hex digits of Key.
		b_key[5] = 255 - b_key[1];
		b_key[6] = 255 - b_key[2];
		b_key[7] = 255 - b_key[3];
		b_key[8] = 255 - b_key[4];

		Integer KeyLen = 8;
		slen = Src.length();
		i = 0;
		k = 0;
		dest = "";

		// slen / 2 counts whole bytes, so a 16-digit input yields 8 output bytes.
		for (i = 0; i < slen / 2; i++) {
			k = Integer.parseInt(StringHelper.copy(Src, 2 * i, 2), 16);

			if (KeyPos < KeyLen)
			{
				KeyPos = KeyPos + 1;
			} else {
				KeyPos = 1;
			}

			// Worked example: byte 0x41 with table entry 0x12 gives 0x53, and applying 0x12 to
			// 0x53 gives back 0x41.
			k = k ^ b_key[KeyPos];
			// LeftPadCh keeps results below 0x10 two digits wide, so 0x05 becomes 05 and positions
			// stay byte-aligned.
			dest = dest + StringHelper.LeftPadCh(Integer.toHexString(k), "0", 2);
		}

		return dest;
	}

	/*
	 * 字符串解密处理
	 */
	public String Decrypt(String Src, String Key) {

		// Reverses Encrypt. The first byte of Src is the starting offset. Every later byte other
		// than 00 and FF is XORed with the next key byte, cycling 1 to 4, and then has the running
		// offset subtracted with wrap-around; that cipher byte then becomes the new offset.
		Random random = new Random();

		Integer keylen = 4;
		Integer KeyPos = 0;
		Integer SrcPos = 0;

		Integer TmpSrcAsc = 0;
		Integer SrcAsc = 0;
		Integer Range = 256;
		Integer offset = 0;
		// The first byte is the offset Encrypt picked at random, so the plaintext starts at the
		// second byte.
		offset = Integer.parseInt(StringHelper.left(Src, 2), 16);

		SrcPos = 2;
		String sTmp = "";
		String dest = "";

		while (SrcPos < Src.length()) {
			sTmp = StringHelper.copy(Src, SrcPos, 2);
			SrcAsc = Integer.parseInt(sTmp, 16);

			// 00 and FF bytes are copied through unchanged and neither advance the key position
			// nor change the offset, matching how Encrypt leaves them.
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
				// Encrypt added the offset modulo 255, so a sum that wrapped comes back as 255 + t
				// - offset. Example: offset 0xF0 and plain 0x20 give (0x20 + 0xF0) % 255 = 0x11
				// before the key; here 0x11 < 0xF0, so 255 + 0x11 - 0xF0 = 0x20.
				if (TmpSrcAsc < offset) {
					TmpSrcAsc = 255 + TmpSrcAsc - offset;
				} else {
					TmpSrcAsc = TmpSrcAsc - offset;
				}
				dest = dest + StringHelper.LeftPadCh(Integer.toHexString(TmpSrcAsc),"0", 2);
				// Chaining uses the received cipher byte, not the recovered one, because Encrypt
				// sets its offset to the byte it emitted.
				offset = SrcAsc;

			}

			SrcPos = SrcPos + 2;
		}

		// Uppercased so the result compares directly with other hex fields.
		return dest.toUpperCase();
	}

	/*
	 * 字符串加密处理
	 */
	public String Encrypt(String Src, String Key) {

		// Chained cipher with a random starting offset, so the same plaintext gives different
		// ciphertext on each call. The output is one byte longer than the input because the offset
		// byte comes first.
		String dest = "";
		// An empty input returns "00", as in Encrypt_CQCT2.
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
			// Each attempt draws a new offset in 0 to 255 and writes it as the first output byte,
			// so Decrypt can recover it.
			offset = Math.abs(random.nextInt()) % Range;
			dest = StringHelper.LeftPadCh(
					Integer.toHexString(offset), "0", 2);
			slen = Src.length();

			for (int i = 0; i < slen / 2; i++) {
				j = Integer.parseInt(
					StringHelper.copy(Src, 2 * i, 2),16);
				// 00 and FF are sent in clear and skip the key and offset steps, so the receiver
				// can tell them apart from encrypted bytes.
				if (StringHelper.copy(Src, 2 * i, 2).equals("FF")
						|| StringHelper.copy(Src, 2 * i, 2).equals("00")) {
					dest = dest + StringHelper.copy(Src,2 * i, 2);
				} else {
					// Adds the offset modulo 255, not 256. Worked example: 0x41 + 0x20 = 0x61; XOR
					// with key byte 0x11 gives 0x70, which is emitted and becomes the next offset.
					SrcAsc = (j + offset) % (Range - 1);
					if (KeyPos < keylen) {
						KeyPos = KeyPos + 1;
					} else {
						KeyPos = 1;
					}
					SrcAsc = SrcAsc
							^ Integer.parseInt(StringHelper.copy(Key,
									(KeyPos - 1) * 2, 2),16);
					// Restarting the whole string is needed because Decrypt would copy a 00 or FF
					// through without decrypting it; the loop ends with the first offset whose
					// chain produces neither value.
					if (SrcAsc == 0 || SrcAsc == 255) {
						// 密文字节不能为 00/FF，换一个随机偏移重新加密
						continue retry;
					} else {
						dest = dest + StringHelper.LeftPadCh(Integer.toHexString(SrcAsc),"0", 2);
						offset = SrcAsc;
					}
				}
			}
			// Reached only after every byte was handled without a restart, so the result never
			// contains an encrypted 00 or FF.
			return dest;
		}
	}



	/**
	 * Writes FPacket for the protocol named by FProtocolCode. CQCT1.0 and CQCT2.0 produce full
	 * command frames. The other codes produce short read requests, most of them only for FTx_Type
	 * METER1, and leave FPacket as it was for other types. An unknown code only prints a message.
	 * Many fields are rewritten along the way, so a second build on the same instance starts from
	 * those rewritten values.
	 */
	public void BuildPacket() {
		// CQCT1.0 first pads the address with zeros and keeps its last 10 digits, so 12345 becomes
		// 0000012345 and a longer address loses its leading digits.
		if ("CQCT1.0".equals(FProtocolCode)) {
			//报文格式：68+地址域+控制码+数据域+校验码+16

			//1格式化地址域
			FAddrcode = StringHelper.rightStr("0000000000" + FAddrcode, 10);

			//2数据域补齐16字节
			Integer DataLen = FData.length();
			// Encrypted data is padded to 16 hex digits with the company code repeated three
			// times. The second check tops up again when three copies were not enough: FData 1234
			// with code AB gets ABABAB (length 10) and then ABABAB again (length 16).
			if (FisEncrypt) { //密文
				if (DataLen < 16) {
					//用厂家编号补齐
					String s1 = FCompanycode + FCompanycode + FCompanycode;
					FData = FData + StringHelper.left(s1, 16 - DataLen);
				}
				if (FData.length() < 16) {
					String s1 = FCompanycode + FCompanycode + FCompanycode;
					String sTmp = StringHelper.left(s1, 16 - FData.length());
					FData = FData + sTmp;
				}
			} else { //原文
				// Plaintext data is padded from the formatted address first and then with F
				// digits. FData 1234 with address 0000012345 becomes 12340000012345 and then
				// 12340000012345FF.
				if (DataLen < 16) {
					//用地址域补齐
					String sTmp = StringHelper.left(FAddrcode, 16 - DataLen);
					FData = FData + sTmp;
				}
				if (FData.length() < 16) {
					//仍不够时用F补齐
					String s1 = "FFFFFFFFFF";
					String sTmp = StringHelper.left(s1, 16 - FData.length());
					FData = FData + sTmp;
				}
			}
			// Encrypt puts its random offset byte in front, so plaintext gets a 00 byte in the
			// same place and both forms are one byte longer than the padded data.
			if (FisEncrypt) { //数据域加密
				FData = Encrypt(FData, FPacket_SysKey);
			} else {
				FData = "00" + FData;
			}
			//3计算校验码(按字节累加和)及拼接整帧数据
			String sTmp = FAddrcode + FCtrlCode + FData;
			// The checksum adds every byte of address, control code and data, leaving out the 68
			// start and the 16 end.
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
			// Keeps the low 16 bits as four hex digits, high byte first: a total of 0x0A5F gives
			// 0A5F, and a total of 0x12345 gives 2345.
			sTmp = StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(j), "0", 4), 4);
			// Frame layout: 68, address, control code, data, 2-byte sum, 16. It is uppercased
			// because toHexString produced lowercase parts.
			FPacket = "68" + FAddrcode + FCtrlCode + FData + sTmp + "16";
			FPacket = FPacket.toUpperCase();
		} else if ("CQCT2.0".equals(FProtocolCode)) {
			//部分参数赋默认值
			FCtrl0_ProtocolVer = "00";
			// These defaults are applied on every build and replace earlier values, so the control
			// bytes always come out as 00, 80, 57 and 1A; for example 10+000+000 = 10000000 =
			// 0x80, and 00+011+010 = 00011010 = 0x1A.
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
			// With FCtrl1_B76 just set to 10, the source id keeps 8 hex digits (4 bytes). That is
			// the length CheckPacketRight reads when bits 7-6 of control byte 1 are not 11.
			if ("10".equals(FCtrl1_B76)) {
				FSource_PointId = StringHelper.rightStr(FSource_PointId, 8);
			} else if ("11".equals(FCtrl1_B76)) {
				FSource_PointId = StringHelper.rightStr(FSource_PointId, 10);
			}

			//数据域由若干 数据类型字节 + 长度字节 + 数据 组成
		  	if ("JZQ5_JZQ11".equals(FTx_Type)||"WRITE_IP_AND_PORT".equals(FTx_Type)) {
				//FData格式：ip1:port1,ip2:port2
				String[] aryTmp = FData.split(",");
				// FData enters as ip1:port1,ip2:port2 and leaves as four items of type 04. A
				// missing second pair becomes the text "null", which later encodes as an empty
				// value.
				String ipPort1 = aryTmp[0];
				// With no comma, the second pair is "null", and the checks below then skip its
				// ASCII conversion.
				String ipPort2 = aryTmp.length > 1 ? aryTmp[1] : "null";
				String[] addr1 = ipPort1.split(":");

				//主站IP
				FData_T_B7 = "0";
				// Every item starts with a type byte made from B7, B6, B5 and the function code;
				// these four assignments and the three steps after them repeat in every branch
				// below.
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String ip1_hex = "";
				if (!"null".equals(ipPort1)) {
					ip1_hex = StringHelper.AsciiToHexStr(addr1[0]);
				}
				// Counts the ASCII bytes: an address and a port are both sent as their text in
				// hex, so port 8080 becomes 38303830, four bytes.
				Integer i = ip1_hex.length() / 2;
				ip1_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + ip1_hex;
				// The length covers the 2-byte tag, one more count byte and the prefixed text: 8 +
				// 3 = 11. It is written as 0b and uppercased during framing.
				FData_L = ip1_hex.length() / 2 + 3;
				// 0+0+0+00100 gives 00000100; the eight-zero pad and rightStr guarantee eight
				// binary digits before base-2 parsing.
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				// Base 2 gives 4, and the next line writes it as 04; function codes 00001, 00010,
				// 00011 and 00101 likewise give 01, 02, 03 and 05.
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// The value is tag 0600, then the size of the prefixed text (08 here), then that
				// text, so the address carries two count bytes. The port and backup items use tags
				// 0620, 0629 and 0649 in the same way.
				FData_V = "0600" + StringHelper.rightStr("00" + Integer.toHexString(ip1_hex.length() / 2), 2) + ip1_hex;
				FData = "";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//主站端口
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String port1_hex = "";
				if (!"null".equals(ipPort1)) {
					port1_hex = StringHelper.AsciiToHexStr(addr1[1]);
				}
				i = port1_hex.length() / 2;
				port1_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + port1_hex;
				FData_L = port1_hex.length() / 2 + 3;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0620" + StringHelper.rightStr("00" + Integer.toHexString(port1_hex.length() / 2), 2) + port1_hex;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				// If the second pair exists but has no colon, addr2 has one element and reading
				// addr2[1] below fails; with the "null" text that read is skipped.
				String[] addr2 = ipPort2.split(":");
				//备站IP
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";
				String ip2_hex = "";
				// With no second pair, ip2_hex stays empty and becomes just 00, so the item is 04
				// 04 0629 01 00: a declared empty value of length 4.
				if (!"null".equals(ipPort2)) {
					ip2_hex = StringHelper.AsciiToHexStr(addr2[0]);
				}
				i = ip2_hex.length() / 2;
				ip2_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + ip2_hex;
				FData_L = ip2_hex.length() / 2 + 3;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				if (!"null".equals(ipPort2)) {
					port2_hex = StringHelper.AsciiToHexStr(addr2[1]);
				}
				i = port2_hex.length() / 2;
				port2_hex = StringHelper.rightStr("00" + Integer.toHexString(i), 2) + port2_hex;
				FData_L = port2_hex.length() / 2 + 3;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0649" + StringHelper.rightStr("00" + Integer.toHexString(port2_hex.length() / 2), 2) + port2_hex;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}else if ("METER1".equals(FTx_Type)|| "READ_METER_BASIC_INFO".equals(FTx_Type)) {
				// The read request is item 03 01 06 (function 00011, one byte, value 06), the tag
				// decodePacketToData handles as basic meter information.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "06";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				// Boards A08, A03 and A35 also ask for the ladder parameters (tag B015) in a type
				// 02 item.
				if (FBoardXh.equals("A08") || FBoardXh.equals("A03") || FBoardXh.equals("A35")) {

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00010";

					FData_L = 2;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "B015";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
				// Four finished type-length-value items appended literally: 05 03 065216, 03 01
				// 05, 02 02 F008 and 05 03 07F010, matching the reply tags 0652, 5, F008 and 07F0
				// that the decoder handles.
				FData += "0503065216";
				FData += "030105";
				FData += "0202F008";
				FData += "050307F010";

				// Board A22 adds a 02 02 0001 item; the decoder just strips tag 0001 from its
				// reply.
				if (FBoardXh.equals("A22")) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00010";

					FData_L = 2;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "0001";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
				// Prints the board model to standard output on every basic-info build.
				System.out.println("==============================" + FBoardXh);
			} else if ("METER1_1".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 3;
				// Produces item 03 03 080001.
				FData_V = "080001";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER2".equals(FTx_Type)|| "OPEN_VALVE".equals(FTx_Type)) {
				//打开阀门
				FData_T_B7 = "0";
				// Open valve is item 03 01 00; the decoder reports a reply tag of 0 with the
				// open-valve label.
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				FData_V = "00";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READY_CLOSE_VALVE".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 1;
				// Item 03 01 23; the decoder reports reply tag 0x23 with its own label.
				FData_V = "23";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}else if ("READ_LEVEL_PARAMS".equals(FTx_Type)) {
				// Adds to whatever FData already holds, because this branch does not clear it
				// first.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				// Close valve is item 03 01 01, matching the decoder's tag-1 label.
				FData_V = "01";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_CHARGE_CURRENT_MONEY".equals(FTx_Type)) {
				// Produces two type 01 items: a 7-byte charge record and a 4-byte price.
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00011";

				FData_L = 7;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				Double d = Double.parseDouble(bcje);
				// A negative amount is replaced by its magnitude with two decimals; d keeps the
				// original sign, which picks the tag below.
				if (d < 0.0) {
					bcje = String.format("%.2f", d * -1.0);
				}
				BigDecimal b1 = new BigDecimal(bcje);
				// Scaled to thousandths and truncated: 12.5 gives 12500 = 0x30D4. intValue drops
				// digits beyond three decimals.
				Integer i_total = b1.multiply(new BigDecimal("1000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				//低字节在前
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				// Bytes reversed to low byte first: 000030d4 becomes d4300000.
				Integer iOrders = Integer.parseInt(orders);
				// orders is a decimal count sent as 2 bytes, low byte first after the next step: 3
				// gives 0003 and then 0300.
				String sTmp2 = StringHelper.rightStr("0000" + Integer.toHexString(iOrders), 4);

				//充值次数
				sTmp_total = sTmp_total + StringHelper.copy(sTmp2, 2, 2) + StringHelper.copy(sTmp2, 0, 2);

				// 0A for a positive amount and 0D for zero or a negative one; the decoder labels
				// reply tags 0x0a and 0x0d as a single top-up and a single refund.
				if (d > 0.0) {
					FData_V = "0A" + sTmp_total;
				} else {
					FData_V = "0D" + sTmp_total;
				}
				// Seven bytes: tag, 4-byte amount and 2-byte count, for example 0A d4300000 0300.
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";				
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// The second item sends the unit price as jg1's last four characters. The decoder
				// reads that field as a decimal number over 100, so 0250 means 2.500.
				FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("SHOW_CHARGE_NEGATIVE".equals(FTx_Type)) {
				// The first item sends the price like the branch above; the second sends zg.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";		
				FData_T_B43210 = "00001";

				FData_L =  4;
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// zg is scaled to ten-thousandths and reversed: 1.5 gives 15000 = 0x3A98, sent as
				// 983A0000.
				BigDecimal b1 = new BigDecimal(zg);
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				String sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				// Ten bytes: tag 1908, the 4-byte value, then four zero bytes.
				FData_V = "1908" + StringHelper.rightStr("00000000" + sTmp_total, 8) + "00000000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("METER5".equals(FTx_Type)|| "WRITE_CHARGE".equals(FTx_Type)) {
				// jfMode 1 writes one price plus the purchase total. jfMode 3 writes the A5A5
				// marker price, the total, the ladder block taken from FData, and the settlement
				// settings. Any other jfMode leaves FData as it came in.
				if ("1".equals(jfMode)) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;
					FData = "";
					String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// For A03, 0250 becomes 250, then 2500 = 0x09C4, sent low byte first as C409.
					// A03 decoding divides by 1000, which gives 2.500 again.
					if (FBoardXh.equals("A03")) { //价格乘以10后低字节在前
						// Leading zeros are removed before the price is parsed as a decimal number
						// and scaled by 10.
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
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// The total is scaled to thousandths and sent low byte first under tag 1D04.
					// Basic-info decoding reverses the bytes and divides by 1000 by default.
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
					// FData must already hold the 32-digit block returned by Calc_JtParams: tag
					// B010 plus 16 bytes is the 18 set as FData_L below.
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;
					FData = "";
					String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// Price field A5A5, which basic-info decoding reads as sf_jtqj = 1 with a
					// price of 0.
					FData_V = "6902" + StringHelper.rightStr("A5A5", 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 6;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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

					// 18 = the 2-byte tag plus the 16-byte ladder block; a block of any other size
					// makes the length byte wrong.
					FData_L = 18;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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

					// Eight bytes: tag C206, the settlement day as one byte, two cycle characters,
					// the price version as one byte, and three tjsj bytes.
					FData_L = 8;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// jsr 25 is sent as 19.
					i = Integer.parseInt(jsr);
					sTmp_total = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// The cycle's last two characters are copied as they are, not converted.
					sTmp_total += StringHelper.rightStr("00" + jszq, 2);
					i = Integer.parseInt(price_ver);
					sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(i), 2);
					// A null adjustment time becomes 000000, and that value is stored back in
					// tjsj.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// The length comes from the value itself: 07E00A is 3 bytes, giving item 05 03
				// 07E00A. The reply tag 07E0 fills cellid, pci, signalpower and snr.
				FData_V = "07E00A";
				FData_L = FData_V.length() / 2;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER57".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00101";

				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// Item 05 03 065216; the 0652 reply fills iccid and xhqd.
				FData_V = "065216";
				FData_L = FData_V.length() / 2;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER7".equals(FTx_Type)|| "WRITE_CHANGE_PRICE".equals(FTx_Type)) { //写气价格
				// In single-price mode this branch builds a flat ladder in FData: four open tiers
				// (FFFF) all at price jg1, with settlement day 255 and cycle FF. In any other mode
				// FData must already hold the 32-digit ladder block.
				if ("1".equals(jfMode)) {
					// For A03, jg1 itself is rewritten to the low-byte-first hex price (0250
					// becomes C409) before it is used in the ladder.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// First item C40101 (3 bytes); WRITE_METER_TO_ZERO sends the same tag with 00.
				FData_V = "C40101";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				//阶梯价参数+结算日+结算周期+价表版本+调价时间+CRC
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				// 26 bytes = tag C818 (2) + 16 ladder bytes + day + cycle + version + 3 tjsj bytes
				// + 2 CRC bytes.
				FData_L = 26;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = jtjg_params;
				i = Integer.parseInt(jsr);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(i), 2);
				sTmp_total += StringHelper.rightStr("00" + jszq, 2);
				i = Integer.parseInt(price_ver);
				sTmp_total += StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2), 2);
				if (tjsj == null) {
					tjsj = "000000";
				}
				sTmp_total += tjsj;
				// AAAA reserves two bytes at the end: Crc.CalcCRC gets the block with these bytes
				// and a second argument of 2, then they are cut off and the returned CRC goes in
				// their place. The parameter-block branches below repeat this pattern.
				sTmp_total += "AAAA";
				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码
				FData_V = "C818" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				// Unboxes price_in_meter, so it needs a value here; 0 adds item 01 04 C0020000.
				if(price_in_meter==0) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";

					FData_L = 4;					
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "C0020000";
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				}
			} else if ("METER10".equals(FTx_Type)|| "WRITE_METER_RUNTIME_PARAMS".equals(FTx_Type)) { //写运行参数
				// Writes one 7-byte item under tag 2A05.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 7;
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = "";
				// Empty runtime fields get default values here, and those defaults are also stored
				// back into the fields.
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
				// xg is sent as 2 bytes, high byte first, then ts, bj and tz as 1 byte each. The
				// defaults give 07D0 0A 00 00, and the 2A05 reply is read back in the same order.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// A fixed 4-byte item; the decoder labels its write confirmation 67.
				FData_V = "67025AA5";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER11".equals(FTx_Type)|| "WRITE_METER_MAX_JBS_CLOSEVALVE_PARAMS".equals(FTx_Type)) { //最大基表数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				String sTmp_total = "";
				// An empty value sends FFFFFFFF.
				if (StringHelper.isEmpty(maxjbs)) {
					sTmp_total = "FFFFFFFF";
				} else {
					// maxjbs must be a whole number. It is scaled by 10 and sent low byte first:
					// 500 gives 5000 = 0x1388, sent as 88130000; the 5204 reply reverses the bytes
					// and divides by 10.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// Scaled by 10 and truncated: 12.3 gives 123 = 0x7B; 12.35 also gives 123.
				Double d1 = Double.parseDouble(levelAmount) * 10.0;
				Integer i1 = d1.intValue();
				String sData = Integer.toHexString(i1);
				sData = StringHelper.rightStr("0000" + sData, 4);
				// Low byte first under tag C002: 007b is sent as 7B00.
				FData_V = "C002" + StringHelper.copy(sData, 2, 2) + StringHelper.copy(sData, 0, 2);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("WRITE_METER_TO_ZERO".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// Four zero-valued items in a row: tags 1908 (8 bytes), C002, 5002, and C401 with
				// value 00.
				FData_V = "19080000000000000000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "C0020000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 4;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "50020000";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 3;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// zy is scaled to ten-thousandths and reversed under tag 1904, the same encoding
				// as WRITE_TEMP below.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				String sTmp_total = "";
				// An empty value sends FFFF.
				if (StringHelper.isEmpty(maxssll)) {
					sTmp_total = "FFFF";
				} else {
					//值及其反码
					Double d = Double.parseDouble(maxssll);
					// A value and its complement: 1.5 gives 3600 / 15 = 240 = F0, and 255 - 240 =
					// 15 = 0F, so the bytes are F00F. The A802 reply turns 240 back into 1.500.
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
				// The block is worktimes and retryinterval as 2 bytes each, then retrycount,
				// downtime, registerbase, registernet, getiptimeout and connecttimeout as 1 byte
				// each, then cfg as 4 bytes of hex. All numbers are high byte first, 14 bytes in
				// total.
				String sTmp_total = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(worktimes)), 4);
				sTmp_total += StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(retryinterval)), 4);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(retrycount)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(downtime)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registerbase)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(registernet)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(getiptimeout)), 2);
				sTmp_total += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(connecttimeout)), 2);
				// cfg is copied as hex digits, not parsed, and padded on the left to 8 digits.
				sTmp_total += StringHelper.rightStr("00000000" + cfg, 8);
				sTmp_total += "AAAA";

				sTmp_total = sTmp_total.toUpperCase();
				String sCRC = Crc.CalcCRC(sTmp_total, 2);
				sTmp_total = sTmp_total.substring(0, sTmp_total.length() - 4); //去掉最后的AAAA
				sTmp_total = sTmp_total + sCRC;//拼接CRC校验码

				FData = "";
				// 14 data bytes + 2 CRC bytes = 16, so FData_L is 19 and the value is 0745 10
				// followed by the block. The same block is built again in two branches below, in
				// the same field order.
				FData_L = sTmp_total.length() / 2 + 3;

				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// Price 9999, which decoding reads as sf_je = 0.
				FData_V = "69029999";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 10;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// Ten bytes under tag 1908: jbs scaled by 10000, then zg scaled by 1000, each 4
				// bytes low byte first.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// One byte per value plus a zero byte: gfts 3, 5, 10, 20 give 03050a1400 under tag
				// 3105.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// 1800FF plus the last six characters of jszq, zero-padded on the left.
				FData_V = "1800FF" + StringHelper.rightStr("0000000000" + jszq, 6);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER17".equals(FTx_Type)|| "WRITE_METER_ABNORMAIL_LL_PARAMS".equals(FTx_Type)) { //流量异常相关
				FData = "";
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00100";

				String sTmp_total = "";
				// Needs all six lists non-null. If any is empty, the branch falls back to eight
				// zero bytes.
				if (!tx_param3.equals("") && !tx_param4.equals("")
						&& !tx_param5.equals("") && !tx_param6.equals("")
						&& !tx_param7.equals("") && !tx_param8.equals("")) {
					//各值低字节在前
					String[] aryTmp = tx_param3.split(",");
					// tx_param3 gives four 2-byte values; each later list gives three values of 2,
					// 2 and 1 bytes. That makes 8 + 5×5 = 33 bytes, plus 2 CRC bytes = 35.
					// Two-byte values go low byte first: 300 is 012C, sent as 2C01.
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
					// The fallback block has no CRC.
					sTmp_total = "0000000000000000";
				}

				FData = "";
				// Length = block + 2-byte tag + count byte: 35 + 3 = 38. The count byte inside the
				// value repeats the block size, 35 = 23 in hex.
				FData_L = sTmp_total.length() / 2 + 3;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				// Both values must be non-null, and if either is empty the fallback zero block is
				// sent.
				if (!pressure_low.equals("") && !pressure_high.equals("")) {
					// Each pressure is 3 bytes, low byte first: 1000 is 0003E8, sent as E80300.
					// The two values plus the CRC make 8 bytes.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				// All three must be non-null; any empty one triggers the zero block.
				if (!vibration_updown.equals("") && !vibration_frontbehind.equals("") && !vibration_leftright.equals("")) {
					// Three 2-byte values, low byte first, plus the CRC: 8 bytes under tag 05A8.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// The price item carries fixed digits 0132 instead of jg1.
				String sTmp_total = "0132";
				FData_V = "6902" + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";
				FData_L = 6;
				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// jbs times 1.32, passed through Double.toString into BigDecimal and then scaled
				// by 10000: jbs 100 gives about 132, so 1320000 = 0x142440, sent low byte first as
				// 40241400.
				Double d = Double.parseDouble(jbs) * 1.32;
				BigDecimal b1 = new BigDecimal(d.toString());
				Integer i_total = b1.multiply(new BigDecimal("10000")).intValue();
				sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);
				sTmp_total = StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 0, 2);
				FData_V = "1904" + StringHelper.rightStr("00000000" + sTmp_total, 8);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("METER77".equals(FTx_Type)) {
				// Like WRITE_CHARGE without the 1D04 total: single-price mode sends only the
				// price, and ladder mode sends A5A5, the FData ladder block and C206.
				if ("1".equals(jfMode)) {
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 4;
					FData = "";
					String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "6902" + StringHelper.rightStr("0000" + jg1, 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				} else if ("3".equals(jfMode)) {
					//FData传入阶梯价参数
					String jtjg_params = FData;
					// FData must hold the 32-digit Calc_JtParams block, as in WRITE_CHARGE.
					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 4;
					FData = "";
					String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					FData_V = "6902" + StringHelper.rightStr("A5A5", 4);
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					FData_T_B7 = "0";
					FData_T_B6 = "0";
					FData_T_B5 = "0";
					FData_T_B43210 = "00001";
					FData_L = 18;
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
					sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
					i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
					sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					i = Integer.parseInt(jsr);
					sTmp_total = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					sTmp_total += StringHelper.rightStr("00" + jszq, 2);
					i = Integer.parseInt(price_ver);
					sTmp_total += StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
					// The adjustment time is always 000000 here, so tjsj has no effect on this
					// command.
					sTmp_total += "000000";
					FData_V = "C206" + sTmp_total;
					FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

					// Unboxes price_in_meter; 0 adds the C0020000 item.
					if (price_in_meter == 0) {
						FData_T_B7 = "0";
						FData_T_B6 = "0";
						FData_T_B5 = "0";
						FData_T_B43210 = "00001";
						FData_L = 4;
						sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// A read request whose reply the decoder handles under tags F006 and F008.
				FData_V = "F006";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_POWER_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// A read request; the E806 reply fills the detect*Power fields.
				FData_V = "E806";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_RUNTIME_PARAMS".equals(FTx_Type)) { //读运行参数
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// A read request; the 2A05 reply fills xg, ts, bj and tz.
				FData_V = "2A05";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_MAX_LL_CLOSEVALVE_PARAMS".equals(FTx_Type)) {
				// A read request for tag A802; the reply fills maxssll.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "A802";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			} else if ("READ_METER_MAX_JBS_CLOSEVALVE_PARAMS".equals(FTx_Type)) { //最大基表数
				// A read request for tag 5204; the reply fills maxjbs.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "5204";
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}  else if ("READ_METER_BASICMETER_ERROR_PARAMS".equals(FTx_Type)) {
				// A read request for tag 3105; the reply fills gfts1 to gfts4.
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00010";

				FData_L = 2;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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

				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sData = "btld";
				// Tag FC04 followed by the ASCII codes of the four-character text: 4 bytes, so the
				// length is 6.
				FData_V = "FC04" +
						StringHelper.rightStr("00000000" + StringHelper.AsciiToHexStr(sData), 8);
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
				// The only branch that fills FData_decrypt.
				FData_decrypt = FData.toUpperCase();

			} else if ("WRITE_POWER_PARAMS".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 8;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				//每组为 值+值+校验(0xff-值-值)
				if (power_outside.equals("")) {
					// The inside-only layout: tag EB03 plus 3 bytes, so the length is 5.
					FData_L = 5;
					Integer iPowerInside1 = (int) (Double.parseDouble(power_inside) * 10);
					Integer iPowerInside2 = iPowerInside1;
					// Check byte = 255 minus both copies: 3.6 gives 36 = 0x24, and the check is
					// 255 - 72 = 183 = 0xB7, giving 2424B7. Above 12.7 the check is negative, and
					// rightStr keeps the low two hex digits, so -5 becomes fb.
					Integer iCrcPowerIn = 0xff - iPowerInside2 - iPowerInside1;

					String sTmp_power = StringHelper.rightStr("00" + Integer.toHexString(iPowerInside1), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iPowerInside2), 2)
							+ StringHelper.rightStr("00" + Integer.toHexString(iCrcPowerIn), 2);
					FData_V = "EB03" + StringHelper.rightStr("000000" + sTmp_power, 6);
				} else {
					// Both groups use the same value, value, check form, outside first, giving 6
					// bytes under tag E806.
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
					// The E806 reply decoder reads bytes 1 and 4 of this layout back.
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);

				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				String sTmp_total = "";

				BigDecimal b1 = new BigDecimal(jbs);
				// Scaled by 10: 1234.5 gives 12345.
				Integer i_total = b1.multiply(new BigDecimal("10")).intValue();
				sTmp_total = "00000000" + Integer.toHexString(i_total);
				sTmp_total = StringHelper.rightStr(sTmp_total, 8);

				//超过3字节时用4字节表示
				if (i_total > 16777215) {
					// Above 16777215 (0xFFFFFF) the value no longer fits in 3 bytes, so it is sent
					// as 4 bytes under tag 1004.
					FData_L = 6;
					// Takes the 2nd, 3rd and 4th bytes of the high-first form, then the 1st:
					// 01234567 becomes 23456701.
					sTmp_total = StringHelper.copy(sTmp_total, 2, 2) + StringHelper.copy(sTmp_total, 4, 2) + StringHelper.copy(sTmp_total, 6, 2) + StringHelper.copy(sTmp_total, 0, 2);
					FData_V = "1004" + StringHelper.rightStr("00000000" + sTmp_total, 8);
				} else {

					sTmp_total = StringHelper.rightStr(sTmp_total, 6);

					// Three bytes, high byte first: 12345 = 0x3039 goes out as 003039 under tag
					// 1003, length 5.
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
				// The same network-parameter block and layout as METER13.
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

				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);

				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);

				// Total FFFFFFFF followed by 0000. Basic-info decoding reads an all-F total as
				// sf_yff = 0.
				FData_V = "1D06" + StringHelper.rightStr("FFFFFFFF", 8) + "0000";
				// Adds to whatever FData already holds, because this branch does not clear it
				// first.
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;

			} else if ("WRITE_METER_RESET".equals(FTx_Type)) {
				FData_T_B7 = "0";
				FData_T_B6 = "0";
				FData_T_B5 = "0";
				FData_T_B43210 = "00001";

				FData_L = 6;
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// The same FC04 tag as WRITE_METER_ROM_FLAG, with a different four-character text.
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
				// Fixed 7-byte value; the branch prints the items to standard output.
				FData_V = "13000000000001";
				FData = "";
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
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
				String sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				// A fixed 10-byte item, followed by the same network-parameter block as METER13.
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

				sTmp = FData_T_B7 + FData_T_B6 + FData_T_B5 + FData_T_B43210;
				i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
				sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
				FData_V = "0745" + StringHelper.rightStr("00" + Integer.toHexString(sTmp_total.length() / 2), 2) + sTmp_total;
				FData += sTmp + StringHelper.LeftPadCh(Integer.toHexString(FData_L), "0", 2) + FData_V;
			}

			//组包
			FPacket = "12";
			// Frame layout before the length byte: 12, four control bytes, source id, router id,
			// address, data items, then a 3-byte trailer. Each control byte is built from its bit
			// groups the same way as the item type bytes.
			String sTmp = FCtrl0_ProtocolVer + FCtrl0_DebugFlag + FCtrl0_NetID + FCtrl0_CtrlNum + FCtrl0_Direction;
			Integer i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			if (FCtrl0_DebugFlag.equals("0")) {
				// With the debug flag at 0, bits 5-3 of control byte 1 are forced to 000.
				FCtrl1_B543 = "000";
			}
			sTmp = FCtrl1_B76 + FCtrl1_B543 + FCtrl1_B210;
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			sTmp = FCtrl2_B7654 + FCtrl2_B3210;
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			sTmp = FCtrl3_B76 + FCtrl3_B543 + FCtrl3_B210;
			i = Integer.parseInt(StringHelper.rightStr("00000000" + sTmp, 8), 2);
			sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 2);
			FPacket += sTmp;

			// Eight hex digits after the trimming above.
			FPacket += FSource_PointId; // 源节点地址

			if (FCtrl0_DebugFlag.equals("0")) {
				// Always empty here, because this branch sets the debug flag to 0.
				FRouterPointId = "";
			}
			FPacket += FRouterPointId;

			// CheckPacketRight reads exactly 10 hex digits at this position, so FAddrcode should
			// be 5 bytes.
			FPacket += FAddrcode;
			// Fn is the 1-based position of the first data byte, counting the length byte that is
			// added in front later: 1 + 4 + 4 + 5 = 14 bytes so far, plus one is 15.
			Integer Fn = FPacket.length() / 2 + 1;
			// 15 XOR 8 = 7. CheckPacketRight computes the same 7 from its 30-digit parse offset,
			// which keeps both sides on the same key position.
			Integer KeyPos = Fn ^ 8; // 密钥起始位置
			// Uppercased before it goes into the frame so that the later replaceAll finds exactly
			// this text.
			FData = FData.toUpperCase();
			FPacket += FData;
			// 0000 reserves the CRC and AA the final byte, so Fn counts every byte after the
			// length byte; the length byte therefore equals total bytes minus one, which
			// CheckPacketRight checks.
			FPacket += "0000" + "AA";
			Fn = FPacket.length() / 2;
			//前面加上长度字节
			FPacket = StringHelper.LeftPadCh(Integer.toHexString(Fn), "0", 2) + FPacket;

			// The CRC covers the length byte, the header, the plaintext data and the reserved
			// trailer. It is computed before encryption, so a receiver must decrypt first, as
			// CheckPacketRight does.
			sTmp = Crc.CalcCRC(FPacket, 3);
			// Drops the six reserved digits and puts the real CRC and AA in their place.
			FPacket = FPacket.substring(0, FPacket.length() - 6); //去掉尾部的0000AA
			FPacket = FPacket + sTmp + "AA";
			FPacket = FPacket.toUpperCase();

			// Works on a copy so the encrypted data can be swapped in without changing the CRC
			// already computed.
			String backup_packet = FPacket;

			//数据域加密
			if (FisEncrypt) {
				// One fixed composite key string is sent as its 8-digit prefix with key position
				// 0; any other key uses KeyPos from above.
				if ("44556677_CQRQ1.0".equals(FPacket_SysKey)) {
					sTmp = Encrypt_CQCT2(FData, "44556677", 0);
				} else {
					sTmp = Encrypt_CQCT2(FData, FPacket_SysKey, KeyPos);
				}
				sTmp = sTmp.toUpperCase();

				// Replaces the plaintext data with its ciphertext in the copy; the header and CRC
				// stay as computed on the plaintext.
				backup_packet = backup_packet.replaceAll(FData, sTmp);
			}

			//异或校验
			Integer b = Integer.parseInt(StringHelper.copy(backup_packet, 0, 2), 16);
			// XOR of every byte from the length byte through the CRC: b starts at byte 0, the loop
			// runs from byte 1 to the second-to-last byte, and the trailing AA is left out.
			for (i = 1; i <= backup_packet.length() / 2 - 2; i++) {
				Integer k = Integer.parseInt(StringHelper.copy(backup_packet, 2 * i, 2), 16);
				b = b ^ k;
			}
			// XOR of bytes stays within 0 to 255, so the last two hex digits hold the whole
			// result.
			sTmp = StringHelper.rightStr(StringHelper.LeftPadCh(Integer.toHexString(b), "0000", 4), 2);
			sTmp = sTmp.toUpperCase();

			FPacket += sTmp;
			// The final frame is the copy, encrypted when FisEncrypt is set, with its trailing AA
			// replaced by the XOR byte; this assignment replaces FPacket completely.
			FPacket = StringHelper.copy(backup_packet, 0, backup_packet.length() - 2) + sTmp;

		} else if ("ZJCNLLJ_1.2".equals(FProtocolCode)) {
			// Modbus-style read request: one address byte, function 03, a 2-byte start register
			// and a 2-byte register count. Crc16.getSendBuf takes this hex string, and
			// Hex.bytesToHex turns its byte result back into hex.
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				// FAddrcode is parsed as decimal and only the low byte is kept: 17 becomes 11, and
				// 300 (0x12C) becomes 2c.
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "0000" + "0010";
				FPacket = sTmp;
				// The same request shape is used by the next three branches, with different start
				// registers and counts.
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
				// The ASCII-framed request: after the fixed start bytes, the last two address
				// characters are written as their ASCII codes, so 05 becomes 3035.
				String sTmp = StringHelper.rightStr(FAddrcode.trim(), 2); //取后2位
				for (Integer i = 0; i <= sTmp.length() - 1; i++) {
					Character c = sTmp.charAt(i);
					Integer j = (int) c;
					FPacket += StringHelper.rightStr("00" + Integer.toHexString(j), 2);
				}
				// Fourteen ASCII zero bytes, then the closing 7D.
				FPacket += "303030303030303030303030" + "3030" + "7D";
			}
		}else if ("ZJTXLLJ_1.3".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = "CC";
				// CC, then the last two address characters copied as hex, then 30 and fourteen
				// zero bytes.
				String sTmp = StringHelper.rightStr(FAddrcode.trim(), 2);
				FPacket += sTmp + "30" + "0000000000000000000000000000";

				sTmp = FPacket;
				//和校验
				Integer slen = sTmp.length();
				// A one-byte sum of everything so far: for address 05 it is 0xCC + 0x05 + 0x30 =
				// 0x101, and only 01 is kept.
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
				// Here the last two address characters are used directly as the hex address byte,
				// without decimal conversion.
				FPacket += "03" + "00000011";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		} else if ("TJRLT1.0".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				// Only the address byte and function 03 go into the CRC call, with no register
				// fields.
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
				// A fixed frame, independent of the address.
				FPacket = "010400000070F1EE";
			}
		}else  if ("CQCT_YLB".equals(FProtocolCode)){
			if ("METER1".equals(FTx_Type)) {
				// A fixed frame, independent of the address.
				FPacket="1703000A0015A6F1";
			}
		}else  if ("UC-KT-2010C".equals(FProtocolCode)){
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				FPacket = StringHelper.rightStr(FAddrcode.trim(), 2);
				// The last two address characters are used as hex, followed by function 03 and a
				// fixed register field.
				FPacket += "0300000001";
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}else if ("TJXFLLJ_MODBUS".equals(FProtocolCode)) {
			if ("METER1".equals(FTx_Type)) {
				//组装表码
				Integer ecuid = Integer.parseInt(FAddrcode.trim());
				// Decimal id converted to hex, as in the first request branch.
				String sTmp = StringHelper.rightStr("00" + Integer.toHexString(ecuid), 2);
				sTmp += "03" + "0001" + "000F";
				FPacket = sTmp;
				FPacket = Hex.bytesToHex(Crc16.getSendBuf(FPacket));
			}
		}  else if ("CYLLJ1.0".equals(FProtocolCode))  
		{
			//组装表码
			Integer ecuid = Integer.parseInt(FAddrcode.trim());
			// These last two protocol codes build their request whatever FTx_Type is.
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
			// FPacket keeps whatever it held before.
			System.out.println("仪表协议不能识别：" + FProtocolCode);
		}
	}

	/*
	 * 检查 CQCT2.0 表计报文(BuildPacket 的逆过程)：长度字节+12+4字节控制码+源节点地址+5字节表地址+数据域+2字节CRC+1字节异或校验
	 * 正确时取出明文数据域并返回0，否则返回负数
	 */
	public Integer CheckPacketRight() {
		// Requires FPacket to be set. It returns -1 for an empty frame, -4 for a bad length byte,
		// -3 for a bad header and -5 for a CRC mismatch. On success it also overwrites
		// FSource_PointId, FAddrcode, FCrc, FProtocolCode and FData.
		String sPacket = FPacket.toUpperCase().trim();
		if (sPacket.length() == 0) {
			return -1;
		}
		// The length byte counts every byte after itself: a 20-byte frame must start with 13.
		if (Integer.parseInt(StringHelper.left(sPacket, 2), 16) != sPacket.length() / 2 - 1) {
			return -4;//长度不匹配
		}
		if (!"12".equals(StringHelper.copy(sPacket, 2, 2))) {
			return -3;//帧头错误
		}
		// Control byte 1 is hex digits 6 and 7, and control byte 3 is digits 10 and 11; both
		// become 8-character bit strings so their bit groups can be read by position.
		String sCtrl1 = StringHelper.HexToBin_Str(StringHelper.copy(sPacket, 6, 2));
		String sCtrl3 = StringHelper.HexToBin_Str(StringHelper.copy(sPacket, 10, 2));
		Integer iPos = 12;
		// Bits 7-6 equal to 11 mean a 5-byte source id, otherwise 4 bytes, matching BuildPacket's
		// trimming.
		Integer iLen = "11".equals(StringHelper.left(sCtrl1, 2)) ? 10 : 8; // 源节点地址 5/4 字节
		// The address is read right after the source id, matching frames built with the debug flag
		// at 0, where the router id is left out.
		FSource_PointId = StringHelper.copy(sPacket, iPos, iLen);
		iPos += iLen;
		FAddrcode = StringHelper.copy(sPacket, iPos, 10);
		iPos += 10;
		// The data is everything between the address and the last 3 bytes (2 CRC bytes and 1 XOR
		// byte).
		String sData = StringHelper.copy(sPacket, iPos, sPacket.length() - iPos - 6);
		// Bits 5-3 of control byte 3 equal to 011, the value BuildPacket always writes, mark
		// encrypted data. Decryption starts at (iPos / 2) XOR 8, e.g. 30 / 2 = 15 and 15 XOR 8 =
		// 7, the KeyPos BuildPacket used.
		if ("011".equals(StringHelper.copy(sCtrl3, 2, 3))) { //数据域解密，密钥起始位置与 BuildPacket 相同
			sData = Encrypt_CQCT2(sData, FPacket_SysKey, (iPos / 2) ^ 8).toUpperCase();
		}
		// The received CRC sits just before the final XOR byte.
		FCrc = StringHelper.copy(sPacket, sPacket.length() - 6, 4);
		// Recomputed over the header, the plaintext data and the received 3-byte trailer, as in
		// BuildPacket, which computed it before encryption.
		String sCrc = Crc.CalcCRC(StringHelper.left(sPacket, iPos) + sData + StringHelper.rightStr(sPacket, 6), 3);
		if (!FCrc.equals(sCrc)) {
			return -5;//校验错误
		}
		// Makes decodePacketToData take its CQCT2.0 branch.
		FProtocolCode = "CQCT2.0";
		FData = sData;
		return 0;
	}

	/**
	 * 阶梯计价参数,传入四阶梯的价格参数，使用@分割
	 */
	public String Calc_JtParams(String price2, String price1jzl) {
		// price2 and price1jzl are parallel lists separated by @. Only the first four quantity
		// entries are used, and price2 needs at least as many entries as price1jzl.
		String[] list_price = price2.split("@");// 四个阶梯的价格
		String[] list_jzl = price1jzl.split("@");// 四个阶梯的量值

		String ql1 = "0";
		String ql2 = "0";
		String ql3 = "0";
		String ql4 = "0";

		String jg1 = "0";
		String jg2 = "0";
		String jg3 = "0";
		String jg4 = "0";

		// Tiers with no entry keep "0" for both quantity and price, which the steps below turn
		// into an open tier with an inherited price.
		for (Integer i = 0; i <= list_jzl.length - 1; i++) {
			switch (i) {
			case 0:
				ql1 = list_jzl[i];
				jg1 = list_price[i];
				break;
			case 1:
				ql2 = list_jzl[i];
				jg2 = list_price[i];
				break;
			case 2:
				ql3 = list_jzl[i];
				jg3 = list_price[i];
				break;
			case 3:
				ql4 = list_jzl[i];
				jg4 = list_price[i];
				break;
			default:
				break;
			}
		}

		// A quantity of 0 or 999999 marks an open tier, written as FFFF. Any other quantity is
		// scaled by 10 and sent as 2 bytes, low byte first: 30 gives 300 = 0x012C, sent as 2C01.
		if (!"0".equals(ql1) && !"999999".equals(ql1)) {

			// The price is scaled by 100 and kept as four decimal digits, not hex: 2.5 gives 250
			// and then 0250, the same format the single-price builders send.
			BigDecimal b1 = new BigDecimal(jg1);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			// Prices of 100.00 or more keep only their last four digits.
			jg1 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				// For A03 the price is converted to low-byte-first hex thousandths: 0250 gives
				// 250, then 2500 = 0x09C4, then C409.
				jg1 = StringHelper.delLeftZero(jg1);
				Integer i = Integer.parseInt(jg1) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg1 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			b1 = new BigDecimal(ql1);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql1 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			// Swaps the two bytes so the low byte comes first.
			ql1 = StringHelper.copy(ql1, 2, 2) + StringHelper.copy(ql1, 0, 2);

		} else {

			// Open tiers still encode their price so the inheritance below can compare it.
			BigDecimal b1 = new BigDecimal(jg1);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg1 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg1 = StringHelper.delLeftZero(jg1);
				Integer i = Integer.parseInt(jg1) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg1 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			ql1 = "FFFF";

		}

		if (!"0".equals(ql2) && !"999999".equals(ql2)) {

			BigDecimal b1 = new BigDecimal(jg2);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg2 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg2 = StringHelper.delLeftZero(jg2);
				Integer i = Integer.parseInt(jg2) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg2 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			b1 = new BigDecimal(ql2);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql2 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql2 = StringHelper.copy(ql2, 2, 2) + StringHelper.copy(ql2, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg2);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg2 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg2 = StringHelper.delLeftZero(jg2);
				Integer i = Integer.parseInt(jg2) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg2 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			ql2 = "FFFF";
		}

		if (!"0".equals(ql3) && !"999999".equals(ql3)) {

			BigDecimal b1 = new BigDecimal(jg3);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg3 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg3 = StringHelper.delLeftZero(jg3);
				Integer i = Integer.parseInt(jg3) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg3 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			b1 = new BigDecimal(ql3);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql3 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql3 = StringHelper.copy(ql3, 2, 2) + StringHelper.copy(ql3, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg3);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg3 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg3 = StringHelper.delLeftZero(jg3);
				Integer i = Integer.parseInt(jg3) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg3 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			ql3 = "FFFF";
		}

		if (!"0".equals(ql4) && !"999999".equals(ql4)) {

			BigDecimal b1 = new BigDecimal(jg4);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg4 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg4 = StringHelper.delLeftZero(jg4);
				Integer i = Integer.parseInt(jg4) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg4 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			b1 = new BigDecimal(ql4);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql4 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql4 = StringHelper.copy(ql4, 2, 2) + StringHelper.copy(ql4, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg4);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg4 = StringHelper.rightStr("0000" + scaled, 4);
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式
			if (FBoardXh.equals("A03")) {
				jg4 = StringHelper.delLeftZero(jg4);
				Integer i = Integer.parseInt(jg4) * 10;
				String tmp_hex_jg = StringHelper
						.rightStr("0000" + Integer.toHexString(i), 4);
				jg4 = StringHelper.copy(tmp_hex_jg, 2, 2)
						+ StringHelper.copy(tmp_hex_jg, 0, 2);
			}
			// 新A03表（个表）特殊处理，将2位小数表示方式转成3位小数表示方式

			ql4 = "FFFF";
		}

		// A zero price becomes FFFF so that the next step treats it as missing.
		if ("0000".equals(jg1)) {
			jg1 = "FFFF";
		}
		if ("0000".equals(jg2)) {
			jg2 = "FFFF";
		}
		if ("0000".equals(jg3)) {
			jg3 = "FFFF";
		}
		if ("0000".equals(jg4)) {
			jg4 = "FFFF";
		}

		// The order matters: jg2 is filled first so that jg3 and jg4 can copy from it. For prices
		// 2.5@3 and quantities 30@999999 the result is 2C01 0250, FFFF 0300, FFFF 0300, FFFF 0300.
		if ("FFFF".equals(jg2)) {
			jg2 = jg1;
			jg3 = jg1;
			jg4 = jg1;
		}
		// jg3 takes jg2 only if it is still FFFF after the step above.
		if ("FFFF".equals(jg3)) {
			jg3 = jg2;
			jg4 = jg2;
		}
		// jg4 takes whatever jg3 holds by now.
		if ("FFFF".equals(jg4)) {
			jg4 = jg3;
		}

		// 32 hex digits: quantity then price for each of the four tiers, the 16-byte block the
		// B010 and C818 items expect in FData.
		String s_result = ql1 + jg1 + ql2 + jg2 + ql3 + jg3 + ql4 + jg4;

		s_result = s_result.toUpperCase();
		return s_result;
	}

	// 原Calc_JtParams
	public String Calc_JtParams_backup(String price2, String price1jzl) {
		// Encodes the tiers the same way as Calc_JtParams but without the A03 conversion, so
		// prices always stay four decimal digits.
		String[] list_price = price2.split("@");// 四个阶梯的价格
		String[] list_jzl = price1jzl.split("@");// 四个阶梯的量值

		String ql1 = "0";
		String ql2 = "0";
		String ql3 = "0";
		String ql4 = "0";

		String jg1 = "0";
		String jg2 = "0";
		String jg3 = "0";
		String jg4 = "0";

		for (Integer i = 0; i <= list_jzl.length - 1; i++) {
			switch (i) {
			case 0:
				ql1 = list_jzl[i];
				jg1 = list_price[i];
				break;
			case 1:
				ql2 = list_jzl[i];
				jg2 = list_price[i];
				break;
			case 2:
				ql3 = list_jzl[i];
				jg3 = list_price[i];
				break;
			case 3:
				ql4 = list_jzl[i];
				jg4 = list_price[i];
				break;
			default:
				break;
			}
		}

		if (!"0".equals(ql1) && !"999999".equals(ql1)) {

			BigDecimal b1 = new BigDecimal(jg1);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg1 = StringHelper.rightStr("0000" + scaled, 4);

			b1 = new BigDecimal(ql1);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql1 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql1 = StringHelper.copy(ql1, 2, 2) + StringHelper.copy(ql1, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg1);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg1 = StringHelper.rightStr("0000" + scaled, 4);

			ql1 = "FFFF";

		}

		if (!"0".equals(ql2) && !"999999".equals(ql2)) {

			BigDecimal b1 = new BigDecimal(jg2);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg2 = StringHelper.rightStr("0000" + scaled, 4);

			b1 = new BigDecimal(ql2);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql2 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql2 = StringHelper.copy(ql2, 2, 2) + StringHelper.copy(ql2, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg2);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg2 = StringHelper.rightStr("0000" + scaled, 4);

			ql2 = "FFFF";

		}

		if (!"0".equals(ql3) && !"999999".equals(ql3)) {

			BigDecimal b1 = new BigDecimal(jg3);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg3 = StringHelper.rightStr("0000" + scaled, 4);

			b1 = new BigDecimal(ql3);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql3 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql3 = StringHelper.copy(ql3, 2, 2) + StringHelper.copy(ql3, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg3);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg3 = StringHelper.rightStr("0000" + scaled, 4);

			ql3 = "FFFF";
		}

		if (!"0".equals(ql4) && !"999999".equals(ql4)) {

			BigDecimal b1 = new BigDecimal(jg4);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg4 = StringHelper.rightStr("0000" + scaled, 4);

			b1 = new BigDecimal(ql4);
			b1 = b1.multiply(new BigDecimal("10"));
			scaled = b1.intValue();
			ql4 = StringHelper.rightStr(
					"0000" + Integer.toHexString(scaled), 4);
			ql4 = StringHelper.copy(ql4, 2, 2)
					+ StringHelper.copy(ql4, 0, 2);

		} else {

			BigDecimal b1 = new BigDecimal(jg4);
			b1 = b1.multiply(new BigDecimal("100"));
			Integer scaled = b1.intValue();
			jg4 = StringHelper.rightStr("0000" + scaled, 4);

			ql4 = "FFFF";
		}

		if ("0000".equals(jg1)) {
			jg1 = "FFFF";
		}
		if ("0000".equals(jg2)) {
			jg2 = "FFFF";
		}
		if ("0000".equals(jg3)) {
			jg3 = "FFFF";
		}
		if ("0000".equals(jg4)) {
			jg4 = "FFFF";
		}

		if ("FFFF".equals(jg2)) {
			jg2 = jg1;
			jg3 = jg1;
			jg4 = jg1;
		}
		if ("FFFF".equals(jg3)) {
			jg3 = jg2;
			jg4 = jg2;
		}
		if ("FFFF".equals(jg4)) {
			jg4 = jg3;
		}

		String s_result = ql1 + jg1 + ql2 + jg2 + ql3 + jg3 + ql4 + jg4;

		s_result = s_result.toUpperCase();
		return s_result;
	}

	public String getTjsj() {
		return tjsj;
	}

	public void setTjsj(String tjsj) {
		this.tjsj = tjsj;
	}

	public String getXg() {
		return xg;
	}

	public void setXg(String xg) {
		this.xg = xg;
	}

	public String getTs() {
		return ts;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public String getBj() {
		return bj;
	}

	public void setBj(String bj) {
		this.bj = bj;
	}

	public String getTz() {
		return tz;
	}

	public void setTz(String tz) {
		this.tz = tz;
	}

	public String getMaxjbs() {
		return maxjbs;
	}

	public void setMaxjbs(String maxjbs) {
		this.maxjbs = maxjbs;
	}

	public String getMaxssll() {
		return maxssll;
	}

	public void setMaxssll(String maxssll) {
		this.maxssll = maxssll;
	}

	public String getDianya() {
		return dianya;
	}

	public void setDianya(String dianya) {
		this.dianya = dianya;
	}

	public String getDianliu() {
		return dianliu;
	}

	public void setDianliu(String dianliu) {
		this.dianliu = dianliu;
	}

	public String getDqrl() {
		return dqrl;
	}

	public void setDqrl(String dqrl) {
		this.dqrl = dqrl;
	}

	public String getLs() {
		return ls;
	}

	public void setLs(String ls) {
		this.ls = ls;
	}

	public String getRgl() {
		return rgl;
	}

	public void setRgl(String rgl) {
		this.rgl = rgl;
	}

	public String getLjrl() {
		return ljrl;
	}

	public void setLjrl(String ljrl) {
		this.ljrl = ljrl;
	}

	public String getLjll() {
		return ljll;
	}

	public void setLjll(String ljll) {
		this.ljll = ljll;
	}

	public String getGswd() {
		return gswd;
	}

	public void setGswd(String gswd) {
		this.gswd = gswd;
	}

	public String getHswd() {
		return hswd;
	}

	public void setHswd(String hswd) {
		this.hswd = hswd;
	}

	public String getDqyl() {
		return dqyl;
	}

	public void setDqyl(String dqyl) {
		this.dqyl = dqyl;
	}

	public String getPower_outside() {
		return power_outside;
	}

	public void setPower_outside(String power_outside) {
		this.power_outside = power_outside;
	}

	public String getPower_inside() {
		return power_inside;
	}

	public void setPower_inside(String power_inside) {
		this.power_inside = power_inside;
	}

	public String getWorktimes() {
		return worktimes;
	}

	public void setWorktimes(String worktimes) {
		this.worktimes = worktimes;
	}

	public String getRetryinterval() {
		return retryinterval;
	}

    public void setRetryinterval(String retryinterval) {
        this.retryinterval = retryinterval;
    }

    public String getRetrycount() {
        return this.retrycount;
    }

    public void setRetrycount(String retrycount) {
        this.retrycount = retrycount;
    }

    public String getRegisterbase() {
        return this.registerbase;
    }

    public void setRegisterbase(String registerbase) {
        this.registerbase = registerbase;
    }

    public String getRegisternet() {
        return this.registernet;
    }

    public void setRegisternet(String registernet) {
        this.registernet = registernet;
    }

    public String getGetiptimeout() { return this.getiptimeout; }

    public void setGetiptimeout(String getiptimeout){ this.getiptimeout = getiptimeout; }

    public String getConnecttimeout() { return this.connecttimeout; }

    public void setConnecttimeout(String connecttimeout){ this.connecttimeout = connecttimeout; }

    public String getCfg() { return this.cfg; }

    public void setCfg(String cfg){ this.cfg = cfg; }

    public String getDowntime() { return this.downtime; }

    public void setDowntime(String downtime){ this.downtime = downtime; }

    public Integer getGfts1() { return this.gfts1; }

    public void setGfts1(Integer gfts1) { this.gfts1 = gfts1; }

    public Integer getGfts2() { return this.gfts2; }

    public void setGfts2(Integer gfts2) { this.gfts2 = gfts2; }

    public Integer getGfts3() { return this.gfts3; }

    public void setGfts3(Integer gfts3) { this.gfts3 = gfts3; }

    public Integer getGfts4() { return this.gfts4; }

    public void setGfts4(Integer gfts4) { this.gfts4 = gfts4; }

    //阶梯金额1
    public String getJtje1(){ return this.jtje1; }

    //阶梯金额1
    public void setJtje1(String jtje1){ this.jtje1 = jtje1; }

    //阶梯金额2
    public String getJtje2(){ return this.jtje2; }

    //阶梯金额2
    public void setJtje2(String jtje2){ this.jtje2 = jtje2; }

    //阶梯金额3
    public String getJtje3(){ return this.jtje3; }

    //阶梯金额3
    public void setJtje3(String jtje3){ this.jtje3 = jtje3; }

    //阶梯金额4
    public String getJtje4(){ return this.jtje4; }

    //阶梯金额4
    public void setJtje4(String jtje4){ this.jtje4 = jtje4; }

    public String getSf_yff(){ return this.sf_yff; }

    public void setSf_yff(String sf_yff){ this.sf_yff = sf_yff; }

    //当前金额
    public String getSf_je(){ return this.sf_je; }

    //当前金额
    public void setSf_je(String sf_je){ this.sf_je = sf_je; }

    //阶梯区间
    public String getSf_jtqj(){ return this.sf_jtqj; }

    //阶梯区间
    public void setSf_jtqj(String sf_jtqj){ this.sf_jtqj = sf_jtqj; }

    //上下震动
    public String getVibration_updown(){ return this.vibration_updown; }

    //上下震动
    public void setVibration_updown(String vibration_updown){ this.vibration_updown = vibration_updown; }

    //前后震动
    public String getVibration_frontbehind(){ return this.vibration_frontbehind; }

    //前后震动
    public void setVibration_frontbehind(String vibration_frontbehind){ this.vibration_frontbehind = vibration_frontbehind; }

    //左右震动
    public String getVibration_leftright(){ return this.vibration_leftright; }

    //左右震动
    public void setVibration_leftright(String vibration_leftright){ this.vibration_leftright = vibration_leftright; }

    //气压上限
    public String getPressure_high(){ return this.pressure_high; }

    //气压上限
    public void setPressure_high(String pressure_high){ this.pressure_high = pressure_high; }

    //气压下限
    public String getPressure_low(){ return this.pressure_low; }

    //气压下限
    public void setPressure_low(String pressure_low){ this.pressure_low = pressure_low; }

    public Integer decodePacketToData() {
        // Three-decimal format with no required integer digit: 3.6 gives 3.600, and 0.5 gives
        // .500.
        DecimalFormat df = new DecimalFormat(".000");

        // FProtocolCode must be set. Each pass takes one type byte from FData and, for the
        // function codes it handles, a length byte plus that many value bytes. It returns -99 at
        // the first item whose bit 7 is 0 and -98 at the first with bit 6 set, leaving the rest of
        // FData unread. Otherwise, and for any other protocol code, it returns 0.
        if (FProtocolCode.equals("HTDLNB1.0")) {
            // FData shrinks as each piece is taken off its front, so the loop ends once every item
            // has been consumed.
            while (FData.length() > 0) {
                String sTmp = StringHelper.left(FData, 2);// 帧标识符+控制码+数据长度+数据标识+数据+校验码+结束符
                FData = StringHelper.rightStr(FData, FData.length() - 2);

                // Type byte 83 is 10000011: bit 7 is 1, bit 6 is 0, bit 5 is 0 and the function is
                // 00011, a read-data reply.
                String sTmp1 = StringHelper.HexToBin_Str(sTmp);// 控制码除了第7、6、5位余下的为功能码
                FData_T_B7 = StringHelper.copy(sTmp1, 0, 1);// 第7位启动标识，=1表示启动站，=0表示从动站
                FData_T_B6 = StringHelper.copy(sTmp1, 1, 1);// 第6位，=0表示无异常，=1表示异常
                FData_T_B5 = StringHelper.copy(sTmp1, 2, 1);// 第5位，=0表示无后续数据，=1表示有后续数据
                FData_T_B43210 = StringHelper.copy(sTmp1, 3, 5);// 功能码

                if ("0".equals(FData_T_B7)) {
                    return -99;// 主控制域标识Bit7=0：即该帧由从动站发出，不接收
                } else {
                    if ("1".equals(FData_T_B6)) {
                        return -98;// 异常标志Bit6=1：表示有异常响应，不接收
                    } else {
                        // 本协议只解析读数据回应帧中的基本表信息，其余功能码不取数据
                        if ("00011".equals(FData_T_B43210))// 读数据回应帧
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            // sData holds just this item's value, while FData keeps the items that
                            // follow.
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);

                            sTmp = StringHelper.left(sData, 2);// 数据标识
                            sData = StringHelper.rightStr(sData, sData.length() - 2);
                            Integer V = Integer.parseInt(sTmp, 16);
                            if (V == 6)// 读出基本表信息
                            {
                                Integer add_dqyl = 0;
                                if (sData.length() >= 50) {
                                    add_dqyl = 1;
                                }
                                // 总用、总购的除数
                                Double xiaoshuwei = 1000.0;
                                // When the value is long enough, bytes 21 and 22 (hex offset 42
                                // after the tag) choose the divisor for the totals: 00FF gives 1,
                                // 01FE gives 10 and 02FD gives 100, each a number followed by its
                                // complement. Anything else keeps 1000.
                                if (sData.length() >= 46) {
                                    if (StringHelper.copy(sData, 42, 4).equals("00FF")) {
                                        xiaoshuwei = 1.0;
                                    } else if (StringHelper.copy(sData, 42, 4).equals("01FE")) {
                                        xiaoshuwei = 10.0;
                                    } else if (StringHelper.copy(sData, 42, 4).equals("02FD")) {
                                        xiaoshuwei = 100.0;
                                    }
                                }
                                // Three status bytes t1, t2 and t3, followed by the fields below
                                // in a fixed order.
                                sTmp = StringHelper.left(sData, 6);// 状态字
                                sData = StringHelper.rightStr(sData, sData.length() - 6);
                                String st1 = StringHelper.copy(sTmp, 0, 2);
                                String st2 = StringHelper.copy(sTmp, 2, 2);
                                String st3 = StringHelper.copy(sTmp, 4, 2);
                                Integer t1 = Integer.parseInt(st1, 16);
                                Integer t2 = Integer.parseInt(st2, 16);
                                Integer t3 = Integer.parseInt(st3, 16);
                                status_attack = "";
                                status_door = "";
                                status_power = "";
                                // t2 % 4 / 2 picks bit 1 of the second status byte. t1 % 4 gives
                                // bits 1-0 of the first: 0 open, 1 closed, 2 or 3 faulty. t1 % 8 /
                                // 4 gives bit 2. For t1 = 0x05 the valve is closed and the supply
                                // is low.
                                if (t2 % 4 / 2 == 1) {
                                    status_attack = "强磁";
                                }
                                if (t1 % 4 == 0) {
                                    status_door = "阀开";
                                } else if (t1 % 4 == 1) {
                                    status_door = "阀关";
                                } else {
                                    status_door = "阀坏";
                                    status_attack += "|阀坏";
                                }
                                if (t1 % 8 / 4 == 0) {
                                    status_power = "正常";
                                } else {
                                    status_power = "欠压";
                                }
                                if ((t3 & 8) == 8) {
                                    status_attack += "|燃气泄漏";
                                }
                                if ((t3 & 0x10) == 0x10) {
                                    status_attack += "|计数器坏";
                                }
                                if ((t2 & 8) == 8) {
                                    status_attack += "|基表故障";
                                }
                                // The alarm label replaces the supply state only when it is not
                                // already reported as low.
                                if ((t3 & 0x20) == 0x20 && !"欠压".equals(status_power)) {
                                    status_power = "报警";
                                }
                                sTmp = StringHelper.left(sData, 4);// 外电、锂电电压
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                String PowerV = " ";
                                Double d_power = new Double(0.0);
                                sTmp1 = StringHelper.left(sTmp, 2);
                                // Each voltage byte is in tenths: 0x24 gives 3.6. A value of 0 or
                                // above 15.0 counts as absent and leaves power_outside and
                                // power_inside as they were.
                                d_power = Integer.valueOf(sTmp1, 16) / 10.0;
                                if (!(d_power > 15.0) && d_power != 0.0) {
                                    PowerV += "外电电压值：" + df.format(d_power) + " ";
                                    power_outside = df.format(d_power);
                                } else {
                                    PowerV += "无外电电压值 ";
                                }
                                sTmp1 = StringHelper.rightStr(sTmp, 2);
                                d_power = Integer.valueOf(sTmp1, 16) / 10.0;
                                if (!(d_power > 15.0) && d_power != 0.0) {
                                    PowerV += "锂电电压值：" + df.format(d_power) + " ";
                                    power_inside = df.format(d_power);
                                } else {
                                    PowerV += "无锂电压值 ";
                                }
                                // Only A08 with sf_iot = 1 appends the voltage text to
                                // status_power.
                                if (FBoardXh.equals("A08") && sf_iot == 1) {
                                    status_power += PowerV;
                                }
                                sTmp = StringHelper.left(sData, 8);// 表读数
                                sData = StringHelper.rightStr(sData, sData.length() - 8);
                                // The reading is 4 bytes, high byte first (not reversed, unlike
                                // the totals below): 0x000004D2 gives 1234, which is 123.400 in
                                // tenths.
                                Long long_i = Long.parseLong(sTmp, 16);
                                Double d;
                                // Boards A35, A18 and A1A report hundredths instead of tenths.
                                if (!FBoardXh.equals("A35") && !FBoardXh.equals("A18") && !FBoardXh.equals("A1A")) {
                                    d = long_i / 10.0;
                                } else {
                                    d = long_i / 100.0;
                                }
                                // Readings from 99999.1 to 99999.99 are reported as 0.
                                if (d >= 99999.1 && d <= 99999.99) {
                                    d = 0.0;
                                }
                                jbs = df.format(d);
                                sTmp = StringHelper.left(sData, 8);
                                sData = StringHelper.rightStr(sData, sData.length() - 8);
                                // The total is sent low byte first: 10270000 becomes 00002710 =
                                // 10000, which with the default divisor 1000 gives 10.000.
                                sTmp = StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2)
                                        + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                                sTmp = sTmp.toUpperCase();
                                if (sTmp.equals("FFFFFFFF")) {
                                    zy = "0";
                                } else {
                                    long_i = Long.parseLong(sTmp, 16);
                                    d = long_i / xiaoshuwei;
                                    zy = df.format(d);
                                }
                                sTmp = StringHelper.left(sData, 8);
                                sData = StringHelper.rightStr(sData, sData.length() - 8);
                                sTmp = StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2)
                                        + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                                sTmp = sTmp.toUpperCase();
                                // An all-F purchase total means the meter is not prepaid: sf_yff
                                // and zg become 0.
                                if (sTmp.equals("FFFFFFFF")) {
                                    sf_yff = "0";
                                    zg = "0";
                                } else {
                                    sf_yff = "1";
                                    long_i = Long.parseLong(sTmp, 16);
                                    d = long_i / xiaoshuwei;
                                    zg = df.format(d);
                                }
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                // The low two pressure bytes, reversed, are kept until it is known
                                // whether high bytes follow.
                                String backup_dqyl = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                                sTmp = StringHelper.left(sData, 4);// 单价
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                // Price 9999 sets sf_je to 0, and A5A5 sets the ladder flag; both
                                // A5A5 and FFFF then read as price 0.
                                if (sTmp.equals("9999")) {
                                    sf_je = "0";
                                } else {
                                    sf_je = "1";
                                }
                                if (sTmp.equals("A5A5")) {
                                    sf_jtqj = "1";
                                } else {
                                    sf_jtqj = "0";
                                }
                                if (sTmp.equals("A5A5") || sTmp.equals("FFFF")) {
                                    sTmp = "0";
                                }
                                if (FBoardXh.equals("A48")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                    d = i / 1000.0;
                                } else {
                                    // The four digits are read as a decimal number over 100, so
                                    // 0250 gives 2.500; in this branch only A48 reads a binary,
                                    // low-byte-first price over 1000.
                                    d = Float.parseFloat(sTmp) / 100.0;
                                }
                                rPrice = df.format(d);
                                // Skips two bytes that are not used.
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                // At least 8 hex digits left means the pressure has two high bytes
                                // as well: low bytes 6400 give 0064, high bytes 0000 are put in
                                // front, and 00000064 = 100 in tenths is 10.000.
                                if (sData.length() >= 8) {
                                    sTmp = StringHelper.left(sData, 4);
                                    sData = StringHelper.rightStr(sData, sData.length() - 4);
                                    backup_dqyl = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2)
                                            + backup_dqyl;
                                }
                                long_i = Long.parseLong(backup_dqyl, 16);
                                d = long_i / 10.0;
                                dqyl = df.format(d);
                                // Bits 5-3 of the extended status byte give a zone number: 0x18 =
                                // 00011000 gives 011, zone 3. Bits 7 and 6 flag high and low
                                // pressure, and bit 0 of the next byte flags vibration.
                                if (sData.length() >= 4) {
                                    sTmp = StringHelper.left(sData, 4);
                                    sData = StringHelper.rightStr(sData, sData.length() - 4);
                                    String st4 = StringHelper.copy(sTmp, 0, 2);
                                    String st5 = StringHelper.copy(sTmp, 2, 2);
                                    Integer t4 = Integer.parseInt(st4, 16);
                                    Integer t5 = Integer.parseInt(st5, 16);
                                    String st4_bin = StringHelper.HexToBin_Str(StringHelper.copy(sTmp, 0, 2));
                                    sTmp = StringHelper.copy(st4_bin, 2, 3);
                                    Integer i = Integer.parseInt(StringHelper.BinToHexTo_Str("00000" + sTmp), 16);
                                    if (i > 0) {
                                        status_attack += "|发生异常流量在" + i + "区";
                                    }
                                    if ((t4 & 0x80) == 0x80) {
                                        status_attack += "|压力超大";
                                    }
                                    if ((t4 & 0x40) == 0x40) {
                                        status_attack += "|压力超小";
                                    }
                                    if ((t5 & 1) == 1) {
                                        status_attack += "|检测到震动";
                                    }
                                }
                                cmdDetail += ",读表基本信息";
                            }
                        }
                    }
                }
            }
        } else if (FProtocolCode.equals("CQCT2.0")) {
            // Same item loop and acceptance rules as the branch above, with more function codes
            // handled.
            while (FData.length() > 0) {
                String sTmp = StringHelper.left(FData, 2);// 帧标识符+控制码+数据长度+数据标识+数据+校验码+结束符
                FData = StringHelper.rightStr(FData, FData.length() - 2);

                String sTmp1 = StringHelper.HexToBin_Str(sTmp);// 控制码除了第7、6、5位余下的为功能码
                FData_T_B7 = StringHelper.copy(sTmp1, 0, 1);// 第7位启动标识，=1表示启动站，=0表示从动站
                FData_T_B6 = StringHelper.copy(sTmp1, 1, 1);// 第6位，=0表示无异常，=1表示异常
                FData_T_B5 = StringHelper.copy(sTmp1, 2, 1);// 第5位，=0表示无后续数据，=1表示有后续数据
                FData_T_B43210 = StringHelper.copy(sTmp1, 3, 5);// 功能码

                if ("0".equals(FData_T_B7)) {
                    return -99;// 主控制域标识Bit7=0：即该帧由从动站发出，不接收
                } else {
                    if ("1".equals(FData_T_B6)) {
                        return -98;// 异常标志Bit6=1：表示有异常响应，不接收
                    } else {
                        if ("00001".equals(FData_T_B43210))// 写命令确认
                        {
                            // A write confirmation carries the first byte of the tag the command
                            // used, e.g. 69 for 6902 and 1D for 1D04; a byte that matches no label
                            // is consumed without effect.
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);

                            if (sData.equals("A0")) {
                                cmdDetail += ",清除状态配置字";
                            }
                            if (sData.equals("C0")) {
                                cmdDetail += ",写阶梯用量";
                            }
                            if (sData.equals("C8")) {
                                cmdDetail += ",写定时调价";
                            }
                            if (sData.equals("E8") || sData.equals("EB"))// 写电源参数
                            {
                                cmdDetail += ",写电源参数";
                            }
                            if (sData.equals("FC")) {
                                cmdDetail += ",表复位";
                            }
                            if (sData.equals("19")) {
                                cmdDetail += ",写表总用";
                            }
                            if (sData.equals("10")) {
                                cmdDetail += ",写机表数";
                            }
                            if (sData.equals("67")) {
                                cmdDetail += ",设置系统预付费模式";
                            }
                            if (sData.equals("69")) {
                                cmdDetail += ",写单价";
                            }
                            if (sData.equals("1D")) {
                                cmdDetail += ",写总购";
                            }
                            if (sData.equals("B0")) {
                                cmdDetail += ",写阶梯参数";
                            }
                        } else if ("00100".equals(FData_T_B43210))// 写GPRS联网参数
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);

                            // Network-write confirmations repeat the full 2-byte tag, 0745 or
                            // 0600.
                            if (sData.equals("0745")) {
                                cmdDetail += ",写GPRS联网参数";
                            }
                            if (sData.equals("0600")) {
                                cmdDetail += ",设置主站IP和端口";
                            }
                        } else if ("00101".equals(FData_T_B43210))// 读GPRS联网信息
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);

                            // The first two bytes of the value are a sub-tag selecting one of the
                            // layouts below.
                            sTmp = StringHelper.left(sData, 4);// 数据标识
                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                            if ("0652".equals(sTmp)) {
                                // Skips one byte, reads a count byte, and then takes that many
                                // bytes of ASCII as the ICCID.
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);// 数据长度
                                Data_per_len = Integer.parseInt(sTmp, 16);
                                sTmp = StringHelper.left(sData, Data_per_len * 2);// iccid
                                // The signal strength is the last byte of the whole value, not the
                                // byte after the ICCID: 1F gives 31.
                                String sXHQD = StringHelper.rightStr(sData, 2);// 信号强度
                                Integer i = Integer.parseInt(sXHQD, 16);
                                xhqd = i.toString();
                                cmdDetail += ",读信号强度";
                                sTmp1 = "";
                                // toASCII with trim drops any blank characters from the ICCID
                                // text.
                                for (i = 0; i <= sTmp.length() / 2 - 1; i++) {
                                    Integer i1 = Integer.parseInt(StringHelper.copy(sTmp, 2 * i, 2), 16);
                                    sTmp1 += StringHelper.toASCII(i1).trim();
                                }
                                iccid = sTmp1;
                                cmdDetail += ",读ICCID";
                            } else if ("07E0".equals(sTmp))// 读表网络信息
                            {
                                // Skips one byte, then reads a 4-byte cell id, a 2-byte pci, and
                                // 2-byte signal power and SNR, all high byte first.
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 8);
                                sData = StringHelper.rightStr(sData, sData.length() - 8);
                                Long lg = Long.parseLong(sTmp, 16);
                                cellid = lg.toString();
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                lg = Long.parseLong(sTmp, 16);
                                pci = lg.toString();
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                String sBin = StringHelper.HexToBin_Str(sTmp);
                                Integer i = 0;
                                // Signal power is a 16-bit two's-complement number. If the top bit
                                // is set, the method drops that bit, inverts the rest and adds 1:
                                // FF9C gives 0x0063 = 99, then 100, stored as "-100".
                                if (StringHelper.copy(sBin, 0, 1).equals("0")) {
                                    i = Integer.parseInt(sTmp, 16);
                                    signalpower = i.toString();
                                } else {
                                    sBin = StringHelper.rightStr(sBin, sBin.length() - 1);
                                    sBin = sBin.replaceAll("1", "A").replaceAll("0", "1").replaceAll("A", "0");
                                    sBin = "0" + sBin;
                                    i = Integer.parseInt(StringHelper.BinToHexTo_Str(sBin), 16);
                                    i = i + 1;
                                    signalpower = "-" + i.toString();
                                }
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                sBin = StringHelper.HexToBin_Str(sTmp);
                                i = 0;
                                // SNR uses the same two's-complement handling as the signal power
                                // above.
                                if (StringHelper.copy(sBin, 0, 1).equals("0")) {
                                    i = Integer.parseInt(sTmp, 16);
                                    snr = i.toString();
                                } else {
                                    sBin = StringHelper.rightStr(sBin, sBin.length() - 1);
                                    sBin = sBin.replaceAll("1", "A").replaceAll("0", "1").replaceAll("A", "0");
                                    sBin = "0" + sBin;
                                    i = Integer.parseInt(StringHelper.BinToHexTo_Str(sBin), 16);
                                    i = i + 1;
                                    snr = "-" + i.toString();
                                }
                                cmdDetail += ",读表网络信息";
                            } else if ("07F0".equals(sTmp)) {
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);// 数据长度
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                Data_per_len = Integer.parseInt(sTmp, 16);
                                // A count byte of FF means no IMEI; imei is set empty and no label
                                // is added.
                                if (Data_per_len == 0xff) {
                                    imei = "";
                                } else {
                                    sTmp = StringHelper.left(sData, Data_per_len * 2);
                                    sTmp1 = "";
                                    for (Integer i = 0; i <= sTmp.length() / 2 - 1; i++) {
                                        Integer i1 = Integer.parseInt(StringHelper.copy(sTmp, 2 * i, 2), 16);
                                        sTmp1 += StringHelper.toASCII(i1).trim();
                                    }
                                    imei = sTmp1;
                                    cmdDetail += ",读IMEI";
                                }
                            }
                        } else if ("00011".equals(FData_T_B43210))// 读数据回应帧
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);

                            sTmp = StringHelper.left(sData, 2);// 数据标识
                            sData = StringHelper.rightStr(sData, sData.length() - 2);
                            Integer V = Integer.parseInt(sTmp, 16);
                            if (V == 0X06)// 读出基本表信息
                            {
                                // The layout is chosen by value size and leading marker bytes: 96
                                // hex digits or the first marker select the heat fields at the
                                // else below; otherwise 58 digits or the second marker select the
                                // electricity fields; anything else uses the status-and-totals
                                // layout of the branch above.
                                if (sData.length() != 96 && !"3EFD3FF080".equals(StringHelper.left(sData, 10))) {
                                    if (sData.length() == 58 || "3EFD3FF081".equals(StringHelper.left(sData, 10))) {
                                        System.out.println("电表数据格式（示例厂商整理）");
                                        // Skips 5, 4 and 3 bytes before the energy field.
                                        sTmp = StringHelper.left(sData, 10);
                                        sData = StringHelper.rightStr(sData, sData.length() - 10);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.left(sData, 6);
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        // high2low output is parsed as a decimal number, so these
                                        // fields hold decimal digits: 12345 after removing leading
                                        // zeros gives 123.45, which is stored in both jbs and zy.
                                        sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                        Double dqzdl = Integer.parseInt(sTmp) / 100.0;
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.left(sData, 4);// 当前电压值
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                        Double dy = Integer.parseInt(sTmp) / 10.0;
                                        sTmp = StringHelper.left(sData, 6);// 当前电流值
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                        // Voltage in tenths and current in thousandths, each
                                        // parsed as decimal digits in the same way.
                                        Double dl = Integer.parseInt(sTmp) / 1000.0;

                                        jbs = df.format(dqzdl);
                                        zy = df.format(dqzdl);
                                        dianya = df.format(dy);
                                        dianliu = df.format(dl);
                                    } else {
                                        Integer add_dqyl = 0;
                                        if (sData.length() >= 50) {
                                            add_dqyl = 1;
                                        }
                                        // 总用、总购的除数
                                        Double xiaoshuwei = 1000.0;
                                        if (sData.length() >= 46) {
                                            if (StringHelper.copy(sData, 42, 4).equals("00FF")) {
                                                xiaoshuwei = 1.0;
                                            } else if (StringHelper.copy(sData, 42, 4).equals("01FE")) {
                                                xiaoshuwei = 10.0;
                                            } else if (StringHelper.copy(sData, 42, 4).equals("02FD")) {
                                                xiaoshuwei = 100.0;
                                            }
                                        }
                                        sTmp = StringHelper.left(sData, 6);// 状态字
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        String st1 = StringHelper.copy(sTmp, 0, 2);
                                        String st2 = StringHelper.copy(sTmp, 2, 2);
                                        String st3 = StringHelper.copy(sTmp, 4, 2);
                                        Integer t1 = Integer.parseInt(st1, 16);
                                        Integer t2 = Integer.parseInt(st2, 16);
                                        Integer t3 = Integer.parseInt(st3, 16);
                                        status_attack = "";
                                        status_door = "";
                                        status_power = "";
                                        if (t2 % 4 / 2 == 1) {
                                            status_attack = "强磁";
                                        }
                                        if (t1 % 4 == 0) {
                                            status_door = "阀开";
                                        } else if (t1 % 4 == 1) {
                                            status_door = "阀关";
                                        } else {
                                            status_door = "阀坏";
                                            status_attack += "|阀坏";
                                        }
                                        if (t1 % 8 / 4 == 0) {
                                            status_power = "正常";
                                        } else {
                                            status_power = "欠压";
                                        }
                                        // For A03, t3 bits 3 and 4 raise no alarms.
                                        if (!FBoardXh.equals("A03")) {
                                            if ((t3 & 8) == 8) {
                                                status_attack += "|燃气泄漏";
                                            }
                                            if ((t3 & 0x10) == 0x10) {
                                                status_attack += "|计数器坏";
                                            }
                                        }
                                        if ((t2 & 8) == 8) {
                                            // A08 uses a different alarm label for t2 bit 3.
                                            if (FBoardXh.equals("A08")) {
                                                status_attack += "|超期未用";
                                            } else {
                                                status_attack += "|基表故障";
                                            }
                                        }
                                        if ((t3 & 0x20) == 0x20 && !"欠压".equals(status_power)) {
                                            status_power = "报警";
                                        }
                                        sTmp = StringHelper.left(sData, 4);// 外电、锂电电压
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        String PowerV = " ";
                                        Double d_power = new Double(0.0);
                                        sTmp1 = StringHelper.left(sTmp, 2);
                                        d_power = Integer.valueOf(sTmp1, 16) / 10.0;
                                        if (!(d_power > 15.0) && d_power != 0.0) {
                                            PowerV += "外电电压值：" + df.format(d_power) + " ";
                                            power_outside = df.format(d_power);
                                        } else {
                                            PowerV += "无外电电压值 ";
                                        }
                                        sTmp1 = StringHelper.rightStr(sTmp, 2);
                                        d_power = Integer.valueOf(sTmp1, 16) / 10.0;
                                        if (!(d_power > 15.0) && d_power != 0.0) {
                                            PowerV += "锂电电压值：" + df.format(d_power) + " ";
                                            power_inside = df.format(d_power);
                                        } else {
                                            PowerV += "无锂电压值 ";
                                        }
                                        if (FBoardXh.equals("A08") && sf_iot == 1) {
                                            status_power += PowerV;
                                        }
                                        sTmp = StringHelper.left(sData, 8);// 表读数
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        Long long_i = Long.parseLong(sTmp, 16);
                                        Double d;
                                        if (!FBoardXh.equals("A35") && !FBoardXh.equals("A18")
                                                && !FBoardXh.equals("A1A")) {
                                            d = long_i / 10.0;
                                        } else {
                                            d = long_i / 100.0;
                                        }
                                        if (d >= 99999.1 && d <= 99999.99) {
                                            d = 0.0;
                                        }
                                        jbs = df.format(d);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2)
                                                + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                                        sTmp = sTmp.toUpperCase();
                                        if (sTmp.equals("FFFFFFFF")) {
                                            zy = "0";
                                        } else {
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / xiaoshuwei;
                                            zy = df.format(d);
                                        }
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2)
                                                + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                                        sTmp = sTmp.toUpperCase();
                                        if (sTmp.equals("FFFFFFFF")) {
                                            sf_yff = "0";
                                            zg = "0";
                                        } else {
                                            sf_yff = "1";
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / xiaoshuwei;
                                            zg = df.format(d);
                                        }
                                        sTmp = StringHelper.left(sData, 4);
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        String backup_dqyl = StringHelper.copy(sTmp, 2, 2)
                                                + StringHelper.copy(sTmp, 0, 2);
                                        sTmp = StringHelper.left(sData, 4);// 单价
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        if (sTmp.equals("9999")) {
                                            sf_je = "0";
                                        } else {
                                            sf_je = "1";
                                        }
                                        if (sTmp.equals("A5A5")) {
                                            sf_jtqj = "1";
                                        } else {
                                            sf_jtqj = "0";
                                        }
                                        if (sTmp.equals("A5A5") || sTmp.equals("FFFF")) {
                                            sTmp = "0";
                                        }
                                        // A03 prices are binary, low byte first, over 1000: C409
                                        // gives 2500, which is 2.500, the reverse of the A03
                                        // encoding in BuildPacket.
                                        if (FBoardXh.equals("A03")) {
                                            Integer i = Integer.parseInt(
                                                    StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                            d = i / 1000.0;
                                        } else {
                                            d = Float.parseFloat(sTmp) / 100.0;
                                        }
                                        rPrice = df.format(d);
                                        sTmp = StringHelper.left(sData, 4);
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        if (sData.length() >= 8) {
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            backup_dqyl = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2)
                                                    + backup_dqyl;
                                        }
                                        long_i = Long.parseLong(backup_dqyl, 16);
                                        d = long_i / 10.0;
                                        dqyl = df.format(d);
                                        if (sData.length() >= 4) {
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            String st4 = StringHelper.copy(sTmp, 0, 2);
                                            String st5 = StringHelper.copy(sTmp, 2, 2);
                                            Integer t4 = Integer.parseInt(st4, 16);
                                            Integer t5 = Integer.parseInt(st5, 16);
                                            String st4_bin = StringHelper.HexToBin_Str(StringHelper.copy(sTmp, 0, 2));
                                            sTmp = StringHelper.copy(st4_bin, 2, 3);
                                            Integer i = Integer.parseInt(StringHelper.BinToHexTo_Str("00000" + sTmp), 16);
                                            if (i > 0) {
                                                status_attack += "|发生异常流量在" + i + "区";
                                            }
                                            if ((t4 & 0x80) == 0x80) {
                                                status_attack += "|压力超大";
                                            }
                                            if ((t4 & 0x40) == 0x40) {
                                                status_attack += "|压力超小";
                                            }
                                            if ((t5 & 1) == 1) {
                                                status_attack += "|检测到震动";
                                            }
                                        }
                                        cmdDetail += ",读表基本信息";
                                    }
                                } else {
                                    // Heat layout: 5-byte fields whose first 4 bytes pass through
                                    // high2low and are parsed as decimal numbers over 100, except
                                    // the flow rate over 10000. Temperatures and pressure are
                                    // 3-byte fields, and jbs receives the accumulated heat.
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);
                                    sTmp = StringHelper.high2low(StringHelper.left(sTmp, 8));
                                    Double d_dqrl = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);
                                    sTmp = StringHelper.high2low(StringHelper.left(sTmp, 8));// 累计热量
                                    Double d_ljrl = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);
                                    sTmp = StringHelper.high2low(StringHelper.left(sTmp, 8));// 热功率
                                    Double d_rgl = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);// 流速
                                    sTmp = StringHelper.high2low(StringHelper.left(sTmp, 8));
                                    Double d_ls = Integer.parseInt(sTmp) / 10000.0;
                                    sTmp = StringHelper.left(sData, 10);
                                    sData = StringHelper.rightStr(sData, sData.length() - 10);// 累计流量
                                    sTmp = StringHelper.high2low(StringHelper.left(sTmp, 8));
                                    Double d_ljll = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 6);
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);// 供水温度
                                    sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                    Double d_gswd = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 6);
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);// 回水温度
                                    sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                    Double d_hswd = Integer.parseInt(sTmp) / 100.0;
                                    sTmp = StringHelper.left(sData, 6);
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);// 当前压力
                                    sTmp = StringHelper.delLeftZero(StringHelper.high2low(sTmp));
                                    Double d_dqyl = Integer.parseInt(sTmp) / 1.0;
                                    sTmp = StringHelper.left(sData, 14);
                                    sData = StringHelper.rightStr(sData, sData.length() - 14);
                                    sTmp = StringHelper.left(sData, 4);
                                    sData = StringHelper.rightStr(sData, sData.length() - 4);

                                    jbs = df.format(d_ljrl);
                                    dqrl = df.format(d_dqrl);
                                    rgl = df.format(d_rgl);
                                    ls = df.format(d_ls);
                                    ljll = df.format(d_ljll);
                                    gswd = df.format(d_gswd);
                                    hswd = df.format(d_hswd);
                                    dqyl = df.format(d_dqyl);
                                }
                            } else if (V == 0X18)// 读日结数据
                            {
                                cmdDetail += ",读日结数据";
                                // Values of 6 hex digits or fewer only add the label.
                                if (sData.length() > 6) {
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);// 数据类型
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);

                                    // Data types 0x10, 0x20 and 0x30 add totals and a price after
                                    // the reading, and 0x30 adds the full ladder data as well.
                                    Integer sjlx = Integer.parseInt(sTmp, 16);
                                    sf_yff = "0";
                                    sf_je = "0";
                                    sf_jtqj = "0";
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 6);// 结算周期
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);

                                    // The cycle's raw 3-byte hex digits are stored unchanged.
                                    jszq = sTmp;
                                    sTmp = StringHelper.left(sData, 6);// 表读数
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);
                                    Long long_i;
                                    double d;
                                    // The reading is 3 bytes, taken modulo 1000000 and then in
                                    // tenths, or hundredths for A35: 0x0F4241 = 1000001 gives 1,
                                    // which is 0.100 and is shown as .100.
                                    if (FBoardXh.equals("A35")) {
                                        long_i = Long.parseLong(sTmp, 16) % 1000000;
                                        d = long_i / 100.0;
                                        jbs = df.format(d);
                                    } else {
                                        long_i = Long.parseLong(sTmp, 16) % 1000000;
                                        d = long_i / 10.0;
                                        jbs = df.format(d);
                                    }
                                    if (sjlx == 0x10 || sjlx == 0x20 || sjlx == 0x30) {
                                        sf_yff = "1";
                                        sTmp = StringHelper.left(sData, 6);
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        sTmp = sTmp.toUpperCase();
                                        if (sTmp.equals("FFFFFF")) {
                                            zg = "0";
                                        } else {
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            zg = df.format(d);
                                        }
                                        sTmp = StringHelper.left(sData, 6);
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        if (sTmp.equals("FFFFFF")) {
                                            zy = "0";
                                        } else {
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            zy = df.format(d);
                                        }
                                        sTmp = StringHelper.left(sData, 4);// 单价
                                        sData = StringHelper.rightStr(sData, sData.length() - 4);
                                        d = Float.parseFloat(sTmp) / 100.0;
                                        rPrice = df.format(d);
                                        // When a price is present, zy is turned from usage into an
                                        // amount: price 0250 (2.50) and zy 12.0 give 30.000.
                                        if (!"9999".equals(sTmp)) {
                                            sf_je = "1";
                                            d = Float.parseFloat(rPrice) * Float.parseFloat(zy);
                                            zy = df.format(d);
                                        }
                                        if (sjlx == 0x30) {
                                            sf_jtqj = "1";
                                            sTmp = StringHelper.left(sData, 4);// 阶梯1的单价
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            // Ladder prices are 2-byte decimal digits over 100;
                                            // quantities and amounts are 3-byte binary values in
                                            // tenths.
                                            d = Float.parseFloat(sTmp) / 100.0;
                                            jg1 = df.format(d);
                                            sTmp = StringHelper.left(sData, 4);// 阶梯2的单价
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            d = Float.parseFloat(sTmp) / 100.0;
                                            jg2 = df.format(d);
                                            sTmp = StringHelper.left(sData, 4);// 阶梯3的单价
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            d = Float.parseFloat(sTmp) / 100.0;
                                            jg3 = df.format(d);
                                            sTmp = StringHelper.left(sData, 4);// 阶梯4的单价
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            d = Float.parseFloat(sTmp) / 100.0;
                                            jg4 = df.format(d);

                                            sTmp = StringHelper.left(sData, 6);// 阶梯1的用量
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            ql1 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯2的用量
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            ql2 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯3的用量
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            ql3 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯4的用量
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            ql4 = df.format(d);

                                            sTmp = StringHelper.left(sData, 6);// 阶梯1的金额
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            jtje1 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯2的金额
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            jtje2 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯3的金额
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            jtje3 = df.format(d);
                                            sTmp = StringHelper.left(sData, 6);// 阶梯4的金额
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            jtje4 = df.format(d);
                                        } else if (sjlx == 0x20) {
                                            // Type 0x20 skips four prices and four quantities and
                                            // stores nothing.
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            sTmp = StringHelper.left(sData, 4);
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                                            sTmp = StringHelper.left(sData, 6);
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            sTmp = StringHelper.left(sData, 6);
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            sTmp = StringHelper.left(sData, 6);
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                            sTmp = StringHelper.left(sData, 6);
                                            sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        }
                                    }
                                }
                            } else if (V == 0X07 || V == 0X08) {
                                // 不解析
                            } else if (V == 1)// 关阀
                            {
                                cmdDetail += ",关阀";
                            } else if (V == 0)// 开阀
                            {
                                cmdDetail += ",开阀";
							} else if (V == 0X23)// 预关阀
							{
								cmdDetail += ",预关阀";
                            } else if (V == 0X0d)// 单次退费
                            {
                                cmdDetail += ",单次退费";
                            } else if (V == 0X0a)// 单次充值
                            {
                                cmdDetail += ",单次充值";
                            } else if (V == 5)// 读配置状态
                            {
                                cmdDetail += ",读配置状态";

                                // Skips three 3-byte fields and takes a 4-byte field; if its
                                // second byte is 06, sf_nb is set to 1. Four single bytes are then
                                // skipped.
                                sTmp = StringHelper.left(sData, 6);
                                sData = StringHelper.rightStr(sData, sData.length() - 6);
                                sTmp = StringHelper.left(sData, 6);
                                sData = StringHelper.rightStr(sData, sData.length() - 6);
                                sTmp = StringHelper.left(sData, 6);
                                sData = StringHelper.rightStr(sData, sData.length() - 6);
                                sTmp = StringHelper.left(sData, 8);
                                sData = StringHelper.rightStr(sData, sData.length() - 8);

                                sTmp1 = StringHelper.left(sTmp, 2);
                                sTmp = StringHelper.rightStr(sTmp, sTmp.length() - 2);
                                sTmp1 = StringHelper.left(sTmp, 2);
                                sTmp = StringHelper.rightStr(sTmp, sTmp.length() - 2);
                                if ("06".equals(sTmp1)) {
                                    sf_nb = "1";
                                } else {
                                    sf_nb = "0";
                                }
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                            }
                        } else if ("00010".equals(FData_T_B43210))// 读表参数
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
                            String sData = StringHelper.left(FData, Data_per_len * 2);
                            FData = StringHelper.rightStr(FData, FData.length() - Data_per_len * 2);
                            // Reads the same 16-byte tier layout that Calc_JtParams produces, but
                            // only prints a summary: the values go into locals that hide the
                            // same-named fields, so jg1..jg4, ql1..ql4 and jsr stay unchanged.
                            if ("B015".equals(StringHelper.copy(sData, 0, 4)))// 读出阶梯参数
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                Double ql1 = new Double(0.0);
                                Double ql2 = new Double(0.0);
                                Double ql3 = new Double(0.0);
                                Double ql4 = new Double(0.0);
                                Double jg1 = new Double(0.0);
                                Double jg2 = new Double(0.0);
                                Double jg3 = new Double(0.0);
                                Double jg4 = new Double(0.0);
                                Integer jsr = 0;
                                Integer jgver = 0;// 阶梯版本号
                                String sJSZQ = "";
                                sTmp = StringHelper.copy(sData, 0, 4);// 阶梯一
                                // A quantity is 2 bytes, low byte first, in tenths: 2C01 gives
                                // 300, which is 30.0. FFFF gives 6553.5, shown as "-".
                                ql1 = Integer.valueOf(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16)
                                        / 10.0;
                                sTmp = StringHelper.copy(sData, 4, 4);// 阶梯一单价
                                if ("FFFF".equals(sTmp)) {
                                    jg1 = 0.0;
                                } else if (FBoardXh.equals("A03")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                    jg1 = i / 1000.0;
                                } else {
                                    // Non-A03 prices are decimal digits over 100: 0250 gives 2.5.
                                    jg1 = Integer.valueOf(sTmp) / 100.0;
                                }

                                sTmp = StringHelper.copy(sData, 8, 4);// 阶梯二
                                ql2 = Integer.valueOf(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16)
                                        / 10.0;
                                sTmp = StringHelper.copy(sData, 12, 4);// 阶梯二单价
                                if ("FFFF".equals(sTmp)) {
                                    jg2 = 0.0;
                                } else if (FBoardXh.equals("A03")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                    jg2 = i / 1000.0;
                                } else {
                                    jg2 = Integer.valueOf(sTmp) / 100.0;
                                }

                                sTmp = StringHelper.copy(sData, 16, 4);// 阶梯三
                                ql3 = Integer.valueOf(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16)
                                        / 10.0;
                                sTmp = StringHelper.copy(sData, 20, 4);// 阶梯三单价
                                if ("FFFF".equals(sTmp)) {
                                    jg3 = 0.0;
                                } else if (FBoardXh.equals("A03")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                    jg3 = i / 1000.0;
                                } else {
                                    jg3 = Integer.valueOf(sTmp) / 100.0;
                                }
                                sTmp = StringHelper.copy(sData, 24, 4);// 阶梯四
                                ql4 = Integer.valueOf(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16)
                                        / 10.0;
                                sTmp = StringHelper.copy(sData, 28, 4);// 阶梯四单价
                                if ("FFFF".equals(sTmp)) {
                                    jg4 = 0.0;
                                } else if (FBoardXh.equals("A03")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
                                    jg4 = i / 1000.0;
                                } else {
                                    jg4 = Integer.valueOf(sTmp) / 100.0;
                                }

                                sTmp = StringHelper.copy(sData, 32, 4);
                                // The settlement day is byte 18 and the cycle code byte 19; the 2
                                // bytes at offset 32 are read but not used.
                                sTmp = StringHelper.copy(sData, 36, 2);// 结算日
                                jsr = Integer.parseInt(sTmp, 16);

                                sTmp = StringHelper.copy(sData, 38, 2);// 结算周期
                                if ("81".equals(sTmp)) {
                                    sJSZQ = "按单数月结算";
                                } else if ("82".equals(sTmp)) {
                                    sJSZQ = "按偶数月结算";
                                } else if ("91".equals(sTmp)) {
                                    sJSZQ = "每季度的首月";
                                } else if ("92".equals(sTmp)) {
                                    sJSZQ = "每季度的次月";
                                } else if ("93".equals(sTmp)) {
                                    sJSZQ = "每季度的第三月";
                                } else if ("A".equals(StringHelper.left(sTmp, 1))) {
                                    // A code starting with A or B gives the month within a
                                    // half-year or a year from its hex second digit, so B3 reads
                                    // as the third month of each year.
                                    sJSZQ = "每半年第" + Integer.valueOf(StringHelper.rightStr(sTmp, 1), 16);
                                } else if ("B".equals(StringHelper.left(sTmp, 1))) {
                                    sJSZQ = "每年第" + Integer.valueOf(StringHelper.rightStr(sTmp, 1), 16);
                                } else {
                                    sJSZQ = "按月结算";
                                }
                                sTmp = StringHelper.copy(sData, 40, 2);
                                // The version byte is parsed as decimal digits, not hex.
                                jgver = Integer.valueOf(sTmp);
                                String sQL1, sQL2, sQL3, sQL4, sJG1, sJG2, sJG3, sJG4;
                                // 6553.5 is what an FFFF quantity decodes to, so an open tier
                                // prints as "-".
                                if (ql1 == 6553.5) {
                                    sQL1 = "-";
                                } else {
                                    sQL1 = ql1.toString();
                                }
                                if (ql2 == 6553.5) {
                                    sQL2 = "-";
                                } else {
                                    sQL2 = ql2.toString();
                                }
                                if (ql3 == 6553.5) {
                                    sQL3 = "-";
                                } else {
                                    sQL3 = ql3.toString();
                                }
                                if (ql4 == 6553.5) {
                                    sQL4 = "-";
                                } else {
                                    sQL4 = ql4.toString();
                                }
                                if (jg1 == 0) {
                                    sJG1 = "-";
                                } else {
                                    sJG1 = jg1.toString();
                                }
                                if (jg2 == 0) {
                                    sJG2 = "-";
                                } else {
                                    sJG2 = jg2.toString();
                                }
                                if (jg3 == 0) {
                                    sJG3 = "-";
                                } else {
                                    sJG3 = jg3.toString();
                                }
                                if (jg4 == 0) {
                                    sJG4 = "-";
                                } else {
                                    sJG4 = jg4.toString();
                                }
                                String otherinfo = "'1阶量" + sQL1 + " 1阶价格" + sJG1 + " 2阶量" + sQL2
                                        + " 2阶价格" + sJG2 + " 3阶量" + sQL3 + " 3阶价格" + sJG3 + " 4阶量"
                                        + sQL4 + " 4阶价格" + sJG4 + " 结算周期：" + sJSZQ + " 结算日："
                                        + jsr + "'";
                                // The ladder summary goes only to standard output; no field or
                                // cmdDetail label is set.
                                System.out.println(otherinfo);
                            } else if ("E806".equals(StringHelper.copy(sData, 0, 4)))// 读电源参数
                            {
                                // Reads the six bytes of the E806 layout that WRITE_POWER_PARAMS
                                // sends: byte 1 is the outside value and byte 4 the inside value,
                                // each in tenths, and the copy and check bytes are skipped.
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                Integer i1 = Integer.parseInt(sTmp, 16);
                                Double d1 = Double.parseDouble(i1.toString()) / 10;
                                detectOutsidePower1 = df.format(d1);
                                detectOutsidePower2 = detectOutsidePower1;
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                i1 = Integer.parseInt(sTmp, 16);
                                d1 = Double.parseDouble(i1.toString()) / 10;
                                detectInsidePower1 = df.format(d1);
                                detectInsidePower2 = detectInsidePower1;
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);

                                cmdDetail += ",读表电源检测参数";
                            } else if ("2A05".equals(StringHelper.copy(sData, 0, 4)))// 读表运行参数
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                // Reads xg as 2 bytes, high byte first, then ts, bj and tz as 1
                                // byte each, the order the 2A05 write uses.
                                sTmp = StringHelper.left(sData, 4);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                Integer i = Integer.parseInt(sTmp, 16);
                                xg = i.toString();
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                i = Integer.parseInt(sTmp, 16);
                                ts = i.toString();
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                i = Integer.parseInt(sTmp, 16);
                                bj = i.toString();
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                i = Integer.parseInt(sTmp, 16);
                                tz = i.toString();

                                cmdDetail += ",读表运行参数";
                            } else if ("5204".equals(StringHelper.copy(sData, 0, 4)))// 读最大机表数
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                sTmp = StringHelper.left(sData, 8);
                                sData = StringHelper.rightStr(sData, sData.length() - 8);
                                // Reverses the low-byte-first value and divides by 10: 88130000
                                // gives 5000, which is 500.000.
                                sTmp = StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2)
                                        + StringHelper.copy(sTmp, 2, 2)
                                        + StringHelper.copy(sTmp, 0, 2);
                                Long i = Long.parseLong(sTmp, 16);
                                sTmp = i.toString();
                                Double d = Double.parseDouble(sTmp) / 10;

                                maxjbs = df.format(d);
                                cmdDetail += ",读表最大机表数参数";
                            } else if ("A802".equals(StringHelper.copy(sData, 0, 4)))// 读最大流量
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                // 00 gives 0; any other byte undoes the METER12 encoding: 0xF0 =
                                // 240 gives 3600 / 240 / 10 = 1.500.
                                if ("00".equals(sTmp)) {
                                    maxssll = "0";
                                } else {
                                    Integer i = Integer.parseInt(sTmp, 16);
                                    Double d = (3600.0 / i) / 10;
                                    maxssll = df.format(d);
                                }

                                cmdDetail += ",读表最大流量参数";
                            } else if ("3105".equals(StringHelper.copy(sData, 0, 4)))// 读表机表故障检测参数
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                // Four single bytes, in the order METER15 writes them.
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                gfts1 = Integer.parseInt(sTmp, 16);

                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                gfts2 = Integer.parseInt(sTmp, 16);

                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                gfts3 = Integer.parseInt(sTmp, 16);

                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                gfts4 = Integer.parseInt(sTmp, 16);

                                cmdDetail += ",读表机表故障检测参数";
                            } else if ("F006".equals(StringHelper.copy(sData, 0, 4))
                                    || "F008".equals(StringHelper.copy(sData, 0, 4)))// 软硬件版本
                            {
                                sData = StringHelper.rightStr(sData, sData.length() - 4);

                                hardVer = StringHelper.left(sData, 4);
                                // Two version bytes become text such as 01.02; the byte after the
                                // software version is skipped, and the boot version is shown in
                                // decimal.
                                hardVer = StringHelper.left(hardVer, 2) + "." + StringHelper.rightStr(hardVer, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                softVer = StringHelper.left(sData, 4);
                                softVer = StringHelper.left(softVer, 2) + "." + StringHelper.rightStr(softVer, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);// BOOT版本号
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                Integer iBootVer = Integer.parseInt(sTmp, 16);
                                bootVer = iBootVer.toString();

                                cmdDetail += ",读表软硬件版本";
                            } else if ("0001".equals(StringHelper.copy(sData, 0, 4))) {
                                // Only the 0001 tag is removed; the rest of that value is not
                                // used.
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                            }
                        }
                    }
                }
            }
        }
        // Also reached for protocol codes that neither branch handles, so 0 does not by itself
        // mean anything was decoded.
        return 0;
    }

    public Integer getSf_iot() {
        return sf_iot;
    }

    public void setSf_iot(Integer sf_iot) {
        this.sf_iot = sf_iot;
    }

    public String getRead_meter_time() {
        return read_meter_time;
    }

    public void setRead_meter_time(String read_meter_time) {
        this.read_meter_time = read_meter_time;
    }

    public String getHardVer() {
        return hardVer;
    }

    public void setHardVer(String hardVer) {
        this.hardVer = hardVer;
    }

    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getFData_decrypt() {
        return FData_decrypt;
    }

    public void setFData_decrypt(String fData_decrypt) {
        FData_decrypt = fData_decrypt;
    }

    public String getJin_kou_ya_li() {
        return jin_kou_ya_li;
    }

    public void setJin_kou_ya_li(String jin_kou_ya_li) {
        this.jin_kou_ya_li = jin_kou_ya_li;
    }

    public String getChu_kou_ya_li() {
        return chu_kou_ya_li;
    }

    public void setChu_kou_ya_li(String chu_kou_ya_li) {
        this.chu_kou_ya_li = chu_kou_ya_li;
    }

    public String getJin_kou_wen_du() {
        return jin_kou_wen_du;
    }

    public void setJin_kou_wen_du(String jin_kou_wen_du) {
        this.jin_kou_wen_du = jin_kou_wen_du;
    }

    public String getChu_kou_wen_du() {
        return chu_kou_wen_du;
    }

    public void setChu_kou_wen_du(String chu_kou_wen_du) {
        this.chu_kou_wen_du = chu_kou_wen_du;
    }

    public String getDetectInsidePower1() {
        return detectInsidePower1;
    }

    public void setDetectInsidePower1(String detectInsidePower1) {
        this.detectInsidePower1 = detectInsidePower1;
    }

    public String getDetectInsidePower2() {
        return detectInsidePower2;
    }

    public void setDetectInsidePower2(String detectInsidePower2) {
        this.detectInsidePower2 = detectInsidePower2;
    }

    public String getDetectOutsidePower1() {
        return detectOutsidePower1;
    }

    public void setDetectOutsidePower1(String detectOutsidePower1) {
        this.detectOutsidePower1 = detectOutsidePower1;
    }

    public String getDetectOutsidePower2() {
        return detectOutsidePower2;
    }

    public void setDetectOutsidePower2(String detectOutsidePower2) {
        this.detectOutsidePower2 = detectOutsidePower2;
    }

    public String getSignalpower() {
        return signalpower;
    }

    public void setSignalpower(String signalpower) {
        this.signalpower = signalpower;
    }

    public static void main(String args[]) {
        // Demonstration entry point: it checks one fixed frame with CheckPacketRight, decodes it
        // only when that returns 0, prints some extracted fields, and always prints the check
        // result.
        MeterPacket packet=new  MeterPacket();
        packet.setFBoardXh("A44");
        packet.setFPacket_SysKey("CBAED4CF");
        // Board model and key must be set before the check, because decryption and decoding depend
        // on both.
        packet.setFPacket("B7122180670209441006180944100683A408000A10010019040400000A0003E80000000240010019040300000A0003E80000000240010019040200000A0003E80000000240010019040100000A0003E80000000240010019033100000A0003E80000000240010019033000000A0003E80000000240010019032900000A0003E80000000240010019032800000A0003E80000000240010019032700000A0003E80000000240010019032600000A0003E80000000240313A62");
		  Integer st=packet.CheckPacketRight();
		  if(st==0)
			{
				// Runs only after a successful check, because decoding expects the plaintext data
				// left in FData.
				Integer ez=packet.decodePacketToData();
				if(ez==0)
				{
					System.out.println(packet.getCmdDetail());
					System.out.println(packet.getFAddrcode());
					System.out.println(packet.getJbs());
					System.out.println(packet.getStatus_attack());
					System.out.println(packet.getStatus_door());
					System.out.println(packet.getStatus_power());
					System.out.println(packet.getIccid());
				}
			}
		System.out.println("check packet="+st);
	}
}
