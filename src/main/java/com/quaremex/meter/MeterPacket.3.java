package com.quaremex.meter;

import com.quaremex.utils.StringHelper;

import java.math.BigDecimal;

public class MeterPacket {

	String FBoardXh;
	String tjsj;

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

	
	/**
	 * 阶梯计价参数,传入四阶梯的价格参数，使用@分割
	 */
	public String Calc_JtParams(String price2, String price1jzl) {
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
	
	// 原Calc_JtParams
	public String Calc_JtParams_backup(String price2, String price1jzl) {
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

}
