package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Composite for the public panel parameters. It holds the panel table viewer, the flash type
 * combo, the panel address text and the name of the selected panel. It also fills a
 * SinglePanelComposite from M5 data and validates the panel list.
 */
public class PubParamComposite extends AbstractBaseComposite {
    private TableViewer tableViewer;
    private Combo flashTypeCombo;
    private Text panelAddressText;
    private String selectPanelName;

    /**
     * Copies every field of an M5DataParam into the widgets of one SinglePanelComposite. A null
     * parameter returns without touching any widget. Enum-like fields are used directly as combo
     * item indices, so each combo's item order must match the numbering of its value. SWT ignores
     * out-of-range combo indices and clamps spinner values to the spinner's range, so bad data
     * shows as an unchanged combo or a clamped spinner.
     */
    private void updateSingleParamCompositeForM5(SinglePanelComposite singlePanelComposite, M5DataParam m5dataParam) {

        if (m5dataParam == null) {
            return;
        }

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

        // The group title shows the panel's chName, so each panel's block is labeled by that name.
        singlePanelComposite.getParentGroup().setText(chName);

        singlePanelComposite.getSpinnerPanelWidth().setSelection(u32PanelWidth);
        singlePanelComposite.getSpinnerPanelHeight().setSelection(u32Panelheight);
        singlePanelComposite.getSpinnerFrameRateMax().setSelection(u32FrameRateMax);
        singlePanelComposite.getBtnSupport48Hz().setSelection(ConvertUtils.intToBoolean(bSupport48Hz));

        // The enabled state of the three 48 Hz timing spinners follows the same flag as the
        // checkbox above. Their values are still written further down, so a disabled spinner shows
        // the stored value.
        if (ConvertUtils.intToBoolean(bSupport48Hz)) {
            singlePanelComposite.getSpinner48PixelClk().setEnabled(true);
            singlePanelComposite.getSpinner48Htotal().setEnabled(true);
            singlePanelComposite.getSpinner48Vtotal().setEnabled(true);
        } else {
            singlePanelComposite.getSpinner48PixelClk().setEnabled(false);
            singlePanelComposite.getSpinner48Htotal().setEnabled(false);
            singlePanelComposite.getSpinner48Vtotal().setEnabled(false);
        }

        singlePanelComposite.getCombo3DType().select(en3DType);
        singlePanelComposite.getComboIntfType().select(enIntfType);
        singlePanelComposite.getComboLcdType().select(enLcdType);
        singlePanelComposite.getComboPanelBitWidth().select(enPanelBitWidth);
        singlePanelComposite.getComboOdMode().select(enOdMode);
        singlePanelComposite.getComboRgbwMode().select(enRgbwMode);
        singlePanelComposite.getComboDemuraMode().select(enDemuraMode);
        singlePanelComposite.getComboDivisionType().select(enDivisionType);

        Section mLvdsSection = singlePanelComposite.getmLvdsSection();
        Section vBonesSection = singlePanelComposite.getvBonesSection();
        Section p2pSection = singlePanelComposite.getP2pSection();
        Section p2pAuoSection = singlePanelComposite.getP2pAuoSection();
        Section p2pInxSection = singlePanelComposite.getP2pInxSection();

        // The interface type is compared with enum ordinals, so the order of
        // HI_DRV_PANEL_INTFTYPE_E must match the numbers stored in the data. Only VBONE, MINILVDS
        // and P2P are handled. Any other value leaves every section enabled and expanded exactly
        // as the previous call left it.
        if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal()) {
            // Each section is checked for null and disposal before use, because the composite may
            // not have built it or it may already be gone. Calling methods on a disposed SWT
            // widget throws.
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(false);
                mLvdsSection.setExpanded(false);
            }
            // V-by-One opens only its own section and collapses all others.
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(true);
                vBonesSection.setExpanded(true);
            }
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(false);
                p2pSection.setExpanded(false);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(false);
                p2pAuoSection.setExpanded(false);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(false);
                p2pInxSection.setExpanded(false);
            }
        } else if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_MINILVDS.ordinal()) {
            // Mini-LVDS opens only its own section and collapses all others.
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(true);
                mLvdsSection.setExpanded(true);
            }
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(false);
                vBonesSection.setExpanded(false);
            }
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(false);
                p2pSection.setExpanded(false);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(false);
                p2pAuoSection.setExpanded(false);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(false);
                p2pInxSection.setExpanded(false);
            }
        } else if (enIntfType == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_P2P.ordinal()) {
            if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
                mLvdsSection.setEnabled(false);
                mLvdsSection.setExpanded(false);
            }
            if (vBonesSection != null && !vBonesSection.isDisposed()) {
                vBonesSection.setEnabled(false);
                vBonesSection.setExpanded(false);
            }
            // P2P enables and expands all three P2P sections together, and collapses the Mini-LVDS
            // and V-by-One sections.
            if (p2pSection != null && !p2pSection.isDisposed()) {
                p2pSection.setEnabled(true);
                p2pSection.setExpanded(true);
            }
            if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
                p2pAuoSection.setEnabled(true);
                p2pAuoSection.setExpanded(true);
            }
            if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
                p2pInxSection.setEnabled(true);
                p2pInxSection.setExpanded(true);
            }
        }

        // Checkbox values go through intToBoolean, the same conversion used for the enablement
        // decisions, so the shown state and the enabled controls agree.
        singlePanelComposite.getBtnGroupSwap().setSelection(ConvertUtils.intToBoolean(bGroupSwap));
        singlePanelComposite.getBtnLeftInternalSwap().setSelection(ConvertUtils.intToBoolean(bLeftInternalSwap));
        singlePanelComposite.getBtnRightInternalSwap().setSelection(ConvertUtils.intToBoolean(bRightInternalSwap));
        singlePanelComposite.getBtnBit0AtHighBit().setSelection(ConvertUtils.intToBoolean(bBit0AtHighBit));

        singlePanelComposite.getComboPanelLaneType().select(enPanelLaneType);
        singlePanelComposite.getComboDataMode().select(enDataMode);
        singlePanelComposite.getComboVb1ByteNum().select(enVboByteNum);
        singlePanelComposite.getComboVb1Current().select(enVboSwing);
        singlePanelComposite.getComboVb1Emphasis().select(enVboEmphasis);
        singlePanelComposite.getSpinnerVb1SpreadRatio().setSelection(u32VboSpreadRatio);
        singlePanelComposite.getComboVb1SpreadFreq().select(enVboSpreadFreq);
        singlePanelComposite.getComboPortMode().select(enPortMode);
        singlePanelComposite.getComboMlvdsEmphasis().select(enMlvdsEmphasis);
        singlePanelComposite.getComboMLvdsSwing().select(enMLvdsSwing);
        singlePanelComposite.getComboMLvdsComVoltage().select(enMLvdsComVoltage);
        singlePanelComposite.getSpinnerMLvdsSpreadRatio().setSelection(u32mLvdsSpreadRatio);
        singlePanelComposite.getComboMLvdsSpreadFreq().select(enMLvdsSpreadFreq);
        singlePanelComposite.getComboP2pMode().select(enP2pMode);
        singlePanelComposite.getBtnP2pDataSwap().setSelection(ConvertUtils.intToBoolean(bP2pDataSwap));
        singlePanelComposite.getBtnP2pPolInv().setSelection(ConvertUtils.intToBoolean(bP2pPolInv));
        singlePanelComposite.getSpinnerP2pSdlockDelay().setSelection(u32p2pSdlockDelay);
        singlePanelComposite.getComboP2pPortMode().select(enP2pPortMode);
        singlePanelComposite.getComboP2pPairMode().select(enP2pPairMode);
        singlePanelComposite.getSpinnerP2pSpreadRatio().setSelection(u32p2pSpreadRatio);
        singlePanelComposite.getComboP2pSpreadFreq().select(enP2pSpreadFreq);
        singlePanelComposite.getComboBlankTbkType().select(enBlankTbkType);
        singlePanelComposite.getComboEncoderType().select(enEncoderType);
        singlePanelComposite.getComboScrambleType().select(enScrambleType);
        singlePanelComposite.getSpinnerSettingPos().setSelection(u32SettingPos);
        singlePanelComposite.getSpinnerSettingRefreshRate().setSelection(u32SettingRefreshRate);
        singlePanelComposite.getSpinnerPowerSettingNum().setSelection(u32PowerSettingNum);
        singlePanelComposite.getComboSettingByte().select(enSettingByte);
        singlePanelComposite.getSpinnerPGammaNum().setSelection(u32pGammaNum);
        singlePanelComposite.getSpinnerScrambleCtrl().setSelection(u32ScrambleCtrl);
        singlePanelComposite.getSpinnerScrambleRstCnt().setSelection(u32ScrambleRstCnt);
        singlePanelComposite.getBtnOutput24Port().setSelection(ConvertUtils.intToBoolean(bOutput24Port));
        singlePanelComposite.getComboStageClk().select(enStageClk);
        singlePanelComposite.getComboRlcSel().select(enRlcSel);

        // The timing rows are written for 60, 50 and 48 Hz in that order for each quantity. The 48
        // Hz values are written even when those spinners were disabled above.
        singlePanelComposite.getSpinner60PixelClk().setSelection(stTiming60HzPixelClk);
        singlePanelComposite.getSpinner50PixelClk().setSelection(stTiming50HzPixelClk);
        singlePanelComposite.getSpinner48PixelClk().setSelection(stTiming48HzPixelClk);

        singlePanelComposite.getSpinner60Htotal().setSelection(stTiming60HzHtotal);
        singlePanelComposite.getSpinner50Htotal().setSelection(stTiming50HzHtotal);
        singlePanelComposite.getSpinner48Htotal().setSelection(stTiming48HzHtotal);

        singlePanelComposite.getSpinner60Vtotal().setSelection(stTiming60HzVtotal);
        singlePanelComposite.getSpinner50Vtotal().setSelection(stTiming50HzVtotal);
        singlePanelComposite.getSpinner48Vtotal().setSelection(stTiming48HzVtotal);

        singlePanelComposite.getSpinner60HsyncFP().setSelection(u16Timing60HzHsyncFP);
        singlePanelComposite.getSpinner50HsyncFP().setSelection(u16Timing50HzHsyncFP);
        singlePanelComposite.getSpinner48HsyncFP().setSelection(u16Timing48HzHsyncFP);

        singlePanelComposite.getSpinner60VsyncFP().setSelection(u16Timing60HzVsyncFP);
        singlePanelComposite.getSpinner50VsyncFP().setSelection(u16Timing50HzVsyncFP);
        singlePanelComposite.getSpinner48VsyncFP().setSelection(u16Timing48HzVsyncFP);

        singlePanelComposite.getSpinnerHsyncWidth().setSelection(u32HsyncWidth);
        singlePanelComposite.getSpinnerVsyncWidth().setSelection(u32VsyncWidth);

        singlePanelComposite.getBtnHSyncNegative().setSelection(ConvertUtils.intToBoolean(bHSyncNegative));
        singlePanelComposite.getBtnVSyncNegative().setSelection(ConvertUtils.intToBoolean(bVSyncNegative));
        singlePanelComposite.getBtnDeNegative().setSelection(ConvertUtils.intToBoolean(bDeNegative));

        singlePanelComposite.getSpinnerIntfSignalOnDelay().setSelection(u32IntfSignalOnDelay);
        singlePanelComposite.getSpinnerBLOnDelay().setSelection(u32BLOnDelay);
        singlePanelComposite.getSpinnerBLOffDelay().setSelection(u32BLOffDelay);
        singlePanelComposite.getSpinnerIntfSignalOffDelay().setSelection(u32IntfSignalOffDelay);

        singlePanelComposite.getBtnBLocalDimmingSupport().setSelection(ConvertUtils.intToBoolean(bLocalDimmingSupport));

        // The horizontal and vertical area counts can be edited only when local dimming is
        // supported. Their values are still written afterwards, so they keep the stored numbers
        // while disabled.
        if (ConvertUtils.intToBoolean(bLocalDimmingSupport)) {
            singlePanelComposite.getSpinnerHorAreaNum().setEnabled(true);
            singlePanelComposite.getSpinnerVerAreaNum().setEnabled(true);
        } else {
            singlePanelComposite.getSpinnerHorAreaNum().setEnabled(false);
            singlePanelComposite.getSpinnerVerAreaNum().setEnabled(false);
        }
        singlePanelComposite.getSpinnerHorAreaNum().setSelection(u8HorAreaNum);
        singlePanelComposite.getSpinnerVerAreaNum().setSelection(u8VerAreaNum);
    }

    /**
     * Accessors for the widgets and the selected name are plain field reads and writes with no
     * checks.
     */
    public Combo getFlashTypeCombo() {
        return flashTypeCombo;
    }

    public void setFlashTypeCombo(Combo flashTypeCombo) {
        this.flashTypeCombo = flashTypeCombo;
    }

    public Text getPanelAddressText() {
        return panelAddressText;
    }

    public void setPanelAddressText(Text panelAddressText) {
        this.panelAddressText = panelAddressText;
    }

    public String getSelectPanelName() {
        return selectPanelName;
    }

    public void setSelectPanelName(String selectPanelName) {
        this.selectPanelName = selectPanelName;
    }

    /**
     * Returns null; this composite builds no control of its own through this hook.
     */
    @Override
    protected Control createControl(Composite parent) {
        return null;
    }

    /**
     * Validates the whole panel list before it is accepted. It stops at the first failure, shows
     * one warning and returns false, so later problems appear only after the first is corrected.
     * Display.getCurrent() is non-null only on the UI thread, so this must be called from that
     * thread.
     */
    @Override
    public boolean checkAllValidValue() {
        int panelCount = BaseParam.getPanelItemList().size();
        // A count of exactly 1000 passes; 1001 is rejected before any names are checked.
        if (panelCount > 1000) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                    NLS.bind(Messages.ValidityCheck_Panel_Count, 1000));
            return false;
        }

        // The maximum name length is 47 characters, or 27 for the Hi3731V100 series. For example,
        // a 48-character name fails the default limit and a 47-character name passes. Length
        // counts Java chars, not encoded bytes.
        int panelNameLenMax = 47;
        if (PanelView.isHi3731V100Series()) {
            panelNameLenMax = 27;
        }

        for (int i = 0; i < panelCount; i++) {
            PanelItem panelItem = BaseParam.getPanelItemList().get(i);
            String panelName = panelItem.getPanelName();
            // The warning shows the item's own index, not the loop position i, so the number
            // matches what the table displays.
            int index = panelItem.getIndex();
            if (panelName.length() > panelNameLenMax) {
                MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                        Messages.ValidityCheck_Panel_Name_Length + index + Messages.ValidityCheck_Panel_Name_Length_Line);
                // Selecting with reveal set to true scrolls the table to the offending panel so
                // the user can find it.
                tableViewer.setSelection(new StructuredSelection(panelItem), true);
                return false;
            }
        }
        return true;
    }
}
