/*
 * Holds a set of meter values and device details as a plain mutable bean, where each private field
 * has one public getter and one public setter, and no method reads or changes any field but its
 * own. Callers fill an instance one field at a time through the setters and read values back
 * through the getters. The class does no parsing, conversion or validation, so each value keeps
 * whatever format the setter received. Every field is a String except sf_iot, an Integer. All
 * fields start as null except cmdDetail and imei, which start as the empty string, and sf_iot,
 * which starts at 1.
 */
package com.quaremex.meter;

/**
 * There is no synchronization and no field is volatile, so an instance written on one thread and
 * read on another needs the caller to provide the ordering.
 */
public class MeterData {
    /**
     * 命令执行情况
     */
    private String cmdDetail = "";
    /**
     * This field and the next three begin with a capital letter while their accessors use the
     * usual getX/setX form, so JavaBeans introspection names the properties boardXh, addrcode,
     * companycode and protocolCode, not the field names.
     */
    private String BoardXh;

    private String Addrcode;
    private String Companycode;

    private String ProtocolCode;//协议版本

    private String jfMode;//计费模式

    private String status_attack;  //攻击状态标志

    private String status_door;//开关门状态

    private String status_power;//通断电状态

    private String jbs;//表示数

    private String zy;

    private String zg;

    /**
     * Kept as text like every price and amount here; nothing in this class turns it into a number,
     * so rounding and units are decided by the code that calls the setter.
     */
    private String current_price;      //当前电价


    /**
     * The three groups of four (jg, jzl, jtje) line up by their suffix digit, so jg2, jzl2 and
     * jtje2 describe the same tier, yet the class keeps no link between them and a caller changing
     * one tier must set each of its fields itself.
     */
    private String jg1;//阶梯一电价

    private String jg2;//阶梯二电价

    private String jg3;//阶梯三电价

    private String jg4;//阶梯四电价

    private String jzl1;//阶梯一电量

    private String jzl2;//阶梯二电量

    private String jzl3;//阶梯三电量

    private String jzl4;//阶梯四电量

    private String jszq;//阶梯结算周期

    private String jsr;//阶梯结算日

    private String price_ver;//电价版本号

    private String tjsj;

    private String xhqd;//信号强度

    private String dqyl;//当前余量

    private String power_outside;//外接电源电压

    private String power_inside;//内部电源电压

    private String jtje1;//阶梯一金额

    private String jtje2;//阶梯二金额

    private String jtje3;//阶梯三金额

    private String jtje4;//阶梯四金额

    /**
     * This flag and the other sf_ fields except sf_iot are Strings, not booleans, so any text is
     * accepted and the meaning of each value is left to the callers.
     */
    private String sf_yff;//是否预付费

    private String sf_je;

    private String sf_jtqj;//是否阶梯

    private String iccid;

    /**
     * Boxed Integer with a default of 1, so it is non-null on a new object but can be set to null
     * later, unlike a primitive int.
     */
    private Integer sf_iot = 1;

    /**
     * Stored as plain text rather than a date type, so no format is enforced and comparing two
     * reading times means parsing them outside this class.
     */
    private String read_meter_time;//读表时间

    private String hardVer;

    private String softVer;

    private String bootVer;

    private String xg;

    private String ts;

    private String bj;

    private String tz;

    /**
     * The two queue fields are independent; setting maxTxQueueId1 leaves maxTxQueueId unchanged,
     * and neither is checked against txqueueId.
     */
    private String maxTxQueueId;

    private String maxTxQueueId1;

    /**
     * None of the numbered fields in this block is tied to another; each is written only by its
     * own setter, and no order or range between them is checked.
     */
    private String thirdDeviceId;
    private String detectInsidePower1;
    private String detectInsidePower2;
    private String detectOutsidePower1;
    private String detectOutsidePower2;
    private String maxjbs;
    private String maxssll;
    private String gfts1;
    private String gfts2;
    private String gfts3;
    private String gfts4;

    /**
     * Starts as "" like cmdDetail, so getImei on a fresh object returns an empty string and not
     * null.
     */
    private String imei = "";
    private String sf_nb;

    private String txqueueId;
    private String cellid;
    private String pci;
    private String snr;
    private String signalpower;

    /**
     * Returns "" for an object whose setter was never called, because of the field's initializer.
     */
    public String getCmdDetail() {
        return cmdDetail;
    }

    public void setCmdDetail(String cmdDetail) {
        this.cmdDetail = cmdDetail;
    }

    public String getBoardXh() {
        return BoardXh;
    }

    /**
     * Assigns without this. only because the parameter's lower-case first letter differs from the
     * field's; if the parameter were renamed to BoardXh, the line would assign the parameter to
     * itself and leave the field null.
     */
    public void setBoardXh(String boardXh) {
        BoardXh = boardXh;
    }

    public String getAddrcode() {
        return Addrcode;
    }

    /**
     * Same pattern as setBoardXh: the case difference between addrcode and Addrcode is all that
     * makes this assignment reach the field.
     */
    public void setAddrcode(String addrcode) {
        Addrcode = addrcode;
    }

    public String getCompanycode() {
        return Companycode;
    }

    /**
     * Depends on the same case difference, so the parameter name must stay distinct from
     * Companycode.
     */
    public void setCompanycode(String companycode) {
        Companycode = companycode;
    }

