/*
 * Builds outgoing frames and parses incoming frames for several meter and concentrator protocols,
 * with every frame held as hexadecimal text rather than bytes. To send, a caller sets the protocol
 * code, the direction or command type, the address and the data, calls BuildPacket, and reads the
 * uppercase frame from FPacket. To receive, a caller puts the text into FPacket, may call
 * splitPacket to cut off complete frames, and then calls CheckPacketRight on one frame to detect
 * its protocol and fill the field members. Both directions share the same mutable fields, so one
 * instance holds one frame's state at a time, and BuildPacket also rewrites some of its inputs.
 * Checksums come from the additive XANW_MeterCS and from the Crc and Crc16 helpers, and company
 * bytes map to factory names through packetCodeToFactoryName and factoryNameToPacketCode.
 */
package com.quaremex.jzq;

import com.quaremex.utils.Crc;
import com.quaremex.utils.Crc16;
import com.quaremex.utils.Hex;
import com.quaremex.utils.StringHelper;

import java.util.Date;

/**
 * 用于解析和生成集中器数据包
 *
 */
public class JzqPacket {

    /**
     * Text describing the last recognised command, chosen by CheckPacketRight from the AFN or
     * control code; it stays at its previous value when no rule matches.
     */
    private String cmdDetail = "";
    /**
     * Hex address text. BuildPacket writes it into frames, reversing the byte order for SYSS1.0
     * and XANW1.0, and CheckPacketRight fills it from received frames in display order.
     */
    private String FAddrCode;    //表计地址
    private String FCCode;    //控制码
    private String FSer;        //帧序号   4字节
    private String FSEQ;        //SEQ     1字节
    private String FDataLen;    //数据长度
    private String FCRC;         //校验内容
    /**
     * The CQCT1.0, SYSS1.0 and XANW1.0 branches of BuildPacket overwrite it with the encoded data
     * region. After such a build it no longer holds what the caller set.
     */
    private String FData;        //数据:不定长
    private String FAFN;        //命令字  AFN:2字节
    /**
     * Written as a single byte in CQCT frames and read back from them; in CQCT1.0 it is multiplied
     * by FData_per_len to size the data.
     */
    private Integer FData_count;   //数据单元个数
    private Integer FData_per_len;  //每个数据单元的长度
    /**
     * Serves as both input and output: BuildPacket stores the finished frame here, while
     * splitPacket and CheckPacketRight read received text from it and shorten it to what they left
     * or took.
     */
    private String FPacket;        //包原始

    /**
     * Only these four values are mapped to control codes A1, A2, B1 and B2; any other value leaves
     * FCCode unchanged. It must be non-null before BuildPacket runs for a CQCT protocol, because
     * equals is called on it.
     */
    private String FTransWay;    //PC_SEND_GPRS PC_ANSWER_GPRS GPRS_SEND_PC GPRS_ANSWER_PC
    private Integer FAddrCodeLen; //地址码长度
    /**
     * Selects the branch in BuildPacket. CheckPacketRight sets it from the detected frame and may
     * change CQCT2.0 to CQCT2.0_LLJ or clear it to an empty string.
     */
    private String FProtocolCode;  //CQCT1.0 CQRQ1.0  CQCT2.0  CQCT2.0_LLJ  GYBS1.0  SYSS1.0  XANW1.0  TJHUARUN
    private String FCompanyCode;   //厂商代码
    private String FKeyVer;        //密钥版本号
    /**
     * These byte widths stay null until CheckPacketRight parses a 2525 frame, which assigns all of
     * them before it computes any field offset.
     */
    private Integer FAddrCodeLen_Size;   //类型:CQCT2.0 数据包的地址码长度的占用字节数
    private Integer FAddrCode_Size;   //类型:CQCT2.0 数据包的地址码的占用字节数
    private Integer FPacketHEAD_Size;   //类型:CQCT2.0 数据包的HEAD占用字节数
    private Integer FPacketLen_Size;   //类型:CQCT2.0 数据包的长度的占用字节数
    private Integer FProtocolVer_Size;   //类型:CQCT2.0 数据包的协议版本的占用字节数
    private Integer FCompanyCode_Size;   //类型:CQCT2.0 数据包的厂商代码的占用字节数
    private Integer FCCode_Size;   //类型:CQCT2.0 数据包的控制码的占用字节数
    private Integer FSer_Size;   //类型:CQCT2.0 数据包的帧序号的占用字节数
    private Integer FSEQ_Size;   //类型:CQCT2.0 数据包的SEQ的占用字节数
    private Integer FKeyVer_Size;   //类型:CQCT2.0 数据包的密钥版本号的占用字节数
    private Integer FAFN_Size;   //类型:CQCT2.0 数据包的AFN的占用字节数
    private Integer PNum_Size;   //类型:CQCT2.0 数据包的P 数据单元个数的占用字节数
    private Integer FCRC_size;   //类型:CQCT2.0 数据包的CRC的占用字节数
    private Integer FOOT_size;   //类型:CQCT2.0 数据包的结束符的占用字节数
    /**
     * Names the command that BuildPacket encodes for GYBS1.0, SYSS1.0 and XANW1.0. Names are
     * matched case-sensitively. An unknown name gives control code 0000 with empty data for
     * SYSS1.0 and XANW1.0, and leaves FPacket untouched for GYBS1.0.
     */
    private String FTx_Type;  //发送类型
    /**
     * A CQCT1.0 build forces V1, a CQCT2.0 build sets it to 10 when it is empty, and
     * CheckPacketRight reads it from the frame.
     */
    private String FVer;  //版本号

    private String status_power; //供电状态
    private String status_attack; //异常状态
    /**
     * packetID and packetFX are copied verbatim into CQRQ1.0 frames: packetFX comes right after
     * the AFN and packetID after the address.
     */
    private String packetID;  //包序号
    private String packetFX;  //方向码
    /**
     * Set by CheckPacketRight: for CQCT2.0 it is a name derived from the company byte, and for the
     * other protocols a fixed name or one chosen from the company code.
     */
    private String factoryCode;
    /**
     * Filled during CQCT2.0 parsing from calcMeterKeyByFactoryCode and the factory name found in
     * the frame.
     */
    private String meter_packet_key;
    /**
     * Defaults to 1 and is set to 0 only when a parsed CQCT2.0 address has 32 or 33 as its second
     * byte; nothing sets it back to 1 when the object is reused.
     */
    private Integer sf_iot = 1;

    /**
     * Only read and written through its getter and setter here.
     */
    private String thirdDeviceId;//第三方 桥接 厂家地址
    private String sCommandTitle;  //命令标题

    /**
     * Reflects the last parse; BuildPacket neither reads nor writes it.
     */
    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    /**
     * Holds a value only after a CQCT2.0 frame has been parsed; otherwise it is null unless set.
     */
    public String getMeter_packet_key() {
        return meter_packet_key;
    }

    public void setMeter_packet_key(String meter_packet_key) {
        this.meter_packet_key = meter_packet_key;
    }

    /**
     * Returns whichever value the last build or parse stored.
     */
    public String getFVer() {
        return FVer;
    }

    public void setFVer(String fVer) {
        FVer = fVer;
    }

//计算累加和校验，取低字节
    private String XANW_MeterCS(String SrcStr) {
        // Adds the bytes of a hex string, two characters at a time, and keeps the low byte as two
        // uppercase hex digits. Example: 0102FF gives 1+2+255 = 258, hex 102, and the right two
        // characters give 02. A trailing odd character is ignored because the loop runs slen/2
        // times, and empty input gives 00. Building and verifying SYSS1.0 and XANW1.0 frames both
        // use it, so both sides must pass the fields in the same order.
        String st = "";
        Integer slen = SrcStr.length();
        Integer j = 0;
        for (Integer i = 0; i < slen / 2; ++i) {
            Integer v = Integer.parseInt(StringHelper.copy(SrcStr, 2 * i, 2), 16);
            j = v + j;
        }

        // toHexString gives three digits once the sum passes FF. Padding with 00 and keeping the
        // right two characters drops the carry and also turns a single digit such as A into 0A.
        st = Integer.toHexString(j);
        st = st.toUpperCase();
        st = StringHelper.rightStr("00" + st, 2);
        return st;
    }
//一种简单的数据加密：密钥4字节及其取反共8字节，逐字节与循环取出的密钥字节异或
    public String Encrypt_CQCT2(String Src, String Key, Integer KeyPos) {
        // XORs each source byte with a rolling eight-byte key: the four bytes of Key, then 255
        // minus each of them. KeyPos is the position used for the previous byte, so 0 makes the
        // first byte use key byte 1, and position 8 wraps back to 1. Example with Key 11223344:
        // the table is 11 22 33 44 EE DD CC BB, and source 0000 from KeyPos 0 gives 1122. Key
        // needs at least eight hex characters. The caller's KeyPos is not advanced, since
        // reassigning an Integer parameter is local to the method.
        Integer slen = 0;
        Integer i = 0;
        Integer k = 0;
        String dest = "";
        // Empty input returns the single byte 00 rather than an empty string.
        if (Src.length() == 0) {
            return "00";
        }
        Src = Src.toUpperCase();
        // 密码转换
        int[] b_key = new int[9];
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
        for (i = 0; i < slen / 2; ++i) {
            k = Integer.parseInt(StringHelper.copy(Src, 2 * i, 2), 16);
            if (KeyPos < KeyLen) {
                ++KeyPos;
            } else {
                KeyPos = 1;
            }
            k = k ^ b_key[KeyPos];
            // XOR of two bytes stays within 00 to FF, so padding to two digits is enough. The
            // output is lowercase, because uppercasing was applied only to the input.
            dest = dest + StringHelper.LeftPadCh(Integer.toHexString(k), "0", 2);
        }
        return dest;
    }



