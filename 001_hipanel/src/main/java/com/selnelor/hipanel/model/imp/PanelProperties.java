/*
 * Stores panel settings as an ordered list of entries, each pairing a string key with one or more
 * string values, and defines the key names used to address them. add either appends to the entry
 * for a key that already exists or creates a new entry. Lookups go through get, which scans the
 * entries for an exact key match. Values can be read back as the stored strings or as integers
 * parsed from decimal or 0x-prefixed hex. If any one value fails to parse, the whole integer query
 * returns null.
 */
package com.selnelor.hipanel.model.imp;

import java.util.ArrayList;

public class PanelProperties {
    // Basic information
    public static final String KEY_FLASH_TYPE                                              = "FlashType";
    public static final String KEY_PANEL_ADDRESS                                           = "PanelAddress";
    public static final String KEY_NAME                                                    = "Name";
    public static final String KEY_PANEL_WIDTH                                             = "PanelWidth";
    public static final String KEY_PANEL_HEIGHT                                            = "PanelHeight";
    public static final String KEY_FRAME_RATEMAX                                           = "FrameRateMax";
    public static final String KEY_SUPPORT48HZ											   = "Support48Hz";
    public static final String KEY_3D_TYPE												   = "3DType";
    public static final String KEY_RESOLUTION_TYPE										   = "ResolutionType";
    public static final String KEY_INTF_TYPE													= "IntfType";
    public static final String KEY_PANEL_LINK_TYPE										    = "PanelLinkType";
    public static final String KEY_PANEL_BIT_WIDTH										   = "PanelBitWidth";
    /**
     * Keys containing "->" name a field inside a group, written Group->Field, or Group->Sub->Field
     * for the link map. The whole string, arrows included, is the key; the class never splits on
     * them.
     */
    public static final String KEY_LVDS_SPREAD_RATIO										   = "LvdsAttr->LvdsSpreadRatio";
    public static final String KEY_LVDS_SPREAD_FREQ										   = "LvdsAttr->LvdsSpreadFreq";
    public static final String KEY_LVDS_FMT												   = "LvdsAttr->LvdsFmt";
    public static final String KEY_LVDS_LINKMAP_LINK1									   = "LvdsAttr->LvdsLinkMap->Link1";
    public static final String KEY_LVDS_LINKMAP_LINK2									   = "LvdsAttr->LvdsLinkMap->Link2";
    public static final String KEY_LVDS_LINKMAP_LINK3									   = "LvdsAttr->LvdsLinkMap->Link3";
    public static final String KEY_LVDS_LINKMAP_LINK4									   = "LvdsAttr->LvdsLinkMap->Link4";
    public static final String KEY_LVDS_DRV_CURRENT										   = "LvdsAttr->LvdsDrvCurrent";
    public static final String KEY_LVDS_COMVOLTAGE										   = "LvdsAttr->LvdsComVoltage";
    public static final String KEY_DEFAULT_FRAME_RATE                                      = "DefaultFrameRate";
    public static final String KEY_PN_SWAP												   = "PnSwap";
    //VBO
    public static final String KEY_GROUPSWAP												   = "VboAttr->GroupSwap";
    public static final String KEY_LEFT_INTERNALSWAP										   = "VboAttr->LeftInternalSwap";
    public static final String KEY_RIGHT_INTERNALSWAP									   = "VboAttr->RightInternalSwap";
    public static final String KEY_BIT0_ATHIGHBIT										   = "VboAttr->Bit0AtHighBit";
    public static final String KEY_DATA_MODE												   = "VboAttr->DataMode";
    public static final String KEY_VB1_BYTENUM											   = "VboAttr->Vb1ByteNum";
    public static final String KEY_VB1_CURRENT											   = "VboAttr->Vb1Current";
    public static final String KEY_VB1_EMPHASIS											   = "VboAttr->Vb1Emphasis";
    public static final String KEY_VB1_SPREAD_RATIO										   = "VboAttr->Vb1SpreadRatio";
    public static final String KEY_VB1_SPREAD_FREQ										   = "VboAttr->Vb1SpreadFreq";

