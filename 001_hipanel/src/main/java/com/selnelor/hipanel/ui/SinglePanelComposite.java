/*
 * Builds and checks the editing form for one display panel's parameters, inside an Eclipse Forms
 * ScrolledForm. The constructor stores the WidgetParam registry and the PubParamComposite.
 * createContents then picks a sequence of collapsible Sections by chip series from PanelView and
 * registers each section's client composite with widgetParam under an index. Every input control
 * carries a data key naming the parameter it edits, and most are passed to
 * pubParamComposite.changeControlListener. Selection listeners enable, collapse or rebuild
 * dependent controls. The I2C, GPIO, matrix and checksum grids are rebuilt from, and saved back
 * into, the DataParam of the panel row selected in pubParamComposite's table. checkAllValidValue
 * stops at the first out-of-range field and shows a warning.
 */
package com.selnelor.hipanel.ui;
import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.XmlServer;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.DataParam.DATA_PARAM_ATTRNAME;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_DIVISION_TYPE_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_LVDS_CURRENT_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_LVDS_FMT_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_LVDS_LINKMAP_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_LVDS_SSFREQ_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_LVDS_VOLTAGE_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_VBO_BYTE_NUM;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_VBO_CURRENT_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_VBO_DATAMODE_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_VBO_EMP_E;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL.HI_UNF_PANEL_VBO_SSFREQ_E;
import com.selnelor.hipanel.model.xml.XmlButton;
import com.selnelor.hipanel.model.xml.XmlCombo;
import com.selnelor.hipanel.model.xml.XmlControl;
import com.selnelor.hipanel.model.xml.XmlGroup;
import com.selnelor.hipanel.model.xml.XmlSpinner;
import com.selnelor.hipanel.utility.BytesUtils;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.utility.FileUtils;
import com.selnelor.hipanel.views.PanelView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Holds a field for every single-panel control across all layouts. A field stays null when the
 * current chip series does not build its section, so most later access first checks for null and
 * for disposal.
 */
public class SinglePanelComposite extends AbstractBaseComposite {

	/* Default data initialization */
	public static final int PANEL_WIDTH_INIT = 1920;
	public static final int PANEL_HEIGHT_INIT = 1080;

	/**
	 * Public defaults. The section builders pass the same numbers as literals (frame-rate max 65,
	 * delays 20/600/120/20 ms, dimming 60/50/48 Hz, PWM 128). Changing a constant here therefore
	 * does not move a widget's initial value unless the matching literal changes too.
	 */
	public static final int FRAME_RETE_INIT = 65;
	public static final int SPREAD_RATIO_INIT = 0;
	public static final int PIXELCLK_INIT = 148500000;
	public static final int HTOTAL_INIT = 2200;
	public static final int VTOTAL_INIT = 1125;
	public static final int HSYNC_WIDTH_INIT = 40;
	public static final int VSYNC_WIDTH_INIT = 10;
	public static final int VSYNC_WIDTH_INIT_Hi3731 = 5;
	public static final int HSYNC_FP_INIT = 100;
	public static final int VSYNC_FP_INIT = 10;
	public static final int DIMMING_FREQ_60_INIT = 60;
	public static final int DIMMING_FREQ_50_INIT = 50;
	public static final int DIMMING_FREQ_48_INIT = 48;
	public static final int INTF_SIGNAL_ON_DELAY_INIT = 20;
	public static final int BL_ON_DELAY_INIT = 600;
	public static final int M5_BL_ON_DELAY_INIT = 1300;
	public static final int BL_OFF_DELAY_INIT = 120;
	public static final int INTF_SIGNAL_OFF_DELAY_INIT = 20;
	public static final int PANEL_BACK_LIGHT_PWM_INIT = 128;

	/**
	 * Zero defaults that match the non-M5 local-dimming spinners, the mute-time spinner and the
	 * change-step spinner. All of these are created with an initial value of 0.
	 */
	public static final int HOR_OR_VER_AREA_NUM_INIT = 0;
    public static final int MUTE_TIME_INIT = 0;
    public static final int CHANGE_STEP_INIT = 0;
	/* Initial parameter for Composite */
	private static final int SPINNER_INC_VALUE = 1;
	/**
	 * Spinner step settings. The fixed-field createSpinner calls in this class pass 1, 1 and 0
	 * literally, which equals these values. Only the XML-driven spinner takes its digits from the
	 * file instead.
	 */
	private static final int SPINNER_PAGEINC_VALUE = 1;
	private static final int SPINNER_DIGITS_VALUE = 0;
	/**
	 * Width bounds 64..8200 are the ones used by the width spinner in all three base layouts, by
	 * its modify listener, and by the PanelWidth check in checkAllValidValue.
	 */
	private static final int PANEL_WIDTH_MIM = 64;
	private static final int PANEL_WIDTH_MAX = 8200;
	
	/**
	 * Initial width for the M5 layout, which defaults to a larger panel than the other layouts'
	 * 1920.
	 */
	private static final int M5_PANEL_WIDTH_INIT = 3840;
	/**
	 * Height bounds 32..4400 hold for every layout. Only the initial value differs: 1080 normally
	 * and 2160 in the M5 layout.
	 */
	private static final int PANEL_HEIGHT_MIM = 32;
	private static final int PANEL_HEIGHT_MAX = 4400;
	private static final int M5_PANEL_HEIGHT_INIT = 2160;
	/**
	 * Frame-rate maximum is 24..120 outside the M5 series and 24..240 inside it.
	 * checkAllValidValue chooses between the two upper bounds with the same isHi3251Series test
	 * used by createContents.
	 */
	private static final int FRAME_RETE_MIM = 24;
	private static final int FRAME_RETE_MAX = 120;
	private static final int M5_FRAME_RETE_MIM = 24;
	private static final int M5_FRAME_RETE_MAX = 240;
	private static final int M5_FRAME_RETE_INIT = 60;
	/**
	 * Spread-ratio range 0..31, shared by the LVDS, VBO, MLVDS and P2P spread-ratio spinners and
	 * by their checks.
	 */
	private static final int SPREAD_RATIO_MIM = 0;
	private static final int SPREAD_RATIO_MAX = 31;
	/**
	 * Pixel-clock bounds in hertz. The upper bound 1200000000 is still below Integer.MAX_VALUE
	 * (2147483647), so the spinner's int range and the Integer.parseInt calls on its text cannot
	 * overflow.
	 */
	private static final int PIXELCLK_MIM = 200000;
	private static final int PIXELCLK_MAX = 1200000000;
	private static final int M5_PIXELCLK_MIM = 200000;
	private static final int M5_PIXELCLK_MAX = 1200000000;
	/**
	 * M5 timing defaults: pixel clock 594000000 and Htotal 4400, with Htotal bounds 64..10000 like
	 * the other layouts.
	 */
	private static final int M5_PIXELCLK_INIT = 594000000;
	private static final int M5_HTOTAL_MIM = 64;
	private static final int M5_HTOTAL_MAX = 10000;
	private static final int M5_HTOTAL_INIT = 4400;
	private static final int M5_VTOTAL_MIM = 64;
	private static final int M5_VTOTAL_MAX = 10000;
	/**
	 * Per-rate Vtotal defaults for the M5 timing section, in the order 60, 50 and the third rate.
	 * They are used as 2250, 2700 and 2812 in createM5TimingParam.
	 */
	private static final int M5_60HZ_VTOTAL_INIT = 2250;
	private static final int M5_50HZ_VTOTAL_INIT = 2700;
	private static final int M5_40HZ_VTOTAL_INIT = 2812;
	private static final int HTOTAL_MIM = 64;
	private static final int HTOTAL_MAX = 10000;
	private static final int VTOTAL_MIM = 64;
	private static final int VTOTAL_MAX = 10000;
	/**
	 * Sync width and front-porch range 0..1000. The same bounds appear in both sync sections and
	 * in all six front-porch spinners.
	 */
	private static final int H_V_SYNC_WIDTH_FP_MIM = 0;
	private static final int H_V_SYNC_WIDTH_FP_MAX = 1000;
	/**
	 * M5 front-porch defaults. With them the M5 defaults pass checkHtotalOrVtotal: 3840 + 40 + 200
	 * = 4080 ≤ 4400, and 2160 + 10 + 30 = 2200 ≤ 2250.
	 */
	private static final int HSYNC_FP_M5_INIT = 200;
	private static final int VSYNC_FP_M5_INIT = 30;
	/**
	 * Each dimming-frequency spinner has a lower bound equal to its own rate (60, 50, 48) and a
	 * shared upper bound of 60000.
	 */
	private static final int DIMMING_FREQ_60_MIM = 60;
	private static final int DIMMING_FREQ_60_MAX = 60000;
	private static final int DIMMING_FREQ_50_MIM = 50;
	private static final int DIMMING_FREQ_50_MAX = 60000;
	private static final int DIMMING_FREQ_48_MIM = 48;
	private static final int DIMMING_FREQ_48_MAX = 60000;
	/**
	 * Power-sequence delays are limited to 0..10000 milliseconds in both the generic and the M5
	 * power-timing sections.
	 */
	private static final int DELAY_MIM = 0;
	private static final int DELAY_MAX = 10000;
	/**
	 * Length bounds for the PQ bin path text. They match its setTextLimit(100) and the
	 * checkStringTextLen call in checkAllValidValue.
	 */
	private static final int PQ_BIN_PATH_MIN = 0;
	private static final int PQ_BIN_PATH_MAX = 100;
	/**
	 * PWM range 0..255. It also bounds BlPwmUserMin and BlPwmUserMax, each of which starts at 128.
	 */
	private static final int PANEL_BACK_LIGHT_PWM_MIN = 0;
	private static final int PANEL_BACK_LIGHT_PWM_MAX = 255;
	/**
	 * Area counts are limited to 0..30 outside the M5 series. In the M5 series the horizontal
	 * count is 0..48 (default 20) and the vertical count 0..32 (default 16), and
	 * checkAllValidValue branches the same way.
	 */
	private static final int HOR_OR_VER_AREA_NUM_MIN = 0;
	private static final int HOR_OR_VER_AREA_NUM_MAX = 30;
	private static final int M5_HOR_AREA_NUM_INIT = 20;
	private static final int M5_HOR_AREA_NUM_MIN = 0;
	private static final int M5_HOR_AREA_NUM_MAX = 48;

	private static final int M5_VER_AREA_NUM_MIN = 0;
	private static final int M5_VER_AREA_NUM_MAX = 32;
	private static final int M5_VER_AREA_NUM_INIT = 16;

	/**
	 * Mute-time bounds 0..5000. The spinner's four-character text limit is just enough for 5000.
	 */
	private static final int MUTE_TIME_MIN = 0;
    private static final int MUTE_TIME_MAX = 5000;

	/**
	 * MLVDS spread-ratio bounds. They equal the literals in createM5MLvdsParam and the
	 * MLvdsSpreadRatio check.
	 */
	private static final int MLVDS_SPREAD_RATIO_MIN = 0;
    private static final int MLVDS_SPREAD_RATIO_MAX = 31;
    private static final int MLVDS_SPREAD_RATIO_INIT = 0;

	/**
	 * P2P SdlockDelay is limited to 0..15. checkAllValidValue checks it with the same bounds.
	 */
	private static final int P2P_SDLOCK_DELAY_MIN = 0;
    private static final int P2P_SDLOCK_DELAY_MAX = 15;
    private static final int P2P_SDLOCK_DELAY_INIT = 0;

	/**
	 * P2P spread-ratio bounds, the same 0..31 range as the other spread-ratio fields.
	 */
	private static final int P2P_SPREAD_RATIO_MIN = 0;
    private static final int P2P_SPREAD_RATIO_MAX = 31;
    private static final int P2P_SPREAD_RATIO_INIT = 0;

	/**
	 * Bounds for the settings sub-section: position 0..511, refresh rate 0..255 with default 50,
	 * and power-setting count 0..1.
	 */
	private static final int P2P_AUO_SETTING_POS_MIN = 0;
    private static final int P2P_AUO_SETTING_POS_MAX = 511;
    private static final int P2P_AUO_SETTING_POS_INIT = 0;

	private static final int P2P_AUO_SETTING_REFRESH_RATE_MIN = 0;
    private static final int P2P_AUO_SETTING_REFRESH_RATE_MAX = 255;
    private static final int P2P_AUO_SETTING_REFRESH_RATE_INIT = 50;

	private static final int P2P_AUO_POWER_SETTING_NUM_MIN = 0;
    private static final int P2P_AUO_POWER_SETTING_NUM_MAX = 1;
    private static final int P2P_AUO_POWER_SETTING_NUM_INIT = 0;

	/**
	 * Bounds for the scramble sub-section: PGammaNum 0..9, ScrambleCtrl 0..3 and ScrambleRstCnt
	 * 0..4095, all starting at 0.
	 */
	private static final int P2P_INX_PGAMMANUM_MIN = 0;
    private static final int P2P_INX_PGAMMANUM_MAX = 9;
    private static final int P2P_INX_PGAMMANUM_INIT = 0;

	private static final int P2P_INX_SCRAMBLE_CTRL_MIN = 0;
    private static final int P2P_INX_SCRAMBLE_CTRL_MAX = 3;
    private static final int P2P_INX_SCRAMBLE_CTRL_INIT = 0;

	private static final int P2P_INX_SCRAMBLE_RSTCNT_MIN = 0;
    private static final int P2P_INX_SCRAMBLE_RSTCNT_MAX = 4095;
    private static final int P2P_INX_SCRAMBLE_RSTCNT_INIT = 0;

	/**
	 * Change-step maximum. createTimingParam lowers the spinner's maximum to 65535 when
	 * isHi3731V100Series is true and keeps 99999999 otherwise.
	 */
	private static final int CHANGE_STEP_MAX = 99999999;
	private static final int CHANGE_STEP_MAX_Hi3731 = 65535;

	/**
	 * These strings equal the label texts built in createTimingParam. The TimingOther variants
	 * equal the labels used for the series that rename the third-rate column.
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
	private static final String TIMING_48HZ_HTOTAL_V620 = "TimingOther->Htotal";
    private static final String TIMING_48HZ_VTOTAL_V620 = "TimingOther->Vtotal";
    private static final String TIMING_48HZ_HSYNCFP_V620 = "TimingOther->HsyncFP";
    private static final String TIMING_48HZ_VSYNCFP_V620 = "TimingOther->VsyncFP";

	/* Other Data */
	private List<Control> customList = new ArrayList<Control>();

	/**
	 * Returns the live list, not a copy. Callers see each control added by createCustomBaseParam
	 * or addCustomList, and the list is emptied whenever the custom section is rebuilt.
	 */
	public List<Control> getCustomList() {
		return customList;
	}

	/**
	 * Appends a control to the same list that the XML-driven builders fill. No data key or
	 * listener is attached here.
	 */
	public void addCustomList(Control custom) {
		this.customList.add(custom);
	}

