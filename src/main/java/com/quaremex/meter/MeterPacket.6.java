package com.quaremex.meter;

public class MeterPacket{

	private String sf_nb;

	private String jin_kou_ya_li;
	private String chu_kou_ya_li;
	private String jin_kou_wen_du;
	private String chu_kou_wen_du;
	private String read_meter_time;
	private String imei;
    private Integer sf_iot=1;
	private String FData_decrypt;
	private String hardVer;
	private String softVer;

	private String detectInsidePower1;
	private String detectInsidePower2;
	private String detectOutsidePower1;
	private String detectOutsidePower2;


	private String bootVer;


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
    private String signalpower;


    public static void main(String args[]) {
        MeterPacket packet=new  MeterPacket();
        packet.setFBoardXh("A44");
        packet.setFPacket_SysKey("CBAED4CF");
        packet.setFPacket("B7122180670209441006180944100683A408000A10010019040400000A0003E80000000240010019040300000A0003E80000000240010019040200000A0003E80000000240010019040100000A0003E80000000240010019033100000A0003E80000000240010019033000000A0003E80000000240010019032900000A0003E80000000240010019032800000A0003E80000000240010019032700000A0003E80000000240010019032600000A0003E80000000240313A62");
		  Integer st=packet.CheckPacketRight();
		  if(st==0)
			{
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
