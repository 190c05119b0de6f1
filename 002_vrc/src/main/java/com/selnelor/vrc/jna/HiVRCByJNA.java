/*
 * JNA binding to a native communication DLL. The library is loaded once, when the interface is
 * first used, from the install path followed directly by "Resources/Common/...". That path must
 * therefore end with a separator.
 */
package com.selnelor.vrc.jna;

import com.selnelor.vrc.utility.HiToolUtils;
import com.sun.jna.Library;
import com.sun.jna.Native;

public interface HiVRCByJNA extends Library {
	HiVRCByJNA instance = Native.loadLibrary(HiToolUtils.getInstallPath() + "Resources/Common/Communication_DPT.dll", HiVRCByJNA.class);

	int StartEthernetConnection(String serverIP,  int destPort);
	int StartUARTConnectionWithoutParam(String uartPortName, int baudrate);
	int EndConnection();
	void PresetHeaderCmd(int headFormat);
	int ReadMSGWithoutCmd(byte[] readData, int byteLen, String regData, int byteCount);
	int WriteMSGWithoutCmd(String str, int byteCount);
	String GetStrErr();

}
