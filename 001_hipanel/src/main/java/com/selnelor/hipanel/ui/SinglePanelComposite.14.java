package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.utility.BytesUtils;
import com.selnelor.hipanel.views.PanelView;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Holds the single-panel parameter widgets and validates them before use. The range comments on
 * the fields give the bounds that checkAllValidValue applies.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private Spinner spinnerPanelWidth; // 范围: [64, 8200];
	private Spinner spinnerPanelHeight; // 范围: [32, 4400];
	private Spinner spinnerFrameRateMax; // 范围: [24, 240] (Hi3251), 其他: [24, 120];
	private Spinner spinnerSpreadRatio; // 范围: [0, 31]
	private Spinner spinnerVb1SpreadRatio; // 范围: [0, 31]
	private Spinner spinnerP2pSdlockDelay; // 范围: [0, 15]
	private Spinner spinnerP2pSpreadRatio; // 范围: [0, 31]

	private Spinner spinnerSettingPos; // 范围: [0, 511]
	private Spinner spinnerSettingRefreshRate; // 范围: [0, 255]
	private Spinner spinnerPowerSettingNum; // 范围: [0, 1]
	private Spinner spinnerPGammaNum; // 范围: [0, 9]
	private Spinner spinnerScrambleCtrl; // 范围: [0, 3]
	private Spinner spinnerScrambleRstCnt; // 范围: [0, 4095]

	private Spinner spinner60PixelClk; // 范围: [200000, 1200000000];
	private Spinner spinner50PixelClk; // 范围: [200000, 1200000000];
	private Spinner spinner48PixelClk; // 范围: [200000, 1200000000];

	private Spinner spinner60Htotal; // 范围: [64, 10000];
	private Spinner spinner50Htotal; // 范围: [64, 10000];
	private Spinner spinner48Htotal; // 范围: [64, 10000];

	private Spinner spinner60Vtotal; // 范围: [64, 10000];
	private Spinner spinner50Vtotal; // 范围: [64, 10000];
	private Spinner spinner48Vtotal; // 范围: [64, 10000];

	private Spinner spinner60HsyncFP; // 范围: [0, 1000]
	private Spinner spinner60VsyncFP; // 范围: [0, 1000]
	private Spinner spinner50HsyncFP; // 范围: [0, 1000]
	private Spinner spinner50VsyncFP; // 范围: [0, 1000]
	private Spinner spinner48HsyncFP; // 范围: [0, 1000]
	private Spinner spinner48VsyncFP; // 范围: [0, 1000]
	private Spinner spinnerHsyncWidth; // 范围: [0, 1000]
	private Spinner spinnerVsyncWidth; // 范围: [0, 1000]

	private Spinner spinnerDimmingFreq60hz; // 范围: [60, 60000];
	private Spinner spinnerDimmingFreq50hz; // 范围: [50, 60000];
	private Spinner spinnerDimmingFreq48hz; // 范围: [48, 60000];

	/**
	 * These four delays have no range comment, but checkAllValidValue bounds each one to [0,
	 * 10000].
	 */
	private Spinner spinnerIntfSignalOnDelay;
	private Spinner spinnerBLOnDelay;
	private Spinner spinnerBLOffDelay;
	private Spinner spinnerIntfSignalOffDelay;

	private Text txtPqBinPath;
	private Spinner spinnerPanelBackLightPwm; // 范围: [0, 255]
	/**
	 * Both limits are checked against [0, 255], the same range as spinnerPanelBackLightPwm.
	 */
	private Spinner spinnerBlPwmUserMin;
	private Spinner spinnerBlPwmUserMax;
	private Spinner spinnerMuteTime; // 范围: [0, 5000]

	private Spinner spinnerHorAreaNum; // 范围: [0, 48] (Hi3251), 其他: [0, 30]
	private Spinner spinnerVerAreaNum; // 范围: [0, 32] (Hi3251), 其他: [0, 30]

	private Spinner spinnerTconToI2cDelay; // 范围: [0, 3000]
	private Spinner spinnerI2cItervalDelay; // 范围: [0, 100]

	private Button btnLocalDimingSupport;
	private Button btnCheckSumInHead;
	private Spinner spinnerCheckSumPos;
	private Combo comboProtHeadLength;
	private Combo comboProtTailLength;
	
	/**
	 * Checks the fields one at a time in a fixed order and stops at the first one out of range. It
	 * shows a single warning naming that field and its allowed range, then returns false. It
	 * returns true only when every present field passes and checkSupport48Hz also passes. A widget
	 * that is null or disposed is skipped, so its value is never checked. Call it on the SWT UI
	 * thread, because Display.getCurrent() returns null on any other thread and getActiveShell()
	 * would then throw.
	 */
	@Override
	public boolean checkAllValidValue() {
		if (spinnerPanelWidth != null && !spinnerPanelWidth.isDisposed()) {
			if (!checkTextValue(spinnerPanelWidth, 64, 8200)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "PanelWidth"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(8200)));
				return false;
			}
		}

		if (spinnerPanelHeight != null && !spinnerPanelHeight.isDisposed()) {
			if (!checkTextValue(spinnerPanelHeight, 32, 4400)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "PanelHeight"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(32), String.valueOf(4400)));
				return false;
			}
		}

		// The upper bound for the maximum frame rate depends on the chip series: 240 on Hi3251 and
		// 120 otherwise. The lower bound of 24 is shared.
		if (spinnerFrameRateMax != null && !spinnerFrameRateMax.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinnerFrameRateMax, 24, 240)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "FrameRateMax"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(24), String.valueOf(240)));
					return false;
				}
			} else {
				if (!checkTextValue(spinnerFrameRateMax, 24, 120)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "FrameRateMax"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(24), String.valueOf(120)));
					return false;
				}
			}
		}

		if (spinnerSpreadRatio != null && !spinnerSpreadRatio.isDisposed()) {
			if (!checkTextValue(spinnerSpreadRatio, 0, 31)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "LvdsAttr->"
						+ "LvdsSpreadRatio" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(31)));
				return false;
			}
		}

		if (spinnerVb1SpreadRatio != null && !spinnerVb1SpreadRatio.isDisposed()) {
			if (!checkTextValue(spinnerVb1SpreadRatio, 0, 31)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "VboAttr->"
						+ "Vb1SpreadRatio" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(31)));
				return false;
			}
		}
		if (spinnerP2pSdlockDelay != null && !spinnerP2pSdlockDelay.isDisposed()) {
			if (!checkTextValue(spinnerP2pSdlockDelay, 0, 31)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "MLvdsSpreadRatio"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(31)));
				return false;
			}
		}
		if (spinnerP2pSdlockDelay != null && !spinnerP2pSdlockDelay.isDisposed()) {
			if (!checkTextValue(spinnerP2pSdlockDelay, 0, 15)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "P2pSdlockDelay"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(15)));
				return false;
			}
		}
		if (spinnerP2pSpreadRatio != null && !spinnerP2pSpreadRatio.isDisposed()) {
			if (!checkTextValue(spinnerP2pSpreadRatio, 0, 31)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "P2pSpreadRatio"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(31)));
				return false;
			}
		}

		if (spinnerSettingPos != null && !spinnerSettingPos.isDisposed()) {
			if (!checkTextValue(spinnerSettingPos, 0, 511)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "SettingPos"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(511)));
				return false;
			}
		}
		if (spinnerSettingRefreshRate != null && !spinnerSettingRefreshRate.isDisposed()) {
			if (!checkTextValue(spinnerSettingRefreshRate, 0, 255)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "SettingRefreshRate"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(255)));
				return false;
			}
		}
		// Only 0 and 1 are accepted.
		if (spinnerPowerSettingNum != null && !spinnerPowerSettingNum.isDisposed()) {
			if (!checkTextValue(spinnerPowerSettingNum, 0, 1)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "PowerSettingNum"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1)));
				return false;
			}
		}
		if (spinnerPGammaNum != null && !spinnerPGammaNum.isDisposed()) {
			if (!checkTextValue(spinnerPGammaNum, 0, 9)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "PGammaNum"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(9)));
				return false;
			}
		}
		if (spinnerScrambleCtrl != null && !spinnerScrambleCtrl.isDisposed()) {
			if (!checkTextValue(spinnerScrambleCtrl, 0, 3)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "ScrambleCtrl"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(3)));
				return false;
			}
		}
		if (spinnerScrambleRstCnt != null && !spinnerScrambleRstCnt.isDisposed()) {
			if (!checkTextValue(spinnerScrambleRstCnt, 0, 4095)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "ScrambleRstCnt"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(4095)));
				return false;
			}
		}

		// The pixel clock range is [200000, 1200000000] on both sides of the series test, so the
		// series never changes the result for any of the three timings. The upper bound fits in an
		// int, since it is below 2147483647.
		if (spinner60PixelClk != null && !spinner60PixelClk.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner60PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing60Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner60PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing60Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			}
		}

		if (spinner50PixelClk != null && !spinner50PixelClk.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner50PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing50Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner50PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing50Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			}
		}

		if (spinner48PixelClk != null && !spinner48PixelClk.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner48PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing48Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner48PixelClk, 200000, 1200000000)) {
					MessageDialog.openWarning(
							Display.getCurrent().getActiveShell(),
							Messages.Message_Warning,
							"Timing48Hz->PixelClk" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(200000),
									String.valueOf(1200000000)));
					return false;
				}
			}
		}

		// Htotal and Vtotal use [64, 10000] for every series and for each of the 60, 50 and 48 Hz
		// timings.
		if (spinner60Htotal != null && !spinner60Htotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner60Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing60Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner60Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing60Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		if (spinner50Htotal != null && !spinner50Htotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner50Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing50Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner50Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing50Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		if (spinner48Htotal != null && !spinner48Htotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner48Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing48Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner48Htotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing48Hz->Htotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		if (spinner60Vtotal != null && !spinner60Vtotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner60Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing60Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner60Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing60Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		if (spinner50Vtotal != null && !spinner50Vtotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner50Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing50Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner50Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing50Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		if (spinner48Vtotal != null && !spinner48Vtotal.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinner48Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing48Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			} else {
				if (!checkTextValue(spinner48Vtotal, 64, 10000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
							"Timing48Hz->Vtotal" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(64), String.valueOf(10000)));
					return false;
				}
			}
		}

		// The sync widths are shared by all timings, while the front porches below are set per
		// timing. All of them use [0, 1000].
		if (spinnerHsyncWidth != null && !spinnerHsyncWidth.isDisposed()) {
			if (!checkTextValue(spinnerHsyncWidth, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "HsyncWidth"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}

		if (spinnerVsyncWidth != null && !spinnerVsyncWidth.isDisposed()) {
			if (!checkTextValue(spinnerVsyncWidth, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "VsyncWidth"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}

		if (spinner60HsyncFP != null && !spinner60HsyncFP.isDisposed()) {
			if (!checkTextValue(spinner60HsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing60Hz->u16HsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}
		if (spinner50HsyncFP != null && !spinner50HsyncFP.isDisposed()) {
			if (!checkTextValue(spinner50HsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing50Hz->u16HsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}
		if (spinner48HsyncFP != null && !spinner48HsyncFP.isDisposed()) {
			if (!checkTextValue(spinner48HsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing48Hz->u16HsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}

		if (spinner60VsyncFP != null && !spinner60VsyncFP.isDisposed()) {
			if (!checkTextValue(spinner60VsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing60Hz->u16VsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}
		if (spinner50VsyncFP != null && !spinner50VsyncFP.isDisposed()) {
			if (!checkTextValue(spinner50VsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing50Hz->u16VsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}
		if (spinner48VsyncFP != null && !spinner48VsyncFP.isDisposed()) {
			if (!checkTextValue(spinner48VsyncFP, 0, 1000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
						"Timing48Hz->u16VsyncFP" + NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(1000)));
				return false;
			}
		}

		// Each dimming frequency's lower bound equals its frame rate (60, 50 or 48). The upper
		// bound is 60000 for all three.
		if (spinnerDimmingFreq60hz != null && !spinnerDimmingFreq60hz.isDisposed()) {
			if (!checkTextValue(spinnerDimmingFreq60hz, 60, 60000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "DimmingFreq60hz"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(60), String.valueOf(60000)));
				return false;
			}
		}

		if (spinnerDimmingFreq50hz != null && !spinnerDimmingFreq50hz.isDisposed()) {
			if (!checkTextValue(spinnerDimmingFreq50hz, 50, 60000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "DimmingFreq50hz"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(50), String.valueOf(60000)));
				return false;
			}
		}

		if (spinnerDimmingFreq48hz != null && !spinnerDimmingFreq48hz.isDisposed()) {
			if (!checkTextValue(spinnerDimmingFreq48hz, 48, 60000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "DimmingFreq48hz"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(48), String.valueOf(60000)));
				return false;
			}
		}

		if (spinnerIntfSignalOnDelay != null && !spinnerIntfSignalOnDelay.isDisposed()) {
			if (!checkTextValue(spinnerIntfSignalOnDelay, 0, 10000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "IntfSignalOnDelay"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(10000)));
				return false;
			}
		}
		if (spinnerBLOnDelay != null && !spinnerBLOnDelay.isDisposed()) {
			if (!checkTextValue(spinnerBLOnDelay, 0, 10000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "BLOnDelay"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(10000)));
				return false;
			}
		}
		if (spinnerBLOffDelay != null && !spinnerBLOffDelay.isDisposed()) {
			if (!checkTextValue(spinnerBLOffDelay, 0, 10000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "BLOffDelay"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(10000)));
				return false;
			}
		}
		if (spinnerIntfSignalOffDelay != null && !spinnerIntfSignalOffDelay.isDisposed()) {
			if (!checkTextValue(spinnerIntfSignalOffDelay, 0, 10000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "IntfSignalOffDelay"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(10000)));
				return false;
			}
		}
		// The path text is length-checked against [0, 100], and the warning reports 100 as the
		// limit.
		if (txtPqBinPath != null && !txtPqBinPath.isDisposed()) {
			if (!checkStringTextLen(txtPqBinPath, 0, 100)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "PQbinPath"
						+ Messages.ValidityCheck_EnterInvalidString + String.valueOf(100) + "!");
				return false;
			}
		}

		if (spinnerPanelBackLightPwm != null && !spinnerPanelBackLightPwm.isDisposed()) {
			if (!checkTextValue(spinnerPanelBackLightPwm, 0, 255)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "BacklightPWM"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(255)));
				return false;
			}
		}
		if (spinnerBlPwmUserMin != null && !spinnerBlPwmUserMin.isDisposed()) {
			if (!checkTextValue(spinnerBlPwmUserMin, 0, 255)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "BlPwmUserMin"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(255)));
				return false;
			}
		}
		if (spinnerBlPwmUserMax != null && !spinnerBlPwmUserMax.isDisposed()) {
			if (!checkTextValue(spinnerBlPwmUserMax, 0, 255)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "BlPwmUserMax"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(255)));
				return false;
			}
		}

		if (spinnerMuteTime != null && !spinnerMuteTime.isDisposed()) {
			if (!checkTextValue(spinnerMuteTime, 0, 5000)) {
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "MuteTime"
						+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(5000)));
				return false;
			}
		}

		// For the local dimming area counts, Hi3251 allows up to 48 horizontal and 32 vertical
		// areas, and other series allow up to 30 each. Zero passes on every series.
		if (spinnerHorAreaNum != null && !spinnerHorAreaNum.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinnerHorAreaNum, 0, 48)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "HorAreaNum"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(48)));
					return false;
				}
			} else {
				if (!checkTextValue(spinnerHorAreaNum, 0, 30)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "HorAreaNum"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(30)));
					return false;
				}
			}
		}

		if (spinnerVerAreaNum != null && !spinnerVerAreaNum.isDisposed()) {
			if (PanelView.isHi3251Series()) {
				if (!checkTextValue(spinnerVerAreaNum, 0, 32)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "VerAreaNum"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(32)));
					return false;
				}
			} else {
				if (!checkTextValue(spinnerVerAreaNum, 0, 30)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "VerAreaNum"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(30)));
					return false;
				}
			}
		}

		// This runs after every single-field check, so a range error above is always reported
		// first. When it returns false, validation ends here, and this method shows no warning of
		// its own for that result.
		if (!checkSupport48Hz()) {
			return false;
		}

		// The I2C delays and the checksum position are checked only on the Hi3751V620 and
		// Hi3751V550 series. On any other series they pass unchecked, even when their widgets
		// exist.
		if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
			if (spinnerTconToI2cDelay != null && !spinnerTconToI2cDelay.isDisposed()) {
				if (!checkTextValue(spinnerTconToI2cDelay, 0, 3000)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "TconToI2cDelay"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(3000)));
					return false;
				}
			}
			if (spinnerI2cItervalDelay != null && !spinnerI2cItervalDelay.isDisposed()) {
				if (!checkTextValue(spinnerI2cItervalDelay, 0, 100)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "I2cItervalDelay"
							+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(100)));
					return false;
				}
			}
			
			// The checksum rules apply only while local dimming is selected. When it is cleared,
			// any checksum position passes here.
			if (btnLocalDimingSupport != null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
				if (spinnerCheckSumPos != null && !spinnerCheckSumPos.isDisposed()) {
					// This fallback of 8 is used when the chosen length combo is null or disposed.
					// After the decrement below it bounds the position to [0, 7].
					int checkSumPosMaxValue = 8;
					// The checkbox decides which length bounds the position: the protocol header
					// when selected, the protocol tail otherwise.
					if (btnCheckSumInHead.getSelection()) { // 协议头
						if (comboProtHeadLength != null && !comboProtHeadLength.isDisposed()) {
							// The combo text must be a decimal integer. Otherwise Integer.parseInt
							// throws NumberFormatException, which propagates out of this method
							// instead of producing a warning.
							checkSumPosMaxValue = Integer.parseInt(comboProtHeadLength.getText());
						}
						// CheckSumPos为0时，协议头长度不能为0
						if (checkSumPosMaxValue == 0 && BytesUtils.parseLongToInt32(spinnerCheckSumPos.getText(), false) == 0)  {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "ProtHeadLength"
									+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(1), String.valueOf(7)));
							return false;
						}
					} else { // 协议尾
						if (comboProtTailLength != null && !comboProtTailLength.isDisposed()) {
							checkSumPosMaxValue = Integer.parseInt(comboProtTailLength.getText());
						}
						// CheckSumPos为0时，协议尾长度不能为0
						if (checkSumPosMaxValue == 0 && BytesUtils.parseLongToInt32(spinnerCheckSumPos.getText(), false) == 0)  {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "ProtTailLength"
									+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(1), String.valueOf(7)));
							return false;
						}
					}
					// Turns a length into the last zero-based index. For example, a length of 4
					// allows positions 0 to 3. The guard keeps a zero length at 0 instead of
					// letting it become -1.
					if (checkSumPosMaxValue > 0) {
						checkSumPosMaxValue--;
					}
					
					// The position must lie in [0, length - 1]. With the fallback length of 8 that
					// range is [0, 7].
					if (!checkTextValue(spinnerCheckSumPos, 0, checkSumPosMaxValue)) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning, "CheckSumPos"
								+ NLS.bind(Messages.ValidityCheck_EnterIntNumbers_Range, String.valueOf(0), String.valueOf(checkSumPosMaxValue)));
						return false;
					}
				}
			}
		}

		return true;
	}
}
