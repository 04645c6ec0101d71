package com.quaremex.meter;

import com.quaremex.utils.StringHelper;
import java.text.DecimalFormat;

/**
 * Meter packet fields and the routine that decodes received meter data into
 * those fields and the command log.
 */
public class MeterPacket {
    String cmdDetail = "";
    String FBoardXh;
    String FData;
    String FProtocolCode;
    String FData_T_B7;
    String FData_T_B6;
    String FData_T_B5;
    String FData_T_B43210;
    String status_attack;
    String status_door;
    String status_power;

    String jbs;
    String zy;
    String zg;
    String rPrice;
    String jg1, jg2, jg3, jg4;
    String ql1, ql2, ql3, ql4;
    String jszq, jsr;
    String xhqd;
    private String xg, ts, bj, tz;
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
    private Integer gfts1;
    private Integer gfts2;
    private Integer gfts3;
    private Integer gfts4;
    private String jtje1, jtje2, jtje3, jtje4;
    private String sf_yff, sf_je, sf_jtqj, sf_nb;
    private String iccid;
    private String imei;
    private Integer sf_iot = 1;
    private String hardVer;
    private String softVer;
    private String bootVer;
    private String detectInsidePower1;
    private String detectInsidePower2;
    private String detectOutsidePower1;
    private String detectOutsidePower2;
    private String cellid;
    private String pci;
    private String signalpower;
    private String snr;

