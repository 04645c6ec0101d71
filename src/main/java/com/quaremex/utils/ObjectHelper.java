package com.quaremex.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>
 * Title:ObjectHelper
 * </p>
 * <p>
 * Description:ObjectHelper
 * </p>
 * 
 */
public class ObjectHelper
{

	/**
	 * 
	 *  <p>数据特殊处理（去空值、去除字符串的分割符号）  </p>
	 * @param value
	 * @return String
	 */
	public static String parseValueForScope(String value)
	{
		if (isEmptyValue(value))
		{
			return null;
		}
		String[] values = value.replace("'", "").replace("，", ",")
				.replace("/", ",").replace("、", ",").replace("\\", ",")
				.split(",");
		return parseForScope(values);
	}

	/**
	 * 
	 *  <p>数据特殊处理（去空值、去除字符串的分割符号）  </p>
	 * @param value
	 * @return String
	 */
	public static String parseValueIntForScope(String value)
	{
		if (isEmptyValue(value))
		{
			return null;
		}
		String[] values = value.replace("'", "").replace("，", ",")
				.replace("/", ",").replace("、", ",").replace("\\", ",")
				.split(",");
		return parseIntForScope(values);
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @return String
	 * */
	public static String parseValueForScope(Object[] objects, String separator)
	{
		return parseValueForScope(objects, separator, null);
	}

	/**
	 * 取对象列表属性值，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @return String
	 * */
	public static <T> String parseValueForScope(List<T> objects,
			String separator)
	{
		return parseValueForScope(objects, separator, null);
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @param attrName
	 * @return String
	 * */
	public static String parseValueForScope(Object[] objects, String separator,
			String attrName)
	{
		String scope = null;
		if (objects != null && objects.length > 0)
		{
			// 默认以逗号为间隔
			if (isEmptyValue(separator))
			{
				separator = ",";
			}
			scope = "";
			for (Object object : objects)
			{
				String value = getSeparatorValue(object, null, attrName);
				if (isNotEmptyValue(value))
				{
					scope += separator + value;
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(separator.length());
			}
		}
		return scope;
	}

	/**
	 * 取对象list属性值，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @param attrName
	 * @return String
	 * 
	 * */
	public static <T> String parseValueForScope(List<T> objects,
			String separator, String attrName)
	{
		String scope = null;
		if (objects != null && objects.size() > 0)
		{
			// 默认以逗号为间隔
			if (isEmptyValue(separator))
			{
				separator = ",";
			}
			scope = "";
			for (Object object : objects)
			{
				String value = getSeparatorValue(object, null, attrName);
				if (isNotEmptyValue(value))
				{
					scope += separator + value;
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(separator.length());
			}
		}
		return scope;
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @return String
	 * */
	public static String parseForScope(Object[] objects)
	{
		return parseForScope(objects, null);
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @param attrName
	 * @return String
	 * */
	public static String parseForScope(Object[] objects, String attrName)
	{
		// 以逗号为分格符
		return parseForScope(objects, null, attrName);
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @param attrName
	 * @return String
	 * */
	public static String parseForScope(Object[] objects, String separator,
			String... attrName)
	{
		String scope = null;
		if (objects != null && objects.length > 0)
		{
			scope = "";
			for (Object object : objects)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					scope += ",'" + value + "'";
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 取对象数组属性值，进行点分
	 * 
	 * @param objects
	 * @return String
	 * */
	public static String parseIntForScope(Object[] objects)
	{
		return parseIntForScope(objects, null);
	}

	/**
	 * 取对象数组属性值(int类型)，进行点分
	 * 
	 * @param objects
	 * @param attrName
	 * @return String
	 * */
	public static String parseIntForScope(Object[] objects, String attrName)
	{
		// 以逗号为分格符
		return parseIntForScope(objects, null, attrName);
	}

	/**
	 * 取对象数组属性值(int类型)，进行点分
	 * 
	 * @param objects
	 * @param separator
	 * @param attrName
	 * @return String
	 * */
	public static String parseIntForScope(Object[] objects, String separator,
			String... attrName)
	{
		String scope = null;
		if (objects != null && objects.length > 0)
		{
			scope = "";
			for (Object object : objects)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					scope += "," + value;
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 取对象list属性值，进行点分
	 * 
	 * @param list
	 * @return String
	 * 
	 * */
	public static <T> String parseForScope(List<T> list)
	{
		return parseForScope(list, null);
	}

	/**
	 * 取对象list属性值，进行点分
	 * 
	 * @param list
	 * @param attrName
	 * @return String
	 * 
	 * */
	public static <T> String parseForScope(List<T> list, String attrName)
	{
		// 以逗号为分格符
		return parseForScope(list, null, attrName);
	}

	/**
	 * 对象属性转换成list，然后点分
	 * 
	 * @param list
	 * @param attrName
	 * @return String
	 * */
	public static <T> String parseForScope(List<T> list, String separator,
			String... attrName)
	{
		String scope = null;
		if (list != null && list.size() > 0)
		{
			scope = "";
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);

				if (isNotEmptyValue(value))
				{
					scope += ",'" + value + "'";
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 取对象list(int类型)属性值，进行点分
	 * 
	 * @param list
	 * @return String
	 * 
	 * */
	public static <T> String parseIntForScope(List<T> list)
	{
		return parseIntForScope(list, null);
	}

	/**
	 * 取对象list(int类型)属性值，进行点分
	 * 
	 * @param list
	 * @param attrName
	 * @return String
	 * 
	 * */
	public static <T> String parseIntForScope(List<T> list, String attrName)
	{
		// 以逗号为分格符
		return parseIntForScope(list, null, attrName);
	}

	/**
	 * 对象属性转换成list(int类型)，然后点分
	 * 
	 * @param list
	 * @param attrName
	 * @return String
	 * */
	public static <T> String parseIntForScope(List<T> list, String separator,
			String... attrName)
	{
		String scope = null;
		if (list != null && list.size() > 0)
		{
			scope = "";
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					scope += "," + value;
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 取对象Map(int类型)属性值，进行点分
	 * 
	 * @param map
	 * @return String
	 * 
	 * */
	public static <T, M> String parseIntForScope(Map<T, M> map)
	{
		return parseIntForScope(map, null);
	}

	/**
	 * 取对象Map(int类型)属性值，进行点分
	 * 
	 * @param map
	 * @param attrName
	 * @return String
	 * 
	 * */
	public static <T, M> String parseIntForScope(Map<T, M> map, String attrName)
	{
		// 以逗号为分格符
		return parseIntForScope(map, null, attrName);
	}

	/**
	 * 对象MAP属性转换成list(int类型)，然后点分
	 * 
	 * @param map
	 * @param attrName
	 * @return String
	 * */
	public static <T, M> String parseIntForScope(Map<T, M> map,
			String separator, String... attrName)
	{
		String scope = null;
		if (map != null && map.size() > 0)
		{
			scope = "";
			for (Object object : map.keySet())
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					scope += "," + value;
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 取对象Map属性值，进行点分
	 * 
	 * @param map
	 * @return String
	 * 
	 * */
	public static <T, M> String parseForScope(Map<T, M> map)
	{
		return parseForScope(map, null);
	}

	/**
	 * 取对象Map属性值，进行点分
	 * 
	 * @param map
	 * @param attrName
	 * @return String
	 * 
	 * */
	public static <T, M> String parseForScope(Map<T, M> map, String attrName)
	{
		// 以逗号为分格符
		return parseForScope(map, null, attrName);
	}

	/**
	 * 对象MAP属性转换成list，然后点分
	 * 
	 * @param map
	 * @param attrName
	 * @return String
	 * */
	public static <T, M> String parseForScope(Map<T, M> map,
			String separator, String... attrName)
	{
		String scope = null;
		if (map != null && map.size() > 0)
		{
			scope = "";
			for (Object object : map.keySet())
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					scope += ",'" + value + "'";
				}
			}
			if (!"".equals(scope))
			{
				scope = scope.substring(1);
			}
		}
		return scope;
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param objects
	 * @return Map<String,String>
	 * */
	public static Map<String, String> parseForMap(Object[] objects)
	{
		return parseForMap(objects, null);
	}

	/**
	 * 对象属性转换成Map的值
	 * 
	 * @param objects
	 * @return Map<String,String>
	 * */
	public static Map<String, String> parseForMapValue(Object[] objects,
			String keyAttr, String valueAttr)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (objects != null && objects.length > 0)
		{
			for (Object object : objects)
			{
				String key = getPropertyValue(object, keyAttr);
				if (isNotEmptyValue(key))
				{
					map.put(key, getPropertyValue(object, valueAttr));
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map的值
	 * 
	 * @param objects
	 * @return Map<String,String>
	 * */
	public static Map<String, String> parseForMapUnionValue(Object[] objects,
			String valueAttr, String separator, String... keyAttr)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (objects != null && objects.length > 0)
		{
			for (Object object : objects)
			{
				String key = getSeparatorValue(object, separator, keyAttr);
				if (isNotEmptyValue(key))
				{
					map.put(key, getPropertyValue(object, valueAttr));
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map的值
	 * 
	 * @param objects
	 * @return Map<String,String>
	 * */
	public static <T> Map<String, String> parseForMapValue(List<T> objects,
			String keyAttr, String valueAttr)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (objects != null && objects.size() > 0)
		{
			for (Object object : objects)
			{
				String key = getPropertyValue(object, keyAttr);
				if (isNotEmptyValue(key))
				{
					map.put(key, getPropertyValue(object, valueAttr));
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map的值
	 * 
	 * @param objects
	 * @return Map<String,String>
	 * */
	public static <T> Map<String, String> parseForMapUnionValue(
			List<T> objects, String valueAttr, String separator,
			String... keyAttr)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (objects != null && objects.size() > 0)
		{
			for (Object object : objects)
			{
				String key = getSeparatorValue(object, separator, keyAttr);
				if (isNotEmptyValue(key))
				{
					map.put(key, getPropertyValue(object, valueAttr));
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<String,String>
	 * */
	public static Map<String, String> parseForMap(Object[] objects,
			String attrName)
	{
		return parseForMap(objects, null, attrName);
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<String,String>
	 * */
	public static Map<String, String> parseForMap(Object[] objects,
			String separator, String... attrName)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (objects != null && objects.length > 0)
		{
			for (Object object : objects)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, "1");
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map（取自身的值）
	 * 
	 * @param objects
	 * @return Map<T,String>
	 * */
	public static <T> Map<T, String> parseArrayForMap(T[] objects)
	{
		Class<T> claName = getArrayClassName(objects);
		if (claName == null)
		{
			return new HashMap<T, String>();
		}
		else
		{
			return parseArrayForMap(objects, null, claName);
		}
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<T,String>
	 * */
	public static <T> Map<T, String> parseArrayForMap(Object[] objects,
			String attrName, Class<T> claName)
	{
		Map<T, String> map = new HashMap<T, String>();
		if (objects != null && objects.length > 0)
		{
			for (Object object : objects)
			{
				T value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, "1");
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map-Object
	 * 
	 * @param objects
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(T[] objects)
	{
		return parseForMapObject(objects, null);
	}

	/**
	 * 对象属性转换成Map-Object 取属性
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(T[] objects,
			String attrName)
	{
		return parseForMapObject(objects, null, attrName);
	}

	/**
	 * 对象属性转换成Map-Object 取属性
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(T[] objects,
			String separator, String... attrName)
	{
		Map<String, T> map = new HashMap<String, T>();
		if (objects != null && objects.length > 0)
		{
			for (T object : objects)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map<M,T>
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<M,T>
	 * */
	public static <M, T> Map<M, T> parseArrayForMapObject(T[] objects,
			String attrName, Class<M> claName)
	{
		Map<M, T> map = new HashMap<M, T>();
		if (objects != null && objects.length > 0)
		{
			for (T object : objects)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map<M,List<T>>
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<M,List<T>>
	 * */
	public static <M, T> Map<M, List<T>> parseArrayForMapList(T[] objects,
			String attrName, Class<M> claName)
	{
		Map<M, List<T>> map = new HashMap<M, List<T>>();
		if (objects != null && objects.length > 0)
		{
			for (T object : objects)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					if (map.get(value) == null)
					{
						List<T> valueList = new ArrayList<T>();
						map.put(value, valueList);
					}
					map.get(value).add(object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map<String,List<T>>
	 * 
	 * @param objects
	 * @param attrName
	 * @return Map<String,List<T>>
	 * */
	public static <T> Map<String, List<T>> parseArrayForMapList(T[] objects,
			String separator, String... attrName)
	{
		Map<String, List<T>> map = new HashMap<String, List<T>>();
		if (objects != null && objects.length > 0)
		{
			for (T object : objects)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					if (map.get(value) == null)
					{
						List<T> valueList = new ArrayList<T>();
						map.put(value, valueList);
					}
					map.get(value).add(object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param list
	 * @return Map<String,String>
	 * */
	public static <T> Map<String, String> parseForMap(List<T> list)
	{
		return parseForMap(list, null);
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<String,String>
	 * */
	public static <T> Map<String, String> parseForMap(List<T> list,
			String attrName)
	{
		// 以逗号为分格符
		return parseForMap(list, null, attrName);
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<String,String>
	 * */
	public static <T> Map<String, String> parseForMap(List<T> list,
			String separator, String... attrName)
	{
		Map<String, String> map = new HashMap<String, String>();
		if (list != null && list.size() > 0)
		{
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, "1");
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map（取自身的值）
	 * 
	 * @param list
	 * @return Map<T,String>
	 * */
	public static <T> Map<T, String> parseArrayForMap(List<T> list)
	{
		Class<T> claName = getArrayClassName(list);
		if (claName == null)
		{
			return new HashMap<T, String>();
		}
		else
		{
			return parseArrayForMap(list, null, claName);
		}
	}

	/**
	 * 对象属性转换成Map
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<M,String>
	 * */
	public static <T, M> Map<M, String> parseArrayForMap(List<T> list,
			String attrName, Class<M> claName)
	{
		Map<M, String> map = new HashMap<M, String>();
		if (list != null && list.size() > 0)
		{
			for (Object object : list)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, "1");
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map-Object
	 * 
	 * @param list
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(List<T> list)
	{
		return parseForMapObject(list, null);
	}

	/**
	 * 对象属性转换成Map-Object，并动态获取属性
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(List<T> list,
			String attrName)
	{
		return parseForMapObject(list, null, attrName);
	}

	/**
	 * 对象属性转换成Map-Object
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<String,T>
	 * */
	public static <T> Map<String, T> parseForMapObject(List<T> list,
			String separator, String... attrName)
	{
		Map<String, T> map = new HashMap<String, T>();
		if (list != null && list.size() > 0)
		{
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, (T) object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param list
	 * @param attrName
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(List<T> list, String attrName)
	{
		// 以逗号为分格符
		return parseForList(list, null, attrName);
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param map
	 * @param attrName
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(Map<T, ?> map, String attrName)
	{
		// 以逗号为分格符
		return parseForList(map, null, attrName);
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param list
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(List<T> list,
			String separator, String... attrName)
	{
		List<String> resultList = new ArrayList<String>();
		if (list != null && list.size() > 0)
		{
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param list
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(T[] list, String attrName)
	{
		// 以逗号为分格符
		return parseForList(list, null, attrName);
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param list
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(T[] list, String separator,
			String... attrName)
	{
		List<String> resultList = new ArrayList<String>();
		if (list != null && list.length > 0)
		{
			for (Object object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param map
	 * @return List<String>
	 * */
	public static <T> List<String> parseForList(Map<T, ?> map,
			String separator, String... attrName)
	{
		List<String> resultList = new ArrayList<String>();
		if (map != null && map.size() > 0)
		{
			for (Object object : map.keySet())
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成List<M>
	 * 
	 * @param list
	 * @return List<M>
	 * */
	public static <T, M> List<M> parseForList(T[] list, String attrName,
			Class<M> claName)
	{
		List<M> resultList = new ArrayList<M>();
		if (list != null && list.length > 0)
		{
			for (T object : list)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * Map的键转换成List
	 * 
	 * @param map
	 * @return List<T>
	 * */
	public static <T> List<T> parseForList(Map<T, ?> map)
	{
		List<T> resultList = new ArrayList<T>();
		if (map != null && map.size() > 0)
		{
			for (T object : map.keySet())
			{
				if (isNotEmptyValue(object))
				{
					resultList.add(object);
				}
			}
		}
		return resultList;
	}

	/**
	 * get value list Map的值转换成List
	 * 
	 * @param map
	 * @return List<T>
	 * */
	public static <T> List<T> parseForValueList(Map<?, T> map)
	{
		List<T> resultList = new ArrayList<T>();
		if (map != null && map.size() > 0)
		{
			for (T object : map.values())
			{
				if (isNotEmptyValue(object))
				{
					resultList.add(object);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成List<M>
	 * 
	 * @param map
	 * @return List<M>
	 * */
	public static <T, M> List<M> parseForList(Map<T, Object> map,
			String attrName, Class<M> claName)
	{
		List<M> resultList = new ArrayList<M>();
		if (map != null && map.size() > 0)
		{
			for (T object : map.keySet())
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成List
	 * 
	 * @param list
	 * @return List<M>
	 * */
	public static <T, M> List<M> parseForList(List<T> list, String attrName,
			Class<M> claName)
	{
		List<M> resultList = new ArrayList<M>();
		if (list != null && list.size() > 0)
		{
			for (T object : list)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					resultList.add(value);
				}
			}
		}
		return resultList;
	}

	/**
	 * 对象属性转换成Map<M,T>
	 * 
	 * @param list
	 * @return Map<M,T>
	 * */
	public static <M, T> Map<M, T> parseArrayForMapObject(List<T> list,
			String attrName, Class<M> claName)
	{
		Map<M, T> map = new HashMap<M, T>();
		if (list != null && list.size() > 0)
		{
			for (T object : list)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					map.put(value, object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map<M,List<T>>
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<M,List<T>>
	 * */
	public static <M, T> Map<M, List<T>> parseArrayForMapList(List<T> list,
			String attrName, Class<M> claName)
	{
		Map<M, List<T>> map = new HashMap<M, List<T>>();
		if (list != null && list.size() > 0)
		{
			for (T object : list)
			{
				M value = getPropertyValue(object, claName, attrName);
				if (isNotEmptyValue(value))
				{
					if (map.get(value) == null)
					{
						List<T> valueList = new ArrayList<T>();
						map.put(value, valueList);
					}
					map.get(value).add(object);
				}
			}
		}
		return map;
	}

	/**
	 * 对象属性转换成Map<String,List<T>>
	 * 
	 * @param list
	 * @param attrName
	 * @return Map<String,List<T>>
	 * */
	public static <T> Map<String, List<T>> parseArrayForMapList(List<T> list,
			String separator, String... attrName)
	{
		Map<String, List<T>> map = new HashMap<String, List<T>>();
		if (list != null && list.size() > 0)
		{
			for (T object : list)
			{
				String value = getSeparatorValue(object, separator, attrName);
				if (isNotEmptyValue(value))
				{
					if (map.get(value) == null)
					{
						List<T> valueList = new ArrayList<T>();
						map.put(value, valueList);
					}
					map.get(value).add(object);
				}
			}
		}
		return map;
	}

	/**
	 * 取对象属性值
	 * 
	 * @param obj
	 * @param attrName
	 * @return String
	 * */
	public static String getPropertyValue(Object obj, String attrName)
	{
		return getPropertyValue(obj, attrName, null);
	}

	/**
	 * 取对象属性值
	 * 
	 * @param obj
	 * @param attrName
	 * @return String
	 * */
	public static String getPropertyValue(Object obj, String attrName,
			String defaultValue)
	{
		String value = defaultValue;
		try
		{
			Object object = obj;
			if (containProperty(obj, attrName))
			{
				object = BeanUtils.getProperty(obj, attrName);
			}
			value = isEmptyValue(object) ? defaultValue
					: object.toString();
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 取对象属性值
	 * 
	 * @param obj
	 * @param attrName
	 * @return T
	 * */
	public static <T> T getPropertyValue(Object obj, Class<T> claName,
			String attrName)
	{
		return getPropertyValue(obj, attrName, claName, null);
	}

	/**
	 * 取对象属性值
	 * 
	 * @param obj
	 * @param attrName
	 * @return T
	 * */
	public static <T> T getPropertyValue(Object obj, String attrName,
			Class<T> claName, T defaultValue)
	{
		try
		{
			if (obj == null)
			{
				return defaultValue;
			}
			T object = (T) obj;
			if (containProperty(obj, attrName))
			{
				object = getAttrValue(obj, attrName, claName);
			}
			return convertEmptyToValue(object, defaultValue);
		} catch (Throwable e)
		{
			return defaultValue;
		}
	}

	/**
	 * 属性值连接
	 * 
	 * @param object
	 * @param separator
	 * @param attrNames
	 * @return String
	 * */
	public static String getSeparatorValue(Object object,
			String separator, String... attrNames)
	{
		if (isEmptyValue(object))
		{
			return null;
		}
		if (attrNames == null || attrNames.length == 0)
		{
			return getPropertyValue(object, null);
		}
		String value = "";
		for (int i = 0; i < attrNames.length; i++)
		{
			String str = i == 0 ? ""
					: convertNullToEmpty(separator);
			value += str
					+ convertNullToEmpty(getPropertyValue(object,
							attrNames[i]));
		}
		return value;
	}

	/**
	 * 判断属性是否在对象中包含
	 * 
	 * @param obj
	 * @param attrName
	 * @return boolean
	 * */
	public static boolean containProperty(Object obj, String attrName)
	{
		if (isEmptyValue(attrName))
		{
			return false;
		}
		try
		{
			PropertyDescriptor[] list = PropertyUtils
					.getPropertyDescriptors(obj);
			if (list != null && list.length > 0)
			{
				for (PropertyDescriptor propertyDescriptor : list)
				{
					if (propertyDescriptor != null
							&& attrName.equals(propertyDescriptor.getName()))
					{
						return true;
					}
				}
			}
		} catch (Throwable e)
		{

		}
		return false;
	}

	/**
	 * 获取数组中第一个非空对象的类
	 * 
	 * @param objects
	 * @return Class
	 */
	public static <T> Class<T> getArrayClassName(T[] objects)
	{
		if (objects != null && objects.length > 0)
		{
			for (T obj : objects)
			{
				Class<T> claName = getClassName(obj);
				if (claName != null)
				{
					return claName;
				}
			}
		}
		return null;
	}

	/**
	 * 获取列表中第一个非空对象的类
	 * 
	 * @param objects
	 * @return Class
	 */
	public static <T> Class<T> getArrayClassName(List<T> objects)
	{
		if (objects != null && objects.size() > 0)
		{
			for (T obj : objects)
			{
				Class<T> claName = getClassName(obj);
				if (claName != null)
				{
					return claName;
				}
			}
		}
		return null;
	}

	/**
	 * 获取对象的类
	 * 
	 * @param obj
	 * @return Class
	 */
	public static <T> Class<T> getClassName(T obj)
	{
		if (obj != null)
		{
			Class<T> claName = (Class<T>) obj.getClass();
			return claName;
		}
		return null;
	}

	/**
	 * 从对象属性值
	 * 
	 * @param obj
	 * @param attrName
	 * @return T
	 * */
	public static <T> T getAttrValue(Object obj, String attrName,
			Class<T> claName)
	{
		try
		{
			Object object = getFieldObject(obj, attrName);
			if (object == null)
			{
				return null;
			}
			return (T) object;
		} catch (Throwable e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 是否为空值
	 * 
	 * @param values
	 * @return boolean
	 */
	public static boolean isEmptyValue(Object... values)
	{
		boolean flag = true;
		if (values != null && values.length > 0)
		{
			for (Object s : values)
			{
				if (s == null || "".equals(s.toString().trim()))
				{
					flag = true;
				}
				else
				{
					flag = false;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * 是否为非空值
	 * 
	 * @param values
	 * @return boolean
	 */
	public static boolean isNotEmptyValue(Object... values)
	{
		boolean flag = true;
		if (values != null && values.length > 0)
		{
			for (Object s : values)
			{
				if (s != null && !"".equals(s.toString().trim()))
				{
					flag = true;
				}
				else
				{
					flag = false;
					break;
				}
			}
		}
		else
		{
			flag = false;
		}
		return flag;
	}

	public static int samePhoneValue(String phoneNo, String telNo)
	{
		int value = 0;
		if (ObjectHelper.isNotEmptyValue(phoneNo, telNo))
		{
			telNo = telNo.replace("-", "");
			phoneNo = phoneNo.replace("-", "");
			if (isEmptyValue(telNo) || isEmptyValue(phoneNo))
			{
				return 0;
			}

			// 移动电话
			boolean phoneMobileFlag = phoneNo.startsWith("01")
					&& phoneNo.length() == 12
					|| (phoneNo.startsWith("1") && phoneNo.length() == 11);
			boolean telMobileFlag = telNo.startsWith("01")
					&& telNo.length() == 12
					|| (telNo.startsWith("1") && telNo.length() == 11);
			if (phoneMobileFlag && telMobileFlag)
			{
				if (phoneNo.startsWith("01"))
				{
					phoneNo = phoneNo.substring(1);
				}
				if (telNo.startsWith("01"))
				{
					telNo = telNo.substring(1);
				}

				if (telNo.equals(phoneNo))
				{
					value = 10;
				}
			}
			else if (!telMobileFlag && !phoneMobileFlag)
			{
				if (telNo.endsWith(phoneNo) || phoneNo.endsWith(telNo))
				{
					value = 6;
				}
				if (phoneNo.equals(telNo))
				{
					value = 9;
				}
			}
		}
		return value;
	}

	public static String parsePhoneNo(String telNo)
	{
		if (ObjectHelper.isEmptyValue(telNo))
		{
			return telNo;
		}

		telNo = telNo.replace("-", "");
		// 手机电话
		boolean telMobileFlag = (telNo.startsWith("01") && telNo.length() == 12)
				|| (telNo.startsWith("1") && telNo.length() == 11);

		if (telMobileFlag)
		{
			if (telNo.startsWith("01"))
			{
				telNo = telNo.substring(1);
			}
		}
		else if (telNo.startsWith("0") && telNo.length() > 4)
		{
			if (telNo.startsWith("010") || telNo.startsWith("026")
					|| telNo.startsWith("020") || telNo.startsWith("021")
					|| telNo.startsWith("022") || telNo.startsWith("023")
					|| telNo.startsWith("024") || telNo.startsWith("025")
					|| telNo.startsWith("027") || telNo.startsWith("028")
					|| telNo.startsWith("029"))
			{
				telNo = telNo.substring(3);
			}
			else
			{
				telNo = telNo.substring(4);
			}
		}
		return telNo;
	}

	public static String[] covertObjectArrayToStringArray(Object[] objs)
	{
		if (objs != null)
		{
			String[] values = new String[objs.length];
			for (int i = 0; i < objs.length; i++)
			{
				if (objs[i] != null)
				{
					values[i] = objs[i].toString();
				}
			}
			return values;
		}
		return null;
	}

	public static <T> String[] covertListToStringArray(List<T> objList)
	{
		if (objList != null && objList.size() > 0)
		{
			String[] values = new String[objList.size()];
			for (int i = 0; i < objList.size(); i++)
			{
				if (objList.get(i) != null)
				{
					values[i] = objList.get(i).toString();
				}
			}
			return values;
		}
		return null;
	}

	/**
	  * <p>
	  * 获取长度值，不够前面补零
	  * </p>
	  * @param num
	  * @param size
	  * @return String
	 */
	public static String getPointValue(Object num, Integer size)
	{
		String value = ObjectHelper.trimNullToEmpty(num);
		Integer length = value.length();
		for (int i = 0; i < size - length; i++)
		{
			value = "0" + value;
		}
		return value;
	}

	/**
	 * 
	  * 填充编码
	  * @param num
	  * @param size
	  * @param code
	  * @return String
	 */
	public static String getBeforCodeValue(Object num, Integer size,
			String code)
	{
		return getInsertCodeValue(num, size, code, "0");
	}

	/**
	 * 
	  * 填充编码
	  * @param num
	  * @param size
	  * @param code
	  * @return String
	 */
	public static String getAfterCodeValue(Object num, Integer size,
			String code)
	{
		return getInsertCodeValue(num, size, code, "1");
	}

	/**
	 * 
	  * 填充编码
	  * @param num
	  * @param size
	  * @param code
	  * @param fx
	  * @return String
	 */
	public static String getInsertCodeValue(Object num, Integer size,
			String code, String fx)
	{
		String value = ObjectHelper.trimNullToEmpty(num);
		boolean fxFlag = "0".equals(fx) ? true : false;
		Integer length = value.length();
		for (int i = 0; i < size - length; i++)
		{
			value = (fxFlag ? code : "") + value + (fxFlag ? "" : code);
		}
		return value;
	}

	/**
	 * <pre>
	 * null 转空
	 * </pre>
	 * 
	 * @param obj
	 * @return String
	 */
	public static String convertNullToEmpty(Object obj)
	{
		return obj == null ? "" : obj.toString();
	}

	/**
	 * <pre>
	 * null 转 空
	 * </pre>
	 * 
	 * @param obj
	 * @return String
	 */
	public static String trimNullToEmpty(Object obj)
	{
		return isEmptyValue(obj) ? "" : obj.toString()
				.trim();
	}

	/**
	  * <p>
	  * 空转null
	  * </p>
	  * @param obj
	  * @return String
	 */
	public static String trimEmptyToNull(Object obj)
	{
		return isEmptyValue(obj) ? null : obj.toString()
				.trim();
	}

	/**
	 * <pre>
	 * 比对数据转换
	 * </pre>
	 * 
	 * @param objs
	 * @return T
	 */
	public static <T> T convertEmptyToValue(T... objs)
	{
		if (objs != null && objs.length > 0)
		{
			for (T obj : objs)
			{
				if (isNotEmptyValue(obj))
				{
					return obj;
				}
			}
		}
		return null;
	}

	/**
	 * 
	  * 去空转值
	  * @param objs
	  * @return String
	 */
	public static String trimEmptyToValue(Object... objs)
	{
		if (objs != null && objs.length > 0)
		{
			for (Object obj : objs)
			{
				if (isNotEmptyValue(obj))
				{
					return trimEmptyToNull(obj);
				}
			}
		}
		return null;
	}

	/**
	  * <p>
	  * 判断对象是否有对应的值，存在则返回相应的get方法
	  * </p>
	  * @param parentObj
	  * @param attrName
	  * @return Method
	 */
	public static Method getAttrGetMethod(Object parentObj, String attrName)
	{
		Method[] methods = parentObj.getClass().getMethods();
		for (Method method : methods)
		{
			if (method != null)
			{
				if (("get" + attrName).equalsIgnoreCase(method.getName()))
				{
					return method;
				}
			}
		}
		return null;
	}

	/**
	  * <p>
	  * 动态添加内容
	  *  <p>
	  * @param parentObj
	  * @param attrName
	  * @param valueObj
	  * @throws Exception
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void setObjectValue(Object parentObj, String attrName,
			Object valueObj) throws Exception
	{
		Method[] methods = parentObj.getClass().getMethods();
		Method getMethod = null, setMethod = null;

		// for dynamic structure
		// parentObj is customDataMap
		// attrName is customData[-147920377]
		// In this case ,the obj->customData,
		// and the map's key is -147920377.
		// when the getter returns null,init memory,
		// generate the map and put in parentObj.
		// varName is customData
		// varKey is -147920377
		String varName = attrName.substring(0, attrName.indexOf("["));
		String varKey = attrName.substring(attrName.indexOf("[") + 1, attrName.indexOf("]"));

		for (Method method : methods)
		{
			if (method != null)
			{
				if (("get" + varName).equalsIgnoreCase(method.getName()))
				{
					getMethod = method;
				}
				if (("set" + varName).equalsIgnoreCase(method.getName()))
				{
					setMethod = method;
				}
				if (getMethod != null && setMethod != null)
				{
					break;
				}
			}
		}
		// get obj
		Object obj = getMethod.invoke(parentObj);

		// the @getter is null, we must renew it and set to Class
		if (obj == null)
		{
			Class<?> classType = getMethod.getReturnType();
			if (classType.isAssignableFrom(Map.class))
			{
				obj = new HashMap();
			}
			else
			{
				// create a new object
				obj = classType.newInstance();
			}
			// set the new Object
			setMethod.invoke(parentObj, obj);
		}

		// the obj is Map
		// do put(key,value)
		// if the map type is
		// Map<Integer, Object/String/xxxx>
		// we should to transfer the key is
		// int.
		if (obj instanceof Map)
		{
			Class<?> parentClass = parentObj.getClass();
			Map map = ((Map) obj);
			Field mapField = parentClass.getDeclaredField(varName);
			Type mapType = mapField.getGenericType();
			if (mapType instanceof ParameterizedType)
			{
				ParameterizedType parameterizedType = (ParameterizedType) mapType;
				Type[] types = parameterizedType.getActualTypeArguments();
				String keyPath = types[0].toString().substring(6).trim();
				types[1].toString().substring(6).trim();
				// if key is Integer
				if (keyPath.equals("java.lang.Integer"))
				{
					// only cover the old,not create a new object
					map.put(Integer.parseInt(varKey), valueObj);
				}
				else
				{
					// only cover the old,not create a new object
					map.put(varKey, valueObj);
				}
			}
		}
	}

	/**
	  * <p>
	  * 动态添加内容
	  * </p>
	  * @param parentObj
	  * @param attrName
	  * @throws Exception
	  * @return Object
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object newObject(Object parentObj, String attrName)
			throws Exception
	{
		Method[] methods = parentObj.getClass().getMethods();
		Method getMethod = null, setMethod = null;

		// for dynamic structure
		// parentObj is customDataMap
		// attrName is customData[-147920377]
		// In this case ,the obj->customData,
		// and the map's key is -147920377.
		// when the getter returns null,init memory,
		// generate the map and put in parentObj.
		// varName is customData
		// varKey is -147920377
		String varName = attrName;
		String varKey = "";
		// 以[key]结尾的为list或者map
		if (attrName.matches(".*\\[.*\\]$"))
		{
			varName = attrName.substring(0, attrName.indexOf("["));
			varKey = attrName.substring(attrName.indexOf("[") + 1,
					attrName.indexOf("]"));

		}

		for (Method method : methods)
		{
			if (method != null)
			{
				if (("get" + varName).equalsIgnoreCase(method.getName()))
				{
					getMethod = method;
				}
				if (("set" + varName).equalsIgnoreCase(method.getName()))
				{
					setMethod = method;
				}
				if (getMethod != null && setMethod != null)
				{
					break;
				}
			}
		}

		// get obj
		Object obj = getMethod.invoke(parentObj);

		// the @getter is null, we must renew it and set to Class
		if (obj == null)
		{
			Class<?> classType = getMethod.getReturnType();
			if (classType.isAssignableFrom(Map.class))
			{
				obj = new HashMap();
			}
			else if (classType.isAssignableFrom(List.class))
			{
				obj = new ArrayList();
			}
			else
			{
				// create a new object
				obj = classType.newInstance();
			}
			// set the new Object
			setMethod.invoke(parentObj, obj);
		}

		// the obj is Map
		// do put(key,value)
		// if the map type is
		// Map<Integer, Object/String/xxxx>
		// we should to transfer the key is
		// int.
		if (obj instanceof Map)
		{
			Class<?> parentClass = parentObj.getClass();
			Field mapField = parentClass.getDeclaredField(varName);
			Type mapType = mapField.getGenericType();
			if (mapType instanceof ParameterizedType)
			{
				ParameterizedType parameterizedType = (ParameterizedType) mapType;
				Type[] types = parameterizedType.getActualTypeArguments();
				String keyPath = types[0].getTypeName().replaceAll("<.*", "");
				String valuePath = types[1].getTypeName().replaceAll("<.*", "");
				// if key is Integer
				if (keyPath.equals("java.lang.Integer"))
				{
					Map<Integer, Object> map = (Map<Integer, Object>) obj;
					// if the map contains key, get the new one
					if (map.get(Integer.parseInt(varKey)) != null)
					{
						// return the original object
						obj = map.get(Integer.parseInt(varKey));
					}
					else
					{
						// create a new object
						obj = newObjectByPath(valuePath);
						map.put(Integer.parseInt(varKey), obj);
					}
				}
				else
				{
					Map<String, Object> map = (Map<String, Object>) obj;
					// if the map contains key, get the new one
					if (map.get(varKey) != null)
					{
						// return the original object
						obj = map.get(varKey);
					}
					else
					{
						// create a new object
						obj = newObjectByPath(valuePath);
						map.put(varKey, obj);
					}
				}
			}
		}
		else if (obj instanceof List)
		{
			Integer index = NumberHelper.parseInt(varKey);
			if (index != null)
			{
				Class<?> parentClass = parentObj.getClass();
				List objList = ((List) obj);
				Field mapField = parentClass.getDeclaredField(varName);
				Type mapType = mapField.getGenericType();
				if (mapType instanceof ParameterizedType)
				{
					ParameterizedType parameterizedType = (ParameterizedType) mapType;
					Type[] types = parameterizedType.getActualTypeArguments();
					String valuePath = types[0].getTypeName().replaceAll("<.*", "");
					Integer objSize = objList.size();
					if (objSize < index + 1)
					{
						for (int i = objSize; i < index + 1; i++)
						{
							// create a new object
							objList.add(newObjectByPath(valuePath));
						}
					}
					obj = objList.get(index);
				}
			}
		}
		return obj;
	}

	/**
	  * <p>
	  * 获取相应属性的对象
	  * </p>
	  * @param parentObj
	  * @param attrName
	  * @throws Exception
	  * @return Object
	 */
	public static Object getFieldObject(Object parentObj, String attrName)
			throws Exception
	{
		Method[] methods = parentObj.getClass().getMethods();
		Method getMethod = null;
		for (Method method : methods)
		{
			if (method != null)
			{
				if (("get" + attrName).equalsIgnoreCase(method.getName()) || ("is" + attrName).equalsIgnoreCase(method.getName()))
				{
					getMethod = method;
					break;
				}
			}
		}
		return getMethod.invoke(parentObj);
	}

	/**
	 * <pre>
	 * 通过路径实例化对象
	 * </pre>
	 * 
	 * @param classPath
	 * @return Object
	 */
	static public Object newObjectByPath(String classPath)
	{
		Class<?> classType = null;
		try
		{
			classType = Class.forName(classPath);
			if (classType == Map.class)
			{
				return new HashMap();
			}
			else if (classType == List.class)
			{
				return new ArrayList();
			}
			return classType.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 格式化json数据
	 * 
	 * @param value
	 */
	static public String formatJsonValue(String value)
	{
		value = ObjectHelper.trimNullToEmpty(value);
		value = value.replace("\n", " ")
				.replace("\r", " ").replace("\"", " ");
		return value;
	}

	/**
	  * <p>
	  * list转数组
	  * </p>
	  * @param objList
	  * @return T[]
	 */
	public static <T> T[] convertArray(List<T> objList)
	{
		if (objList != null && objList.size() > 0)
		{
			int len = objList.size();
			T[] values = (T[]) Array.newInstance(objList.get(0)
					.getClass(), len);

			for (int i = 0; i < len; i++)
			{
				values[i] = objList.get(i);
			}
			return values;
		}
		return null;
	}

	/**
	  * <p>
	  * 数组转list
	  * </p>
	  * @param objs
	  * @return List<T> 
	 */
	public static <T> List<T> convertArray(T[] objs)
	{
		if (objs != null && objs.length > 0)
		{
			List<T> valueList = new ArrayList<T>();
			for (T obj : objs)
			{
				valueList.add(obj);
			}
			return valueList;
		}
		return null;
	}

	/**
	 * <pre>
	 * 打断List处理（对于类似批量删除作业）
	 * </pre>
	 * 
	 * @param srcList
	 * @param srcPos
	 * @return List<T>
	 */
	public static <T> List<T> splitArrayList(List<T> srcList,
			int srcPos)
	{
		return splitArrayList(srcList, srcPos, -1);
	}

	/**
	 * <pre>
	 * 打断List处理（对于类似批量删除作业）
	 * </pre>
	 * 
	 * @param srcList
	 * @param srcPos
	 * @param length
	 * @return List<T>
	 */
	public static <T> List<T> splitArrayList(List<T> srcList,
			int srcPos, int length)
	{
		List<T> resultList = new ArrayList<T>();
		if (srcList != null && srcList.size() > srcPos)
		{
			if (length == -1)
			{
				length = srcList.size();
			}
			int srcLen = srcList.size();
			for (int i = srcPos; i < srcPos + length && srcLen > i; i++)
			{
				resultList.add(srcList.get(i));
			}
		}
		else
		{
			return resultList;
		}
		return resultList;
	}

	/**
	 * <pre>
	 * 转数列
	 * </pre>
	 * 
	 * @param objList
	 * @return String[]
	 */
	public static <T> String[] parseArray(List<T> objList, String attrName)
	{
		if (objList != null && objList.size() > 0)
		{
			List<String> valueList = parseForList(objList, attrName);
			return ObjectHelper.convertArray(valueList);
		}
		return null;
	}

	/**
	 * <pre>
	 * 转数列
	 * </pre>
	 * 
	 * @param objList
	 * @return String[]
	 */
	public static <T> String[] parseArray(List<T> objList,
			String separator, String... attrName)
	{
		if (objList != null && objList.size() > 0)
		{
			List<String> valueList = parseForList(objList, separator,
					attrName);
			return ObjectHelper.convertArray(valueList);
		}
		return null;
	}

	/**
	 * <pre>
	 * 转数列
	 * </pre>
	 * 
	 * @param objs
	 * @return String[]
	 */
	public static <T> String[] parseArray(T[] objs,
			String attrName)
	{
		if (objs != null && objs.length > 0)
		{
			List<String> valueList = parseForList(objs, attrName);
			return ObjectHelper.convertArray(valueList);
		}
		return null;
	}

	/**
	 * <pre>
	 * 转数列
	 * </pre>
	 * 
	 * @param objs
	 * @return String[]
	 */
	public static <T> String[] parseArray(T[] objs,
			String separator, String... attrName)
	{
		if (objs != null && objs.length > 0)
		{
			List<String> valueList = parseForList(objs, separator,
					attrName);
			return ObjectHelper.convertArray(valueList);
		}
		return null;
	}

	/**
	 * <pre>
	 * 转数列
	 * </pre>
	 * 
	 * @param objList
	 * @return M[]
	 */
	public static <T, M> M[] parseArray(List<T> objList, String attrName,
			Class<M> claName)
	{
		if (objList != null && objList.size() > 0)
		{
			List<M> valueList = parseForList(objList, attrName, claName);
			return ObjectHelper.convertArray(valueList);
		}
		return null;
	}

	/**
	 * <pre>
	 * 获取一串字符串中某个字符出现的次数
	 * </pre>
	 * 
	 * @param src
	 * @param ch
	 * @return int
	 */
	public static int getCharLen(String src, String ch)
	{
		int index = -1, maxLen = 0;
		while ((index = src.indexOf(ch, index)) > -1)
		{
			index += 1;
			maxLen += 1;
		}
		return maxLen;
	}

	/**
	 * <pre>
	 * 判断一个源内容是否包含在多个数据中
	 * </pre>
	 * 
	 * @param src
	 * @return boolean
	 */
	public static boolean equalsIn(Object src, Object... dsts)
	{
		if (ObjectHelper.isNotEmptyValue(src) && dsts != null
				&& dsts.length > 0)
		{
			for (Object dst : dsts)
			{
				String srcValue = ObjectHelper.trimNullToEmpty(src);
				String dstValue = ObjectHelper.trimNullToEmpty(dst);
				if (srcValue.equals(dstValue))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * <pre>
	 * 解析树状结构
	 * </pre>
	 * 
	 * @param treeList
	 * @param attrName
	 * @param pAttrName
	 * @param claName
	 * @return Map<M,List<T>>
	 */
	public static <T, M> Map<M, List<T>> parseArrayForMapTree(List<T> treeList,
			String attrName, String pAttrName, Class<M> claName)
	{
		Map<M, List<T>> childMap = new HashMap<M, List<T>>();
		if (treeList == null || treeList.size() == 0)
		{
			return childMap;
		}
		Map<M, List<T>> pMap = parseArrayForMapList(treeList, pAttrName,
				claName);
		Map<M, T> map = parseArrayForMapObject(treeList, attrName, claName);
		M rootId = null;
		for (T obj : treeList)
		{
			rootId = getAttrValue(obj, pAttrName, claName);
			if (map.get(rootId) == null)
			{
				break;
			}
		}

		parseArrayForMapTreeChild(pMap, rootId, childMap, attrName, claName);

		return childMap;
	}

	/**
	 * <pre>
	 * 解析子树状结构
	 * </pre>
	 * 
	 * @param pMap
	 * @param pId
	 * @param childMap
	 * @param attrName
	 * @param claName
	 * @return void
	 */
	private static <M, T> void parseArrayForMapTreeChild(Map<M, List<T>> pMap,
			M pId, Map<M, List<T>> childMap, String attrName, Class<M> claName)
	{
		List<T> childList = pMap.get(pId);
		if (childList == null || childList.size() == 0)
		{
			return;
		}

		for (T obj : childList)
		{
			M key = getAttrValue(obj, attrName, claName);

			List<T> valueList = childMap.get(pId);
			List<T> myList = new ArrayList<T>();
			if (valueList != null && valueList.size() > 0)
			{
				for (T value : valueList)
				{
					myList.add(value);
				}
			}
			myList.add(obj);
			childMap.put(key, myList);

			// 递归处理
			parseArrayForMapTreeChild(pMap, key, childMap, attrName, claName);
		}
	}

	public static String decodeStr(Object src, Object... objs)
	{
		return trimEmptyToNull(decode(src, objs));
	}

	/**
	 * 
	 * 按值对照返回，末尾单个参数作为默认值
	 * 
	 * @param src
	 * @param objs
	 * @return Object
	 */
	public static Object decode(Object src, Object... objs)
	{
		int index = 0;
		if (objs == null || objs.length == 0)
		{
			return null;
		}

		if (!isEmptyValue(src) && objs.length != 1)
		{
			// 剩余的最后一个参数当作ELSE
			for (index = 0; index < objs.length - 1; index += 2)
			{
				if (equalsIn(src, objs[index]))
				{
					return objs[index + 1];
				}
			}
			if (index == objs.length - 1)
			{
				return objs[index];
			}
			return null;
		}
		else
		{
			if (objs.length % 2 == 1)
			{
				return objs[objs.length - 1];
			}
		}
		return null;
	}

	/**
	  * <p>
	  * 字符截取（全角算2长度）
	  * </p>
	  * @param value
	  * @param wordLen
	  * @return String
	 */
	public static String interceptWord(String value, Integer wordLen)
	{
		final String reg = "[\u0000-\u00FF]";
		value = ObjectHelper.trimNullToEmpty(value);
		if (value.length() > wordLen)
		{
			String str = "";
			wordLen = wordLen * 2;
			Integer totalIndex = 0;
			for (int i = 0; i < value.length(); i++)
			{
				String word = value.substring(i, i + 1);
				totalIndex += word.matches(reg) ? 1 : 2;
				if (totalIndex > wordLen)
				{
					return str;
				}
				else
				{
					str += word;
				}
			}
		}
		else
		{
			return value;
		}
		return value;
	}

	/**
	  * <p>
	  * 对象克隆
	  * </p>
	  * @param obj
	  * @return T
	 */
	public static <T> T clone(T obj)
	{
		try
		{
			return (T) BeanUtils.cloneBean(obj);
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	  * <p>
	  * 线程休眠（毫秒）
	  * </p>
	  * @param sleepTime
	 */
	public static void sleep(long sleepTime)
	{
		try
		{
			Thread.sleep(sleepTime);
		} catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

}
