/*
 * Holds the plug-in's translatable UI texts as static String fields that NLS fills in a single
 * pass the first time the class is used.
 */
package com.selnelor.vrc;

import org.eclipse.osgi.util.NLS;

/**
 * NLS fills each public static String field from the key of the same name in
 * com/selnelor/vrc/messages.properties (and its locale variants). The fields must stay public,
 * static and not final. Renaming a field needs the same rename of its key. A key absent from the
 * file leaves the field holding an NLS "missing message" text instead of failing.
 */
public class Messages extends NLS {
	/**
	 * A base name, not a file path: NLS turns the dots into folder separators and adds
	 * ".properties", trying locale-suffixed variants before the default file.
	 */
	private static final String BUNDLE_NAME = "com.selnelor.vrc.messages"; //$NON-NLS-1$
	/**
	 * Each field starts null and gets its text only from the static block at the end of the class.
	 * Java class initialization runs that block once and makes other threads wait for it, so no
	 * reader sees a half-filled set of fields.
	 */
	public static String Message_Information;
	public static String Message_HiVRC;
	public static String Message_Warning;
	public static String Message_Error;
	/**
	 * The prefix is part of the key, e.g. this field needs a line
	 * "PubParamComposite_OnlineDebugSetting=..." in the properties file; the Java name and the key
	 * must match character for character, including case.
	 */
	public static String PubParamComposite_OnlineDebugSetting;
	public static String PubParamComposite_SerialPort;
	public static String PubParamComposite_NetPort;
	public static String PubParamComposite_ConnectSetting;
	public static String PubParamComposite_TimeInterval;
	public static String PubParamComposite_BoardIP;
	public static String PubParamComposite_AutoReadorWrite;
	public static String PubParamComposite_Write;
	public static String PubParamComposite_Read;
	public static String PubParamComposite_ParamSetting;
	public static String PubParamComposite_ReadWriteBusy;
	public static String PubParamComposite_CreateConnection;
	public static String PubParamComposite_CloseConnection;
	public static String PubParamComposite_Status_NotConnected;
	public static String PubParamComposite_Status_Serial_Connected;
	public static String PubParamComposite_Status_Net_Connected;
	public static String PubParamComposite_NetworkConnectionSuccess;
	public static String PubParamComposite_SerialConnectionSuccess;
	public static String PubParamComposite_MainInterface;
	public static String PubParamComposite_CustomInterface;
	public static String PubParamComposite_Connect;
	/**
	 * Unlike the prefixed groups, this key and the ones near the end have no prefix, so the
	 * properties file must use the bare names, e.g. "PowerButton=...".
	 */
	public static String PowerButton;
	public static String FixedValues_Power;
	public static String FixedValues_Mute;
	public static String FixedValues_Source;
	public static String FixedValues_EPG;
	public static String FixedValues_Aspect;
	public static String FixedValues_3D;
	public static String FixedValues_Info;
	/**
	 * Digit names are still plain keys: FixedValues_1 reads the text stored under "FixedValues_1",
	 * which the properties file may set to anything, not necessarily the digit.
	 */
	public static String FixedValues_1;
	public static String FixedValues_2;
	public static String FixedValues_3;
	public static String FixedValues_4;
	public static String FixedValues_5;
	public static String FixedValues_6;
	public static String FixedValues_7;
	public static String FixedValues_8;
	public static String FixedValues_9;
	public static String FixedValues_0;
	public static String FixedValues_SoundMode;
	public static String FixedValues_Picturemode;
	public static String FixedValues_Return;
	public static String FixedValues_Home;
	public static String FixedValues_Freeze;
	public static String FixedValues_Menu;
	public static String FixedValues_Up;
	public static String FixedValues_Left;
	public static String FixedValues_OK;
	public static String FixedValues_Right;
	public static String FixedValues_Down;
	public static String FixedValues_CH0;
	public static String FixedValues_CH1;
	public static String FixedValues_VOL0;
	public static String FixedValues_VOL1;
	public static String FixedValues_F1;
	public static String FixedValues_F2;
	public static String FixedValues_F3;
	public static String FixedValues_F4;
	public static String FixedValues_Mix;
	public static String FixedValues_Index;
	public static String FixedValues_SubPage;
	public static String FixedValues_Size;
	public static String FixedValues_TeleTextCC;
	public static String FixedValues_PageDown;
	public static String FixedValues_Subtitle;
	public static String FixedValues_NicamMTS;
	public static String FixedValues_PageUp;
	public static String FixedValues_Internet;
	public static String FixedValues_Swap;
	public static String FixedValues_PIP;
	public static String SetCustomControls;
	public static String CustomControls_key;
	public static String CustomControls_Value;
	public static String KeyCannot;
	public static String ValueCannot;
	public static String ValueInputOnly;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
