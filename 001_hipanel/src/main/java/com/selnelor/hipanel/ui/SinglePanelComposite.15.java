package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.views.PanelView;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Panel parameter page for a single panel. The checks and handlers read widgets that may be null
 * or disposed, and they skip any such widget instead of failing.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	
	private Spinner spinnerPanelWidth;
	private Button btnSupport48Hz;
	private Combo comboIntfType;
	private Spinner spinnerPanelHeight;
	private Combo comboPanelFlipType;
	private Combo comboLcdType;
	private Combo comboOdMode;
	private Combo comboRgbwMode;
	private Combo comboDemuraMode;
	private Combo comboPanelLaneType;
	private Combo comboPortMode;
	private Combo comboMlvdsEmphasis;
	private Combo comboMLvdsSwing;
	private Combo comboMLvdsComVoltage;
	private Spinner spinnerMLvdsSpreadRatio;
	private Combo comboMLvdsSpreadFreq;
	private Combo comboP2pMode;
	private Button btnP2pDataSwap;
	private Button btnP2pPolInv;
	private Spinner spinnerP2pSdlockDelay;
	private Combo comboP2pPortMode;
	private Combo comboP2pPairMode;
	private Spinner spinnerP2pSpreadRatio;
	private Combo comboP2pSpreadFreq;
	private Combo comboBlankTbkType;
	private Spinner spinner48PixelClk;
	private Spinner spinner60Htotal;
	private Spinner spinner50Htotal;
	private Spinner spinner48Htotal;
	private Spinner spinner60Vtotal;
	private Spinner spinner50Vtotal;
	private Spinner spinner48Vtotal;
	private Spinner spinner60HsyncFP;
	private Spinner spinner60VsyncFP;
	private Spinner spinner50HsyncFP;
	private Spinner spinner50VsyncFP;
	private Spinner spinner48HsyncFP;
	private Spinner spinner48VsyncFP;
	private Combo comboPanelFixrateType;
	private Spinner spinnerHsyncWidth;
	private Spinner spinnerVsyncWidth;
	private Spinner spinnerDimmingFreq48hz;
	private Spinner spinnerBlPwmUserMin;
	private Spinner spinnerBlPwmUserMax;
	private Button btnBFrmRateChangeBlack;
	private Spinner spinnerMuteTime;
	private Button btnBLocalDimmingSupport;
	private Spinner spinnerHorAreaNum;
	private Spinner spinnerVerAreaNum;
	
	/**
	 * These sections are enabled and expanded by the interface-type and P2P-mode handlers. Each
	 * one may be null if it was never created.
	 */
	private Section lvdsSection;
	private Section vBonesSection;
	private Section mLvdsSection;
	private Section p2pSection;
	private Section p2pAuoSection;
	private Section p2pInxSection;
	
	
	/**
	 * Validates the blanking of each refresh rate and returns false at the first failure, after
	 * showing one warning for it. If the 48 Hz checkbox is null or disposed, nothing is checked
	 * and the result is true, so the 60 Hz and 50 Hz checks depend on that button existing too.
	 */
	private boolean checkSupport48Hz() {
		boolean support48Hz = false;
		if (btnSupport48Hz != null && !btnSupport48Hz.isDisposed()) {
			support48Hz = btnSupport48Hz.getSelection();
			
			// 60 Hz and 50 Hz timings are always checked. 48 Hz timings are checked only when the
			// checkbox is ticked. The order decides which warning the user sees first.
			boolean check60Htotal = checkHtotalOrVtotal(spinnerPanelWidth, spinnerHsyncWidth, spinner60HsyncFP, spinner60Htotal, true);
			if (!check60Htotal) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
						Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckHTotal, "Timing60Hz->HsyncFP", "Timing60Hz->Htotal"));
				return false;
			}
			
			boolean check60Vtotal = checkHtotalOrVtotal(spinnerPanelHeight, spinnerVsyncWidth, spinner60VsyncFP, spinner60Vtotal, false);
			if (!check60Vtotal) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
						Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckVTotal, "Timing60Hz->VsyncFP", "Timing60Hz->Vtotal"));
				return false;
			}
			
			boolean check50Htotal = checkHtotalOrVtotal(spinnerPanelWidth, spinnerHsyncWidth, spinner50HsyncFP, spinner50Htotal, true);
			if (!check50Htotal) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
						Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckHTotal, "Timing50Hz->HsyncFP", "Timing50Hz->Htotal"));
				return false;
			}
			
			boolean check50Vtotal = checkHtotalOrVtotal(spinnerPanelHeight, spinnerVsyncWidth, spinner50VsyncFP, spinner50Vtotal, false);
			if (!check50Vtotal) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
						Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckVTotal, "Timing50Hz->VsyncFP", "Timing50Hz->Vtotal"));
				return false;
			}
			
			if (support48Hz) {
				boolean check48Htotal = checkHtotalOrVtotal(spinnerPanelWidth, spinnerHsyncWidth, spinner48HsyncFP, spinner48Htotal, true);
				if (!check48Htotal) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
							Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckHTotal, "Timing48Hz->HsyncFP", "Timing48Hz->Htotal"));
					return false;
				}
				
				boolean check48Vtotal = checkHtotalOrVtotal(spinnerPanelHeight, spinnerVsyncWidth, spinner48VsyncFP, spinner48Vtotal, false);
				if (!check48Vtotal) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
							Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckVTotal, "Timing48Hz->VsyncFP", "Timing48Hz->Vtotal"));
					return false;
				}
			}
			
			// On these two chip series, the fix-rate types FHD_OTHER and UHD_OTHER require 48 Hz
			// support. With the box unticked, either type is rejected.
			if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
				if (!support48Hz) {
					if (comboPanelFixrateType != null && !comboPanelFixrateType.isDisposed()) {
						// The selected item is looked up through the selection index, so this step
						// expects the combo to have a selection.
						String selectPanelFixrateType = comboPanelFixrateType.getItems()[comboPanelFixrateType.getSelectionIndex()];
						if (selectPanelFixrateType.equalsIgnoreCase("FHD_OTHER")) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
									Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckFixRateType, "SupportOtherFrmRate", "FHD_OTHER"));
							return false;
						} else if (selectPanelFixrateType.equalsIgnoreCase("UHD_OTHER")) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), 
									Messages.Message_Warning, NLS.bind(Messages.SingleParam_CheckFixRateType, "SupportOtherFrmRate", "UHD_OTHER"));
							return false;
						}
					}
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Passes unless active size + sync width + front porch exceeds the total. For example, 1920 +
	 * 44 + 88 = 2052 passes against an Htotal of 2200. A sum equal to the total also passes. If
	 * any spinner is null or disposed, the check passes.
	 */
	private boolean checkHtotalOrVtotal(Spinner spinnerPanelWidthOrHeight, Spinner spinnerHorVsyncWidth, Spinner spinnerHorVsyncFP, 
			Spinner spinnerHorVtotal, boolean isH) {
		if (spinnerPanelWidthOrHeight != null && !spinnerPanelWidthOrHeight.isDisposed()) {
			String panelWidthOrHeight = spinnerPanelWidthOrHeight.getText();
			
			if (spinnerHorVsyncWidth != null && !spinnerHorVsyncWidth.isDisposed()) {
				String syncWidth = spinnerHorVsyncWidth.getText();
				
				if (spinnerHorVsyncFP != null && !spinnerHorVsyncFP.isDisposed()) {
					String syncFP = spinnerHorVsyncFP.getText();
					
					// The spinner text is parsed as a decimal int. Text that is not a plain
					// integer throws NumberFormatException instead of returning false.
					int sum = Integer.parseInt(panelWidthOrHeight) + Integer.parseInt(syncWidth) + Integer.parseInt(syncFP);
					if (spinnerHorVtotal != null && !spinnerHorVtotal.isDisposed()) {
						int horVtotal = Integer.parseInt(spinnerHorVtotal.getText());
						if (sum > horVtotal) {
							return false;
						}
					}
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Compares the combo index to enum ordinals, so the combo items must be listed in the same
	 * order as HI_DRV_PANEL_INTFTYPE_E. An index that matches none of the three branches leaves
	 * every section as it was, and lvdsSection is never changed here.
	 */
	private void handleIntfTypeChange() {
		// V-by-One shows only its own section. The mini-LVDS and all P2P sections are disabled and
		// collapsed.
		if (comboIntfType.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal()) {
			if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
				mLvdsSection.setEnabled(false);
				mLvdsSection.setExpanded(false);
			}
			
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
		} else if (comboIntfType.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_MINILVDS.ordinal()) {
			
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
		} else if (comboIntfType.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_P2P.ordinal()) {
			
			if (mLvdsSection != null && !mLvdsSection.isDisposed()) {
				mLvdsSection.setEnabled(false);
				mLvdsSection.setExpanded(false);
			}
			
			if (vBonesSection != null && !vBonesSection.isDisposed()) {
				vBonesSection.setEnabled(false);
				vBonesSection.setExpanded(false);
			}
			
			if (p2pSection != null && !p2pSection.isDisposed()) {
				p2pSection.setEnabled(true);
				p2pSection.setExpanded(true);
			}
			
			handleComboP2pMode();
		}
	}
	
	/**
	 * Enables every 48 Hz field only while the checkbox is ticked. btnSupport48Hz is read without
	 * a null check, so it must be set before this runs.
	 */
	private void handleSupport48HzChange() {
		if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
			spinner48PixelClk.setEnabled(btnSupport48Hz.getSelection());
		}
		
		if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
			spinner48Htotal.setEnabled(btnSupport48Hz.getSelection());
		}
		
		if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
			spinner48Vtotal.setEnabled(btnSupport48Hz.getSelection());
		}
		
		if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
			spinnerDimmingFreq48hz.setEnabled(btnSupport48Hz.getSelection());
		}
		
		if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
			spinner48HsyncFP.setEnabled(btnSupport48Hz.getSelection());
		}
		
		if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
			spinner48VsyncFP.setEnabled(btnSupport48Hz.getSelection());
		}
	}
	
	/**
	 * Selection indices are matched to HI_DRV_PANEL_P2P_MODE_E ordinals. INX 8-bit and 10-bit open
	 * only the INX section, and AUO 8-bit opens only the AUO section. Any other index, including
	 * -1 when nothing is selected, opens both sections.
	 */
	private void handleComboP2pMode() {
		if (comboP2pMode != null && !comboP2pMode.isDisposed()) {
			if (comboP2pMode.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_INX_8BIT.ordinal()) {
				if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
					p2pAuoSection.setEnabled(false);
					p2pAuoSection.setExpanded(false);
				}
				
				if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
					p2pInxSection.setEnabled(true);
					p2pInxSection.setExpanded(true);
				}
			} else if (comboP2pMode.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_INX_10BIT.ordinal()) {
				if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
					p2pAuoSection.setEnabled(false);
					p2pAuoSection.setExpanded(false);
				}
				
				if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
					p2pInxSection.setEnabled(true);
					p2pInxSection.setExpanded(true);
				}
			} else if (comboP2pMode.getSelectionIndex() == HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_AUO_8BIT.ordinal()) {
				if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
					p2pAuoSection.setEnabled(true);
					p2pAuoSection.setExpanded(true);
				}
				
				if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
					p2pInxSection.setEnabled(false);
					p2pInxSection.setExpanded(false);
				}
			} else {
				if (p2pAuoSection != null && !p2pAuoSection.isDisposed()) {
					p2pAuoSection.setEnabled(true);
					p2pAuoSection.setExpanded(true);
				}
				
				if (p2pInxSection != null && !p2pInxSection.isDisposed()) {
					p2pInxSection.setEnabled(true);
					p2pInxSection.setExpanded(true);
				}
			}
		}
	}
	
	/**
	 * Builds consecutive number labels from startIndex to startIndex + arrayLen - 1. For example,
	 * arrayLen 3 and startIndex 1 give {"1", "2", "3"}. Returns null when startIndex >= arrayLen,
	 * so callers must handle null.
	 */
	private String[] getComboStringArray(int arrayLen, int startIndex) {
		String[] comboArray = new String[arrayLen];
		if (startIndex < arrayLen) {
			for (int i = 0; i < arrayLen; i++) {
				comboArray[i] = String.valueOf(i + startIndex);
			}
			
			return comboArray;
		}
		
		return null;
	}
	
	/**
	 * The accessors only swap references. The handlers read the fields when they are called, so a
	 * section or widget set later is not updated until the next handler call.
	 */
	public Section getLvdsSection() {
		return lvdsSection;
	}

	public void setLvdsSection(Section lvdsSection) {
		this.lvdsSection = lvdsSection;
	}

	public Section getvBonesSection() {
		return vBonesSection;
	}

	public void setvBonesSection(Section vBonesSection) {
		this.vBonesSection = vBonesSection;
	}

	public Spinner getSpinnerBlPwmUserMin() {
		return spinnerBlPwmUserMin;
	}

	public void setSpinnerBlPwmUserMin(Spinner spinnerBlPwmUserMin) {
		this.spinnerBlPwmUserMin = spinnerBlPwmUserMin;
	}

	public Spinner getSpinnerBlPwmUserMax() {
		return spinnerBlPwmUserMax;
	}

	public void setSpinnerBlPwmUserMax(Spinner spinnerBlPwmUserMax) {
		this.spinnerBlPwmUserMax = spinnerBlPwmUserMax;
	}

	public Button getBtnBFrmRateChangeBlack() {
		return btnBFrmRateChangeBlack;
	}

	public void setBtnBFrmRateChangeBlack(Button btnBFrmRateChangeBlack) {
		this.btnBFrmRateChangeBlack = btnBFrmRateChangeBlack;
	}

	public Button getBtnBLocalDimmingSupport() {
		return btnBLocalDimmingSupport;
	}

	public void setBtnBLocalDimmingSupport(Button btnBLocalDimmingSupport) {
		this.btnBLocalDimmingSupport = btnBLocalDimmingSupport;
	}

	public Spinner getSpinnerHorAreaNum() {
		return spinnerHorAreaNum;
	}

	public void setSpinnerHorAreaNum(Spinner spinnerHorAreaNum) {
		this.spinnerHorAreaNum = spinnerHorAreaNum;
	}

	public Spinner getSpinnerVerAreaNum() {
		return spinnerVerAreaNum;
	}

	public void setSpinnerVerAreaNum(Spinner spinnerVerAreaNum) {
		this.spinnerVerAreaNum = spinnerVerAreaNum;
	}

	public Spinner getSpinnerMuteTime() {
		return spinnerMuteTime;
	}

	public void setSpinnerMuteTime(Spinner spinnerMuteTime) {
		this.spinnerMuteTime = spinnerMuteTime;
	}

	public Combo getComboPanelFlipType() {
		return comboPanelFlipType;
	}

	public void setComboPanelFlipType(Combo comboPanelFlipType) {
		this.comboPanelFlipType = comboPanelFlipType;
	}

	public Combo getComboLcdType() {
		return comboLcdType;
	}

	public void setComboLcdType(Combo comboLcdType) {
		this.comboLcdType = comboLcdType;
	}

	public Combo getComboOdMode() {
		return comboOdMode;
	}

	public void setComboOdMode(Combo comboOdMode) {
		this.comboOdMode = comboOdMode;
	}

	public Combo getComboRgbwMode() {
		return comboRgbwMode;
	}

	public void setComboRgbwMode(Combo comboRgbwMode) {
		this.comboRgbwMode = comboRgbwMode;
	}

	public Combo getComboDemuraMode() {
		return comboDemuraMode;
	}

	public void setComboDemuraMode(Combo comboDemuraMode) {
		this.comboDemuraMode = comboDemuraMode;
	}

	public Combo getComboPanelLaneType() {
		return comboPanelLaneType;
	}

	public void setComboPanelLaneType(Combo comboPanelLaneType) {
		this.comboPanelLaneType = comboPanelLaneType;
	}

	public Combo getComboPortMode() {
		return comboPortMode;
	}

	public void setComboPortMode(Combo comboPortMode) {
		this.comboPortMode = comboPortMode;
	}

	public Combo getComboMlvdsEmphasis() {
		return comboMlvdsEmphasis;
	}

	public void setComboMlvdsEmphasis(Combo comboMlvdsEmphasis) {
		this.comboMlvdsEmphasis = comboMlvdsEmphasis;
	}

	public Combo getComboMLvdsSwing() {
		return comboMLvdsSwing;
	}

	public void setComboMLvdsSwing(Combo comboMLvdsSwing) {
		this.comboMLvdsSwing = comboMLvdsSwing;
	}

	public Combo getComboMLvdsComVoltage() {
		return comboMLvdsComVoltage;
	}

	public void setComboMLvdsComVoltage(Combo comboMLvdsComVoltage) {
		this.comboMLvdsComVoltage = comboMLvdsComVoltage;
	}

	public Spinner getSpinnerMLvdsSpreadRatio() {
		return spinnerMLvdsSpreadRatio;
	}

	public void setSpinnerMLvdsSpreadRatio(Spinner spinnerMLvdsSpreadRatio) {
		this.spinnerMLvdsSpreadRatio = spinnerMLvdsSpreadRatio;
	}

	public Combo getComboMLvdsSpreadFreq() {
		return comboMLvdsSpreadFreq;
	}

	public void setComboMLvdsSpreadFreq(Combo comboMLvdsSpreadFreq) {
		this.comboMLvdsSpreadFreq = comboMLvdsSpreadFreq;
	}

	public Combo getComboP2pMode() {
		return comboP2pMode;
	}

	public void setComboP2pMode(Combo comboP2pMode) {
		this.comboP2pMode = comboP2pMode;
	}

	public Button getBtnP2pDataSwap() {
		return btnP2pDataSwap;
	}

	public void setBtnP2pDataSwap(Button btnP2pDataSwap) {
		this.btnP2pDataSwap = btnP2pDataSwap;
	}

	public Button getBtnP2pPolInv() {
		return btnP2pPolInv;
	}

	public void setBtnP2pPolInv(Button btnP2pPolInv) {
		this.btnP2pPolInv = btnP2pPolInv;
	}

	public Spinner getSpinnerP2pSdlockDelay() {
		return spinnerP2pSdlockDelay;
	}

	public void setSpinnerP2pSdlockDelay(Spinner spinnerP2pSdlockDelay) {
		this.spinnerP2pSdlockDelay = spinnerP2pSdlockDelay;
	}

	public Combo getComboP2pPortMode() {
		return comboP2pPortMode;
	}

	public void setComboP2pPortMode(Combo comboP2pPortMode) {
		this.comboP2pPortMode = comboP2pPortMode;
	}

	public Combo getComboP2pPairMode() {
		return comboP2pPairMode;
	}

	public void setComboP2pPairMode(Combo comboP2pPairMode) {
		this.comboP2pPairMode = comboP2pPairMode;
	}

	public Spinner getSpinnerP2pSpreadRatio() {
		return spinnerP2pSpreadRatio;
	}

	public void setSpinnerP2pSpreadRatio(Spinner spinnerP2pSpreadRatio) {
		this.spinnerP2pSpreadRatio = spinnerP2pSpreadRatio;
	}

	public Combo getComboP2pSpreadFreq() {
		return comboP2pSpreadFreq;
	}

	public void setComboP2pSpreadFreq(Combo comboP2pSpreadFreq) {
		this.comboP2pSpreadFreq = comboP2pSpreadFreq;
	}

	public Combo getComboBlankTbkType() {
		return comboBlankTbkType;
	}

	public void setComboBlankTbkType(Combo comboBlankTbkType) {
		this.comboBlankTbkType = comboBlankTbkType;
	}
}