    /**
     * The same field names repeat under the 60, 50 and 48 Hz timing groups, so each rate's values
     * are stored and queried separately.
     */
    public static final String KEY_TIMING60HZ_U32PIXELCLK                                = "Timing60Hz->u32PixelClk";
    public static final String KEY_TIMING60HZ_U32HTOTAL                                    = "Timing60Hz->u32Htotal";
    public static final String KEY_TIMING60HZ_U32VTOTAL                                    = "Timing60Hz->u32Vtotal";
    public static final String KEY_TIMING50HZ_U32PIXELCLK                                = "Timing50Hz->u32PixelClk";
    public static final String KEY_TIMING50HZ_U32HTOTAL                                    = "Timing50Hz->u32Htotal";
    public static final String KEY_TIMING50HZ_U32VTOTAL                                    = "Timing50Hz->u32Vtotal";
    public static final String KEY_TIMING48HZ_U32PIXELCLK                                = "Timing48Hz->u32PixelClk";
    public static final String KEY_TIMING48HZ_U32HTOTAL                                    = "Timing48Hz->u32Htotal";
    public static final String KEY_TIMING48HZ_U32VTOTAL                                    = "Timing48Hz->u32Vtotal";
    public static final String KEY_TIMING60HZ_U16HSYNCFP                                 = "Timing60Hz->u16HsyncFP";
    public static final String KEY_TIMING50HZ_U16HSYNCFP                                 = "Timing50Hz->u16HsyncFP";
    public static final String KEY_TIMING48HZ_U16HSYNCFP                                 = "Timing48Hz->u16HsyncFP";
    public static final String KEY_TIMING60HZ_U16VSYNCFP                                 = "Timing60Hz->u16VsyncFP";
    public static final String KEY_TIMING50HZ_U16VSYNCFP                                 = "Timing50Hz->u16VsyncFP";
    public static final String KEY_TIMING48HZ_U16VSYNCFP                                 = "Timing48Hz->u16VsyncFP";
   
    public static final String KEY_HSYNC_WIDTH                                             = "HsyncWidth";
    public static final String KEY_VSYNC_WIDTH                                             = "VsyncWidth";
    public static final String KEY_HSYNC_OUTPUT                                            = "HSyncOutput";
    public static final String KEY_VSYNC_OUTPUT                                            = "VSyncOutput";
    public static final String KEY_HSYNC_NEGATIVE                                          = "HSyncNegative";
    public static final String KEY_VSYNC_NEGATIVE                                          = "VSyncNegative";
    public static final String KEY_DE_NEGATIVE                                             = "DeNegative";
    public static final String KEY_PWM_POSTIVE                                             = "PwmPostive";
    public static final String KEY_DIMMING_FREQ60HZ															= "DimmingFreq60hz";
    public static final String KEY_DIMMING_FREQ50HZ															= "DimmingFreq50hz";
    public static final String KEY_DIMMING_FREQ48HZ															= "DimmingFreq48hz";
    public static final String KEY_INTFSIGNALON_DELAY                                      = "IntfSignalOnDelay";
    public static final String KEY_BL_ON_DELAY                                             = "BLOnDelay";
    public static final String KEY_BL_OFF_DELAY                                            = "BLOffDelay";
    public static final String KEY_INTFSIGNAL_OFF_DELAY                                    = "IntfSignalOffDelay";
    public static final String KEY_PQ_BINPATH                                                = "PQbinPath";

    //Advance information
    public static final String KEY_CustomData											   = "CustomData";
    /**
     * These keys carry no group prefix, so they are matched as single flat names, the same way as
     * the basic keys above.
     */
    public static final String KEY_BACKLIGHT_PWM										   = "BacklightPWM";
    public static final String KEY_BLPWM_USER_MIN_PWM									   = "BlPwmUserMin";
    public static final String KEY_BLPWM_USER_MAX_PWM									   = "BlPwmUserMax";
    public static final String KEY_FRM_RATE_CHANGE_BLACK                                 = "FrmRateChangeBlack";
    public static final String KEY_MUTE_TIME										   	   = "MuteTime";
    public static final String KEY_LOCAL_DIMMING_SUPPORT								   = "LocalDimmingSupport";
    public static final String KEY_HOR_AREA_NUM											   = "HorAreaNum";
    public static final String KEY_VER_AREA_NUM											   = "VerAreaNum";
    public static final String KEY_PANEL_FLIP_TYPE										   = "PanelFlipType";
    public static final String KEY_PANEL_Fixrate_TYPE                                      = "PanelFixrateType";
    public static final String KEY_PANEL_Division_TYPE                                     = "PanelDivisionType";
    public static final String KEY_PANEL_TIMMING_CHANGE_TYPE                              = "TimmingChangeType";
    public static final String KEY_PANEL_CHANGE_STEP                                       = "ChangeStep";
    public static final String KEY_LCD_TYPE												   = "LcdType";
    public static final String KEY_OD_MODE												   = "OdMode";
    public static final String KEY_RGBW_MODE											   = "RgbwMode";
    public static final String KEY_DEMURA_MODE											   = "DemuraMode";
    public static final String KEY_PANELLANE_TYPE										   = "PanelLaneType";

