/*
 * Checks a JSON request's sign field against the signature GetOrSetData.getSignValue computes over
 * the same JSON text with the given key, returning 0 on a match.
 */
package com.quaremex.MeterMsgTranslate;

import com.main.GetOrSetData;

import net.sf.json.JSONObject;

public class Md5Helper {

    /**
     * 验证签名：sign 与其余字段按 key 计算的签名一致时返回0，否则返回1
     */
    public static int verifySignValue(String json, String key) {
        String sign = JSONObject.fromObject(json).optString("sign");
        return sign.equals(GetOrSetData.getSignValue(json, key)) ? 0 : 1;
    }
}
