package com.selnelor.vrc.Constants;

/**
 * 
 * 定义常量
 */
public interface Constants {
	/** 波特率 */
	int RATE = 115200;
	/** 数据位宽度 */
	int DATABITS = 8;
	/** 停止位 */
	int STOPBITS = 1;
	/** 校验位 */
	int PARITY = 0; // none
	/** 流量控制 */
	int FLOWCONTROL = 0; // none
	/**
	 * The values above give 8N1 framing at 115200 baud without flow control.
	 */
	int TIMEOUT = 2000;
}
