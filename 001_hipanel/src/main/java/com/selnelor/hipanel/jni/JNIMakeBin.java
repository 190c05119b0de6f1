/*
 * Java side of the native HiPanel library: it builds a panel bin from a header and data records,
 * reads header and body back, opens a serial or network link, moves panel data to and from a
 * board, and returns an error string.
 */
package com.selnelor.hipanel.jni;

import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.HeaderParam;

public class JNIMakeBin {

	public static final int MCE_FILE_NOT_FOUND = 0x00000001;

	static {
		// Runs once at class initialization; if the library cannot be found, UnsatisfiedLinkError
		// is thrown on first use of the class.
		System.loadLibrary("HiPanel");
	}

	public native int makePanelBin(HeaderParam headparam, DataParam[] dataparam, String inpath, String outpath);

	public native HeaderParam readBinHeader(HeaderParam headparam, String inpath, String outpath);

	public native DataParam readBinBody(DataParam dataparam, int index, String inpath, String outpth);

	public native int startSerialConnection(String port, int BaudRate, int byteSize, int stopBits, int parity, int dtr, int rts);
	
	public native int startNetConnection(String IP, int Port);
	
	public native int endConnection();
	
	public native int writePanelDataToBoard(DataParam dataparam, String inpath);
	
	public native int readPanelDataFromBoard(DataParam dataparam, String outpath);

	public native String getStrError();

}
