/*
 * Holds localized text loaded through Eclipse NLS. When the class is initialized, the static block
 * reads the properties bundle named by BUNDLE_NAME. It assigns each value to the public static
 * String field whose name matches that key. Callers read the fields directly: there is no lookup
 * method and no instance. The field list and the keys in each locale file have to be kept in step
 * by hand.
 */
package com.selnelor.hipanel;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only so that the static initializeMessages call can fill this class; the subclass
 * adds no behavior beyond its fields and that loader call.
 */
public class Messages extends NLS {
    /**
     * Base name of the properties files. It resolves to com/selnelor/hipanel/messages.properties
     * plus locale variants that add a suffix such as _zh. Moving or renaming those files means
     * changing this literal to match. The NON-NLS marker keeps the Eclipse externalization check
     * from flagging this literal itself.
     */
    private static final String BUNDLE_NAME = "com.selnelor.hipanel.messages"; //$NON-NLS-1$

    /**
     * Each field is filled by reflection from the key of the same name, so the field name is the
     * key. Renaming a field without renaming that key in every locale file leaves the field
     * holding NLS's missing-message text instead of a translation.
     */
    public static String Message_Information;
    public static String Message_HiPanel;
    public static String Message_Warning;
    public static String Message_Error;
    public static String Message_Create_Success;
    public static String Message_TipLabel;
    public static String Message_Create;
    public static String Message_Import;
    /**
     * Fields must stay public, static and non-final, because NLS cannot assign a final field. A
     * new field given an initializer placed textually after the static block would run later and
     * replace the loaded text with its own value.
     */
    public static String PanelComposite_AtLeast_One_Panel;
    public static String PubParamComposite_Pub_Setting;
    public static String PubParamComposite_Table_Index;
    public static String PubParamComposite_Table_PanelName;
    public static String PubParamComposite_Cope_PanelItem;
    /**
     * Declaration order and the blank lines between groups have no effect on loading, since NLS
     * matches purely by name, so fields can be regrouped freely.
     */
    public static String SinglePanelComposite_BasicParam;
    public static String SinglePanelComposite_LVDSParam;
    public static String SinglePanelComposite_VBonesParam;
    public static String SinglePanelComposite_TemporalParam;
    public static String SinglePanelComposite_SyncParam;
    public static String SinglePanelComposite_PWMParam;
    public static String SinglePanelComposite_SpecialParam;
    public static String SinglePanelComposite_LocalDimmingParam;
    public static String SinglePanelComposite_ElectricTimingParam;
    public static String SinglePanelComposite_AdvanceInfoParam;
    public static String SinglePanelComposite_OtherParam;
    public static String SinglePanelComposite_MLvdsParam;
    public static String SinglePanelComposite_P2pParam;
    public static String SinglePanelComposite_P2pAuoParam;
    public static String SinglePanelComposite_P2pInxParam;
    /**
     * Fields start null and are set only when the static block runs during class initialization.
     * The first outside read of any field triggers that initialization, so callers see loaded
     * text.
     */
    public static String ExportDataAction_fileExists;
    public static String ExportDataAction_Save_Failed;
    public static String ExportDataAction_Export_Success;
    public static String PrepareSetting_Create_Failed;
    /**
     * Text that carries placeholders is stored unformatted here, and filling it is left to the
     * caller, for example with NLS.bind, which substitutes arguments into {0}-style markers.
     */
    public static String ValidityCheck_EnterIntNumbers_Range;
    public static String ValidityCheck_EnterInvalidNumbers;
    public static String ValidityCheck_EnterInvalidString;
    public static String ValidityCheck_Panel_Count;
    public static String ValidityCheck_Panel_Name_Length;
    public static String ValidityCheck_Panel_Name_Length_Line;
    public static String ValidityCheck_Must_Hex_Number;
    public static String ValidityCheck_Address;
    public static String ValidityCheck_Import_param_isNull;
    /**
     * A key present in more than one locale file takes its value from the most specific file
     * matching the locale in effect when the class loads, falling back to the base file. Changing
     * the locale afterwards does not reload the fields.
     */
    public static String PubParam_FlashType_TipText;
    public static String PubParam_PanelAddress_TipText;

    public static String SingleParam_PanelWidth_TipText;
    public static String SingleParam_PanelHeight_TipText;
    public static String SingleParam_FrameRateMax_TipText;
    public static String SingleParam_Support48Hz_TipText;
    public static String SingleParam_3DType_TipText;
    public static String SingleParam_enDefaultFrameRate_TipText;
    public static String SingleParam_bPnSwap_TipText;
    public static String SingleParam_ResolutionType_TipText;
    public static String SingleParam_IntfType_TipText;
    public static String SingleParam_GroupSwap_TipText;
    /**
     * The _M5 suffix is part of the key, so this is a separate key from the unsuffixed one above,
     * and each needs its own entry in every locale file.
     */
    public static String SingleParam_GroupSwap_M5_TipText;

