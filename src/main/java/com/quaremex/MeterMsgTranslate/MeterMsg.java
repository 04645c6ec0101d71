/*
 * Converts between upstream JSON requests and hex-string device frames, in both directions.
 * analyzeMsg takes a JSON request whose meterMsg field holds a JzqPacket frame. It checks the
 * signature, partner and version, validates the frame and decodes any embedded MeterPacket
 * records, then returns JSON with a resultCode, a decimal serial, a meter id and a commandCode.
 * buildMsg runs the same signature and partner checks, fills a MeterPacket and a JzqPacket from
 * request fields, and builds the inner packet. It then prefixes it with a little-endian byte
 * length, wraps it in the outer frame and returns it as meterMsg. Both methods are stateless
 * statics that report failures as JSON resultCode/resultMsg pairs instead of throwing; any caught
 * exception becomes 9999.
 */
package com.quaremex.MeterMsgTranslate;

import com.quaremex.jzq.JzqPacket;
import com.quaremex.meter.MeterPacket;
import com.quaremex.utils.DateHelper;
import com.quaremex.utils.StringHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;

/**
 * 表计报文转换类
 *
 */
public class MeterMsg {
    /**
     * 解析表命令报文
     *
     * @param inputJson   上游表计命令数据内容，json格式
     * @return 返回解析后的字符串,返回json格式
     */
    public static String analyzeMsg(String inputJson) {
        String outJson = "";
        try {
            Boolean haveError = false;
            Logger errlog = LoggerHelper.getLoggerByName("程序错误");
            // A non-zero result from the signature check rejects the request with 8000 before any
            // JSON field is read.
            if (Md5Helper.verifySignValue(inputJson, "test") != 0) {
                haveError = true;
                errlog.error("签名错误：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "8000");
                errObj.put("resultMsg", "签名错误");
                return errObj.toString();
            }

            if (!haveError) {
                // With json-lib, getString throws when the key is absent, so a missing partner
                // surfaces as 9999 through the outer catch rather than as 8002.
                String partner = JSONObject.fromObject(inputJson).getString("partner");
                if (!partner.equals(Const._PARTNER)) {
                    haveError = true;
                    errlog.error("partner错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8002");
                    errObj.put("resultMsg", "partner不存在");
                    return errObj.toString();
                }
            }
            if (haveError) return outJson;


            // Only "1.0.0" and "1.1.0" are accepted; "1.1.0" additionally adds rtuEcuId to the
            // successful meter-data response.
            String version = JSONObject.fromObject(inputJson).getString("version");
            if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                errlog.error("版本号错误：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "8007");
                errObj.put("resultMsg", "版本号错误");
                return errObj.toString();
            }

            JzqPacket jzq = new JzqPacket();
            jzq.setFPacket(JSONObject.fromObject(inputJson).getString("meterMsg"));
            // splitPacket returns a comma-separated list of frames; only the first piece is loaded
            // back into jzq and validated, so any further frames in meterMsg are not translated.
            String sTmp = jzq.splitPacket();
            String[] split_packet = sTmp.split(",");
            jzq.setFPacket(split_packet[0].replaceAll(",", ""));
            // CheckPacketRight must return 0 before getCmdDetail, getFData, getFSer and the other
            // decoded fields are used below; any other value yields 9000.
            Integer st = jzq.CheckPacketRight();
            if (st != 0) {
                errlog.error("数据不能解析：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "9000");
                errObj.put("resultMsg", "数据不能解析");
                return errObj.toString();
            }
            // Only these two command details carry embedded meter records; heartbeats and
            // auto-report replies are answered without decoding a MeterPacket.
            if (("仪表主动上报".equals(jzq.getCmdDetail())) ||
                    (("直接仪表通讯-集中器回复".equals(jzq.getCmdDetail())))) {
                // sPacketdata keeps the whole data area, including the first record's length
                // prefix, because the loop below walks it from the start.
                String sPacketdata = jzq.getFData();
                // The first two bytes (four hex chars) are a little-endian record length, so the
                // byte pairs are swapped before parsing: "1A00" becomes "001A", which is 26 bytes
                // or 52 hex chars.
                sTmp = StringHelper.left(jzq.getFData(), 4);
                sTmp = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                Integer iData_per_len = Integer.parseInt(sTmp, 16);
                String s_Packetdata = StringHelper.rightStr(sPacketdata, sPacketdata.length() - 4);//把后面的数据保存在中间变量里

                MeterPacket meterPacket = new MeterPacket();
                // The first record is loaded here only to set Read_meter_time. The loop below
                // reloads FPacket for every record, including this first one, so only the read
                // time carries forward from this step.
                meterPacket.setFPacket(StringHelper.left(s_Packetdata, iData_per_len * 2));
                if ("直接仪表通讯-集中器回复".equals(jzq.getCmdDetail())) {
                    // For a direct-communication reply the read time is the server's current time,
                    // and the first 4 bytes (8 hex chars) of the record are dropped.
                    Date tx_time = new Date();
                    meterPacket.setRead_meter_time(DateHelper.formatToString(tx_time, "yyyy-MM-dd HH:mm:ss"));
                    meterPacket.setFPacket(StringHelper.copy(meterPacket.getFPacket(), 8, meterPacket.getFPacket().length() - 8)); //去掉前4字节
                } else {
                    // In an active report the first 6 bytes (12 hex chars) are a yyMMddHHmmss
                    // timestamp; prefixing "20" lets the four-digit-year pattern parse it.
                    sTmp = StringHelper.left(meterPacket.getFPacket(), 12);
                    Date tx_time = DateHelper.formatToTimestamp("20" + sTmp, "yyyyMMddHHmmss"); //数据中自带时间
                    meterPacket.setRead_meter_time(DateHelper.formatToString(tx_time, "yyyy-MM-dd HH:mm:ss"));
                    meterPacket.setFPacket(StringHelper.copy(meterPacket.getFPacket(), 12, meterPacket.getFPacket().length() - 12)); //去掉时间
                }
                // Runs getFData_count times. Each pass reads a 2-byte little-endian length, cuts
                // that many bytes as one record and advances sPacketdata. Example:
                // "0300AABBCC0200DDEE" with a count of 2 gives "AABBCC" and then "DDEE".
                Integer iCount = 1;
                while (iCount <= jzq.getFData_count()) {
                    sTmp = StringHelper.left(sPacketdata, 4);
                    sTmp = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
                    iData_per_len = Integer.parseInt(sTmp, 16);
                    sPacketdata = StringHelper.rightStr(sPacketdata, sPacketdata.length() - 4);//把后面的数据保存在中间变量里
                    meterPacket.setFPacket(StringHelper.left(sPacketdata, iData_per_len * 2));
                    sPacketdata = StringHelper.rightStr(sPacketdata, sPacketdata.length() - iData_per_len * 2);
                    iCount += 1;
                    // Each record loses the same head as at the first step: 12 hex chars of
                    // timestamp for reports, or 8 hex chars for replies.
                    if ("仪表主动上报".equals(jzq.getCmdDetail())) {
                        meterPacket.setFPacket(StringHelper.copy(meterPacket.getFPacket(), 12, meterPacket.getFPacket().length() - 12)); //去掉时间
                    } else {
                        meterPacket.setFPacket(StringHelper.copy(meterPacket.getFPacket(), 8, meterPacket.getFPacket().length() - 8)); //去掉前4字节
                    }

                    // Board model, flag and key come from the outer frame and are set on the meter
                    // packet before it is checked and decoded.
                    meterPacket.setFBoardXh(jzq.getFactoryCode());
                    meterPacket.setSf_iot(jzq.getSf_iot());
                    meterPacket.setFPacket_SysKey(jzq.getMeter_packet_key());
                    // Because of short-circuiting, decodePacketToData runs only after the check
                    // returns 0. Any bad record aborts the whole response with 9002. The single
                    // meterPacket is reused for every record, so the output fields below reflect
                    // the last record decoded.
                    if ((0 != meterPacket.CheckPacketRight()) ||
                            (0 != meterPacket.decodePacketToData())) {
                        errlog.error("表具报文有误：" + inputJson);
                        JSONObject errObj = new JSONObject();
                        errObj.put("resultCode", "9002");
                        errObj.put("resultMsg", "表具报文有误");
                        return errObj.toString();
                    }
                }
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                if ("1.1.0".equals(version)) {
                    outputJsonObj.put("rtuEcuId", jzq.getFAddrCode());
                }
                // The frame carries the serial as hex; it is returned in decimal, so "0000001F"
                // becomes "31". buildMsg performs the reverse conversion.
                Long lngI = Long.parseLong(jzq.getFSer(), 16);
                outputJsonObj.put("ser", lngI.toString());
                outputJsonObj.put("meterEcuId", meterPacket.getFAddrcode());
                // The command detail is matched by substring, and the first branch that matches
                // wins. "写单价" together with "写总购" is METER_CHARGE; "写单价" alone is
                // WRITE_CHANGE_PRICE.
                if (meterPacket.getCmdDetail().indexOf("读表基本信息") >= 0) {
                    //具体数据
                    outputJsonObj.put("commandCode", "READ_METER_BASIC_INFO");
                    // dataDetail is filled here and then stored at the end as a JSON string, not
                    // as a nested object.
                    JSONObject dataDetailJSON = new JSONObject();


                    //-- 阀门状态: 0 阀开, 1 阀关, 2 阀坏
                    if (meterPacket.getStatus_door().equals("阀开")) {
                        // If the valve status text matches none of the three values, valveStatus
                        // is omitted from dataDetail rather than defaulted.
                        dataDetailJSON.put("valveStatus", "0");
                    } else if (meterPacket.getStatus_door().equals("阀关")) {
                        dataDetailJSON.put("valveStatus", "1");
                    } else if (meterPacket.getStatus_door().equals("阀坏")) {
                        dataDetailJSON.put("valveStatus", "2");
                    }

                    //-- 电源状态: 0 正常, 1 欠压
                    if (meterPacket.getStatus_power().equals("正常")) {
                        // An unrecognised power status likewise leaves powerStatus out of
                        // dataDetail.
                        dataDetailJSON.put("powerStatus", "0");
                    } else if (meterPacket.getStatus_power().equals("欠压")) {
                        dataDetailJSON.put("powerStatus", "1");
                    }

                    //-- 异常状态: 900 燃气泄漏, 901 计数器坏, 902 超期未用/基表故障, 903 强磁, 904 拆表
                    String attack = "";
                    // Codes accumulate with a leading comma. Strong magnetism plus removal yields
                    // ",903,904"; no alarm yields an empty string. Overdue-unused together with
                    // base-meter fault yields ",902,902", since both map to 902.
                    if (meterPacket.getStatus_attack().indexOf("燃气泄漏") >= 0) {
                        attack = attack + ",900";
                    }
                    if (meterPacket.getStatus_attack().indexOf("计数器坏") >= 0) {
                        attack = attack + ",901";
                    }
                    if (meterPacket.getStatus_attack().indexOf("超期未用") >= 0) {
                        attack = attack + ",902";
                    }
                    if (meterPacket.getStatus_attack().indexOf("基表故障") >= 0) {
                        attack = attack + ",902";
                    }
                    if (meterPacket.getStatus_attack().indexOf("强磁") >= 0) {
                        attack = attack + ",903";
                    }
                    if (meterPacket.getStatus_attack().indexOf("拆表") >= 0) {
                        attack = attack + ",904";
                    }
                    dataDetailJSON.put("attackStatus", attack);
                    dataDetailJSON.put("iccid", meterPacket.getIccid());
                    dataDetailJSON.put("imei", meterPacket.getImei());
                    //-- 电池外部电压
                    dataDetailJSON.put("batteryValueOutSide", meterPacket.getPower_outside());
                    //-- 电池内部电压
                    dataDetailJSON.put("batteryValueInSide", meterPacket.getPower_inside());
                    //-- 信号强度
                    dataDetailJSON.put("signalValue", meterPacket.getXhqd());
                    //-- 基表数
                    dataDetailJSON.put("basicMeterNum", meterPacket.getJbs());
                    //-- 是否预付费表
                    dataDetailJSON.put("blnIsPrepaid", meterPacket.getSf_yff());
                    // The prepay block is emitted only when Sf_yff is exactly "1"; for other
                    // values none of the prepay keys appear.
                    if ("1".equals(meterPacket.getSf_yff())) {
                        //-- sf_je 为 1 时按金额计费(prepayMode=2)，否则按用量(prepayMode=1)
                        if ("1".equals(meterPacket.getSf_je())) {
                            dataDetailJSON.put("prepayMode", "2");
                            //-- 单价
                            dataDetailJSON.put("price", meterPacket.getrPrice());
                            //-- 阶梯用量
                            dataDetailJSON.put("levelUsedAmount", meterPacket.getDqyl());
                        } else {
                            dataDetailJSON.put("prepayMode", "1");
                        }
                        //-- 总用量
                        dataDetailJSON.put("usedValue", meterPacket.getZy());
                        //-- 总购量
                        dataDetailJSON.put("buyValue", meterPacket.getZg());
                        // Both totals must parse as numbers, otherwise NumberFormatException leads
                        // to 9999. The remainder is formatted to three decimals: total bought
                        // "100.5" minus total used "20.25" gives "80.250".
                        Double dZg = Double.parseDouble(meterPacket.getZg());
                        Double dZy = Double.parseDouble(meterPacket.getZy());
                        Double dSy = dZg - dZy;
                        DecimalFormat df = new DecimalFormat("0.000");
                        //-- 剩余量 = 总购量 - 总用量
                        dataDetailJSON.put("remainValue", df.format(dSy));
                    }
                    //-- 网络信息
                    if (meterPacket.getCmdDetail().indexOf(",读表网络信息") >= 0) {
                        // The substring is matched with a leading comma, so network fields appear
                        // only when the network-read part follows another part in the command
                        // detail.
                        dataDetailJSON.put("cellid", meterPacket.getCellid());
                        dataDetailJSON.put("pci", meterPacket.getPci());
                        dataDetailJSON.put("signalpower", meterPacket.getSignalpower());
                        //-- 信噪比
                        dataDetailJSON.put("snr", meterPacket.getSnr());
                    }
                    // Stored through toString, so callers receive dataDetail as JSON text inside a
                    // string field.
                    outputJsonObj.put("dataDetail", dataDetailJSON.toString());
                } else if (meterPacket.getCmdDetail().indexOf(",关阀") >= 0) {
                    // The leading comma in ",关阀" keeps ",预关阀" from matching here, because in that
                    // string the comma sits before 预. Pre-close therefore falls through to the
                    // next branch.
                    outputJsonObj.put("commandCode", "CLOSE_VALVE");
                } else if (meterPacket.getCmdDetail().indexOf(",预关阀") >= 0) {
                    outputJsonObj.put("commandCode", "READY_CLOSE_VALVE");
                } else if (meterPacket.getCmdDetail().indexOf("设置主站IP和端口") >= 0) {
                    outputJsonObj.put("commandCode", "WRITE_IP_AND_PORT");
                } else if (meterPacket.getCmdDetail().indexOf("开阀") >= 0) {
                    // Open-valve is tested after the IP/port case and before the price cases; an
                    // earlier substring match would take precedence over it.
                    outputJsonObj.put("commandCode", "OPEN_VALVE");
                } else if ((meterPacket.getCmdDetail().indexOf("写单价") >= 0) &&
                        (meterPacket.getCmdDetail().indexOf("写总购") >= 0)) {
                    outputJsonObj.put("commandCode", "METER_CHARGE");
                } else if (meterPacket.getCmdDetail().indexOf("写单价") >= 0) {
                    outputJsonObj.put("commandCode", "WRITE_CHANGE_PRICE");
                } else if ((meterPacket.getCmdDetail().indexOf("写表总用") >= 0) &&
                        (meterPacket.getCmdDetail().indexOf("写阶梯用量") >= 0) &&
                        (meterPacket.getCmdDetail().indexOf("写机表数") >= 0)) {
                    outputJsonObj.put("commandCode", "WRITE_METER_TO_ZERO");
                }
                // When no branch matches, the response still reports 0000 but carries no
                // commandCode.
                return outputJsonObj.toString();
            } else if (("心跳包".equals(jzq.getCmdDetail())) || ("心跳包2".equals(jzq.getCmdDetail()))) {
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                Long lngI = Long.parseLong(jzq.getFSer(), 16);
                outputJsonObj.put("ser", lngI.toString());
                outputJsonObj.put("meterEcuId", jzq.getFAddrCode());
                outputJsonObj.put("commandCode", "HEARTBEAT");
                return outputJsonObj.toString();
            } else if (("(设置|取消)自动抄表-集中器回复".equals(jzq.getCmdDetail()))) {
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                Long lngI = Long.parseLong(jzq.getFSer(), 16);
                outputJsonObj.put("ser", lngI.toString());
                outputJsonObj.put("meterEcuId", jzq.getFAddrCode());
                outputJsonObj.put("commandCode", "WRITE_IOTMETER_AUTOREPORT");
                return outputJsonObj.toString();
            } else {
                // The message appends the frame's control code, so the log shows which code was
                // unrecognised.
                errlog.error("集中器控制码未定义：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "9001");
                errObj.put("resultMsg", "集中器控制码未定义" + jzq.getFCCode());
                return errObj.toString();
            }
        } catch (Exception e) {
            // Catches anything thrown above: missing JSON keys, bad hex or number parsing, short
            // substrings. It logs only the exception class and message, then answers 9999.
            Logger log1 = LoggerHelper.getLoggerByName("程序错误");
            log1.error("analyzePacket：" + e.getClass() + " " + e.getMessage());
            JSONObject errObj = new JSONObject();
            errObj.put("resultCode", "9999");
            errObj.put("resultMsg", "服务器内部错误");
            return errObj.toString();
        }
    }

    /**
     * 构建表命令报文
     *
     */


    public static String buildMsg(String inputJson) {
        String outJson = "";
        // Scratch strings that every branch reuses for length prefixes and intermediate values.
        String sTmp = "";//中间变量1
        String sTmp1 = "";//中间变量
        try {
            Boolean haveError = false;
            Logger errlog = LoggerHelper.getLoggerByName("程序错误");

            // Uses the same signature and partner gate as analyzeMsg, with codes 8000 and 8002.
            if (Md5Helper.verifySignValue(inputJson, "test") != 0) {
                haveError = true;
                errlog.error("签名错误：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "8000");
                errObj.put("resultMsg", "签名错误");
                return errObj.toString();
            }

            if (!haveError) {
                String partner = JSONObject.fromObject(inputJson).getString("partner");
                if (!partner.equals(Const._PARTNER)) {
                    haveError = true;
                    errlog.error("partner错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8002");
                    errObj.put("resultMsg", "partner不存在");
                    return errObj.toString();
                }
            }
            if (haveError) return outJson;
            //读取输入参数
            String factoryCode = JSONObject.fromObject(inputJson).getString("factoryCode");
            String protocolCode = JSONObject.fromObject(inputJson).getString("protocolCode");
            String ser = JSONObject.fromObject(inputJson).getString("ser");
            // The decimal serial becomes hex padded to 8 characters, for example "31" to "1f" to
            // "0000001f". Only the last 8 hex digits are kept.
            Long iSer = Long.parseLong(ser);
            ser = Long.toHexString(iSer);
            ser = StringHelper.rightStr("00000000" + ser, 8);

            String meterEcuId = JSONObject.fromObject(inputJson).getString("meterEcuId");
            String commandCode = JSONObject.fromObject(inputJson).getString("commandCode");
            String version = JSONObject.fromObject(inputJson).getString("version");


            // Only protocol code "CQCT2.0" is accepted (8004), and this check runs before the
            // command code is examined.
            if (!"CQCT2.0".equals(protocolCode)) {
                errlog.error("参数错误：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "8004");
                errObj.put("resultMsg", "参数错误：协议码未定义");
                return errObj.toString();
            }

            JzqPacket jzq = new JzqPacket();
            MeterPacket meter = new MeterPacket();
            //--表具板型号
            meter.setFBoardXh(factoryCode);
            //-- 协议码
            meter.setFProtocolCode(protocolCode);
            // The meter packet key is derived from factoryCode via JzqPacket, the counterpart of
            // the key analyzeMsg reads from the frame.
            meter.setFPacket_SysKey(JzqPacket.calcMeterKeyByFactoryCode(factoryCode));

            //-- RTU 协议
            jzq.setFProtocolCode(protocolCode);
            //-- 版本号
            jzq.setFVer(Const._JZQVER);
            //-- ECU-ID
            jzq.setFAddrCode(meterEcuId);
            //-- 公司代码[3 bytes]


            //厂家代码以A开头：末两位十六进制直接使用
            sTmp = factoryCode;
            // For codes starting with "A", the last two characters are parsed as hex and
            // re-emitted as two uppercase hex digits plus "FFFF". Example: "A1B" becomes 27, then
            // "1B", then "1BFFFF".
            if (StringHelper.left(sTmp, 1).equals("A")) {
                Integer i = Integer.parseInt(StringHelper.rightStr(sTmp, 2), 16);
                sTmp = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
                sTmp = sTmp.toUpperCase() + "FFFF";
            }

            //厂家代码以W开头：末两位十六进制加96
            else if (StringHelper.left(sTmp, 1).equals("W")) {
                // For codes starting with "W", 96 is added before formatting. Example: "W05"
                // becomes 101, then "65", then "65FFFF". For "WA0", 160 + 96 = 256 gives "100",
                // and keeping two digits leaves "00FFFF".
                Integer i = Integer.parseInt(StringHelper.rightStr(sTmp, 2), 16);
                i = i + 96;
                sTmp = StringHelper.rightStr("00" + Integer.toHexString(i), 2);
                sTmp = sTmp.toUpperCase() + "FFFF";
            }
            // A factoryCode with any other first letter is used unchanged as the company code.
            String trueFactoryCode = sTmp;
            jzq.setFCompanyCode(trueFactoryCode);

            //-- 密钥版本[1 byte]
            jzq.setFKeyVer(Const._KEYVER);
            //-- 传输方向
            jzq.setFTransWay("PC_SEND_GPRS");
            //-- 帧序列号 0:单帧[1 byte]
            jzq.setFSEQ("00");
            //-- 通讯序号
            jzq.setFSer(ser);
            // Every command shares this meter setup. The command code becomes the meter packet
            // type, and the address is zero-padded to 10 characters, so "12345" becomes
            // "0000012345".
            meter.setFSource_PointId(meterEcuId);
            meter.setFTx_Type(commandCode);
            meter.setFAddrcode(StringHelper.rightStr("0000000000" + meterEcuId, 10));
            meter.setFisEncrypt(true);


            // FData starts empty; only branches that carry a payload overwrite it before
            // BuildPacket.
            meter.setFData("");
            meter.setFCompanycode("FFFFFF");
            // This branch, HEARTBEAT and METER_CLOSESOCKET build a separate s_jzq marked
            // PC_ANSWER_GPRS with no meter packet inside; the jzq prepared above is not sent for
            // them.
            if ("REPLY_IOTMETER_AUTOREPORT".equals(commandCode)) { //0021 自动上报回复
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                JzqPacket s_jzq = new JzqPacket();
                s_jzq.setFAddrCode(meterEcuId);
                // Under "1.1.0" the frame address comes from rtuEcuId, which must then be present;
                // otherwise it stays meterEcuId.
                if ("1.1.0".equals(version)) {
                    s_jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                //-- RTU 协议
                s_jzq.setFProtocolCode(protocolCode);
                //-- AFN
                s_jzq.setFAFN("0021");
                //-- 帧序列号 0:单帧[1 byte]
                s_jzq.setFSEQ("00");
                //-- 通讯序号
                s_jzq.setFSer(ser);
                //-- 公司代码
                s_jzq.setFCompanyCode(trueFactoryCode);
                //-- 密钥版本[1 byte]
                s_jzq.setFKeyVer(Const._KEYVER);
                //-- 传输方向
                s_jzq.setFTransWay("PC_ANSWER_GPRS");


                s_jzq.setFData_count(1);
                s_jzq.setFData_per_len(8);

                // Payload is "7800" plus a 12-char timestamp: 16 hex chars, or 8 bytes. That gives
                // length "0008", sent little-endian as "0800" ahead of the payload.
                sTmp = "7800" + StringHelper.date2Str(new java.util.Date(), "yyMMddHHmmss");
                sTmp1 = StringHelper.rightStr("0000" + Integer.toHexString(sTmp.length() / 2), 4);
                sTmp = StringHelper.copy(sTmp1, 2, 2) + StringHelper.copy(sTmp1, 0, 2) + sTmp;


                s_jzq.setFData(sTmp);
                s_jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", s_jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();
            } else if ("HEARTBEAT".equals(commandCode)) { //0000 心跳包确认
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                JzqPacket s_jzq = new JzqPacket();
                s_jzq.setFAddrCode(meterEcuId);
                if ("1.1.0".equals(version)) {
                    s_jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }

                //-- RTU 协议
                s_jzq.setFProtocolCode(protocolCode);
                //-- AFN
                s_jzq.setFAFN("0000");
                //-- 帧序列号 0:单帧[1 byte]
                s_jzq.setFSEQ("00");
                //-- 通讯序号
                s_jzq.setFSer(ser);
                //-- 公司代码
                s_jzq.setFCompanyCode(trueFactoryCode);
                //-- 密钥版本[1 byte]
                s_jzq.setFKeyVer(Const._KEYVER);
                //-- 传输方向
                s_jzq.setFTransWay("PC_ANSWER_GPRS");

                s_jzq.setFData_count(1);

                // The heartbeat payload is the timestamp alone: 12 hex chars, or 6 bytes. The
                // length is padded to four characters ("0006") and then swapped to "0600".
                sTmp1 = StringHelper.date2Str(new java.util.Date(), "yyMMddHHmmss");
                Integer i = sTmp1.length() / 2;
                String sTmp2 = StringHelper.LeftPadCh(Integer.toHexString(i), "0", 4);

                sTmp2 = StringHelper.copy(sTmp2, 2, 2) + StringHelper.copy(sTmp2, 0, 2);
                s_jzq.setFData(sTmp2 + sTmp1);

                s_jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", s_jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("METER_CLOSESOCKET".equals(commandCode)) { //0021 断开连接
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                JzqPacket s_jzq = new JzqPacket();
                s_jzq.setFAddrCode(meterEcuId);
                if ("1.1.0".equals(version)) {
                    s_jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                //-- RTU 协议
                s_jzq.setFProtocolCode(protocolCode);
                //-- AFN
                s_jzq.setFAFN("0021");
                //-- 帧序列号 0:单帧[1 byte]
                s_jzq.setFSEQ("00");
                //-- 通讯序号
                s_jzq.setFSer(ser);
                //-- 公司代码
                s_jzq.setFCompanyCode(trueFactoryCode);
                //-- 密钥版本[1 byte]
                s_jzq.setFKeyVer(Const._KEYVER);
                //-- 传输方向
                s_jzq.setFTransWay("PC_ANSWER_GPRS");

                s_jzq.setFData_count(1);
                s_jzq.setFData_per_len(8);

                // Framed the same way as the auto-report reply, with "0000" in place of the
                // leading two bytes; the result is again an 8-byte payload.
                sTmp = "0000" + StringHelper.date2Str(new java.util.Date(), "yyMMddHHmmss");
                sTmp1 = StringHelper.rightStr("0000" + Integer.toHexString(sTmp.length() / 2), 4);
                sTmp = StringHelper.copy(sTmp1, 2, 2) + StringHelper.copy(sTmp1, 0, 2) + sTmp;


                s_jzq.setFData(sTmp);
                s_jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", s_jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_CHARGE".equals(commandCode)) { //4021 充值
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }

                // The 4021 branches send the jzq prepared above; under "1.1.0" its address is
                // replaced by rtuEcuId.
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");
//{"prepayMode":"2","priceVersion":"2012-12-12","price":"123.456","priceReg":"1","changePriceDate":"222","billCycle":"A04","billDate":" 070000","totalAmount":"300.124","totalMoney":"87.64","levelPriceParams":"11.11|22.22|33.33|44.44","levelAmountParams":"50.6|60.7|70.8"}
                String sJfMode = JSONObject.fromObject(inputJson).getString("priceMode");//1是自定义 3是阶梯
                String sfJe = "";
                if ("2".equals(JSONObject.fromObject(inputJson).getString("prepayMode"))) {
                    sfJe = "1";
                } else {
                    sfJe = "0";
                    sJfMode = "1";
                }

                meter.setJfMode(sJfMode);
                meter.setSf_je(sfJe);

                // Volume mode sends price "9999" and the total from totalAmount. Money mode with a
                // price mode other than "1" or "3" sets neither a price nor a total here.
                if (sfJe.equals("0")) {
                    meter.setJg1("9999");
                    BigDecimal b1 = new BigDecimal(JSONObject.fromObject(inputJson).getString("totalAmount"));
                    meter.setZg(b1.toString());
                } else if (sJfMode.equals("1")) {
                    // Price times 100 is truncated by intValue and padded to four digits: "3.456"
                    // becomes 345.6, then 345, then "0345". Only the last four digits are kept, so
                    // the price must stay under 100 to fit.
                    BigDecimal b1 = new BigDecimal(JSONObject.fromObject(inputJson).getString("price"));
                    b1 = b1.multiply(new BigDecimal("100"));
                    Integer a = b1.intValue();
                    meter.setJg1(StringHelper.rightStr("0000" + a, 4));

                    b1 = new BigDecimal(JSONObject.fromObject(inputJson).getString("totalMoney"));
                    meter.setZg(b1.toString());

                } else if (sJfMode.equals("3")) {
                    BigDecimal b1 = new BigDecimal(JSONObject.fromObject(inputJson).getString("totalMoney"));
                    meter.setZg(b1.toString());

                    // A separate MeterPacket with the same board model computes the ladder data
                    // from the pipe-separated price and amount lists; the result becomes this
                    // meter's FData.
                    MeterPacket tmpM = new MeterPacket();
                    tmpM.setFBoardXh(meter.getFBoardXh());
                    sTmp=tmpM.Calc_JtParams(JSONObject.fromObject(inputJson).getString("levelPriceParams"),JSONObject.fromObject(inputJson).getString("levelAmountParams"));
                    meter.setFData(sTmp);

                    //{"levelPriceParams":"11.11|22.22|33.33|44.44","levelAmountParams":"50.6|60.7|70.8"}
                    meter.setJsr(JSONObject.fromObject(inputJson).getString("billDate"));
                    meter.setPrice_ver(JSONObject.fromObject(inputJson).getString("priceVersion"));
                    String jszq = JSONObject.fromObject(inputJson).getString("billCycle");
                    // The letter is tested before uppercasing. The number after it is parsed as
                    // decimal and written in hex: "A12" becomes 12, then "c", then "AC". A
                    // lowercase "a04" matches neither branch and is only uppercased to "A04".
                    if (jszq.indexOf("A") >= 0) {
                        jszq = jszq.toUpperCase();
                        jszq = jszq.replaceAll("A", "");
                        jszq = Integer.toHexString(Integer.parseInt(jszq));
                        jszq = "A" + jszq;
                    } else if (jszq.indexOf("B") >= 0) {
                        jszq = jszq.toUpperCase();
                        jszq = jszq.replaceAll("B", "");
                        jszq = Integer.toHexString(Integer.parseInt(jszq));
                        jszq = "B" + jszq;
                    }
                    jszq = jszq.toUpperCase();

                    meter.setJszq(jszq);


                }

                // BuildPacket must follow all the setters. The payload is the 8-char serial plus
                // the meter packet, preceded by its byte length as two little-endian bytes: 60 hex
                // chars gives 30 bytes, "001e", then "1e00".
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                // The single record's length is computed after the prefix is added, so it includes
                // those two bytes: 60 payload chars give 32.
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();
            } else if ("WRITE_CHANGE_PRICE".equals(commandCode)) { //4021	写单价
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                // The price-change command uses the same 4021 framing as the charge command, but
                // without a total.
                jzq.setFAFN("4021");
                String sJfMode = JSONObject.fromObject(inputJson).getString("priceMode");//1是自定义 3是阶梯
                String sfJe = "";
                if ("2".equals(JSONObject.fromObject(inputJson).getString("prepayMode"))) {
                    sfJe = "1";
                } else {
                    sfJe = "0";
                    sJfMode = "1";
                }
                // changePriceDate is zero-padded to six characters, so "222" becomes "000222".
                String tjsj = JSONObject.fromObject(inputJson).getString("changePriceDate");
                // Only this branch calls setPrice_in_meter(1).
                meter.setPrice_in_meter(1);

                meter.setJfMode(sJfMode);
                if (null == tjsj) {
                    tjsj = "000000";
                }
                meter.setTjsj(StringHelper.rightStr("000000" + tjsj, 6));
                meter.setSf_je(sfJe);

                if (sfJe.equals("0")) {
                    meter.setJg1("9999");
                } else if (sJfMode.equals("1")) {
                    BigDecimal b1 = new BigDecimal(JSONObject.fromObject(inputJson).getString("price"));
                    b1 = b1.multiply(new BigDecimal("100"));
                    Integer a = b1.intValue();
                    meter.setJg1(StringHelper.rightStr("0000" + a, 4));
                    meter.setJsr(JSONObject.fromObject(inputJson).getString("billDate"));
                    meter.setPrice_ver(JSONObject.fromObject(inputJson).getString("priceVersion"));
                } else if (sJfMode.equals("3")) {
                    MeterPacket tmpM = new MeterPacket();
                    tmpM.setFBoardXh(meter.getFBoardXh());

                    sTmp=tmpM.Calc_JtParams(JSONObject.fromObject(inputJson).getString("levelPriceParams"),JSONObject.fromObject(inputJson).getString("levelAmountParams"));

                    meter.setFData(sTmp);


                    meter.setJsr(JSONObject.fromObject(inputJson).getString("billDate"));
                    meter.setPrice_ver(JSONObject.fromObject(inputJson).getString("priceVersion"));
                    String jszq = JSONObject.fromObject(inputJson).getString("billCycle");
                    if (jszq.indexOf("A") >= 0) {
                        jszq = jszq.toUpperCase();
                        jszq = jszq.replaceAll("A", "");
                        jszq = Integer.toHexString(Integer.parseInt(jszq));
                        jszq = "A" + jszq;
                    } else if (jszq.indexOf("B") >= 0) {
                        jszq = jszq.toUpperCase();
                        jszq = jszq.replaceAll("B", "");
                        jszq = Integer.toHexString(Integer.parseInt(jszq));
                        jszq = "B" + jszq;
                    }
                    jszq = jszq.toUpperCase();
                    meter.setJszq(jszq);
                }

                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("READ_METER_BASIC_INFO".equals(commandCode)) { //4021	读表基本信息
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");
                // No extra fields are set: the packet content comes from the common setup, with
                // FTx_Type set to the command code and FData left empty.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("READ_LEVEL_PARAMS".equals(commandCode)) {
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");
                // Framed exactly like the basic-info read; only the meter packet type differs.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_LEVEL_AMOUNT".equals(commandCode)) {
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // levelAmount is passed to the meter packet as raw text; MeterPacket handles any
                // formatting.
                meter.setLevelAmount(JSONObject.fromObject(inputJson).getString("levelAmount"));

                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_IOTMETER_AUTOREPORT".equals(commandCode)) { //4023 配置表具自动上报

                /*输入参数：
                cycleMode: second/minute/hour/day/week/month 周期模式
                cycleFrequency: 周期
                beginTime: 起始时间，取后12位 yyMMddHHmmss
                */
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                String sClock = "";//抄表时钟数据
                // All three keys are required. Apart from the second mode, a clock entry is a mode
                // tag, the frequency as one hex byte and the last 12 characters of beginTime.
                String s1 = JSONObject.fromObject(inputJson).getString("cycleMode");
                String s2 = JSONObject.fromObject(inputJson).getString("cycleFrequency");
                String s3 = JSONObject.fromObject(inputJson).getString("beginTime");

                // Second mode ignores cycleFrequency and beginTime and uses a fixed tail. An
                // unknown cycleMode leaves sClock empty before the count byte is added.
                if (s1.equals("second")) {  //秒时钟数据排抄
                    sClock = sClock + "20";
                    sClock = sClock + "FFFFFFFFF0";

                } else if (s1.equals("minute")) {
                    sClock = sClock + "30";
                    // Frequency "15" becomes "f", padded to "0f". A value above 255 produces three
                    // hex digits, of which only the last two are kept.
                    sClock = sClock + StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(s2)), 2) + StringHelper.rightStr(s3, 12);

                } else if (s1.equals("hour")) { //每周期几小时抄一次
                    sClock = sClock + "50";
                    sClock = sClock + StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(s2)), 2) + StringHelper.rightStr(s3, 12);

                } else if (s1.equals("day")) { //每周期几天抄一次
                    sClock = sClock + "60";
                    sClock = sClock + StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(s2)), 2) + StringHelper.rightStr(s3, 12);

                } else if (s1.equals("week")) {

                    // Rebuilds the last 12 characters as "20yy-MM-dd HH:mm:ss" so the weekday of
                    // beginTime can be computed. If parsing fails, date stays null and setTime
                    // throws, ending in 9999.
                    sTmp = JSONObject.fromObject(inputJson).getString("beginTime");
                    sTmp = StringHelper.rightStr(sTmp, 12);
                    sTmp = "20" + StringHelper.copy(sTmp, 0, 2) + "-" + StringHelper.copy(sTmp, 2, 2) + "-" + StringHelper.copy(sTmp, 4, 2) + " " + StringHelper.copy(sTmp, 6, 2) + ":" + StringHelper.copy(sTmp, 8, 2) + ":" + StringHelper.copy(sTmp, 10, 2);
                    SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = null;
                    try {
                        date = dfs.parse(sTmp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    // Field 7 is Calendar.DAY_OF_WEEK, with Sunday as 1 through Saturday as 7. The
                    // tag becomes "7" followed by 0 for Sunday through 6 for Saturday.
                    int weekday = c.get(7);

                    sClock = sClock + "7" + (weekday - 1);
                    sClock = sClock + StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(s2)), 2) + StringHelper.rightStr(s3, 12);

                } else if (s1.equals("month")) {
                    sClock = sClock + "80";
                    sClock = sClock + StringHelper.rightStr("00" + Integer.toHexString(Integer.parseInt(s2)), 2) + StringHelper.rightStr(s3, 12);
                }


                // Prepends "01" as the clock count, and a trailing "00" is appended next. A minute
                // entry gives "01" + "30" + "0f" + 12 chars + "00": 20 hex chars, or 10 bytes, so
                // the prefix is "0a00".
                sClock = StringHelper.rightStr("00" + Integer.toHexString(1), 2) + sClock; //一个抄表时钟

                sClock = sClock + "00";
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(sClock.length() / 2), 4);
                sClock = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + sClock;



                // The first embedded packet reuses the common meter object but overrides its type,
                // address and source point; its data is the current yyMMddHHmmss.
                meter.setFTx_Type("READ_METER_BASIC_INFO");
                meter.setFAddrcode("AAAAAAAAAA");
                meter.setFSource_PointId("5566778899");
                meter.setFisEncrypt(true);

                meter.setFData(StringHelper.date2Str(new java.util.Date(), "yyMMddHHmmss"));
                meter.BuildPacket();

                String s = meter.getFPacket();
                // The length prefix counts the packet bytes plus 2 for the "0002" that follows. A
                // 20-byte packet gives 22, then "0016", then "1600".
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2 + 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + "0002" + s;

                s = sClock + s;
                // The second embedded packet reuses the same meter object, so each field it needs
                // is set again before the second BuildPacket.
                meter.setFTx_Type("METER57");
                meter.setFAddrcode("AAAAAAAAAA");
                meter.setFSource_PointId("5566778899");
                meter.setFisEncrypt(true);

                meter.setFData(StringHelper.date2Str(new java.util.Date(), "yyMMddHHmmss"));
                meter.BuildPacket();


                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(meter.getFPacket().length() / 2 + 2), 4);
                sTmp = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + "0002" + meter.getFPacket();

                s = s + sTmp;

                // The frame holds three records: the clock block and the two meter packets.
                // Per-record length is the total byte count divided by 3 with integer division.
                Integer Data_count = 3;
                jzq.setFData(s);
                Integer Data_per_len = s.length() / Data_count / 2;//每条数据的字节数
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);//有多少条数据
                // This setter replaces the 4021 set earlier in this branch, so the frame is built
                // with 4023.
                jzq.setFAFN("4023");
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("READY_CLOSE_VALVE".equals(commandCode)) { //预关阀
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // Pre-close carries no extra fields; only the packet type from the common setup
                // distinguishes it.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("CLOSE_VALVE".equals(commandCode)) { //关阀
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // Close valve is framed the same way, again with no fields beyond the common
                // setup.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("OPEN_VALVE".equals(commandCode)) { //开阀
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // Open valve has no fields of its own either; its type comes from the common
                // setup.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_METER_RUNTIME_PARAMS".equals(commandCode)) {
                //写表运行参数
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // The four runtime parameters are required request keys and are passed to the
                // meter packet as text.
                meter.setXg(JSONObject.fromObject(inputJson).getString("xg"));
                meter.setTs(JSONObject.fromObject(inputJson).getString("ts"));
                meter.setBj(JSONObject.fromObject(inputJson).getString("bj"));
                meter.setTz(JSONObject.fromObject(inputJson).getString("tz"));

                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_IP_AND_PORT".equals(commandCode)) { //写主站IP和端口
                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // Host and port are joined with a colon into FData; MeterPacket encodes this text
                // when it builds the packet.
                meter.setFData(JSONObject.fromObject(inputJson).getString("ip") + ":" + JSONObject.fromObject(inputJson).getString("port"));
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("WRITE_METER_TO_ZERO".equals(commandCode)) {

                if (!"1.0.0".equals(version) && !"1.1.0".equals(version)) {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                }
                jzq.setFAFN("4021");

                // Zeroing sends no extra fields; the meter packet type alone selects the
                // operation.
                meter.BuildPacket();

                String s = jzq.getFSer() + meter.getFPacket();
                sTmp = StringHelper.rightStr("0000" + Integer.toHexString(s.length() / 2), 4);
                s = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2) + s;
                Integer Data_count = 1;
                Integer Data_per_len = s.length() / Data_count / 2;
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();
                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();

            } else if ("UPDATE_RTU_METERS".equals(commandCode)) { //2010	管理表具

                // Unlike the other commands, this one accepts only "1.1.0", and rtuEcuId is
                // mandatory.
                if ("1.1.0".equals(version)) {
                    jzq.setFAddrCode(JSONObject.fromObject(inputJson).getString("rtuEcuId"));
                } else {
                    errlog.error("版本号错误：" + inputJson);
                    JSONObject errObj = new JSONObject();
                    errObj.put("resultCode", "8007");
                    errObj.put("resultMsg", "版本号错误");
                    return errObj.toString();
                }
                jzq.setFAFN("2010"); //管理表具信息的控制码

                Integer Data_count = 0;
                Integer Data_per_len = 0;
                // Quotes are stripped and a trailing comma is added so the loop also catches the
                // last id. "'123','4567'" yields two records, "05000000000123" and
                // "05000000004567". An empty list yields one all-zero id.
                sTmp = JSONObject.fromObject(inputJson).getString("manageMeters");
                sTmp = sTmp.replaceAll("'", "") + ",";
                String s = "";
                String s1 = "";


                while (sTmp.indexOf(",") != -1) {
                    Integer i = sTmp.indexOf(",");
                    s1 = sTmp.substring(0, i);
                    s1 = StringHelper.rightStr("0000000000" + s1, 10); //表具编号
                    Data_count = Data_count + 1;
                    s = s + "0500" + s1;
                    sTmp = StringHelper.rightStr(sTmp, sTmp.length() - i - 1);
                }

                // This frame has no length prefix, and its per-record length stays 0; only the
                // record count reflects the list size.
                jzq.setFData(s);
                jzq.setFData_per_len(Data_per_len);
                jzq.setFData_count(Data_count);
                jzq.BuildPacket();

                JSONObject outputJsonObj = new JSONObject();
                outputJsonObj.put("resultCode", "0000");
                outputJsonObj.put("resultMsg", "操作成功");
                outputJsonObj.put("meterMsg", jzq.getFPacket());
                outputJsonObj.put("version", version);
                return outputJsonObj.toString();
            } else {
                // Reached only after the protocol check, so a wrong protocol code is reported as
                // 8004 before an unknown command is reported as 9003.
                errlog.error("命令码错误：" + inputJson);
                JSONObject errObj = new JSONObject();
                errObj.put("resultCode", "9003");
                errObj.put("resultMsg", "命令码错误");
                return errObj.toString();
            }
        } catch (Exception e) {
            // Any exception thrown while building, including a missing key or a number-format
            // error, is logged by class and message and answered with 9999.
            Logger log1 = LoggerHelper.getLoggerByName("程序错误");
            log1.error("analyzePacket：" + e.getClass() + " " + e.getMessage());
            JSONObject errObj = new JSONObject();
            errObj.put("resultCode", "9999");
            errObj.put("resultMsg", "服务器内部错误");
            return errObj.toString();
        }
    }
}
