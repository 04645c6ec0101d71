/*
 * Holds shared string constants as public static final fields that other code reads directly by
 * class name; there is no state or behaviour.
 */
package com.quaremex.MeterMsgTranslate;

public class Const {
    public static final String _APP_KEY = "YOUR_APP_KEY";
    public static final String _PARTNER = "TEST";
    public static final String _KEYVER = "00";
    // 集中器版本
    public static final String _JZQVER="10";

}
