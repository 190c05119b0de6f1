package com.selnelor.hipanel.ui;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;

/**
 * Composite that builds the starting DataParam for a new panel and copies M5DataParam records
 * field by field.
 */
public class PubParamComposite extends AbstractBaseComposite 
{

    /**
     * copy a record
     *
     * @param m5dataParam M5DataParam
     * @return M5DataParam, or null if copying fails
     */
    private M5DataParam copyM5DataParam(M5DataParam m5dataParam) {
        M5DataParam newM5DataParam = new M5DataParam();

        // Any exception from a getter or setter is printed and turns into a null return. This
        // includes the NullPointerException thrown when m5dataParam is null, so callers must check
        // the result for null.
        try {
            // Each field is read into a local first and written in the second half. Only the
            // fields named here are carried over; any other field of M5DataParam keeps the value a
            // new instance starts with. A new field needs both its get and its set added.
            String chName = m5dataParam.getChName();
            int u32PanelWidth = m5dataParam.getU32PanelWidth();
            int u32Panelheight = m5dataParam.getU32PanelHeight();
            int u32FrameRateMax = m5dataParam.getU32FrameRateMax();
            int bSupport48Hz = m5dataParam.getbSupport48Hz();
            int en3DType = m5dataParam.getEn3DType();
            int enIntfType = m5dataParam.getEnIntfType();
            int enLcdType = m5dataParam.getEnLcdType();
            int enPanelBitWidth = m5dataParam.getEnPanelBitWidth();
            int enOdMode = m5dataParam.getEnOdMode();
            int enRgbwMode = m5dataParam.getEnRgbwMode();
            int enDemuraMode = m5dataParam.getEnDemuraMode();
            int enDivisionType = m5dataParam.getEnDivisionType();
            int bGroupSwap = m5dataParam.getbGroupSwap();
            int bLeftInternalSwap = m5dataParam.getbLeftInternalSwap();
            int bRightInternalSwap = m5dataParam.getbRightInternalSwap();
            int bBit0AtHighBit = m5dataParam.getbBit0AtHighBit();

            int enPanelLaneType = m5dataParam.getEnPanelLaneType();
            int enDataMode = m5dataParam.getEnDataMode();
            int enVboByteNum = m5dataParam.getEnVboByteNum();
            int enVboSwing = m5dataParam.getEnVboSwing();
            int enVboEmphasis = m5dataParam.getEnVboEmphasis();
            int u32VboSpreadRatio = m5dataParam.getU32VboSpreadRatio();
            int enVboSpreadFreq = m5dataParam.getEnVboSpreadFreq();

            int enPortMode = m5dataParam.getEnPortMode();
            int enMlvdsEmphasis = m5dataParam.getEnMlvdsEmphasis();
            int enMLvdsSwing = m5dataParam.getEnMLvdsSwing();
            int enMLvdsComVoltage = m5dataParam.getEnMLvdsComVoltage();
            int u32mLvdsSpreadRatio = m5dataParam.getU32MLvdsSpreadRatio();
            int enMLvdsSpreadFreq = m5dataParam.getEnMLvdsSpreadFreq();

            int enP2pMode = m5dataParam.getEnP2pMode();
            int bP2pDataSwap = m5dataParam.getbP2pDataSwap();
            int bP2pPolInv = m5dataParam.getbP2pPolInv();
            int u32p2pSdlockDelay = m5dataParam.getU32P2pSdlockDelay();
            int enP2pPortMode = m5dataParam.getEnP2pPortMode();
            int enP2pPairMode = m5dataParam.getEnP2pPairMode();
            int u32p2pSpreadRatio = m5dataParam.getU32P2pSpreadRatio();
            int enP2pSpreadFreq = m5dataParam.getEnP2pSpreadFreq();

            int enBlankTbkType = m5dataParam.getEnBlankTbkType();

            int enEncoderType = m5dataParam.getEnEncoderType();
            int enScrambleType = m5dataParam.getEnScrambleType();
            
            int u32SettingPos = m5dataParam.getU32SettingPos();
            int u32SettingRefreshRate = m5dataParam.getU32SettingRefreshRate();
            int u32PowerSettingNum = m5dataParam.getU32PowerSettingNum();
            int enSettingByte = m5dataParam.getEnSettingByte();
            int u32pGammaNum = m5dataParam.getU32PGammaNum();
            int u32ScrambleCtrl = m5dataParam.getU32ScrambleCtrl();
            int u32ScrambleRstCnt = m5dataParam.getU32ScrambleRstCnt();
            int bOutput24Port = m5dataParam.getbOutput24Port();
            int enStageClk = m5dataParam.getEnStageClk();
            int enRlcSel = m5dataParam.getEnRlcSel();
           
            int stTiming60HzPixelClk = m5dataParam.getStTiming60HzPixelClk();
            int stTiming60HzHtotal = m5dataParam.getStTiming60HzHtotal();
            int stTiming60HzVtotal = m5dataParam.getStTiming60HzVtotal();
            int stTiming50HzPixelClk = m5dataParam.getStTiming50HzPixelClk();
            int stTiming50HzHtotal = m5dataParam.getStTiming50HzHtotal();
            int stTiming50HzVtotal = m5dataParam.getStTiming50HzVtotal();
            int stTiming48HzPixelClk = m5dataParam.getStTiming48HzPixelClk();
            int stTiming48HzHtotal = m5dataParam.getStTiming48HzHtotal();
            int stTiming48HzVtotal = m5dataParam.getStTiming48HzVtotal();
            int u16Timing60HzHsyncFP = m5dataParam.getU16Timing60HzHsyncFP();
            int u16Timing50HzHsyncFP = m5dataParam.getU16Timing50HzHsyncFP();
            int u16Timing48HzHsyncFP = m5dataParam.getU16Timing48HzHsyncFP();
            int u16Timing60HzVsyncFP = m5dataParam.getU16Timing60HzVsyncFP();
            int u16Timing50HzVsyncFP = m5dataParam.getU16Timing50HzVsyncFP();
            int u16Timing48HzVsyncFP = m5dataParam.getU16Timing48HzVsyncFP();
            int u32HsyncWidth = m5dataParam.getU32HsyncWidth();
            int u32VsyncWidth = m5dataParam.getU32VsyncWidth();
            int bHSyncNegative = m5dataParam.getbHSyncNegative();
            int bVSyncNegative = m5dataParam.getbVSyncNegative();
            int bDeNegative = m5dataParam.getbDeNegative();
            int u32IntfSignalOnDelay = m5dataParam.getU32IntfSignalOnDelay();
            int u32BLOnDelay = m5dataParam.getU32BLOnDelay();
            int u32BLOffDelay = m5dataParam.getU32BLOffDelay();
            int u32IntfSignalOffDelay = m5dataParam.getU32IntfSignalOffDelay();

            int bLocalDimmingSupport = m5dataParam.getbLocalDimmingSupport();
            int u8HorAreaNum = m5dataParam.getU8HorAreaNum();
            int u8VerAreaNum = m5dataParam.getU8VerAreaNum();

            // set the copy of data
            newM5DataParam.setChName(chName);
            newM5DataParam.setU32PanelWidth(u32PanelWidth);
            newM5DataParam.setU32PanelHeight(u32Panelheight);
            newM5DataParam.setU32FrameRateMax(u32FrameRateMax);
            newM5DataParam.setbSupport48Hz(bSupport48Hz);
            newM5DataParam.setEn3DType(en3DType);
            newM5DataParam.setEnIntfType(enIntfType);
            newM5DataParam.setEnLcdType(enLcdType);
            newM5DataParam.setEnPanelBitWidth(enPanelBitWidth);
            newM5DataParam.setEnOdMode(enOdMode);
            newM5DataParam.setEnRgbwMode(enRgbwMode);
            newM5DataParam.setEnDemuraMode(enDemuraMode);
            newM5DataParam.setEnDivisionType(enDivisionType);
            
            newM5DataParam.setbGroupSwap(bGroupSwap);
            newM5DataParam.setbLeftInternalSwap(bLeftInternalSwap);
            newM5DataParam.setbRightInternalSwap(bRightInternalSwap);
            newM5DataParam.setbBit0AtHighBit(bBit0AtHighBit);

            // VBONE related
            newM5DataParam.setEnPanelLaneType(enPanelLaneType);
            newM5DataParam.setEnDataMode(enDataMode);
            newM5DataParam.setEnVboByteNum(enVboByteNum);
            newM5DataParam.setEnVboSwing(enVboSwing);
            newM5DataParam.setEnVboEmphasis(enVboEmphasis);
            newM5DataParam.setU32VboSpreadRatio(u32VboSpreadRatio);
            newM5DataParam.setEnVboSpreadFreq(enVboSpreadFreq);

            // MLVDS related
            newM5DataParam.setEnPortMode(enPortMode);
            newM5DataParam.setEnMlvdsEmphasis(enMlvdsEmphasis);
            newM5DataParam.setEnMLvdsSwing(enMLvdsSwing);
            newM5DataParam.setEnMLvdsComVoltage(enMLvdsComVoltage);
            newM5DataParam.setU32MLvdsSpreadRatio(u32mLvdsSpreadRatio);
            newM5DataParam.setEnMLvdsSpreadFreq(enMLvdsSpreadFreq);

            // P2P related
            newM5DataParam.setEnP2pMode(enP2pMode);
            newM5DataParam.setbP2pDataSwap(bP2pDataSwap);
            newM5DataParam.setbP2pPolInv(bP2pPolInv);
            newM5DataParam.setU32P2pSdlockDelay(u32p2pSdlockDelay);
            newM5DataParam.setEnP2pPortMode(enP2pPortMode);
            newM5DataParam.setEnP2pPairMode(enP2pPairMode);
            newM5DataParam.setU32P2pSpreadRatio(u32p2pSpreadRatio);
            newM5DataParam.setEnP2pSpreadFreq(enP2pSpreadFreq);

            // BK Related
            newM5DataParam.setEnBlankTbkType(enBlankTbkType);

            newM5DataParam.setEnEncoderType(enEncoderType);
            newM5DataParam.setEnScrambleType(enScrambleType);
            
            // Power On Information
            newM5DataParam.setU32SettingPos(u32SettingPos);
            newM5DataParam.setU32SettingRefreshRate(u32SettingRefreshRate);
            newM5DataParam.setU32PowerSettingNum(u32PowerSettingNum);
            newM5DataParam.setEnSettingByte(enSettingByte);
            newM5DataParam.setU32PGammaNum(u32pGammaNum);

            // other Information
            newM5DataParam.setU32ScrambleCtrl(u32ScrambleCtrl);
            newM5DataParam.setU32ScrambleRstCnt(u32ScrambleRstCnt);
            newM5DataParam.setbOutput24Port(bOutput24Port);
            newM5DataParam.setEnStageClk(enStageClk);
            newM5DataParam.setEnRlcSel(enRlcSel);

            // timing information
            newM5DataParam.setStTiming60HzPixelClk(stTiming60HzPixelClk);
            newM5DataParam.setStTiming60HzHtotal(stTiming60HzHtotal);
            newM5DataParam.setStTiming60HzVtotal(stTiming60HzVtotal);
            newM5DataParam.setStTiming50HzPixelClk(stTiming50HzPixelClk);
            newM5DataParam.setStTiming50HzHtotal(stTiming50HzHtotal);
            newM5DataParam.setStTiming50HzVtotal(stTiming50HzVtotal);
            newM5DataParam.setStTiming48HzPixelClk(stTiming48HzPixelClk);
            newM5DataParam.setStTiming48HzHtotal(stTiming48HzHtotal);
            newM5DataParam.setStTiming48HzVtotal(stTiming48HzVtotal);
            newM5DataParam.setU16Timing60HzHsyncFP(u16Timing60HzHsyncFP);
            newM5DataParam.setU16Timing50HzHsyncFP(u16Timing50HzHsyncFP);
            newM5DataParam.setU16Timing48HzHsyncFP(u16Timing48HzHsyncFP);
            newM5DataParam.setU16Timing60HzVsyncFP(u16Timing60HzVsyncFP);
            newM5DataParam.setU16Timing50HzVsyncFP(u16Timing50HzVsyncFP);
            newM5DataParam.setU16Timing48HzVsyncFP(u16Timing48HzVsyncFP);
            newM5DataParam.setU32HsyncWidth(u32HsyncWidth);
            newM5DataParam.setU32VsyncWidth(u32VsyncWidth);
            newM5DataParam.setbHSyncNegative(bHSyncNegative);
            newM5DataParam.setbVSyncNegative(bVSyncNegative);
            newM5DataParam.setbDeNegative(bDeNegative);
            newM5DataParam.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
            newM5DataParam.setU32BLOnDelay(u32BLOnDelay);
            newM5DataParam.setU32BLOffDelay(u32BLOffDelay);
            newM5DataParam.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);
            newM5DataParam.setbLocalDimmingSupport(bLocalDimmingSupport);
            newM5DataParam.setU8HorAreaNum(u8HorAreaNum);
            newM5DataParam.setU8VerAreaNum(u8VerAreaNum);
           

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return newM5DataParam;
    }
   
    
    /**
     * build the default panel data
     *
     * @return DataParam
     */
    private DataParam init() {
        // Builds a default 1920x1080 LVDS panel record, marked selected. Some values depend on the
        // chip series reported by PanelView, so the result depends on which series is active when
        // this runs.
        DataParam dataParam = new DataParam();
        dataParam.setSelected(true);
        dataParam.setChName("Panel_sample");
        dataParam.setU32PanelWidth(1920);
        dataParam.setU32Panelheight(1080);
        // The 65 maximum sits above the 60 frames per second the default timing produces.
        dataParam.setU32FrameRateMax(65);
        dataParam.setbSupport48Hz(ConvertUtils.booleanToInt(false));
        // Enum settings are stored as ordinals, so reordering the constants of any HI_UNF_PANEL or
        // HI_DRV_PANEL_INFO_S enum changes the numbers this record holds.
        dataParam.setEn3DType(HI_UNF_PANEL.HI_UNF_DISP_3D_E.X3D_PR_LR.ordinal());
        dataParam.setEnResolutionType(HI_UNF_PANEL.HI_UNF_PANEL_TYPE_E.TYPE_FHD.ordinal());
        dataParam.setEnIntfType(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
        // The link-type field holds an ordinal from a different enum on each chip series, so the
        // same stored number means a different link setting depending on isHi3731V100Series().
        if(PanelView.isHi3731V100Series()){
        	dataParam.setEnPanelLinkType(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal());
        }else{
        	dataParam.setEnPanelLinkType(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_E.LINKTYPE_2LINK.ordinal());	
        }
        dataParam.setEnPanelBitWidth(HI_UNF_PANEL.HI_UNF_PANEL_BITWIDTH_E.BITWIDTH_8BIT.ordinal());
        dataParam.setU32LvdsSpreadRatio(0);
        dataParam.setEnLvdsSpreadFreq(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_SSFREQ_E.SSFREQ_37P5KHZ.ordinal());
        dataParam.setEnLvdsFmt(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_FMT_E.VESA.ordinal());
        // Links 1 and 2 carry PIXEL0 and PIXEL1 and links 3 and 4 are NONE, which lines up with
        // the two-link type chosen above.
        dataParam.setEnLink1(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL0.ordinal());
        dataParam.setEnLink2(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL1.ordinal());
        dataParam.setEnLink3(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        dataParam.setEnLink4(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        dataParam.setEnLvdsDrvCurrent(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_CURRENT_E.CURRENT_200MV.ordinal());
        dataParam.setEnLvdsComVoltage(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_VOLTAGE_E.VOLTAGE_1250MV.ordinal());
        
        dataParam.setbGroupSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbLeftInternalSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbRightInternalSwap(ConvertUtils.booleanToInt(false));
        dataParam.setbBit0AtHighBit(ConvertUtils.booleanToInt(false));

        // VB1
        dataParam.setEnDataMode(HI_UNF_PANEL.HI_UNF_PANEL_VBO_DATAMODE_E.DATAMODE_30BIT444.ordinal());
        dataParam.setEnVb1ByteNum(HI_UNF_PANEL.HI_UNF_PANEL_VBO_BYTE_NUM.NUM_4.ordinal());
        dataParam.setEnVb1Current(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SWING_E.HI_DRV_PANEL_VBO_SWING_300MV.ordinal());
        dataParam.setEnVb1Emphasis(HI_UNF_PANEL.HI_UNF_PANEL_VBO_EMP_E.EMP_0DB.ordinal());
        dataParam.setU32Vb1SpreadRatio(0);
        dataParam.setEnVb1SpreadFreq(HI_UNF_PANEL.HI_UNF_PANEL_VBO_SSFREQ_E.SSFREQ_46P875KHZ.ordinal());

        // Timing Info
        dataParam.setStTiming60HzPixelClk(148500000);
        dataParam.setStTiming60HzHtotal(2200);
        dataParam.setStTiming60HzVtotal(1125);
        dataParam.setStTiming50HzPixelClk(148500000);
        dataParam.setStTiming50HzHtotal(2200);
        dataParam.setStTiming50HzVtotal(1125);
        dataParam.setStTiming48HzPixelClk(148500000);
        dataParam.setStTiming48HzHtotal(2200);
        dataParam.setStTiming48HzVtotal(1125);
        dataParam.setU16Timing60HzHsyncFP(100);
        dataParam.setU16Timing50HzHsyncFP(100);
        dataParam.setU16Timing48HzHsyncFP(100);
        dataParam.setU16Timing60HzVsyncFP(10);
        dataParam.setU16Timing50HzVsyncFP(10);
        dataParam.setU16Timing48HzVsyncFP(10);
        dataParam.setU16HsyncWidth(40);
        // Vsync width starts at 10, or 5 on the Hi3731V100 series.
        int initVsyncWidth = 10;
        if(PanelView.isHi3731V100Series()){
        	initVsyncWidth = 5;
        }
        dataParam.setU16VsyncWidth(initVsyncWidth);
        dataParam.setbHSyncOutput(ConvertUtils.booleanToInt(true));
        dataParam.setbVSyncOutput(ConvertUtils.booleanToInt(true));
        dataParam.setbHSyncNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbVSyncNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbDeNegative(ConvertUtils.booleanToInt(false));
        dataParam.setbPwmPostive(ConvertUtils.booleanToInt(true));

        // Each dimming frequency equals the frame rate it pairs with: 60, 50 and 48.
        dataParam.setU32DimmingFreq60hz(60);
        dataParam.setU32DimmingFreq50hz(50);
        dataParam.setU32DimmingFreq48hz(48);
        dataParam.setU32IntfSignalOnDelay(20);
        dataParam.setU32BLOnDelay(600);
        dataParam.setU32BLOffDelay(120);
        dataParam.setU32IntfSignalOffDelay(20);
        
        // Init other information
        dataParam.setcPqBinPath("");
        // User min and max both start at the backlight PWM of 128, so the adjustable range begins
        // as a single value.
        dataParam.setU32PanelBackLightPwm(128);
        dataParam.setU32BlPwmUserMin(128);
        dataParam.setU32BlPwmUserMax(128);
        dataParam.setbFrmRateChangeBlack(0);
        dataParam.setU32MuteTime(0);

        // Init the local dimming information
        dataParam.setbLocalDimmingSupport(0);
        dataParam.setU8HorAreaNum(0);
        dataParam.setU8VerAreaNum(0);

        // Init the flip and fixrate information
        dataParam.setEnPanelFlipType(HI_UNF_PANEL.HI_UNF_PANEL_FLIP_TYPE_E.HI_UNF_PANEL_FLIP_TYPE_NONE.ordinal());
        dataParam.setEnPanelFixrateType(HI_UNF_PANEL.HI_UNF_PANEL_FIXRATE_TYPE_E.NONE.ordinal());
        dataParam.setEnDivisionType(HI_UNF_PANEL.HI_UNF_PANEL_DIVISION_TYPE_E.HI_UNF_PANEL_DIVISION_TWO.ordinal());
        
        // Init the timming change information
        dataParam.setEnTimmingChangeType(HI_DRV_PANEL_INFO_S.HI_UNF_PANEL_TIMING_CHANGE_E.HI_UNF_PANEL_TIMING_CHANGE_INSTANT.ordinal());
        // A step count of 0 goes with the instant change type set just above.
        dataParam.setU32ChangeStep(0);
        
        // Init the I2c information 
        dataParam.setSendI2c(ConvertUtils.booleanToInt(false));
        dataParam.setI2cCmdNum(0);
        dataParam.setI2cCmdLen(7);
        dataParam.setTconToi2cDelay(1200);
        dataParam.setI2cItervalDelay(10);
        dataParam.setPullGpio(ConvertUtils.booleanToInt(false));
        dataParam.setGpioNum(0);
        dataParam.setLocaldimingSupport(ConvertUtils.booleanToInt(false));
        int defaultValue = 0;
        // Only the Hi3751V550 series starts with a matrix count of 1. Every other series, V620
        // included, keeps 0.
        if(PanelView.isHi3751V550Series()){
        	defaultValue = 1;
        } else if(PanelView.isHi3751V620Series()){
        	defaultValue = 0;
        }
        dataParam.setMatrixNum(defaultValue);

        // Init the checksum information 
        dataParam.setCheckSumInHead(ConvertUtils.booleanToInt(false));
        dataParam.setCheckSumPos(0);
        dataParam.setProtHeadLength(0);
        dataParam.setProtTailLength(0);
        
        // Init the lvds and mapbit invert information 
        dataParam.setBit1LvdsLinkSwap(0);
        dataParam.setBit1PnSwap(1);

        // Init the Custom LVDS Format 
        if(PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()){
        	dataParam.setBPnswap(1);
        	dataParam.setEnDefaultframerate(1);
        	dataParam.setCustomDataArray(new int[18]);
        	
        }
        return dataParam;
    }

}
