package com.selnelor.hipanel.ui;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;
import java.util.List;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Fills every widget of a SinglePanelComposite from one DataParam. Most widgets are written only
 * when their getter returns a non-null, undisposed control, so a panel that lacks a widget skips
 * that field. The chip-series block in the middle is the exception.
 */
public class PubParamComposite extends AbstractBaseComposite {

    /**
     * 更新SingelParamComposite的数据，该数据从DataParam中获取
     */
    public void updateSingleParamComposite(SinglePanelComposite singlePanelComposite, DataParam dataParam) {
        // A null DataParam leaves every widget as it was. singlePanelComposite itself is not
        // checked and must be non-null.
        if (dataParam == null) {
            return;
        }

        // chName is passed to Group.setText. SWT rejects null there with IllegalArgumentException,
        // so a live group needs a non-null name.
        String chName = dataParam.getChName();
        int u32PanelWidth = dataParam.getU32PanelWidth();
        int u32Panelheight = dataParam.getU32Panelheight();
        int u32FrameRateMax = dataParam.getU32FrameRateMax();
        int bSupport48Hz = dataParam.getbSupport48Hz();
        int en3DType = dataParam.getEn3DType();
        int enResolutionType = dataParam.getEnResolutionType();
        int enIntfType = dataParam.getEnIntfType();
        int enPanelLinkType = dataParam.getEnPanelLinkType();
        int enPanelBitWidth = dataParam.getEnPanelBitWidth();
        int u32LvdsSpreadRatio = dataParam.getU32LvdsSpreadRatio();
        int enLvdsSpreadFreq = dataParam.getEnLvdsSpreadFreq();
        int enLvdsFmt = dataParam.getEnLvdsFmt();
        int enLink1 = dataParam.getEnLink1();
        int enLink2 = dataParam.getEnLink2();
        int enLink3 = dataParam.getEnLink3();
        int enLink4 = dataParam.getEnLink4();
        int enLvdsDrvCurrent = dataParam.getEnLvdsDrvCurrent();
        int enLvdsComVoltage = dataParam.getEnLvdsComVoltage();
        int bGroupSwap = dataParam.getbGroupSwap();
        int bLeftInternalSwap = dataParam.getbLeftInternalSwap();
        int bRightInternalSwap = dataParam.getbRightInternalSwap();
        int bBit0AtHighBit = dataParam.getbBit0AtHighBit();

        int enDataMode = dataParam.getEnDataMode();
        int enVb1ByteNum = dataParam.getEnVb1ByteNum();
        int enVb1Current = dataParam.getEnVb1Current();
        int enVb1Emphasis = dataParam.getEnVb1Emphasis();
        int u32Vb1SpreadRatio = dataParam.getU32Vb1SpreadRatio();
        int enVb1SpreadFreq = dataParam.getEnVb1SpreadFreq();

        int stTiming60HzPixelClk = dataParam.getStTiming60HzPixelClk();
        int stTiming60HzHtotal = dataParam.getStTiming60HzHtotal();
        int stTiming60HzVtotal = dataParam.getStTiming60HzVtotal();
        int stTiming50HzPixelClk = dataParam.getStTiming50HzPixelClk();
        int stTiming50HzHtotal = dataParam.getStTiming50HzHtotal();
        int stTiming50HzVtotal = dataParam.getStTiming50HzVtotal();
        int stTiming48HzPixelClk = dataParam.getStTiming48HzPixelClk();
        int stTiming48HzHtotal = dataParam.getStTiming48HzHtotal();
        int stTiming48HzVtotal = dataParam.getStTiming48HzVtotal();
        int u16Timing60HzHsyncFP = dataParam.getU16Timing60HzHsyncFP();
        int u16Timing50HzHsyncFP = dataParam.getU16Timing50HzHsyncFP();
        int u16Timing48HzHsyncFP = dataParam.getU16Timing48HzHsyncFP();
        int u16Timing60HzVsyncFP = dataParam.getU16Timing60HzVsyncFP();
        int u16Timing50HzVsyncFP = dataParam.getU16Timing50HzVsyncFP();
        int u16Timing48HzVsyncFP = dataParam.getU16Timing48HzVsyncFP();
        int u16HsyncWidth = dataParam.getU16HsyncWidth();
        int u16VsyncWidth = dataParam.getU16VsyncWidth();
        int bHSyncOutput = dataParam.getbHSyncOutput();
        int bVSyncOutput = dataParam.getbVSyncOutput();
        int bHSyncNegative = dataParam.getbHSyncNegative();
        int bVSyncNegative = dataParam.getbVSyncNegative();
        int bDeNegative = dataParam.getbDeNegative();
        int bPwmPostive = dataParam.getbPwmPostive();
        int u32DimmingFreq60hz = dataParam.getU32DimmingFreq60hz();
        int u32DimmingFreq50hz = dataParam.getU32DimmingFreq50hz();
        int u32DimmingFreq48hz = dataParam.getU32DimmingFreq48hz();
        int u32IntfSignalOnDelay = dataParam.getU32IntfSignalOnDelay();
        int u32BLOnDelay = dataParam.getU32BLOnDelay();
        int u32BLOffDelay = dataParam.getU32BLOffDelay();
        int u32IntfSignalOffDelay = dataParam.getU32IntfSignalOffDelay();
        String cPqBinPath = dataParam.getcPqBinPath();
        int u32PanelBackLightPwm = dataParam.getU32PanelBackLightPwm();
        int u32BlPwmUserMin = dataParam.getU32BlPwmUserMin();
        int u32BlPwmUserMax = dataParam.getU32BlPwmUserMax();
        int bFrmRateChangeBlack = dataParam.getbFrmRateChangeBlack();
        int u32MuteTime = dataParam.getU32MuteTime();
        int bLocalDimmingSupport = dataParam.getbLocalDimmingSupport();
        int u8HorAreaNum = dataParam.getU8HorAreaNum();
        int u8VerAreaNum = dataParam.getU8VerAreaNum();

        int enPanelFlipType = dataParam.getEnPanelFlipType();
        int enPanelFixrateType = dataParam.getEnPanelFixrateType();
        int enDivisionType = dataParam.getEnDivisionType();
        int enTimmingChangeType = dataParam.getEnTimmingChangeType();
        int u32ChangeStep = dataParam.getU32ChangeStep();
        int sendI2c = dataParam.getSendI2c();
        int i2cCmdNum = dataParam.getI2cCmdNum();
        int i2cCmdLen = dataParam.getI2cCmdLen();
        int tconToi2cDelay = dataParam.getTconToi2cDelay();
        int i2cItervalDelay = dataParam.getI2cItervalDelay();
        // These arrays are handed unchanged to the update methods inside the chip-series block.
        // They are not read on other series.
        int[] i2cDataArray = dataParam.getI2cDataArray();
        int pullGpio = dataParam.getPullGpio();
        int gpioNum = dataParam.getGpioNum();
        int[][] gpioDataArray = dataParam.getGpioDataArray();
        int localdimingSupport = dataParam.getLocaldimingSupport();
        int matrixNum = dataParam.getMatrixNum();
        // All values are read up front, before any widget is touched. A getter that fails stops
        // the method before the panel is partly updated.
        int[][] ldmActNumArray = dataParam.getLdmActNumArray(false);
        int checkSumInHead = dataParam.getCheckSumInHead();
        int checkSumPos = dataParam.getCheckSumPos();
        int protHeadLength = dataParam.getProtHeadLength();
        int protTailLength = dataParam.getProtTailLength();
        int[] protHeadDataArray = dataParam.getProtHeadDataArray();
        int[] protTailDataArray = dataParam.getProtTailDataArray();

        int bit1LvdsLinkSwap = dataParam.getBit1LvdsLinkSwap();
        int bit1PnSwap = dataParam.getBit1PnSwap();

        /**************************设置每项控件的值****************************************/
        Group parentGroup = singlePanelComposite.getParentGroup();
        if (parentGroup != null && !parentGroup.isDisposed()) {
            parentGroup.setText(chName);
        }


        // Spinner values outside the spinner's minimum and maximum are clamped by SWT, not
        // rejected.
        Spinner spinnerPanelWidth = singlePanelComposite.getSpinnerPanelWidth();
        if (spinnerPanelWidth != null && !spinnerPanelWidth.isDisposed()) {
            spinnerPanelWidth.setSelection(u32PanelWidth);
        }

        // The 48Hz check button and the enabled state of the six 48Hz widgets below come from the
        // same bSupport48Hz value.
        Button btnSupport48Hz = singlePanelComposite.getBtnSupport48Hz();
        if (btnSupport48Hz != null && !btnSupport48Hz.isDisposed()) {
            btnSupport48Hz.setSelection(ConvertUtils.intToBoolean(bSupport48Hz));
        }

        // The 48Hz widgets are fetched once here. The same references serve both the enable toggle
        // below and the value updates further down.
        Spinner spinner48PixelClk = singlePanelComposite.getSpinner48PixelClk();
        Spinner spinner48Htotal = singlePanelComposite.getSpinner48Htotal();
        Spinner spinner48Vtotal = singlePanelComposite.getSpinner48Vtotal();
        Spinner spinnerDimmingFreq48hz = singlePanelComposite.getSpinnerDimmingFreq48hz();
        Spinner spinner48HsyncFP = singlePanelComposite.getSpinner48HsyncFP();
        Spinner spinner48VsyncFP = singlePanelComposite.getSpinner48VsyncFP();
        // Disabling only greys out the 48Hz controls. Their stored values are still written below,
        // so the 48Hz data stays in the widgets while 48Hz support is off.
        if(ConvertUtils.intToBoolean(bSupport48Hz)){
            if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
                spinner48PixelClk.setEnabled(true);
            }
            if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
                spinner48Htotal.setEnabled(true);
            }
            if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
                spinner48Vtotal.setEnabled(true);
            }
            if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
                spinnerDimmingFreq48hz.setEnabled(true);
            }
            if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
                spinner48HsyncFP.setEnabled(true);
            }
            if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
                spinner48VsyncFP.setEnabled(true);
            }
        }else{
            if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
                spinner48PixelClk.setEnabled(false);
            }
            if(spinner48Htotal != null && !spinner48Htotal.isDisposed()){
                spinner48Htotal.setEnabled(false);
            }
            if(spinner48Vtotal != null && !spinner48Vtotal.isDisposed()){
                spinner48Vtotal.setEnabled(false);
            }
            if(spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()){
                spinnerDimmingFreq48hz.setEnabled(false);
            }
            if(spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()){
                spinner48HsyncFP.setEnabled(false);
            }
            if(spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()){
                spinner48VsyncFP.setEnabled(false);
            }
        }

        // The interface type is used as a combo index and is also compared with enum ordinals
        // below. The combo items and HI_UNF_PANEL_INTFTYPE_E must share one order.
        Combo comboIntfType = singlePanelComposite.getComboIntfType();
        if (comboIntfType != null && !comboIntfType.isDisposed()) {
            comboIntfType.select(enIntfType);
        }

        // Only LVDS and VBONE are handled. For any other interface type, both sections keep
        // whatever enabled and expanded state they already had. The comparison uses enum ordinals,
        // so reordering HI_UNF_PANEL_INTFTYPE_E would change which stored value opens which
        // section.
        Section lvdsSection = singlePanelComposite.getLvdsSection();
        Section vBonessection = singlePanelComposite.getvBonesSection();
        // 根据界面类型来显示Lvds或者vbOne的输出状态
        if (enIntfType == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal()) {
            if (lvdsSection != null && !lvdsSection.isDisposed()) {
                lvdsSection.setEnabled(true);
                lvdsSection.setExpanded(true);
            }
            if (vBonessection != null && !vBonessection.isDisposed()) {
                vBonessection.setEnabled(false);
                vBonessection.setExpanded(false);
            }
        } else if (enIntfType == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.VBONE.ordinal()) {
            if (lvdsSection != null && !lvdsSection.isDisposed()) {
                lvdsSection.setEnabled(false);
                lvdsSection.setExpanded(false);
            }
            if (vBonessection != null && !vBonessection.isDisposed()) {
                vBonessection.setEnabled(true);
                vBonessection.setExpanded(true);
            }
        }

        Spinner spinnerPanelHeight = singlePanelComposite.getSpinnerPanelHeight();
        if (spinnerPanelHeight != null && !spinnerPanelHeight.isDisposed()) {
            spinnerPanelHeight.setSelection(u32Panelheight);
        }

        // 3D类型
        Combo combo3dType = singlePanelComposite.getCombo3DType();
        if (combo3dType != null && !combo3dType.isDisposed()) {
            combo3dType.select(en3DType);
        }
        // 面板链接类型
        Combo comboPanelLinkType = singlePanelComposite.getComboPanelLinkType();
        if (comboPanelLinkType != null && !comboPanelLinkType.isDisposed()) {
            comboPanelLinkType.select(enPanelLinkType);
        }
        // 面板最大帧率
        Spinner spinnerFrameRateMax = singlePanelComposite.getSpinnerFrameRateMax();
        if (spinnerFrameRateMax != null && !spinnerFrameRateMax.isDisposed()) {
            spinnerFrameRateMax.setSelection(u32FrameRateMax);
        }

        // 分辨率
        Combo comboResolutionType = singlePanelComposite.getComboResolutionType();
        if (comboResolutionType != null && !comboResolutionType.isDisposed()) {
            comboResolutionType.select(enResolutionType);
        }

        // 面板位宽
        Combo comboPanelBitWidth = singlePanelComposite.getComboPanelBitWidth();
        if (comboPanelBitWidth != null && !comboPanelBitWidth.isDisposed()) {
            comboPanelBitWidth.select(enPanelBitWidth);
        }

        // Lvds展频幅度
        Spinner spinnerSpreadRatio = singlePanelComposite.getSpinnerSpreadRatio();
        if (spinnerSpreadRatio != null && !spinnerSpreadRatio.isDisposed()) {
            spinnerSpreadRatio.setSelection(u32LvdsSpreadRatio);
        }

        // Lvds Link1
        Combo comboLink1 = singlePanelComposite.getComboLink1();
        if (comboLink1 != null && !comboLink1.isDisposed()) {
            comboLink1.select(enLink1);
        }

        // Lvds Link4
        Combo comboLink4 = singlePanelComposite.getComboLink4();
        if (comboLink4 != null && !comboLink4.isDisposed()) {
            comboLink4.select(enLink4);
        }

        // Lvds展频频率
        Combo comboLvdsSpreadFreq = singlePanelComposite.getComboLvdsSpreadFreq();
        if (comboLvdsSpreadFreq != null && !comboLvdsSpreadFreq.isDisposed()) {
            comboLvdsSpreadFreq.select(enLvdsSpreadFreq);
        }

        // Lvds Link2
        Combo comboLink2 = singlePanelComposite.getComboLink2();
        if (comboLink2 != null && !comboLink2.isDisposed()) {
            comboLink2.select(enLink2);
        }

        // Lvds链路驱动电流
        Combo comboLvdsDrvCurrent = singlePanelComposite.getComboLvdsDrvCurrent();
        if (comboLvdsDrvCurrent != null && !comboLvdsDrvCurrent.isDisposed()) {
            comboLvdsDrvCurrent.select(enLvdsDrvCurrent);
        }

        // LvdsFmt
        Combo comboLvdsFmt = singlePanelComposite.getComboLvdsFmt();
        if (comboLvdsFmt != null && !comboLvdsFmt.isDisposed()) {
            comboLvdsFmt.select(enLvdsFmt);
        }

        // Lvds Link3
        Combo comboLink3 = singlePanelComposite.getComboLink3();
        if (comboLink3 != null && !comboLink3.isDisposed()) {
            comboLink3.select(enLink3);
        }

        // Lvds差分接口共模电压调
        Combo comboLvdsComVoltage = singlePanelComposite.getComboLvdsComVoltage();
        if (comboLvdsComVoltage != null && !comboLvdsComVoltage.isDisposed()) {
            comboLvdsComVoltage.select(enLvdsComVoltage);
        }

        // Group Swap
        Button btnGroupSwap = singlePanelComposite.getBtnGroupSwap();
        if (btnGroupSwap != null && !btnGroupSwap.isDisposed()) {
            btnGroupSwap.setSelection(ConvertUtils.intToBoolean(bGroupSwap));
        }

        // 是否bit0在高位
        Button btnBit0AtHighBit = singlePanelComposite.getBtnBit0AtHighBit();
        if (btnBit0AtHighBit != null && !btnBit0AtHighBit.isDisposed()) {
            btnBit0AtHighBit.setSelection(ConvertUtils.intToBoolean(bBit0AtHighBit));
        }

        // Vb1差分接口输出电流
        Combo comboVb1Current = singlePanelComposite.getComboVb1Current();
        if (comboVb1Current != null && !comboVb1Current.isDisposed()) {
            comboVb1Current.select(enVb1Current);
        }


        // Vb1展频调制频率
        Combo comboVb1SpreadFreq = singlePanelComposite.getComboVb1SpreadFreq();
        if (comboVb1SpreadFreq != null && !comboVb1SpreadFreq.isDisposed()) {
            comboVb1SpreadFreq.select(enVb1SpreadFreq);
        }

        // 比特序左内部转变
        Button btnLeftInternalSwap = singlePanelComposite.getBtnLeftInternalSwap();
        if (btnLeftInternalSwap != null && !btnLeftInternalSwap.isDisposed()) {
            btnLeftInternalSwap.setSelection(ConvertUtils.intToBoolean(bLeftInternalSwap));
        }

        // VB1数据模式
        Combo comboDataMode = singlePanelComposite.getComboDataMode();
        if (comboDataMode != null && !comboDataMode.isDisposed()) {
            comboDataMode.select(enDataMode);
        }


        // Vb1差分电压强化
        Combo comboVb1Emphasis = singlePanelComposite.getComboVb1Emphasis();
        if (comboVb1Emphasis != null && !comboVb1Emphasis.isDisposed()) {
            comboVb1Emphasis.select(enVb1Emphasis);
        }

        // Vb1字节通道数
        Combo comboVb1ByteNum = singlePanelComposite.getComboVb1ByteNum();
        if (comboVb1ByteNum != null && !comboVb1ByteNum.isDisposed()) {
            comboVb1ByteNum.select(enVb1ByteNum);
        }

        // 比特序右内部转变
        Button btnRightInternalSwap = singlePanelComposite.getBtnRightInternalSwap();
        if (btnRightInternalSwap != null && !btnRightInternalSwap.isDisposed()) {
            btnRightInternalSwap.setSelection(ConvertUtils.intToBoolean(bRightInternalSwap));
        }

        // Vb1调制幅度
        Spinner spinnerVb1SpreadRatio = singlePanelComposite.getSpinnerVb1SpreadRatio();
        if (spinnerVb1SpreadRatio != null && !spinnerVb1SpreadRatio.isDisposed()) {
            spinnerVb1SpreadRatio.setSelection(u32Vb1SpreadRatio);
        }

        // 60Hz像素时钟

        Spinner spinner60PixelClk = singlePanelComposite.getSpinner60PixelClk();
        if (spinner60PixelClk != null && !spinner60PixelClk.isDisposed()) {
            spinner60PixelClk.setSelection(stTiming60HzPixelClk);
        }

        // 50Hz像素时钟

        Spinner spinner50PixelClk = singlePanelComposite.getSpinner50PixelClk();
        if (spinner50PixelClk != null && !spinner50PixelClk.isDisposed()) {
            spinner50PixelClk.setSelection(stTiming50HzPixelClk);
        }
        // 48Hz像素时钟
        if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
            spinner48PixelClk.setSelection(stTiming48HzPixelClk);
        }

        // 60Hz水平总宽

        Spinner spinner60Htotal = singlePanelComposite.getSpinner60Htotal();
        if (spinner60Htotal != null && !spinner60Htotal.isDisposed()) {
            spinner60Htotal.setSelection(stTiming60HzHtotal);
        }

        // 50Hz水平总宽

        Spinner spinner50Htotal = singlePanelComposite.getSpinner50Htotal();
        if (spinner50Htotal != null && !spinner50Htotal.isDisposed()) {
            spinner50Htotal.setSelection(stTiming50HzHtotal);
        }

        // 48Hz水平总宽
        if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
            spinner48Htotal.setSelection(stTiming48HzHtotal);
        }

        // 60Hz垂直总宽

        Spinner spinner60Vtotal = singlePanelComposite.getSpinner60Vtotal();
        if (spinner60Vtotal != null && !spinner60Vtotal.isDisposed()) {
            spinner60Vtotal.setSelection(stTiming60HzVtotal);
        }

        // 50Hz垂直总宽

        Spinner spinner50Vtotal = singlePanelComposite.getSpinner50Vtotal();
        if (spinner50Vtotal != null && !spinner50Vtotal.isDisposed()) {
            spinner50Vtotal.setSelection(stTiming50HzVtotal);
        }

        // 48Hz垂直总宽
        if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
            spinner48Vtotal.setSelection(stTiming48HzVtotal);
        }

        Combo comboPanelFixrateType = singlePanelComposite.getComboPanelFixrateType();
        if (comboPanelFixrateType != null && !comboPanelFixrateType.isDisposed()) {
            comboPanelFixrateType.select(enPanelFixrateType);
        }

        // 60Hz行消隐的帧头

        Spinner spinner60HsyncFP = singlePanelComposite.getSpinner60HsyncFP();
        if (spinner60HsyncFP != null && !spinner60HsyncFP.isDisposed()) {
            spinner60HsyncFP.setSelection(u16Timing60HzHsyncFP);
        }

        // 50Hz行消隐的帧头
        Spinner spinner50HsyncFP = singlePanelComposite.getSpinner50HsyncFP();
        if (spinner50HsyncFP != null && !spinner50HsyncFP.isDisposed()) {
            spinner50HsyncFP.setSelection(u16Timing50HzHsyncFP);
        }

        // 48Hz行消隐的帧头
        if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
            spinner48HsyncFP.setSelection(u16Timing48HzHsyncFP);
        }

        // 60Hz列消隐的帧头

        Spinner spinner60VsyncFP = singlePanelComposite.getSpinner60VsyncFP();
        if (spinner60VsyncFP != null && !spinner60VsyncFP.isDisposed()) {
            spinner60VsyncFP.setSelection(u16Timing60HzVsyncFP);
        }

        // 50Hz列消隐的帧头

        Spinner spinner50VsyncFP = singlePanelComposite.getSpinner50VsyncFP();
        if (spinner50VsyncFP != null && !spinner50VsyncFP.isDisposed()) {
            spinner50VsyncFP.setSelection(u16Timing50HzVsyncFP);
        }

        // 48Hz列消隐的帧头
        if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
            spinner48VsyncFP.setSelection(u16Timing48HzVsyncFP);
        }

        Combo comboDivisionType = singlePanelComposite.getComboDivisionType();
        if (comboDivisionType != null && !comboDivisionType.isDisposed()) {
            comboDivisionType.select(enDivisionType);
        }

        // 行同步宽度

        Spinner spinnerHsyncWidth = singlePanelComposite.getSpinnerHsyncWidth();
        if (spinnerHsyncWidth != null && !spinnerHsyncWidth.isDisposed()) {
            spinnerHsyncWidth.setSelection(u16HsyncWidth);
        }

        // 列同步宽度

        Spinner spinnerVsyncWidth = singlePanelComposite.getSpinnerVsyncWidth();
        if (spinnerVsyncWidth != null && !spinnerVsyncWidth.isDisposed()) {
            spinnerVsyncWidth.setSelection(u16VsyncWidth);
        }

        // hsync输出

        Button btnHSyncOutput = singlePanelComposite.getBtnHSyncOutput();
        if (btnHSyncOutput != null && !btnHSyncOutput.isDisposed()) {
            btnHSyncOutput.setSelection(ConvertUtils.intToBoolean(bHSyncOutput));
        }

        // vsync输出

        Button btnVSyncOutput = singlePanelComposite.getBtnVSyncOutput();
        if (btnVSyncOutput != null && !btnVSyncOutput.isDisposed()) {
            btnVSyncOutput.setSelection(ConvertUtils.intToBoolean(bVSyncOutput));
        }

        // hsync极性反向

        Button btnHSyncNegative = singlePanelComposite.getBtnHSyncNegative();
        if (btnHSyncNegative != null && !btnHSyncNegative.isDisposed()) {
            btnHSyncNegative.setSelection(ConvertUtils.intToBoolean(bHSyncNegative));
        }

        // vsync极性反向

        Button btnVSyncNegative = singlePanelComposite.getBtnVSyncNegative();
        if (btnVSyncNegative != null && !btnVSyncNegative.isDisposed()) {
            btnVSyncNegative.setSelection(ConvertUtils.intToBoolean(bVSyncNegative));
        }

        // de极性反向

        Button btnDeNegative = singlePanelComposite.getBtnDeNegative();
        if (btnDeNegative != null && !btnDeNegative.isDisposed()) {
            btnDeNegative.setSelection(ConvertUtils.intToBoolean(bDeNegative));
        }

        // pwm极性

        Button btnPwmPostive = singlePanelComposite.getBtnPwmPostive();
        if (btnPwmPostive != null && !btnPwmPostive.isDisposed()) {
            btnPwmPostive.setSelection(ConvertUtils.intToBoolean(bPwmPostive));
        }

        // 60Hz背光频率

        Spinner spinnerDimmingFreq60hz = singlePanelComposite.getSpinnerDimmingFreq60hz();
        if (spinnerDimmingFreq60hz != null && !spinnerDimmingFreq60hz.isDisposed()) {
            spinnerDimmingFreq60hz.setSelection(u32DimmingFreq60hz);
        }

        // 50Hz背光频率

        Spinner spinnerDimmingFreq50hz = singlePanelComposite.getSpinnerDimmingFreq50hz();
        if (spinnerDimmingFreq50hz != null && !spinnerDimmingFreq50hz.isDisposed()) {
            spinnerDimmingFreq50hz.setSelection(u32DimmingFreq50hz);
        }

        // 48Hz背光频率
        if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
            spinnerDimmingFreq48hz.setSelection(u32DimmingFreq48hz);
        }

        // 驱动信号的打开延时

        Spinner spinnerIntfSignalOnDelay = singlePanelComposite.getSpinnerIntfSignalOnDelay();
        if (spinnerIntfSignalOnDelay != null && !spinnerIntfSignalOnDelay.isDisposed()) {
            spinnerIntfSignalOnDelay.setSelection(u32IntfSignalOnDelay);
        }

        // 打开背光的延时

        Spinner spinnerBLOnDelay = singlePanelComposite.getSpinnerBLOnDelay();
        if (spinnerBLOnDelay != null && !spinnerBLOnDelay.isDisposed()) {
            spinnerBLOnDelay.setSelection(u32BLOnDelay);
        }

        // 关闭背光的延时

        Spinner spinnerBLOffDelay = singlePanelComposite.getSpinnerBLOffDelay();
        if (spinnerBLOffDelay != null && !spinnerBLOffDelay.isDisposed()) {
            spinnerBLOffDelay.setSelection(u32BLOffDelay);
        }

        // 关闭驱动信号的延时

        Spinner spinnerIntfSignalOffDelay = singlePanelComposite.getSpinnerIntfSignalOffDelay();
        if (spinnerIntfSignalOffDelay != null && !spinnerIntfSignalOffDelay.isDisposed()) {
            spinnerIntfSignalOffDelay.setSelection(u32IntfSignalOffDelay);
        }

        // Hi3751V620和Hi3751V550系列需要处理这部分数据
        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {

            // This block runs only on the Hi3751V620 and Hi3751V550 series. It calls its getters
            // without null or disposed checks, so on these series every control used here must
            // exist and be live.
            singlePanelComposite.getBtnSendI2c().setSelection(ConvertUtils.intToBoolean(sendI2c));
            // One flag is shared by the three combo searches below. Each search resets it only
            // when it was set, so it is false again before the next search begins.
            boolean isFindComboValue = false;
            // I2c命令序列个数
            for (int i = 0; i < singlePanelComposite.getComboI2cCmdNum().getItemCount(); i++) {
                // Matching is by item text, not by index. Every item of this combo must parse as a
                // decimal integer, or parseInt throws NumberFormatException. The loop does not
                // stop at the first hit, so if two items hold the same number, the later one stays
                // selected.
                if (i2cCmdNum == Integer.parseInt(singlePanelComposite.getComboI2cCmdNum().getItem(i))) {
                    singlePanelComposite.getComboI2cCmdNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                // When no item matches the stored command count, the first item is shown instead.
                // The DataParam value itself is left as it was.
                singlePanelComposite.getComboI2cCmdNum().select(0);
            } else {
                isFindComboValue = false;
            }

            // I2c命令序列长度
            for (int i = 0; i < singlePanelComposite.getComboI2cCmdLen().getItemCount(); i++) {
                if (i2cCmdLen == Integer.parseInt(singlePanelComposite.getComboI2cCmdLen().getItem(i))) {
                    singlePanelComposite.getComboI2cCmdLen().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                // With no match, the command-length combo falls back to index 7 rather than 0. The
                // combo needs at least eight items for this to select anything, because SWT
                // ignores an out-of-range index.
                singlePanelComposite.getComboI2cCmdLen().select(7);
            } else {
                isFindComboValue = false;
            }

            // Spinner.setSelection clamps to the spinner's range. A stored delay above the maximum
            // shows as the maximum.
            singlePanelComposite.getSpinnerTconToI2cDelay().setSelection(tconToi2cDelay);
            singlePanelComposite.getSpinnerI2cItervalDelay().setSelection(i2cItervalDelay);
            // 根据sendI2c来决定是否启用命令序列
            if (ConvertUtils.intToBoolean(sendI2c)) {
                singlePanelComposite.getComboI2cCmdNum().setEnabled(true);
                singlePanelComposite.getComboI2cCmdLen().setEnabled(true);
                singlePanelComposite.getSpinnerTconToI2cDelay().setEnabled(true);
                singlePanelComposite.getSpinnerI2cItervalDelay().setEnabled(true);
            } else {
                singlePanelComposite.getComboI2cCmdNum().setEnabled(false);
                singlePanelComposite.getComboI2cCmdLen().setEnabled(false);
                singlePanelComposite.getSpinnerTconToI2cDelay().setEnabled(false);
                singlePanelComposite.getSpinnerI2cItervalDelay().setEnabled(false);
            }

            // 更新i2cArray相关的内容
            singlePanelComposite.updateI2cArray(singlePanelComposite.getForm(), singlePanelComposite.getI2cGroup(),
                    i2cDataArray);

            // GPIO count editing is enabled only while pull-GPIO is selected. Its value is matched
            // either way.
            singlePanelComposite.getBtnPullGpio().setSelection(ConvertUtils.intToBoolean(pullGpio));
            // Gpio个数
            for (int i = 0; i < singlePanelComposite.getComboGpioNum().getItemCount(); i++) {
                // This search has the same rules as the command count: numeric item text is
                // required, and with no match the combo falls back to index 0.
                if (gpioNum == Integer.parseInt(singlePanelComposite.getComboGpioNum().getItem(i))) {
                    singlePanelComposite.getComboGpioNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据
            if (!isFindComboValue) {
                singlePanelComposite.getComboGpioNum().select(0);
            } else {
                isFindComboValue = false;
            }

            // 根据pullGpio来决定是否启用gpio
            if (ConvertUtils.intToBoolean(pullGpio)) {
                singlePanelComposite.getComboGpioNum().setEnabled(true);
            } else {
                singlePanelComposite.getComboGpioNum().setEnabled(false);
            }

            // 更新gpioArray相关的内容
            singlePanelComposite.updateGpioArray(singlePanelComposite.getForm(), singlePanelComposite.getGpioGroup(),
                    gpioDataArray);

            // This block uses localdimingSupport. The hor/ver area spinners further down use a
            // different field, bLocalDimmingSupport, so each can be on while the other is off.
            singlePanelComposite.getBtnLocalDimingSupport().setSelection(ConvertUtils.intToBoolean(localdimingSupport));

            // MatrixNum
            singlePanelComposite.getComboMatrixNum().select(matrixNum);
            // This loop overrides the index-based select just above it. A matching item text wins;
            // the earlier select only has effect when no item text matches and the fallback below
            // also fails to change the selection.
            for (int i = 0; i < singlePanelComposite.getComboMatrixNum().getItemCount(); i++) {
                if (matrixNum == Integer.parseInt(singlePanelComposite.getComboMatrixNum().getItem(i))) {
                    singlePanelComposite.getComboMatrixNum().select(i);
                    isFindComboValue = true;
                }
            }

            // 如果没有找到匹配数据，按芯片系列选择默认值
            if (!isFindComboValue) {
                // The fallback index depends on the chip series: 1 for Hi3751V550 and 0 for
                // Hi3751V620. This block is entered only for those two series, so the initial 0
                // and the last branch give the same result.
                int defaultValue = 0;
                if (PanelView.isHi3751V550Series()) {
                    defaultValue = 1;
                }else if(PanelView.isHi3751V620Series()){
                    defaultValue = 0;
                }
                singlePanelComposite.getComboMatrixNum().select(defaultValue);
            } else {
                isFindComboValue = false;
            }

            // 更新localDimingArray相关的内容
            singlePanelComposite.updateLocalDimingArray(singlePanelComposite.getForm(),
                    singlePanelComposite.getLocalDimingGroup(), ldmActNumArray);

            // All four checksum and protocol controls are set before the enable step, so their
            // values are kept while local dimming support is off.
            singlePanelComposite.getBtnCheckSumInHead().setSelection(ConvertUtils.intToBoolean(checkSumInHead));
            singlePanelComposite.getSpinnerCheckSumPos().setSelection(checkSumPos);
            // Unlike the command count, GPIO count and matrix count, the head and tail lengths are
            // used directly as combo indices. An out-of-range value leaves the current selection
            // unchanged.
            singlePanelComposite.getComboProtHeadLength().select(protHeadLength);
            singlePanelComposite.getComboProtTailLength().select(protTailLength);
            // 根据利用本地背光来进行一些相应开关配置
            if (ConvertUtils.intToBoolean(localdimingSupport)) {
                singlePanelComposite.getComboMatrixNum().setEnabled(true);
                singlePanelComposite.getBtnCheckSumInHead().setEnabled(true);
                singlePanelComposite.getSpinnerCheckSumPos().setEnabled(true);
                singlePanelComposite.getComboProtHeadLength().setEnabled(true);
                singlePanelComposite.getComboProtTailLength().setEnabled(true);

            } else {
                singlePanelComposite.getComboMatrixNum().setEnabled(false);
                singlePanelComposite.getBtnCheckSumInHead().setEnabled(false);
                singlePanelComposite.getSpinnerCheckSumPos().setEnabled(false);
                singlePanelComposite.getComboProtHeadLength().setEnabled(false);
                singlePanelComposite.getComboProtTailLength().setEnabled(false);
            }
            // 更新checkSumArray相关的内容
            singlePanelComposite.updateCheckSumArray(singlePanelComposite.getForm(),
                    singlePanelComposite.getCheckSumGroup(), protHeadDataArray, protTailDataArray);
        }

        /*-----------------私有参数(板载面板专用)-----------------*/
        // Pq.bin文件路径
        Text txtPqBinPath = singlePanelComposite.getTxtPqBinPath();
        // cPqBinPath must be non-null when the text field exists, since SWT Text.setText throws on
        // null.
        if (txtPqBinPath != null && !txtPqBinPath.isDisposed()) {
            txtPqBinPath.setText(cPqBinPath);
        }

        // 初始化背光占空比
        Spinner spinnerPanelBackLightPwm = singlePanelComposite.getSpinnerPanelBackLightPwm();
        if (spinnerPanelBackLightPwm != null && !spinnerPanelBackLightPwm.isDisposed()) {
            spinnerPanelBackLightPwm.setSelection(u32PanelBackLightPwm);
        }

        // 用户最小背光占空比
        Spinner spinnerBlPwmUserMin = singlePanelComposite.getSpinnerBlPwmUserMin();
        if (spinnerBlPwmUserMin != null && !spinnerBlPwmUserMin.isDisposed()) {
            spinnerBlPwmUserMin.setSelection(u32BlPwmUserMin);
        }

        // 用户最大背光占空比
        Spinner spinnerBlPwmUserMax = singlePanelComposite.getSpinnerBlPwmUserMax();
        if (spinnerBlPwmUserMax != null && !spinnerBlPwmUserMax.isDisposed()) {
            spinnerBlPwmUserMax.setSelection(u32BlPwmUserMax);
        }

        // 帧率切换时黑屏
        Button btnBFrmRateChangeBlack = singlePanelComposite.getBtnBFrmRateChangeBlack();
        if (btnBFrmRateChangeBlack != null && !btnBFrmRateChangeBlack.isDisposed()) {
            btnBFrmRateChangeBlack.setSelection(ConvertUtils.intToBoolean(bFrmRateChangeBlack));
        }

        // 静音时间
        Spinner spinnerMuteTime = singlePanelComposite.getSpinnerMuteTime();
        // The mute time is editable only while black-on-frame-rate-change is set. Its value is
        // written either way.
        if (spinnerMuteTime != null && !spinnerMuteTime.isDisposed()) {
            // 根据帧率切换时是否黑屏，判断静音时间是否可编辑
            if (ConvertUtils.intToBoolean(bFrmRateChangeBlack)) {
                spinnerMuteTime.setEnabled(true);
            } else {
                spinnerMuteTime.setEnabled(false);
            }

            spinnerMuteTime.setSelection(u32MuteTime);
        }

        // 本地背光
        Button btnBLocalDimmingSupport = singlePanelComposite.getBtnBLocalDimmingSupport();
        if (btnBLocalDimmingSupport != null && !btnBLocalDimmingSupport.isDisposed()) {
            btnBLocalDimmingSupport.setSelection(ConvertUtils.intToBoolean(bLocalDimmingSupport));
        }

        // 水平分区个数
        Spinner spinnerHorAreaNum = singlePanelComposite.getSpinnerHorAreaNum();
        // The area counts follow bLocalDimmingSupport. Enabling happens before setSelection, and
        // the value is stored whether or not the spinner is editable.
        if (spinnerHorAreaNum != null && !spinnerHorAreaNum.isDisposed()) {
            // 本地背光是否可编辑
            if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
                spinnerHorAreaNum.setEnabled(true);
            } else {
                spinnerHorAreaNum.setEnabled(false);
            }
            spinnerHorAreaNum.setSelection(u8HorAreaNum);
        }

        // 垂直分区个数
        Spinner spinnerVerAreaNum = singlePanelComposite.getSpinnerVerAreaNum();
        if (spinnerVerAreaNum != null && !spinnerVerAreaNum.isDisposed()) {
            // 本地背光是否可编辑
            if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
                spinnerVerAreaNum.setEnabled(true);
            } else {
                spinnerVerAreaNum.setEnabled(false);
            }
            spinnerVerAreaNum.setSelection(u8VerAreaNum);
        }
        // 翻转模式
        Combo comboPanelFlipType = singlePanelComposite.getComboPanelFlipType();
        if (comboPanelFlipType != null && !comboPanelFlipType.isDisposed()) {
            comboPanelFlipType.select(enPanelFlipType);
        }

        // 帧率变化模式
        Combo comboTimmingChangeType = singlePanelComposite.getComboTimmingChangeType();
        if (comboTimmingChangeType != null && !comboTimmingChangeType.isDisposed()) {
            comboTimmingChangeType.select(enTimmingChangeType);
        }

        // 帧率变化步长
        Spinner spinnerChangeStep = singlePanelComposite.getSpinnerChangeStep();
        if (spinnerChangeStep != null && !spinnerChangeStep.isDisposed()) {
            spinnerChangeStep.setSelection(u32ChangeStep);
        }

        // Bit1与LVDS通道调换
        Button btnBit1LvdsLinkSwap = singlePanelComposite.getBtnBit1LvdsLinkSwap();
        // Editable only when the link type equals the ordinal of LINKTYPE_LINK2 in the Hi3731 link
        // enum. The selection is always written, even when the button ends up disabled.
        if (btnBit1LvdsLinkSwap != null && !btnBit1LvdsLinkSwap.isDisposed()) {
            btnBit1LvdsLinkSwap.setSelection(ConvertUtils.intToBoolean(bit1LvdsLinkSwap));
            // 只有链接类型为LINK2时才可编辑
            if (enPanelLinkType == HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal()) {
                btnBit1LvdsLinkSwap.setEnabled(true);
            } else {
                btnBit1LvdsLinkSwap.setEnabled(false);
            }
        }

        // Bit1差分交换
        Button btnBit1PnSwap = singlePanelComposite.getBtnBit1PnSwap();
        if (btnBit1PnSwap != null && !btnBit1PnSwap.isDisposed()) {
            btnBit1PnSwap.setSelection(ConvertUtils.intToBoolean(bit1PnSwap));
        }

        // 差分交换
        Button btnPnSwap = singlePanelComposite.getBtnPnSwap();
        if (btnPnSwap != null && !btnPnSwap.isDisposed()) {
            // The PnSwap and default frame rate fields are read from DataParam only when their
            // widget exists.
            int bPnSwap = dataParam.getBPnswap();
            btnPnSwap.setSelection(ConvertUtils.intToBoolean(bPnSwap));
        }

        Combo comboDefaultFrameRate = singlePanelComposite.getComboDefaultFrameRate();
        if (comboDefaultFrameRate != null && !comboDefaultFrameRate.isDisposed()) {
            // The stored default frame rate is used as a combo index. A value outside the item
            // range leaves the selection unchanged.
            int enDefaultFrameRere = dataParam.getEnDefaultframerate();
            comboDefaultFrameRate.select(enDefaultFrameRere);

        }

        // 自定义部分
        List<Control> allControlList = singlePanelComposite.getCustomList();
        // 获取自定义数据
        if (allControlList != null && allControlList.size() > 0) {

            // Custom controls and their data are paired by position. dataArray must be at least as
            // long as the control list, or indexing throws ArrayIndexOutOfBoundsException.
            // Controls that are not a Button, Combo or Spinner are skipped but still use up their
            // slot.
            int[] dataArray = dataParam.getCustomDataArray();
            for (int i = 0; i < allControlList.size(); i++) {
                Control control = allControlList.get(i);
                if (control instanceof Button) {
                    Button btn = (Button) control;
                    int data = dataArray[i];
                    // Only 0 and 1 change a custom check button. Any other value leaves its
                    // current state, for example 2 or -1.
                    if (data == 0) {
                        btn.setSelection(false);
                    } else if (data == 1) {
                        btn.setSelection(true);
                    }
                } else if (control instanceof Combo) {
                    Combo combo = (Combo) control;
                    int data = dataArray[i];
                    // The range check keeps an invalid index from being applied. With 4 items,
                    // only 0 through 3 select; 4 or -1 leave the combo unchanged.
                    if (data < combo.getItemCount() && data > -1) {
                        combo.select(data);
                    }
                } else if (control instanceof Spinner) {
                    Spinner spinner = (Spinner) control;
                    int data = dataArray[i];
                    // An out-of-range value is skipped here rather than clamped. The fixed
                    // spinners elsewhere in this method pass straight to setSelection, which
                    // clamps the value into the spinner's range.
                    if (data >= spinner.getMinimum() && data <= spinner.getMaximum()) {
                        spinner.setSelection(data);
                    }
                }
            }


        }
    }
}
