/*
 * Converts between Java objects and JSON text with json-lib: objects are serialized through
 * JSONSerializer, and strings are read back into a bean, a List or a typed array of a class the
 * caller gives. Every reader returns null for input that ObjectHelper judges empty. Only
 * convertStringToList catches conversion errors and returns null; the other readers let json-lib
 * exceptions propagate.
 */
package com.quaremex.utils;

import java.util.List;

import net.sf.json.JSON;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;
import net.sf.json.JsonConfig;
import net.sf.json.util.CycleDetectionStrategy;

/**
 * 需要导入json-lib
 * Json转换工具，将Java对象转为json格式或者将json字符串转为Java对象数据
 * 
 * 
 */
public class JsonHelper {

	/**
	 * 把一个对象转换为json格式字符串
	 * 
	 * @param object
	 * @return
	 */
	public static String convertObjectToString(Object object) {
		if (object == null) {
			return null;
		}
		// LENIENT cycle detection handles a reference back to an object already being serialized
		// without throwing.
		JsonConfig jsonConfig = new JsonConfig();
		// 设置循环依赖的情况，循环时忽略
		jsonConfig.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
		// 调用静态方法:JSONSerializer.toJSON()，转换即大功告成了
		JSON jsonObj = JSONSerializer.toJSON(object, jsonConfig);
		return jsonObj.toString();
	}

	/**
	 * 将一个JSON字符串变成单个Java的单个对象 参数：cla 到使用Java类的class名称，相当于
	 * DOMAIN.class；要转换成的类名
	 * 
	 * 
	 */
	public static <T> T convertStringToObject(Class<T> cla,String json) {
		if (ObjectHelper.isEmptyValue(json)) {
			return null;
		}
		JSONObject jsonObj = JSONObject.fromObject(json);
		return  (T) JSONObject.toBean(jsonObj, cla);
	}

	/**
	 * 将JSON数组字符串转换为指定类型的列表，转换失败返回null
	 * @param cla 元素类型
	 * @param json JSON数组字符串
	 * @return
	 * 
	 */
	public static <T> List<T> convertStringToList(Class<T> cla,String json) {
		try {
			if (ObjectHelper.isEmptyValue(json)) {
				return null;
			}
			JSONArray jsonArray = JSONArray.fromObject(json);
			return JSONArray.toList(jsonArray, cla);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 将JSON数组字符串转换为指定类型的数组
	public static <T> T[] convertStringToArray(Class<T> cla,String json) {
		if (ObjectHelper.isEmptyValue(json)) {
			return null;
		}
		// Unlike convertStringToList, malformed JSON is not caught here and the exception reaches
		// the caller.
		JSONArray jsonArray = JSONArray.fromObject(json);
		return (T[])JSONArray.toArray(jsonArray, cla);
	}
}
