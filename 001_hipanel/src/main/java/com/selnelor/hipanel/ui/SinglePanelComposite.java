package com.selnelor.hipanel.ui;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.views.PanelView;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class SinglePanelComposite extends AbstractBaseComposite {

	/* Default data initialization */
	public static final int PANEL_WIDTH_INIT = 1920;
	public static final int PANEL_HEIGHT_INIT = 1080;

	public static final int FRAME_RETE_INIT = 65;
	public static final int SPREAD_RATIO_INIT = 0;
	/**
	 * Equals HTOTAL_INIT x VTOTAL_INIT x 60: 2200 x 1125 x 60 = 148500000.
	 */
	public static final int PIXELCLK_INIT = 148500000;
	public static final int HTOTAL_INIT = 2200;
	public static final int VTOTAL_INIT = 1125;
	public static final int HSYNC_WIDTH_INIT = 40;
	public static final int VSYNC_WIDTH_INIT = 10;
	/**
	 * Hi3731 uses a vsync width of 5 instead of 10.
	 */
	public static final int VSYNC_WIDTH_INIT_Hi3731 = 5;
	public static final int HSYNC_FP_INIT = 100;
	public static final int VSYNC_FP_INIT = 10;
	public static final int DIMMING_FREQ_60_INIT = 60;
	public static final int DIMMING_FREQ_50_INIT = 50;
	public static final int DIMMING_FREQ_48_INIT = 48;
	public static final int INTF_SIGNAL_ON_DELAY_INIT = 20;
	public static final int BL_ON_DELAY_INIT = 600;
	/**
	 * M5 waits longer before backlight on: 1300 instead of 600.
	 */
	public static final int M5_BL_ON_DELAY_INIT = 1300;
	public static final int BL_OFF_DELAY_INIT = 120;
	public static final int INTF_SIGNAL_OFF_DELAY_INIT = 20;
	/**
	 * 128 is about the middle of the 0 to 255 range.
	 */
	public static final int PANEL_BACK_LIGHT_PWM_INIT = 128;

	public static final int HOR_OR_VER_AREA_NUM_INIT = 0;
    public static final int MUTE_TIME_INIT = 0;
    public static final int CHANGE_STEP_INIT = 0;
	/* Initial parameter for Composite */
	private static final int SPINNER_INC_VALUE = 1;
	private static final int SPINNER_PAGEINC_VALUE = 1;
	private static final int SPINNER_DIGITS_VALUE = 0;
	private static final int PANEL_WIDTH_MIM = 64;
	private static final int PANEL_WIDTH_MAX = 8200;
	
	/**
	 * M5 defaults are 3840 x 2160 instead of 1920 x 1080; both fall within the shared width and
	 * height limits.
	 */
	private static final int M5_PANEL_WIDTH_INIT = 3840;
	private static final int PANEL_HEIGHT_MIM = 32;
	private static final int PANEL_HEIGHT_MAX = 4400;
	private static final int M5_PANEL_HEIGHT_INIT = 2160;
	private static final int FRAME_RETE_MIM = 24;
	private static final int FRAME_RETE_MAX = 120;
	private static final int M5_FRAME_RETE_MIM = 24;
	/**
	 * M5 raises the frame-rate maximum from 120 to 240, with the same minimum of 24.
	 */
	private static final int M5_FRAME_RETE_MAX = 240;
	private static final int M5_FRAME_RETE_INIT = 60;
	private static final int SPREAD_RATIO_MIM = 0;
	private static final int SPREAD_RATIO_MAX = 31;
	private static final int PIXELCLK_MIM = 200000;
	/**
	 * 1200000000 is below Integer.MAX_VALUE (2147483647), so the largest clock still fits a
	 * Spinner's int value.
	 */
	private static final int PIXELCLK_MAX = 1200000000;
	private static final int M5_PIXELCLK_MIM = 200000;
	private static final int M5_PIXELCLK_MAX = 1200000000;
	/**
	 * Equals M5_HTOTAL_INIT x M5_60HZ_VTOTAL_INIT x 60: 4400 x 2250 x 60 = 594000000.
	 */
	private static final int M5_PIXELCLK_INIT = 594000000;
	private static final int M5_HTOTAL_MIM = 64;
	private static final int M5_HTOTAL_MAX = 10000;
	private static final int M5_HTOTAL_INIT = 4400;
	private static final int M5_VTOTAL_MIM = 64;
	private static final int M5_VTOTAL_MAX = 10000;
	private static final int M5_60HZ_VTOTAL_INIT = 2250;
	/**
	 * With the same clock and htotal this gives 50 Hz: 4400 x 2700 x 50 = 594000000.
	 */
	private static final int M5_50HZ_VTOTAL_INIT = 2700;
	/**
	 * With the same clock and htotal this gives about 48.0 Hz: 594000000 / (4400 x 2812) ≈ 48.01.
	 */
	private static final int M5_40HZ_VTOTAL_INIT = 2812;
	private static final int HTOTAL_MIM = 64;
	private static final int HTOTAL_MAX = 10000;
	private static final int VTOTAL_MIM = 64;
	private static final int VTOTAL_MAX = 10000;
	private static final int H_V_SYNC_WIDTH_FP_MIM = 0;
	private static final int H_V_SYNC_WIDTH_FP_MAX = 1000;
	/**
	 * M5 front porches (200 and 30) stay within the shared 0 to 1000 range.
	 */
	private static final int HSYNC_FP_M5_INIT = 200;
	private static final int VSYNC_FP_M5_INIT = 30;
	/**
	 * For each dimming rate the minimum equals its default (60, 50, 48), so the default is the
	 * lowest value allowed.
	 */
	private static final int DIMMING_FREQ_60_MIM = 60;
	private static final int DIMMING_FREQ_60_MAX = 60000;
	private static final int DIMMING_FREQ_50_MIM = 50;
	private static final int DIMMING_FREQ_50_MAX = 60000;
	private static final int DIMMING_FREQ_48_MIM = 48;
	private static final int DIMMING_FREQ_48_MAX = 60000;
	private static final int DELAY_MIM = 0;
	private static final int DELAY_MAX = 10000;
	private static final int PQ_BIN_PATH_MIN = 0;
	private static final int PQ_BIN_PATH_MAX = 100;
	private static final int PANEL_BACK_LIGHT_PWM_MIN = 0;
	private static final int PANEL_BACK_LIGHT_PWM_MAX = 255;
	private static final int HOR_OR_VER_AREA_NUM_MIN = 0;
	private static final int HOR_OR_VER_AREA_NUM_MAX = 30;
	/**
	 * M5 area defaults 20 and 16 lie inside its 0 to 48 and 0 to 32 ranges.
	 */
	private static final int M5_HOR_AREA_NUM_INIT = 20;
	private static final int M5_HOR_AREA_NUM_MIN = 0;
	private static final int M5_HOR_AREA_NUM_MAX = 48;

	private static final int M5_VER_AREA_NUM_MIN = 0;
	private static final int M5_VER_AREA_NUM_MAX = 32;
	private static final int M5_VER_AREA_NUM_INIT = 16;

	private static final int MUTE_TIME_MIN = 0;
    private static final int MUTE_TIME_MAX = 5000;

	private static final int MLVDS_SPREAD_RATIO_MIN = 0;
    private static final int MLVDS_SPREAD_RATIO_MAX = 31;
    private static final int MLVDS_SPREAD_RATIO_INIT = 0;

	private static final int P2P_SDLOCK_DELAY_MIN = 0;
    private static final int P2P_SDLOCK_DELAY_MAX = 15;
    private static final int P2P_SDLOCK_DELAY_INIT = 0;

	private static final int P2P_SPREAD_RATIO_MIN = 0;
    private static final int P2P_SPREAD_RATIO_MAX = 31;
    private static final int P2P_SPREAD_RATIO_INIT = 0;

	private static final int P2P_AUO_SETTING_POS_MIN = 0;
    private static final int P2P_AUO_SETTING_POS_MAX = 511;
    private static final int P2P_AUO_SETTING_POS_INIT = 0;

	private static final int P2P_AUO_SETTING_REFRESH_RATE_MIN = 0;
    private static final int P2P_AUO_SETTING_REFRESH_RATE_MAX = 255;
    /**
     * The default 50 lies inside the 0 to 255 range.
     */
    private static final int P2P_AUO_SETTING_REFRESH_RATE_INIT = 50;

	private static final int P2P_AUO_POWER_SETTING_NUM_MIN = 0;
    private static final int P2P_AUO_POWER_SETTING_NUM_MAX = 1;
    private static final int P2P_AUO_POWER_SETTING_NUM_INIT = 0;

	private static final int P2P_INX_PGAMMANUM_MIN = 0;
    private static final int P2P_INX_PGAMMANUM_MAX = 9;
    private static final int P2P_INX_PGAMMANUM_INIT = 0;

	private static final int P2P_INX_SCRAMBLE_CTRL_MIN = 0;
    private static final int P2P_INX_SCRAMBLE_CTRL_MAX = 3;
    private static final int P2P_INX_SCRAMBLE_CTRL_INIT = 0;

	private static final int P2P_INX_SCRAMBLE_RSTCNT_MIN = 0;
    private static final int P2P_INX_SCRAMBLE_RSTCNT_MAX = 4095;
    private static final int P2P_INX_SCRAMBLE_RSTCNT_INIT = 0;

	private static final int CHANGE_STEP_MAX = 99999999;
	/**
	 * Hi3731 uses a lower change-step cap: 65535 instead of 99999999.
	 */
	private static final int CHANGE_STEP_MAX_Hi3731 = 65535;

	/**
	 * Keys take the form section->field. The 60Hz, 50Hz and 48Hz sets differ only in the prefix.
	 */
	private static final String TIMING_60HZ_HTOTAL = "Timing60Hz->Htotal";
	private static final String TIMING_60HZ_VTOTAL = "Timing60Hz->Vtotal";
	private static final String TIMING_60HZ_HSYNCFP = "Timing60Hz->HsyncFP";
	private static final String TIMING_60HZ_VSYNCFP = "Timing60Hz->VsyncFP";
	private static final String TIMING_50HZ_HTOTAL = "Timing50Hz->Htotal";
	private static final String TIMING_50HZ_VTOTAL = "Timing50Hz->Vtotal";
	private static final String TIMING_50HZ_HSYNCFP = "Timing50Hz->HsyncFP";
	private static final String TIMING_50HZ_VSYNCFP = "Timing50Hz->VsyncFP";
	private static final String TIMING_48HZ_HTOTAL = "Timing48Hz->Htotal";
	private static final String TIMING_48HZ_VTOTAL = "Timing48Hz->Vtotal";
	private static final String TIMING_48HZ_HSYNCFP = "Timing48Hz->HsyncFP";
	private static final String TIMING_48HZ_VSYNCFP = "Timing48Hz->VsyncFP";
	/**
	 * These keys name the same four fields as the 48Hz keys, under the TimingOther prefix instead.
	 */
	private static final String TIMING_48HZ_HTOTAL_V620 = "TimingOther->Htotal";
    private static final String TIMING_48HZ_VTOTAL_V620 = "TimingOther->Vtotal";
    private static final String TIMING_48HZ_HSYNCFP_V620 = "TimingOther->HsyncFP";
    private static final String TIMING_48HZ_VSYNCFP_V620 = "TimingOther->VsyncFP";

	/* Other Data */
	private List<Control> customList = new ArrayList<Control>();

	/**
	 * Returns the live list, not a copy, so a caller's changes are seen by this composite.
	 */
	public List<Control> getCustomList() {
		return customList;
	}

	/**
	 * Accepts duplicates and does no null check.
	 */
	public void addCustomList(Control custom) {
		this.customList.add(custom);
	}

	/* Widget and Data */
	private int notGroupIndex = 1;
	private String chName;
	private WidgetParam widgetParam;
	private Group parentGroup;

	/**
	 * Construct method of this composite
	 * @param parent Parent composite
	 * @param setting Setting of this composite
	 * @param widgetParam Widget parameters
	 * @param pubParamComposite Public parameter composite
	 */
	public SinglePanelComposite(Composite parent, Setting setting,
		WidgetParam widgetParam, PubParamComposite pubParamComposite) {
		super(parent,setting);
		this.widgetParam = widgetParam;
		this.pubParamComposite = pubParamComposite;
		// Field initializers such as customList run after super returns and before these
		// assignments, so the list and both fields are already set when createContents runs.
		createContents(parent);
	}

	/**
	 * @return The flip type of panel.
	 * the current support flip types.
	 */
	private String[] getFlipTypeArray() {
		String[] str = {"None","Flip","Mirror","Flip&Mirror"};
		return str;
	}

	/**
	 * @return The pnswap of panel.
	 * the current support pnswap.
	 */
	private String[] getPnSwapArray() {
		String[] str = {"50hz", "60hz"};
		return str;
	}

	/**
	 * @return The 3d type of panel.
	 * the current support 3d types.
	 */
	private String[] get3DTypeArray() {
		String[] str = {"2D", "3D_SBS", "3D_FS", "3D_PR_LR", "3D_PR_RL"};
		return str;
	}

	/**
	 * @return The resolution type of panel.
	 * the current supported resolution types.
	 */
	private String[] getResolutionType() {
		String[] str = {"FHD", "4K", "FHD_4K_30_MISC",
		                             "FHD_4K_60_MISC", "4K_30_60_MISC",
		                             "FHD_4K_30_60_MISC"};
		return str;
	}

	/**
	 * @return The bit width
	 * the current supported bit width of panel.
	 */
	private String[] getPanelBitWidth() {
		String[] str = {"8BIT", "10BIT", "12BIT"};
		// The order of entries differs by series, so one combo index means a different width per
		// series. Index 0 is 8BIT here but 10BIT on Hi3731V100. V620 and V550 add 6BIT at index 3
		// and keep indices 0 to 2 unchanged.
		if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
			str = new String[]{"8BIT", "10BIT", "12BIT", "6BIT"};
		} else if (PanelView.isHi3731V100Series()) {
			str = new String[]{"10BIT", "8BIT", "6BIT"};
		}
		return str;
	}

	/**
	 * @return The linktype of panel.
	 * the current supported link type of panel.
	 */
	private String[] getPanelLinkType() {
		String[] str = {"1LINK", "2LINK", "4LINK", "8LINK"};
		if (PanelView.isHi3731V100Series()) {
			// Hi3731V100 offers three entries, and 2LINK moves from index 1 to index 2.
			str = new String[]{"1LINK_LEFT", "1LINK_RIGHT", "2LINK"};
		}
		return str;
	}

    /**
     * @return Spread spectrum frequency of LVDS
     */
    private String[] getLvdsSpreadFreq() {
        String[] str = {"93.75khz", "62.5khz", "46.875khz", "37.5khz"};
        return str;
    }

    /**
     * @return Drive current of LVDS, depending on the chip series.
     */
    private String[] getLvdsDrvCurrent() {
        String[] str = {"200MV", "150MV", "250MV", "300MV", "350MV", "400MV",
                                  "450MV", "500MV"};
        // The reduced list drops 150MV, 450MV and 500MV. Index 0 is 200MV in both lists, but index
        // 1 is 150MV by default and 250MV here.
        if (PanelView.isHi3731V100Series() || PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            str = new String[] { "200MV", "250MV", "300MV", "350MV", "400MV" };
        }
        return str;
    }

    /**
     * @return Common voltage of LVDS, depending on the chip series.
     */
	private String[] getLvdsComVoltage() {
        // The default list starts at 1250MV and is not ascending.
        String[] str = { "1250MV", "1100MV", "1150MV", "1200MV", "1300MV", "1350MV", "1400MV", "1450MV" };
        if (PanelView.isHi3731V100Series()) {
            str = new String[] { "650MV", "700MV", "800MV", "900MV", "1000MV", "1100MV", "1200MV",
                    "1300MV", "1400MV", "1500MV", "1600MV" };
        } else if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            // This is the Hi3731V100 list without 1600MV, so indices 0 to 9 match across these
            // series.
            str = new String[] { "650MV", "700MV", "800MV", "900MV", "1000MV", "1100MV", "1200MV",
                    "1300MV", "1400MV", "1500MV" };
        }
        return str;
    }

    /**
     * @return The supported data modes.
     */
	private String[] getDateMode() {
        String[] str = { "30BIT444", "36BIT444", "24BIT444", "18BIT444", "24BIT422", "20BIT422", "16BIT422" };
        return str;
	}
	
    /**
     * @return Pre-emphasis function strength adjustment of data signal.
     */
    private String[] getVb1Emphasis() {
        String[] str = { "0DB", "2DB", "3.5DB", "6DB" };
        return str;
    }

    /**
     * @return Drive current of VBO.
     */
    private String[] getVb1Current() {
        // The entries are not in ascending order; index 0 is 300MV.
        String[] str = { "300MV", "200MV", "250MV", "350MV", "400MV"};
        return str;
    }

    /**
     * @return Spread spectrum frequency of VBO.
     */
    private String[] getVb1SpreadFreq() {
        String[] str = { "46.875khz", "31.250khz", "23.438khz", "18.750khz" };
        return str;
    }

    private Button btnPnSwap;
    private Spinner spinnerPanelWidth;
    private Button btnSupport48Hz;
    private Combo comboIntfType;
    private Combo comboOdMode;
    private Combo comboRgbwMode;
    private Combo comboDemuraMode;
    private Spinner spinnerPanelHeight;
    private Combo combo3DType;
    private Combo comboPanelLinkType;
    private Combo comboResolutionType;
    private Spinner spinnerFrameRateMax;
    private Combo comboPanelBitWidth;
    private Combo comboPanelFlipType;
    private Combo comboDefaultFrameRate;
    private Combo comboDivisionType;
    private Combo comboLcdType;
    private Spinner spinnerSpreadRatio;
    private Combo comboLink1;
    private Combo comboLink4;
    private Combo comboLvdsSpreadFreq;
    private Combo comboLink2;
    private Combo comboLvdsDrvCurrent;
    private Combo comboLink3;
    private Combo comboLvdsComVoltage;
    private Button btnGroupSwap;
    private Button btnBit0AtHighBit;
    private Combo comboVb1Current;
    private Combo comboVb1SpreadFreq;
    private Button btnLeftInternalSwap;
    private Combo comboDataMode;
    private Combo comboVb1Emphasis;
    private Combo comboVb1ByteNum;
    private Button btnRightInternalSwap;
    private Spinner spinnerVb1SpreadRatio;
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
    private Combo comboEncoderType;
    private Combo comboScrambleType;
    private Spinner spinnerSettingPos;
    private Spinner spinnerSettingRefreshRate;
    private Spinner spinnerPowerSettingNum;
    private Combo comboSettingByte;
    private Spinner spinnerPGammaNum;
    private Spinner spinnerScrambleCtrl;
    private Spinner spinnerScrambleRstCnt;
    private Combo comboPanelLaneType;
    private Button btnOutput24Port;
    private Combo comboStageClk;
    private Combo comboRlcSel;

    private Combo comboPortMode;
    private Combo comboMlvdsEmphasis;
    private Combo comboMLvdsSwing;
    private Combo comboMLvdsComVoltage;
    private Spinner spinnerMLvdsSpreadRatio;
    private Spinner spinner60PixelClk;
    private Spinner spinner50PixelClk;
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
    private Button btnHSyncOutput;
    private Button btnVSyncOutput;
    private Button btnHSyncNegative;
    private Button btnVSyncNegative;
    private Button btnDeNegative;
    private Button btnPwmPostive;
    private Spinner spinnerDimmingFreq60hz;
    private Spinner spinnerDimmingFreq50hz;
	private Spinner spinnerDimmingFreq48hz;
	private Spinner spinnerIntfSignalOnDelay;
	private Spinner spinnerBLOnDelay;
	private Spinner spinnerBLOffDelay;
	private Spinner spinnerIntfSignalOffDelay;
	private Text txtPqBinPath;
	private Spinner spinnerPanelBackLightPwm;
	private Spinner spinnerBlPwmUserMin;
	private Spinner spinnerBlPwmUserMax;
	private Button btnBFrmRateChangeBlack;
	private Spinner spinnerMuteTime;
	private Button btnBLocalDimmingSupport;
	private Spinner spinnerHorAreaNum;
	private Spinner spinnerVerAreaNum;
	private Section lvdsSection;
	private Section vBonesSection;
	private Section mLvdsSection;
    private Section p2pSection;
    private Section p2pAuoSection;
    private Section p2pInxSection;
	private Combo comboTimmingChangeType;
	private Spinner spinnerChangeStep;
	private PubParamComposite pubParamComposite;
	private Button btnSendI2c;
	private Combo comboI2cCmdNum;
	private Combo comboI2cCmdLen;
	private Spinner spinnerTconToI2cDelay;
	private Spinner spinnerI2cItervalDelay;
	private Combo comboLvdsFmt;
	private Button btnPullGpio;
	private Combo comboGpioNum;
	private Button btnLocalDimingSupport;
	private Combo comboMatrixNum;
	private Button btnCheckSumInHead;
	private Spinner spinnerCheckSumPos;
	private Combo comboProtHeadLength;
	private Combo comboProtTailLength;
	private Composite i2cArrayComposite;
	private Composite gpioArrayComposite;
	private Composite localDimingArrayComposite;
	private Composite checksumArrayHeadComposite;
	private Composite checksumArrayTailComposite;
	private ScrolledForm form;
	private Group i2cGroup;
	private Group gpioGroup;
	private Group localDimingGroup;
	private Group checkSumGroup;

	private Button btnBit1LvdsLinkSwap;
	private Button btnBit1PnSwap;

	public static final int I2C_CMD_NUM_INIT = 0;
	public static final int I2C_CMD_LEN_INIT = 7;
	public static final int GPIO_NUM_INIT = 0;
	/**
	 * 1200 lies inside the 0 to 3000 range.
	 */
	public static final int TCONTOI2C_DELAY_DEFAULT = 1200;
	public static final int I2C_ITERVAL_DELAY_DEFAULT = 10;
	public static final int GPIO_MIN_AND_DEFAULT = 0;
	/**
	 * The lowest allowed value, which is also the default, differs by series: 0 for V620 and 1 for
	 * V550.
	 */
	public static final int LDM_ACT_MIN_AND_DEFAULT_V620 = 0;
	public static final int LDM_ACT_MIN_AND_DEFAULT_V550 = 1;
	public static final int CHECKSUMPOS_MIN_AND_DEFAULT = 0;


	/**
	 * Equals I2C_CMD_NUM_MAX x I2C_CMD_LEN_MAX: 10 x 12 = 120.
	 */
	public static final int I2C_CMD_TOTAL = 120;
	public static final int I2C_CMD_NUM_MAX = 10;
	public static final int I2C_CMD_LEN_MAX = 12;
	public static final int GPIO_NUM_MAX = 8;
	/**
	 * Matches the three GPIO cell names: Group, Bit and State.
	 */
	public static final int GPIO_LEN_MAX = 3;
	public static final int MATRIX_NUM_MAX = 6;
	/**
	 * Matches the two matrix cell names: Hor and Ver.
	 */
	public static final int MATRIX_LEN_MAX = 2;
	public static final int PROT_HEAD_LEN_MAX = 8;
	public static final int PROT_TAIL_LEN_MAX = 8;

	private static final int TCONTOI2C_DELAY_MIN = 0;
	private static final int TCONTOI2C_DELAY_MAX = 3000;
	private static final int I2C_ITERVAL_DELAY_MIN = 0;
	private static final int I2C_ITERVAL_DELAY_MAX = 100;
	private static final int GPIO_GROUP_MAX = 25;
	private static final int GPIO_BIT_MAX = 7;
	/**
	 * These match M5_HOR_AREA_NUM_MAX (48) and M5_VER_AREA_NUM_MAX (32).
	 */
	private static final int LDM_ACT_HOR_MAX = 48;
	private static final int LDM_ACT_VER_MAX = 32;
	private static final int CHECKSUMPOS_MAX = 8;

	public static final int LVDS_LINK_SWAP_INIT = 0;
	public static final int LVDS_PN_SWAP_INIT = 1;
	/**
	 * As an index into getPnSwapArray, 1 selects "60hz".
	 */
	public static final int BASIC_PNSWAP_INIT = 1;
	public static final int BASIC_DEFAULTFRAMERATE_INIT = 1;
	public static final String UNDER_LINE = "_";
	public static final String ROW_NAME_I2C = "I2cCmd";
	public static final String ROW_NAME_GPIO = "Gpio";
	public static final String ROW_NAME_MATRIX = "Matrix";
	public static final String ROW_NAME_PROTHEAD = "ProtHeadData";
	public static final String ROW_NAME_PROTTAIL = "ProtTairData";
	public static final String CELL_NAME_GPIO_GROUP = "Group";
	public static final String CELL_NAME_GPIO_BIT = "Bit";
	public static final String CELL_NAME_GPIO_STATE = "State";
	public static final String CELL_NAME_MATRIX_HOR = "Hor";
	public static final String CELL_NAME_MATRIX_VER = "Ver";

	/**
	 * The leading space separates this suffix from the label text it follows.
	 */
	private static final String LABLE_HEX = " (Hex)";

}
