/*
 * Builds signed request JSON for the MeterMsg library and returns its JSON reply: analyzeMsg
 * parses a raw meter message, while valveSshutoff and openValve build close-valve and open-valve
 * commands. Each method fills a fastjson object with fixed fields, then adds a sign computed by
 * getSignValue over that same object. The sign must be put last, because it covers exactly the
 * fields present at that moment.
 */
package com.main;

import com.alibaba.fastjson.JSONObject;
import com.quaremex.MeterMsgTranslate.MeterMsg;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONArray;

public class GetOrSetData
{

  public static void main(String[] args)
  {
    // Prints the close-valve command built for a sample serial and meter id.
    System.out.println(GetOrSetData.valveSshutoff("{\"ser\":\"12345678\",\"meterEcuId\":\"1907090020\"}"));
  }

  
  public static String analyzeMsg(String dataJson)
  {
    JSONObject jsonObject = new JSONObject();
    try
    {
      JSONObject params = JSONObject.parseObject(dataJson);
      String meterMsg = params.getString("meterMsg");
      // Every space is removed, so the message is passed on as one unbroken string.
      meterMsg = meterMsg.replaceAll(" ", "");
      JSONObject analyze = new JSONObject();
      analyze.put("factoryCode", "A52");
      analyze.put("partner", "TEST");
      analyze.put("meterMsg", meterMsg);
      analyze.put("signType", "MD5");
      analyze.put("version", "1.1.0");
      // Put after all other fields so the signature covers them; getSignValue itself drops sign
      // and signType.
      analyze.put("sign", GetOrSetData.getSignValue(analyze.toJSONString(), "test"));
      String sJson = MeterMsg.analyzeMsg(analyze.toJSONString());
      jsonObject = JSONObject.parseObject(sJson);
    } catch (Exception e)
    {
      e.printStackTrace();

      // Any failure here, such as a missing meterMsg making replaceAll throw, returns code 202
      // with the exception text.
      jsonObject.put("code", 202);
      jsonObject.put("msg", e.toString());

    }
    return jsonObject.toJSONString();
  }

  
  public static String valveSshutoff(String dataJson)
  {
    JSONObject jsonObject = new JSONObject();
    JSONObject params = JSONObject.parseObject(dataJson);
    String ser = params.getString("ser");
    String meterEcuId = params.getString("meterEcuId");
    // Both ser and meterEcuId are required; null or empty returns code 500 before anything is
    // signed.
    if(ser == null || "".equals(ser) || meterEcuId==null|| "".equals(meterEcuId))
    {
      jsonObject.put("code", 500);
      jsonObject.put("msg", "缺少参数!");
      return jsonObject.toJSONString();
    }
    JSONObject sendObj = new JSONObject();
    sendObj.put("factoryCode", "A52");//厂家代码
    sendObj.put("partner", "TEST");//厂家唯一代码
    sendObj.put("protocolCode", "CQCT2.0");
    sendObj.put("signType", "MD5");
    sendObj.put("ser", ser);
    sendObj.put("meterEcuId", meterEcuId);
    sendObj.put("version", "1.0.0");
    sendObj.put("commandCode", "CLOSE_VALVE");
    sendObj.put("sign", GetOrSetData.getSignValue(sendObj.toJSONString(), "test"));
    String sJson = MeterMsg.buildMsg(sendObj.toString());
    // The library's reply is parsed and serialized again by fastjson before returning.
    return JSONObject.parseObject(sJson).toJSONString();
  }

  
  public static String openValve(String dataJson)
  {
    JSONObject jsonObject = new JSONObject();
    JSONObject params = JSONObject.parseObject(dataJson);
    String ser = params.getString("ser");
    String meterEcuId = params.getString("meterEcuId");
    if(ser == null || "".equals(ser) || meterEcuId==null|| "".equals(meterEcuId))
    {
      jsonObject.put("code", 500);
      jsonObject.put("msg", "缺少参数!");
      return jsonObject.toJSONString();
    }
    JSONObject sendObj = new JSONObject();
    sendObj.put("factoryCode", "A52");
    sendObj.put("partner", "TEST");
    sendObj.put("protocolCode", "CQCT2.0");
    sendObj.put("signType", "MD5");
    sendObj.put("ser", ser);
    sendObj.put("meterEcuId", meterEcuId);
    sendObj.put("version", "1.0.0");
    sendObj.put("commandCode", "OPEN_VALVE");
    sendObj.put("sign", GetOrSetData.getSignValue(sendObj.toJSONString(), "test"));
    String sJson = MeterMsg.buildMsg(sendObj.toString());
    return JSONObject.parseObject(sJson).toJSONString();
  }

  
  /**
   * Returns the uppercase MD5 hex of the sorted key=value pairs joined by '&', with "&key=" and
   * the key appended.
   */
  public static String getSignValue(String sJson, String key)
  {
    net.sf.json.JSONObject jo = net.sf.json.JSONObject.fromObject(sJson);
    jo.remove("sign");
    jo.remove("signType");
    net.sf.json.JSONObject to = net.sf.json.JSONObject.fromObject(sJson);
    to.remove("sign");
    to.remove("signType");

    List<String> list1 = new ArrayList<>();
    Set<String> set = to.keySet();
    for(String s : set)
    {
      // empty values and nested structures are left out of the signature
      if(to.get(s).equals("") || to.get(s) == null || to.get(s) instanceof JSONArray || to.get(s) instanceof net.sf.json.JSONObject)
      {
        jo.remove(s);
      }
    }
    StringBuilder sbu = new StringBuilder();
    list1.addAll(jo.keySet());

    // Sorting makes the string independent of the JSON's key order.
    Collections.sort(list1);
    for(int i = 0; i < list1.size(); i++)
    {
      char ch = ' ';
      // Every pair but the last ends in '&'; the last ends in a space that trim removes.
      if(i < list1.size() - 1)
      {
        ch = '&';
      }
      sbu.append(list1.get(i) + "=" + jo.get(list1.get(i)).toString() + ch);
    }
    // For fields factoryCode=A52 and partner=TEST with key k, this gives
    // "factoryCode=A52&partner=TEST&key=k".
    String stringSignTemp = sbu.toString().trim() + "&key=" + key;
    String md5str = "";
    StringBuffer sb = null;
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      // The bytes are taken in gb2312, so any non-ASCII values are hashed in that encoding.
      md.update(stringSignTemp.getBytes("gb2312"));
      sb = new StringBuffer();
      byte[] bytes = md.digest();
      for(int i = 0; i < bytes.length; i++)
      {
        // The 0xFF mask turns a negative byte into 0 to 255, and single digits get a leading zero,
        // so byte 0x0A becomes "0a" and the digest gives 32 characters.
        String s = Integer.toHexString(0xFF & bytes[i]);
        if(s.length() == 1)
        {
          sb.append("0" + s);
        } else
        {
          sb.append(s);
        }
      }
      md5str = sb.toString();
    } catch (Exception e)
    {
      // On failure md5str stays empty, so the returned sign is "".
      e.printStackTrace();
    }
    return md5str.toUpperCase();
  }
  
  
  
}
