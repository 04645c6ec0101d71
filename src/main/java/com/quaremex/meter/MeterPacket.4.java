package com.quaremex.meter;

public class MeterPacket {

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
    private String sf_je;//当前金额
    private String sf_jtqj;

    private String vibration_updown;

    private String vibration_frontbehind;
    private String vibration_leftright;

    private String pressure_low;//气压下限
    private String pressure_high;//气压上限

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



}
