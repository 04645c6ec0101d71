/*
 * Converts between strings, Date and Timestamp values and computes calendar ranges, all through
 * static methods built on the default-zone Calendar and SimpleDateFormat. Most shifting goes
 * through two cores: forwordTimestamp(Calendar, ...) moves a moment back by a count of units and
 * keeps its finer fields, while convertTimestamp moves it back and then truncates it to the start
 * of that unit (year, Monday-based week, month, day, hour, minute). A positive count moves into
 * the past and a negative count into the future. formatToDate and formatToString first reduce
 * free-form date text to a digit code read as yyyyMMddHHmmss, then hand it to SimpleDateFormat.
 * Parse and format failures are mostly printed and turned into null rather than thrown.
 */
package com.quaremex.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * 时间工具，包含各种时间格式转换，范围查询
 * 
 * 
 */
public class DateHelper {

	/**
	 * Pattern with milliseconds; str2Date falls back to it when no format is given, and
	 * timestamp2Str and str2Timestamp always use it.
	 */
	private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	
	/**
	 * 一天的毫秒数
	 */
	public static final long DAY_LEN = 24*60*60*1000;

	/**
	 * 根据年月日时分，转换时间yyyy-MM-dd HH:mm,本函数主要是为解决查询中，查询条件最小单位为分钟的查询，需精确到分
	 * 
	 * @param str
	 * @return 返回0秒
	 */
	public static Timestamp getformatTimestamp(String str) {
		// This pattern has no seconds, so "2017-03-26 08:15" gives 08:15:00.000; blank input gives
		// null, and unparsable text is printed and also gives null.
		return formatToTimestamp(str, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 格式化返回日期描述yyyyMMdd
	 * @param source 字符串类型
	 * @param timeType 缺省utl:day
	 * @param forwordLen 缺省为当前：0
	 * @return
	 */
	public static String getFormatDayCodeStr(String source, String timeType,int forwordLen){
		return getFormatStr(source, timeType, forwordLen,"yyyyMMdd");
	}
	
	/**
	 * 格式化日期
	 * @param source 字符串类型
	 * @param timeType 缺省utl:day
	 * @param forwordLen 缺省为当前：0
	 * @param format 格式化日期格式
	 * @return
	 */
	public static String getFormatStr(String source, String timeType,int forwordLen,String format){
		// formatToDate reduces the string to a digit code first; a null or blank source flows
		// through forwordTimestamp and parseDate as null, so the result is null.
		return getFormatStr(formatToDate(source),timeType, forwordLen, format);
	}
	
	/**
	 * 格式化日期
	 * @param source Date类型
	 * @param timeType 缺省utl:day
	 * @param forwordLen 缺省为当前：0
	 * @param format 格式化日期格式
	 * @return
	 */
	public static String getFormatStr(Date source,String timeType,int forwordLen,String format){
		 // Shifts back while keeping the time of day, then formats; for example 2017-03-26 with
		 // "day", 1 and yyyyMMdd gives 20170325.
		 Timestamp dst = DateHelper.forwordTimestamp(source, timeType, forwordLen);
		 return DateHelper.parseDate(dst, format);
	}
	
	/**
	 * 返回当前日期时间
	 * @return
	 */
	public static Timestamp getCurrentTime(){
		Date date = new Date();
		return new Timestamp(date.getTime());
	}
	
	/**
	 * 获得两个日期间的天数
	 * @param src 当前时间
	 * @param dst 历史时间
	 * @return
	 */
	public static int daysBetween(Date src, Date dst) {
		// When the helper check on the two dates fails, 0 is returned instead of a count.
		if(!ObjectHelper.isNotEmptyValue(src, dst)){
			return 0;
		}
		// Both dates are truncated to local midnight first, so the time of day never affects the
		// count; the absolute value at the end makes argument order irrelevant.
		Timestamp dst1 = DateHelper.changeTimestamp(dst, "day",0);
		Timestamp src1 = DateHelper.changeTimestamp(src, "day",0);
		// Divides each midnight into whole days since the epoch; for example 2017-03-26 15:00 and
		// 2017-03-24 01:00 become midnights two days apart and give 2.
		Long value = (src1.getTime()/DAY_LEN) -  (dst1.getTime()/DAY_LEN);

		return Math.abs(value.intValue());
	}
	
	/**
	 * 获得两个日期间的天数
	 * @param src 当前时间
	 * @param dst 历史时间
	 * @return
	 */
	public static int daysBetween(String src, String dst) {
		return daysBetween(formatToDate(src),formatToDate(dst));
	}
	
	
	/**
	 * 获得两个日期间的秒数
	 * @param src 当前时间
	 * @param dst 历史时间
	 * @return
	 */
	public static long secondBetween(Date src, Date dst) {
		// Computes dst minus src with no null check, so a null argument throws
		// NullPointerException.
		long diff = dst.getTime()-src.getTime();
    	long diffSeconds = diff / 1000 % 60;   
	    long diffMinutes = diff / (60 * 1000) % 60;   
	    long diffHours = diff / (60 * 60 * 1000) % 24;   
	    long diffDays = diff / (24 * 60 * 60 * 1000);
		// Splitting into days, hours, minutes and seconds and adding them back gives the same
		// total as diff / 1000, truncated toward zero and negative when dst is earlier; for
		// example a gap of 90061500 ms returns 90061.
		return diffDays*24*60*60+diffHours*60*60+diffMinutes*60+diffSeconds;
	}
	
	/**
	 * 将String型转换为对应的Timestamp类型
	 * 
	 * @param source
	 * @param format
	 * @return
	 */
	public static Timestamp formatToTimestamp(String source, String format) {
		Timestamp target = null;
		try {
			// Returns null for null or blank input before any pattern is built.
			if(source == null || "".equals(source.trim())){
				return null;
			}
			SimpleDateFormat dateFormat = new SimpleDateFormat(format);
			// A ParseException skips this assignment, so the method returns null for unparsable
			// text.
			target = new Timestamp(dateFormat.parse(source).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return target;
	}

	/**
	 * 按照规定的日期格式显示，获得向前推移的时间，返回Timestamp
	 * 
	 * @param source
	 * @param format
	 * @param timeType
	 *            : "year",forwordLen 向前（负值：向后）移几年 "week", 向前（负值：向后）移几周
	 *            "month",向前（负值：向后）几个月, "day",向前（负值：向后）几天 向前（负值：向后）几小时 "
	 *            minute",向前（负值：向后）几分钟 "second",向前（负值：向后）几秒钟
	 * @param forwordLen
	 * @return
	 */
	public static Timestamp formatToTimestamp(String source, String format,
								String timeType, int forwordLen) {
		
		// A null from parsing passes through forwordTimestamp as null.
		Timestamp target = formatToTimestamp(source,format);
		
		return forwordTimestamp(target, timeType, forwordLen);
	}
	// 返回时间段的最后时刻（下一段起点加1秒）："week",向前（负值：向后）移几周 "month",向前（负值：向后）几个月 , "day",向前（负值：向后）几天
		// 向前（负值：向后）几小时 " minute",向前（负值：向后）几分钟
	public static Timestamp getLastTimestamp(String source, String timeType){
		// forwordLen 0 selects the last second of the period that contains source.
		return getLastTimestamp(source,timeType,0);
	}

	public static Timestamp getLastTimestamp(String source, String timeType,int forwordLen) {
		
		// formatToDate reads the free-form string as a digit code; a null result makes both
		// changeTimestamp calls return null.
		Timestamp target = formatToDate(source);
		
		// Moving back by forwordLen-1 truncates to the start of the following period; for example
		// 2017-03-26 10:20 with "day", 0 becomes 2017-03-27 00:00:00.
		target = changeTimestamp(target, timeType, forwordLen-1);
		
		// Subtracting one second from that start gives the last second of the wanted period,
		// 2017-03-26 23:59:59 in the example.
		return changeTimestamp(target,"second",1);
	}
	
	public static Timestamp getLastTimestamp(Timestamp source, String timeType){
		return getLastTimestamp(source,timeType,0);
	}

	public static Timestamp getLastTimestamp(Timestamp source, String timeType,int forwordLen) {
		
		// Uses the same two steps as the String overload; with "month", 0 on 2017-02-10, the first
		// step gives 2017-03-01 00:00:00 and the second gives 2017-02-28 23:59:59.
		source = changeTimestamp(source, timeType, forwordLen-1);
		
		return changeTimestamp(source,"second",1);
	}
	
	/**
	 * 按照规定的日期格式显示，获得向前推移的时间，返回Timestamp
	 * @param source
	 * @param timeType
	 * @param forwordLen
	 * @return
	 */
	public static Timestamp changeTimestamp(Date source,String timeType,int forwordLen){
		// Copies the moment into a default-zone Calendar and truncates it through
		// convertTimestamp; a null source gives null.
		if(source != null){
			Calendar targetCal = Calendar.getInstance();
			targetCal.setTime(source);
			return convertTimestamp(targetCal,timeType,forwordLen);
		}
		return null;
	}
	
	public static Timestamp forwordTimestamp(Date source,String timeType,int forwordLen){
		if(source != null){
			Calendar targetCal = Calendar.getInstance();
			targetCal.setTime(source);
			// Unlike changeTimestamp, the time of day and the milliseconds are kept.
			return forwordTimestamp(targetCal, timeType, forwordLen);
		}
		return null;
	}
	public static Timestamp forwordTimestamp(String timeType,int forwordLen){
			// Shifts from the current moment.
			Calendar targetCal = Calendar.getInstance();
			return forwordTimestamp(targetCal, timeType, forwordLen);
	}
	
	/**
	 * 将日期型转为指定格式的String类型
	 * 
	 * @param source
	 * @param format
	 * @return
	 */
	public static String parseDate(Date source, String format) {
		String target = null;
		try {
			// A null source gives null; an invalid pattern throws from the SimpleDateFormat
			// constructor, which is printed and also gives null.
			if(source != null){
				SimpleDateFormat dateFormat = new SimpleDateFormat(format);
				target = dateFormat.format(source);	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return target;
	}
	
	/**
	 * 将日期转为默认的日期显示格式yyyy-MM-dd HH:mm
	 * 
	 * @param source
	 * @return
	 */
	public static String getParseDate(Date source) {
		return parseDate(source,"yyyy-MM-dd HH:mm");		
	}

	// 向前 "year",向前（负值：向后）移几年 "week",向前（负值：向后）移几周
	// "month",向前（负值：向后）几个月 , "day",向前（负值：向后）几天 " hour",向前（负值：向后）几小时
	// " minute",向前（负值：向后）几分钟 "second",向前（负值：向后）几秒钟
	public static Timestamp getBeginTime(String timeType, int forwordLen) {
		// Starts from now, so the result is the start of the current period (forwordLen 0) or of
		// an earlier one.
		Calendar beginCal = Calendar.getInstance();
		return  convertTimestamp(beginCal,timeType,forwordLen);
	}
	
	public static Timestamp getBeginTime(String timeType) {
		return getBeginTime(timeType,0);
	}

	// 向前 "year",向前（负值：向后）移几年 "week",向前（负值：向后）移几周
	// "month",向前（负值：向后）几个月 , "day",向前（负值：向后）几天 " hour",向前（负值：向后）几小时
	// " minute",向前（负值：向后）几分钟 "second",向前（负值：向后）几秒钟
	public static String getBeginStr(String timeType) {
		return getBeginStr(timeType,0);
	}
	public static String getBeginStr(String timeType, int forwordLen) {
		return getBeginStr( timeType,  forwordLen,"yyyy-MM-dd HH:mm");
	}
	public static String getBeginStr(String timeType, int forwordLen,String format) {
		return parseDate(getBeginTime(timeType, forwordLen), format);
	}
	
	
	/**
	 * 按照规定的日期格式显示，获得向前推移的时刻，返回Timestamp
	 * 
	 * @param calendar
	 *            日期
	 * @param timeType
	 *            : "year",forwordLen 向前（负值：向后）移几年 "week", 向前（负值：向后）移几周
	 *            "month",向前（负值：向后）几个月, "day",向前（负值：向后）几天 向前（负值：向后）几小时 "
	 *            minute",向前（负值：向后）几分钟 "second",向前（负值：向后）几秒钟
	 * @param forwordLen
	 * @return
	 */
	public static Timestamp forwordTimestamp(Calendar calendar,
			String timeType, int forwordLen) {
		// Reads each field once and shifts it as a plain int; out-of-range values such as day 0 or
		// minute -5 are left for the lenient Calendar to roll into neighbouring units.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		// An unrecognised timeType shifts nothing, so the input moment is returned unchanged,
		// milliseconds included.
		if ("year".equalsIgnoreCase(timeType)) {
			year -= forwordLen;
		} else if ("week".equalsIgnoreCase(timeType)) {
			day -= forwordLen * 7;
		} else if ("month".equalsIgnoreCase(timeType)) {
			month -= forwordLen;
		} else if ("day".equalsIgnoreCase(timeType)) {
			day -= forwordLen;
		} else if ("hour".equalsIgnoreCase(timeType)) {
			hour -= forwordLen;
		} else if ("minute".equalsIgnoreCase(timeType)) {
			minute -= forwordLen;
		} else if ("second".equalsIgnoreCase(timeType)) {
			second -= forwordLen;
		}
		// Resetting the day to 1 before setting year and month lets getActualMaximum below measure
		// the target month; keeping day 31 while moving to February would roll the calendar into
		// March first.
		calendar.set(Calendar.DATE, 1);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		// A year or month shift keeps the day only where the target month has it, so March 31
		// one month back is the last day of February.
		if ("year".equalsIgnoreCase(timeType) || "month".equalsIgnoreCase(timeType)) {
			day = Math.min(day, calendar.getActualMaximum(Calendar.DATE));
		}
		// For units other than year and month, day may be out of range; for example 31 January
		// with "day", -1 gives 32, which the calendar turns into 1 February.
		calendar.set(Calendar.DATE, day);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		// Modifies the passed Calendar in place and never resets its milliseconds.
		return new Timestamp(calendar.getTime().getTime());
	}

	// 向前推移并截取到时间段起点："year",向前（负值：向后）移几年 "week",向前（负值：向后）移几周
	// "month",向前（负值：向后）几个月 , "day",向前（负值：向后）几天 " hour,向前（负值：向后）几小时
	// " minute,向前（负值：向后）几分钟 "second",向前（负值：向后）几秒钟
	private static Timestamp convertTimestamp(Calendar calendar,
			String timeType, int forwordLen) {
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		// Each branch shifts its own unit and zeroes every finer one, so the result is the start
		// of that period; "second" only shifts, and the milliseconds are cleared for every unit
		// below.
		if ("year".equalsIgnoreCase(timeType)) {
			year -= forwordLen; // forwordLen = 0 为向前移0年
			month = 0;
			day = 1;
			hour = 0;
			minute = 0;
			second = 0;
		} else if ("week".equalsIgnoreCase(timeType)) {
			// Weeks start on Monday: a Sunday (DAY_OF_WEEK 1) goes back 6 days and any other day
			// goes back DAY_OF_WEEK-2 days; a Wednesday (4) with forwordLen 1 goes back 2+7=9 days
			// to the Monday of the previous week.
			if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
				day -= (6 + forwordLen * 7);
			} else {
				day -= (calendar.get(Calendar.DAY_OF_WEEK) - 2 + forwordLen * 7);
			}
			hour = 0;
			minute = 0;
			second = 0;
		} else if ("month".equalsIgnoreCase(timeType)) {
			month -= forwordLen;
			day = 1;
			hour = 0;
			minute = 0;
			second = 0;
		} else if ("day".equalsIgnoreCase(timeType)) {
			day -= forwordLen;
			hour = 0;
			minute = 0;
			second = 0;
		} else if ("hour".equalsIgnoreCase(timeType)) {
			hour -= forwordLen;
			minute = 0;
			second = 0;
		} else if ("minute".equalsIgnoreCase(timeType)) {
			minute -= forwordLen;
			second = 0;
		} else if ("second".equalsIgnoreCase(timeType)) {
			second -= forwordLen;
		}
		// All fields are set before the calendar recomputes, so a month of -1 or a day of 0 rolls
		// into the previous year or month.
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, day);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, 0);
		return new Timestamp(calendar.getTime().getTime());
	}
	
	public static Timestamp getMonthAgoToTimstamp(Date source){
		// Gives midnight 30 days before source, not one calendar month before.
		return changeTimestamp(source,"day",30);
	}
	
	public static Timestamp getForwordDayTime(Date source,int forwordLen){
		return changeTimestamp(source,"day",forwordLen);
	}

	public static String getMonthAgoToDayString(Date source){
		return getMonthAgoToString(source,"yyyy-MM-dd");
	}
	/**
	 * 返回30天前当天零点按指定格式的字符串
	 * @param source
	 * @param farmat
	 * @return
	 */
	public static String getMonthAgoToString(Date source,String farmat){
		Timestamp targetTime = changeTimestamp(source,"day",30);
		String timeStr = parseDate(targetTime,farmat);
		return timeStr;
	}
	
	/**
	 * Formats source itself as yyyyMM without any shift; for example 2017-03-26 gives 201703, and
	 * a null source gives null.
	 */
	public static String getMonthAgoToDayCode2(Date source){
		String timeStr = parseDate(source,"yyyy-MM");
		if(timeStr!=null){
			return timeStr.replace("-", "");
		}
		return null;
	}
	public static String getMonthAgoToDayCode(Date source){
		// Takes midnight 30 days back as yyyy-MM-dd and removes the dashes; for example source
		// 2017-03-26 gives 20170224.
		String timeStr = getMonthAgoToString(source,"yyyy-MM-dd");
		if(timeStr!=null){
			return timeStr.replace("-", "");
		}
		return null;
	}
	
	public static String parseToDayCode(String source){
		return formatToString(source, "yyyyMMdd");
	}
	public static String parseToDayCode(Date source){
		return parseDate(source,"yyyyMMdd");
	}

	public static String getNowToDayCode(){
		String timeStr = getNowToDayString();
		if(timeStr!=null){
			return timeStr.replace("-", "");
		}
		return null;
	}
	
	public static String getNowToString(String format){
		return parseDate(getCurrentTime(), format);
	}

	public static String getNowToDayString(){
		return getNowToString("yyyy-MM-dd");
	}
	
	public static Timestamp getNowDayTime(){
		// Gives today at 00:00:00.000.
		return 	getBeginTime("day");
	}
	public static String getNowDayStr(){
		return 	getNowDayStr("yyyy-MM-dd HH:mm");
	}
	public static String getNowDayStr(String formart){
		return 	parseDate(getNowDayTime(),formart);
	}
	
	public static String getNowStr(){
		return 	getNowStr("yyyy-MM-dd HH:mm");
	}
	
	public static String getNowStr(String format){
		Date date = new Date();
		return parseDate(date,format);
	}
	
	
	
	public static Timestamp getNowWeekTime(){
		// Gives Monday 00:00 of the current week.
		return 	getBeginTime("week");
	}
	
	public static String getNowWeekStr(){
		return 	getNowWeekStr("yyyy-MM-dd HH:mm");
	}
	
	public static String getNowWeekStr(String formart){
		return 	parseDate(getNowWeekTime(),formart);
	}
	
	
	public static Timestamp getNowMonthTime(){
		// Gives the first day of the current month at 00:00.
		return 	getBeginTime("month");
	}

	public static String getNowMonthStr(){
		return 	getNowMonthStr("yyyy-MM-dd HH:mm");
	}
	
	public static String getNowMonthStr(String formart){
		return 	parseDate(getNowMonthTime(),formart);
	}

	public static Timestamp getForwordDayTime(int forwordLen){
		return 	getBeginTime("day",forwordLen);
	}
	
	public static Timestamp getForwordWeekTime(int forwordLen){
		return 	getBeginTime("week",forwordLen);
	}
	public static Timestamp getForwordMonthTime(int forwordLen){
		return 	getBeginTime("month",forwordLen);
	}
	
	
	/**
	 * 字符串的数字转换成有日期功能的字符串描述
	 * @param dateCode
	 * @param formart
	 * @return
	 */
	public static String getDateCodeToDesc(String dateCode,String formart){
		return getDateCodeToDesc(dateCode,formart,false);
	}
	/**
	 * 字符串的数字转换成有日期功能的字符串描述
	 * @param dateCode
	 * @param formart
	 * @param delPreZorn 是否去掉月、日的前缀零
	 * @return
	 */
	public static String getDateCodeToDesc(String dateCode,String formart,boolean delPreZorn){
		// Codes shorter than eight characters give null, even when the pattern uses only the year.
		if(dateCode==null || dateCode.length()<8){
			return null;
		}
		String dateStr = formart;
		try{
			// Each token found in the pattern is replaced by a fixed slice of the code (0-4 year,
			// 4-6 month, 6-8 day); 20170326 with "yyyy年MM月dd日" and delPreZorn true gives
			// 2017年3月26日.
			if(formart.contains("yyyy")){
				String year = dateCode.substring(0,4); 
				dateStr = dateStr.replace("yyyy", year);
			}
			if(formart.contains("MM")){
				String month = dateCode.substring(4,6);
				if(delPreZorn){
					// Parsing drops the leading zero; a non-numeric slice throws
					// NumberFormatException, which makes the whole result null.
					Integer mInt =  Integer.parseInt(month);
					month = mInt+"";
				}
				dateStr = dateStr.replace("MM", month);
			}
			if(formart.contains("dd")){
				String day = dateCode.substring(6,8);
				if(delPreZorn){
					Integer dInt =  Integer.parseInt(day);
					day = dInt+"";
				}
				dateStr = dateStr.replace("dd", day);
			}
		}catch(NumberFormatException e){
			dateStr = null;
			e.printStackTrace();
		}
		
		
		return dateStr;
	}
	
	/**
	 * 字符数字转日期描述，返回对应的日期数字代码
	 * 注意，这里对传入的字符串会进行解析转换，如月，日，，会有去掉前缀零的情况
	 * @param dateDesc 数字型日期描述
	 * 如：2017年3月26日
	 * @param formart 传入的格式描述,
	 * 如：yyyy年MM月dd日
	 * @return 返回对应的数字代码格式，解析失败返回null
	 */
	public static String getDateDescToCode(String dateDesc,String formart){
		// A null or blank description gives null.
		if(dateDesc==null || "".equals(dateDesc.trim())){
			return null;
		}
		String value = "";
		try {
			
			// 年解析
			if(formart.contains("yyyy")){
				// Takes the year as the first four characters, then cuts both the description and
				// the pattern past it so that later indexes are relative.
				value += dateDesc.substring(0,4); 
				dateDesc = dateDesc.substring(4);
				formart = formart.substring(4);
			}
			int monthIndex = formart.indexOf("MM");
			// 月解析
			if(formart.contains("MM")){
				// Assumes the text between year and month has the same width as in the pattern, so
				// the pattern index of MM also locates the month digits.
				dateDesc = dateDesc.substring(monthIndex);
				formart = formart.substring(monthIndex);
				// Treats a single remaining character as the whole month and pads it with a
				// leading zero.
				if(dateDesc.length()==1){
					value = value+"0"+dateDesc;
					dateDesc = dateDesc.substring(1);
				}else{
					String str = dateDesc.substring(0,2);
					Pattern pattern = Pattern.compile("[0-9]");
					Matcher matcher = pattern.matcher(str.substring(1));
					// A digit in the second position means a two-digit month; otherwise the month
					// has one digit and gets a leading 0, so "3月26日" gives 03 and leaves "月26日".
					if(matcher.find()){
						value += str;
						dateDesc = dateDesc.substring(2);
					}else{
						value += ("0"+str.substring(0,1));
						dateDesc = dateDesc.substring(1);
					}
				}
				formart = formart.substring(2);
			}
			int dayIndex = formart.indexOf("dd");
			// 日解析
			if(formart.contains("dd")){
				// Locates the day by the same width rule; tracing 2017年3月26日 with yyyy年MM月dd日 ends
				// with 20170326.
				dateDesc = dateDesc.substring(dayIndex);
				formart = formart.substring(dayIndex);
				if(dateDesc.length()==1){
					value = value+"0"+dateDesc;
				}else{
					String str = dateDesc.substring(0,2);
					Pattern pattern = Pattern.compile("[0-9]");
					Matcher matcher = pattern.matcher(str.substring(1));
					if(matcher.find()){
						value += str;
					}else{
						value += ("0"+str.substring(0,1));
					}
				}
	 
			}	
		} catch (Throwable e) {
			// Any failure, such as a substring past the end of a short description, makes the
			// result null.
			value = null;
			e.printStackTrace();
		}
	
		return value;
	}
	
	public static String getMonthDesc(String dateCode){
		return getDateCodeToDesc(dateCode,"yyyy年MM月",false);
	}
	
	public static String getDayDesc(String dateCode){
		return getDateCodeToDesc(dateCode,"yyyy年MM月dd日",false);
	}
	
	public static String getYearDesc(String dateCode){
		return getDateCodeToDesc(dateCode,"yyyy年",false);
	}
	

	
	
	
	
	
	/**
	 * 将时间字符串转换为标准转换的时间字符串，规则一致
	 * 其中yyyyMMddHHmmss的某个数值可以省略
	 * 例如:yyyyMMdd=yyyyMMdd0000 00
	 * 20160101=20160101000000
	 * yyyyMMddHH=yyyyMMddHHmm00 
	 * 2016010111=20160101110000
	 */
	public static Timestamp formatToDate(String value) {
		// Null or blank input gives null.
		if(value==null || "".equals(value.trim())){
			return null;
		}
		String outValue = "";
		// Non-digit input is rebuilt from the strings parser.getNumberStr returns, until the
		// helper reports an empty one, with 0 put before any one-character string.
		if(!value.matches("^\\d*$")){
			Parser parser = new Parser(value.toString());
			String numValue = null;
			while(ObjectHelper.isNotEmptyValue((numValue=parser.getNumberStr()))){
				outValue += ((numValue.length()==1?"0":"")+numValue);
			}
			value = outValue;
			
		}
		String srcFormat = "yyyyMMddHHmmss";
		// Codes shorter than 14 characters are extended with getPointValue output for the missing
		// length, then a month or day of 00 is replaced with 01; codes of 14 or more characters
		// skip this step.
		if(srcFormat.length()>value.length()){
			value = value+ObjectHelper.getPointValue("", srcFormat.length() - value.length());
			
			String dateValue = value.substring(0, 4);
			dateValue += ("00".equals(value.substring(4,6))?"01":value.substring(4,6));
			dateValue += ("00".equals(value.substring(6,8))?"01":value.substring(6,8));
			dateValue += (value.substring(8));
			value = dateValue;
		}
		return formatToTimestamp(value, srcFormat);
	}
	
	/**
	 * 按照对应的格式格式化字符，或过滤掉非数字部分
	 * @param obj
	 * @return 返回数字字符串
	 */
	public static String formatToString(Object obj) {
		return formatToString(obj,null);
	}
	
	
	public static String formatToString(Object obj,String format) {
		// dateFlag records that no format was given, which later lets a 4- or 6-digit value choose
		// yyyy or yyyy-MM instead of the default yyyy-MM-dd.
		boolean dateFlag = ObjectHelper.isEmptyValue(format);
		format = ObjectHelper.trimEmptyToValue(format,"yyyy-MM-dd");
		if(ObjectHelper.isEmptyValue(obj)){
			return "";
		}
		// Dates skip digit extraction and are formatted directly.
		if(obj instanceof Date){
			return parseDate((Date)obj, format);
		}
		String value = obj.toString();
		String outValue = "";
		if(!value.matches("^\\d*$")){
			Parser parser = new Parser(value.toString());
			String numValue = null;
			while(ObjectHelper.isNotEmptyValue((numValue=parser.getNumberStr()))){
				outValue += ((numValue.length()==1?"0":"")+numValue);
			}
			value = outValue;
		}
		if(ObjectHelper.isEmptyValue(value)){
			return null;
		}
		// A value identical to what getPointValue builds for its length counts as no date and
		// gives null.
		String pointValue = ObjectHelper.getPointValue("", value.length());
		if(pointValue.equals(value)){
			return null;
		}
		if(dateFlag){
			if(value.length()==4){
				format = "yyyy";
			}
			if(value.length()==6){
				format = "yyyy-MM";
			}
		}
		// srcFormat collects the date tokens present in format, in year-to-second order; for
		// example "MM-dd" gives MMdd.
		String srcFormat = "";
		String[] formats = {"yyyy","MM","dd","HH","mm","ss"};
		for(String str:formats){
			if(format.contains(str)){
				srcFormat+=str;
			}
		}
		// Values longer than six digits, or any pattern with a year, are read as yyyyMMddHHmmss
		// after the same extension and 00-to-01 correction as in formatToDate.
		if(value.length()>6 || srcFormat.startsWith("yyyy")){
			value = (value+ObjectHelper.getPointValue("", 14 - value.length()));
			String dateValue = value.substring(0, 4);
			dateValue += ("00".equals(value.substring(4,6))?"01":value.substring(4,6));
			dateValue += ("00".equals(value.substring(6,8))?"01":value.substring(6,8));
			dateValue += (value.substring(8));
			Timestamp srcTime = formatToTimestamp(dateValue, "yyyyMMddHHmmss");
			value = parseDate(srcTime, format);
		}else{
			// Otherwise the digits are padded or cut to srcFormat's length and parsed with it;
			// value 0326 with format "MM-dd" parses as MMdd and prints 03-26.
			if(srcFormat.length()>value.length()){
				value = value+ObjectHelper.getPointValue("", srcFormat.length() - value.length());
			}else if(value.length()>srcFormat.length()){
				value = value.substring(0,srcFormat.length());
			}
			Timestamp srcTime = formatToTimestamp(value, srcFormat);
			value = parseDate(srcTime, format);
		}
		return value;
		
	}
	
	/**
	 * 按照yyyyMMdd格式格式化字符，或过滤掉非数字部分
	 * @param dayDesc
	 * @return 返回数字字符串
	 */
	public static String getDayCode(String dayDesc) {
		return formatToString(dayDesc,"yyyyMMdd");
	}
	
	/**
	 * Unlike parseDate, an invalid pattern throws here instead of giving null.
	 */
	public static String date2Str(Date date,String format){
		if(date == null)
			return null;
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	
	
	public static Date str2Date(String str,String format){
		if(str == null || "".equals(str))
			return null;
		// A null or empty pattern falls back to DEFAULT_FORMAT.
		if(format == null || "".equals(format))
			format = DEFAULT_FORMAT;
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = null;
		try {
			date = sdf.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparsable text is printed and gives null.
			return null;
		}
		return date;
	}
	
	
	public static String timestamp2Str(Timestamp time){
		Date date = null;
		if(time != null)
			date = new Date(time.getTime());
		// A null time passes null on, and date2Str returns null for it.
		return date2Str(date, DEFAULT_FORMAT);
	}

	
	public static Timestamp str2Timestamp(String str){
		// The input must match DEFAULT_FORMAT, as in "2017-03-26 08:15:00.000"; anything else
		// gives null.
		Date date = str2Date(str, DEFAULT_FORMAT);
		if(date == null)
			return null;
		return new Timestamp(date.getTime());
	}
	
	
	
	
	
}