    //功能：根据集中器包参数生成最终发送方集中器的二进制包
    public void BuildPacket() {
        // Chooses the frame layout from FProtocolCode and leaves uppercase hex in FPacket; an
        // unknown protocol stores an empty string. The CQCT branches need FTransWay, FAddrCode,
        // FSer, FSEQ, FAFN and FData, plus FData_per_len and FData_count for CQCT1.0 and
        // FCompanyCode, FKeyVer and FData_count for CQCT2.0. The other branches work from FTx_Type
        // and FAddrCode. As a side effect it overwrites inputs such as FCCode, FData, FAddrCode
        // and FCompanyCode with their encoded forms.
        String sPacket = "";
        String sTmp = "";
        int i = 0;
        int PacketLEN = 0;
        if ("CQCT1.0".equals(FProtocolCode)) {
            if (FTransWay.equals("PC_SEND_GPRS")) {
                FCCode = "A1";
            } else if (FTransWay.equals("PC_ANSWER_GPRS")) {
                FCCode = "A2";
            } else if (FTransWay.equals("GPRS_SEND_PC")) {
                FCCode = "B1";
            } else if (FTransWay.equals("GPRS_ANSWER_PC")) {
                FCCode = "B2";
            }
            FVer = "V1";

            // Start marker 2424, then the address, control code, serial and SEQ copied verbatim,
            // so each must already be hex text of the right width.
            sPacket = "2424" + FAddrCode + FCCode + FSer + FSEQ;
            sTmp = FData;
            // FData becomes the whole data region: the AFN, a one-byte unit length, a one-byte
            // unit count and then the original data. Each count is written at width 2, which fits
            // values only up to 255.
            FData = FAFN + StringHelper.LeftPadCh(Integer.toHexString(FData_per_len), "0", 2) + StringHelper.LeftPadCh(Integer.toHexString(FData_count), "0", 2) + sTmp;
            i = FData.length() / 2;
            // The region length in bytes is written low byte first, for example 291 bytes gives
            // 0123, which is emitted as 2301.
            sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 4);
            sPacket = sPacket + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + FData;
            // FFFF reserves the two checksum bytes and 23 ends the frame, so the checksum step
            // sees a frame of final size.
            sPacket = sPacket + "FFFF" + "23";
            //计算长度
            PacketLEN = sPacket.length() / 2;
            // CalcCRC receives the frame with its placeholder and end byte still present. The last
            // six characters are then cut off and replaced by its result followed by 23.
            sTmp = Crc.CalcCRC(sPacket, 3);
            //去除校验占位和结束符
            sPacket = sPacket.substring(0, (sPacket.length()) - 6);
            FPacket = sPacket + sTmp + "23";
            FPacket = FPacket.toUpperCase();
        } else if ("CQCT2.0".equals(FProtocolCode) || "CQCT2.0_LLJ".equals(FProtocolCode)) {
            if (FTransWay.equals("PC_SEND_GPRS")) {
                FCCode = "A1";
            } else if (FTransWay.equals("PC_ANSWER_GPRS")) {
                FCCode = "A2";
            } else if (FTransWay.equals("GPRS_SEND_PC")) {
                FCCode = "B1";
            } else if (FTransWay.equals("GPRS_ANSWER_PC")) {
                FCCode = "B2";
            }
            // A missing or empty version defaults to 10; a version set beforehand is kept.
            if (null == FVer || "".equals(FVer)) {
                FVer = "10";
            }

            // The first pass puts FFFF in the length slot only so the frame can be measured. The
            // length counts every byte from 2525 through the end byte, checksum placeholder
            // included. The address length byte is half the address's character count, for example
            // 12 characters give 06.
            sPacket = "2525" + "FFFF" + FVer + StringHelper.LeftPadCh(Integer.toHexString(FAddrCode.length() / 2), "0", 2) + FAddrCode
                    + FCompanyCode + FCCode + FSer + FSEQ + FKeyVer + FAFN
                    + StringHelper.LeftPadCh(Integer.toHexString(FData_count), "0", 2) + FData
                    + "FFFF" + "23";

            i = sPacket.length() / 2;
            sTmp = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 4);

            // The second pass writes the measured total low byte first: an 80-character first pass
            // is 40 bytes, hex 0028, emitted as 2800.
            sPacket = "2525" + StringHelper.copy(sTmp, 2, 2)
                    + StringHelper.copy(sTmp, 0, 2) + FVer + StringHelper.LeftPadCh(Integer.toHexString(FAddrCode.length() / 2), "0", 2) + FAddrCode
                    + FCompanyCode + FCCode + FSer + FSEQ + FKeyVer + FAFN
                    + StringHelper.LeftPadCh(Integer.toHexString(FData_count), "0", 2) + FData
                    + "FFFF" + "23";