    public static String SingleParam_LeftInternalSwap_TipText;
    public static String SingleParam_RightInternalSwap_TipText;
    public static String SingleParam_Bit0AtHighBit_TipText;
    public static String SingleParam_Vb1ByteNum_TipText;
    public static String SingleParam_Vb1Current_TipText;
    public static String SingleParam_Vb1Emphasis_TipText;
    public static String SingleParam_Vb1SpreadRatio_TipText;
    public static String SingleParam_Vb1SpreadFreq_TipText;
    public static String SingleParam_DataMode_TipText;
    public static String SingleParam_TimingPixelClk_TipText;
    public static String SingleParam_TimingHtotal_TipText;
    public static String SingleParam_TimingVtotal_TipText;
    public static String SingleParam_FixrateType_TipText;
    public static String SingleParam_HsyncWidth_TipText;
    public static String SingleParam_VsyncWidth_TipText;
    public static String SingleParam_HsyncFP_TipText;
    public static String SingleParam_VsyncFP_TipText;
    public static String SingleParam_SpreadRatio_TipText;
    public static String SingleParam_SpreadFreq_TipText;
    public static String SingleParam_LvdsFmt_TipText;

    /**
     * The four numbered link fields map to four distinct keys. Adding a fifth means adding both a
     * field here and a key in each properties file.
     */
    public static String SingleParam_LvdsLinkMapLink1_TipText;
    public static String SingleParam_LvdsLinkMapLink2_TipText;
    public static String SingleParam_LvdsLinkMapLink3_TipText;
    public static String SingleParam_LvdsLinkMapLink4_TipText;
    public static String SingleParam_LvdsLinkSwap_TipText;
    public static String SingleParam_LvdsBit1PnSwap_TipText;
    public static String SingleParam_DrvCurrent_TipText;
    public static String SingleParam_ComVoltage_TipText;
    public static String SingleParam_PanelLinkType_TipText;
    public static String SingleParam_PanelBitWidth_TipText;
    public static String SingleParam_PanelFlipType_TipText;
    public static String SingleParam_PanelDivisionType_TipText;
    public static String SingleParam_HSyncOutput_TipText;
    public static String SingleParam_VSyncOutput_TipText;

    public static String SingleParam_HSyncNegative_TipText;
    public static String SingleParam_VSyncNegative_TipText;
    public static String SingleParam_DeNegative_TipText;
    public static String SingleParam_PwmPostive_TipText;
    public static String SingleParam_DimmingFreq60hz_TipText;
    public static String SingleParam_DimmingFreq50hz_TipText;
    public static String SingleParam_DimmingFreq48hz_TipText;
    public static String SingleParam_LvdsOnDelay_TipText;
    public static String SingleParam_BLOnDelay_TipText;
    public static String SingleParam_BLOffDelay_TipText;
    public static String SingleParam_LvdsOffDelay_TipText;
    /**
     * These _M5 delay keys are independent of the four delay keys just above. A missing entry for
     * one does not fall back to its unsuffixed counterpart.
     */
    public static String SingleParam_LvdsOnDelay_M5_TipText;
    public static String SingleParam_BLOnDelay_M5_TipText;
    public static String SingleParam_BLOffDelay_M5_TipText;
    public static String SingleParam_LvdsOffDelay_M5_TipText;
    /**
     * These two fields break the Prefix_Name pattern used elsewhere, but NLS does not depend on
     * any pattern, only on the exact key string.
     */
    public static String ImportDateFileFormatError;
    public static String ReadPanelParamError;
    
    public static String SingleParam_PqBinPath_TipText;
    public static String SingleParam_PanelBackLightPwm_TipText;
    public static String SingleParam_BlPwmUserMin_TipText;
    public static String SingleParam_BlPwmUserMax_TipText;
    public static String SingleParam_BFrmRateChangeBlack_TipText;
    public static String SingleParam_MuteTime_TipText;
    public static String SingleParam_BLocalDimmingSupport_TipText;
    public static String SingleParam_HorAreaNum_TipText;
    public static String SingleParam_VerAreaNum_TipText;
    
    /**
     * Assignment happens once per class load, so editing a properties file while running does not
     * change these fields until the class is loaded again.
     */
    public static String SingleParam_LcdType_TipText;
    public static String SingleParam_OdMode_TipText;
    public static String SingleParam_RgbwMode_TipText;
    public static String SingleParam_DemuraMode_TipText;
    public static String SingleParam_PortMode_TipText;
    
    /**
     * Key lookup is case-sensitive, so a properties entry spelled MLvds where the field says
     * Mlvds, or the reverse, counts as missing. Both spellings appear in this group.
     */
    public static String SingleParam_MlvdsEmphasis_TipText;
    public static String SingleParam_MLvdsSwing_TipText;
    public static String SingleParam_MLvdsComVoltage_TipText;
    public static String SingleParam_MLvdsSpreadRatio_TipText;
    public static String SingleParam_MLvdsSpreadFreq_TipText;
    
