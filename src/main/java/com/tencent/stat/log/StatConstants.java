/*
 * Holds fixed settings for the statistics reporter: the report host, port and path, retry limit,
 * send strategies, log tag, data directory and database name. REPORT_HOST_PORT and REPORT_URL are
 * assembled from the host, port and path constants, and DB_NAME alone is not final.
 */
package com.tencent.stat.log;

import java.io.File;

public class StatConstants {
    public static final String SDK_VERSION = "2.0.0" ;
    public static final String REPORT_HOST ="pingma.qq.com";
    public static final int    REPORT_PORT = 80;
    public static final String REPORT_HOST_PORT = REPORT_HOST + ":"+ REPORT_PORT;
    public static final String REPORT_PATH = "/mstat/report";
    public static final String REPORT_URL = "http://"+ REPORT_HOST_PORT + REPORT_PATH;
    public static final String EMPTY_STRING = "";
    public static final int MAX_RETRY_COUNT = 3;
    public static final int SEND_STRATEGY_INSTANT = 1;
    public static final int SEND_STRATEGY_PERIODIC = 2;
    public final static String LOG_TAG = "MtaSDK";
    public static final int STRATEGY_DEFAULT = SEND_STRATEGY_INSTANT ;

    public static final String DATA_DIR = "tencent.mta"+ File.separator +"data";
    public static String    DB_NAME = "tencent_analysis.db";
}