            //计算长度
            PacketLEN = sPacket.length() / 2;
            // Same checksum step as in CQCT1.0: the placeholder and end byte are replaced by the
            // CalcCRC result followed by 23.
            sTmp = Crc.CalcCRC(sPacket, 3);
            //去除校验占位和结束符
            sPacket = sPacket.substring(0, (sPacket.length()) - 6);
            FPacket = sPacket + sTmp + "23";
            FPacket = FPacket.toUpperCase();
        }
        else if ("GYBS1.0".equals(FProtocolCode)) {

            //报文起始	功能码	表数量	表号	校验码	报文结束
            if ("HEART".equals(FTx_Type)) {
                // Fixed heartbeat frame wrapped around FAddrCode. Crc16.getSendBuf turns it into
                // bytes, and those bytes are turned back into uppercase hex as the final frame.
                FPacket = "A100010013" + FAddrCode + "00FFFFFFFF" + "AF";
                byte[] sbuf2 = Crc16.getSendBuf(FPacket);
                String outs = Hex.bytesToHex(sbuf2);
                FPacket = outs.toUpperCase();

            } else if ("REPLY".equals(FTx_Type)) {
                // Reply frame built the same way as the heartbeat. Any other FTx_Type leaves
                // FPacket as it was.
                FPacket = "C100010010" + FAddrCode + "0000" + "CF";
                byte[] sbuf2 = Crc16.getSendBuf(FPacket);
                String outs = Hex.bytesToHex(sbuf2);
                FPacket = outs.toUpperCase();

            }
        }
        else if ("CQRQ1.0".equals(FProtocolCode)) {

            // The direction byte is 00 only for AFN 30FF and 3029 and 01 for every other AFN.
            String host_client = "01";
            if ("30FF".equals(FAFN) || "3029".equals(FAFN)) {
                host_client = "00";
            }

            // FFFF after 68 holds the place of the total length, which is known only once the rest
            // of the frame exists.
            sPacket = "68FFFF" + FAFN;
            sPacket += packetFX;
            sPacket += host_client;
            sPacket += FAddrCode;

            sPacket += packetID;

            i = FData.length() / 2;
            // Data length in bytes, written low byte first: 5 bytes give 0005, emitted as 0500.
            sTmp = StringHelper.rightStr("0000" + Integer.toHexString(i), 4);
            sPacket += StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);

            sPacket += FData;
            // FFFF and 16 stand in for the checksum and end byte so that PacketLEN includes them.
            sPacket += "FFFF" + "16";

            //计算长度
            PacketLEN = sPacket.length() / 2;
            sTmp = StringHelper.rightStr("0000" + Integer.toHexString(PacketLEN), 4);

            // rightStr drops the first six characters, 68FFFF, and the frame is rebuilt with 68
            // and the real total length, low byte first. For example, 30 bytes give 001E, written
            // 1E00.
            sPacket = "68" + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + StringHelper.rightStr(sPacket, sPacket.length() - 6);
            //去除校验占位和结束符
            sPacket = StringHelper.left(sPacket, sPacket.length() - 6);

            byte[] sbuf2 = Crc16.getSendBuf(sPacket);
            String outs = Hex.bytesToHex(sbuf2);
            sPacket = outs + "16";
            FPacket = sPacket.toUpperCase();

        }
        else if ("SYSS1.0".equals(FProtocolCode)) {
            // The address is trimmed and left-padded to 12 hex digits. The first byte goes into
            // the company field and the other five are reversed into tmpAddr. Example:
            // 112233445566 gives tmpAddr 6655443322 and company 1100.
            FAddrCode = FAddrCode.trim();
            FAddrCode = StringHelper.rightStr("0000000000" + FAddrCode, 12);
            sTmp = FAddrCode;
            String tmpAddr = StringHelper.copy(sTmp, 10, 2) + StringHelper.copy(sTmp, 8, 2) + StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2) + StringHelper.copy(sTmp, 2, 2);
            String FHead = "68";//起始符
            String FFlag = "68";//长度后标志，始终为68
            String FEnd = "16";//终结符
            String FBoardXh = "30";//表板序号
            FCompanyCode = StringHelper.copy(sTmp, 0, 2) + "00";
            // An all-zero address clears both the board number and the company code.
            if ("000000000000".equals(FAddrCode)) {
                FBoardXh = "00";
                FCompanyCode = "0000";
            }

            if ("RE_METER2".equals(FTx_Type)) {
                FCCode = "9000";
                // Current local time as yyyyMMddHHmmss followed by 00, so every build of this
                // command differs.
                FData = StringHelper.date2Str(new Date(), "yyyyMMddHHmmss") + "00";
            } else if ("EXTD_W_METERMORE".equals(FTx_Type)) {
                FCCode = "FF00";//命令字节（FF00/FF01）
                FData = FData.trim();
                // Prefixes the data with its byte count modulo 256: ABCDEF gives 03ABCDEF.
                Integer iLen = FData.length() / 2;
                iLen = iLen % 256;
                sTmp = StringHelper.rightStr("00" + Integer.toHexString(iLen), 2);
                FData = StringHelper.LeftPadCh(FData, "0", iLen * 2);
                FData = sTmp + StringHelper.rightStr(FData, iLen * 2);
            } else if ("WRITE_JBS".equals(FTx_Type)) {
                // Decimal text is scaled by 10000, rounded and stored as five bytes, low byte
                // first. Example: 1.5 becomes 15000, hex 3A98, padded to 0000003a98 and reversed
                // to 983a000000, so FData becomes 111005983a000000.
                Double d = Double.parseDouble(FData);
                d = d * 10000;
                Long longI = Math.round(d);
                sTmp = StringHelper.rightStr("0000000000" + Long.toHexString(longI), 10);
                sTmp = StringHelper.copy(sTmp, 8, 2) + StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2) + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                FCCode = "8101";
                FData = "111005" + sTmp;
            } else if ("WRITE_IP_AND_PORT".equals(FTx_Type)) {

                String ipPort1 = "";
                String ipPort2 = "null";
                // FData is ip:port, optionally followed by a comma and a second pair; only the
                // first pair is encoded. A missing port or fewer than four address parts throws
                // ArrayIndexOutOfBoundsException.
                String[] aryTmp = FData.split(",");
                ipPort1 = aryTmp[0];
                if (aryTmp.length > 1) {
                    ipPort2 = aryTmp[1];
                }

                String sPort = "";
                String sIP = "";

                String s[] = ipPort1.split(":");
                sTmp = s[0];
                String ip[] = sTmp.split("\\.");
                sPort = StringHelper.rightStr("0000" + Integer.toHexString(Integer.parseInt(s[1])), 4);
                sIP = StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(ip[0])), 2);
                sIP += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(ip[1])), 2);
                sIP += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(ip[2])), 2);
                sIP += StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(ip[3])), 2);

                FCCode = "8101";
                FData = "000106" + sIP + sPort;
            } else {
                FCCode = "0000";
                FData = "";
            }
            // The length counts the control code (2 bytes), board (1), address (5) and company
            // (2), which make 10, plus the data. The start, flag, checksum and end bytes are not
            // counted. For example, 9 data bytes give 19, written 0013 high byte first.
            Integer iLen = 10;
            iLen = iLen + FData.length() / 2;
            String FLen = StringHelper.rightStr("0000" + Integer.toHexString(iLen), 4);
            // The checksum covers every byte between the flag and the checksum itself, in the
            // order those bytes appear in the frame.
            FCRC = XANW_MeterCS(FCCode + FBoardXh + tmpAddr + FCompanyCode + FData);
            FPacket = FHead + FLen + FFlag + FCCode + FBoardXh + tmpAddr + FCompanyCode + FData + FCRC + FEnd;
            FPacket = FPacket.toUpperCase();
        }
        else if ("XANW1.0".equals(FProtocolCode)) {
            // The address is padded to 10 hex digits and all five bytes are reversed, for example
            // 0102030405 becomes 0504030201.
            FAddrCode = FAddrCode.trim();
            FAddrCode = StringHelper.rightStr("0000000000" + FAddrCode, 10);
            sTmp = FAddrCode;
            String tmpAddr = StringHelper.copy(sTmp, 8, 2) + StringHelper.copy(sTmp, 6, 2) + StringHelper.copy(sTmp, 4, 2) + StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
            String FHead = "A5";//起始符
            String FFlag = "5A";//长度后标志，始终为5A
            String FEnd = "AA";//终结符
            String FBoardXh = "17";//表板序号
            // Only W22 maps to company 0161; every other value, null included, gets 0261.
            // CheckPacketRight maps these back to W22 and W18.
            if ("W22".equals(FCompanyCode)) {
                FCompanyCode = "0161";
            } else {
                FCompanyCode = "0261";
            }
            if ("0000000000".equals(FAddrCode)) {
                FBoardXh = "00";
                FCompanyCode = "0000";
            }

            // Read commands 1 to 11 all use control code 8100 and differ only in their two-byte
            // item id.
            if ("R_METER1".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0001";
            } else if ("R_METER2".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0002";
            } else if ("R_METER3".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0003";
            } else if ("R_METER4".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0004";
            } else if ("R_METER5".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0006";
            } else if ("R_METER6".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0101";
            } else if ("R_METER7".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0102";
            } else if ("R_METER8".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0103";
            } else if ("R_METER9".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0107";
            } else if ("R_METER10".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "0108";
            } else if ("R_METER11".equals(FTx_Type)) {
                FCCode = "8100";
                FData = "010E";
            } else if ("R_METER12".equals(FTx_Type)) {
                FCCode = "9202";
                FData = "01";
            } else if ("R_METER13".equals(FTx_Type)) {
                FCCode = "9202";
                FData = "02";
            } else if ("R_METER14".equals(FTx_Type)) {
                FCCode = "9202";
                // The data is left-padded with zeros to 16 hex digits, keeping only the rightmost
                // 16, and prefixed by 03.
                sTmp = "03";
                FData = StringHelper.rightStr("0000000000000000" + FData, 16);
                FData = sTmp + FData;
            } else if ("R_METER15".equals(FTx_Type)) {
                FCCode = "8200";
                FData = "";
            } else if ("W_METER1".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0001";
                String FData_PLEN = "06";
                sTmp = FData;
                sTmp = sTmp.replace('.', ',');
                sTmp = sTmp.replace(':', ',');
                String[] strIpPort = sTmp.split(",");
                String FData_PV = "";
                for (Integer v = 0; v < 5; ++v) {
                    Integer vv = 0;
                    if (strIpPort.length < v + 1) {
                        vv = 0;
                    } else {
                        vv = Integer.parseInt(strIpPort[v]);
                    }
                    if (v < 4) {
                        FData_PV += StringHelper.rightStr("00" + Integer.toHexString(vv), 2);
                    } else {
                        FData_PV += StringHelper.rightStr("0000" + Integer.toHexString(vv), 4);
                    }
                }
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER2".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0003";
                String FData_PLEN = "07";
                // The data is padded or cut on the right to 14 hex digits, seven bytes, and sent
                // as given.
                String FData_PV = StringHelper.left(FData + "00000000000000", 14);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER3".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0004";
                String FData_PLEN = "05";
                // Reads five two-digit decimal fields after the first two characters, each turned
                // into one byte. Example: 20240315103000 drops 20 and keeps 2403151030, giving 18
                // 03 0f 0a 1e. Non-decimal characters in these pairs throw NumberFormatException.
                sTmp = StringHelper.left(FData + "00000000000000", 14);
                sTmp = StringHelper.rightStr(sTmp, 12);
                sTmp = StringHelper.left(sTmp, 10);

                String sTmp1 = StringHelper.left(sTmp, 2);
                Integer i1 = Integer.parseInt(sTmp1);
                String FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
                sTmp = StringHelper.rightStr(sTmp, 8);
                sTmp1 = StringHelper.left(sTmp, 2);
                i1 = Integer.parseInt(sTmp1);
                FData_PV = FData_PV + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);

                sTmp = StringHelper.rightStr(sTmp, 6);
                sTmp1 = StringHelper.left(sTmp, 2);
                i1 = Integer.parseInt(sTmp1);
                FData_PV = FData_PV + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);

                sTmp = StringHelper.rightStr(sTmp, 4);
                sTmp1 = StringHelper.left(sTmp, 2);
                i1 = Integer.parseInt(sTmp1);
                FData_PV = FData_PV + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);


                sTmp = StringHelper.rightStr(sTmp, 2);
                sTmp1 = sTmp;
                i1 = Integer.parseInt(sTmp1);
                FData_PV = FData_PV + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);

                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER4".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0006";
                String FData_PLEN = "07";
                String FData_PV = StringHelper.left(FData + "00000000000000", 14);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER5".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0101";
                String FData_PLEN = "05";
                // The value is multiplied by 10 and rounded up, then sent as four bytes after 01.
                // Example: 12.34 gives 123.4, then 124, then 0000007c.
                Integer i1 = (int) Math.ceil(Double.parseDouble(FData) * 10);
                String FData_PV = "01";
                FData_PV = FData_PV + StringHelper.rightStr("00000000" + Integer.toHexString(i1), 8);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER6".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0102";
                String FData_PLEN = "01";
                Integer i1 = Integer.parseInt(FData);
                String FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER7".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0103";
                String FData_PLEN = "01";
                // Integer division by 10 and multiplying back rounds toward zero to a multiple of
                // 10: 25 gives 20, hex 14. Inputs from -9 to -1 give 0, while -10 and below become
                // 10.
                Integer i1 = Integer.parseInt(FData);
                i1 = i1 / 10;
                if (i1 < 0) {
                    i1 = 10;
                } else {
                    i1 = i1 * 10;
                }
                String FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER8".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "010E";
                String FData_PLEN = "01";
                Integer i1 = Integer.parseInt(FData);
                String FData_PV = StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER9".equals(FTx_Type)) {
                FCCode = "8101";
                String FData_PID = "0206";
                String FData_PLEN = "04";
                // A binary digit string is padded on the right with zeros to 32 bits and read as
                // unsigned. Example: 1 becomes 80000000 and 11 becomes C0000000 in hex. Digits
                // other than 0 and 1 throw NumberFormatException.
                String FData_PV = StringHelper.left(FData + "00000000000000000000000000000000", 32);
                Integer i1 = Integer.parseUnsignedInt(FData_PV, 2);
                FData_PV = StringHelper.rightStr("00000000" + Integer.toHexString(i1), 8);
                FData = FData_PID + FData_PLEN + FData_PV;
            } else if ("W_METER10".equals(FTx_Type)) {
                FCCode = "9201";
                FData = "55";
            } else if ("W_METER11".equals(FTx_Type)) {
                FCCode = "9201";
                FData = "AA";
            } else if ("W_METER12".equals(FTx_Type)) {
                FCCode = "8201";
                String FData_PV = FData.trim();
                // The target address is padded to 10 digits and byte-reversed. An all-zero address
                // is paired with 00 and 0000, any other address with 10 and 0261, and the current
                // local time as yyyyMMddHHmmss is appended.
                sTmp = StringHelper.rightStr("0000000000" + FData_PV, 10);
                String FData_PID = "";
                String FData_PLEN = "";
                if ("0000000000".equals(sTmp)) {
                    FData_PID = "00";
                    FData_PLEN = "0000";
                } else {
                    FData_PID = "10";
                    FData_PLEN = "0261";
                }
                FData_PV = StringHelper.copy(sTmp, 8, 2);
                FData_PV = FData_PV + StringHelper.copy(sTmp, 6, 2);
                FData_PV = FData_PV + StringHelper.copy(sTmp, 4, 2);
                FData_PV = FData_PV + StringHelper.copy(sTmp, 2, 2);
                FData_PV = FData_PV + StringHelper.copy(sTmp, 0, 2);
                FData = FData_PID + FData_PV + FData_PLEN;
                FData_PV = StringHelper.date2Str(new Date(), "yyyyMMddHHmmss");
                FData = FData + FData_PV;
            } else if ("W_METER13".equals(FTx_Type)) {
                FCCode = "F900";
                // Decimal text becomes one byte; values above 255 keep only their low two hex
                // digits.
                Integer i1 = Integer.parseInt(FData);
                FData = StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
            } else if ("EXTD_W_METER1".equals(FTx_Type)) {
                FCCode = "FF00";
                // A fixed nine-byte payload is encrypted with Encrypt_CQCT2 from key position 0
                // and prefixed by its byte count, 09.
                FData = "09" + Encrypt_CQCT2("030712000080000000", "C5B5CEC4", 0);
            } else if ("EXTD_W_METER2".equals(FTx_Type)) {
                FCCode = "FF00";
                FData = "09" + Encrypt_CQCT2("030713000080000000", "C5B5CEC4", 0);
            } else if ("EXTD_W_METER3".equals(FTx_Type)) {
                FCCode = "FF01";
                FData = "2C01";
            } else if ("EXTD_W_METERMORE".equals(FTx_Type)) {
                FCCode = "FF00";//命令字节（FF00/FF01）
                FData = FData.trim();
                Integer iLen = FData.length() / 2;
                iLen = iLen % 256;
                sTmp = StringHelper.rightStr("00" + Integer.toHexString(iLen), 2);
                FData = StringHelper.LeftPadCh(FData, "0", iLen * 2);
                FData = sTmp + StringHelper.rightStr(FData, iLen * 2);
            } else if ("RE_METER1".equals(FTx_Type)) {
                FCCode = "9000";
                // RE_METER1 sends only the current time under 9000, while RE_METER2 below sends
                // the time plus 00 under 9002.
                FData = StringHelper.date2Str(new Date(), "yyyyMMddHHmmss");
            } else if ("RE_METER2".equals(FTx_Type)) {
                FCCode = "9002";
                FData = StringHelper.date2Str(new Date(), "yyyyMMddHHmmss") + "00";
            } else {//其他命令未定义
                FCCode = "0000";
                FData = "";
            }
            // Same length and checksum rule as SYSS1.0: 10 fixed bytes plus the data, with the
            // checksum over the control code through the data.
            Integer iLen = 10;
            iLen = iLen + FData.length() / 2;
            String FLen = StringHelper.rightStr("0000" + Integer.toHexString(iLen), 4);
            FCRC = XANW_MeterCS(FCCode + FBoardXh + tmpAddr + FCompanyCode + FData);
            FPacket = FHead + FLen + FFlag + FCCode + FBoardXh + tmpAddr + FCompanyCode + FData + FCRC + FEnd;
            FPacket = FPacket.toUpperCase();
        } else {
            // An unknown or null protocol code yields an empty frame instead of an exception.
            FPacket = "";
        }
    }
