/*
 * Hands out log4j loggers, looked up by name through Logger.getLogger.
 */
package com.quaremex.MeterMsgTranslate;

import org.apache.log4j.Logger;

public class LoggerHelper {

    public static Logger getLoggerByName(String name) {
        return Logger.getLogger(name);
    }
}