    //Advance information
    public static final String KEY_PORTMODE												   = "MLvdsAttr->PortMode";
    public static final String KEY_MLVDS_EMPHASIS										   = "MLvdsAttr->MlvdsEmphasis";
    public static final String KEY_MLVDS_SWING											   = "MLvdsAttr->MLvdsSwing";
    public static final String KEY_MLVDS_COMVOLTAGE										   = "MLvdsAttr->MLvdsComVoltage";
    public static final String KEY_MLVDS_SPREADRATIO										   = "MLvdsAttr->MLvdsSpreadRatio";
    public static final String KEY_MLVDS_SPREADFREQ										   = "MLvdsAttr->MLvdsSpreadFreq";

    /**
     * The P2pAttr keys follow the same Group->Field pattern. A lookup for "P2pMode" alone would
     * find nothing, because get compares the full string.
     */
    public static final String KEY_P2P_MODE												= "P2pAttr->P2pMode";
    public static final String KEY_P2P_DATASWAP										        = "P2pAttr->P2pDataSwap";
    public static final String KEY_P2P_POLINV												= "P2pAttr->P2pPolInv";
    public static final String KEY_P2P_SDLOCKDELAY											= "P2pAttr->P2pSdlockDelay";
    public static final String KEY_P2P_PORTMODE											    = "P2pAttr->P2pPortMode";
    public static final String KEY_P2P_PAIRMODE											    = "P2pAttr->P2pPairMode";
    public static final String KEY_P2P_SPREADRATIO										    = "P2pAttr->P2pSpreadRatio";
    public static final String KEY_P2P_SPREADFREQ											= "P2pAttr->P2pSpreadFreq";

    public static final String KEY_P2PAUO_BLANKTBK_TYPE									= "P2pAuoAttr->BlankTbkType";
    public static final String KEY_P2PAUO_ENCODER_TYPE									    = "P2pAuoAttr->EncoderType";
    public static final String KEY_P2PAUO_SCRAMBLE_TYPE									= "P2pAuoAttr->ScrambleType";
    public static final String KEY_P2PAUO_SETTIN_GPOS										= "P2pAuoAttr->SettingPos";
    public static final String KEY_P2PAUO_SETTING_REFRESHRATE								= "P2pAuoAttr->SettingRefreshRate";
    public static final String KEY_P2PAUO_POWER_SETTINGNUM								    = "P2pAuoAttr->PowerSettingNum";
    public static final String KEY_P2PAUO_SETTING_BYTE									= "P2pAuoAttr->SettingByte";

    public static final String KEY_P2PINX_PGAMMANUM										   = "P2pAuoAttr->PGammaNum";
    public static final String KEY_P2PINX_SCRAMBLE_CTRL									= "P2pAuoAttr->ScrambleCtrl";
    public static final String KEY_P2PINX_SCRAMBLE_RSTCNT									= "P2pAuoAttr->ScrambleRstCnt";
    public static final String KEY_P2PINX_OUTPUT_24PORT									= "P2pAuoAttr->Output24Port";
    public static final String KEY_P2PINX_STAGECLK										    = "P2pAuoAttr->StageClk";
    public static final String KEY_P2PINX_RLCSEL											= "P2pAuoAttr->RlcSel";


    /**
     * Any key can carry several values because add appends rather than replaces. That is how a
     * data key such as I2cData or GpioData can hold more than one item, read back in the order the
     * items were added.
     */
    public static final String KEY_ADVANCE_SENDI2C                                               = "SendI2c";
    public static final String KEY_ADVANCE_I2C_NUM                                                = "I2cCmdNum";
    public static final String KEY_ADVANCE_I2C_LEN                                                = "I2cCmdLen";
    public static final String KEY_ADVANCE_I2C_TCONTOI2CDELAY                                        = "TconToI2cDelay";
    public static final String KEY_ADVANCE_I2C_ITERVALDELAY                                        = "I2cItervalDelay";
    public static final String KEY_ADVANCE_I2C_DATA_ARRAY                                        = "I2cData";
    public static final String KEY_ADVANCE_PULL_GPIO                                            = "PullGpio";
    public static final String KEY_ADVANCE_GPIO_NUM                                                = "GpioNum";
    public static final String KEY_ADVANCE_GPIO_DATA_ARRAY                                        = "GpioData";
    public static final String KEY_ADVANCE_LOCALDIMING_SUPPORT                                = "LocaldimingSupport";
    public static final String KEY_ADVANCE_MATRIX_NUM                                            = "MatrixNum";
    public static final String KEY_ADVANCE_LDMACTNUM_ARRAY                                        = "LdmActNumData";
    public static final String KEY_ADVANCE_CHECKSUM_INHEAD                                        = "CheckSumInHead";
    public static final String KEY_ADVANCE_CHECKSUM_POS                                        = "CheckSumPos";
    public static final String KEY_ADVANCE_PROTHEAD_LEN                                        = "ProtHeadLength";
    public static final String KEY_ADVANCE_PROTTAIL_LEN                                        = "ProtTailLength";
    public static final String KEY_ADVANCE_PROTHEAD_DATA                                        = "ProtHeadData";
    public static final String KEY_ADVANCE_PROTTAIL_DATA                                        = "ProtTailData";