    public static String SingleParam_PanelLaneType_TipText;
    public static String SingleParam_P2pMode_TipText;
    public static String SingleParam_P2pDataSwap_TipText;
    public static String SingleParam_P2pPolInv_TipText;
    public static String SingleParam_P2pSdlockDelay_TipText;
    public static String SingleParam_P2pPortMode_TipText;
    public static String SingleParam_P2pPairMode_TipText;
    
    public static String SingleParam_P2pSpreadRatio_TipText;
    public static String SingleParam_P2pSpreadFreq_TipText;
    
    public static String SingleParam_BlankTbkType_TipText;
    public static String SingleParam_EncoderType_TipText;
    public static String SingleParam_ScrambleType_TipText;
    public static String SingleParam_SettingPos_TipText;
    public static String SingleParam_SettingRefreshRate_TipText;
    public static String SingleParam_PowerSettingNum_TipText;
    public static String SingleParam_SettingByte_TipText;
    public static String SingleParam_PGammaNum_TipText;
    public static String SingleParam_ScrambleCtrl_TipText;
    public static String SingleParam_ScrambleRstCnt_TipText;
    public static String SingleParam_Output24Port_TipText;
    public static String SingleParam_StageClk_TipText;
    public static String SingleParam_RlcSel_TipText;
    
    public static String Create_Fail_GetValue;
    public static String Create_Fail_ToFile;
    public static String AbstractBaseComposite_Import_File_isNotExit;
    public static String PrepareSetting_Read_Failed;
    public static String Composite_msg_file_exists_already_whether_to_overwrite_it;
    /**
     * A key that exists in a properties file without a matching field here is left out, since NLS
     * has no field to assign it to.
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
    public static String PubParamComposite_SerialConnectionSuccess;
    public static String PubParamComposite_NetworkConnectionSuccess;
    /**
     * These two fields and the three Check fields below lack the _TipText suffix their neighbours
     * carry. The suffix is only part of the key and means nothing to NLS.
     */
    public static String SingleParam_TimmingChangeType;
    public static String SingleParam_ChangeStep;
    public static String PubParamComposite_Read_failure;
    public static String PubParamComposite_Write_failure;
    public static String PubParamComposite_Read_success;
    public static String PubParamComposite_Write_success;
    public static String SingleParam_CheckHTotal;
    public static String SingleParam_CheckVTotal;
    public static String SingleParam_CheckFixRateType;
    
    public static String SingleParam_SendI2c_TipText;
    public static String SingleParam_I2cCmdNum_TipText;
    public static String SingleParam_I2cCmdLen_TipText;
    public static String SingleParam_TconToI2cDelay_TipText;
    public static String SingleParam_I2cItervalDelay_TipText;
    public static String SingleParam_PullGpio_TipText;
    public static String SingleParam_GpioNum_TipText;
    public static String SingleParam_LocalDiming_TipText;
    public static String SingleParam_LDMMatrix_TipText;
    public static String SingleParam_ChecksumInHead_TipText;
    public static String SingleParam_ChecksumPos_TipText;
    public static String SingleParam_ProtHeadLength_TipText;
    public static String SingleParam_ProtTailLength_TipText;
    
    /**
     * Keys ending in _Array_TipText are ordinary keys like the rest: NLS splits nothing into
     * arrays, so each field holds one whole string.
     */
    public static String SingleParam_I2c_Array_TipText;
    public static String SingleParam_Gpio_Array_TipText;
    public static String SingleParam_Matrix_Array_TipText;
    public static String SingleParam_Matrix_Array_V550_TipText;
    public static String SingleParam_ProtHead_Array_TipText;
    public static String SingleParam_ProtTail_Array_TipText;
    
    public static String SingleParam_SendI2c_GroupName;
    public static String SingleParam_PullGpio_GroupName;
    public static String SingleParam_localDiming_GroupName;
    

    /**
     * XML的校验提示信息
     */
    public static String XmlDoesNotExist;
    /**
     * Like every other field, these are plain strings set once at load, so reading one costs no
     * bundle lookup.
     */
    public static String XmlErrorFile;
    public static String XmlDoesNotGroupNode;
    public static String NodeDoesNotExist;
    public static String NodeIsNull;
    public static String NodeAttributeWrong;
    public static String NodeMaxSamllerError;
    public static String NodeMaxBiggerError;
    public static String ButtonChildNodeDoesNotExist;
    public static String ButtonChildNodeIsNull;
    public static String ComboChildNodeDoesNotExist;
    public static String ComboChildNodeIsNull;
    public static String SpinnerChildNodeDoesNotExist;
    public static String SpinnerChildNodeIsNull;
    public static String GroupDoesNotExist;
    public static String GroupNotChild;
    /**
     * New fields can go anywhere in the list above the static block. A field with no key in any
     * file still loads, but it holds the missing-message text.
     */
    public static String CannotBeParsed;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor blocks instantiation. All text is reached through the static fields,
     * and there is no instance state an object could hold.
     */
    private Messages() {
    }
}