    public String getProtocolCode() {
        return ProtocolCode;
    }

    /**
     * Also relies on protocolCode differing in case from the field ProtocolCode for the assignment
     * to store the value.
     */
    public void setProtocolCode(String protocolCode) {
        ProtocolCode = protocolCode;
    }

    public String getJfMode() {
        return jfMode;
    }

    public void setJfMode(String jfMode) {
        this.jfMode = jfMode;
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

    public String getJbs() {
        return jbs;
    }

    public void setJbs(String jbs) {
        this.jbs = jbs;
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

    public String getJzl1() {
        return jzl1;
    }

    public void setJzl1(String jzl1) {
        this.jzl1 = jzl1;
    }

    public String getJzl2() {
        return jzl2;
    }

    public void setJzl2(String jzl2) {
        this.jzl2 = jzl2;
    }

    public String getJzl3() {
        return jzl3;
    }

    public void setJzl3(String jzl3) {
        this.jzl3 = jzl3;
    }

    public String getJzl4() {
        return jzl4;
    }

    public void setJzl4(String jzl4) {
        this.jzl4 = jzl4;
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

    public String getPrice_ver() {
        return price_ver;
    }

    public void setPrice_ver(String price_ver) {
        this.price_ver = price_ver;
    }

    public String getTjsj() {
        return tjsj;
    }

    public void setTjsj(String tjsj) {
        this.tjsj = tjsj;
    }

    public String getXhqd() {
        return xhqd;
    }

    public void setXhqd(String xhqd) {
        this.xhqd = xhqd;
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

    public String getJtje1() {
        return jtje1;
    }

    public void setJtje1(String jtje1) {
        this.jtje1 = jtje1;
    }

    public String getJtje2() {
        return jtje2;
    }

    public void setJtje2(String jtje2) {
        this.jtje2 = jtje2;
    }

    public String getJtje3() {
        return jtje3;
    }

    public void setJtje3(String jtje3) {
        this.jtje3 = jtje3;
    }

    public String getJtje4() {
        return jtje4;
    }

    public void setJtje4(String jtje4) {
        this.jtje4 = jtje4;
    }

    public String getSf_yff() {
        return sf_yff;
    }

    public void setSf_yff(String sf_yff) {
        this.sf_yff = sf_yff;
    }

    public String getSf_je() {
        return sf_je;
    }

    public void setSf_je(String sf_je) {
        this.sf_je = sf_je;
    }

    public String getSf_jtqj() {
        return sf_jtqj;
    }

    public void setSf_jtqj(String sf_jtqj) {
        this.sf_jtqj = sf_jtqj;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Returns the boxed value as stored; after setSf_iot(null) this is null, and a caller that
     * unboxes it to int then gets a NullPointerException.
     */
    public Integer getSf_iot() {
        return sf_iot;
    }

    /**
     * Replaces the default of 1 with whatever is passed, including null, with no range check.
     */
    public void setSf_iot(Integer sf_iot) {
        this.sf_iot = sf_iot;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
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

    public String getMaxTxQueueId() {
        return maxTxQueueId;
    }

    public void setMaxTxQueueId(String maxTxQueueId) {
        this.maxTxQueueId = maxTxQueueId;
    }

    public String getMaxTxQueueId1() {
        return maxTxQueueId1;
    }

    public void setMaxTxQueueId1(String maxTxQueueId1) {
        this.maxTxQueueId1 = maxTxQueueId1;
    }

    public String getThirdDeviceId() {
        return thirdDeviceId;
    }

    public void setThirdDeviceId(String thirdDeviceId) {
        this.thirdDeviceId = thirdDeviceId;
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

    public String getGfts1() {
        return gfts1;
    }

    public void setGfts1(String gfts1) {
        this.gfts1 = gfts1;
    }

    public String getGfts2() {
        return gfts2;
    }

    public void setGfts2(String gfts2) {
        this.gfts2 = gfts2;
    }

    public String getGfts3() {
        return gfts3;
    }

    public void setGfts3(String gfts3) {
        this.gfts3 = gfts3;
    }

    public String getGfts4() {
        return gfts4;
    }

    public void setGfts4(String gfts4) {
        this.gfts4 = gfts4;
    }

    public String getBootVer() {
        return bootVer;
    }

    public void setBootVer(String bootVer) {
        this.bootVer = bootVer;
    }

    /**
     * Gives "" until setImei is called, so callers may test emptiness without a null check unless
     * null was set.
     */
    public String getImei() {
        return imei;
    }

    /**
     * Overwrites the empty-string default; passing null makes every later getImei return null.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSf_nb() {
        return sf_nb;
    }

    public void setSf_nb(String sf_nb) {
        this.sf_nb = sf_nb;
    }

    /**
     * A separate property from maxTxQueueId and maxTxQueueId1, despite the similar name; the three
     * are stored and returned independently.
     */
    public String getTxqueueId() {
        return txqueueId;
    }

    public void setTxqueueId(String txqueueId) {
        this.txqueueId = txqueueId;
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

    public String getSignalpower() {
        return signalpower;
    }

    /**
     * Like every setter here, stores the given reference as is, null included, and returns
     * nothing, so calls cannot be chained.
     */
    public void setSignalpower(String signalpower) {
        this.signalpower = signalpower;
    }
}