//功能：拆分集中器的多个完整的集中器二进制包
    public String splitPacket() {
        // Cuts complete frames off the front of FPacket and returns them with a comma after each,
        // for example two frames give A,B,. FPacket is shortened after every frame, so on return
        // it holds the unused tail, to which a caller can append more received text. Each call
        // takes at most 100 frames. A partial frame, or unknown text after at least one frame,
        // stops the loop and stays in FPacket. Exceptions, such as a bad length field, are
        // printed, and the frames found so far are returned.
        String output_packet = "";
        String sTmp = "";
        String s = "";
        FPacket = FPacket.toUpperCase().trim();
        Integer donums = 0;
        if (FPacket.length() == 0) {
            return output_packet;
        }
        try {
            while (FPacket.length() != 0 && donums < 100) {
                //首先判断包内是否包含集中器数据包并且是什么类型的集中器数据包，只处理包头在最前面的包，包头在中间的包不处理
                if ("2424".equals(StringHelper.left(FPacket, 4))) {//发现CQCT1.0协议
                    sTmp = "2424";
                }
                if ("2525".equals(StringHelper.left(FPacket, 4))) {//发现CQCT2.0协议
                    sTmp = "2525";
                }
                // A5 is accepted only when the whole remaining buffer also ends in AA.
                if ("A5".equals(StringHelper.left(FPacket, 2)) && "AA".equals(StringHelper.rightStr(FPacket, 2))) {//发现XANW1.0协议
                    sTmp = "A5";
                }
                if ("2424".equals(sTmp)) {
                    //首先判断数据是否一定长度,原则是没有大一个完整包就返回，继续取完整最后取到完整包再和前面的包一起发回去响应
                    Integer iLen = 30; //至少是30个16进制字符
                    Integer i = FPacket.indexOf("2424"); //必然是0
                    s = FPacket.substring(i, FPacket.length() - i); //必然等于原包
                    // Fewer than 30 characters cannot yet hold the length field, so the method
                    // waits for more data.
                    if (FPacket.length() < 30) {
                        return output_packet;
                    }
                    String L1 = s.substring(28, 30);
                    String L2 = s.substring(26, 28);
                    sTmp = L1 + L2;
                    iLen = 30 + Integer.parseInt(sTmp, 16) * 2 + 6;
                    if (s.length() >= iLen) {
                        s = s.substring(0, iLen);
                        output_packet += s + ",";
                    } else {//一个完整包没取完就返回，等待接下来的数据
                        return output_packet;
                    }
                } else if ("2525".equals(sTmp)) {
                    //首先判断数据是否一定长度,原则是没有大一个完整包就返回，继续取完整最后取到完整包再和前面的包一起发回去响应
                    Integer iLen = 0;
                    Integer i = FPacket.indexOf("2525"); //必然是0
                    s = FPacket.substring(i, FPacket.length()); //必然等于原包
                    // The total frame length in bytes sits at characters 4-7, low byte first: 2100
                    // means 0x21 = 33 bytes, which is 66 characters.
                    sTmp = StringHelper.copy(s, 6, 2) + StringHelper.copy(s, 4, 2);
                    iLen = Integer.parseInt(sTmp, 16) * 2;
                    if (s.length() < iLen) {//一个完整包没取完就返回，等待接下来的数据
                        return output_packet;
                    }
                    s = StringHelper.left(s, iLen);
                    output_packet += s + ",";
                } else if ("A5".equals(sTmp)) {
                    sTmp = StringHelper.copy(FPacket, 2, 4);
                    // The XANW1.0 length is high byte first at characters 2-5 and leaves out six
                    // framing bytes: the start byte, two length bytes, the flag, the checksum and
                    // the end byte. Example: 000C gives (12+6)*2 = 36 characters.
                    Integer iLen = (Integer.parseInt(sTmp, 16) + 6) * 2;
                    if (FPacket.length() < iLen) {//一个完整包没取完就返回，等待接下来的数据
                        return output_packet;
                    }
                    s = StringHelper.left(FPacket, iLen);
                    output_packet += s + ",";
                } else if (output_packet.equals("")) {//只在尚未取到完整包时处理
                    Integer iLen = 0;
                    Integer i = FPacket.indexOf("2525");
                    s = FPacket.substring(i, FPacket.length());
                    sTmp = StringHelper.copy(s, 6, 2) + StringHelper.copy(s, 4, 2);
                    iLen = Integer.parseInt(sTmp, 16) * 2;
                    if (s.length() < iLen) {//一个完整包没取完就返回，等待接下来的数据
                        return output_packet;
                    }
                    s = StringHelper.left(s, iLen);
                    output_packet += s + ",";
                    FPacket = output_packet;
                    return FPacket;
                } else {//其他的字符串包都不予处理
                    return output_packet;
                }
                // Removes the frame just taken so that the next pass starts at the following
                // bytes.
                FPacket = FPacket.substring(s.length());
                donums += 1;
            }
        } catch (Exception e) {
            // Prints the error and the untouched remainder; the return value then holds only the
            // frames taken before the failure.
            System.out.println("jzqPacket.splitPacket()出错: " + e + FPacket);
        }

        return output_packet;
    }

    //功能：根据数据包中的厂商代码获取对应的厂商名称编码
    public static String packetCodeToFactoryName(String company_code) {
        // Turns the first byte of a company code into a name. Bytes below 60 hex give A plus the
        // byte in hex, for example 0A gives A0A. In rows 6 to D, bytes with a low digit A to F
        // give decimal names: row 6 gives W90-W95, row 7 gives W96-W101, and so on up to row D
        // with W132-W137. Any other byte gives W plus the byte minus 60 hex in two hex digits, for
        // example 61 gives W01 and 82 gives W22.
        String Key = "";//初始默认密匙
        Integer i1 = Integer.parseInt(StringHelper.left(company_code, 2), 16);
        String factory = "";
        if (i1 < 96) {
            factory = "A" + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
        } else if (i1 >= 0x6A && i1 <= 0x6F) {
            // Example: 6A is 10 above 60 hex, and 80 + 10 gives W90.
            i1 = (i1 - 0x60);
            i1 = 80 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0x7A && i1 <= 0x7F) {
            // Example: 7A is 26 above 60 hex, and 70 + 26 gives W96.
            i1 = (i1 - 0x60);
            i1 = 70 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0x8A && i1 <= 0x8F) {
            i1 = (i1 - 0x60);
            i1 = 60 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0x9A && i1 <= 0x9F) {
            i1 = (i1 - 0x60);
            i1 = 50 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0xAA && i1 <= 0xAF) {
            i1 = (i1 - 0x60);
            i1 = 40 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0xBA && i1 <= 0xBF) {
            i1 = (i1 - 0x60);
            i1 = 30 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0xCA && i1 <= 0xCF) {
            i1 = (i1 - 0x60);
            i1 = 20 + i1;
            factory = "W" + i1.toString();
        } else if (i1 >= 0xDA && i1 <= 0xDF) {
            i1 = (i1 - 0x60);
            i1 = 10 + i1;
            factory = "W" + i1.toString();
        } else {
            // Remaining bytes at or above 60 hex are shifted down by 60 and kept in hex: E0 gives
            // W80.
            i1 = i1 - 96;
            factory = "W" + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
        }
        return factory.toUpperCase();
    }

    //功能：根据厂商名称编码获取数据包中的厂商代码
    public static String factoryNameToPacketCode(String factory_name) {
        // Reverses packetCodeToFactoryName and returns one code byte plus FFFF, filling the
        // three-byte CQCT2.0 company field. For an A name, the two characters after A are kept.
        // For a W name, decimal numbers 90 to 137 fold back to rows 6-D, and other W names are
        // read as hex and shifted up by 60 hex: W22 gives 82FFFF. Names with any other prefix
        // return the text after their first character, uppercased, plus FFFF.
        String sTmp = StringHelper.rightStr(factory_name, factory_name.length() - 1);
        if ("A".equals(StringHelper.left(factory_name, 1))) {
            sTmp = sTmp.toUpperCase();
        } else if ("W".equals(StringHelper.left(factory_name, 1))) {
            // Non-numeric text counts as 0, which sends it down the hex path; text that is not hex
            // either throws NumberFormatException.
            Integer i = sTmp.matches("\\d+") ? Integer.parseInt(sTmp) : 0;
            if (i >= 90 && i <= 137) {
                // Each group of six decimal names covers ten hex positions. Example W96: 96 - 80 =
                // 16, plus (96 - 90) / 6 * 10 = 10, gives 26; adding 60 hex gives 7A.
                i = i - 80 + (i - 90) / 6 * 10;
                i = i + 0x60;
            } else {
                i = Integer.parseInt(sTmp, 16) + 0x60;
            }

            sTmp = Integer.toHexString(i);
            sTmp = StringHelper.rightStr("00" + sTmp, 2);
        }
        return sTmp.toUpperCase() + "FFFF";
    }

    //功能：SYSS1.0 协议CS校验
    private Integer SYSS10_CRC(String sMsg) {
        // Checks a SYSS1.0 frame and, as a side effect, fills FDataLen, FCCode, factoryCode,
        // FAddrCode, FCompanyCode, FData and FCRC. It returns 0 when the frame is valid, -4 when
        // the length field does not match, and -5 when the additive checksum fails. Layout: 68,
        // two length bytes high first, 68, two control bytes, one byte stored as factoryCode, five
        // address bytes low first, two single company bytes, data, checksum, 16.
        Integer iResult = 0;
        String sTmp = StringHelper.copy(sMsg, 2, 4);
        Integer iLen = Integer.parseInt(sTmp, 16);
        // Six framing bytes are left out of the length: the two 68 bytes, the two length bytes,
        // the checksum and the end byte.
        if (iLen != sMsg.length() / 2 - 6) {
            return -4;//长度不匹配
        }
        sTmp = StringHelper.left(sMsg, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 2);//去掉起始符68
        FDataLen = StringHelper.left(sMsg, 4);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 4);//去掉长度FDataLen
        sTmp = StringHelper.left(sMsg, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 2);//去掉第二个68
        FCCode = StringHelper.left(sMsg, 4);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 4);//去掉CCode
        factoryCode = StringHelper.left(sMsg, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 2);//去掉厂商代码
        FAddrCode = StringHelper.left(sMsg, 10);
        String tmpAddr = FAddrCode;
        FAddrCode = StringHelper.copy(FAddrCode, 8, 2) + StringHelper.copy(FAddrCode, 6, 2) + StringHelper.copy(FAddrCode, 4, 2) + StringHelper.copy(FAddrCode, 2, 2) + StringHelper.copy(FAddrCode, 0, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 10);//去掉表地址
        String FCompanyCode1 = StringHelper.left(sMsg, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 2);
        // The first company byte goes in front of the reversed address, giving 12 digits. Example:
        // address bytes 6655443322 with company byte 11 give 112233445566, the inverse of
        // BuildPacket.
        FAddrCode = FCompanyCode1 + FAddrCode;
        FCompanyCode = StringHelper.left(sMsg, 2);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - 2);
        // The data length is the length field minus the 10 fixed bytes from the control code to
        // the company bytes, doubled to get characters.
        iLen = (Integer.parseInt(FDataLen, 16) - 10) * 2;
        FData = StringHelper.left(sMsg, iLen);
        sMsg = StringHelper.rightStr(sMsg, sMsg.length() - iLen);//去掉数据
        FCRC = StringHelper.left(sMsg, 2);//取校验
        // The checksum input must match BuildPacket: control code, board byte, raw address bytes,
        // both company bytes and then the data.
        sTmp = XANW_MeterCS(FCCode + factoryCode + tmpAddr + FCompanyCode1 + FCompanyCode + FData);
        if (!sTmp.equals(FCRC)) {
            return -5;//校验错误
        }
        return iResult;
    }