	/* Widget and Data */
	private int notGroupIndex = 1;
	private String chName;
	/**
	 * Registry that receives each section's client composite through
	 * addSinglePanelComposite(index, composite).
	 */
	private WidgetParam widgetParam;
	/**
	 * Outer etched group titled "Panel_sample", which holds the scrolled form. Its data is the
	 * chName attribute constant.
	 */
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
		// Both references must be set before createContents runs. Every section builder registers
		// with widgetParam, and most controls are wired through pubParamComposite during
		// construction.
		this.widgetParam = widgetParam;
		this.pubParamComposite = pubParamComposite;
		// createContents builds on this composite and never uses the parent argument.
		createContents(parent);
	}

	/**
	 * @return The flip type of panel.
	 * the current support flip types.
	 */
	private String[] getFlipTypeArray() {
		// Flip-type labels. The combo preselects by HI_UNF_PANEL_FLIP_TYPE_E ordinal, so position
		// i here must describe the enum value with ordinal i.
		String[] str = {"None","Flip","Mirror","Flip&Mirror"};
		return str;
	}

	/**
	 * @return The pnswap of panel.
	 * the current support pnswap.
	 */
	private String[] getPnSwapArray() {
		// Despite the method name, this list feeds the DefaultFrameRate combo built on one series.
		// That combo's default is the ordinal of HI_UNF_DISP_PNSAWP_E._60hz.
		String[] str = {"50hz", "60hz"};
		return str;
	}

	/**
	 * @return The 3d type of panel.
	 * the current support 3d types.
	 */
	private String[] get3DTypeArray() {
		// 3D modes for the non-M5 layouts. The combo preselects the X3D_PR_LR ordinal. The M5
		// layout uses get3DTypeArrayForM5 instead.
		String[] str = {"2D", "3D_SBS", "3D_FS", "3D_PR_LR", "3D_PR_RL"};
		return str;
	}

	/**
	 * @return The resolution type of panel.
	 * the current supported resolution types.
	 */
	private String[] getResolutionType() {
		// Resolution labels. The combo's default index is the TYPE_FHD ordinal of
		// HI_UNF_PANEL_TYPE_E.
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
		// The base list is replaced per series. Two series append 6BIT after the base three, and
		// another series uses its own order starting with 10BIT. So the meaning of a selection
		// index depends on which series built the combo.
		String[] str = {"8BIT", "10BIT", "12BIT"};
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
		// Link labels. One series gets a three-entry list of left, right and dual links, and its
		// combo defaults by HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2 ordinal instead of the
		// general enum.
		String[] str = {"1LINK", "2LINK", "4LINK", "8LINK"};
		if (PanelView.isHi3731V100Series()) {
			str = new String[]{"1LINK_LEFT", "1LINK_RIGHT", "2LINK"};
		}
		return str;
	}

    /**
     * @return Spread spectrum frequency of LVDS
     */
    private String[] getLvdsSpreadFreq() {
        // Spread-spectrum frequencies offered by both LVDS builders. Their default is the
        // SSFREQ_37P5KHZ ordinal.
        String[] str = {"93.75khz", "62.5khz", "46.875khz", "37.5khz"};
        return str;
    }

    /**
     * @return Drive current of LVDS, depending on the chip series.
     */
    private String[] getLvdsDrvCurrent() {
        // Eight drive levels by default. Three series get a five-entry list without 150MV, 450MV
        // and 500MV, so the same index maps to a different level there.
        String[] str = {"200MV", "150MV", "250MV", "300MV", "350MV", "400MV",
                                  "450MV", "500MV"};
        if (PanelView.isHi3731V100Series() || PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            str = new String[] { "200MV", "250MV", "300MV", "350MV", "400MV" };
        }
        return str;
    }

    /**
     * @return Common voltage of LVDS, depending on the chip series.
     */
	private String[] getLvdsComVoltage() {
        // Common-voltage lists differ in length by series: eight entries by default, eleven for
        // one series, and ten for two others. In all of them 1100MV appears, but at different
        // positions.
        String[] str = { "1250MV", "1100MV", "1150MV", "1200MV", "1300MV", "1350MV", "1400MV", "1450MV" };
        if (PanelView.isHi3731V100Series()) {
            str = new String[] { "650MV", "700MV", "800MV", "900MV", "1000MV", "1100MV", "1200MV",
                    "1300MV", "1400MV", "1500MV", "1600MV" };
        } else if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            str = new String[] { "650MV", "700MV", "800MV", "900MV", "1000MV", "1100MV", "1200MV",
                    "1300MV", "1400MV", "1500MV" };
        }
        return str;
    }

    /**
     * @return The supported data modes.
     */
	private String[] getDateMode() {
        // Data-mode labels shared by the generic and M5 VBO sections. Each section preselects the
        // 30-bit 4:4:4 ordinal of its own enum.
        String[] str = { "30BIT444", "36BIT444", "24BIT444", "18BIT444", "24BIT422", "20BIT422", "16BIT422" };
        return str;
	}
	
    /**
     * @return Pre-emphasis function strength adjustment of data signal.
     */
    private String[] getVb1Emphasis() {
        // Pre-emphasis levels. The generic VBO section preselects the 0 dB ordinal and the M5 VBO
        // section preselects the 6 dB ordinal.
        String[] str = { "0DB", "2DB", "3.5DB", "6DB" };
        return str;
    }

    /**
     * @return Drive current of VBO.
     */
    private String[] getVb1Current() {
        // VBO drive-level labels in the order the combo uses. The default is taken from
        // CURRENT_300MV or HI_DRV_PANEL_VBO_SWING_300MV ordinals, depending on the section.
        String[] str = { "300MV", "200MV", "250MV", "350MV", "400MV"};
        return str;
    }

    /**
     * @return Spread spectrum frequency of VBO.
     */
    private String[] getVb1SpreadFreq() {
        // VBO spread frequencies for the generic section. getM5Vb1SpreadFreq returns the same four
        // strings for the M5 section.
        String[] str = { "46.875khz", "31.250khz", "23.438khz", "18.750khz" };
        return str;
    }

    /**
     * Created only by createBaseParam when isHi3751V550Series holds, starting selected; null in
     * every other layout.
     */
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
    /**
     * Division-type combo, built by both VBO sections from getDivisionType with the
     * HI_UNF_PANEL_DIVISION_TWO ordinal as default.
     */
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
    /**
     * Spread-ratio spinner for VBO. Both the generic and the M5 VBO builders assign this field,
     * each with range 0..31.
     */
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
    /**
     * Three spinners per timing quantity: index 60, index 50, and the third rate, which some
     * series label "Other". The third-rate spinners start disabled and follow btnSupport48Hz.
     */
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
    /**
     * Fixed-rate combo, created only by createTimingParam. checkSupport48Hz reads its selected
     * item text.
     */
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
	/**
	 * Sections switched by the interface-type handlers. lvdsSection exists only in the non-M5
	 * layouts. mLvdsSection and the three P2P sections exist only in the M5 layout. vBonesSection
	 * exists in every layout except the one built by createBaseParamForHi3731.
	 */
	private Section lvdsSection;
	private Section vBonesSection;
	private Section mLvdsSection;
    private Section p2pSection;
    private Section p2pAuoSection;
    private Section p2pInxSection;
	/**
	 * Timing-change mode and step, built only by createTimingParam. Their bounds are shown there.
	 */
	private Combo comboTimmingChangeType;
	private Spinner spinnerChangeStep;
	/**
	 * Supplies changeControlListener for most controls, and the table viewer whose selected
	 * PanelItem holds the arrays behind the advanced grids.
	 */
	private PubParamComposite pubParamComposite;
	/**
	 * Advanced I2C controls. btnSendI2c gates the other four, and its state decides whether
	 * updateI2cArray builds any rows.
	 */
	private Button btnSendI2c;
	private Combo comboI2cCmdNum;
	private Combo comboI2cCmdLen;
	private Spinner spinnerTconToI2cDelay;
	private Spinner spinnerI2cItervalDelay;
	private Combo comboLvdsFmt;
	/**
	 * GPIO controls. btnPullGpio gates comboGpioNum and the rows drawn by updateGpioArray.
	 */
	private Button btnPullGpio;
	private Combo comboGpioNum;
	/**
	 * Matrix and checksum controls. btnLocalDimingSupport gates all of them and both the matrix
	 * and the checksum grids.
	 */
	private Button btnLocalDimingSupport;
	private Combo comboMatrixNum;
	private Button btnCheckSumInHead;
	private Spinner spinnerCheckSumPos;
	private Combo comboProtHeadLength;
	private Combo comboProtTailLength;
	/**
	 * Containers that the update*Array methods empty and refill. Their child controls' data keys
	 * are the only way the save*DataArray methods find values again.
	 */
	private Composite i2cArrayComposite;
	private Composite gpioArrayComposite;
	private Composite localDimingArrayComposite;
	private Composite checksumArrayHeadComposite;
	private Composite checksumArrayTailComposite;
	/**
	 * Scrolled form created in createContents. Each expansion listener and every grid rebuild
	 * calls reflow on it so the scroll extent follows content height.
	 */
	private ScrolledForm form;
	/**
	 * Advanced groups. Each update*Array method lays out the group passed to it after its inner
	 * composite changes size.
	 */
	private Group i2cGroup;
	private Group gpioGroup;
	private Group localDimingGroup;
	private Group checkSumGroup;

	/**
	 * Two swap checkboxes built only by createLVDSParamForHi3731. The link-type listener in
	 * createBaseParamForHi3731 enables and clears the link-swap one.
	 */
	private Button btnBit1LvdsLinkSwap;
	private Button btnBit1PnSwap;

	public static final int I2C_CMD_NUM_INIT = 0;
	/**
	 * I2C_CMD_LEN_INIT equals the index passed to comboI2cCmdLen.select. Because that combo's
	 * items run "1".."12", index 7 shows "8".
	 */
	public static final int I2C_CMD_LEN_INIT = 7;
	public static final int GPIO_NUM_INIT = 0;
	/**
	 * Default delays matching the advanced I2C spinners: 1200 ms before the first command and 10
	 * ms between commands.
	 */
	public static final int TCONTOI2C_DELAY_DEFAULT = 1200;
	public static final int I2C_ITERVAL_DELAY_DEFAULT = 10;
	public static final int GPIO_MIN_AND_DEFAULT = 0;
	/**
	 * Initial matrix-count indexes per series. comboMatrixNum lists "1".."6", so index 0 shows one
	 * matrix and index 1 shows two.
	 */
	public static final int LDM_ACT_MIN_AND_DEFAULT_V620 = 0;
	public static final int LDM_ACT_MIN_AND_DEFAULT_V550 = 1;
	public static final int CHECKSUMPOS_MIN_AND_DEFAULT = 0;


	/**
	 * Equals I2C_CMD_NUM_MAX × I2C_CMD_LEN_MAX (10 × 12). That is the row stride layout that
	 * updateI2cArray reads and saveI2cDataArray writes: slot = row × 12 + cell.
	 */
	public static final int I2C_CMD_TOTAL = 120;
	public static final int I2C_CMD_NUM_MAX = 10;
	public static final int I2C_CMD_LEN_MAX = 12;
	/**
	 * GPIO_LEN_MAX counts the three cells per GPIO row (group, bit, state), and MATRIX_LEN_MAX
	 * counts the two per matrix row (Hor, Ver). The NUM maxima equal the loop limits in the
	 * matching save methods.
	 */
	public static final int GPIO_NUM_MAX = 8;
	public static final int GPIO_LEN_MAX = 3;
	public static final int MATRIX_NUM_MAX = 6;
	public static final int MATRIX_LEN_MAX = 2;
	public static final int PROT_HEAD_LEN_MAX = 8;
	public static final int PROT_TAIL_LEN_MAX = 8;

	/**
	 * Bounds matching the advanced spinners: TconToI2cDelay 0..3000, I2cItervalDelay 0..100, GPIO
	 * group 0..25, GPIO bit 0..7, matrix Hor 0..48, matrix Ver 0..32, and CheckSumPos 0..8.
	 */
	private static final int TCONTOI2C_DELAY_MIN = 0;
	private static final int TCONTOI2C_DELAY_MAX = 3000;
	private static final int I2C_ITERVAL_DELAY_MIN = 0;
	private static final int I2C_ITERVAL_DELAY_MAX = 100;
	private static final int GPIO_GROUP_MAX = 25;
	private static final int GPIO_BIT_MAX = 7;
	private static final int LDM_ACT_HOR_MAX = 48;
	private static final int LDM_ACT_VER_MAX = 32;
	private static final int CHECKSUMPOS_MAX = 8;

	/**
	 * Initial checkbox states as 0/1. The link-swap box starts cleared and the two PnSwap boxes
	 * start selected, which matches the setSelection calls in the builders.
	 */
	public static final int LVDS_LINK_SWAP_INIT = 0;
	public static final int LVDS_PN_SWAP_INIT = 1;
	public static final int BASIC_PNSWAP_INIT = 1;
	public static final int BASIC_DEFAULTFRAMERATE_INIT = 1;
	/**
	 * Same separator that getTextDataName and getTextDataNameWithCell insert between row name and
	 * cell.
	 */
	public static final String UNDER_LINE = "_";
	/**
	 * These row and cell names equal the literals used by the update and save methods to build
	 * data keys, for example "ProtTairData" in both updateCheckSumArray and saveProtTailDataArray.
	 * Changing one side breaks the lookup.
	 */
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
	 * Suffix appended to each I2C row label by updateI2cArray. The label's data key omits it.
	 */
	private static final String LABLE_HEX = " (Hex)";

    /**
     * Fixed-rate choices per series. Only the seven-entry list contains "FHD_OTHER" and
     * "UHD_OTHER", the two items that checkSupport48Hz rejects when other frame rates are not
     * enabled.
     */
    private String[] getFixrateType(){
		if(PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()){
			String fixrateTypes[] = new String[]{"None", "FHD_50HZ", "FHD_60HZ", "FHD_OTHER",
				"UHD_50HZ", "UHD_60HZ", "UHD_OTHER"};
			return fixrateTypes;
		}
		else if(PanelView.isHi3731V100Series()){
		    String fixrateTypes[] = new String[]{"None", "FHD_50HZ", "FHD_60HZ", "FHD_OTHER"};
		    return fixrateTypes;
		}else{
			String fixrateTypes[] = new String[]{"None", "50Hz", "60Hz"};
			return fixrateTypes;
		}
	}
    /**
     * Port modes for the MLVDS section. The default is the 4-port ordinal of
     * HI_DRV_PANEL_MLVDS_PORT_MODE_E.
     */
    private String[] getPortMode() {
    	String portModes[] = new String[]{"4port", "8port"};
    	return portModes;
    }
    
    private String[] getMlvdsEmphasis(){
    	String[] emphasis = new String[]{"0DB", "2DB", "3.5DB", "6DB"};
    	return emphasis;
    }
    
    /**
     * MLVDS swing levels, 200mV first. The combo preselects HI_DRV_PANEL_MLVDS_SWING_200MV by
     * ordinal.
     */
    private String[] getMLvdsSwing(){
    	String[] swing = new String[]{"200mV", "150mV", "250mV", "300mV", "350mV", "400mV", "450mV", "500mV"};
    	return swing;
    }
    
    /**
     * MLVDS common voltages, 1.2V first. The combo preselects HI_DRV_PANEL_MLVDS_VOLTAGE_1P2V by
     * ordinal.
     */
    private String[] getMLvdsComVoltage(){
    	String[] cm = new String[]{"1.2V", "0.8V", "0.9V", "1.0V", "1.1V", "1.3V", "1.4V", "1.5V"};
    	return cm;
    }
    
    private String[] getMLvdsSpreadFreq(){
    	String[] freq = new String[]{"93.75khz", "46.875khz", "31.250khz"};
    	return freq;
    }
    
    /**
     * The order is the mapping that handleComboP2pMode relies on. It compares the combo's
     * selection index with HI_DRV_PANEL_P2P_MODE_E ordinals: the first two entries open the
     * scramble sub-section and the third opens the settings sub-section.
     */
    private String[] getP2pMode() {
    	String portModes[] = new String[]{"INX 8bit", "INX 10bit", "AUO 8bit"};
    	return portModes;
    }
    
    /**
     * Port count choices for P2P. The default is the 8-port ordinal.
     */
    private String[] getP2pPortMode() {
    	String portModes[] = new String[]{"8Port", "12Port", "24Port"};
    	return portModes;
    }
    
    private String[] getP2pPairMode() {
    	String portModes[] = new String[]{"1Pair", "2Pair"};
    	return portModes;
    }
    
    private String[] getP2pSpreadFreq(){
    	String[] freq = new String[]{"93.75khz", "46.875khz", "31.250khz"};
    	return freq;
    }
    
    /**
     * Clock-stage choices for the scramble sub-section. The default is the
     * HI_DRV_PANEL_P2P_STAGE1_CLK_110 ordinal.
     */
    private String[] getP2pInxStageClk() {
    	String portModes[] = new String[]{"b110", "b100"};
    	return portModes;
    }
    
    private String[] getRlcSel() {
    	String portModes[] = new String[]{"ENCODE", "UNENCODE"};
    	return portModes;
    }
    
    private String[] getBlankTbkType() {
    	String portModes[] = new String[]{"TBK1_TBK2", "TBK1"};
    	return portModes;
    }

    private String[] getEncoderType() {
    	String portModes[] = new String[]{"TYPE_I", "TYPE_II"};
    	return portModes;
    }

    private String[] getScrambleType() {
    	String portModes[] = new String[]{"Pixel", "Rgb"};
    	return portModes;
    }

    private String[] getSettingByte() {
    	String portModes[] = new String[]{"24byte", "54byte"};
    	return portModes;
    }

    /**
     * Interface list for the M5 layout. handleIntfTypeChange compares the selection index with the
     * VBONE, MINILVDS and P2P ordinals of HI_DRV_PANEL_INTFTYPE_E, so position here decides which
     * section opens.
     */
    private String[] getIntTypeForM5() {
    	String portModes[] = new String[]{"VBO", "MLVDS", "P2P"};
    	return portModes;
    }

    /**
     * 3D modes for the M5 layout. The default is the HI_DRV_PANEL_3D_TYPE_2D ordinal.
     */
    private String[] get3DTypeArrayForM5() {
    	String portModes[] = new String[]{"2D", "3D_4K2K60", "3D_4K1K120", 
    			"3D_4K2K120", "3D_4K0.5K240"};
    	return portModes;
    }
    
    private String[] getM5Vb1SpreadFreq(){
    	String[] freq = new String[]{"46.875khz", "31.250khz", "23.438khz", "18.750khz"};
    	return freq;
    }
    /**
     * Lane counts for VBO in the M5 layout. One series stops at 8LANE and the others add 16LANE.
     * The default is the 8LANE ordinal in both cases.
     */
    private String[] getPanelLaneType(){
    	String[] freq;
    	if(PanelView.isHi3251V200Series()) {
    		freq = new String[]{"1LANE", "2LANE", "4LANE", "8LANE"};
    	}else{
    		freq = new String[]{"1LANE", "2LANE", "4LANE", "8LANE", "16LANE"};
    	}
    	return freq;
    }
    private String[] getVboByteNum() {
    	String portModes[] = new String[]{"NUM_3", "NUM_4", "NUM_5"};
    	return portModes;
    }

    private String[] getLcdType() {
    	String portModes[] = new String[]{"VA", "TN", "IPS"};
    	return portModes;
    }

    private String[] getOdMode() {
    	String portModes[] = new String[]{"NONE", "OD", "MOD"};
    	return portModes;
    }

	/**
	 * Two different RGBW lists by series, both beginning with NONE. The combo preselects the
	 * HI_DRV_PANEL_RGBW_MODE_NONE ordinal.
	 */
	private String[] getRgbwMode() {
		if (PanelView.isHi3251V200Series()) {
			String portModes[] = new String[]{"NONE", "HISI", "MPLUS"};
			return portModes;
		} else {
			String portModes[] = new String[]{"NONE", "SAMSUNG", "CSOT", "HISI"};
			return portModes;
		}
    }
	/**
	 * Demura lists also differ by series, both beginning with NONE. The combo's default is the
	 * HI_DRV_PANEL_DEMURA_MODE_NONE ordinal.
	 */
	private String[] getDemuraMode(){
		if(PanelView.isHi3251V200Series()){
		    String[] portModes = new String[]{"NONE", "HISI", "INX", "LGD"};
		    return portModes;
		}else{
		    String[] portModes = new String[]{"NONE", "EXTERNAL", "HISI"};
		    return portModes;

		}
	}

    /**
     * Two orderings of the same choices. Three series put One_OE first and add Four, while the
     * rest put One first. The HI_UNF_PANEL_DIVISION_TWO ordinal chosen as default therefore lands
     * on whatever label sits at that index.
     */
    private String[] getDivisionType() {
    	if (PanelView.isHi3751V620Series() || PanelView.isHi3251Series()
    			|| PanelView.isHi3751V550Series()) {
    		String portModes[] = new String[]{"One_OE", "One", "Two", "Four"};
    		return portModes;
    	} else {
    		String portModes[] = new String[]{"One", "One_OE", "Two"};
    		return portModes;
    	}

    }

    /**
     * Timing-change modes. The combo preselects HI_UNF_PANEL_TIMING_CHANGE_INSTANT by ordinal.
     */
    private String[] getTimmingChangeType() {
    	String portModes[] = new String[]{"Instance", "VTGradual", "HTGradual", "CLKGradual"};
    	return portModes;
    }

    /**
     * When only LVDS is offered, the VBONE branch of the interface-type listener can never match,
     * so that series never opens a VBO section.
     */
    private String[] getIntfType() {
    	if (PanelView.isHi3731V100Series()) {
    		String portModes[] = new String[] { "LVDS" };
    		return portModes;
    	} else {
    		String portModes[] = new String[] { "LVDS", "VBONE", "MINLVDS" };
    		return portModes;
    	}
    }

	/**
	 * Builds the outer group, a toolkit-backed scrolled form, and then the section list for the
	 * detected chip series. Each builder appends its section to the form body in call order and
	 * registers the section client with widgetParam under the given index.
	 */
	protected void createContents(Composite parent) {
		setBackground(GlobleInfo.white);
		// The outer group fills this composite, and every section is stacked inside the
		// single-column form body below it.
		parentGroup = new Group(this, SWT.SHADOW_ETCHED_OUT);
		parentGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		parentGroup.setLayout(new GridLayout(1, false));
		parentGroup.setBackground(GlobleInfo.white);
		parentGroup.setData(DataParam.DATA_PARAM_ATTRNAME.chName);
		parentGroup.setText("Panel_sample");

		// One toolkit per composite, disposed together with parentGroup. A FormToolkit owns
		// colours and other SWT resources that are not freed by garbage collection.
		final FormToolkit ft = new FormToolkit(parentGroup.getDisplay());
		parentGroup.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				ft.dispose();
			}
		});
		// The form is reflowed once before content exists and once after. The minimum height of
		// 800 keeps a scroll range even when sections are collapsed.
		form = ft.createScrolledForm(parentGroup);
		form.setLayout(new GridLayout(1, false));
		form.setLayoutData(new GridData(GridData.FILL_BOTH));
		form.reflow(true);
		form.setMinHeight(800);

		Composite body = form.getBody();
		GridLayout gdlLayout = new GridLayout(1, false);
		body.setLayoutData(new GridData(GridData.FILL_BOTH));
		body.setLayout(gdlLayout);

		// In the M5 branch the settings sub-section is created before the scramble sub-section, so
		// it appears first on screen, yet it is registered under index 6 while the scramble one
		// uses 5.
		if (PanelView.isHi3251Series()) {
			createM5BaseParam(ft, form, body, 1);
			createM5VBonesParam(ft, form, body, 2);
			createM5MLvdsParam(ft, form, body, 3);
			createM5P2pParam(ft, form, body, 4);
			createM5P2pAuoParam(ft, form, body, 6);
			createM5P2pInxParam(ft, form, body, 5);
			createM5TimingParam(ft, form, body, 7);
			createM5SyncParam(ft, form, body, 8);
			createM5PowerTimingParam(ft, form, body, 9);
			createM5LocalDimmingParam(ft, form, body, 10);
		} else if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
			// Two series get the advanced I2C/GPIO/matrix section and the XML-defined custom
			// section, but no special or local-dimming sections.
			createBaseParam(ft, form, body, 1);
			createLVDSParam(ft, form, body, 2);
			createVBonesParam(ft, form, body, 3);
			createTimingParam(ft, form, body, 4);
			createSyncParam(ft, form, body, 5);
			createPwmParam(ft, form, body, 6);
			createPowerTimingParam(ft, form, body, 7);
			createAnvanceInfoParam(ft, form, body, 8);
			createOtherParam(ft, form, body, 9);
			createCustomBaseParam(ft, form, body, 10);
		} else if (PanelView.isHi3731V100Series()) {
			// Six sections only. The LVDS drive settings live in the base section and there is no
			// VBO section, so vBonesSection stays null for this series.
			createBaseParamForHi3731(ft, form, body, 1);
			createLVDSParamForHi3731(ft, form, body, 2);
			createTimingParam(ft, form, body, 3);
			createSyncParam(ft, form, body, 4);
			createPwmParam(ft, form, body, 5);
			createPowerTimingParam(ft, form, body, 6);
		} else {
			// Default layout: generic base, LVDS, VBO, timing, sync, PWM, power timing, special
			// and local-dimming sections, then the other-parameters section at index 10.
			createBaseParam(ft, form, body, 1);
			createLVDSParam(ft, form, body, 2);
			createVBonesParam(ft, form, body, 3);
			createTimingParam(ft, form, body, 4);
			createSyncParam(ft, form, body, 5);
			createPwmParam(ft, form, body, 6);
			createPowerTimingParam(ft, form, body, 7);
			createSpecialParam(ft, form, body, 8);
			createLocalDimmingParam(ft, form, body, 9);
			createOtherParam(ft, form, body, 10);
		}
		// Final reflow so the scroll extent accounts for all sections built above.
		form.reflow(true);
	}

	/**
	 * Adds a section defined by "Resources/HiPannel/<current chip>.xml", resolved through
	 * FileUtils. It returns without building anything when that file is missing or yields no
	 * controls. Each XML entry becomes a label plus a check box, combo or spinner.
	 */
	private void createCustomBaseParam(FormToolkit ft, ScrolledForm form,
			Composite composite, int index) {
        File file = null;
        XmlServer lodaXml = null;
        List<XmlControl> controlList = null;
		String pathString = FileUtils.toAbsolutePath(
				"Resources/HiPannel/" + PanelView.getCurrentChip() + ".xml");

		if (FileUtils.isExists(pathString)) {
			lodaXml = new XmlServer();
			file = new File(pathString);
			controlList = lodaXml.loadXmlData(file);
		}else{
			return;
		}
        
    	// A null or empty list from loadXmlData also means no section is added and widgetParam
    	// gets nothing at this index.
    	if ( controlList == null || controlList.size() == 0) return;



        Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

        Composite baseParamCom = ft.createComposite(section);
        fillGridFill(baseParamCom);
        baseParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, baseParamCom);

		Group group = new Group(baseParamCom, SWT.NONE);
		fillGridFill(group);

		// Twelve columns fit six label/control pairs per row.
		GridLayout gridLayout = new GridLayout(12, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginTop = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		// The list is cleared so that a rebuild holds only the controls created now.
		customList.clear();

		// XmlGroup entries only set the section title and group data. The other three kinds become
		// controls whose key suffix is the list position minus notGroupIndex (1): with the group
		// first, positions 1, 2 and 3 get suffixes 0, 1 and 2. Entries of any other type are
		// skipped without consuming a suffix.
		for (int i = 0; i < controlList.size(); i++) {
			Object object = controlList.get(i);
			if (object instanceof XmlGroup) {
				XmlGroup xGroup = (XmlGroup)object;
				section.setText(xGroup.getText());
				group.setData(xGroup.getText());
			} else if (object instanceof XmlButton) {
				XmlButton xButton = (XmlButton)object;
				createButton(group, xButton, i - notGroupIndex);
			} else if (object instanceof XmlCombo) {
				XmlCombo xCombo = (XmlCombo)object;
				createCombo(group, xCombo, i - notGroupIndex);
			} else if (object instanceof XmlSpinner) {
				XmlSpinner xSpinner = (XmlSpinner)object;
				createSpinner(group, xSpinner, i - notGroupIndex);
			}
		}

        // Attaching the client after filling it lets the twistie collapse the whole composite. The
        // listener reflows the form so the scroll range follows.
        section.setClient(baseParamCom);
        section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
    }

    /**
     * XML-driven check box. Its key is the customDataArray constant followed by the index, and its
     * initial state is the XML default. It is added to customList and wired like the fixed fields.
     */
    private void createButton(Group group, XmlButton xButton, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xButton.getText());

		Button button = new Button(group, SWT.CHECK);
		button.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		button.setSelection(xButton.isB_Default());
		customList.add(button);

		pubParamComposite.changeControlListener(button);
    }

    /**
     * XML-driven read-only combo. Its items and preselected index come from the XmlCombo, and its
     * key uses the same customDataArray-plus-index scheme.
     */
    private void createCombo(Group group, XmlCombo xCombo, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xCombo.getText());

		Combo cb = new Combo(group, SWT.READ_ONLY);
		cb.setItems(xCombo.getSelectTextList());
		cb.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		cb.select(xCombo.getC_default());
		customList.add(cb);

		pubParamComposite.changeControlListener(cb);
    }

    /**
     * XML-driven spinner. Its minimum, default, maximum and decimal digits come from the
     * XmlSpinner, and its modify listener uses the same minimum and maximum.
     */
    private void createSpinner(Group group, XmlSpinner xSpinner, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xSpinner.getText());

		Spinner sp = createSpinner(group, SWT.BORDER, xSpinner.getMin(), xSpinner.getS_Default(), xSpinner.getMax(),
				1, 1, xSpinner.getDigits());
		addModifyListenerForSpinner(sp, xSpinner.getMin(), xSpinner.getMax());
		sp.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		customList.add(sp);

		pubParamComposite.changeControlListener(sp);
    }


	/**
	 * Generic base section. Each parameter is a label followed by its control, so a 10-column grid
	 * holds five pairs per row. On the series that adds PnSwap and DefaultFrameRate, 12 columns
	 * hold six.
	 */
	private void createBaseParam(FormToolkit ft,final  ScrolledForm form, final Composite composite,
			final int index) {
		// Basic Param start
		Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
		section.setExpanded(true);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_BasicParam);

		Composite baseParamCom = ft.createComposite(section);
		fillGridFill(baseParamCom);
		baseParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, baseParamCom);

		Group group = new Group(baseParamCom, SWT.NONE);
		fillGridFill(group);
		
		GridLayout gridLayout = null;
		if(PanelView.isHi3751V550Series()){
		    gridLayout = new GridLayout(12, false);
		}else{
		    gridLayout = new GridLayout(10, false);
		}
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginTop = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("baseParam");
		
		// Width spinner: range 64..8200, default 1920, keyed by the u32PanelWidth enum name.
		Label labPanelWidth = new Label(group, SWT.NONE);
		labPanelWidth.setText("PanelWidth");
		labPanelWidth.setToolTipText(Messages.SingleParam_PanelWidth_TipText);
		spinnerPanelWidth = createSpinner(group, SWT.BORDER, 64, 1920, 8200, 1, 1, 0);
		spinnerPanelWidth.setData(DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);
		pubParamComposite.changeControlListener(spinnerPanelWidth);
		
		Label labSupport48Hz = new Label(group, SWT.NONE);
	        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
	        	labSupport48Hz.setText("SupportOtherFrmRate");
		    }else {
			labSupport48Hz.setText("Support48Hz");
		    }
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(DATA_PARAM_ATTRNAME.bSupport48Hz);
		// Mirrors the check state onto the six third-rate controls. Those fields are created later
		// by createTimingParam and createPwmParam, and the listener dereferences them without null
		// checks. Every layout that calls this builder also calls both of those, and clicks only
		// arrive after construction has finished.
		btnSupport48Hz.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				spinner48PixelClk.setEnabled(btnSupport48Hz.getSelection());
				spinner48Htotal.setEnabled(btnSupport48Hz.getSelection());
				spinner48Vtotal.setEnabled(btnSupport48Hz.getSelection());
				spinnerDimmingFreq48hz.setEnabled(btnSupport48Hz.getSelection());
				spinner48HsyncFP.setEnabled(btnSupport48Hz.getSelection());
				spinner48VsyncFP.setEnabled(btnSupport48Hz.getSelection());
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		pubParamComposite.changeControlListener(btnSupport48Hz);
		
		Label labIntfType = new Label(group, SWT.NONE);
		labIntfType.setText("IntfType");
		labIntfType.setToolTipText(Messages.SingleParam_IntfType_TipText);
		comboIntfType = new Combo(group, SWT.READ_ONLY);
		comboIntfType.setItems(HI_UNF_PANEL.getEnumNames(getIntfType()));
		comboIntfType.setData(DATA_PARAM_ATTRNAME.enIntfType.name());
		comboIntfType.select(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
		// Interface switch. VBONE disables and collapses the LVDS section and opens the VBO one,
		// while LVDS does the reverse. Any other selection, such as MINLVDS, leaves both sections
		// unchanged. The null checks cover layouts that lack either section.
		comboIntfType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (comboIntfType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.VBONE.ordinal()) {
					if(lvdsSection != null) {
						lvdsSection.setEnabled(false);
						lvdsSection.setExpanded(false);
					}
					if(vBonesSection != null) {
						vBonesSection.setEnabled(true);
						vBonesSection.setExpanded(true);
					}
				} else if (comboIntfType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal()) {
					if(lvdsSection != null) {
						lvdsSection.setEnabled(true);
						lvdsSection.setExpanded(true);
					}
					if(vBonesSection != null) {
						vBonesSection.setEnabled(false);
						vBonesSection.setExpanded(false);
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		fillHorizontal(comboIntfType);
		pubParamComposite.changeControlListener(comboIntfType);
	        
		Label labPanelLinkType = new Label(group, SWT.NONE);
		labPanelLinkType.setText("PanelLinkType");
		labPanelLinkType.setToolTipText(Messages.SingleParam_PanelLinkType_TipText);
		comboPanelLinkType = new Combo(group, SWT.READ_ONLY);
		comboPanelLinkType.setItems(HI_UNF_PANEL.getEnumNames(getPanelLinkType()));
		comboPanelLinkType.setData(DATA_PARAM_ATTRNAME.enPanelLinkType.name());
		// The default link type is the two-link ordinal of HI_UNF_PANEL_LINKTYPE_E.
		comboPanelLinkType.select(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_E.LINKTYPE_2LINK.ordinal());
		fillHorizontal(comboPanelLinkType);
		pubParamComposite.changeControlListener(comboPanelLinkType);
		
		
		
		Label lab3DType = new Label(group, SWT.NONE);
		lab3DType.setText("3DType");
		lab3DType.setToolTipText(Messages.SingleParam_3DType_TipText);
		combo3DType = new Combo(group, SWT.READ_ONLY);
		combo3DType.setItems(get3DTypeArray());
		combo3DType.setData(DATA_PARAM_ATTRNAME.en3DType.name());
		combo3DType.select(HI_UNF_PANEL.HI_UNF_DISP_3D_E.X3D_PR_LR.ordinal());
		fillHorizontal(combo3DType);
		pubParamComposite.changeControlListener(combo3DType);
		
		
		// PnSwap check box, added only on one series and starting selected, which equals
		// BASIC_PNSWAP_INIT.
		if(PanelView.isHi3751V550Series()){
		    Label labPnSwap = new Label(group, SWT.NONE);
                    labPnSwap.setText("PnSwap");
                    labPnSwap.setToolTipText(Messages.SingleParam_bPnSwap_TipText);
                    btnPnSwap = new Button(group, SWT.CHECK);
                    btnPnSwap.setData(DATA_PARAM_ATTRNAME.bPnSwap.name());
                    btnPnSwap.setSelection(true);
                    pubParamComposite.changeControlListener(btnPnSwap);
		}
		
		
		Label labPanelHeight = new Label(group, SWT.NONE);
		labPanelHeight.setText("PanelHeight");
		labPanelHeight.setToolTipText(Messages.SingleParam_PanelHeight_TipText);
		// Height spinner: range 32..4400, default 1080, keyed by u32Panelheight.
		spinnerPanelHeight = createSpinner(group, SWT.BORDER, 32, 1080, 4400, 1, 1, 0);
		spinnerPanelHeight.setData(DATA_PARAM_ATTRNAME.u32Panelheight.name());
		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
		pubParamComposite.changeControlListener(spinnerPanelHeight);
		
		GridData gridData = new GridData();
		// A fixed 28-pixel width hint for the frame-rate spinner keeps the narrow range 24..120
		// from widening its column.
		gridData.widthHint = 28;
		Label labFrameRateMax = new Label(group, SWT.NONE);
		labFrameRateMax.setText("FrameRateMax"); 
		fillGridBeginning(labFrameRateMax);
		labFrameRateMax.setToolTipText(Messages.SingleParam_FrameRateMax_TipText);
		spinnerFrameRateMax = createSpinner(group, SWT.BORDER, 24, 65, 120, 1, 1, 0);
		addModifyListenerForSpinner(spinnerFrameRateMax, 24, 120);
		spinnerFrameRateMax.setData(DATA_PARAM_ATTRNAME.u32FrameRateMax.name());
		fillGridBeginning(spinnerFrameRateMax);
		spinnerFrameRateMax.setLayoutData(gridData);
		pubParamComposite.changeControlListener(spinnerFrameRateMax);
		
		Label labResolutionType = new Label(group, SWT.NONE);
		labResolutionType.setText("ResolutionType");
		labResolutionType.setToolTipText(Messages.SingleParam_ResolutionType_TipText);
		comboResolutionType = new Combo(group, SWT.READ_ONLY);
		comboResolutionType.setItems(getResolutionType());
		comboResolutionType.setData(DATA_PARAM_ATTRNAME.enResolutionType.name());
		comboResolutionType.select(HI_UNF_PANEL.HI_UNF_PANEL_TYPE_E.TYPE_FHD.ordinal());
		fillHorizontal(comboResolutionType);
		pubParamComposite.changeControlListener(comboResolutionType);
		
		Label labPanelBitWidth = new Label(group, SWT.NONE);
		labPanelBitWidth.setText("PanelBitWidth");
		labPanelBitWidth.setToolTipText(Messages.SingleParam_PanelBitWidth_TipText);
		comboPanelBitWidth = new Combo(group, SWT.READ_ONLY);
		comboPanelBitWidth.setItems(HI_UNF_PANEL.getEnumNames(getPanelBitWidth()));
		comboPanelBitWidth.setData(DATA_PARAM_ATTRNAME.enPanelBitWidth.name());
		comboPanelBitWidth.select(HI_UNF_PANEL.HI_UNF_PANEL_BITWIDTH_E.BITWIDTH_8BIT.ordinal());
		fillHorizontal(comboPanelBitWidth);
		pubParamComposite.changeControlListener(comboPanelBitWidth);
		
		Label labPanelFlipType = new Label(group, SWT.NONE);
		labPanelFlipType.setText("PanelFlipType");
		labPanelFlipType.setToolTipText(Messages.SingleParam_PanelFlipType_TipText);
		comboPanelFlipType = new Combo(group, SWT.READ_ONLY);
		comboPanelFlipType.setItems(HI_UNF_PANEL.getEnumNames(getFlipTypeArray()));
		comboPanelFlipType.setData(DATA_PARAM_ATTRNAME.enPanelFlipType.name());
		comboPanelFlipType.select(HI_UNF_PANEL.HI_UNF_PANEL_FLIP_TYPE_E.HI_UNF_PANEL_FLIP_TYPE_NONE.ordinal());
		fillHorizontal(comboPanelFlipType);
		pubParamComposite.changeControlListener(comboPanelFlipType);
	
		// The client is attached before the DefaultFrameRate pair is appended. This still works
		// because that pair is added to the same group, which is already inside the client.
		section.setClient(baseParamCom);
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		// DefaultFrameRate appears only on the series that also shows PnSwap. It defaults to the
		// _60hz ordinal.
		if (PanelView.isHi3751V550Series()) {
			Label labDefaultFrameRate = new Label(group, SWT.NONE);
			labDefaultFrameRate.setText("DefaultFrameRate");
			labDefaultFrameRate.setToolTipText(Messages.SingleParam_enDefaultFrameRate_TipText);
			comboDefaultFrameRate = new Combo(group, SWT.READ_ONLY);
			comboDefaultFrameRate.setItems(getPnSwapArray());
			comboDefaultFrameRate.setData(DATA_PARAM_ATTRNAME.enDefaultframerate.name());
			comboDefaultFrameRate.select(HI_UNF_PANEL.HI_UNF_DISP_PNSAWP_E._60hz.ordinal());
			fillHorizontal(comboDefaultFrameRate);
			pubParamComposite.changeControlListener(comboDefaultFrameRate);
		}
	}

	/*
	 * 单屏ui
	 * 
	 */

	private void createBaseParamForHi3731(FormToolkit ft,
			final ScrolledForm form, Composite composite, final int index) {
		
		// Base section for the series with the LVDS-only interface list. Eight columns hold four
		// pairs per row, and LVDS spread, ratio, current and voltage sit here rather than in the
		// LVDS section.
		Section section = ft.createSection(composite, Section.TITLE_BAR | Section.TWISTIE);
		section.setExpanded(true);
		// 设置Section布局
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_BasicParam);
		Composite baseParamCom = ft.createComposite(section);
		fillGridFill(baseParamCom);
		
		baseParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, baseParamCom);
		
		
		Group group = new Group(baseParamCom, SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(8, false);
		gridLayout.horizontalSpacing = 25;
		gridLayout.marginTop = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("baseParam");
		
		Label labPanelWidth = new Label(group, SWT.NONE);
		labPanelWidth.setText("PanelWidth"); 
		labPanelWidth.setToolTipText(Messages.SingleParam_PanelWidth_TipText);
		spinnerPanelWidth = createSpinner(group, SWT.BORDER, 64, 1920, 8200, 1, 1, 0);
		spinnerPanelWidth.setData(DataParam.DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);
		pubParamComposite.changeControlListener(spinnerPanelWidth);
		
		Label labSupport48Hz = new Label(group, SWT.NONE);
		labSupport48Hz.setText("SupportOtherFrmRate");
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(DataParam.DATA_PARAM_ATTRNAME.bSupport48Hz);
		btnSupport48Hz.addSelectionListener(new SelectionListener() {// 48Hz参数随勾选状态启用
			@Override
			public void widgetSelected(SelectionEvent e) {
				spinner48PixelClk.setEnabled(btnSupport48Hz.getSelection());
				spinner48Htotal.setEnabled(btnSupport48Hz.getSelection());
				spinner48Vtotal.setEnabled(btnSupport48Hz.getSelection());
				spinnerDimmingFreq48hz.setEnabled(btnSupport48Hz.getSelection());
				spinner48HsyncFP.setEnabled(btnSupport48Hz.getSelection());
				spinner48VsyncFP.setEnabled(btnSupport48Hz.getSelection());				
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		pubParamComposite.changeControlListener(btnSupport48Hz);
		
		Label labIntfType = new Label(group, SWT.NONE);
		labIntfType.setText("IntfType");
		labIntfType.setToolTipText(Messages.SingleParam_IntfType_TipText);
		comboIntfType = new Combo(group, SWT.READ_ONLY); 
		comboIntfType.setItems(HI_UNF_PANEL.getEnumNames(getIntfType()));
		comboIntfType.setData(DataParam.DATA_PARAM_ATTRNAME.enIntfType.name());
		comboIntfType.select(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
		// 根据接口类型切换LVDS/VBO参数区
		comboIntfType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (comboIntfType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.VBONE
						.ordinal()) {
					if (lvdsSection != null) {
						lvdsSection.setEnabled(false);
						lvdsSection.setExpanded(false);
					}
					
					if (vBonesSection != null) {
						vBonesSection.setEnabled(true);
						vBonesSection.setExpanded(true);
					}
				} else if (comboIntfType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS
						.ordinal()) {
					if (lvdsSection != null) {
						lvdsSection.setEnabled(true);
						lvdsSection.setExpanded(true);
					}
					
					if (vBonesSection != null) {
						vBonesSection.setEnabled(false);
						vBonesSection.setExpanded(false);
					}
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		fillHorizontal(comboIntfType);
		pubParamComposite.changeControlListener(comboIntfType);
		
		Label labPanelLinkType = new Label(group, SWT.NONE);
		labPanelLinkType.setText("PanelLinkType");
		labPanelLinkType.setToolTipText(Messages.SingleParam_PanelLinkType_TipText);
		comboPanelLinkType = new Combo(group, SWT.READ_ONLY);
		comboPanelLinkType.setItems(HI_UNF_PANEL.getEnumNames(getPanelLinkType()));
		comboPanelLinkType.setData(DataParam.DATA_PARAM_ATTRNAME.enPanelLinkType.name());
		comboPanelLinkType.select(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal());
		// The link-swap check box is meaningful only for the two-link type. Any other selection
		// disables it and clears its selection, so a hidden swap cannot be stored. The
		// null/disposed guard covers the case where the LVDS section has not been built.
		comboPanelLinkType.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnBit1LvdsLinkSwap != null && (!btnBit1LvdsLinkSwap.isDisposed())){
					if (comboPanelLinkType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2
							.ordinal() ){
						btnBit1LvdsLinkSwap.setEnabled(true);
					}else{
						btnBit1LvdsLinkSwap.setEnabled(false);
						btnBit1LvdsLinkSwap.setSelection(false);
					}
				}				
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		fillHorizontal(comboPanelLinkType);
		pubParamComposite.changeControlListener(comboPanelLinkType);
		
		Label labPanelHeight = new Label(group, SWT.NONE);
		labPanelHeight.setText("PanelHeight");
		labPanelHeight.setToolTipText(Messages.SingleParam_PanelHeight_TipText);
		spinnerPanelHeight = createSpinner(group, SWT.BORDER, 32, 1080, 4400, 1, 1, 0);
		spinnerPanelHeight.setData(DataParam.DATA_PARAM_ATTRNAME.u32Panelheight.name());
		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
		pubParamComposite.changeControlListener(spinnerPanelHeight);
		
		// The 28-pixel width hint is used here for the spread-ratio spinner, whose range is 0..31.
		GridData gridData = new GridData();
		gridData.widthHint = 28;
		Label labLvdsSpreadFreq = new Label(group, SWT.NONE);
		labLvdsSpreadFreq.setText("SpreadFreq");
		labLvdsSpreadFreq.setToolTipText(Messages.SingleParam_SpreadFreq_TipText);
		comboLvdsSpreadFreq = new Combo(group, SWT.READ_ONLY);
		comboLvdsSpreadFreq.setItems(getLvdsSpreadFreq());
		comboLvdsSpreadFreq.setData(DataParam.DATA_PARAM_ATTRNAME.enLvdsSpreadFreq.name());
		comboLvdsSpreadFreq.select(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_SSFREQ_E.SSFREQ_37P5KHZ.ordinal());
		fillHorizontal(comboLvdsSpreadFreq);
		pubParamComposite.changeControlListener(comboLvdsSpreadFreq);
		
		Label labPanelBitWidth = new Label(group, SWT.NONE);
		labPanelBitWidth.setText("PanelBitWidth");
		labPanelBitWidth.setToolTipText(Messages.SingleParam_PanelBitWidth_TipText);
		comboPanelBitWidth = new Combo(group, SWT.READ_ONLY);
		comboPanelBitWidth.setItems(HI_UNF_PANEL.getEnumNames(getPanelBitWidth()));
		comboPanelBitWidth.setData(DataParam.DATA_PARAM_ATTRNAME.enPanelBitWidth.name());
		comboPanelBitWidth.select(HI_UNF_PANEL.HI_UNF_PANEL_BITWIDTH_E.BITWIDTH_8BIT.ordinal());
		fillHorizontal(comboPanelBitWidth);
		pubParamComposite.changeControlListener(comboPanelBitWidth);
		
		Label labPanelFlipType = new Label(group, SWT.NONE);
		labPanelFlipType.setText("PanelFlipType");
		labPanelFlipType.setToolTipText(Messages.SingleParam_PanelFlipType_TipText);
		comboPanelFlipType = new Combo(group, SWT.READ_ONLY);
		comboPanelFlipType.setItems(HI_UNF_PANEL.getEnumNames(getFlipTypeArray()));
		comboPanelFlipType.setData(DataParam.DATA_PARAM_ATTRNAME.enPanelFlipType.name());
		comboPanelFlipType.select(HI_UNF_PANEL.HI_UNF_PANEL_FLIP_TYPE_E.HI_UNF_PANEL_FLIP_TYPE_NONE.ordinal());
		fillHorizontal(comboPanelFlipType);
		pubParamComposite.changeControlListener(comboPanelFlipType);
		
		Label labSpreadRatio = new Label(group, SWT.NONE);
		labSpreadRatio.setText("SpreadRatio");
		labSpreadRatio.setToolTipText(Messages.SingleParam_SpreadRatio_TipText);
		spinnerSpreadRatio = createSpinner(group, SWT.BORDER, 0, 0, 31, 1, 1, 0);
		spinnerSpreadRatio.setData(DataParam.DATA_PARAM_ATTRNAME.u32LvdsSpreadRatio.name());
		addModifyListenerForSpinner(spinnerSpreadRatio, 0, 31);
		spinnerSpreadRatio.setLayoutData(gridData);
		pubParamComposite.changeControlListener(spinnerSpreadRatio);
		
		Label labLvdsDrvCurrent = new Label(group, SWT.NONE);
		labLvdsDrvCurrent.setText("DrvCurrent");
		labLvdsDrvCurrent.setToolTipText(Messages.SingleParam_DrvCurrent_TipText);
		comboLvdsDrvCurrent = new Combo(group, SWT.READ_ONLY);
		comboLvdsDrvCurrent.setItems(getLvdsDrvCurrent());
		comboLvdsDrvCurrent.setData(DataParam.DATA_PARAM_ATTRNAME.enLvdsDrvCurrent.name());
		comboLvdsDrvCurrent.select(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_CURRENT_E.CURRENT_200MV.ordinal());
		fillHorizontal(comboLvdsDrvCurrent);
		pubParamComposite.changeControlListener(comboLvdsDrvCurrent);
		
		Label labLvdsComVoltage = new Label(group, SWT.NONE);
		labLvdsComVoltage.setText("ComVoltage");
		labLvdsComVoltage.setToolTipText(Messages.SingleParam_ComVoltage_TipText);
		comboLvdsComVoltage = new Combo(group, SWT.READ_ONLY);
		comboLvdsComVoltage.setItems(getLvdsComVoltage());
		comboLvdsComVoltage.setData(DataParam.DATA_PARAM_ATTRNAME.enLvdsComVoltage.name());
		comboLvdsComVoltage.select(HI_UNF_PANEL.HI_UNF_PANEL_LVDS_VOLTAGE_E.VOLTAGE_1250MV.ordinal());
		fillHorizontal(comboLvdsComVoltage);
		pubParamComposite.changeControlListener(comboLvdsComVoltage);
		
		section.setClient(baseParamCom);
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}	


    /**
     * Bounds for the LVDS and VBO spread-ratio spinners and their modify listeners in the generic
     * sections.
     */
    private static final int MAX_LVDS_SPREADRATIO_VALUE = 31;
    private static final int MIN_LVDS_SPREADRATIO_VALUE = 0;
    private static final int MAX_VB1_SPREADRATIO_VALUE = 31;
    private static final int MIN_VB1_SPREADRATIO_VALUE = 0;
	
    /**
     * Generic LVDS section. It writes the lvdsSection field that the interface-type listener
     * toggles. It starts enabled and expanded because the interface combo defaults to LVDS.
     */
    private void createLVDSParam(FormToolkit ft, final ScrolledForm form, Composite parent, int index) {
        
        // LVDS can be extended and collapsed
        lvdsSection = ft.createSection(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        lvdsSection.setExpanded(true);
        lvdsSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        lvdsSection.setText(Messages.SinglePanelComposite_LVDSParam);

        // Create LVDS area composite group
        Composite lvdsParamCom = ft.createComposite(lvdsSection);
        fillGridFill(lvdsParamCom);
        lvdsParamCom.setLayout(new GridLayout());
        this.widgetParam.addSinglePanelComposite(index,lvdsParamCom);
        
        Group group = new Group(lvdsParamCom, SWT.NULL);
        fillGridFill(group);
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 10;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        group.setLayout(gridLayout);
        group.setData("lvdsParam"); //$NON-NLS-1$
        
        // LvdsSpreadRatio
        Label labSpreadRatio = new Label(group, SWT.NONE);
        labSpreadRatio.setText("LvdsSpreadRatio"); //$NON-NLS-1$
        labSpreadRatio.setToolTipText(Messages.SingleParam_SpreadRatio_TipText);
        spinnerSpreadRatio = createSpinner(group, SWT.BORDER, 0,0,
                MAX_LVDS_SPREADRATIO_VALUE,1,1,0);
        spinnerSpreadRatio.setData(DATA_PARAM_ATTRNAME.u32LvdsSpreadRatio.name());
        addModifyListenerForSpinner(this.spinnerSpreadRatio,MIN_LVDS_SPREADRATIO_VALUE,MAX_LVDS_SPREADRATIO_VALUE);
        pubParamComposite.changeControlListener(spinnerSpreadRatio);
        
        // Link1
        Label labLink1 = new Label(group, SWT.NONE);
        labLink1.setText("LvdsLinkMap->Link1"); //$NON-NLS-1$
        labLink1.setToolTipText(Messages.SingleParam_LvdsLinkMapLink1_TipText);
        comboLink1 = new Combo(group, SWT.READ_ONLY);
        comboLink1.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_LINKMAP_E.values()));
        comboLink1.setData(DATA_PARAM_ATTRNAME.enLink1.name());
        // Link mapping defaults: Link1 gets PIXEL0 and Link2 gets PIXEL1, while Link3 and Link4
        // start at NONE.
        comboLink1.select(HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL0.ordinal());
        fillHorizontal(comboLink1);
        pubParamComposite.changeControlListener(comboLink1);
        
        // Link3
        Label labLink3 = new Label(group, SWT.NONE);
        labLink3.setText("LvdsLinkMap->Link3"); //$NON-NLS-1$
        labLink3.setToolTipText(Messages.SingleParam_LvdsLinkMapLink3_TipText);
        comboLink3 = new Combo(group, SWT.READ_ONLY);
        comboLink3.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_LINKMAP_E.values()));
        comboLink3.setData(DATA_PARAM_ATTRNAME.enLink3.name());
        comboLink3.select(HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        fillHorizontal(comboLink3);
        pubParamComposite.changeControlListener(comboLink3);
        
        // LvdsDrvCurrent
        Label labLvdsDrvCurrent = new Label(group, SWT.NONE);
        labLvdsDrvCurrent.setText("LvdsDrvCurrent"); //$NON-NLS-1$
        labLvdsDrvCurrent.setToolTipText(Messages.SingleParam_DrvCurrent_TipText);
        comboLvdsDrvCurrent = new Combo(group, SWT.READ_ONLY);
        comboLvdsDrvCurrent.setItems(getLvdsDrvCurrent());
        comboLvdsDrvCurrent.setData(DATA_PARAM_ATTRNAME.enLvdsDrvCurrent.name());
        comboLvdsDrvCurrent.select(HI_UNF_PANEL_LVDS_CURRENT_E.CURRENT_200MV.ordinal());
        fillHorizontal(comboLvdsDrvCurrent);
        pubParamComposite.changeControlListener(comboLvdsDrvCurrent);
        
        // LvdsFmt
        Label labLvdsFmt = new Label(group, SWT.NONE);
        labLvdsFmt.setText("LvdsFmt"); //$NON-NLS-1$
        labLvdsFmt.setToolTipText(Messages.SingleParam_LvdsFmt_TipText);
        comboLvdsFmt = new Combo(group, SWT.READ_ONLY);
        comboLvdsFmt.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_FMT_E.values()));
        comboLvdsFmt.setData(DATA_PARAM_ATTRNAME.enLvdsFmt.name());
        comboLvdsFmt.select(HI_UNF_PANEL_LVDS_FMT_E.VESA.ordinal());
        fillHorizontal(comboLvdsFmt);
        pubParamComposite.changeControlListener(comboLvdsFmt);
        
        // LvdsSpreadFreq
        Label labLvdsSpreadFreq = new Label(group, SWT.NONE);
        labLvdsSpreadFreq.setText("LvdsSpreadFreq"); //$NON-NLS-1$
        labLvdsSpreadFreq.setToolTipText(Messages.SingleParam_SpreadFreq_TipText);
        comboLvdsSpreadFreq = new Combo(group, SWT.READ_ONLY);
        comboLvdsSpreadFreq.setItems(getLvdsSpreadFreq());
        comboLvdsSpreadFreq.setData(DATA_PARAM_ATTRNAME.enLvdsSpreadFreq.name());
        comboLvdsSpreadFreq.select(HI_UNF_PANEL_LVDS_SSFREQ_E.SSFREQ_37P5KHZ.ordinal());
        fillHorizontal(comboLvdsSpreadFreq);
        pubParamComposite.changeControlListener(comboLvdsSpreadFreq);
        
        // Link2
        Label labLink2 = new Label(group, SWT.NONE);
        labLink2.setText("LvdsLinkMap->Link2"); //$NON-NLS-1$
        labLink2.setToolTipText(Messages.SingleParam_LvdsLinkMapLink2_TipText);
        comboLink2 = new Combo(group, SWT.READ_ONLY);
        comboLink2.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_LINKMAP_E.values()));
        comboLink2.setData(DATA_PARAM_ATTRNAME.enLink2.name());
        comboLink2.select(HI_UNF_PANEL_LVDS_LINKMAP_E.PIXEL1.ordinal());
        fillHorizontal(comboLink2);
        pubParamComposite.changeControlListener(comboLink2);
        
        // Link4
        Label labLink4 = new Label(group, SWT.NONE);
        labLink4.setText("LvdsLinkMap->Link4"); //$NON-NLS-1$
        labLink4.setToolTipText(Messages.SingleParam_LvdsLinkMapLink4_TipText);
        comboLink4 = new Combo(group, SWT.READ_ONLY);
        comboLink4.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_LINKMAP_E.values()));
        comboLink4.setData(DATA_PARAM_ATTRNAME.enLink4.name());
        comboLink4.select(HI_UNF_PANEL_LVDS_LINKMAP_E.NONE.ordinal());
        fillHorizontal(comboLink4);
        pubParamComposite.changeControlListener(comboLink4);
        
        // LvdsComVoltage
        Label labLvdsComVoltage = new Label(group, SWT.NONE);
        labLvdsComVoltage.setText("LvdsComVoltage"); //$NON-NLS-1$
        labLvdsComVoltage.setToolTipText(Messages.SingleParam_ComVoltage_TipText);
        comboLvdsComVoltage = new Combo(group, SWT.READ_ONLY);
        comboLvdsComVoltage.setItems(getLvdsComVoltage());
        comboLvdsComVoltage.setData(DATA_PARAM_ATTRNAME.enLvdsComVoltage.name());
        comboLvdsComVoltage.select(HI_UNF_PANEL_LVDS_VOLTAGE_E.VOLTAGE_1250MV.ordinal());
        fillHorizontal(comboLvdsComVoltage);
        pubParamComposite.changeControlListener(comboLvdsComVoltage);
        lvdsSection.setClient(lvdsParamCom);
        lvdsSection.addExpansionListener(new ExpansionAdapter() {
            
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }
    
    /**
     * LVDS section for the series whose base section already carries the drive settings. It
     * contains only the format and two swap bits, in six columns (three pairs).
     */
    private void createLVDSParamForHi3731(FormToolkit ft, final ScrolledForm form, Composite parent, int index) {
		
		// LVDS can be extended and collapsed
        lvdsSection = ft.createSection(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        lvdsSection.setExpanded(true);
        lvdsSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        lvdsSection.setText(Messages.SinglePanelComposite_LVDSParam);

        // Create LVDS area composite group
        Composite lvdsParamCom = ft.createComposite(lvdsSection);
        fillGridFill(lvdsParamCom);
        lvdsParamCom.setLayout(new GridLayout());
        this.widgetParam.addSinglePanelComposite(index,lvdsParamCom);
        
        Group group = new Group(lvdsParamCom, SWT.NULL);
        fillGridFill(group);
        GridLayout gridLayout = new GridLayout(6, false);
        gridLayout.horizontalSpacing = 15;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        group.setLayout(gridLayout);
        group.setData("lvdsParam"); //$NON-NLS-1$
        
        GridData gd = new GridData();
        gd.widthHint = 63;
        
        // LvdsFmt
        Label labLvdsFmt = new Label(group, SWT.NONE);
        labLvdsFmt.setText("LvdsFmt"); //$NON-NLS-1$
        labLvdsFmt.setToolTipText(Messages.SingleParam_LvdsFmt_TipText);
        comboLvdsFmt = new Combo(group, SWT.READ_ONLY);
        comboLvdsFmt.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_FMT_E.values()));
        comboLvdsFmt.setData(DATA_PARAM_ATTRNAME.enLvdsFmt.name());
        comboLvdsFmt.select(HI_UNF_PANEL_LVDS_FMT_E.VESA.ordinal());
        fillHorizontal(comboLvdsFmt);
        comboLvdsFmt.setLayoutData(gd);
        pubParamComposite.changeControlListener(comboLvdsFmt);
        
        // LvdsLinkSwap
        Label labBit1LvdsLinkSwap = new Label(group, SWT.NONE);
        labBit1LvdsLinkSwap.setText("LvdsLinkSwap"); //$NON-NLS-1$
        labBit1LvdsLinkSwap.setToolTipText(Messages.SingleParam_LvdsLinkSwap_TipText);
        btnBit1LvdsLinkSwap = new Button(group,SWT.CHECK);
        btnBit1LvdsLinkSwap.setData(DATA_PARAM_ATTRNAME.bit1LvdsLinkSwap.name());
        pubParamComposite.changeControlListener(btnBit1LvdsLinkSwap);
        
        // LvdsPnSwap
        Label labBit1PnSwap = new Label(group, SWT.NONE);
        labBit1PnSwap.setText("LvdsPnSwap"); //$NON-NLS-1$
        labBit1PnSwap.setToolTipText(Messages.SingleParam_LvdsBit1PnSwap_TipText);
        btnBit1PnSwap = new Button(group,SWT.CHECK);
        // PnSwap starts selected, matching LVDS_PN_SWAP_INIT, while link swap starts cleared,
        // matching LVDS_LINK_SWAP_INIT.
        btnBit1PnSwap.setSelection(true);
        btnBit1PnSwap.setData(DATA_PARAM_ATTRNAME.bit1PnSwap.name());
        pubParamComposite.changeControlListener(btnBit1PnSwap);
        

        lvdsSection.setClient(lvdsParamCom);
        lvdsSection.addExpansionListener(new ExpansionAdapter() {
            
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
	}

    /**
     * Generic VBO section. It starts disabled and collapsed because the interface combo defaults
     * to LVDS, and the interface listener opens it when VBONE is chosen.
     */
    private void createVBonesParam(FormToolkit ft, final ScrolledForm form, Composite parent, int index) {
        vBonesSection = ft.createSection(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        vBonesSection.setExpanded(true);
        vBonesSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        vBonesSection.setText(Messages.SinglePanelComposite_VBonesParam);
        vBonesSection.setEnabled(false);
        vBonesSection.setExpanded(false);
        // Create VBones area composite group
        Composite vBonesParamCom = ft.createComposite(vBonesSection);
        fillGridFill(vBonesParamCom);
        vBonesParamCom.setLayout(new GridLayout());
        this.widgetParam.addSinglePanelComposite(index,vBonesParamCom);
        
        Group group = new Group(vBonesParamCom, SWT.NULL);
        fillGridFill(group);
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        group.setLayout(gridLayout);
        group.setData("vBonesParam"); //$NON-NLS-1$
        
        // GroupSwap
        Label labGroupSwap = new Label(group, SWT.NONE);
        labGroupSwap.setText("GroupSwap"); //$NON-NLS-1$
        labGroupSwap.setToolTipText(Messages.SingleParam_GroupSwap_TipText);
        btnGroupSwap = new Button(group, SWT.CHECK);
        btnGroupSwap.setData(DATA_PARAM_ATTRNAME.bGroupSwap.name());
        pubParamComposite.changeControlListener(btnGroupSwap);
        
        // Bit0AtHighBit
        Label labBit0AtHighBit = new Label(group, SWT.NONE);
        labBit0AtHighBit.setText("Bit0AtHighBit"); //$NON-NLS-1$
        labBit0AtHighBit.setToolTipText(Messages.SingleParam_Bit0AtHighBit_TipText);
        btnBit0AtHighBit = new Button(group, SWT.CHECK);
        btnBit0AtHighBit.setData(DATA_PARAM_ATTRNAME.bBit0AtHighBit.name());
        pubParamComposite.changeControlListener(btnBit0AtHighBit);
        
        // Vb1Current
        Label labVb1Current = new Label(group, SWT.NONE);
        labVb1Current.setText("Vb1Current"); //$NON-NLS-1$
        labVb1Current.setToolTipText(Messages.SingleParam_Vb1Current_TipText);
        comboVb1Current = new Combo(group, SWT.READ_ONLY);
        comboVb1Current.setItems(getVb1Current());
        comboVb1Current.setData(DATA_PARAM_ATTRNAME.enVb1Current.name());
        comboVb1Current.select(HI_UNF_PANEL_VBO_CURRENT_E.CURRENT_300MV.ordinal());
        fillHorizontal(comboVb1Current);
        pubParamComposite.changeControlListener(comboVb1Current);
        
        // Vb1SpreadFreq
        Label labVb1SpreadFreq = new Label(group, SWT.NONE);
        labVb1SpreadFreq.setText("Vb1SpreadFreq"); //$NON-NLS-1$
        labVb1SpreadFreq.setToolTipText(Messages.SingleParam_Vb1SpreadFreq_TipText);
        comboVb1SpreadFreq = new Combo(group, SWT.READ_ONLY);
        comboVb1SpreadFreq.setItems(getVb1SpreadFreq());
        comboVb1SpreadFreq.setData(DATA_PARAM_ATTRNAME.enVb1SpreadFreq.name());
        comboVb1SpreadFreq.select(HI_UNF_PANEL_VBO_SSFREQ_E.SSFREQ_46P875KHZ.ordinal());
        fillHorizontal(comboVb1SpreadFreq);
        pubParamComposite.changeControlListener(comboVb1SpreadFreq);
        
        // LeftInternalSwap
        Label labLeftInternalSwap = new Label(group, SWT.NONE);
        labLeftInternalSwap.setText("LeftInternalSwap"); //$NON-NLS-1$
        labLeftInternalSwap.setToolTipText(Messages.SingleParam_LeftInternalSwap_TipText);
        btnLeftInternalSwap = new Button(group, SWT.CHECK);
        btnLeftInternalSwap.setData(DATA_PARAM_ATTRNAME.bLeftInternalSwap.name());
        pubParamComposite.changeControlListener(btnLeftInternalSwap);
        
        // DataMode
        Label labDataMode = new Label(group, SWT.NONE);
        labDataMode.setText("DataMode"); //$NON-NLS-1$
        labDataMode.setToolTipText(Messages.SingleParam_DataMode_TipText);
        comboDataMode = new Combo(group, SWT.READ_ONLY);
        comboDataMode.setItems(getDateMode());
        comboDataMode.setData(DATA_PARAM_ATTRNAME.enDataMode.name());
        comboDataMode.select(HI_UNF_PANEL_VBO_DATAMODE_E.DATAMODE_30BIT444.ordinal());
        fillHorizontal(comboDataMode);
        pubParamComposite.changeControlListener(comboDataMode);
        
        // Vb1Emphasis
        Label labVb1Emphasis = new Label(group, SWT.NONE);
        labVb1Emphasis.setText("Vb1Emphasis"); //$NON-NLS-1$
        labVb1Emphasis.setToolTipText(Messages.SingleParam_Vb1Emphasis_TipText);
        comboVb1Emphasis = new Combo(group, SWT.READ_ONLY);
        comboVb1Emphasis.setItems(getVb1Emphasis());
        comboVb1Emphasis.select(HI_UNF_PANEL_VBO_EMP_E.EMP_0DB.ordinal());
        comboVb1Emphasis.setData(DATA_PARAM_ATTRNAME.enVb1Emphasis.name());
        fillHorizontal(comboVb1Emphasis);
        pubParamComposite.changeControlListener(comboVb1Emphasis);
        
        // Vb1ByteNum
        Label labVb1ByteNum = new Label(group, SWT.NONE);
        labVb1ByteNum.setText("Vb1ByteNum"); //$NON-NLS-1$
        labVb1ByteNum.setToolTipText(Messages.SingleParam_Vb1ByteNum_TipText);
        comboVb1ByteNum = new Combo(group, SWT.READ_ONLY);
        comboVb1ByteNum.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_VBO_BYTE_NUM.values()));
        comboVb1ByteNum.setData(DATA_PARAM_ATTRNAME.enVb1ByteNum.name());
        // Byte count defaults to the NUM_4 ordinal of HI_UNF_PANEL_VBO_BYTE_NUM.
        comboVb1ByteNum.select(HI_UNF_PANEL_VBO_BYTE_NUM.NUM_4.ordinal());
        fillHorizontal(comboVb1ByteNum);
        pubParamComposite.changeControlListener(comboVb1ByteNum);
        
        // Vb1SpreadRatio
        Label labVb1SpreadRatio = new Label(group, SWT.NONE);
        labVb1SpreadRatio.setText("Vb1SpreadRatio"); //$NON-NLS-1$
        labVb1SpreadRatio.setToolTipText(Messages.SingleParam_Vb1SpreadRatio_TipText);
        spinnerVb1SpreadRatio = createSpinner(group, SWT.BORDER, 0,0, MAX_VB1_SPREADRATIO_VALUE,
                                              1,1,0);
        spinnerVb1SpreadRatio.setData(DATA_PARAM_ATTRNAME.u32Vb1SpreadRatio.name());
        addModifyListenerForSpinner(this.spinnerVb1SpreadRatio,MIN_VB1_SPREADRATIO_VALUE,
                                    MAX_VB1_SPREADRATIO_VALUE);
        pubParamComposite.changeControlListener(spinnerVb1SpreadRatio);
        
        // RightInternalSwap
        Label labRightInternalSwap = new Label(group, SWT.NONE);
        labRightInternalSwap.setText("RightInternalSwap"); //$NON-NLS-1$
        labRightInternalSwap.setToolTipText(Messages.SingleParam_RightInternalSwap_TipText);
        btnRightInternalSwap = new Button(group, SWT.CHECK);
        btnRightInternalSwap.setData(DATA_PARAM_ATTRNAME.bRightInternalSwap.name());
        pubParamComposite.changeControlListener(btnRightInternalSwap);
        
        // DivisionType
        Label labDivisionType = new Label(group, SWT.NONE);
        labDivisionType.setText("DivisionType"); //$NON-NLS-1$
        labDivisionType.setToolTipText(Messages.SingleParam_PanelDivisionType_TipText);
        comboDivisionType = new Combo(group, SWT.READ_ONLY);
        comboDivisionType.setItems(HI_UNF_PANEL.getEnumNames(getDivisionType()));
        comboDivisionType.setData(DATA_PARAM_ATTRNAME.enDivisionType.name());
        comboDivisionType.select(HI_UNF_PANEL_DIVISION_TYPE_E.HI_UNF_PANEL_DIVISION_TWO.ordinal());
        fillHorizontal(comboDivisionType);
        pubParamComposite.changeControlListener(comboDivisionType);
        vBonesSection.setClient(vBonesParamCom);
        vBonesSection.addExpansionListener(new ExpansionAdapter() {
            
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }


	/**
	 * Timing section in six columns (three pairs). Each row reads the 60, 50 and third-rate value
	 * of one quantity: pixel clock, Htotal, Vtotal, HsyncFP, VsyncFP. The third-rate column starts
	 * disabled until btnSupport48Hz is selected.
	 */
	private void createTimingParam(FormToolkit ft, final ScrolledForm form, Composite composite, final int index) {
		

		Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
		section.setExpanded(true);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_TemporalParam);



		Composite timingParamCom = ft.createComposite(section);
		GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		// The 900-pixel minimum width keeps the three wide pixel-clock columns side by side
		// instead of squeezing them.
		gridData.minimumWidth = 900;
		timingParamCom.setLayoutData(gridData);
		timingParamCom.setLayout(new GridLayout());

		widgetParam.addSinglePanelComposite(index, timingParamCom);

		Group group = new Group(timingParamCom, SWT.NONE);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.minimumWidth = 900;
		group.setLayoutData(layoutData);

		GridLayout gridLayout = new GridLayout(6, false);
		gridLayout.horizontalSpacing = 60;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);


		group.setData("timingParam");

		GridData gd = new GridData();
		// The 63-pixel width hint gives every timing spinner the same width so the three rate
		// columns line up.
		gd.widthHint = 63;

		Label lab60PixelClk = new Label(group, SWT.NONE);
		lab60PixelClk.setText("Timing60Hz->PixelClk(hz)");
		lab60PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);
		// Pixel-clock spinners run from 200000 to 1200000000 Hz with default 148500000. The modify
		// listener repeats those bounds.
		spinner60PixelClk = createSpinner(group, SWT.BORDER, 200000, 148500000, 1200000000, 1, 1, 0);
		spinner60PixelClk.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzPixelClk.name());
		addModifyListenerForSpinner(spinner60PixelClk, 200000, 1200000000);
		pubParamComposite.changeControlListener(spinner60PixelClk);
		spinner60PixelClk.setLayoutData(gd);

		Label lab50PixelClk = new Label(group, SWT.NONE);
		lab50PixelClk.setText("Timing50Hz->PixelClk(hz)");
		lab50PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);
		spinner50PixelClk = createSpinner(group, SWT.BORDER, 200000, 148500000, 1200000000, 1, 1, 0);
		spinner50PixelClk.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzPixelClk.name());
		addModifyListenerForSpinner(spinner50PixelClk, 200000, 1200000000);
		pubParamComposite.changeControlListener(spinner50PixelClk);
		spinner50PixelClk.setLayoutData(gd);

		Label lab48PixelClk = new Label(group, SWT.NONE);
		// The third column's label reads "TimingOther" instead of "Timing48Hz" for the series
		// named in this condition. Only the text changes; the data key stays stTiming48HzPixelClk.
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series() && false == PanelView.isHi3751V550Series()) {
			lab48PixelClk.setText("Timing48Hz->PixelClk(hz)");
		} else {
			lab48PixelClk.setText("TimingOther->PixelClk(hz)");
		}

		lab48PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);
		spinner48PixelClk = createSpinner(group, SWT.BORDER, 200000, 148500000, 1200000000, 1, 1, 0);
		spinner48PixelClk.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzPixelClk.name());
		addModifyListenerForSpinner(spinner48PixelClk, 200000, 1200000000);
		spinner48PixelClk.setEnabled(false);
		pubParamComposite.changeControlListener(spinner48PixelClk);
		spinner48PixelClk.setLayoutData(gd);

		Label lab60Htotal = new Label(group, SWT.NONE);
		lab60Htotal.setText("Timing60Hz->Htotal");
		lab60Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);
		spinner60Htotal = createSpinner(group, SWT.BORDER, 64, 2200, 10000, 1, 1, 0);
		spinner60Htotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzHtotal.name());
		spinner60Htotal.setLayoutData(gd);
		addModifyListenerForSpinner(spinner60Htotal, 64, 10000);
		pubParamComposite.changeControlListener(spinner60Htotal);

		Label lab50Htotal = new Label(group, SWT.NONE);
		lab50Htotal.setText("Timing50Hz->Htotal");
		lab50Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);
		spinner50Htotal = createSpinner(group, SWT.BORDER, 64, 2200, 10000, 1, 1, 0);
		spinner50Htotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzHtotal.name());
		addModifyListenerForSpinner(spinner50Htotal, 64, 10000);
		spinner50Htotal.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinner50Htotal);

		Label lab48Htotal = new Label(group, SWT.NONE);
		// Htotal, Vtotal and the front-porch rows use their own series condition to choose between
		// the "Timing48Hz" and "TimingOther" label texts.
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series()) {
			lab48Htotal.setText("Timing48Hz->Htotal");
		} else {
			lab48Htotal.setText("TimingOther->Htotal");
		}

		lab48Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);
		GridData spinner48gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false);
		spinner48gd.widthHint = 63;
		spinner48Htotal = createSpinner(group, SWT.BORDER, 64, 2200, 10000, 1, 1, 0);
		spinner48Htotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzHtotal.name());
		addModifyListenerForSpinner(spinner48Htotal, 64, 10000);
		spinner48Htotal.setEnabled(false);
		spinner48Htotal.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinner48Htotal);

		Label lab60Vtotal = new Label(group, SWT.NONE);
		lab60Vtotal.setText("Timing60Hz->Vtotal");
		lab60Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);
		spinner60Vtotal = createSpinner(group, SWT.BORDER, 64, 1125, 10000, 1, 1, 0);
		spinner60Vtotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzVtotal.name());
		addModifyListenerForSpinner(spinner60Vtotal, 64, 10000);
		spinner60Vtotal.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinner60Vtotal);

		Label lab50Vtotal = new Label(group, SWT.NONE);
		lab50Vtotal.setText("Timing50Hz->Vtotal");
		lab50Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);
		spinner50Vtotal = createSpinner(group, SWT.BORDER, 64, 1125, 10000, 1, 1, 0);
		spinner50Vtotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzVtotal.name());
		addModifyListenerForSpinner(spinner50Vtotal, 64, 10000);
		spinner50Vtotal.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinner50Vtotal);

		Label lab48Vtotal = new Label(group, SWT.NONE);
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series()) {
			lab48Vtotal.setText("Timing48Hz->Vtotal");
		} else {
			lab48Vtotal.setText("TimingOther->Vtotal");
		}

		lab48Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);
		spinner48Vtotal = createSpinner(group, SWT.BORDER, 64, 1125, 10000, 1, 1, 0);
		spinner48Vtotal.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzVtotal.name());
		addModifyListenerForSpinner(spinner48Vtotal, 64, 10000);
		spinner48Vtotal.setEnabled(false);
		spinner48Vtotal.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinner48Vtotal);

		Label lab60HzHsyncFP = new Label(group, SWT.NONE);
		lab60HzHsyncFP.setText("Timing60Hz->HsyncFP");
		lab60HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);
		spinner60HsyncFP = createSpinner(group, SWT.BORDER, 0, 100, 1000, 1, 1, 0);
		spinner60HsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing60HzHsyncFP.name());
		spinner60HsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner60HsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner60HsyncFP);

		Label lab50HzHsyncFP = new Label(group, SWT.NONE);
		lab50HzHsyncFP.setText("Timing50Hz->HsyncFP");
		lab50HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);
		spinner50HsyncFP = createSpinner(group, SWT.BORDER, 0, 100, 1000, 1, 1, 0);
		spinner50HsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing50HzHsyncFP.name());
		spinner50HsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner50HsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner50HsyncFP);

		Label lab48HzHsyncFP = new Label(group, SWT.NONE);
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series()) {
			lab48HzHsyncFP.setText("Timing48Hz->HsyncFP");
		} else {
			lab48HzHsyncFP.setText("TimingOther->HsyncFP");
		}

		lab48HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);
		spinner48HsyncFP = createSpinner(group, SWT.BORDER, 0, 100, 1000, 1, 1, 0);
		spinner48HsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing48HzHsyncFP.name());
		spinner48HsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner48HsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner48HsyncFP);
		spinner48HsyncFP.setEnabled(false);

		Label lab60HzVsyncFP = new Label(group, SWT.NONE);
		lab60HzVsyncFP.setText("Timing60Hz->VsyncFP");
		lab60HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);
		spinner60VsyncFP = createSpinner(group, SWT.BORDER, 0, 10, 1000, 1, 1, 0);
		spinner60VsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing60HzVsyncFP.name());
		spinner60VsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner60VsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner60VsyncFP);

		Label lab50HzVsyncFP = new Label(group, SWT.NONE);
		lab50HzVsyncFP.setText("Timing50Hz->VsyncFP");
		lab50HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);
		spinner50VsyncFP = createSpinner(group, SWT.BORDER, 0, 10, 1000, 1, 1, 0);
		spinner50VsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing50HzVsyncFP.name());
		spinner50VsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner50VsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner50VsyncFP);

		Label lab48HzVsyncFP = new Label(group, SWT.NONE);
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series()) {
			lab48HzVsyncFP.setText("Timing48Hz->VsyncFP");
		} else {
			lab48HzVsyncFP.setText("TimingOther->VsyncFP");
		}

		lab48HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);
		spinner48VsyncFP = createSpinner(group, SWT.BORDER, 0, 10, 1000, 1, 1, 0);
		spinner48VsyncFP.setData(DataParam.DATA_PARAM_ATTRNAME.u16Timing48HzVsyncFP.name());
		spinner48VsyncFP.setLayoutData(gd);
		addModifyListenerForSpinner(spinner48VsyncFP, 0, 1000);
		pubParamComposite.changeControlListener(spinner48VsyncFP);
		spinner48VsyncFP.setEnabled(false);
		// Fixed-rate type preselects the NONE ordinal. Its items come from getFixrateType, so
		// their count varies by series.
		Label labFixrateType = new Label(group, SWT.NONE);
		labFixrateType.setText("FixrateType");
		labFixrateType.setToolTipText(Messages.SingleParam_FixrateType_TipText);
		comboPanelFixrateType = new Combo(group, SWT.READ_ONLY);
		comboPanelFixrateType.setItems(getFixrateType());
		comboPanelFixrateType.select(HI_UNF_PANEL.HI_UNF_PANEL_FIXRATE_TYPE_E.NONE.ordinal());
		comboPanelFixrateType.setData(DataParam.DATA_PARAM_ATTRNAME.enPanelFixrateType.name());
		pubParamComposite.changeControlListener(comboPanelFixrateType);
		comboPanelFixrateType.setLayoutData(gd);

		Label labTimmingChangeType = new Label(group, SWT.NONE);
		labTimmingChangeType.setText("TimChangeType");
		labTimmingChangeType.setToolTipText(Messages.SingleParam_TimmingChangeType);
		comboTimmingChangeType = new Combo(group, SWT.READ_ONLY);
		comboTimmingChangeType.setItems(getTimmingChangeType());
		comboTimmingChangeType.setData(DataParam.DATA_PARAM_ATTRNAME.enTimmingChangeType.name());
		comboTimmingChangeType.select(HI_DRV_PANEL_INFO_S.HI_UNF_PANEL_TIMING_CHANGE_E.HI_UNF_PANEL_TIMING_CHANGE_INSTANT.ordinal());
		pubParamComposite.changeControlListener(comboTimmingChangeType);
		comboTimmingChangeType.setLayoutData(gd);

		Label labChangeStep = new Label(group, SWT.NONE);
		labChangeStep.setText("ChangeStep");
		labChangeStep.setToolTipText(Messages.SingleParam_ChangeStep);
		// Highest step the spinner accepts: 65535 on one series and 99999999 on the others.
		int maxChangeStep = 99999999;
		if(PanelView.isHi3731V100Series()) {
			maxChangeStep = 65535;
		}
		spinnerChangeStep = createSpinner(group, SWT.BORDER, 0, 0, maxChangeStep, 1, 1, 0);
		spinnerChangeStep.setData(DataParam.DATA_PARAM_ATTRNAME.u32ChangeStep.name());
		addModifyListenerForSpinner(spinnerChangeStep, 0, 99999999);
		spinnerChangeStep.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinnerChangeStep);


		section.setClient(timingParamCom);

		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);

			}
		});

	}

	/**
	 * Generic sync section. Its seven label/control pairs fill exactly the 14 columns, so
	 * everything sits on one row.
	 */
	private void createSyncParam(FormToolkit ft, final ScrolledForm form, Composite composite, final int index) {
		
		Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
		section.setExpanded(true);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_SyncParam);


		Composite syncParamCom = ft.createComposite(section);
		AbstractBaseComposite.fillGridFill(syncParamCom);
		syncParamCom.setLayout(new GridLayout());

		widgetParam.addSinglePanelComposite(index, syncParamCom);

		Group group = new Group(syncParamCom, SWT.NONE);
		AbstractBaseComposite.fillGridFill(group);

		GridLayout gridLayout = new GridLayout(14, false);
		gridLayout.horizontalSpacing = 20;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		group.setData("syncParam");

		Label labHsyncWidth = new Label(group, SWT.NONE);
		labHsyncWidth.setText("HsyncWidth");
		labHsyncWidth.setToolTipText(Messages.SingleParam_HsyncWidth_TipText);
		spinnerHsyncWidth = createSpinner(group, SWT.BORDER, 0, 40, 1000, 1, 1, 0);
		spinnerHsyncWidth.setData(DataParam.DATA_PARAM_ATTRNAME.u16HsyncWidth.name());
		addModifyListenerForSpinner(spinnerHsyncWidth, 0, 1000);
		pubParamComposite.changeControlListener(spinnerHsyncWidth);

		Label labVsyncWidth = new Label(group, SWT.NONE);
		labVsyncWidth.setText("VsyncWidth");
		labVsyncWidth.setToolTipText(Messages.SingleParam_VsyncWidth_TipText);
		// Initial vsync width is 10, or 5 on the series tested here, which equals
		// VSYNC_WIDTH_INIT_Hi3731.
		int initVsyncWidth = 10;
		if(PanelView.isHi3731V100Series()) {
			initVsyncWidth = 5;
		}
		spinnerVsyncWidth = createSpinner(group, SWT.BORDER, 0, initVsyncWidth, 1000, 1, 1, 0);
		spinnerVsyncWidth.setData(DataParam.DATA_PARAM_ATTRNAME.u16VsyncWidth.name());
		addModifyListenerForSpinner(spinnerVsyncWidth, 0, 1000);
		pubParamComposite.changeControlListener(spinnerVsyncWidth);
		Label labHSyncOutput = new Label(group, SWT.NONE);
		labHSyncOutput.setText("HSyncOutput");
		labHSyncOutput.setToolTipText(Messages.SingleParam_HSyncOutput_TipText);

		btnHSyncOutput = new Button(group, SWT.CHECK);
		btnHSyncOutput.setData(DataParam.DATA_PARAM_ATTRNAME.bHSyncOutput.name());
		// Both sync outputs start enabled, while the three polarity boxes below start cleared.
		btnHSyncOutput.setSelection(true);
		pubParamComposite.changeControlListener(btnHSyncOutput);



		Label labVSyncOutput = new Label(group, SWT.NONE);
		labVSyncOutput.setText("VSyncOutput");
		labVSyncOutput.setToolTipText(Messages.SingleParam_VSyncOutput_TipText);
		btnVSyncOutput = new Button(group, SWT.CHECK);
		btnVSyncOutput.setData(DataParam.DATA_PARAM_ATTRNAME.bVSyncOutput.name());
		btnVSyncOutput.setSelection(true);
		pubParamComposite.changeControlListener(btnVSyncOutput);

		Label labHSyncNegative = new Label(group, SWT.NONE);
		labHSyncNegative.setText("HSyncNegative");
		labHSyncNegative.setToolTipText(Messages.SingleParam_HSyncNegative_TipText);

		btnHSyncNegative = new Button(group, SWT.CHECK);
		btnHSyncNegative.setData(DataParam.DATA_PARAM_ATTRNAME.bHSyncNegative.name());
		pubParamComposite.changeControlListener(btnHSyncNegative);

		Label labVSyncNegative = new Label(group, SWT.NONE);
		labVSyncNegative.setText("VSyncNegative");
		labVSyncNegative.setToolTipText(Messages.SingleParam_VSyncNegative_TipText);
		btnVSyncNegative = new Button(group, SWT.CHECK);
		btnVSyncNegative.setData(DataParam.DATA_PARAM_ATTRNAME.bVSyncNegative.name());
		pubParamComposite.changeControlListener(btnVSyncNegative);

		Label labDeNegative = new Label(group, SWT.NONE);
		labDeNegative.setText("DeNegative");
		labDeNegative.setToolTipText(Messages.SingleParam_DeNegative_TipText);
		btnDeNegative = new Button(group, SWT.CHECK);
		btnDeNegative.setData(DataParam.DATA_PARAM_ATTRNAME.bDeNegative.name());
		pubParamComposite.changeControlListener(btnDeNegative);

		section.setClient(syncParamCom);

		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}


	/**
	 * PWM section. It holds four pairs (polarity and three dimming rates) in 8 columns. On the
	 * series that adds BlPwmUserMin/Max it holds six pairs in 12 columns, so either way everything
	 * fits on one row.
	 */
	private void createPwmParam(FormToolkit ft, final ScrolledForm form, Composite composite, int index) {
		Section section = ft.createSection(composite, Section.TWISTIE|Section.TITLE_BAR);
		final Section pwmSection = section;
		pwmSection.setExpanded(true);
		pwmSection.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		pwmSection.setText(Messages.SinglePanelComposite_PWMParam);
		final Composite pwmParamCom = ft.createComposite(pwmSection);
		fillGridFill(pwmParamCom);
		pwmParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, pwmParamCom);
		Group group = new Group(pwmParamCom,SWT.NONE);
		fillGridFill(group);
		int controlNum = 8;
		if (PanelView.isHi3731V100Series()) {
			controlNum = 12;
		}

		GridLayout gridLayout = new GridLayout(controlNum,false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("pwmParam");

		Label labPwmPostive = new Label(group,SWT.NONE);
		labPwmPostive.setText("PwmPostive");
		labPwmPostive.setToolTipText(Messages.SingleParam_PwmPostive_TipText);
		btnPwmPostive = new Button(group, SWT.CHECK);
		btnPwmPostive.setSelection(true);
		btnPwmPostive.setData(DataParam.DATA_PARAM_ATTRNAME.bPwmPostive.name());
		pubParamComposite.changeControlListener(btnPwmPostive);

		if (PanelView.isHi3731V100Series()) {
			// A 35-pixel width hint keeps the two user-PWM spinners narrow; their range is 0..255
			// and both start at 128.
			GridData gridData = new GridData();
			gridData.widthHint = 35;
			Label labBlPwmUserMin = new Label(group,SWT.NONE);
			labBlPwmUserMin.setText("BlPwmUserMin");
			labBlPwmUserMin.setToolTipText(Messages.SingleParam_BlPwmUserMin_TipText);
			spinnerBlPwmUserMin = createSpinner(group, SWT.BORDER, 0, 128, 255, 1, 1, 0);
			spinnerBlPwmUserMin.setData(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMin.name());
			addModifyListenerForSpinner(spinnerBlPwmUserMin, 0, 255);
			spinnerBlPwmUserMin.setLayoutData(gridData);
			pubParamComposite.changeControlListener(spinnerBlPwmUserMin);

			Label labBlPwmUserMax = new Label(group,SWT.NONE);
			labBlPwmUserMax.setText("BlPwmUserMax");
			labBlPwmUserMax.setToolTipText(Messages.SingleParam_BlPwmUserMax_TipText);
			spinnerBlPwmUserMax = createSpinner(group, SWT.BORDER, 0, 128, 255, 1, 1, 0);
			spinnerBlPwmUserMax.setData(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMax.name());
			spinnerBlPwmUserMax.setLayoutData(gridData);
			addModifyListenerForSpinner(spinnerBlPwmUserMax, 0, 255);
		}

		Label labDimmingFreq60hz = new Label(group,SWT.NONE);
		labDimmingFreq60hz.setText("DimmingFreq60(hz)");
		labDimmingFreq60hz.setToolTipText(Messages.SingleParam_DimmingFreq60hz_TipText);
		spinnerDimmingFreq60hz = createSpinner(group, SWT.BORDER, 60, 60, 60000, 1, 1, 0);
		spinnerDimmingFreq60hz.setData(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq60hz.name());
		addModifyListenerForSpinner(spinnerDimmingFreq60hz, 60, 60000);
		pubParamComposite.changeControlListener(spinnerDimmingFreq60hz);

		Label labDimmingFreq50hz = new Label(group,SWT.NONE);
		labDimmingFreq50hz.setText("DimmingFreq50(hz)");
		labDimmingFreq50hz.setToolTipText(Messages.SingleParam_DimmingFreq50hz_TipText);
		spinnerDimmingFreq50hz = createSpinner(group, SWT.BORDER, 50, 50, 60000, 1, 1, 0);
		spinnerDimmingFreq50hz.setData(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq50hz.name());
		addModifyListenerForSpinner(spinnerDimmingFreq50hz, 50, 60000);
		pubParamComposite.changeControlListener(spinnerDimmingFreq50hz);

		Label labDimmingFreq48hz = new Label(group,SWT.NONE);
		// The third dimming field is labelled "Other" on two series and "48" elsewhere. It is
		// keyed by u32DimmingFreq48hz either way.
		if(PanelView.isHi3751V620Series() || PanelView.isHi3731V100Series()) {
			labDimmingFreq48hz.setText("DimmingFreqOther(hz)");
		}
		else {
			labDimmingFreq48hz.setText("DimmingFreq48(hz)");
		}
		labDimmingFreq48hz.setToolTipText(Messages.SingleParam_DimmingFreq48hz_TipText);
		spinnerDimmingFreq48hz = createSpinner(group, SWT.BORDER, 48, 48, 60000, 1, 1, 0);
		spinnerDimmingFreq48hz.setData(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq48hz.name());
		pubParamComposite.changeControlListener(spinnerDimmingFreq48hz);
		addModifyListenerForSpinner(spinnerDimmingFreq48hz, 48, 60000);
		// It starts disabled, like the third-rate timing spinners, and the support check box's
		// listener enables it.
		spinnerDimmingFreq48hz.setEnabled(false);

		pwmSection.setClient(pwmParamCom);
		pwmSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

	/**
	 * Power-sequence section. Four pairs in 8 columns put all four delays on one row, with
	 * defaults of 20, 600, 120 and 20 ms.
	 */
	private void createPowerTimingParam(FormToolkit ft, final ScrolledForm form, Composite composite, int index) {
		Section section = ft.createSection(composite, Section.TWISTIE|Section.TITLE_BAR);
		final Section powerTimingSection = section;
		powerTimingSection.setExpanded(true);
		powerTimingSection.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		powerTimingSection.setText(Messages.SinglePanelComposite_ElectricTimingParam);
		final Composite powerTimingParamCom = ft.createComposite(powerTimingSection);
		fillGridFill(powerTimingParamCom);
		powerTimingParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, powerTimingParamCom);
		Group group = new Group(powerTimingParamCom,SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(8,false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("powerTimingParam");
		Label labIntfSignalOnDelay = new Label(group,SWT.NONE);
		labIntfSignalOnDelay.setText("IntfSignalOnDelay(ms)");
		labIntfSignalOnDelay.setToolTipText(Messages.SingleParam_LvdsOnDelay_TipText);
		spinnerIntfSignalOnDelay = createSpinner(group, SWT.BORDER, 0, 20, 10000, 1, 1, 0);
		spinnerIntfSignalOnDelay.setData(DataParam.DATA_PARAM_ATTRNAME.u32IntfSignalOnDelay.name());
		addModifyListenerForSpinner(spinnerIntfSignalOnDelay, 0, 10000);
		pubParamComposite.changeControlListener(spinnerIntfSignalOnDelay);

		Label labBLOnDelay = new Label(group,SWT.NONE);
		labBLOnDelay.setText("BLOnDelay(ms)");
		labBLOnDelay.setToolTipText(Messages.SingleParam_BLOnDelay_TipText);
		spinnerBLOnDelay = createSpinner(group, SWT.BORDER, 0, 600, 10000, 1, 1, 0);
		spinnerBLOnDelay.setData(DataParam.DATA_PARAM_ATTRNAME.u32BLOnDelay.name());
		addModifyListenerForSpinner(spinnerBLOnDelay, 0, 10000);
		pubParamComposite.changeControlListener(spinnerBLOnDelay);

		Label labBLOffDelay = new Label(group,SWT.NONE);
		labBLOffDelay.setText("BLOffDelay(ms)");
		labBLOffDelay.setToolTipText(Messages.SingleParam_BLOffDelay_TipText);
		spinnerBLOffDelay = createSpinner(group, SWT.BORDER, 0, 120, 10000, 1, 1, 0);
		spinnerBLOffDelay.setData(DataParam.DATA_PARAM_ATTRNAME.u32BLOffDelay.name());
		addModifyListenerForSpinner(spinnerBLOffDelay, 0, 10000);
		pubParamComposite.changeControlListener(spinnerBLOffDelay);

		Label labIntfSignalOffDelay = new Label(group,SWT.NONE);
		labIntfSignalOffDelay.setText("IntfSignalOffDelay(ms)");
		labIntfSignalOffDelay.setToolTipText(Messages.SingleParam_LvdsOffDelay_TipText);
		spinnerIntfSignalOffDelay = createSpinner(group, SWT.BORDER, 0, 20, 10000, 1, 1, 0);
		spinnerIntfSignalOffDelay.setData(DataParam.DATA_PARAM_ATTRNAME.u32IntfSignalOffDelay.name());
		addModifyListenerForSpinner(spinnerIntfSignalOffDelay, 0, 10000);
		pubParamComposite.changeControlListener(spinnerIntfSignalOffDelay);

		powerTimingSection.setClient(powerTimingParamCom);
		powerTimingSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

	/**
	 * Section with the frame-rate-change blanking switch and its mute time. The mute-time spinner
	 * is enabled only while that switch is checked.
	 */
	private void createSpecialParam(FormToolkit ft, final ScrolledForm form, Composite composite, int index) {
		Section section = ft.createSection(composite, Section.TWISTIE|Section.TITLE_BAR);
		final Section specialSection = section;
		specialSection.setExpanded(true);
		specialSection.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		specialSection.setText(Messages.SinglePanelComposite_SpecialParam);

		final Composite specialParamCom = ft.createComposite(specialSection);
		fillGridFill(specialParamCom);
		specialParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, specialParamCom);
		Group group = new Group(specialParamCom,SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(4,false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("specialParam");

		Label labBFrmRateChangeBlack = new Label(group,SWT.NONE);
		labBFrmRateChangeBlack.setText("FrmRateChangeBlack");
		labBFrmRateChangeBlack.setToolTipText(Messages.SingleParam_BFrmRateChangeBlack_TipText);
		btnBFrmRateChangeBlack = new Button(group,SWT.CHECK);
		btnBFrmRateChangeBlack.setSelection(false);
		btnBFrmRateChangeBlack.setData(DataParam.DATA_PARAM_ATTRNAME.bFrmRateChangeBlack.name());
		btnBFrmRateChangeBlack.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnBFrmRateChangeBlack.getSelection()){
					spinnerMuteTime.setEnabled(true);
				} else {
					spinnerMuteTime.setEnabled(false);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		pubParamComposite.changeControlListener(btnBFrmRateChangeBlack);

		Label labMuteTime = new Label(group,SWT.NONE);
		labMuteTime.setText("MuteTime");
		labMuteTime.setToolTipText(Messages.SingleParam_MuteTime_TipText);
		spinnerMuteTime = createSpinner(group, SWT.BORDER, 0, 0, 5000, 1, 1, 0);
		spinnerMuteTime.setData(DataParam.DATA_PARAM_ATTRNAME.u32MuteTime.name());
		// The four-character limit fits the maximum 5000. The spinner starts disabled because the
		// switch starts cleared.
		spinnerMuteTime.setTextLimit(4);
		spinnerMuteTime.setEnabled(false);
		addModifyListenerForSpinner(spinnerMuteTime, 0, 5000);
		pubParamComposite.changeControlListener(spinnerMuteTime);
		GridData layoutData = new GridData();
		layoutData.widthHint = 32;
		spinnerMuteTime.setLayoutData(layoutData);
		specialSection.setClient(specialParamCom);
		specialSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});



	}
	/**
	 * Local-dimming section for the default layout. The two area counts (0..30, default 0) are
	 * enabled only while the support check box is selected.
	 */
	private void createLocalDimmingParam(FormToolkit ft, final ScrolledForm form, Composite composite, int index) {
		Section section = ft.createSection(composite, Section.TWISTIE|Section.TITLE_BAR);
		final Section localDimmingSection = section;
		localDimmingSection.setExpanded(true);
		localDimmingSection.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		localDimmingSection.setText(Messages.SinglePanelComposite_LocalDimmingParam);

		final Composite localDimmingParamCom = ft.createComposite(localDimmingSection);
		fillGridFill(localDimmingParamCom);
		localDimmingParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, localDimmingParamCom);
		Group group = new Group(localDimmingParamCom,SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(6,false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("localDimmingParam");

		Label labBLocalDimmingSupport = new Label(group,SWT.NONE);
		labBLocalDimmingSupport.setText("LocalDimmingSupport");
		labBLocalDimmingSupport.setToolTipText(Messages.SingleParam_BLocalDimmingSupport_TipText);
		btnBLocalDimmingSupport = new Button(group,SWT.CHECK);
		btnBLocalDimmingSupport.setSelection(false);
		btnBLocalDimmingSupport.setData(DataParam.DATA_PARAM_ATTRNAME.bLocalDimmingSupport.name());
		btnBLocalDimmingSupport.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnBLocalDimmingSupport.getSelection()){
					spinnerHorAreaNum.setEnabled(true);
					spinnerVerAreaNum.setEnabled(true);
				} else {
					spinnerHorAreaNum.setEnabled(false);
					spinnerVerAreaNum.setEnabled(false);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		pubParamComposite.changeControlListener(btnBLocalDimmingSupport);

		Label labHorAreaNum = new Label(group,SWT.NONE);
		labHorAreaNum.setText("HorAreaNum");
		labHorAreaNum.setToolTipText(Messages.SingleParam_HorAreaNum_TipText);
		spinnerHorAreaNum = createSpinner(group, SWT.BORDER, 0, 0, 30, 1, 1, 0);
		spinnerHorAreaNum.setData(DataParam.DATA_PARAM_ATTRNAME.u8HorAreaNum.name());
		spinnerHorAreaNum.setEnabled(false);
		// A two-character text limit is enough for the maximum of 30. Both spinners use the same
		// 32-pixel layout data.
		spinnerHorAreaNum.setTextLimit(2);
		addModifyListenerForSpinner(spinnerHorAreaNum, 0, 30);
		pubParamComposite.changeControlListener(spinnerHorAreaNum);
		GridData layoutData = new GridData();
		layoutData.widthHint = 32;
		spinnerHorAreaNum.setLayoutData(layoutData);

		Label labVerAreaNum = new Label(group,SWT.NONE);
		labVerAreaNum.setText("VerAreaNum");
		labVerAreaNum.setToolTipText(Messages.SingleParam_VerAreaNum_TipText);
		spinnerVerAreaNum = createSpinner(group, SWT.BORDER, 0, 0, 30, 1, 1, 0);
		spinnerVerAreaNum.setData(DataParam.DATA_PARAM_ATTRNAME.u8VerAreaNum.name());
		spinnerVerAreaNum.setTextLimit(2);
		spinnerVerAreaNum.setEnabled(false);
		spinnerVerAreaNum.setLayoutData(layoutData);
		addModifyListenerForSpinner(spinnerVerAreaNum, 0, 30);
		pubParamComposite.changeControlListener(spinnerVerAreaNum);
		localDimmingSection.setClient(localDimmingParamCom);
		localDimmingSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}


	// m5
	private void createM5BaseParam(final FormToolkit ft,
			final ScrolledForm form, Composite composite, int index) {
		// M5 base section. It uses M5DataParam keys instead of DataParam keys and defaults to a
		// 3840×2160 panel with frame-rate range 24..240. Twelve columns give six pairs per row.
		final Section m5BaseSection = ft.createSection(composite,
				ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		m5BaseSection.setExpanded(true);
		m5BaseSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		m5BaseSection.setText(Messages.SinglePanelComposite_BasicParam);
		
		Composite baseParamCom = ft.createComposite(m5BaseSection);
		this.fillGridFill(baseParamCom);
		baseParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, baseParamCom);

		Group group = new Group(baseParamCom, SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(12, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginTop=0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("m5baseParam");

		Label labPanelWidth = new Label(group, SWT.NONE);
		labPanelWidth.setText("PanelWidth");
		labPanelWidth.setToolTipText(Messages.SingleParam_PanelWidth_TipText);
		spinnerPanelWidth = createSpinner(group, SWT.BORDER, 64, 3840, 8200, 1, 1, 0);
		spinnerPanelWidth
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);

		Label labSupport48Hz = new Label(group, SWT.NONE);
		labSupport48Hz.setText("Support48Hz");
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bSupport48Hz);
		btnSupport48Hz.setSelection(false);
		
		// Delegates to handleSupport48HzChange, which checks each target for null. In this layout
		// the third-rate dimming spinner is never created, so it is skipped.
		btnSupport48Hz.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleSupport48HzChange();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
			
		});

		Label labIntfType = new Label(group, SWT.NONE);
		labIntfType.setText("IntfType");
		labIntfType.setToolTipText(Messages.SingleParam_IntfType_TipText);
		comboIntfType = new Combo(group, SWT.READ_ONLY);
		comboIntfType.setItems(getIntTypeForM5());
		comboIntfType
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enIntfType);
		// The VBONE default agrees with the initial section states: the VBO section starts open,
		// while the MLVDS and P2P sections start disabled and collapsed.
		comboIntfType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal());
		comboIntfType.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every selection change recomputes which of the interface sections are enabled
				// and expanded.
				handleIntfTypeChange();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		fillHorizontal(comboIntfType);

		Label lab3DType = new Label(group, SWT.NONE);
		lab3DType.setText("3DType");
		lab3DType.setToolTipText(Messages.SingleParam_3DType_TipText);
		combo3DType = new Combo(group, SWT.READ_ONLY);
		combo3DType.setItems(get3DTypeArrayForM5());
		combo3DType.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.en3DType.name());
		combo3DType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_3D_TYPE_E.HI_DRV_PANEL_3D_TYPE_2D.ordinal());
		fillHorizontal(combo3DType);

   		Label labLcdType = new Label(group, SWT.NONE);
   		labLcdType.setText("LcdType");
   		labLcdType.setToolTipText(Messages.SingleParam_LcdType_TipText);
   		comboLcdType = new Combo(group, SWT.READ_ONLY);
   		comboLcdType.setItems(getLcdType());
   		comboLcdType.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enLcdType.name());
   		comboLcdType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_LCDTYPE_E.HI_DRV_PANEL_LCDTYPE_VA.ordinal());
   		fillHorizontal(comboLcdType);
   		
   		Label labPanelBitWidth = new Label(group, SWT.NONE);
 		labPanelBitWidth.setText("PanelBitWidth");
 		labPanelBitWidth.setToolTipText(Messages.SingleParam_PanelBitWidth_TipText);
 		comboPanelBitWidth = new Combo(group, SWT.READ_ONLY);
 		comboPanelBitWidth.setItems(getPanelBitWidth());
 		comboPanelBitWidth.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enPanelBitWidth.name());
 		// Bit width defaults to the 10-bit ordinal of HI_DRV_PIXEL_BITWIDTH_E, using the same
 		// series-dependent list as the other layouts.
 		comboPanelBitWidth.select(HI_DRV_PANEL_INFO_S.HI_DRV_PIXEL_BITWIDTH_E.HI_DRV_PIXEL_BITWIDTH_10BIT.ordinal());
 		fillHorizontal(comboPanelBitWidth);

   		Label labPanelHeight = new Label(group, SWT.NONE);
 		labPanelHeight.setText("PanelHeight");
 		labPanelHeight.setToolTipText(Messages.SingleParam_PanelHeight_TipText);
 		spinnerPanelHeight = createSpinner(group, SWT.BORDER, 32, 2160, 4400, 1, 1, 0);
 		spinnerPanelHeight.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32Panelheight.name());
 		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
   		
 		Label labFrameRateMax = new Label(group, SWT.NONE);
 		labFrameRateMax.setText("FrameRateMax");
 		fillGridBeginning(labFrameRateMax);
 		labFrameRateMax.setToolTipText(Messages.SingleParam_FrameRateMax_TipText);
 		spinnerFrameRateMax = createSpinner(group, SWT.BORDER, 24, 60, 240, 1, 1, 0);
 		spinnerFrameRateMax.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32FrameRateMax.name());
 		fillGridBeginning(spinnerFrameRateMax);
 		addModifyListenerForSpinner(spinnerFrameRateMax, 24, 240);
 		
  		Label labOdMode = new Label(group, SWT.NONE);
 		labOdMode.setText("OdMode");
 		labOdMode.setToolTipText(Messages.SingleParam_OdMode_TipText);
 		comboOdMode = new Combo(group, SWT.READ_ONLY);
 		comboOdMode.setItems(getOdMode());
 		comboOdMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enOdMode.name());
 		comboOdMode.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_OD_MODE_E.HI_DRV_PANEL_OD_MODE_NONE.ordinal());
 		fillHorizontal(comboOdMode);
 		
		Label labRgbwMode = new Label(group, SWT.NONE);
 		labRgbwMode.setText("RgbwMode");
 		labRgbwMode.setToolTipText(Messages.SingleParam_RgbwMode_TipText);
 		comboRgbwMode = new Combo(group, SWT.READ_ONLY);
 		comboRgbwMode.setItems(getRgbwMode());
 		comboRgbwMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enRgbwMode.name());
 		comboRgbwMode.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_RGBW_MODE_E.HI_DRV_PANEL_RGBW_MODE_NONE.ordinal());
 		fillHorizontal(comboRgbwMode);
 		
  		Label labDemuraMode = new Label(group, SWT.NONE);
 		labDemuraMode.setText("DemuraMode");
 		labDemuraMode.setToolTipText(Messages.SingleParam_DemuraMode_TipText);
 		comboDemuraMode = new Combo(group, SWT.READ_ONLY);
 		comboDemuraMode.setItems(getDemuraMode());
 		comboDemuraMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enDemuraMode.name());
 		comboDemuraMode.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_DEMURA_MODE_E.HI_DRV_PANEL_DEMURA_MODE_NONE.ordinal());
 		fillHorizontal(comboDemuraMode);

		m5BaseSection.setClient(baseParamCom);
		m5BaseSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

	/**
	 * Settings sub-section of P2P. It starts disabled and collapsed, and only handleComboP2pMode
	 * opens it, for the third P2P mode or an unrecognised index. Ten columns hold its seven pairs
	 * on two rows.
	 */
	private void createM5P2pAuoParam(final FormToolkit ft,
			final ScrolledForm form, Composite body, int index) {
		p2pAuoSection = ft.createSection(body,
				ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		p2pAuoSection.setExpanded(true);
		p2pAuoSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		p2pAuoSection.setText(Messages.SinglePanelComposite_P2pAuoParam);
		p2pAuoSection.setEnabled(false);
		p2pAuoSection.setExpanded(false);

		Composite p2pAuoParamCom = ft.createComposite(p2pAuoSection);
		fillGridFill(p2pAuoParamCom);
		p2pAuoParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, p2pAuoParamCom);

		Group group = new Group(p2pAuoParamCom, SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("p2pInxSection");

		GridData gd = new GridData();
		// A 20-pixel width hint is shared by the three numeric spinners in this sub-section.
		gd.widthHint = 20;

		Label labSettingPos = new Label(group, SWT.NONE);
		labSettingPos.setText("SettingPos");
		labSettingPos.setToolTipText(Messages.SingleParam_SettingPos_TipText);
		spinnerSettingPos = createSpinner(group, SWT.BORDER, 0, 0, 511, 1, 1, 0);
		spinnerSettingPos
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32SettingPos);
		addModifyListenerForSpinner(spinnerSettingPos, 0, 511);
		spinnerSettingPos.setLayoutData(gd);

		Label labBlankTbkType = new Label(group, SWT.NONE);
		labBlankTbkType.setText("BlankTbkType");
		labBlankTbkType
				.setToolTipText(Messages.SingleParam_BlankTbkType_TipText);
		comboBlankTbkType = new Combo(group, SWT.READ_ONLY);
		comboBlankTbkType.setItems(getBlankTbkType());
		comboBlankTbkType
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enBlankTbkType);
		comboBlankTbkType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_TBK_TYPE_E.HI_DRV_PANEL_P2P_TBK_TYPE_TBK1_TBK2.ordinal());
		fillHorizontal(comboBlankTbkType);

		Label labEncoderType = new Label(group, SWT.NONE);
		labEncoderType.setText("EncoderType");
		labEncoderType.setToolTipText(Messages.SingleParam_EncoderType_TipText);
		comboEncoderType = new Combo(group, SWT.READ_ONLY);
		comboEncoderType.setItems(getEncoderType());
		comboEncoderType
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enEncoderType);
		comboEncoderType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_ENCODER_TYPE_E.HI_DRV_PANEL_P2P_ENCODER_TYPE_I.ordinal());
		fillHorizontal(comboEncoderType);

		Label labScrambleType = new Label(group, SWT.NONE);
		labScrambleType.setText("ScrambleType");
		labScrambleType
				.setToolTipText(Messages.SingleParam_ScrambleType_TipText);
		comboScrambleType = new Combo(group, SWT.READ_ONLY);
		comboScrambleType.setItems(getScrambleType());
		comboScrambleType
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enScrambleType);
		comboScrambleType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_E.HI_DRV_PANEL_P2P_SCRAMBLE_TYPE_PIXEL.ordinal());
		fillHorizontal(comboScrambleType);

		Label labSettingByte = new Label(group, SWT.NONE);
		labSettingByte.setText("SettingByte");
		labSettingByte
				.setToolTipText(Messages.SingleParam_SettingByte_TipText);
		comboSettingByte = new Combo(group, SWT.READ_ONLY);
		comboSettingByte.setItems(getSettingByte());
		comboSettingByte
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enSettingByte);
		comboSettingByte.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SETTING_BYTE_E.HI_DRV_PANEL_P2P_SETTING_BYTE_24_BYTE.ordinal());
		fillHorizontal(comboSettingByte);

		Label labPowerSettingNum = new Label(group, SWT.NONE);
		labPowerSettingNum.setText("PowerSettingNum");
		labPowerSettingNum
				.setToolTipText(Messages.SingleParam_PowerSettingNum_TipText);
		// The power-setting count spinner has range 0..1, so it acts as a two-state value.
		spinnerPowerSettingNum = createSpinner(group, SWT.BORDER, 0, 0, 1, 1, 1, 0);
		spinnerPowerSettingNum
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PowerSettingNum);
		addModifyListenerForSpinner(spinnerPowerSettingNum, 0, 1);
		spinnerPowerSettingNum.setLayoutData(gd);

		Label labSettingRefreshRate = new Label(group, SWT.NONE);
		labSettingRefreshRate.setText("SettingRefreshRate");
		labSettingRefreshRate
				.setToolTipText(Messages.SingleParam_SettingRefreshRate_TipText);
		spinnerSettingRefreshRate = createSpinner(group, SWT.BORDER, 0, 50, 255, 1,
				1, 0);
		spinnerSettingRefreshRate
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32SettingRefreshRate);
		addModifyListenerForSpinner(spinnerSettingRefreshRate, 0, 255);
		spinnerSettingRefreshRate.setLayoutData(gd);

		p2pAuoSection.setClient(p2pAuoParamCom);
		p2pAuoSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

	/**
	 * Scramble sub-section of P2P. It starts disabled and collapsed, and handleComboP2pMode opens
	 * it for the first two P2P modes. Twelve columns hold all six pairs on one row.
	 */
	private void createM5P2pInxParam(final FormToolkit ft,
			final ScrolledForm form, Composite body, int index) {
		p2pInxSection = ft.createSection(body, ExpandableComposite.TWISTIE
				| ExpandableComposite.TITLE_BAR);
		p2pInxSection.setExpanded(true);
		p2pInxSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		p2pInxSection.setText(Messages.SinglePanelComposite_P2pInxParam);
		p2pInxSection.setEnabled(false);
		p2pInxSection.setExpanded(false);
		
		Composite p2pInxParamCom = ft.createComposite(p2pInxSection);
		fillGridFill(p2pInxParamCom);
		p2pInxParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, p2pInxParamCom);

		Group group = new Group(p2pInxParamCom, SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(12, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("p2pInxSection");

		GridData gd = new GridData();
		gd.widthHint = 20;

		Label labPGammaNum = new Label(group, SWT.NONE);
		labPGammaNum.setText("PGammaNum");
		labPGammaNum.setToolTipText(Messages.SingleParam_PGammaNum_TipText);
		spinnerPGammaNum = createSpinner(group, SWT.BORDER, 0, 0, 9, 1, 1, 0);
		spinnerPGammaNum
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PGammaNum);
		addModifyListenerForSpinner(spinnerPGammaNum, 0, 9);
		spinnerPGammaNum.setLayoutData(gd);

		Label labScrambleCtrl = new Label(group, SWT.NONE);
		labScrambleCtrl.setText("ScrambleCtrl");
		labScrambleCtrl
				.setToolTipText(Messages.SingleParam_ScrambleCtrl_TipText);
		spinnerScrambleCtrl = createSpinner(group, SWT.BORDER, 0, 0, 3, 1, 1, 0);
		spinnerScrambleCtrl
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleCtrl);
		addModifyListenerForSpinner(spinnerScrambleCtrl, 0, 3);
		spinnerScrambleCtrl.setLayoutData(gd);

		Label labScrambleRstCnt = new Label(group, SWT.NONE);
		labScrambleRstCnt.setText("ScrambleRstCnt");
		labScrambleRstCnt
				.setToolTipText(Messages.SingleParam_ScrambleRstCnt_TipText);
		spinnerScrambleRstCnt = createSpinner(group, SWT.BORDER, 0, 0, 4095, 1, 1, 0);
		spinnerScrambleRstCnt
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleRstCnt);
		addModifyListenerForSpinner(spinnerScrambleRstCnt, 0, 4095);
		spinnerScrambleRstCnt.setLayoutData(gd);

		
		Label labOutput24Port = new Label(group, SWT.NONE);
		labOutput24Port.setText("Output24Port");
		labOutput24Port
				.setToolTipText(Messages.SingleParam_Output24Port_TipText);
		btnOutput24Port = new Button(group, SWT.CHECK);
		btnOutput24Port
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bOutput24Port);
		// Output24Port starts cleared, and the clock-stage and RLC combos preselect the first
		// ordinals of their enums.
		btnOutput24Port.setSelection(false);

		Label labStageClk = new Label(group, SWT.NONE);
		labStageClk.setText("StageClk");
		labStageClk.setToolTipText(Messages.SingleParam_StageClk_TipText);
		comboStageClk = new Combo(group, SWT.READ_ONLY);
		comboStageClk.setItems(getP2pInxStageClk());
		comboStageClk
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enStageClk);
		comboStageClk.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_STAGE1_CLK_E.HI_DRV_PANEL_P2P_STAGE1_CLK_110.ordinal());
		fillHorizontal(comboStageClk);

		Label labRlcSel = new Label(group, SWT.NONE);
		labRlcSel.setText("RlcSel");
		labRlcSel.setToolTipText(Messages.SingleParam_RlcSel_TipText);
		comboRlcSel = new Combo(group, SWT.READ_ONLY);
		comboRlcSel.setItems(getRlcSel());
		comboRlcSel.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enRlcSel);
		comboRlcSel.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_RLC_SEL_E.HI_DRV_PANEL_P2P_RLC_SEL_ENCODE.ordinal());
		fillHorizontal(comboRlcSel);

		p2pInxSection.setClient(p2pInxParamCom);
		p2pInxSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}


    /**
     * init m5 p2p param.
     *
     * @param toolkit
     *            toolkit
     * @param form
     *            form
     * @param compositeRoot
     *            compositeRoot
     * @param index
     *            composite index
     */
    // CHECKSTYLE:OFF
    private void createM5P2pParam(FormToolkit toolkit, final ScrolledForm form,
            Composite compositeRoot, int index) {
        // CHECKSTYLE:ON
        p2pSection = toolkit.createSection(compositeRoot,
                ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        // P2P section for the M5 layout. It stays disabled and collapsed until
        // handleIntfTypeChange sees the P2P interface. Its P2pMode combo then decides which of the
        // two P2P sub-sections opens.
        p2pSection.setExpanded(true);
        p2pSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
                false));
        p2pSection.setText(Messages.SinglePanelComposite_P2pParam);
        p2pSection.setEnabled(false);
        p2pSection.setExpanded(false);

        Composite compositeToolRoot = toolkit.createComposite(p2pSection);
        AbstractBaseComposite.fillGridFill(compositeToolRoot);
        compositeToolRoot.setLayout(new GridLayout());

        widgetParam.addSinglePanelComposite(index, compositeToolRoot);

        Group groupM5VBones = new Group(compositeToolRoot, SWT.NONE);
        AbstractBaseComposite.fillGridFill(groupM5VBones);
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        groupM5VBones.setLayout(gridLayout);
        groupM5VBones.setData("p2pSection");

        Label P2pDataSwapLab = new Label(groupM5VBones, SWT.NONE);
        P2pDataSwapLab.setText("P2pDataSwap");
        P2pDataSwapLab.setToolTipText(Messages.SingleParam_P2pDataSwap_TipText);
        btnP2pDataSwap = new Button(groupM5VBones,
                SWT.CHECK);

        btnP2pDataSwap
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bP2pDataSwap);

        btnP2pDataSwap.setSelection(false);

        Label P2pSdlockDelayLab = new Label(groupM5VBones, SWT.NONE);
        P2pSdlockDelayLab.setText("P2pSdlockDelay");
        P2pSdlockDelayLab.setToolTipText(Messages.SingleParam_P2pSdlockDelay_TipText);
        // SdlockDelay has range 0..15 and starts at 0. checkAllValidValue repeats the same bounds.
        spinnerP2pSdlockDelay = createSpinner(groupM5VBones, SWT.BORDER, 0, 0,
                15, 1, 1, 0);

        spinnerP2pSdlockDelay
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32P2pSdlockDelay);
        addModifyListenerForSpinner(spinnerP2pSdlockDelay, 0, 15);

        Label P2pModeLab = new Label(groupM5VBones, SWT.NONE);
        P2pModeLab.setText("P2pMode");
        P2pModeLab.setToolTipText(Messages.SingleParam_P2pMode_TipText);
        comboP2pMode = new Combo(groupM5VBones,
                SWT.READ_ONLY);

        comboP2pMode.setItems(getP2pMode());
        comboP2pMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pMode);
        comboP2pMode
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_INX_8BIT
                        .ordinal());
        // Each mode change reopens the matching sub-section. The same handler also runs when the
        // interface switches to P2P, so the sub-sections always follow the current mode.
        comboP2pMode.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                handleComboP2pMode();
            }

            @Override
            public void widgetDefaultSelected(final SelectionEvent e) {

            }
        });
        AbstractBaseComposite.fillHorizontal(comboP2pMode);

        Label P2pPortModeLab = new Label(groupM5VBones, SWT.NONE);
        P2pPortModeLab.setText("P2pPortMode");
        P2pPortModeLab.setToolTipText(Messages.SingleParam_P2pPortMode_TipText);
        comboP2pPortMode = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboP2pPortMode.setItems(getP2pPortMode());
        comboP2pPortMode
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pPortMode);
        comboP2pPortMode
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_PORT_MODE_E.HI_DRV_PANEL_P2P_PORT_MODE_8_PORT
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboP2pPortMode);

        Label P2pPairModeLab = new Label(groupM5VBones, SWT.NONE);
        P2pPairModeLab.setText("P2pPairMode");
        P2pPairModeLab.setToolTipText(Messages.SingleParam_P2pPairMode_TipText);
        comboP2pPairMode = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboP2pPairMode.setItems(getP2pPairMode());
        comboP2pPairMode
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pPairMode);
        // Pair mode defaults to the two-pair ordinal, and spread frequency (below) defaults to the
        // 46.875 kHz ordinal.
        comboP2pPairMode
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_PAIR_MODE_E.HI_DRV_PANEL_P2P_PAIR_MODE_2_PAIR
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboP2pPairMode);

        Label P2pPolInvLab = new Label(groupM5VBones, SWT.NONE);
        P2pPolInvLab.setText("P2pPolInv");
        P2pPolInvLab.setToolTipText(Messages.SingleParam_P2pPolInv_TipText);
        btnP2pPolInv = new Button(groupM5VBones,
                SWT.CHECK);
        btnP2pPolInv.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bP2pPolInv);
        btnP2pPolInv.setSelection(false);

        Label P2pSpreadRatioLab = new Label(groupM5VBones, SWT.NONE);
        P2pSpreadRatioLab.setText("P2pSpreadRatio");
        P2pSpreadRatioLab.setToolTipText(Messages.SingleParam_P2pSpreadRatio_TipText);
        spinnerP2pSpreadRatio = createSpinner(groupM5VBones, SWT.BORDER, 0, 0,
                31, 1, 1, 0);
        spinnerP2pSpreadRatio
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32P2pSpreadRatio);
        addModifyListenerForSpinner(spinnerP2pSpreadRatio, 0, 31);

        Label P2pSpreadFreqLab = new Label(groupM5VBones, SWT.NONE);
        P2pSpreadFreqLab.setText("P2pSpreadFreq");
        P2pSpreadFreqLab.setToolTipText(Messages.SingleParam_P2pSpreadFreq_TipText);
        comboP2pSpreadFreq = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboP2pSpreadFreq.setItems(getP2pSpreadFreq());
        comboP2pSpreadFreq
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pSpreadFreq);
        comboP2pSpreadFreq
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboP2pSpreadFreq);

        p2pSection.setClient(compositeToolRoot);
        p2pSection.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(final ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    /**
     * init choice panel vboParam.
     *
     * @param toolkit
     *            toolkit
     * @param form
     *            form
     * @param compositeRoot
     *            compositeRoot
     * @param index
     *            compositeRoot index
     */
    // CHECKSTYLE:OFF
    private void createM5VBonesParam(FormToolkit toolkit, final ScrolledForm form,
            Composite compositeRoot, int index) {
        // CHECKSTYLE:ON
        vBonesSection = toolkit.createSection(compositeRoot,
                ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        // M5 VBO section. Unlike the generic one it starts enabled and expanded, because the M5
        // interface combo defaults to VBONE.
        vBonesSection.setExpanded(true);
        vBonesSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        vBonesSection.setText(Messages.SinglePanelComposite_VBonesParam);

        Composite compositeToolRoot = toolkit.createComposite(vBonesSection);
        AbstractBaseComposite.fillGridFill(compositeToolRoot);
        compositeToolRoot.setLayout(new GridLayout());

        widgetParam.addSinglePanelComposite(index, compositeToolRoot);

        Group groupM5VBones = new Group(compositeToolRoot, SWT.NONE);
        AbstractBaseComposite.fillGridFill(groupM5VBones);
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        groupM5VBones.setLayout(gridLayout);
        groupM5VBones.setData("vBonesParam");

        Label GroupSwapLab = new Label(groupM5VBones, SWT.NONE);
        GroupSwapLab.setText("GroupSwap");
        GroupSwapLab.setToolTipText(Messages.SingleParam_GroupSwap_M5_TipText);
        btnGroupSwap = new Button(groupM5VBones,
                SWT.CHECK);

        btnGroupSwap
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bGroupSwap.name());
        btnGroupSwap.setSelection(false);

        Label LeftInternalSwapLab = new Label(groupM5VBones, SWT.NONE);
        LeftInternalSwapLab.setText("LeftInternalSwap");
        LeftInternalSwapLab.setToolTipText(Messages.SingleParam_LeftInternalSwap_TipText);
        btnLeftInternalSwap = new Button(
                groupM5VBones, SWT.CHECK);

        btnLeftInternalSwap
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bLeftInternalSwap
                        .name());

        btnLeftInternalSwap.setSelection(false);

        Label vb1CurrentLab = new Label(groupM5VBones, SWT.NONE);
        vb1CurrentLab.setText("VboSwing");
        vb1CurrentLab.setToolTipText(Messages.SingleParam_Vb1Current_TipText);
        comboVb1Current = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboVb1Current.setItems(getVb1Current());
        comboVb1Current
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboSwing.name());
        // The M5 layout labels this "VboSwing" and keys it enVboSwing, but stores the combo in the
        // same comboVb1Current field as the generic section.
        comboVb1Current
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SWING_E.HI_DRV_PANEL_VBO_SWING_300MV
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboVb1Current);

        Label vb1SpreadFreqLab = new Label(groupM5VBones, SWT.NONE);
        vb1SpreadFreqLab.setText("VboSpreadFreq");
        vb1SpreadFreqLab.setToolTipText(Messages.SingleParam_Vb1SpreadFreq_TipText);
        comboVb1SpreadFreq = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboVb1SpreadFreq.setItems(getM5Vb1SpreadFreq());
        comboVb1SpreadFreq
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboSpreadFreq
                        .name());
        comboVb1SpreadFreq
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_SSFREQ_E.HI_DRV_PANEL_VBO_SSFREQ_46P875KHZ
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboVb1SpreadFreq);

        Label dataModeLab = new Label(groupM5VBones, SWT.NONE);
        dataModeLab.setText("DataMode");
        dataModeLab.setToolTipText(Messages.SingleParam_DataMode_TipText);
        comboDataMode = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboDataMode.setItems(getDateMode());
        comboDataMode
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enDataMode.name());
        comboDataMode
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_DATAMODE_E.HI_DRV_PANEL_VBO_DATAMODE_30BIT444
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboDataMode);

        Label bit0AtHighBitLab = new Label(groupM5VBones, SWT.NONE);
        bit0AtHighBitLab.setText("Bit0AtHighBit");
        bit0AtHighBitLab.setToolTipText(Messages.SingleParam_Bit0AtHighBit_TipText);
        btnBit0AtHighBit = new Button(
                groupM5VBones, SWT.CHECK);
        btnBit0AtHighBit
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bBit0AtHighBit
                        .name());
        btnBit0AtHighBit.setSelection(false);

        Label RightInternalSwapLab = new Label(groupM5VBones, SWT.NONE);
        RightInternalSwapLab.setText("RightInternalSwap");
        RightInternalSwapLab
                .setToolTipText(Messages.SingleParam_RightInternalSwap_TipText);
        btnRightInternalSwap = new Button(
                groupM5VBones, SWT.CHECK);

        btnRightInternalSwap
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bRightInternalSwap
                        .name());

        btnRightInternalSwap.setSelection(false);

        Label vb1EmphasisLab = new Label(groupM5VBones, SWT.NONE);
        vb1EmphasisLab.setText("VboEmphasis");
        vb1EmphasisLab.setToolTipText(Messages.SingleParam_Vb1Emphasis_TipText);
        comboVb1Emphasis = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboVb1Emphasis.setItems(getVb1Emphasis());
        comboVb1Emphasis
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_PRE_EMP_E.HI_DRV_PANEL_PRE_EMP_6DB
                        .ordinal());
        comboVb1Emphasis
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboEmphasis
                        .name());
        AbstractBaseComposite.fillHorizontal(comboVb1Emphasis);

        Label vb1ByteNumLab = new Label(groupM5VBones, SWT.NONE);
        vb1ByteNumLab.setText("VboByteNum");
        vb1ByteNumLab.setToolTipText(Messages.SingleParam_Vb1ByteNum_TipText);
        comboVb1ByteNum = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboVb1ByteNum.setItems(getVboByteNum());
        comboVb1ByteNum
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboByteNum.name());
        comboVb1ByteNum
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_VBO_BYTE_NUM_E.HI_DRV_PANEL_VBO_BYTE_NUM_4
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboVb1ByteNum);

        Label panelLaneTypeLab = new Label(groupM5VBones, SWT.NONE);
        panelLaneTypeLab.setText("PanelLaneType");
        panelLaneTypeLab
                .setToolTipText(Messages.SingleParam_PanelLaneType_TipText);
        comboPanelLaneType = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboPanelLaneType.setItems(getPanelLaneType());
        comboPanelLaneType
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enPanelLaneType
                        .name());
        // Lane type defaults to the 8LANE ordinal, which exists in both series' lane lists.
        comboPanelLaneType
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_LANETYPE_E.HI_DRV_PANEL_LANETYPE_8LANE
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboPanelLaneType);

        Label panelSpreadRatioLab = new Label(groupM5VBones, SWT.NONE);
        panelSpreadRatioLab.setText("Vb1SpreadRatio");
        panelSpreadRatioLab
                .setToolTipText(Messages.SingleParam_Vb1SpreadRatio_TipText);

        spinnerVb1SpreadRatio = createSpinner(groupM5VBones, SWT.BORDER, 0, 0,
                31, 1, 1, 0);
        spinnerVb1SpreadRatio
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32VboSpreadRatio
                        .name());
        addModifyListenerForSpinner(spinnerVb1SpreadRatio, 0, 31);

        Label DivisionTypeLab = new Label(groupM5VBones, SWT.NONE);
        DivisionTypeLab.setText("DivisionType");
        DivisionTypeLab
                .setToolTipText(Messages.SingleParam_PanelDivisionType_TipText);
        comboDivisionType = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboDivisionType.setItems(HI_UNF_PANEL
                .getEnumNames(getDivisionType()));
        comboDivisionType
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enDivisionType
                        .name());
        // Division type uses the shared getDivisionType list and the same TWO ordinal as the
        // generic VBO section.
        comboDivisionType
                .select(HI_UNF_PANEL.HI_UNF_PANEL_DIVISION_TYPE_E.HI_UNF_PANEL_DIVISION_TWO
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboDivisionType);
        pubParamComposite.changeControlListener(comboDivisionType);
        vBonesSection.setClient(compositeToolRoot);
        vBonesSection.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(final ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }


	/**
	 * M5 MLVDS section. It starts disabled and collapsed, and handleIntfTypeChange opens it only
	 * for the MINILVDS interface. Ten columns hold all six pairs on one row.
	 */
	private void createM5MLvdsParam(FormToolkit ft, ScrolledForm form, Composite mainComposite, int index) {
		mLvdsSection = ft.createSection(mainComposite, Section.TWISTIE | Section.EXPANDED);
		mLvdsSection.setExpanded(true);
		mLvdsSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		mLvdsSection.setText(Messages.SinglePanelComposite_MLvdsParam);
		mLvdsSection.setEnabled(false);
		mLvdsSection.setExpanded(false);

		Composite mLvdsParamCom = ft.createComposite(mLvdsSection);
		fillGridFill(mLvdsParamCom);
		GridLayout gridLayout = new GridLayout();
		mLvdsParamCom.setLayout(gridLayout);

		widgetParam.addSinglePanelComposite(index, mLvdsParamCom);

		Group group = new Group(mLvdsParamCom, SWT.NONE);
		fillGridFill(group);
		gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("mLvdsSection");

		Label labPortMode = new Label(group, SWT.NONE);
		labPortMode.setText("PortMode");
		labPortMode.setToolTipText(Messages.SingleParam_PortMode_TipText);

		comboPortMode = new Combo(group, SWT.READ_ONLY);
		comboPortMode.setItems(getPortMode());
		comboPortMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enPortMode.name());
		comboPortMode.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_PORT_MODE_E.HI_DRV_PANEL_MLVDS_PORT_MODE_4_PORT.ordinal());
		fillHorizontal(comboPortMode);

		Label labMlvdsEmphasis = new Label(group, SWT.NONE);
		labMlvdsEmphasis.setText("MlvdsEmphasis");
		labMlvdsEmphasis.setToolTipText(Messages.SingleParam_MlvdsEmphasis_TipText);

		comboMlvdsEmphasis = new Combo(group, SWT.READ_ONLY);
		comboMlvdsEmphasis.setItems(getMlvdsEmphasis());
		comboMlvdsEmphasis.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enMlvdsEmphasis);
		comboMlvdsEmphasis.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_PRE_EMP_E.HI_DRV_PANEL_PRE_EMP_0DB.ordinal());
		fillHorizontal(comboMlvdsEmphasis);

		Label labMLvdsSwing = new Label(group, SWT.NONE);
		labMLvdsSwing.setText("MLvdsSwing");
		labMLvdsSwing.setToolTipText(Messages.SingleParam_MLvdsSwing_TipText);

		comboMLvdsSwing = new Combo(group, SWT.READ_ONLY);
		comboMLvdsSwing.setItems(getMLvdsSwing());
		comboMLvdsSwing.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsSwing);
		comboMLvdsSwing.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SWING_E.HI_DRV_PANEL_MLVDS_SWING_200MV.ordinal());
		fillHorizontal(comboMLvdsSwing);

		Label labMLvdsComVoltage = new Label(group, SWT.NONE);
		labMLvdsComVoltage.setText("MLvdsComVoltage");
		labMLvdsComVoltage.setToolTipText(Messages.SingleParam_MLvdsComVoltage_TipText);

		comboMLvdsComVoltage = new Combo(group, SWT.READ_ONLY);
		comboMLvdsComVoltage.setItems(getMLvdsComVoltage());
		comboMLvdsComVoltage.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsComVoltage);
		comboMLvdsComVoltage.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_VOLTAGE_E.HI_DRV_PANEL_MLVDS_VOLTAGE_1P2V.ordinal());
		fillHorizontal(comboMLvdsComVoltage);

		Label labMLvdsSpreadFreq = new Label(group, SWT.NONE);
		labMLvdsSpreadFreq.setText("MLvdsSpreadFreq");
		labMLvdsSpreadFreq.setToolTipText(Messages.SingleParam_MLvdsSpreadFreq_TipText);

		comboMLvdsSpreadFreq = new Combo(group, SWT.READ_ONLY);
		comboMLvdsSpreadFreq.setItems(getMLvdsSpreadFreq());
		comboMLvdsSpreadFreq.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsSpreadFreq);
		comboMLvdsSpreadFreq.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_MLVDS_SSFREQ_E.HI_DRV_PANEL_MLVDS_SSFREQ_46P875KHZ.ordinal());
		fillHorizontal(comboMLvdsSpreadFreq);

		Label labMLvdsSpreadRatio = new Label(group, SWT.NONE);
		labMLvdsSpreadRatio.setText("MLvdsSpreadRatio");
		labMLvdsSpreadRatio.setToolTipText(Messages.SingleParam_MLvdsSpreadRatio_TipText);

		spinnerMLvdsSpreadRatio = createSpinner(group, SWT.BORDER, 0, 0, 31, 1, 1, 0);
		spinnerMLvdsSpreadRatio.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32MLvdsSpreadRatio);
		addModifyListenerForSpinner(spinnerMLvdsSpreadRatio, 0, 31);

		mLvdsSection.setClient(mLvdsParamCom);
		mLvdsSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}

	/**
	 * M5 sync section. It has no output check boxes, so five pairs fit on one row of 10 columns.
	 */
	private void createM5SyncParam(FormToolkit ft, ScrolledForm form, Composite mainComposite, int index) {
		Section syncSection = ft.createSection(mainComposite, Section.TWISTIE | Section.EXPANDED);
		syncSection.setExpanded(true);
		syncSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		syncSection.setText(Messages.SinglePanelComposite_SyncParam);

		Composite syncParamCom = ft.createComposite(syncSection);
		fillGridFill(syncParamCom);
		GridLayout gridLayout = new GridLayout();
		syncParamCom.setLayout(gridLayout);

		widgetParam.addSinglePanelComposite(index, syncParamCom);

		Group group = new Group(syncParamCom, SWT.NONE);
		fillGridFill(group);
		gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 20;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("m5syncParam");

		Label labHsyncWidth = new Label(group, SWT.NONE);
		labHsyncWidth.setText("HsyncWidth");
		labHsyncWidth.setToolTipText(Messages.SingleParam_HsyncWidth_TipText);

		spinnerHsyncWidth = createSpinner(group, SWT.BORDER, 0, 40, 1000, 1, 1, 0);
		spinnerHsyncWidth.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32HsyncWidth.name());
		addModifyListenerForSpinner(spinnerHsyncWidth, 0, 1000);

		Label labVsyncWidth = new Label(group, SWT.NONE);
		labVsyncWidth.setText("VsyncWidth");
		labVsyncWidth.setToolTipText(Messages.SingleParam_VsyncWidth_TipText);

		spinnerVsyncWidth = createSpinner(group, SWT.BORDER, 0, 10, 1000, 1, 1, 0);
		spinnerVsyncWidth.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32VsyncWidth.name());
		addModifyListenerForSpinner(spinnerVsyncWidth, 0, 1000);

		Label labHSyncNegative = new Label(group, SWT.NONE);
		labHSyncNegative.setText("HSyncNegative");
		labHSyncNegative.setToolTipText(Messages.SingleParam_HSyncNegative_TipText);

		btnHSyncNegative = new Button(group, SWT.CHECK);
		btnHSyncNegative.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bHSyncNegative.name());
		pubParamComposite.changeControlListener(btnHSyncNegative);

		Label labVSyncNegative = new Label(group, SWT.NONE);
		labVSyncNegative.setText("VSyncNegative");
		labVSyncNegative.setToolTipText(Messages.SingleParam_VSyncNegative_TipText);

		btnVSyncNegative = new Button(group, SWT.CHECK);
		btnVSyncNegative.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bVSyncNegative.name());
		pubParamComposite.changeControlListener(btnVSyncNegative);

		Label labDeNegative = new Label(group, SWT.NONE);
		labDeNegative.setText("DeNegative");
		labDeNegative.setToolTipText(Messages.SingleParam_DeNegative_TipText);

		btnDeNegative = new Button(group, SWT.CHECK);
		btnDeNegative.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bDeNegative.name());
		pubParamComposite.changeControlListener(btnDeNegative);

		syncSection.setClient(syncParamCom);
		syncSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}

	/**
	 * M5 timing section. The layout is the same as the generic one, but the defaults are larger:
	 * pixel clock 594000000, Htotal 4400, Vtotal 2250, 2700 and 2812 per rate, and front porches
	 * 200 and 30. The third-rate column starts disabled.
	 */
	private void createM5TimingParam(FormToolkit ft, ScrolledForm form, Composite mainComposite, int index) {
		Section timingSection = ft.createSection(mainComposite, Section.TWISTIE | Section.EXPANDED);
		timingSection.setExpanded(true);
		timingSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		timingSection.setText(Messages.SinglePanelComposite_TemporalParam);

		Composite timingParamCom = ft.createComposite(timingSection);
		fillGridFill(timingParamCom);
		GridLayout gridLayout = new GridLayout();
		timingParamCom.setLayout(gridLayout);

		widgetParam.addSinglePanelComposite(index, timingParamCom);

		Group group = new Group(timingParamCom, SWT.NONE);
		// Here the group fills only horizontally and has no 900-pixel minimum width, unlike the
		// generic timing group.
		fillHorizontal(group);
		gridLayout = new GridLayout(6, false);
		gridLayout.horizontalSpacing = 60;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("timingParam");

		GridData gd = new GridData();
		gd.widthHint = 63;

		// 60HzPixelClk
		Label lab60PixelClk = new Label(group, SWT.NONE);
		lab60PixelClk.setText("Timing60Hz->PixelClk(hz)");
		lab60PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);

		spinner60PixelClk = createSpinner(group, SWT.BORDER, 200000, 594000000, 1200000000, 1, 1, 0);
		spinner60PixelClk.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzPixelClk.name());
		addModifyListenerForSpinner(spinner60PixelClk, 200000, 1200000000);
		spinner60PixelClk.setLayoutData(gd);

		// 50HzPixelClk
		Label lab50PixelClk = new Label(group, SWT.NONE);
		lab50PixelClk.setText("Timing50Hz->PixelClk(hz)");
		lab50PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);

		spinner50PixelClk = createSpinner(group, SWT.BORDER, 200000, 594000000, 1200000000, 1, 1, 0);
		spinner50PixelClk.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzPixelClk.name());
		addModifyListenerForSpinner(spinner50PixelClk, 200000, 1200000000);
		spinner50PixelClk.setLayoutData(gd);

		// 48HzPixelClk
		Label lab48PixelClk = new Label(group, SWT.NONE);
		lab48PixelClk.setText("Timing48Hz->PixelClk(hz)");
		lab48PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);

		spinner48PixelClk = createSpinner(group, SWT.BORDER, 200000, 594000000, 1200000000, 1, 1, 0);
		spinner48PixelClk.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzPixelClk.name());
		addModifyListenerForSpinner(spinner48PixelClk, 200000, 1200000000);
		spinner48PixelClk.setEnabled(false);
		spinner48PixelClk.setLayoutData(gd);

		// 60HzHtotal
		Label lab60Htotal = new Label(group, SWT.NONE);
		lab60Htotal.setText("Timing60Hz->Htotal");
		lab60Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);

		spinner60Htotal = createSpinner(group, SWT.BORDER, 64, 4400, 10000, 1, 1, 0);
		spinner60Htotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzHtotal.name());
		addModifyListenerForSpinner(spinner60Htotal, 64, 10000);
		spinner60Htotal.setLayoutData(gd);

		// 50HzHtotal
		Label lab50Htotal = new Label(group, SWT.NONE);
		lab50Htotal.setText("Timing50Hz->Htotal");
		lab50Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);

		spinner50Htotal = createSpinner(group, SWT.BORDER, 64, 4400, 10000, 1, 1, 0);
		spinner50Htotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzHtotal.name());
		addModifyListenerForSpinner(spinner50Htotal, 64, 10000);
		spinner50Htotal.setLayoutData(gd);

		// 48HzHtotal
		Label lab48Htotal = new Label(group, SWT.NONE);
		lab48Htotal.setText("Timing48Hz->Htotal");
		lab48Htotal.setToolTipText(Messages.SingleParam_TimingHtotal_TipText);

		spinner48Htotal = createSpinner(group, SWT.BORDER, 64, 4400, 10000, 1, 1, 0);
		spinner48Htotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzHtotal.name());
		addModifyListenerForSpinner(spinner48Htotal, 64, 10000);
		spinner48Htotal.setEnabled(false);
		spinner48Htotal.setLayoutData(gd);

		// 60HzVtotal
		Label lab60Vtotal = new Label(group, SWT.NONE);
		lab60Vtotal.setText("Timing60Hz->Vtotal");
		lab60Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);

		spinner60Vtotal = createSpinner(group, SWT.BORDER, 64, 2250, 10000, 1, 1, 0);
		spinner60Vtotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzVtotal.name());
		addModifyListenerForSpinner(spinner60Vtotal, 64, 10000);
		spinner60Vtotal.setLayoutData(gd);

		// 50HzVtotal
		Label lab50Vtotal = new Label(group, SWT.NONE);
		lab50Vtotal.setText("Timing50Hz->Vtotal");
		lab50Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);

		spinner50Vtotal = createSpinner(group, SWT.BORDER, 64, 2700, 10000, 1, 1, 0);
		spinner50Vtotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzVtotal.name());
		addModifyListenerForSpinner(spinner50Vtotal, 64, 10000);
		spinner50Vtotal.setLayoutData(gd);

		// 48HzVtotal
		Label lab48Vtotal = new Label(group, SWT.NONE);
		lab48Vtotal.setText("Timing48Hz->Vtotal");
		lab48Vtotal.setToolTipText(Messages.SingleParam_TimingVtotal_TipText);

		spinner48Vtotal = createSpinner(group, SWT.BORDER, 64, 2812, 10000, 1, 1, 0);
		spinner48Vtotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzVtotal.name());
		addModifyListenerForSpinner(spinner48Vtotal, 64, 10000);
		spinner48Vtotal.setEnabled(false);
		spinner48Vtotal.setLayoutData(gd);

		// 60HzHsyncFP
		Label lab60HzHsyncFP = new Label(group, SWT.NONE);
		lab60HzHsyncFP.setText("Timing60Hz->HsyncFP");
		lab60HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);

		spinner60HsyncFP = createSpinner(group, SWT.BORDER, 0, 200, 1000, 1, 1, 0);
		spinner60HsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing60HzHsyncFP.name());
		addModifyListenerForSpinner(spinner60HsyncFP, 0, 1000);
		spinner60HsyncFP.setLayoutData(gd);

		// 50HzHsyncFP
		Label lab50HzHsyncFP = new Label(group, SWT.NONE);
		lab50HzHsyncFP.setText("Timing50Hz->HsyncFP");
		lab50HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);

		spinner50HsyncFP = createSpinner(group, SWT.BORDER, 0, 200, 1000, 1, 1, 0);
		spinner50HsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing50HzHsyncFP.name());
		addModifyListenerForSpinner(spinner50HsyncFP, 0, 1000);
		spinner50HsyncFP.setLayoutData(gd);

		// 48HzHsyncFP
		Label lab48HzHsyncFP = new Label(group, SWT.NONE);
		lab48HzHsyncFP.setText("Timing48Hz->HsyncFP");
		lab48HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);

		spinner48HsyncFP = createSpinner(group, SWT.BORDER, 0, 200, 1000, 1, 1, 0);
		spinner48HsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing48HzHsyncFP.name());
		addModifyListenerForSpinner(spinner48HsyncFP, 0, 1000);
		spinner48HsyncFP.setEnabled(false);
		spinner48HsyncFP.setLayoutData(gd);

		// 60HzVsyncFP
		Label lab60HzVsyncFP = new Label(group, SWT.NONE);
		lab60HzVsyncFP.setText("Timing60Hz->VsyncFP");
		lab60HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);

		spinner60VsyncFP = createSpinner(group, SWT.BORDER, 0, 30, 1000, 1, 1, 0);
		spinner60VsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing60HzVsyncFP.name());
		addModifyListenerForSpinner(spinner60VsyncFP, 0, 1000);
		spinner60VsyncFP.setLayoutData(gd);

		// 50HzVsyncFP
		Label lab50HzVsyncFP = new Label(group, SWT.NONE);
		lab50HzVsyncFP.setText("Timing50Hz->VsyncFP");
		lab50HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);

		spinner50VsyncFP = createSpinner(group, SWT.BORDER, 0, 30, 1000, 1, 1, 0);
		spinner50VsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing50HzVsyncFP.name());
		addModifyListenerForSpinner(spinner50VsyncFP, 0, 1000);
		spinner50VsyncFP.setLayoutData(gd);

		// 48HzVsyncFP
		Label lab48HzVsyncFP = new Label(group, SWT.NONE);
		lab48HzVsyncFP.setText("Timing48Hz->VsyncFP");
		lab48HzVsyncFP.setToolTipText(Messages.SingleParam_VsyncFP_TipText);

		spinner48VsyncFP = createSpinner(group, SWT.BORDER, 0, 30, 1000, 1, 1, 0);
		spinner48VsyncFP.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing48HzVsyncFP.name());
		addModifyListenerForSpinner(spinner48VsyncFP, 0, 1000);
		spinner48VsyncFP.setEnabled(false);
		spinner48VsyncFP.setLayoutData(gd);

		timingSection.setClient(timingParamCom);
		timingSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}


    /**
     * M5 power-sequence section. It is the same as the generic one except that the backlight-on
     * default is 1300 ms and the controls use M5DataParam keys.
     */
    private void createM5PowerTimingParam(FormToolkit ft, final ScrolledForm form, Composite client, int pageNo) {
        Section sectionPTP = ft.createSection(client, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
        sectionPTP.setExpanded(true);
        sectionPTP.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
        sectionPTP.setText(Messages.SinglePanelComposite_ElectricTimingParam);

        Composite powerTimingParamCom = ft.createComposite(sectionPTP);
        fillGridFill(powerTimingParamCom);
        powerTimingParamCom.setLayout(new GridLayout());

        widgetParam.addSinglePanelComposite(pageNo, powerTimingParamCom);

        /* 创建电器时序参数 Group */
        Group group = new Group(powerTimingParamCom, SWT.NONE);
        fillGridFill(group);
        GridLayout groupGD = new GridLayout(8, false);
        groupGD.horizontalSpacing = 15;
        groupGD.marginHeight = 0;
        groupGD.marginWidth = 0;
        group.setLayout(groupGD);
        group.setData("powerTimingParam");

        /* 上电LVDS 延时 */
        Label labIntfSignalOnDelay = new Label(group, SWT.NONE);
        labIntfSignalOnDelay.setText("IntfSignalOnDelay(ms)");
        labIntfSignalOnDelay.setToolTipText(Messages.SingleParam_LvdsOnDelay_M5_TipText);

        // 上电LVDS延时默认值为20
        spinnerIntfSignalOnDelay = createSpinner(group, SWT.BORDER, 0, 20, 10000, 1, 1, 0);
        spinnerIntfSignalOnDelay.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32IntfSignalOnDelay.name());

        addModifyListenerForSpinner(spinnerIntfSignalOnDelay, 0, 10000); // 数值最小为0，最大为10秒

        /* 上电背光延时 */
        Label labBLOnDelay = new Label(group, SWT.NONE);
        labBLOnDelay.setText("BLOnDelay(ms)");
        labBLOnDelay.setToolTipText(Messages.SingleParam_BLOnDelay_M5_TipText);

        // 上电背光延时默认值为1300
        spinnerBLOnDelay = createSpinner(group, SWT.BORDER, 0, 1300, 10000, 1, 1, 0);
        spinnerBLOnDelay.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32BLOnDelay.name());

        addModifyListenerForSpinner(spinnerBLOnDelay, 0, 10000); // 数值最小为0，最大为10秒

        /* 下电背光延时 */
        Label labBLOffDelay = new Label(group, SWT.NONE);
        labBLOffDelay.setText("BLOffDelay(ms)");
        labBLOffDelay.setToolTipText(Messages.SingleParam_BLOffDelay_M5_TipText);

        spinnerBLOffDelay = createSpinner(group, SWT.BORDER, 0, 120, 10000, 1, 1, 0);
        spinnerBLOffDelay.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32BLOffDelay.name());

        addModifyListenerForSpinner(spinnerBLOffDelay, 0, 10000); // 数值最小为0，最大为10秒

        /* 下电LVDS延时 */
        Label labIntfSignalOffDelay = new Label(group, SWT.NONE);
        labIntfSignalOffDelay.setText("IntfSignalOffDelay(ms)");
        labIntfSignalOffDelay.setToolTipText(Messages.SingleParam_LvdsOffDelay_M5_TipText);

        spinnerIntfSignalOffDelay = createSpinner(group, SWT.BORDER, 0, 20, 10000, 1, 1, 0);
        spinnerIntfSignalOffDelay.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32IntfSignalOffDelay.name());

        addModifyListenerForSpinner(spinnerIntfSignalOffDelay, 0, 10000); // 数值最小为0，最大为10秒

        sectionPTP.setClient(powerTimingParamCom);
        sectionPTP.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    /**
     * M5 local-dimming section. The horizontal count has range 0..48 (default 20) and the vertical
     * count 0..32 (default 16). Both are disabled until the support check box is selected.
     */
    private void createM5LocalDimmingParam(FormToolkit ft, final ScrolledForm form, Composite client, int pageNo) {
        Section sectionLDM = ft.createSection(client, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
        sectionLDM.setExpanded(true);
        sectionLDM.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
        sectionLDM.setText(Messages.SinglePanelComposite_LocalDimmingParam);

        Composite localDimmingParamCom = ft.createComposite(sectionLDM);
        fillGridFill(localDimmingParamCom);
        localDimmingParamCom.setLayout(new GridLayout());

        widgetParam.addSinglePanelComposite(pageNo, localDimmingParamCom);

        /* 创建局部调光参数Group */
        Group group = new Group(localDimmingParamCom, SWT.NONE);
        fillGridFill(group);
        GridLayout groupGD = new GridLayout(6, false);
        groupGD.horizontalSpacing = 15;
        groupGD.marginHeight = 0;
        groupGD.marginWidth = 0;
        group.setLayout(groupGD);
        group.setData("localDimmingParam");

        /* 是否支持局部调光checkbox */
        Label labBLocalDimmingSupport = new Label(group, SWT.NONE);
        labBLocalDimmingSupport.setText("LocalDimmingSupport");
        labBLocalDimmingSupport.setToolTipText(Messages.SingleParam_BLocalDimmingSupport_TipText);

        btnBLocalDimmingSupport = new Button(group, SWT.CHECK);
        btnBLocalDimmingSupport.setSelection(false);
        btnBLocalDimmingSupport.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bLocalDimmingSupport.name());

        btnBLocalDimmingSupport.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (btnBLocalDimmingSupport.getSelection()) {
                    spinnerHorAreaNum.setEnabled(true);
                    spinnerVerAreaNum.setEnabled(true);
                } else {
                    spinnerHorAreaNum.setEnabled(false);
                    spinnerVerAreaNum.setEnabled(false);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        /* 横向分区数 */
        Label labHorAreaNum = new Label(group, SWT.NONE);
        labHorAreaNum.setText("HorAreaNum");
        labHorAreaNum.setToolTipText(Messages.SingleParam_HorAreaNum_TipText);

        spinnerHorAreaNum = createSpinner(group, SWT.BORDER, 0, 20, 48, 1, 1, 0);
        spinnerHorAreaNum.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u8HorAreaNum.name());
        spinnerHorAreaNum.setEnabled(false);
        // A two-character limit still fits the maximum of 48. Both spinners use the same 32-pixel
        // layout data.
        spinnerHorAreaNum.setTextLimit(2);

        addModifyListenerForSpinner(spinnerHorAreaNum, 0, 48);
        GridData spinnerHorAreaNumGD = new GridData();
        spinnerHorAreaNumGD.widthHint = 32;
        spinnerHorAreaNum.setLayoutData(spinnerHorAreaNumGD);

        /* 纵向分区数 */
        Label labVerAreaNum = new Label(group, SWT.NONE);
        labVerAreaNum.setText("VerAreaNum");
        labVerAreaNum.setToolTipText(Messages.SingleParam_VerAreaNum_TipText);

        // 纵向分区数默认值为16
        spinnerVerAreaNum = createSpinner(group, SWT.BORDER, 0, 16, 32, 1, 1, 0);
        spinnerVerAreaNum.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u8VerAreaNum.name());
        spinnerVerAreaNum.setTextLimit(2);
        spinnerVerAreaNum.setEnabled(false);
        spinnerVerAreaNum.setLayoutData(spinnerHorAreaNumGD);

        addModifyListenerForSpinner(spinnerVerAreaNum, 0, 32);

        sectionLDM.setClient(localDimmingParamCom);
        sectionLDM.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    /**
     * Advanced section. It stacks the I2C, GPIO, matrix and checksum groups in one column, in that
     * order. checkSumGroup must exist before any matrix-support click, because that listener
     * rebuilds the checksum arrays as well.
     */
    private void createAnvanceInfoParam(FormToolkit ft, final ScrolledForm form, Composite client, int pageNo) {
        Section sectionAnvanceP = ft.createSection(client, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
        sectionAnvanceP.setExpanded(true);
        sectionAnvanceP.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
        sectionAnvanceP.setText(Messages.SinglePanelComposite_AdvanceInfoParam);

        Composite anvanceParamCom = ft.createComposite(sectionAnvanceP);
        fillGridFill(anvanceParamCom);

        widgetParam.addSinglePanelComposite(pageNo, anvanceParamCom);

        GridLayout anvanceParamComGD = new GridLayout(1, false);
        anvanceParamComGD.horizontalSpacing = 15;
        anvanceParamComGD.marginHeight = 0;
        anvanceParamComGD.marginWidth = 0;
        anvanceParamCom.setLayout(anvanceParamComGD);
        anvanceParamCom.setData("AnvanceGroup");

        /* i2c */
        createAdvanceForI2c(form, anvanceParamCom);

        /* gpio */
        createAdvanceForGpio(form, anvanceParamCom);

        /* localdiming and protocol */
        createAdvanceForLocalDiming(form, anvanceParamCom);

        /* checksum and prot length */
        createAdvanceForCheckSumAndProt(form, anvanceParamCom);

        sectionAnvanceP.setClient(anvanceParamCom);
        sectionAnvanceP.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    /**
     * Checksum and protocol-length group in 8 columns (four pairs). Every control starts disabled
     * and is enabled only through the matrix support check box. Below them, head and tail
     * containers each span all 8 columns so their cells get rows of their own.
     */
    private Group createAdvanceForCheckSumAndProt(final ScrolledForm form, Composite checksumAndProtCom) {
        /* checksum and prot length group */
        checkSumGroup = new Group(checksumAndProtCom, SWT.NONE);
        GridData groupGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
        groupGD.horizontalIndent = 5;
        groupGD.verticalIndent = 5;
        checkSumGroup.setLayoutData(groupGD);
        GridLayout localDimingGroupGD = new GridLayout(8, false);
        localDimingGroupGD.horizontalSpacing = 15;
        localDimingGroupGD.marginHeight = 0;
        localDimingGroupGD.marginWidth = 0;
        checkSumGroup.setLayout(localDimingGroupGD);
        checkSumGroup.setData("AnvanceParamCheckGroup");

        /* checksum in head checkbox */
        Label labCheckSumInHead = new Label(checkSumGroup, SWT.NONE);
        labCheckSumInHead.setText("CheckSumInHead");
        labCheckSumInHead.setToolTipText(Messages.SingleParam_ChecksumInHead_TipText);

        btnCheckSumInHead = new Button(checkSumGroup, SWT.CHECK);
        btnCheckSumInHead.setSelection(false);
        btnCheckSumInHead.setData(DataParam.DATA_PARAM_ATTRNAME.checkSumInHead.name());
        btnCheckSumInHead.setEnabled(false);
        pubParamComposite.changeControlListener(btnCheckSumInHead);

        /* checksum pos spinner */
        Label labCheckSumPos = new Label(checkSumGroup, SWT.NONE);
        labCheckSumPos.setText("CheckSumPos");
        labCheckSumPos.setToolTipText(Messages.SingleParam_ChecksumPos_TipText);

        GridData textGD = new GridData();
        textGD.widthHint = 60;

        spinnerCheckSumPos = createSpinner(checkSumGroup, SWT.BORDER, 0, 0, 8, 1, 1, 0);
        spinnerCheckSumPos.setData(DataParam.DATA_PARAM_ATTRNAME.checkSumPos.name());
        spinnerCheckSumPos.setEnabled(false);
        fillDefaultSpinner(spinnerCheckSumPos);
        addModifyListenerForSpinner(spinnerCheckSumPos, 0, 8);
        pubParamComposite.changeControlListener(spinnerCheckSumPos);

        /* number of bytes of the prot head */
        Label labProtHeadLength = new Label(checkSumGroup, SWT.NONE);
        labProtHeadLength.setText("ProtHeadLength");
        labProtHeadLength.setToolTipText(Messages.SingleParam_ProtHeadLength_TipText);

        comboProtHeadLength = new Combo(checkSumGroup, SWT.READ_ONLY);
        // Lengths run "0".."7" (getComboStringArray(8, 0)), with 0 preselected so no head or tail
        // cells show at first.
        comboProtHeadLength.setItems(getComboStringArray(8, 0));
        comboProtHeadLength.setData(DataParam.DATA_PARAM_ATTRNAME.protHeadLength.name());
        comboProtHeadLength.select(0);
        comboProtHeadLength.setEnabled(false);
        GridData comboGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
        comboGD.widthHint = 55;
        comboProtHeadLength.setLayoutData(comboGD);
        // Before rebuilding, the values typed into the existing head and tail cells are saved into
        // the DataParam. A cell that disappears and later returns keeps its last value.
        comboProtHeadLength.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int[] protHeadDataArray = saveProtHeadDataArray(checksumArrayHeadComposite);
                int[] protTailDataArray = saveProtTailDataArray(checksumArrayTailComposite);
                updateCheckSumArray(form, checkSumGroup, protHeadDataArray, protTailDataArray);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });
        pubParamComposite.changeControlListener(comboProtHeadLength);

        /* number of bytes of the prot tail */
        Label labProtTailLen = new Label(checkSumGroup, SWT.NONE);
        labProtTailLen.setText("ProtTailLength");
        labProtTailLen.setToolTipText(Messages.SingleParam_ProtTailLength_TipText);

        comboProtTailLength = new Combo(checkSumGroup, SWT.READ_ONLY);
        comboProtTailLength.setItems(getComboStringArray(8, 0));
        comboProtTailLength.setData(DataParam.DATA_PARAM_ATTRNAME.protTailLength.name());
        comboProtTailLength.select(0);
        comboProtTailLength.setEnabled(false);
        comboProtTailLength.setLayoutData(comboGD);
        comboProtTailLength.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int[] protHeadDataArray = saveProtHeadDataArray(checksumArrayHeadComposite);
                int[] protTailDataArray = saveProtTailDataArray(checksumArrayTailComposite);
                updateCheckSumArray(form, checkSumGroup, protHeadDataArray, protTailDataArray);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });
        pubParamComposite.changeControlListener(comboProtTailLength);

        /* composite for holding the head array */
        checksumArrayHeadComposite = new Composite(checkSumGroup, SWT.NONE);
        GridLayout localDimingArrayGL = new GridLayout(1, false);
        checksumArrayHeadComposite.setLayout(localDimingArrayGL);
        GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
        comGD.horizontalSpan = 8;
        checksumArrayHeadComposite.setLayoutData(comGD);
        checksumArrayHeadComposite.setData("protHeadArray");

        /* composite for holding the tail array */
        checksumArrayTailComposite = new Composite(checkSumGroup, SWT.NONE);
        GridLayout localDimingArrayTailGL = new GridLayout(1, false);
        checksumArrayTailComposite.setLayout(localDimingArrayTailGL);
        checksumArrayTailComposite.setLayoutData(comGD);
        checksumArrayTailComposite.setData("protTailArray");

        return checkSumGroup;
    }

    /**
     * Matrix and protocol group. The support check box gates the matrix count and every checksum
     * control, and each toggle rebuilds both the matrix grid and the checksum arrays so they
     * appear or vanish together.
     */
    private Group createAdvanceForLocalDiming(final ScrolledForm form, Composite localDimingCom) {
        // 1.local diming and protocol group
        localDimingGroup = new Group(localDimingCom, SWT.NONE);
        localDimingGroup.setText(Messages.SingleParam_localDiming_GroupName);
        GridData localDimingGroupGD = new GridData(GridData.FILL_HORIZONTAL);
        localDimingGroupGD.horizontalIndent = 5;
        localDimingGroupGD.verticalIndent = 5;
        localDimingGroup.setLayoutData(localDimingGroupGD);
        GridLayout localDimingGroupGL = new GridLayout(4, false);
        localDimingGroupGL.horizontalSpacing = 20;
        localDimingGroupGL.marginHeight = 0;
        localDimingGroupGL.marginWidth = 0;
        localDimingGroup.setLayout(localDimingGroupGL);
        localDimingGroup.setData("AnvanceParamlocalDimingGroup");

        /* localdiming support checkbox */
        Label labLocalDimingSupport = new Label(localDimingGroup, SWT.NONE);
        labLocalDimingSupport.setText("LocalDimingSupport");
        labLocalDimingSupport.setToolTipText(Messages.SingleParam_LocalDiming_TipText);

        btnLocalDimingSupport = new Button(localDimingGroup, SWT.CHECK);
        btnLocalDimingSupport.setSelection(false);
        btnLocalDimingSupport.setData(DataParam.DATA_PARAM_ATTRNAME.localdimingSupport.name());

        btnLocalDimingSupport.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (btnLocalDimingSupport.getSelection()) {
                    comboMatrixNum.setEnabled(true);
                    btnCheckSumInHead.setEnabled(true);
                    spinnerCheckSumPos.setEnabled(true);
                    comboProtHeadLength.setEnabled(true);
                    comboProtTailLength.setEnabled(true);
                } else {
                    comboMatrixNum.setEnabled(false);
                    btnCheckSumInHead.setEnabled(false);
                    spinnerCheckSumPos.setEnabled(false);
                    comboProtHeadLength.setEnabled(false);
                    comboProtTailLength.setEnabled(false);
                }

                // 使能状态改变后，计算并更新数组大小
                int[][] ldmActNumArray = saveLocalDimingDataArray(localDimingArrayComposite, true);
                updateLocalDimingArray(form, localDimingGroup, ldmActNumArray);

                int[] protHeadDataArray = saveProtHeadDataArray(checksumArrayHeadComposite);
                int[] protTailDataArray = saveProtTailDataArray(checksumArrayTailComposite);
                updateCheckSumArray(form, checkSumGroup, protHeadDataArray, protTailDataArray);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });
        pubParamComposite.changeControlListener(btnLocalDimingSupport);

        /* matrix num */
        Label labMatrixNum = new Label(localDimingGroup, SWT.NONE);
        labMatrixNum.setText("MatrixNum");
        labMatrixNum.setToolTipText(Messages.SingleParam_LDMMatrix_TipText);
        comboMatrixNum = new Combo(localDimingGroup, SWT.READ_ONLY);
        // Items are "1".."6". Index 1 (two matrices) is preselected on one series, and index 0
        // (one matrix) on the others.
        comboMatrixNum.setItems(getComboStringArray(6, 1));
        comboMatrixNum.setData(DataParam.DATA_PARAM_ATTRNAME.matrixNum.name());
        int defaultValue = 0;
        if(PanelView.isHi3751V550Series())
            defaultValue = 1;
        else if(PanelView.isHi3751V620Series())
            defaultValue = 0;
        comboMatrixNum.select(defaultValue);
        comboMatrixNum.setEnabled(false);
        GridData comboGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
        comboGD.widthHint = 55;
        comboMatrixNum.setLayoutData(comboGD);
        comboMatrixNum.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int[][] ldmActNumArray = saveLocalDimingDataArray(localDimingArrayComposite, false);
                updateLocalDimingArray(form, localDimingGroup, ldmActNumArray);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });
        pubParamComposite.changeControlListener(comboMatrixNum);

        /* composite for holding the local Diming array */
        localDimingArrayComposite = new Composite(localDimingGroup, SWT.NONE);
        GridLayout localDimingArrayGL = new GridLayout(1, false);
        localDimingArrayComposite.setLayout(localDimingArrayGL);
        GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
        comGD.horizontalSpan = 4;
        localDimingArrayComposite.setLayoutData(comGD);
        localDimingArrayComposite.setData("localDimingArray");

        return localDimingGroup;
    }


	/**
	 * I2C group. Five pairs fill the 10 columns, and the command grid below spans all 10 so it
	 * starts a new row. The check box gates the count, length and delay controls and the grid
	 * itself.
	 */
	private Group createAdvanceForI2c(final ScrolledForm form, Composite anvanceParamCom) {
		/* send i2c group UI */
		i2cGroup = new Group(anvanceParamCom, SWT.NONE);
		fillGridFill(i2cGroup);
		GridData layoutData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		layoutData.horizontalIndent = 5;
		layoutData.verticalIndent = 5;
		i2cGroup.setLayoutData(layoutData);
		GridLayout i2cGroupGL = new GridLayout(10, false);
		i2cGroupGL.horizontalSpacing = 15;
		i2cGroupGL.marginHeight = 0;
		i2cGroupGL.marginWidth = 0;
		i2cGroup.setLayout(i2cGroupGL);
		i2cGroup.setData("AnvanceParamI2cGroup");
		i2cGroup.setText(Messages.SingleParam_SendI2c_GroupName);

		Label labSendI2c = new Label(i2cGroup, SWT.NONE);
		labSendI2c.setText("SendI2c");
		labSendI2c.setToolTipText(Messages.SingleParam_SendI2c_TipText);
		btnSendI2c = new Button(i2cGroup, SWT.CHECK);
		btnSendI2c.setSelection(false);
		btnSendI2c.setData(DataParam.DATA_PARAM_ATTRNAME.sendI2c.name());
		btnSendI2c.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnSendI2c.getSelection()) {
					comboI2cCmdNum.setEnabled(true);
					comboI2cCmdLen.setEnabled(true);
					spinnerTconToI2cDelay.setEnabled(true);
					spinnerI2cItervalDelay.setEnabled(true);
				} else {
					comboI2cCmdNum.setEnabled(false);
					comboI2cCmdLen.setEnabled(false);
					spinnerTconToI2cDelay.setEnabled(false);
					spinnerI2cItervalDelay.setEnabled(false);
				}
				// update i2c array
				int[] i2cDataArray = saveI2cDataArray(i2cArrayComposite);
				updateI2cArray(form, i2cGroup, i2cDataArray);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		pubParamComposite.changeControlListener(btnSendI2c);

		Label labI2cCmdNum = new Label(i2cGroup, SWT.NONE);
		labI2cCmdNum.setText("I2cCmdNum");
		labI2cCmdNum.setToolTipText(Messages.SingleParam_I2cCmdNum_TipText);
		comboI2cCmdNum = new Combo(i2cGroup, SWT.READ_ONLY);
		// Command count lists "0".."9" with 0 preselected, and command length lists "1".."12" with
		// index 7 ("8") preselected.
		comboI2cCmdNum.setItems(getComboStringArray(10, 0));
		comboI2cCmdNum.select(0);
		comboI2cCmdNum.setData(DataParam.DATA_PARAM_ATTRNAME.i2cCmdNum.name());
		comboI2cCmdNum.setEnabled(false);
		GridData comboGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		comboGD.widthHint = 55;
		comboI2cCmdNum.setLayoutData(comboGD);
		comboI2cCmdNum.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				int[] i2cDataArray = saveI2cDataArray(i2cArrayComposite);
				updateI2cArray(form, i2cGroup, i2cDataArray);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		pubParamComposite.changeControlListener(comboI2cCmdNum);

		Label labI2cCmdLen = new Label(i2cGroup, SWT.NONE);
		labI2cCmdLen.setText("I2cCmdLen");
		labI2cCmdLen.setToolTipText(Messages.SingleParam_I2cCmdLen_TipText);
		comboI2cCmdLen = new Combo(i2cGroup, SWT.READ_ONLY);
		comboI2cCmdLen.setItems(getComboStringArray(12, 1));
		comboI2cCmdLen.select(7);
		comboI2cCmdLen.setData(DataParam.DATA_PARAM_ATTRNAME.i2cCmdLen.name());
		comboI2cCmdLen.setEnabled(false);
		comboI2cCmdLen.setLayoutData(comboGD);
		comboI2cCmdLen.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				int[] i2cDataArray = saveI2cDataArray(i2cArrayComposite);
				updateI2cArray(form, i2cGroup, i2cDataArray);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		pubParamComposite.changeControlListener(comboI2cCmdLen);

		Label labI2cDelay = new Label(i2cGroup, SWT.NONE);
		labI2cDelay.setText("TconToI2cDelay(ms)");
		labI2cDelay.setToolTipText(Messages.SingleParam_TconToI2cDelay_TipText);
		spinnerTconToI2cDelay = createSpinner(i2cGroup, SWT.BORDER, 0, 1200, 3000, 1, 1, 0);
		spinnerTconToI2cDelay.setData(DataParam.DATA_PARAM_ATTRNAME.tconToi2cDelay.name());
		spinnerTconToI2cDelay.setEnabled(false);
		fillDefaultSpinner(spinnerTconToI2cDelay);
		addModifyListenerForSpinner(spinnerTconToI2cDelay, 0, 3000);
		pubParamComposite.changeControlListener(spinnerTconToI2cDelay);

		Label labI2cItervalDelay = new Label(i2cGroup, SWT.NONE);
		labI2cItervalDelay.setText("I2cItervalDelay(ms)");
		labI2cItervalDelay.setToolTipText(Messages.SingleParam_I2cItervalDelay_TipText);
		spinnerI2cItervalDelay = createSpinner(i2cGroup, SWT.BORDER, 0, 10, 100, 1, 1, 0);
		spinnerI2cItervalDelay.setData(DataParam.DATA_PARAM_ATTRNAME.i2cItervalDelay.name());
		spinnerI2cItervalDelay.setEnabled(false);
		fillDefaultSpinner(spinnerI2cItervalDelay);
		addModifyListenerForSpinner(spinnerI2cItervalDelay, 0, 100);
		pubParamComposite.changeControlListener(spinnerI2cItervalDelay);

		// composite control of i2c data array
		i2cArrayComposite = new Composite(i2cGroup, SWT.NONE);
		i2cArrayComposite.setLayout(new GridLayout(1, false));
		GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		comGD.horizontalSpan = 10;
		i2cArrayComposite.setLayoutData(comGD);
		i2cArrayComposite.setData("i2cArray");

		return i2cGroup;
	}

	/**
	 * GPIO group in 4 columns: the switch, then the count combo, then the row grid spanning all
	 * four. The count lists "1".."8" and starts at "1".
	 */
	private Group createAdvanceForGpio(final ScrolledForm form, Composite anvanceParamCom) {
		/* pull gpio control group UI */
		gpioGroup = new Group(anvanceParamCom, SWT.NONE);
		GridData layoutData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		layoutData.horizontalIndent = 5;
		layoutData.verticalIndent = 5;
		gpioGroup.setLayoutData(layoutData);
		GridLayout gpioGroupGL = new GridLayout(4, false);
		gpioGroupGL.horizontalSpacing = 15;
		gpioGroupGL.marginHeight = 0;
		gpioGroupGL.marginWidth = 0;
		gpioGroup.setLayout(gpioGroupGL);
		gpioGroup.setData("AnvanceParamGpioGroup");
		gpioGroup.setText(Messages.SingleParam_PullGpio_GroupName);

		Label labPullGpio = new Label(gpioGroup, SWT.NONE);
		labPullGpio.setText("PullGpio");
		labPullGpio.setToolTipText(Messages.SingleParam_PullGpio_TipText);
		btnPullGpio = new Button(gpioGroup, SWT.CHECK);
		btnPullGpio.setSelection(false);
		btnPullGpio.setData(DataParam.DATA_PARAM_ATTRNAME.pullGpio.name());
		btnPullGpio.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (btnPullGpio.getSelection()) {
					comboGpioNum.setEnabled(true);
				} else {
					comboGpioNum.setEnabled(false);
				}
				int[][] gpioDataArray = saveGpioDataArray(gpioArrayComposite);
				updateGpioArray(form, gpioGroup, gpioDataArray);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		pubParamComposite.changeControlListener(btnPullGpio);

		Label labGpioNum = new Label(gpioGroup, SWT.NONE);
		labGpioNum.setText("GpioNum");
		labGpioNum.setToolTipText(Messages.SingleParam_GpioNum_TipText);
		comboGpioNum = new Combo(gpioGroup, SWT.READ_ONLY);
		comboGpioNum.setItems(getComboStringArray(8, 1));
		comboGpioNum.select(0);
		comboGpioNum.setData(DataParam.DATA_PARAM_ATTRNAME.gpioNum.name());
		comboGpioNum.setEnabled(false);
		GridData comboGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		comboGD.widthHint = 55;
		comboGpioNum.setLayoutData(comboGD);
		comboGpioNum.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				int[][] gpioDataArray = saveGpioDataArray(gpioArrayComposite);
				updateGpioArray(form, gpioGroup, gpioDataArray);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		pubParamComposite.changeControlListener(comboGpioNum);
		// composite control of gpio data array
		gpioArrayComposite = new Composite(gpioGroup, SWT.NONE);
		gpioArrayComposite.setLayout(new GridLayout(1, false));
		GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		comGD.horizontalSpan = 4;
		gpioArrayComposite.setLayoutData(comGD);
		gpioArrayComposite.setData("gpioArray");

		return gpioGroup;
	}

	/**
	 * Other-parameters section. Where the PQ path is shown, its text spans 9 columns and fills the
	 * first row. The second row is PWM (2 columns) + user min (2) + the user-max label (1) + the
	 * user-max spinner spanning 5, which totals 10.
	 */
	private void createOtherParam(FormToolkit ft, final ScrolledForm form, Composite composite, int index) {
		final Section section = ft.createSection(composite, Section.TWISTIE | Section.CLIENT_INDENT);
		section.setExpanded(true);
		fillGridFill(section);
		section.setText(Messages.SinglePanelComposite_OtherParam);
		Composite otherParamCom = ft.createComposite(section);
		fillGridFill(otherParamCom);
		otherParamCom.setLayout(new GridLayout(1, false));
		widgetParam.addSinglePanelComposite(index, otherParamCom);
		Group group = new Group(otherParamCom, SWT.NONE);
		fillGridFill(group);
		GridLayout gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("otherParam");

		if (!PanelView.isHi3751V620Series() && !PanelView.isHi3751V550Series()) {
			Label labPqBinPath = new Label(group, SWT.NONE);
			labPqBinPath.setText("PqBinPath");
			labPqBinPath.setToolTipText(Messages.SingleParam_PqBinPath_TipText);
			txtPqBinPath = new Text(group, SWT.BORDER);
			txtPqBinPath.setTextLimit(100);
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			layoutData.horizontalSpan = 9;
			txtPqBinPath.setLayoutData(layoutData);
			txtPqBinPath.setData(DataParam.DATA_PARAM_ATTRNAME.cPqBinPath.name());
		}

		Label labPanelBackLightPwm = new Label(group, SWT.NONE);
		labPanelBackLightPwm.setText("PanelBackLightPwm");
		labPanelBackLightPwm.setToolTipText(Messages.SingleParam_PanelBackLightPwm_TipText);
		spinnerPanelBackLightPwm = createSpinner(group, SWT.BORDER, 0, 128, 255, 1, 1, 0);
		spinnerPanelBackLightPwm.setData(DataParam.DATA_PARAM_ATTRNAME.u32PanelBackLightPwm.name());
		addModifyListenerForSpinner(spinnerPanelBackLightPwm, 0, 255);

		Label labBlPwmUserMin = new Label(group, SWT.NONE);
		labBlPwmUserMin.setText("BlPwmUserMin");
		labBlPwmUserMin.setToolTipText(Messages.SingleParam_BlPwmUserMin_TipText);
		spinnerBlPwmUserMin = createSpinner(group, SWT.BORDER, 0, 128, 255, 1, 1, 0);
		spinnerBlPwmUserMin.setData(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMin.name());
		addModifyListenerForSpinner(spinnerBlPwmUserMin, 0, 255);

		Label labBlPwmUserMax = new Label(group, SWT.NONE);
		labBlPwmUserMax.setText("BlPwmUserMax");
		labBlPwmUserMax.setToolTipText(Messages.SingleParam_BlPwmUserMax_TipText);
		spinnerBlPwmUserMax = createSpinner(group, SWT.BORDER, 0, 128, 255, 1, 1, 0);
		spinnerBlPwmUserMax.setData(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMax.name());
		addModifyListenerForSpinner(spinnerBlPwmUserMax, 0, 255);
		GridData spinnerBlPwmUserMaxGD = new GridData();
		spinnerBlPwmUserMaxGD.horizontalSpan = 5;
		spinnerBlPwmUserMax.setLayoutData(spinnerBlPwmUserMaxGD);

		section.setClient(otherParamCom);
		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}

	/**
	 * Rebuilds the I2C command grid from i2cDataArray when sending is enabled, and empties it
	 * otherwise. Callers pass the array returned by saveI2cDataArray, so values typed before the
	 * rebuild survive it.
	 */
	public void updateI2cArray(ScrolledForm form, Group i2cGroup, int[] i2cDataArray) {
		if (btnSendI2c != null && !btnSendI2c.isDisposed()) {
			if (btnSendI2c.getSelection()) {
				int i2cCmdNum = 0;
				int i2cCmdLen = 0;
				// If either combo text does not parse, the method returns before disposing
				// anything or relaying out, so the previous grid stays on screen.
				try {
					i2cCmdNum = Integer.parseInt(comboI2cCmdNum.getText());
					i2cCmdLen = Integer.parseInt(comboI2cCmdLen.getText());
				} catch (Exception e2) {
					e2.printStackTrace();
					return;
				}

				// dispose all control in composite
				disposeAllControl(i2cArrayComposite);
				// set layout
				int totalControlCount = 1 + i2cCmdLen;
				// One row label plus one cell per command byte. With a length of 8 the grid has 9
				// columns, so each command takes exactly one row.
				i2cArrayComposite.setLayout(new GridLayout(totalControlCount, false));
				GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
				comGD.horizontalSpan = 10;
				i2cArrayComposite.setLayoutData(comGD);

				// create controls
				GridData textGD = new GridData();
				textGD.widthHint = 40;
				// Cells read their start value from slot row × 12 + cell. For example row 2, cell
				// 3 reads slot 27. The stride is the maximum length 12, not the current length, so
				// a cell keeps its slot when the length changes.
				for (int i2cCmdRowIndex = 0; i2cCmdRowIndex < i2cCmdNum; i2cCmdRowIndex++) {
					Label labI2cCmdNum = new Label(i2cArrayComposite, SWT.NONE);
					String i2cCmdNumber = getLabDataName("I2cCmd", i2cCmdRowIndex);
					labI2cCmdNum.setText(i2cCmdNumber + " (Hex)");
					labI2cCmdNum.setData(i2cCmdNumber);
					labI2cCmdNum.setToolTipText(Messages.SingleParam_I2c_Array_TipText);
					for (int i2cCmdCellIndex = 0; i2cCmdCellIndex < i2cCmdLen; i2cCmdCellIndex++) {
						Text i2cCmd = new Text(i2cArrayComposite, SWT.BORDER);
						int lastI2cCmdValue = i2cDataArray[i2cCmdRowIndex * 12 + i2cCmdCellIndex];
						// Values are shown as unpadded lower-case hex (10 shows as "a"). The
						// two-character limit allows up to ff.
						String hexString = Integer.toHexString(lastI2cCmdValue);
						i2cCmd.setText(hexString);
						i2cCmd.setTextLimit(2);
						i2cCmd.setLayoutData(textGD);
						String textDataName = getTextDataName(i2cCmdNumber, i2cCmdCellIndex);
						i2cCmd.setData(textDataName);
						addModifyListenerForHexText(i2cCmd);
					}
				}
			} else {
				// dispose all control in composite
				disposeAllControl(i2cArrayComposite);
			}
		} else {
			// dispose all control in composite
			disposeAllControl(i2cArrayComposite);
		}

		/* refresh composite UI */
		i2cArrayComposite.layout(true);
		// The inner composite, then the group, then the form are laid out, so a grid that grew or
		// shrank changes the scroll extent.
		i2cGroup.layout(true);
		form.reflow(true);
	}

	/**
	 * Reads every existing I2C cell back into the selected panel's I2C array, using the same row ×
	 * 12 + cell slots. Slots whose cells are not currently shown keep their stored values. The
	 * updated array is written back and returned.
	 */
	private int[] saveI2cDataArray(Composite subControl) {
		DataParam dataParm = this.getCurDataParam();

		int[] i2cDataArray = dataParm.getI2cDataArray();
		// One-slot holder that findControl fills. It is reset to null before each lookup so a
		// missing cell can be told apart from a found one.
		Control[] findCom = new Control[1];
		int i2cCmdNumMax = 10;
		int i2cCmdLenMax = 12;
		// All ten rows and twelve columns are probed because the grid may currently show any count
		// and length within those limits.
		for (int numIndex = 0; numIndex < i2cCmdNumMax; numIndex++) {
			String rowName = getLabDataName("I2cCmd", numIndex);
			for (int lenIndex = 0; lenIndex < i2cCmdLenMax; lenIndex++) {
				String textDataName = getTextDataName(rowName, lenIndex);
				findCom[0] = null;
				WidgetParam.findControl(subControl, textDataName, findCom);
				int i2cCmdValue = 0;
				if (findCom[0] != null) {
					i2cCmdValue = ConvertUtils.convertHexStringToInt(((Text) findCom[0]).getText());
					i2cDataArray[numIndex * i2cCmdLenMax + lenIndex] = i2cCmdValue;
				}
			}
		}
		dataParm.setI2cDataArray(i2cDataArray);

		return i2cDataArray;
	}

	public WidgetParam getWidgetParam() {
		return widgetParam;
	}
	public void setWidgetParam(WidgetParam widgetParam) {
		this.widgetParam = widgetParam;
	}
	
	/**
	 * Rebuilds the GPIO rows from gpioDataArray when pull-GPIO is enabled, and empties the grid
	 * otherwise. Each row is a name label followed by Group, Bit and High label/control pairs,
	 * seven controls in total.
	 */
	public void updateGpioArray(ScrolledForm form, Group gpioGroup, int[][] gpioDataArray) {
		if (btnPullGpio!=null && !btnPullGpio.isDisposed() && btnPullGpio.getSelection()) {
			int gpioNum=0;
			try {
				gpioNum = Integer.parseInt(comboGpioNum.getText());
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			disposeAllControl(gpioArrayComposite);//dispose original component
			int totalControlCount = 7*4;//7 controls per gpio row, 4 rows per line
			
			gpioArrayComposite.setLayout(new GridLayout(totalControlCount, false));
			GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
			comGD.horizontalSpan=4;
			gpioArrayComposite.setLayoutData(comGD);
			GridData textGD = new GridData();
			textGD.widthHint=40;
			int groupIndex=0;
			int bitIndex=1;
			int stateIndex=2;
			for (int gpioRowIndex=0; gpioRowIndex<gpioNum; gpioRowIndex++) {
				Label labGpioNum = new Label(gpioArrayComposite, SWT.NONE);
				String gpioNumber=getLabDataName("Gpio",gpioRowIndex);
				labGpioNum.setText(gpioNumber);
				labGpioNum.setData(gpioNumber);
				labGpioNum.setToolTipText(Messages.SingleParam_Gpio_Array_TipText);
				//group
				Label labGroup = new Label(gpioArrayComposite, SWT.NONE);
				labGroup.setText("Group");
				int lastGroupValue = gpioDataArray[gpioRowIndex][groupIndex];
				// Each spinner starts at the value saved for its row, so changing the count does
				// not reset rows that stay visible.
				Spinner spinnerGroup = createSpinner(gpioArrayComposite, SWT.BORDER, 0, lastGroupValue, 25, 1, 1, 0);
				spinnerGroup.setTextLimit(2);
				fillDefaultSpinner(spinnerGroup);
				String textGroupDataName=getTextDataNameWithCell(gpioNumber,"Group");
				spinnerGroup.setData(textGroupDataName);
				addModifyListenerForSpinner(spinnerGroup,0,25);
				pubParamComposite.changeControlListener(spinnerGroup);
				//bit
				Label labBit = new Label(gpioArrayComposite, SWT.NONE);
				labBit.setText("Bit");
				int lastBitValue = gpioDataArray[gpioRowIndex][bitIndex];
				Spinner spinnerBit = createSpinner(gpioArrayComposite, SWT.BORDER, 0, lastBitValue, 7, 1, 1, 0);
				spinnerBit.setTextLimit(1);
				fillDefaultSpinner(spinnerBit);
				String textBitDataName=getTextDataNameWithCell(gpioNumber,"Bit");
				spinnerBit.setData(textBitDataName);
				addModifyListenerForSpinner(spinnerBit,0,7);
				pubParamComposite.changeControlListener(spinnerBit);
				//state
				Label labState = new Label(gpioArrayComposite, SWT.NONE);
				labState.setText("High");
				int lastStateValue = gpioDataArray[gpioRowIndex][stateIndex];
				Button btnState = new Button(gpioArrayComposite, SWT.CHECK);
				// Stored states are ints. ConvertUtils maps them to the check box and
				// saveGpioDataArray maps them back.
				btnState.setSelection(ConvertUtils.intToBoolean(lastStateValue));
				btnState.setLayoutData(textGD);
				String btnStateDataName=getTextDataNameWithCell(gpioNumber,"State");
				btnState.setData(btnStateDataName);
			}
			
		}
		else {//do not enable the array
			disposeAllControl(gpioArrayComposite);//dispose original component
		}
		gpioArrayComposite.layout(true);
		gpioGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Saves the visible GPIO rows into the selected panel's GPIO array. The array is indexed
	 * [row][0 = group, 1 = bit, 2 = state]. Rows absent from the grid keep their stored values,
	 * and all eight possible rows are probed.
	 */
	private int[][] saveGpioDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[][] gpioDataArray=curDataParam.getGpioDataArray();
		Control[] findCom=new Control[1];
		int gpioNumMax=8;
		int groupIndex=0;
		int bitIndex=1;
		int stateIndex=2;
		for (int numIndex=0; numIndex<gpioNumMax;numIndex++) {
			String rowName = getLabDataName("Gpio",numIndex);
			String groupDataName=getTextDataNameWithCell(rowName,"Group");
			findCom[0]=null;
			WidgetParam.findControl(subControl,groupDataName,findCom);
			if (findCom[0]!=null) {
				// The spinner text is parsed as a decimal int. The spinners show zero decimal
				// digits, which is the form Integer.parseInt accepts.
				gpioDataArray[numIndex][groupIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String bitDataName=getTextDataNameWithCell(rowName,"Bit");
			findCom[0]=null;
			WidgetParam.findControl(subControl,bitDataName,findCom);
			if (findCom[0]!=null) {
				gpioDataArray[numIndex][bitIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String stateDataName=getTextDataNameWithCell(rowName,"State");
			findCom[0]=null;
			WidgetParam.findControl(subControl,stateDataName,findCom);
			if (findCom[0]!=null) {
				gpioDataArray[numIndex][stateIndex]=ConvertUtils.booleanToInt(((Button)findCom[0]).getSelection());
			}
		}
		curDataParam.setGpioDataArray(gpioDataArray);
		return gpioDataArray;
	}
	/**
	 * Joins a row name and index with no separator, for example ("I2cCmd", 2) gives "I2cCmd2". The
	 * result is both a label's data key and the prefix of its cells' keys.
	 */
	public static String getLabDataName(String rowName, int rowIndex) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append(rowIndex);
		return sb.toString();
	}
	/**
	 * Adds "_" and a numeric cell index, for example ("I2cCmd2", 3) gives "I2cCmd2_3". This is the
	 * key the save methods search for.
	 */
	public static String getTextDataName(String rowName, int cellIndex) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append("_").append(cellIndex);
		return sb.toString();
	}
	
	/**
	 * Adds "_" and a named cell, for example ("Gpio0", "Bit") gives "Gpio0_Bit".
	 */
	public static String getTextDataNameWithCell(String rowName, String cellName) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append("_").append(cellName);
		return sb.toString();
	}
	/**
	 * Rebuilds the matrix grid from ldmActNumArray while support is enabled, and empties it
	 * otherwise. Each entry is a name label, a Hor pair, a Ver pair and a spacer, which is six
	 * controls, so the 18-column grid shows three entries per line.
	 */
	public void updateLocalDimingArray(ScrolledForm form, Group localDimingGroup, int[][] ldmActNumArray) {
		if (btnLocalDimingSupport!=null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
			int matrixNum=0;
			
			try {
				matrixNum = Integer.parseInt(comboMatrixNum.getText());;
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			disposeAllControl(this.localDimingArrayComposite);//dispose original component
			int totalControlCount = 6*3;//6 controls per matrix row, 3 rows per line
			
			this.localDimingArrayComposite.setLayout(new GridLayout(totalControlCount, false));
			GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
			comGD.horizontalSpan=4;
			this.localDimingArrayComposite.setLayoutData(comGD);
			GridData textGD = new GridData();
			textGD.widthHint=40;
			int horIndex=0;
			int verIndex=1;
			for (int matrixIndex=0; matrixIndex<matrixNum; matrixIndex++) {
				Label labMatrixNum = new Label(this.localDimingArrayComposite, SWT.NONE);
				String matrixNumber=getLabDataName("Matrix",matrixIndex);//name :Matrix0,Matrix1, ...
				labMatrixNum.setText(matrixNumber);
				labMatrixNum.setData(matrixNumber);
				// One series gets its own tooltip text for the matrix labels. The grid and its
				// bounds are the same on every series.
				if (PanelView.isHi3751V550Series()) {
					labMatrixNum.setToolTipText(Messages.SingleParam_Matrix_Array_V550_TipText);
				}
				else {
					labMatrixNum.setToolTipText(Messages.SingleParam_Matrix_Array_TipText);
				}
				//address 1 (horizontal Num)
				Label labHor = new Label(this.localDimingArrayComposite, SWT.NONE);
				labHor.setText("Hor");//address1
				int lastHorValue= ldmActNumArray[matrixIndex][horIndex];
				// The Hor cells allow 0..48 and the Ver cells 0..32 on every series, matching
				// LDM_ACT_HOR_MAX and LDM_ACT_VER_MAX.
				Spinner spinnerHor=createSpinner(this.localDimingArrayComposite, SWT.BORDER, 0, lastHorValue, 48, 1, 1, 0);
				String textHorDataName=getTextDataNameWithCell(matrixNumber,"Hor");//address1 component
				spinnerHor.setData(textHorDataName);
				spinnerHor.setTextLimit(2);
				fillDefaultSpinner(spinnerHor);
				addModifyListenerForSpinner(spinnerHor,0,48);
				pubParamComposite.changeControlListener(spinnerHor);
				
				//address 2 (vertical  Num)
				Label labVer = new Label(this.localDimingArrayComposite, SWT.NONE);
				labVer.setText("Ver");//address2
				int lastVerValue= ldmActNumArray[matrixIndex][verIndex];
				Spinner spinnerVer= createSpinner(this.localDimingArrayComposite, SWT.BORDER, 0, lastVerValue, 32, 1, 1, 0);
				String textVerDataName=getTextDataNameWithCell(matrixNumber,"Ver");//address2 component
				spinnerVer.setData(textVerDataName);
				fillDefaultSpinner(spinnerVer);
				spinnerVer.setTextLimit(2);
				addModifyListenerForSpinner(spinnerVer,0,32);
				pubParamComposite.changeControlListener(spinnerVer);
				
				// An invisible label with the 40-pixel hint pads each entry to the sixth column.
				Label labBlock = new Label(this.localDimingArrayComposite, SWT.NONE);
				labBlock.setVisible(false);
				labBlock.setLayoutData(textGD);
			}//end of for
		}
		else {//do not enable the array
			disposeAllControl(this.localDimingArrayComposite);//dispose original component
		}
		this.localDimingArrayComposite.layout(true);
		localDimingGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Saves the visible Hor/Ver cells of up to six matrices into the array obtained through
	 * getLdmActNumArray(create), writes it back to the selected panel, and returns it. Missing
	 * cells leave their slots untouched.
	 */
	private int[][] saveLocalDimingDataArray(Composite subControl, boolean create){
		DataParam curDataParam=getCurDataParam();
		int[][] ldmActNumArray=curDataParam.getLdmActNumArray(create);
		Control[] findCom=new Control[1];
		int matrixNumMax=6;
		int horIndex=0;
		int verIndex=1;
		for (int matrixNumIndex=0; matrixNumIndex<matrixNumMax; matrixNumIndex++) {
			String rowName = getLabDataName("Matrix",matrixNumIndex);//name :Matrix0,Matrix1, ...Matrix5
			String matrixHorDataName=getTextDataNameWithCell(rowName,"Hor");
			findCom[0]=null;
			WidgetParam.findControl(subControl,matrixHorDataName,findCom);
			if (findCom[0]!=null) {
				ldmActNumArray[matrixNumIndex][horIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String matrixVerDataName=getTextDataNameWithCell(rowName,"Ver");
			findCom[0]=null;
			WidgetParam.findControl(subControl,matrixVerDataName,findCom);
			if (findCom[0]!=null) {
				ldmActNumArray[matrixNumIndex][verIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
		}
		curDataParam.setLdmActNumArray(ldmActNumArray);
		return ldmActNumArray;
	}
	/**
	 * Rebuilds the protocol head and tail byte cells while matrix support is enabled, and empties
	 * both otherwise. Each side is a grid of 1 + length columns: a title label, then one
	 * two-character hex cell per byte.
	 */
	public void updateCheckSumArray(ScrolledForm form, Group checksumGroup, int[] protHeadDataArray, int[] protTailDataArray) {
		if (btnLocalDimingSupport!=null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
			int protHeadLen = 0, protTailLen=0;
			try {
				protHeadLen = Integer.parseInt(comboProtHeadLength.getText());
				protTailLen = Integer.parseInt(comboProtTailLength.getText());
				
				GridData labGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
				labGD.widthHint=120;
				
				GridData textGD = new GridData();
				textGD.widthHint=40;
				
				//header part
				disposeAllControl(checksumArrayHeadComposite);//dispose original widget component
				// With a length of 0 the grid has one column and no children, so that side takes
				// no visible space.
				int protHeadLenRowCount=1+protHeadLen;
				checksumArrayHeadComposite.setLayout(new GridLayout(protHeadLenRowCount, false));
				GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
				comGD.horizontalSpan=8;
				checksumArrayHeadComposite.setLayoutData(comGD);
				//part title

				if (protHeadLen>0) {
					Label labProtHead = new Label(checksumArrayHeadComposite, SWT.NONE);
					labProtHead.setText("ProtHeadData (Hex)");
					labProtHead.setData("ProtHeadData");
					labProtHead.setLayoutData(labGD);
					labProtHead.setToolTipText(Messages.SingleParam_ProtHead_Array_TipText);
					for (int protHeadIndex=0; protHeadIndex<protHeadLen;protHeadIndex++) {
						Text textHeadData = new Text(checksumArrayHeadComposite, SWT.BORDER);
						textHeadData.setTextLimit(2);
						textHeadData.setLayoutData(textGD);
						int curHeadDataValue=protHeadDataArray[protHeadIndex];
						textHeadData.setText(Integer.toHexString(curHeadDataValue));
						String textHeadDataName=getTextDataName("ProtHeadData",protHeadIndex);
						textHeadData.setData(textHeadDataName);
						addModifyListenerForHexText(textHeadData);
					}
				}
				checksumArrayHeadComposite.layout(true);
				
				//tail part
				disposeAllControl(checksumArrayTailComposite);//dispose original widget component
				int protTailLenRowCount=1+protTailLen;
				checksumArrayTailComposite.setLayout(new GridLayout(protTailLenRowCount, false));
				comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
				comGD.horizontalSpan=8;
				checksumArrayTailComposite.setLayoutData(comGD);
				//part title
				if (protTailLen>0) {
					Label labProtTail = new Label(checksumArrayTailComposite, SWT.NONE);
					labProtTail.setText("ProtTailData    (Hex)");
					labProtTail.setData("ProtTailData");
					labProtTail.setLayoutData(labGD);
					labProtTail.setToolTipText(Messages.SingleParam_ProtTail_Array_TipText);
					for (int protTailIndex=0; protTailIndex<protTailLen;protTailIndex++) {
						Text textTailData = new Text(checksumArrayTailComposite, SWT.BORDER);
						textTailData.setTextLimit(2);
						textTailData.setLayoutData(textGD);
						int curTailDataValue=protTailDataArray[protTailIndex];
						textTailData.setText(Integer.toHexString(curTailDataValue));
						// The tail key prefix must equal the literal that saveProtTailDataArray
						// searches for, or typed tail bytes are not saved.
						String textTailDataName=getTextDataName("ProtTairData",protTailIndex);
						textTailData.setData(textTailDataName);
						addModifyListenerForHexText(textTailData);
					}
				}
				checksumArrayTailComposite.layout(true);
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
		}
		else {//do not enable the array
			disposeAllControl(checksumArrayHeadComposite);//dispose original  widget component
			disposeAllControl(checksumArrayTailComposite);//dispose original widget component
			checksumArrayHeadComposite.layout(true);
			checksumArrayTailComposite.layout(true);
		}
		checksumGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Copies the visible head cells, parsed from hex, into the selected panel's head array. Up to
	 * eight positions are probed, and positions without a cell keep their values.
	 */
	private int[] saveProtHeadDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[] protHeadDataArray=curDataParam.getProtHeadDataArray();
		int protHeadLenMax=8;
		Control[] findCom=new Control[1];
		for (int protHeadLenIndex=0; protHeadLenIndex<protHeadLenMax;protHeadLenIndex++) {
			String textDataName=getTextDataName("ProtHeadData",protHeadLenIndex);
			findCom[0]=null;
			WidgetParam.findControl(subControl,textDataName,findCom);
			if (findCom[0]!=null) {
				protHeadDataArray[protHeadLenIndex]=ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
			}
		}
		curDataParam.setProtHeadDataArray(protHeadDataArray);
		return protHeadDataArray;
	}
	/**
	 * Same procedure for the tail cells under the "ProtTairData" prefix, with eight positions
	 * probed.
	 */
	private int[] saveProtTailDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[] protTailDataArray=curDataParam.getProtTailDataArray();
		Control[] findCom=new Control[1];
		int protTailLenMax=8;
		for(int protTailLenIndex=0; protTailLenIndex<protTailLenMax;protTailLenIndex++) {
			String textDataName=getTextDataName("ProtTairData",protTailLenIndex);
			findCom[0]=null;
			WidgetParam.findControl(subControl,textDataName,findCom);
			if (findCom[0]!=null) {
				protTailDataArray[protTailLenIndex]=ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
			}
		}
		curDataParam.setProtTailDataArray(protTailDataArray);
		return protTailDataArray;
	}
	
	/**
	 * Precondition: the table viewer of pubParamComposite must have a PanelItem selected. Every
	 * save*DataArray method, and so every grid rebuild triggered from a listener, reads and writes
	 * that item's DataParam.
	 */
	private DataParam getCurDataParam() {
		IStructuredSelection selection = (IStructuredSelection) pubParamComposite.getTableViewer().getSelection();
		PanelItem currentPanelItem = (PanelItem)selection.getFirstElement();
		return currentPanelItem.getDataParm();
		
	}
	/**
	 * Disposes every live child of the composite. A null or already-disposed composite is ignored,
	 * and already-disposed children are skipped.
	 */
	private void disposeAllControl(Composite composite) {
		if(composite==null || composite.isDisposed()) {
			return;
		}
		Control[] children = composite.getChildren();
		for (int i=0;i<children.length; i++) {
			if (children[i]==null || children[i].isDisposed()) {
				continue;
			}
			children[i].dispose();
			children[i]=null;
		}
	}
	/**
	 * Despite its name, this shows or hides each live child through setVisible rather than
	 * changing its enabled state.
	 */
	public void setEnableAllControl(Composite composite, boolean isEnable) {
		if(composite==null || composite.isDisposed()) {
			return;
		}
		Control[] children = composite.getChildren();
		for (int i=0;i<children.length; i++) {
			if (children[i]==null || children[i].isDisposed()) {
				continue;
			}
			children[i].setVisible(isEnable);
		}
	}
	/**
	 * Public accessors. A setter replaces only the field; the widget stays where it is. Listeners
	 * and checkAllValidValue read these fields when they run, so they follow the replacement.
	 */
	public Spinner getSpinnerPanelWidth() {
		return spinnerPanelWidth;
	}
	public void setSpinnerPanelWidth(Spinner spinnerPanelWidth) {
		this.spinnerPanelWidth = spinnerPanelWidth;
	}
	public Button getBtnSupport48Hz() {
		return btnSupport48Hz;
	}
	public void setBtnSupport48Hz(Button btnSupport48Hz) {
		this.btnSupport48Hz = btnSupport48Hz;
	}
	public Combo getComboIntfType() {
		return comboIntfType;
	}
	public void setComboIntfType(Combo comboIntfType) {
		this.comboIntfType = comboIntfType;
	}
	public Spinner getSpinnerPanelHeight() {
		return spinnerPanelHeight;
	}
	public void setSpinnerPanelHeight(Spinner spinnerPanelHeight) {
		this.spinnerPanelHeight = spinnerPanelHeight;
	}
	public Combo getCombo3DType() {
		return combo3DType;
	}
	public void setCombo3DType(Combo combo3dType) {
		combo3DType = combo3dType;
	}
	public Combo getComboPanelLinkType() {
		return comboPanelLinkType;
	}
	public void setComboPanelLinkType(Combo comboPanelLinkType) {
		this.comboPanelLinkType = comboPanelLinkType;
	}
	public Spinner getSpinnerFrameRateMax() {
		return spinnerFrameRateMax;
	}
	public void setSpinnerFrameRateMax(Spinner spinnerFrameRateMax) {
		this.spinnerFrameRateMax = spinnerFrameRateMax;
	}
	public Combo getComboResolutionType() {
		return comboResolutionType;
	}
	public void setComboResolutionType(Combo comboResolutionType) {
		this.comboResolutionType = comboResolutionType;
	}
	public Combo getComboPanelBitWidth() {
		return comboPanelBitWidth;
	}
	public void setComboPanelBitWidth(Combo comboPanelBitWidth) {
		this.comboPanelBitWidth = comboPanelBitWidth;
	}
	public Spinner getSpinnerSpreadRatio() {
		return spinnerSpreadRatio;
	}
	public void setSpinnerSpreadRatio(Spinner spinnerSpreadRatio) {
		this.spinnerSpreadRatio = spinnerSpreadRatio;
	}
	public Combo getComboLink1() {
		return comboLink1;
	}
	public void setComboLink1(Combo comboLink1) {
		this.comboLink1 = comboLink1;
	}
	public Combo getComboLink4() {
		return comboLink4;
	}
	public void setComboLink4(Combo comboLink4) {
		this.comboLink4 = comboLink4;
	}
	public Combo getComboLvdsSpreadFreq() {
		return comboLvdsSpreadFreq;
	}
	public void setComboLvdsSpreadFreq(Combo comboLvdsSpreadFreq) {
		this.comboLvdsSpreadFreq = comboLvdsSpreadFreq;
	}
	public Combo getComboLink2() {
		return comboLink2;
	}
	public void setComboLink2(Combo comboLink2) {
		this.comboLink2 = comboLink2;
	}
	public Combo getComboLvdsDrvCurrent() {
		return comboLvdsDrvCurrent;
	}
	public void setComboLvdsDrvCurrent(Combo comboLvdsDrvCurrent) {
		this.comboLvdsDrvCurrent = comboLvdsDrvCurrent;
	}
	public Combo getComboLvdsFmt() {
		return comboLvdsFmt;
	}
	public void setComboLvdsFmt(Combo comboLvdsFmt) {
		this.comboLvdsFmt = comboLvdsFmt;
	}
	public Combo getComboLink3() {
		return comboLink3;
	}
	public void setComboLink3(Combo comboLink3) {
		this.comboLink3 = comboLink3;
	}


	/**
	 * Checks each field that exists in the current layout against its range, in a fixed order. It
	 * stops at the first failure with a warning dialog naming the field and range, and returns
	 * false. It returns true only when every check, including checkSupport48Hz, passes.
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

		// The upper bound for frame rate depends on series, 240 versus 120, mirroring the two
		// spinner setups.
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
		if (spinnerMLvdsSpreadRatio != null && !spinnerMLvdsSpreadRatio.isDisposed()) {
			if (!checkTextValue(spinnerMLvdsSpreadRatio, 0, 31)) {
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

		// Pixel-clock, Htotal and Vtotal checks branch by series but use the same bounds in both
		// branches: 200000..1200000000 for the clock and 64..10000 for the totals.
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
		// The PQ path is checked by length only, up to 100 characters. It exists only on series
		// that build that text field.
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

		// Area-count bounds follow the series: 0..48 and 0..32 in the M5 series, 0..30 for both
		// elsewhere.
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

		// The timing consistency checks run after all single-field range checks, so a single
		// out-of-range value is reported before any sum rule.
		if (!checkSupport48Hz()) {
			return false;
		}

		// The delay and checksum checks run only on the two series that build the advanced
		// section.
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
			
			if (btnLocalDimingSupport != null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
				if (spinnerCheckSumPos != null && !spinnerCheckSumPos.isDisposed()) {
					int checkSumPosMaxValue = 8;
					// CheckSumPos is checked against the length of the part it sits in: the head
					// if CheckSumInHead is selected, otherwise the tail. A position of 0 with a
					// length of 0 is rejected first, with a message asking for a length of 1..7.
					if (btnCheckSumInHead.getSelection()) { // 协议头
						if (comboProtHeadLength != null && !comboProtHeadLength.isDisposed()) {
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
					// Positions are zero-based, so a length of 4 allows positions 0..3. A length
					// of 0 with a nonzero position leaves the maximum at 0, so checkTextValue
					// rejects any position above 0.
					if (checkSumPosMaxValue > 0) {
						checkSumPosMaxValue--;
					}
					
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


	/**
	 * Checks, for each visible rate, that active size + sync width + front porch does not exceed
	 * the total. The 60 and 50 rates are always checked whenever the support check box exists; the
	 * third rate only while it is selected. Without that support, the two series with "OTHER"
	 * fixed-rate types also reject those types.
	 */
	private boolean checkSupport48Hz() {
		boolean support48Hz = false;
		if (btnSupport48Hz != null && !btnSupport48Hz.isDisposed()) {
			support48Hz = btnSupport48Hz.getSelection();
			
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
			
			if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
				if (!support48Hz) {
					if (comboPanelFixrateType != null && !comboPanelFixrateType.isDisposed()) {
						// This reads the item at the current selection index, so it relies on the
						// read-only combo always having a selection, which createTimingParam sets
						// to the NONE ordinal.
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
	 * Returns false only when every involved spinner exists and size + sync width + front porch
	 * exceeds the total. For example 1920 + 40 + 100 = 2060 ≤ 2200 passes, while a porch of 300
	 * gives 2260 > 2200 and fails. A missing or disposed spinner makes the check pass.
	 */
	private boolean checkHtotalOrVtotal(Spinner spinnerPanelWidthOrHeight, Spinner spinnerHorVsyncWidth, Spinner spinnerHorVsyncFP, 
			Spinner spinnerHorVtotal, boolean isH) {
		if (spinnerPanelWidthOrHeight != null && !spinnerPanelWidthOrHeight.isDisposed()) {
			String panelWidthOrHeight = spinnerPanelWidthOrHeight.getText();
			
			if (spinnerHorVsyncWidth != null && !spinnerHorVsyncWidth.isDisposed()) {
				String syncWidth = spinnerHorVsyncWidth.getText();
				
				if (spinnerHorVsyncFP != null && !spinnerHorVsyncFP.isDisposed()) {
					String syncFP = spinnerHorVsyncFP.getText();
					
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
	 * Enables and expands exactly one interface section for the M5 interface combo and collapses
	 * the others. VBONE opens VBO, MINILVDS opens MLVDS, and P2P opens P2P and defers the
	 * sub-section choice to handleComboP2pMode. Any other index changes nothing.
	 */
	private void handleIntfTypeChange() {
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
			
			// Leaving P2P also closes both P2P sub-sections, so no stale sub-section stays open
			// under a collapsed parent.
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
	 * Enables the third-rate controls exactly while btnSupport48Hz is selected. Each target is
	 * checked for null and disposal because the layouts create different subsets of them.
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
	 * Opens the scramble sub-section for the first two P2P modes and the settings sub-section for
	 * the third. An unrecognised index opens both.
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
	 * Produces arrayLen consecutive numbers as strings starting at startIndex, for example (6, 1)
	 * gives "1".."6" and (8, 0) gives "0".."7". It returns null when startIndex is not below
	 * arrayLen. Every call in this class passes a start of 0 or 1 with a length of at least 6, so
	 * none of them receives null.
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
	 * Exposes the LVDS section that the interface-type listeners enable and collapse. After
	 * setLvdsSection, those listeners act on the new section, because they read the field on each
	 * event.
	 */
	public Section getLvdsSection() {
		return lvdsSection;
	}

	public void setLvdsSection(Section lvdsSection) {
		this.lvdsSection = lvdsSection;
	}

	/**
	 * The same applies to the VBO section, which both interface handlers toggle.
	 */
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

	/**
	 * Mute-time spinner. It exists only in the default layout and is enabled by the
	 * frame-rate-change blanking switch.
	 */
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


	public Combo getComboEncoderType() {
		return comboEncoderType;
	}

	public void setComboEncoderType(Combo comboEncoderType) {
		this.comboEncoderType = comboEncoderType;
	}

	public Combo getComboScrambleType() {
		return comboScrambleType;
	}

	public void setComboScrambleType(Combo comboScrambleType) {
		this.comboScrambleType = comboScrambleType;
	}

	public Spinner getSpinnerSettingPos() {
		return spinnerSettingPos;
	}

	public void setSpinnerSettingPos(Spinner spinnerSettingPos) {
		this.spinnerSettingPos = spinnerSettingPos;
	}

	public Spinner getSpinnerSettingRefreshRate() {
		return spinnerSettingRefreshRate;
	}

	public void setSpinnerSettingRefreshRate(Spinner spinnerSettingRefreshRate) {
		this.spinnerSettingRefreshRate = spinnerSettingRefreshRate;
	}

	public Spinner getSpinnerPowerSettingNum() {
		return spinnerPowerSettingNum;
	}

	public void setSpinnerPowerSettingNum(Spinner spinnerPowerSettingNum) {
		this.spinnerPowerSettingNum = spinnerPowerSettingNum;
	}

	public Combo getComboSettingByte() {
		return comboSettingByte;
	}

	public void setComboSettingByte(Combo comboSettingByte) {
		this.comboSettingByte = comboSettingByte;
	}

	public Spinner getSpinnerPGammaNum() {
		return spinnerPGammaNum;
	}

	public void setSpinnerPGammaNum(Spinner spinnerPGammaNum) {
		this.spinnerPGammaNum = spinnerPGammaNum;
	}

	public Spinner getSpinnerScrambleCtrl() {
		return spinnerScrambleCtrl;
	}

	public void setSpinnerScrambleCtrl(Spinner spinnerScrambleCtrl) {
		this.spinnerScrambleCtrl = spinnerScrambleCtrl;
	}

	public Spinner getSpinnerScrambleRstCnt() {
		return spinnerScrambleRstCnt;
	}

	public void setSpinnerScrambleRstCnt(Spinner spinnerScrambleRstCnt) {
		this.spinnerScrambleRstCnt = spinnerScrambleRstCnt;
	}

	public Button getBtnOutput24Port() {
		return btnOutput24Port;
	}

	public void setBtnOutput24Port(Button btnOutput24Port) {
		this.btnOutput24Port = btnOutput24Port;
	}

	public Combo getComboStageClk() {
		return comboStageClk;
	}

	public void setComboStageClk(Combo comboStageClk) {
		this.comboStageClk = comboStageClk;
	}

	public Combo getComboRlcSel() {
		return comboRlcSel;
	}

	public void setComboRlcSel(Combo comboRlcSel) {
		this.comboRlcSel = comboRlcSel;
	}

	/**
	 * The MLVDS and P2P section accessors return null outside the M5 layout, because only the M5
	 * builders create them.
	 */
	public Section getmLvdsSection() {
		return mLvdsSection;
	}

	public void setmLvdsSection(Section mLvdsSection) {
		this.mLvdsSection = mLvdsSection;
	}

	public Section getP2pSection() {
		return p2pSection;
	}

	public void setP2pSection(Section p2pSection) {
		this.p2pSection = p2pSection;
	}

	public Section getP2pAuoSection() {
		return p2pAuoSection;
	}

	public void setP2pAuoSection(Section p2pAuoSection) {
		this.p2pAuoSection = p2pAuoSection;
	}

	public Section getP2pInxSection() {
		return p2pInxSection;
	}

	public void setP2pInxSection(Section p2pInxSection) {
		this.p2pInxSection = p2pInxSection;
	}

	public Combo getComboTimmingChangeType() {
		return comboTimmingChangeType;
	}

	public void setComboTimmingChangeType(Combo comboTimmingChangeType) {
		this.comboTimmingChangeType = comboTimmingChangeType;
	}

	public Spinner getSpinnerChangeStep() {
		return spinnerChangeStep;
	}

	public void setSpinnerChangeStep(Spinner spinnerChangeStep) {
		this.spinnerChangeStep = spinnerChangeStep;
	}

	/**
	 * Advanced-section accessors return null in layouts without the advanced section.
	 * updateI2cArray, updateGpioArray and updateCheckSumArray guard for that on their gating check
	 * boxes.
	 */
	public Button getBtnSendI2c() {
		return btnSendI2c;
	}

	public void setBtnSendI2c(Button btnSendI2c) {
		this.btnSendI2c = btnSendI2c;
	}

	public Combo getComboI2cCmdNum() {
		return comboI2cCmdNum;
	}

	public void setComboI2cCmdNum(Combo comboI2cCmdNum) {
		this.comboI2cCmdNum = comboI2cCmdNum;
	}

	public Combo getComboI2cCmdLen() {
		return comboI2cCmdLen;
	}

	public void setComboI2cCmdLen(Combo comboI2cCmdLen) {
		this.comboI2cCmdLen = comboI2cCmdLen;
	}

	public Button getBtnPullGpio() {
		return btnPullGpio;
	}

	public void setBtnPullGpio(Button btnPullGpio) {
		this.btnPullGpio = btnPullGpio;
	}

	public Combo getComboGpioNum() {
		return comboGpioNum;
	}

	public void setComboGpioNum(Combo comboGpioNum) {
		this.comboGpioNum = comboGpioNum;
	}

	public Button getBtnLocalDimingSupport() {
		return btnLocalDimingSupport;
	}

	public void setBtnLocalDimingSupport(Button btnLocalDimingSupport) {
		this.btnLocalDimingSupport = btnLocalDimingSupport;
	}

	public Combo getComboMatrixNum() {
		return comboMatrixNum;
	}

	public void setComboMatrixNum(Combo comboMatrixNum) {
		this.comboMatrixNum = comboMatrixNum;
	}

	public Button getBtnCheckSumInHead() {
		return btnCheckSumInHead;
	}

	public void setBtnCheckSumInHead(Button btnCheckSumInHead) {
		this.btnCheckSumInHead = btnCheckSumInHead;
	}

	public Combo getComboProtHeadLength() {
		return comboProtHeadLength;
	}

	public void setComboProtHeadLength(Combo comboProtHeadLength) {
		this.comboProtHeadLength = comboProtHeadLength;
	}

	public Combo getComboProtTailLength() {
		return comboProtTailLength;
	}

	public void setComboProtTailLength(Combo comboProtTailLength) {
		this.comboProtTailLength = comboProtTailLength;
	}

	/**
	 * Containers for the head and tail cells. A replacement set here becomes the target of
	 * updateCheckSumArray, but the listeners pass checkSumGroup separately for the final layout.
	 */
	public Composite getChecksumArrayHeadComposite() {
		return checksumArrayHeadComposite;
	}

	public void setChecksumArrayHeadComposite(
			Composite checksumArrayHeadComposite) {
		this.checksumArrayHeadComposite = checksumArrayHeadComposite;
	}

	public Composite getChecksumArrayTailComposite() {
		return checksumArrayTailComposite;
	}

	public void setChecksumArrayTailComposite(
			Composite checksumArrayTailComposite) {
		this.checksumArrayTailComposite = checksumArrayTailComposite;
	}

	public Spinner getSpinnerTconToI2cDelay() {
		return spinnerTconToI2cDelay;
	}

	public void setSpinnerTconToI2cDelay(Spinner spinnerTconToI2cDelay) {
		this.spinnerTconToI2cDelay = spinnerTconToI2cDelay;
	}

	public Spinner getSpinnerI2cItervalDelay() {
		return spinnerI2cItervalDelay;
	}

	public void setSpinnerI2cItervalDelay(Spinner spinnerI2cItervalDelay) {
		this.spinnerI2cItervalDelay = spinnerI2cItervalDelay;
	}

	public Spinner getSpinnerCheckSumPos() {
		return spinnerCheckSumPos;
	}

	public void setSpinnerCheckSumPos(Spinner spinnerCheckSumPos) {
		this.spinnerCheckSumPos = spinnerCheckSumPos;
	}

	/**
	 * updateI2cArray fills this container, and the I2C listeners pass it to saveI2cDataArray.
	 * Replacing it moves both the rebuild target and the save lookup.
	 */
	public Composite getI2cArrayComposite() {
		return i2cArrayComposite;
	}

	public void setI2cArrayComposite(Composite i2cArrayComposite) {
		this.i2cArrayComposite = i2cArrayComposite;
	}

	public Composite getGpioArrayComposite() {
		return gpioArrayComposite;
	}

	public void setGpioArrayComposite(Composite gpioArrayComposite) {
		this.gpioArrayComposite = gpioArrayComposite;
	}

	public Composite getLocalDimingArrayComposite() {
		return localDimingArrayComposite;
	}

	public void setLocalDimingArrayComposite(
			Composite localDimingArrayComposite) {
		this.localDimingArrayComposite = localDimingArrayComposite;
	}

	/**
	 * Form reflowed by section expansion listeners and grid rebuilds. Those listeners captured the
	 * original form at creation, so setForm does not redirect them.
	 */
	public ScrolledForm getForm() {
		return form;
	}

	public void setForm(ScrolledForm form) {
		this.form = form;
	}

	public Group getI2cGroup() {
		return i2cGroup;
	}

	public void setI2cGroup(Group i2cGroup) {
		this.i2cGroup = i2cGroup;
	}

	public Group getGpioGroup() {
		return gpioGroup;
	}

	public void setGpioGroup(Group gpioGroup) {
		this.gpioGroup = gpioGroup;
	}

	public Group getLocalDimingGroup() {
		return localDimingGroup;
	}

	public void setLocalDimingGroup(Group localDimingGroup) {
		this.localDimingGroup = localDimingGroup;
	}

	public Group getCheckSumGroup() {
		return checkSumGroup;
	}

	public void setCheckSumGroup(Group checkSumGroup) {
		this.checkSumGroup = checkSumGroup;
	}

	public Spinner getSpinner60HsyncFP() {
		return spinner60HsyncFP;
	}

	public void setSpinner60HsyncFP(Spinner spinner60HsyncFP) {
		this.spinner60HsyncFP = spinner60HsyncFP;
	}

	public Spinner getSpinner60VsyncFP() {
		return spinner60VsyncFP;
	}

	public void setSpinner60VsyncFP(Spinner spinner60VsyncFP) {
		this.spinner60VsyncFP = spinner60VsyncFP;
	}

	public Spinner getSpinner50HsyncFP() {
		return spinner50HsyncFP;
	}

	public void setSpinner50HsyncFP(Spinner spinner50HsyncFP) {
		this.spinner50HsyncFP = spinner50HsyncFP;
	}

	public Spinner getSpinner50VsyncFP() {
		return spinner50VsyncFP;
	}

	public void setSpinner50VsyncFP(Spinner spinner50VsyncFP) {
		this.spinner50VsyncFP = spinner50VsyncFP;
	}

	public Spinner getSpinner48HsyncFP() {
		return spinner48HsyncFP;
	}

	public void setSpinner48HsyncFP(Spinner spinner48HsyncFP) {
		this.spinner48HsyncFP = spinner48HsyncFP;
	}

	public Spinner getSpinner48VsyncFP() {
		return spinner48VsyncFP;
	}

	public void setSpinner48VsyncFP(Spinner spinner48VsyncFP) {
		this.spinner48VsyncFP = spinner48VsyncFP;
	}

	/**
	 * Link-swap check box of the LVDS-only layout. The base section's link-type listener reads
	 * this field on every event.
	 */
	public Button getBtnBit1LvdsLinkSwap() {
		return btnBit1LvdsLinkSwap;
	}

	public void setBtnBit1LvdsLinkSwap(Button btnBit1LvdsLinkSwap) {
		this.btnBit1LvdsLinkSwap = btnBit1LvdsLinkSwap;
	}

	public Button getBtnBit1PnSwap() {
		return btnBit1PnSwap;
	}

	public void setBtnBit1PnSwap(Button btnBit1PnSwap) {
		this.btnBit1PnSwap = btnBit1PnSwap;
	}

	/**
	 * PnSwap check box, null except in the one base layout that builds it.
	 */
	public Button getBtnPnSwap() {
		return btnPnSwap;
	}

	public void setBtnPnSwap(Button btnPnSwap) {
		this.btnPnSwap = btnPnSwap;
	}

	public Combo getComboDefaultFrameRate() {
		return comboDefaultFrameRate;
	}

	public void setComboDefaultFrameRate(Combo comboDefaultFrameRate) {
		this.comboDefaultFrameRate = comboDefaultFrameRate;
	}

	/**
	 * Returns null. This composite builds its widgets in createContents, called from the
	 * constructor, rather than through this hook.
	 */
	@Override
	protected Control createControl(Composite parent) {
		return null;
	}

	public Group getParentGroup() {
		return parentGroup;
	}

	/**
	 * Third-rate timing accessors. These spinners start disabled and follow btnSupport48Hz through
	 * the builders' listeners or handleSupport48HzChange.
	 */
	public Spinner getSpinner48PixelClk() {
		return spinner48PixelClk;
	}

	public Spinner getSpinner48Htotal() {
		return spinner48Htotal;
	}

	public Spinner getSpinner48Vtotal() {
		return spinner48Vtotal;
	}

	public Spinner getSpinnerDimmingFreq48hz() {
		return spinnerDimmingFreq48hz;
	}

	public Combo getComboLvdsComVoltage() {
		return comboLvdsComVoltage;
	}

	public Button getBtnGroupSwap() {
		return btnGroupSwap;
	}

	public Button getBtnBit0AtHighBit() {
		return btnBit0AtHighBit;
	}

	public Combo getComboVb1Current() {
		return comboVb1Current;
	}

	public Combo getComboVb1SpreadFreq() {
		return comboVb1SpreadFreq;
	}

	public Button getBtnLeftInternalSwap() {
		return btnLeftInternalSwap;
	}

	public Combo getComboDataMode() {
		return comboDataMode;
	}

	public Combo getComboVb1Emphasis() {
		return comboVb1Emphasis;
	}

	public Combo getComboVb1ByteNum() {
		return comboVb1ByteNum;
	}

	public Button getBtnRightInternalSwap() {
		return btnRightInternalSwap;
	}

	public Spinner getSpinnerVb1SpreadRatio() {
		return spinnerVb1SpreadRatio;
	}

	public Spinner getSpinner60PixelClk() {
		return spinner60PixelClk;
	}

	public Spinner getSpinner50PixelClk() {
		return spinner50PixelClk;
	}

	public Spinner getSpinner60Htotal() {
		return spinner60Htotal;
	}

	public Spinner getSpinner50Htotal() {
		return spinner50Htotal;
	}

	public Spinner getSpinner60Vtotal() {
		return spinner60Vtotal;
	}

	public Spinner getSpinner50Vtotal() {
		return spinner50Vtotal;
	}

	/**
	 * Fixed-rate combo, read by checkSupport48Hz. It exists only in layouts built with
	 * createTimingParam.
	 */
	public Combo getComboPanelFixrateType() {
		return comboPanelFixrateType;
	}

	public Combo getComboDivisionType() {
		return comboDivisionType;
	}

	public Spinner getSpinnerHsyncWidth() {
		return spinnerHsyncWidth;
	}

	public Spinner getSpinnerVsyncWidth() {
		return spinnerVsyncWidth;
	}

	public Button getBtnHSyncOutput() {
		return btnHSyncOutput;
	}

	public Button getBtnVSyncOutput() {
		return btnVSyncOutput;
	}

	public Button getBtnHSyncNegative() {
		return btnHSyncNegative;
	}

	public Button getBtnVSyncNegative() {
		return btnVSyncNegative;
	}

	public Button getBtnDeNegative() {
		return btnDeNegative;
	}

	public Button getBtnPwmPostive() {
		return btnPwmPostive;
	}

	public Spinner getSpinnerDimmingFreq60hz() {
		return spinnerDimmingFreq60hz;
	}

	public Spinner getSpinnerDimmingFreq50hz() {
		return spinnerDimmingFreq50hz;
	}

	public Spinner getSpinnerIntfSignalOnDelay() {
		return spinnerIntfSignalOnDelay;
	}

	public Spinner getSpinnerBLOnDelay() {
		return spinnerBLOnDelay;
	}

	public Spinner getSpinnerBLOffDelay() {
		return spinnerBLOffDelay;
	}

	public Spinner getSpinnerIntfSignalOffDelay() {
		return spinnerIntfSignalOffDelay;
	}

	/**
	 * PQ path text, created only on series other than the two that build the advanced section. It
	 * is null on those two.
	 */
	public Text getTxtPqBinPath() {
		return txtPqBinPath;
	}

	public Spinner getSpinnerPanelBackLightPwm() {
		return spinnerPanelBackLightPwm;
	}

}