    public Integer decodePacketToData() {
        DecimalFormat df = new DecimalFormat(".000");

        if (FProtocolCode.equals("HTDLNB1.0")) {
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
                        // 本协议只解析读数据回应帧中的基本表信息，其余功能码不取数据
                        if ("00011".equals(FData_T_B43210))// 读数据回应帧
                        {
                            sTmp = StringHelper.left(FData, 2);// 数据长度
                            FData = StringHelper.rightStr(FData, FData.length() - 2);
                            Integer Data_per_len = Integer.parseInt(sTmp, 16);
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
                                if ((t3 & 8) == 8) {
                                    status_attack += "|燃气泄漏";
                                }
                                if ((t3 & 0x10) == 0x10) {
                                    status_attack += "|计数器坏";
                                }
                                if ((t2 & 8) == 8) {
                                    status_attack += "|基表故障";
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
                                if (!FBoardXh.equals("A35") && !FBoardXh.equals("A18") && !FBoardXh.equals("A1A")) {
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
                                String backup_dqyl = StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2);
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
                                if (FBoardXh.equals("A48")) {
                                    Integer i = Integer
                                            .parseInt(StringHelper.copy(sTmp, 2, 2) + StringHelper.copy(sTmp, 0, 2), 16);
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
                        }
                    }
                }
            }
        } else if (FProtocolCode.equals("CQCT2.0")) {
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

                            sTmp = StringHelper.left(sData, 4);// 数据标识
                            sData = StringHelper.rightStr(sData, sData.length() - 4);
                            if ("0652".equals(sTmp)) {
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);
                                sTmp = StringHelper.left(sData, 2);
                                sData = StringHelper.rightStr(sData, sData.length() - 2);// 数据长度
                                Data_per_len = Integer.parseInt(sTmp, 16);
                                sTmp = StringHelper.left(sData, Data_per_len * 2);// iccid
                                String sXHQD = StringHelper.rightStr(sData, 2);// 信号强度
                                Integer i = Integer.parseInt(sXHQD, 16);
                                xhqd = i.toString();
                                cmdDetail += ",读信号强度";
                                sTmp1 = "";
                                for (i = 0; i <= sTmp.length() / 2 - 1; i++) {
                                    Integer i1 = Integer.parseInt(StringHelper.copy(sTmp, 2 * i, 2), 16);
                                    sTmp1 += StringHelper.toASCII(i1).trim();
                                }
                                iccid = sTmp1;
                                cmdDetail += ",读ICCID";
                            } else if ("07E0".equals(sTmp))// 读表网络信息
                            {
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
                                if (StringHelper.copy(sBin, 1, 1).equals("0")) {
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
                                if (StringHelper.copy(sBin, 1, 1).equals("0")) {
                                    i = Integer.parseInt(sTmp, 16);
                                    snr = i.toString();
                                } else {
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
                                if (sData.length() != 96 && !"3EFD3FF080".equals(StringHelper.left(sData, 10))) {
                                    if (sData.length() == 58 || "3EFD3FF081".equals(StringHelper.left(sData, 10))) {
                                        System.out.println("电表数据格式（示例厂商整理）");
                                        sTmp = StringHelper.left(sData, 10);
                                        sData = StringHelper.rightStr(sData, sData.length() - 10);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
                                        sTmp = StringHelper.left(sData, 6);
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        sTmp = StringHelper.left(sData, 8);
                                        sData = StringHelper.rightStr(sData, sData.length() - 8);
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
                                        if (!FBoardXh.equals("A03")) {
                                            if ((t3 & 8) == 8) {
                                                status_attack += "|燃气泄漏";
                                            }
                                            if ((t3 & 0x10) == 0x10) {
                                                status_attack += "|计数器坏";
                                            }
                                        }
                                        if ((t2 & 8) == 8) {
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
                                }
                            } else if (V == 0X18)// 读日结数据
                            {
                                cmdDetail += ",读日结数据";
                                if (sData.length() > 6) {
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);// 数据类型
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);

                                    Integer sjlx = Integer.parseInt(sTmp, 16);
                                    String sf_yff = "0";
                                    String sf_je = "0";
                                    String sf_jtqj = "0";
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 2);
                                    sData = StringHelper.rightStr(sData, sData.length() - 2);
                                    sTmp = StringHelper.left(sData, 6);// 结算周期
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);

                                    jszq = sTmp;
                                    sTmp = StringHelper.left(sData, 6);// 表读数
                                    sData = StringHelper.rightStr(sData, sData.length() - 6);
                                    Long long_i;
                                    double d;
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
                                        if (sTmp.equals("FFFFFFFF")) {
                                            zg = "0";
                                        } else {
                                            long_i = Long.parseLong(sTmp, 16);
                                            d = long_i / 10.0;
                                            zg = df.format(d);
                                        }
                                        sTmp = StringHelper.left(sData, 6);
                                        sData = StringHelper.rightStr(sData, sData.length() - 6);
                                        if (sTmp.equals("FFFFFFFF")) {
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
                                        if (!"9999".equals(sTmp)) {
                                            sf_je = "1";
                                            d = Float.parseFloat(rPrice) * Float.parseFloat(zy);
                                            zy = df.format(d);
                                        }
                                        if (sjlx == 0x30) {
                                            sf_jtqj = "1";
                                            sTmp = StringHelper.left(sData, 4);// 阶梯1的单价
                                            sData = StringHelper.rightStr(sData, sData.length() - 4);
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
                            } else if (V == 0X0d)// 单次退费
                            {
                                cmdDetail += ",单次退费";
                            } else if (V == 0X0a)// 单次充值
                            {
                                cmdDetail += ",单次充值";
                            } else if (V == 5)// 读配置状态
                            {
                                cmdDetail += ",读配置状态";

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
                                    sJSZQ = "每半年第" + Integer.valueOf(StringHelper.rightStr(sTmp, 1), 16);
                                } else if ("B".equals(StringHelper.left(sTmp, 1))) {
                                    sJSZQ = "每年第" + Integer.valueOf(StringHelper.rightStr(sTmp, 1), 16);
                                } else {
                                    sJSZQ = "按月结算";
                                }
                                sTmp = StringHelper.copy(sData, 40, 2);
                                jgver = Integer.valueOf(sTmp);
                                String sQL1, sQL2, sQL3, sQL4, sJG1, sJG2, sJG3, sJG4;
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
                                System.out.println(otherinfo);
                            } else if ("E806".equals(StringHelper.copy(sData, 0, 4)))// 读电源参数
                            {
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
                                sData = StringHelper.rightStr(sData, sData.length() - 4);
                                String s = sData;
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
}