//功能：检查字符串是否是合法正确数据包

    public Integer CheckPacketRight() {
        // Detects the protocol of the text in FPacket from its markers, trying 2424, 2525,
        // SYSS1.0, TJHUARUN, XANW1.0 and GYBS1.0 in that order, and fills the matching fields.
        // Returns 0 on success, -1 for empty or too short input, -2 for an incomplete frame, -4
        // for a length or marker mismatch, -5 for a failed additive checksum, -6 for a CQCT1.0
        // address with 32 as its second byte, -98 for an unsupported CQCT2.0 version and -999 when
        // nothing matches. For CQCT frames, FPacket is cut down to the first frame.
        int iLen = 0;
        int i = -1;
        String s = "";
        String sTmp = "";
        String L1 = "";
        String L2 = "";
        String sReadBuff = "";
        FPacket = FPacket.toUpperCase().trim(); //去除前置和后置空格；
        sReadBuff = FPacket;

        if (FPacket.length() == 0){
            return -1;
        }
        // The first four characters choose CQCT1.0 or CQCT2.0; the other protocols are tested
        // through the later marker checks.
        sTmp = StringHelper.left(sReadBuff, 4);

        //CQCT1.0
        if ("2424".equals(sTmp)) {
            FVer = "V1";
            FProtocolCode = "CQCT1.0";
            iLen = 30;
            i = FPacket.indexOf("2424");
            s = FPacket.substring(i, FPacket.length() - i);
            if (FPacket.length() < 30) {
                return -1;
            }
            L1 = s.substring(28, 30);
            L2 = s.substring(26, 28);
            sTmp = L1 + L2;
            // Same frame-length formula as in splitPacket: 30 header characters, twice the data
            // length, and 6 for the checksum and end byte.
            iLen = 30 + Integer.parseInt(sTmp, 16) * 2 + 6;
            if (s.length() >= iLen) {
                s = s.substring(0, iLen);
                FPacket = s;
                L1 = FPacket.substring(0, 4);
                L2 = FPacket.substring(FPacket.length() - 2, FPacket.length());
                // A complete frame must start with 2424 and end with 23, otherwise the result is
                // -4.
                if (L1.equals("2424") && L2.equals("23")) {
                    FCRC = FPacket.substring(FPacket.length() - 6, FPacket.length() - 2);
                    Crc.CalcCRC(FPacket, 3);
                    // Fixed character offsets: address 4-13, control code 14-15, serial 16-23, SEQ
                    // 24-25, length 26-29, AFN 30-33, unit length 34-35, unit count 36-37, and
                    // data from 38.
                    FAddrCode = StringHelper.copy(FPacket, 4, 10);
                    FCCode = StringHelper.copy(FPacket, 14, 2);
                    if (FCCode.equals("A1")) {
                        setFTransWay("PC_SEND_GPRS");
                    } else if (FCCode.equals("A2")) {
                        setFTransWay("PC_ANSWER_GPRS");
                    } else if (FCCode.equals("B1")) {
                        setFTransWay("GPRS_SEND_PC");
                    } else if (FCCode.equals("B2")) {
                        setFTransWay("GPRS_ANSWER_PC");
                    }
                    FSer = StringHelper.copy(FPacket, 16, 8);
                    FSEQ = StringHelper.copy(FPacket, 24, 2);
                    sTmp = StringHelper.copy(FPacket, 28, 2) + StringHelper.copy(FPacket, 26, 2);
                    iLen = Integer.parseInt(sTmp, 16) * 2;
                    FAFN = StringHelper.copy(FPacket, 30, 4);
                    FData_per_len = Integer.parseInt(StringHelper.copy(FPacket, 34, 2), 16);
                    FData_count = Integer.parseInt(StringHelper.copy(FPacket, 36, 2), 16);
                    // The data size comes from units times unit length rather than from the length
                    // field; for example 3 units of 4 bytes read 24 characters.
                    FData = StringHelper.copy(FPacket, 38, FData_count * FData_per_len * 2);
                    FCompanyCode = "A06";
                    // Result -6 also clears FProtocolCode, while the other fields parsed above
                    // stay set.
                    if ("32".equals(StringHelper.copy(FAddrCode, 2, 2))) {
                        FProtocolCode = "";
                        return -6;
                    }
                    return 0;
                }
                return -4;
            }
            return -2;
        }
        //CQCT2.0
        if ("2525".equals(sTmp)) {
            FProtocolCode = "CQCT2.0";
            i = FPacket.indexOf("2525");
            s = FPacket.substring(i, FPacket.length() - i);
            sTmp = StringHelper.copy(s, 6, 2) + StringHelper.copy(s, 4, 2);
            // The total length is read low byte first at characters 4-7 and doubled to characters;
            // text shorter than that gives -2.
            iLen = Integer.parseInt(sTmp, 16) * 2;
            if (s.length() < iLen) {
                return -2;
            }
            s = StringHelper.left(s, iLen);
            sReadBuff = s;
            FPacket = s;
            // FCRC holds the two bytes just before the end byte.
            FCRC = FPacket.substring(FPacket.length() - 6, FPacket.length() - 2);
            String crc = Crc.CalcCRC(FPacket, 3);
            //校验结果不作判断
            if (!FCRC.equals(crc)) {}
            FVer = StringHelper.copy(sReadBuff, 8, 2);
            // Only versions 10 and 11 are parsed further, and FVer has already been stored when
            // -98 is returned.
            if (!"10".equals(StringHelper.copy(sReadBuff, 8, 2)) && !"11".equals(StringHelper.copy(sReadBuff, 8, 2))) {
                return -98;
            }
            // Byte widths of the fixed CQCT2.0 fields. Each offset below is the sum of the widths
            // before a field, doubled for hex characters, with the variable FAddrCodeLen added
            // after the address. Example: with a 6-byte address the company code starts at
            // (2+2+1+1+6)*2 = 24 characters.
            FAddrCodeLen_Size = 1;
            FAddrCode_Size = 1;
            FPacketHEAD_Size = 2;
            FPacketLen_Size = 2;
            FProtocolVer_Size = 1;
            FCompanyCode_Size = 3;
            FCCode_Size = 1;
            FSer_Size = 4;
            FSEQ_Size = 1;
            FKeyVer_Size = 1;
            FAFN_Size = 2;
            PNum_Size = 1;
            FCRC_size = 2;
            FOOT_size = 1;
            FAddrCodeLen = Integer.parseInt(StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size) * 2, 2), 16);
            FAddrCode = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size) * 2,
                    FAddrCodeLen * 2);
            FCompanyCode = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen) * 2, 6);
            String Key = "";
            // Same company-byte mapping as packetCodeToFactoryName, applied to the first of the
            // three company bytes.
            Integer i1 = Integer.parseInt(StringHelper.left(FCompanyCode, 2), 16);
            factoryCode = "";
            if (i1 < 96) {
                factoryCode = "A" + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
            } else if (i1 >= 0x6A && i1 <= 0x6F) {
                i1 = (i1 - 0x60);
                i1 = 80 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0x7A && i1 <= 0x7F) {
                i1 = (i1 - 0x60);
                i1 = 70 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0x8A && i1 <= 0x8F) {
                i1 = (i1 - 0x60);
                i1 = 60 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0x9A && i1 <= 0x9F) {
                i1 = (i1 - 0x60);
                i1 = 50 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0xAA && i1 <= 0xAF) {
                i1 = (i1 - 0x60);
                i1 = 40 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0xBA && i1 <= 0xBF) {
                i1 = (i1 - 0x60);
                i1 = 30 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0xCA && i1 <= 0xCF) {
                i1 = (i1 - 0x60);
                i1 = 20 + i1;
                factoryCode = "W" + i1.toString();
            } else if (i1 >= 0xDA && i1 <= 0xDF) {
                i1 = (i1 - 0x60);
                i1 = 10 + i1;
                factoryCode = "W" + i1.toString();
            } else {
                i1 = i1 - 96;
                factoryCode = "W" + StringHelper.rightStr("00" + Integer.toHexString(i1), 2);
            }
            factoryCode = factoryCode.toUpperCase();
            // The key is stored for later use and plays no part in the parsing below.
            Key = calcMeterKeyByFactoryCode(factoryCode);
            meter_packet_key = Key;
            FCCode = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size) * 2, 2);
            if (FCCode.equals("A1")) {
                setFTransWay("PC_SEND_GPRS");
            } else if (FCCode.equals("A2")) {
                setFTransWay("PC_ANSWER_GPRS");
            } else if (FCCode.equals("B1")) {
                setFTransWay("GPRS_SEND_PC");
            } else if (FCCode.equals("B2")) {
                setFTransWay("GPRS_ANSWER_PC");
            }
            FSer = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size + FCCode_Size) * 2, 8);
            FSEQ = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size + FCCode_Size + FSer_Size) * 2, 2);
            FKeyVer = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size + FCCode_Size + FSer_Size + FSEQ_Size) * 2, 2);
            FAFN = StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size + FCCode_Size + FSer_Size + FSEQ_Size + FKeyVer_Size) * 2, 4);
            // The unit count is the single byte after the two AFN bytes.
            FData_count = Integer.parseInt(StringHelper.copy(sReadBuff,
                    (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                    + FCompanyCode_Size + FCCode_Size + FSer_Size + FSEQ_Size + FKeyVer_Size + FAFN_Size) * 2, 2),
                    16);
            // The data runs from the byte after the unit count up to the last three bytes, which
            // are the checksum and end byte. It is read only when the key version byte is 00; with
            // any other key version and a non-zero count, FData keeps its previous value.
            if (FData_count == 0) {
                FData = "";
            } else if ("00".equals(FKeyVer)) {
                FData = StringHelper.copy(sReadBuff,
                        (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size + FAddrCode_Size + FAddrCodeLen
                        + FCompanyCode_Size + FCCode_Size + FSer_Size + FSEQ_Size + FKeyVer_Size + FAFN_Size
                        + PNum_Size) * 2,
                        sReadBuff.length() - (FPacketHEAD_Size + FPacketLen_Size + FProtocolVer_Size
                        + FAddrCode_Size + FAddrCodeLen + FCompanyCode_Size + FCCode_Size + FSer_Size
                        + FSEQ_Size + FKeyVer_Size + FAFN_Size + PNum_Size) * 2 - 6);
            }
            // The second address byte picks the variant: 33 selects CQCT2.0_LLJ, and either 32 or
            // 33 sets sf_iot to 0.
            sTmp = StringHelper.copy(FAddrCode, 2, 2);
            if (sTmp.equals("33")) {
                FProtocolCode = "CQCT2.0_LLJ";
            }
            if ("32".equals(sTmp) || "33".equals(sTmp)) {
                sf_iot = 0;
            }
            // Assigns a description for each known AFN; an unlisted AFN leaves cmdDetail
            // unchanged.
            if ("CQCT2.0".equals(FProtocolCode) || "CQCT2.0_LLJ".equals(FProtocolCode)) {
                if ("0000".equals(FAFN)) {
                    cmdDetail = "心跳包";
                } else if ("0020".equals(FAFN)) {
                    cmdDetail = "心跳包";
                } else if ("1111".equals(FAFN)) {
                    cmdDetail = "心跳包2";
                } else if ("0021".equals(FAFN)) {
                    cmdDetail = "仪表主动上报";
                } else if ("4021".equals(FAFN) || "4022".equals(FAFN)) {
                    cmdDetail = "直接仪表通讯-集中器回复";
                } else if ("2010".equals(FAFN)) {
                    cmdDetail = "添加表号-集中器回复";
                } else if ("4023".equals(FAFN)) {
                    cmdDetail = "(设置|取消)自动抄表-集中器回复";
                } else if ("F010".equals(FAFN)) {
                    cmdDetail = "升级心跳包";
                } else if ("F011".equals(FAFN) || "F012".equals(FAFN) || "F013".equals(FAFN)) {
                    cmdDetail = "升级ROM-集中器回复";
                } else if ("F014".equals(FAFN)) {
                    cmdDetail = "升级ROM-完成";
                }
            }
            return 0;
        }
        //直连电表协议 SYSS1.0
        if ("68".equals(StringHelper.left(sReadBuff, 2)) && "16".equals(StringHelper.rightStr(sReadBuff, 2))
                && "68".equals(StringHelper.copy(sReadBuff, 6, 2)) && SYSS10_CRC(sReadBuff) == 0) {
            FProtocolCode = "SYSS1.0";
            //首先检查长度
            sTmp = StringHelper.copy(sReadBuff, 2, 4);
            iLen = Integer.parseInt(sTmp, 16);
            if (iLen != sReadBuff.length() / 2 - 6) {
                return -4;//长度不匹配
            }
            sTmp = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);//去掉起始符68
            FDataLen = StringHelper.left(sReadBuff, 4);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 4);//去掉长度FDataLen
            sTmp = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);//去掉第二个68
            FCCode = StringHelper.left(sReadBuff, 4);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 4);//去掉CCode
            factoryCode = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);//去掉厂商代码
            FAddrCode = StringHelper.left(sReadBuff, 10);
            String tmpAddr = FAddrCode;
            FAddrCode = StringHelper.copy(FAddrCode, 8, 2) + StringHelper.copy(FAddrCode, 6, 2) + StringHelper.copy(FAddrCode, 4, 2) + StringHelper.copy(FAddrCode, 2, 2) + StringHelper.copy(FAddrCode, 0, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 10);//去掉表地址
            String FCompanyCode1 = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);
            FAddrCode = FCompanyCode1 + FAddrCode;
            FCompanyCode = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);
            iLen = (Integer.parseInt(FDataLen, 16) - 10) * 2;
            FData = StringHelper.left(sReadBuff, iLen);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - iLen);//去掉数据
            FCRC = StringHelper.left(sReadBuff, 2);//取校验
            sTmp = XANW_MeterCS(FCCode + factoryCode + tmpAddr + FCompanyCode1 + FCompanyCode + FData);
            if (!sTmp.equals(FCRC)) {
                return -5;//校验错误
            }
            // After the checksum step, the byte read into factoryCode is replaced by the fixed
            // name W41.
            factoryCode = "W41";
            // Assigns a description for each control code; unknown codes get a message that
            // includes the code.
            if ("1100".equals(FCCode)) {
                cmdDetail = "注册帧";
            } else if ("7F00".equals(FCCode)) {
                cmdDetail = "数据读写";
            } else if ("0101".equals(FCCode)) {
                cmdDetail = "直接仪表通讯-集中器回复";
            } else {
                cmdDetail = "控制码" + FCCode + "未定义";
            }
            return 0;
        }
        //物联网表 TJHUARUN
        if ("68".equals(StringHelper.left(sReadBuff, 2)) && "16".equals(StringHelper.rightStr(sReadBuff, 2))
                && "3001".equals(StringHelper.copy(sReadBuff, 14, 4))) {
            FProtocolCode = "TJHUARUN";
            factoryCode = "A22";
            String sData = sReadBuff;
            // The first 14 characters are skipped and the 3001 code is read. Each later left and
            // rightStr pair moves past one fixed-width field, most of them read into sTmp and then
            // discarded.
            sTmp = StringHelper.left(sData, 14);
            sData = StringHelper.rightStr(sData, sData.length() - 14);
            sTmp = StringHelper.left(sData, 4);
            sData = StringHelper.rightStr(sData, sData.length() - 4);

            if ("3001".equals(sTmp)) {//注册帧
                FData = sReadBuff;
                cmdDetail = "物联网表上报-注册帧";

                sTmp = StringHelper.left(sData, 12);
                sData = StringHelper.rightStr(sData, sData.length() - 12);
                sTmp = StringHelper.left(sData, 4);
                sData = StringHelper.rightStr(sData, sData.length() - 4);
                sTmp = StringHelper.left(sData, 4);
                sData = StringHelper.rightStr(sData, sData.length() - 4);
                // 33 bytes of ASCII-encoded address text are decoded and trimmed.
                FAddrCode = StringHelper.left(sData, 66);
                FAddrCode = StringHelper.HexStrToAscii(FAddrCode);
                FAddrCode = FAddrCode.trim();
                sData = StringHelper.rightStr(sData, sData.length() - 66);

                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
                sTmp = StringHelper.left(sData, 20);
                sData = StringHelper.rightStr(sData, sData.length() - 20);
                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
                sTmp = StringHelper.left(sData, 4);
                sData = StringHelper.rightStr(sData, sData.length() - 4);
                sTmp = StringHelper.left(sData, 4);
                sData = StringHelper.rightStr(sData, sData.length() - 4);
                sTmp = StringHelper.left(sData, 32);
                sData = StringHelper.rightStr(sData, sData.length() - 32);
                sTmp = StringHelper.left(sData, 8);

                //信号强度：带符号位
                sTmp = StringHelper.left(sTmp, 4);
                String sBin = StringHelper.HexToBin_Str(sTmp);
                String signalpower = "";
                Integer i1 = 0;
                if (StringHelper.copy(sBin, 0, 1).equals("0")) { //正值
                    i1 = Integer.parseInt(sTmp, 16);
                    signalpower = i1.toString();
                } else { //负值
                    sBin = StringHelper.rightStr(sBin, sBin.length() - 1); //去掉符号位
                    //按位取反
                    sBin = sBin.replaceAll("1", "A").replaceAll("0", "1").replaceAll("A", "0");
                    sBin = "0" + sBin;
                    i1 = Integer.parseInt(StringHelper.BinToHexTo_Str(sBin), 16);
                    //取反后加1
                    i1 = i1 + 1;
                    //增加个负号
                    signalpower = "-" + i1.toString();
                }
                sTmp = StringHelper.rightStr(sTmp, 4);

                // Skips the whole four-byte field, of which only the first two bytes were read.
                sData = StringHelper.rightStr(sData, sData.length() - 8);

                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
                sTmp = StringHelper.left(sData, 12);
                sData = StringHelper.rightStr(sData, sData.length() - 12);
                sTmp = StringHelper.left(sData, 4);
                sData = StringHelper.rightStr(sData, sData.length() - 4);
                sTmp = StringHelper.left(sData, 30);
                sTmp = StringHelper.HexStrToAscii(sTmp);
                sData = StringHelper.rightStr(sData, sData.length() - 30);
                // These values are only printed to standard output and are not stored in any
                // field.
                System.out.println("jzq  imei=" + sTmp);
                System.out.println("jzq  xhqd=" + signalpower);

                sTmp = StringHelper.left(sData, 40);
                sData = StringHelper.rightStr(sData, sData.length() - 40);

                sTmp = StringHelper.left(sData, 2);
                sData = StringHelper.rightStr(sData, sData.length() - 2);
            }
            return 0;
        }
        //XANW1.0
        if ("A5".equals(StringHelper.copy(sReadBuff, 0, 2)) && "5A".equals(StringHelper.copy(sReadBuff, 6, 2))
                && "AA".equals(StringHelper.rightStr(sReadBuff, 2))) {
            // Layout: A5, two length bytes high first, 5A, two control bytes, board byte, five
            // address bytes low first, two company bytes, data, checksum, AA. The length field
            // must equal the total bytes minus 6.
            FProtocolCode = "XANW1.0";
            sTmp = StringHelper.copy(sReadBuff, 2, 4);
            iLen = Integer.parseInt(sTmp, 16);
            if (iLen != sReadBuff.length() / 2 - 6) {
                return -4;//长度不匹配
            }
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);//去掉起始符A5
            FDataLen = StringHelper.left(sReadBuff, 4);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 4);//去掉长度FDataLen
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);//去掉5A
            FCCode = StringHelper.left(sReadBuff, 4);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 4);//去掉CCode
            // The byte after the control code is the board number in BuildPacket; it sits in
            // factoryCode only until the company code sets the name below.
            factoryCode = StringHelper.left(sReadBuff, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 2);
            FAddrCode = StringHelper.left(sReadBuff, 10);
            String tmpAddr = FAddrCode;
            FAddrCode = StringHelper.copy(FAddrCode, 8, 2) + StringHelper.copy(FAddrCode, 6, 2) + StringHelper.copy(FAddrCode, 4, 2) + StringHelper.copy(FAddrCode, 2, 2) + StringHelper.copy(FAddrCode, 0, 2);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 10);//去掉表地址
            FCompanyCode = StringHelper.left(sReadBuff, 4);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - 4);//去掉厂商代码
            iLen = (Integer.parseInt(FDataLen, 16) - 10) * 2;
            FData = StringHelper.left(sReadBuff, iLen);
            sReadBuff = StringHelper.rightStr(sReadBuff, sReadBuff.length() - iLen);//去掉数据
            FCRC = StringHelper.left(sReadBuff, 2);//取校验
            // Same checksum input order as BuildPacket: control code, board, raw address, company,
            // then data.
            sTmp = XANW_MeterCS(FCCode + factoryCode + tmpAddr + FCompanyCode + FData);
            if (!sTmp.equals(FCRC)) {
                return -5;//校验错误
            }
            if ("0161".equals(FCompanyCode)) {
                factoryCode = "W22";
            } else {
                factoryCode = "W18";
            }
            // Assigns a description for each control code and, for some codes, for specific data;
            // unlisted codes leave cmdDetail unchanged.
            if ("1002".equals(FCCode)) {
                cmdDetail = "仪表主动上报";
            } else if ("7F00".equals(FCCode)) {
                if ("0346B4DD".equals(FData)) {
                    cmdDetail = "关闭GPRS功能-集中器回复";
                } else if ("1041B7C8C4BE48371B41B7C8EDBE483772".equals(FData)) {
                    cmdDetail = "设置IP1及端口-域名1及端口-集中器回复";
                } else {
                    cmdDetail = "设置IP1及端口-域名1及端口-集中器回复";
                }
            } else if ("0101".equals(FCCode)) {
                if ("01".equals(FData)) {
                    cmdDetail = "设置GPRS上线参数-集中器回复";
                } else {
                    cmdDetail = "设置IP1-集中器回复";
                }
            } else if ("7F01".equals(FCCode)) {
                cmdDetail = "设置禁止下电-集中器回复";
            }
            return 0;
        }
        //GYBS1.0
        if ("A00001".equals(StringHelper.left(sReadBuff, 6))
                && "AF".equals(sReadBuff.substring(sReadBuff.length() - 6, sReadBuff.length() - 4))
                || "B00001".equals(StringHelper.left(sReadBuff, 6))
                && "BF".equals(sReadBuff.substring(sReadBuff.length() - 6, sReadBuff.length() - 4))) {
            FProtocolCode = "GYBS1.0";
            factoryCode = "W22";
            FAddrCode = StringHelper.copy(sReadBuff, 10, 12);
            FCCode = StringHelper.copy(sReadBuff, 22, 4);
            FCRC = StringHelper.rightStr(sReadBuff, 4);
            String crc = Crc.CalcCRC(sReadBuff, 2);
            //校验结果不作判断
            if (!FCRC.equals(crc)) {}
            return 0;
        }
        // No marker set matched; fields set by earlier failed tests, such as those from
        // SYSS10_CRC, may remain changed.
        return -999;
    }

    /**
     * @return FAddrCode
     */
    public String getFAddrCode() {
        return FAddrCode;
    }

    /**
     * @param FAddrCode 要设置的 FAddrCode
     */
    public void setFAddrCode(String FAddrCode) {
        this.FAddrCode = FAddrCode;
    }

    /**
     * @return FCCode
     */
    public String getFCCode() {
        return FCCode;
    }

    /**
     * @param FCCode 要设置的 FCCode
     */
    public void setFCCode(String FCCode) {
        this.FCCode = FCCode;
    }

    /**
     * @return FSer
     */
    public String getFSer() {
        return FSer;
    }

    /**
     * @param FSer 要设置的 FSer
     */
    public void setFSer(String FSer) {
        this.FSer = FSer;
    }

    /**
     * @return FSEQ
     */
    public String getFSEQ() {
        return FSEQ;
    }

    /**
     * @param FSEQ 要设置的 FSEQ
     */
    public void setFSEQ(String FSEQ) {
        this.FSEQ = FSEQ;
    }

    /**
     * @return FDataLen
     */
    public String getFDataLen() {
        return FDataLen;
    }

    /**
     * @param FDataLen 要设置的 FDataLen
     */
    public void setFDataLen(String FDataLen) {
        this.FDataLen = FDataLen;
    }

    /**
     * @return FCRC
     */
    public String getFCRC() {
        return FCRC;
    }

    /**
     * @param FCRC 要设置的 FCRC
     */
    public void setFCRC(String FCRC) {
        this.FCRC = FCRC;
    }

    /**
     * @return FData
     */
    public String getFData() {
        return FData;
    }

    /**
     * @param FData 要设置的 FData
     */
    public void setFData(String FData) {
        this.FData = FData;
    }

    /**
     * @return FAFN
     */
    public String getFAFN() {
        return FAFN;
    }

    /**
     * @param FAFN 要设置的 FAFN
     */
    public void setFAFN(String FAFN) {
        this.FAFN = FAFN;
    }

    /**
     * @return FData_count
     */
    public Integer getFData_count() {
        return FData_count;
    }

    /**
     * @param FData_count 要设置的 FData_count
     */
    public void setFData_count(Integer FData_count) {
        this.FData_count = FData_count;
    }

    /**
     * @return FData_per_len
     */
    public Integer getFData_per_len() {
        return FData_per_len;
    }

    /**
     * @param FData_per_len 要设置的 FData_per_len
     */
    public void setFData_per_len(Integer FData_per_len) {
        this.FData_per_len = FData_per_len;
    }

    /**
     * @return FPacket
     */
    public String getFPacket() {
        // After BuildPacket this is the frame to send; after splitPacket it is the unused tail or
        // the fallback result; after CheckPacketRight on a CQCT frame it is the first complete
        // frame.
        return FPacket;
    }

    /**
     * @param FPacket 要设置的 FPacket
     */
    public void setFPacket(String FPacket) {
        // The parsing methods trim and uppercase this text themselves, but it must contain only
        // hex characters.
        this.FPacket = FPacket;
    }

    /**
     * @return FTransWay
     */
    public String getFTransWay() {
        return FTransWay;
    }

    /**
     * @param FTransWay 要设置的 FTransWay
     */
    public void setFTransWay(String FTransWay) {
        // CheckPacketRight also calls this whenever it recognises control code A1, A2, B1 or B2.
        this.FTransWay = FTransWay;
    }

    /**
     * @return FAddrCodeLen
     */
    public Integer getFAddrCodeLen() {
        return FAddrCodeLen;
    }

    /**
     * @param FAddrCodeLen 要设置的 FAddrCodeLen
     */
    public void setFAddrCodeLen(Integer FAddrCodeLen) {
        this.FAddrCodeLen = FAddrCodeLen;
    }

    /**
     * @return FProtocolCode
     */
    public String getFProtocolCode() {
        return FProtocolCode;
    }

    /**
     * @param FProtocolCode 要设置的 FProtocolCode
     */
    public void setFProtocolCode(String FProtocolCode) {
        // Any value other than the codes BuildPacket tests for makes it store an empty frame.
        this.FProtocolCode = FProtocolCode;
    }

    /**
     * @return FCompanyCode
     */
    public String getFCompanyCode() {
        return FCompanyCode;
    }

    /**
     * @param FCompanyCode 要设置的 FCompanyCode
     */
    public void setFCompanyCode(String FCompanyCode) {
        this.FCompanyCode = FCompanyCode;
    }

    /**
     * @return FKeyVer
     */
    public String getFKeyVer() {
        return FKeyVer;
    }

    /**
     * @param FKeyVer 要设置的 FKeyVer
     */
    public void setFKeyVer(String FKeyVer) {
        this.FKeyVer = FKeyVer;
    }

    /**
     * @return FAddrCodeLen_Size
     */
    public Integer getFAddrCodeLen_Size() {
        return FAddrCodeLen_Size;
    }

    /**
     * @param FAddrCodeLen_Size 要设置的 FAddrCodeLen_Size
     */
    public void setFAddrCodeLen_Size(Integer FAddrCodeLen_Size) {
        this.FAddrCodeLen_Size = FAddrCodeLen_Size;
    }

    /**
     * @return FAddrCode_Size
     */
    public Integer getFAddrCode_Size() {
        return FAddrCode_Size;
    }

    /**
     * @param FAddrCode_Size 要设置的 FAddrCode_Size
     */
    public void setFAddrCode_Size(Integer FAddrCode_Size) {
        this.FAddrCode_Size = FAddrCode_Size;
    }

    /**
     * @return FPacketHEAD_Size
     */
    public Integer getFPacketHEAD_Size() {
        return FPacketHEAD_Size;
    }

    /**
     * @param FPacketHEAD_Size 要设置的 FPacketHEAD_Size
     */
    public void setFPacketHEAD_Size(Integer FPacketHEAD_Size) {
        this.FPacketHEAD_Size = FPacketHEAD_Size;
    }

    /**
     * @return FPacketLen_Size
     */
    public Integer getFPacketLen_Size() {
        return FPacketLen_Size;
    }

    /**
     * @param FPacketLen_Size 要设置的 FPacketLen_Size
     */
    public void setFPacketLen_Size(Integer FPacketLen_Size) {
        this.FPacketLen_Size = FPacketLen_Size;
    }

    /**
     * @return FProtocolVer_Size
     */
    public Integer getFProtocolVer_Size() {
        return FProtocolVer_Size;
    }

    /**
     * @param FProtocolVer_Size 要设置的 FProtocolVer_Size
     */
    public void setFProtocolVer_Size(Integer FProtocolVer_Size) {
        this.FProtocolVer_Size = FProtocolVer_Size;
    }

    /**
     * @return FCompanyCode_Size
     */
    public Integer getFCompanyCode_Size() {
        return FCompanyCode_Size;
    }

    /**
     * @param FCompanyCode_Size 要设置的 FCompanyCode_Size
     */
    public void setFCompanyCode_Size(Integer FCompanyCode_Size) {
        this.FCompanyCode_Size = FCompanyCode_Size;
    }

    /**
     * @return FCCode_Size
     */
    public Integer getFCCode_Size() {
        return FCCode_Size;
    }

    /**
     * @param FCCode_Size 要设置的 FCCode_Size
     */
    public void setFCCode_Size(Integer FCCode_Size) {
        this.FCCode_Size = FCCode_Size;
    }

    /**
     * @return FSer_Size
     */
    public Integer getFSer_Size() {
        return FSer_Size;
    }

    /**
     * @param FSer_Size 要设置的 FSer_Size
     */
    public void setFSer_Size(Integer FSer_Size) {
        this.FSer_Size = FSer_Size;
    }

    /**
     * @return FSEQ_Size
     */
    public Integer getFSEQ_Size() {
        return FSEQ_Size;
    }

    /**
     * @param FSEQ_Size 要设置的 FSEQ_Size
     */
    public void setFSEQ_Size(Integer FSEQ_Size) {
        this.FSEQ_Size = FSEQ_Size;
    }

    /**
     * @return FKeyVer_Size
     */
    public Integer getFKeyVer_Size() {
        return FKeyVer_Size;
    }

    /**
     * @param FKeyVer_Size 要设置的 FKeyVer_Size
     */
    public void setFKeyVer_Size(Integer FKeyVer_Size) {
        this.FKeyVer_Size = FKeyVer_Size;
    }

    /**
     * @return FAFN_Size
     */
    public Integer getFAFN_Size() {
        return FAFN_Size;
    }

    /**
     * @param FAFN_Size 要设置的 FAFN_Size
     */
    public void setFAFN_Size(Integer FAFN_Size) {
        this.FAFN_Size = FAFN_Size;
    }

    /**
     * @return PNum_Size
     */
    public Integer getPNum_Size() {
        return PNum_Size;
    }

    /**
     * @param PNum_Size 要设置的 PNum_Size
     */
    public void setPNum_Size(Integer PNum_Size) {
        this.PNum_Size = PNum_Size;
    }

    /**
     * @return FCRC_size
     */
    public Integer getFCRC_size() {
        return FCRC_size;
    }

    /**
     * @param FCRC_size 要设置的 FCRC_size
     */
    public void setFCRC_size(Integer FCRC_size) {
        this.FCRC_size = FCRC_size;
    }

    /**
     * @return FOOT_size
     */
    public Integer getFOOT_size() {
        return FOOT_size;
    }

    /**
     * @param FOOT_size 要设置的 FOOT_size
     */
    public void setFOOT_size(Integer FOOT_size) {
        this.FOOT_size = FOOT_size;
    }

    public String getsCommandTitle() {
        return sCommandTitle;
    }

    public void setsCommandTitle(String sCommandTitle) {
        this.sCommandTitle = sCommandTitle;
    }

    public String getStatus_power() {
        return status_power;
    }

    public void setStatus_power(String status_power) {
        this.status_power = status_power;
    }

    public String getStatus_attack() {
        return status_attack;
    }

    public void setStatus_attack(String status_attack) {
        this.status_attack = status_attack;
    }

    public String getPacketID() {
        return packetID;
    }

    public void setPacketID(String packetID) {
        this.packetID = packetID;
    }

    public String getPacketFX() {
        return packetFX;
    }

    public void setPacketFX(String packetFX) {
        this.packetFX = packetFX;
    }