    /**
     * Holds one key together with its values in insertion order. The list passed to the
     * constructor is kept as it is, not copied, so the caller and this entry share it.
     */
    static class UDProperty {
        private String key;
        private ArrayList<String> value;

        UDProperty(String key, ArrayList<String> value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void addValue(String item) {
            // Appends to the held list. When that list came from the constructor, the caller's
            // list grows as well.
            this.value.add(item);
        }

        /**
         * Returns the held list itself, so any changes made through it show up in later queries.
         */
        public ArrayList<String> getValue() {
            return value;
        }

        public void setValue(ArrayList<String> value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Uses ArrayList's toString for the values: one value gives "PanelWidth=[1920]", and
            // two give "Link1=[a, b]".
            return this.getKey() + "=" + this.getValue();
        }
    }

    /**
     * Entries are kept in insertion order. add keeps at most one entry per key, so the first match
     * that get finds is the only one.
     */
    private ArrayList<UDProperty> properties = new ArrayList<UDProperty>();

    /**
     * Walks the list calling key.equals, so the cost grows with the number of keys. A null key
     * throws NullPointerException, and an unknown key yields null.
     */
    protected UDProperty get(String key) {
        for (UDProperty prop : properties) {
            if (key.equals(prop.getKey()))
                return prop;
        }
        return null;
    }
    
    /**
     * Returns false without reading anything or touching the stored entries. chipName is ignored
     * here.
     */
    public boolean loadFromFile(String chipName) {
        return false;
    }

    /**
     * Repeated calls with one key build up a list: add("GpioData","1") followed by
     * add("GpioData","2") leaves a single entry holding [1, 2]. A null value is stored like any
     * other, but queryForInteger then throws NullPointerException on it when it calls toLowerCase.
     */
    public void add(String key, String value) {
        UDProperty prop = get(key);
        if (prop != null) {
            // The value goes onto the list the entry already holds, so no second entry is created
            // for the key.
            prop.addValue(value);
            prop.setValue(prop.getValue());
        } else {
            // For a new key, a fresh one-element list becomes the entry's list, and the entry is
            // appended to the end of properties.
            ArrayList<String> valueStr = new ArrayList<String>();
            valueStr.add(value);
            properties.add(new UDProperty(key, valueStr));
        }
    }

    /**
     * Returns the stored list itself rather than a copy, or null when the key was never added.
     * Callers must check for null before use.
     */
    public ArrayList<String> queryForString(String key) {
        UDProperty prop = get(key);
        if (prop != null) {
            return prop.getValue();
        } else {
            return null;
        }
    }

    /**
     * Converts each stored value in order into a new list. It returns null when the key is missing
     * or any value fails to parse, so it never hands back a partial result.
     */
    public ArrayList<Integer> queryForInteger(String key) {
        UDProperty prop = get(key);
        if (prop != null) {
            ArrayList<Integer> rtValue = new ArrayList<Integer>();
            try {
                for(int i = 0; i < prop.getValue().size(); i++ ) {
                    // The prefix test is case-insensitive, so "0X10" and "0x10" both parse as hex
                    // 16.
                    if (prop.getValue().get(i).toLowerCase().startsWith("0x"))  {
                    	// A bare "0x" leaves an empty digit string. This is taken as 0 instead of
                    	// being passed to parseLong, where it would throw and fail the whole
                    	// query.
                    	if((prop.getValue().get(i).substring(2)).equals(""))
                    	{
                    		// Here i always equals the list's current size, so add(i, ...) is an
                    		// append, and each result sits at the same position as its source
                    		// string.
                    		rtValue.add(i,0);
                    	}
                    	else {          		
                    		// Parsing as long lets full 32-bit hex fit before truncation.
                    		// "0xFFFFFFFF" gives 4294967295, and intValue keeps the low 32 bits,
                    		// giving -1. Likewise "0x100000001" gives 1. Digits beyond the range
                    		// of long throw and fail the query.
                    		Long tmpNum = Long.parseLong(prop.getValue().get(i).substring(2), 16);
                    		rtValue.add(i,(tmpNum.intValue()));
                    	}
                    } else {
                        // Anything without the prefix is read as decimal int: "-5" gives -5.
                        // Inputs such as " 5", "1.5", "2147483648", or hex digits lacking 0x like
                        // "1F" throw.
                        rtValue.add(i,Integer.parseInt(prop.getValue().get(i)));
                    }
                }
                return rtValue;
            } catch (NumberFormatException err) {
                return null;
            }
        }
        else
        {
            // A missing key yields null, the same result as a parse failure, so callers cannot
            // tell the two cases apart from the return value.
            return null;
        }
    }
}
