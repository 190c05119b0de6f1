package com.selnelor.hipanel;

/**
 * 数据默认常量配置
 * 
 */
public interface Constants {
    /* -- 与串口建立连接，读取数据的时候，需用到以下数据 -- */
    /* 串口数据通信速率 */
    public static final int RATE = 115200;
    /* 串口数据通信位宽 */
    public static final int DATABITS = 8;
    /* 串口数据通信停止位宽 */
    public static final int STOPBITS = 1;
    /* 串口数据通信奇偶校验位 */
    public static final int PARITY = 0;
    /* 串口数据通信流向校验位 */
    public static final int FLOWCONTROL = 0;
    /* TIMEOUT */
    public static final int TIMEOUT = 2000;

}