//功能：根据仪表厂家代码获取表计密钥(目前所有厂家相同)
    public static String calcMeterKeyByFactoryCode(String factoryCode){
        // Returns the same constant for every argument, null included.
        String Key = "CDBCD4B4";
        return Key;
    }

    public Integer getSf_iot() {
        return sf_iot;
    }

    public void setSf_iot(Integer sf_iot) {
        this.sf_iot = sf_iot;
    }

    public String getCmdDetail() {
        return cmdDetail;
    }

    public void setCmdDetail(String cmdDetail) {
        this.cmdDetail = cmdDetail;
    }

    public String getThirdDeviceId() {
        return thirdDeviceId;
    }

    public void setThirdDeviceId(String thirdDeviceId) {
        this.thirdDeviceId = thirdDeviceId;
    }

    public static void main(String[] args) {
        // The sample frame starts with 2525, so the CQCT2.0 branch of CheckPacketRight runs; its
        // return code and fields are neither printed nor checked.
        JzqPacket jzq = new JzqPacket();
        jzq.setFPacket("2525210010051906822002B2FFFFA100040C360000F11101040010599A00164B23");
        jzq.CheckPacketRight();
    }

    public String getFTx_Type() {
        return FTx_Type;
    }

    public void setFTx_Type(String fTx_Type) {
        // BuildPacket matches this value case-sensitively against its command names.
        FTx_Type = fTx_Type;
    }

}
