package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Builds the editing controls for one panel. Each section registers its inner composite with
 * widgetParam under the caller's index. widgetParam and pubParamComposite must be set before any
 * create method runs, or those calls throw NullPointerException.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private WidgetParam widgetParam;

	private Combo comboPortMode;
	private Combo comboMlvdsEmphasis;
	private Combo comboMLvdsSwing;
	private Combo comboMLvdsComVoltage;
	private Spinner spinnerMLvdsSpreadRatio;
	private Combo comboMLvdsSpreadFreq;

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

	private Spinner spinnerHsyncWidth;
	private Spinner spinnerVsyncWidth;
	private Button btnHSyncNegative;
	private Button btnVSyncNegative;
	private Button btnDeNegative;

	private Section mLvdsSection;

	private PubParamComposite pubParamComposite;

	/**
	 * Builds the M-LVDS section. It starts disabled and collapsed, so its controls hold the
	 * defaults below but cannot be edited until something enables the section.
	 */
	private void createM5MLvdsParam(FormToolkit ft, ScrolledForm form, Composite mainComposite, int index) {
		// The section is created with EXPANDED and then collapsed at the end. The final state is
		// set by the last setExpanded call.
		mLvdsSection = ft.createSection(mainComposite, Section.TWISTIE | Section.EXPANDED);
		mLvdsSection.setExpanded(true);
		mLvdsSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		mLvdsSection.setText(Messages.SinglePanelComposite_MLvdsParam);
		// Disabling the section keeps the user from opening or editing these values.
		mLvdsSection.setEnabled(false);
		mLvdsSection.setExpanded(false);

		Composite mLvdsParamCom = ft.createComposite(mLvdsSection);
		fillGridFill(mLvdsParamCom);
		GridLayout gridLayout = new GridLayout();
		mLvdsParamCom.setLayout(gridLayout);

		widgetParam.addSinglePanelComposite(index, mLvdsParamCom);

		Group group = new Group(mLvdsParamCom, SWT.NONE);
		fillGridFill(group);
		// Ten columns hold five label/control pairs per row. The six pairs here fill one full row,
		// and the spread-ratio pair wraps onto a second row.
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
		// The default is picked by enum ordinal, so the item lists here must follow the
		// declaration order of the matching HI_DRV_PANEL_INFO_S enum. Otherwise the preselected
		// item is a different value from the one named.
		comboPortMode.setItems(getPortMode());
		// The data tag ties each control to its M5DataParam attribute. This tag is stored as a
		// String; the following combos and the spread-ratio spinner store the enum constant
		// itself.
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

		// The listener bounds repeat the third and fifth createSpinner arguments, 0 and 31. Change
		// both calls together or the two limits disagree.
		spinnerMLvdsSpreadRatio = createSpinner(group, SWT.BORDER, 0, 0, 31, 1, 1, 0);
		spinnerMLvdsSpreadRatio.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32MLvdsSpreadRatio);
		addModifyListenerForSpinner(spinnerMLvdsSpreadRatio, 0, 31);

		mLvdsSection.setClient(mLvdsParamCom);
		// Reflowing the scrolled form after a toggle lets the page height follow the section's new
		// size. Without it, content is clipped or blank space remains.
		mLvdsSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}

	/**
	 * Builds the sync section. Its widths and polarity flags apply to all refresh rates, so there
	 * is one control each rather than one per rate.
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
		// Ten columns fit the five label/control pairs of this section on a single row.
		gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 20;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("m5syncParam");

		Label labHsyncWidth = new Label(group, SWT.NONE);
		labHsyncWidth.setText("HsyncWidth");
		labHsyncWidth.setToolTipText(Messages.SingleParam_HsyncWidth_TipText);

		// The listener bounds match the spinner range of 0 to 1000.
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
		// pubParamComposite attaches its change listener to each polarity check box, so it must
		// exist before this method runs.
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
	 * Builds the timing section. It has one spinner per refresh rate (60, 50, 48 Hz) for pixel
	 * clock, Htotal, Vtotal, HsyncFP and VsyncFP.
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
		fillHorizontal(group);
		// Six columns give three label/spinner pairs per row, so each of the five rows shows one
		// quantity for 60, 50 and 48 Hz in that order. Adding or reordering controls breaks that
		// alignment.
		gridLayout = new GridLayout(6, false);
		gridLayout.horizontalSpacing = 60;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("timingParam");

		// This single GridData is shared by every timing spinner. Changing widthHint resizes all
		// fifteen spinners.
		GridData gd = new GridData();
		gd.widthHint = 63;

		// 60HzPixelClk
		Label lab60PixelClk = new Label(group, SWT.NONE);
		lab60PixelClk.setText("Timing60Hz->PixelClk(hz)");
		lab60PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);

		// The range is 200000 to 1200000000 Hz, which stays below the int limit of 2147483647 that
		// Spinner values use.
		spinner60PixelClk = createSpinner(group, SWT.BORDER, 200000, 594000000, 1200000000, 1, 1, 0);
		spinner60PixelClk.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzPixelClk.name());
		addModifyListenerForSpinner(spinner60PixelClk, 200000, 1200000000);
		spinner60PixelClk.setLayoutData(gd);

		// 50HzPixelClk
		Label lab50PixelClk = new Label(group, SWT.NONE);
		lab50PixelClk.setText("Timing50Hz->PixelClk(hz)");
		lab50PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);

		// The defaults fit together as pixel clock / (Htotal * Vtotal) = frame rate. For example,
		// 594000000 / (4400 * 2250) = 60 and 594000000 / (4400 * 2700) = 50.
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
		// Every 48 Hz spinner is disabled. It keeps its default value, but the user cannot change
		// it from here.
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

		// 2812 is the whole-number Vtotal nearest 48 Hz: 594000000 / (4400 * 2812) is about 48.01.
		spinner48Vtotal = createSpinner(group, SWT.BORDER, 64, 2812, 10000, 1, 1, 0);
		spinner48Vtotal.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzVtotal.name());
		addModifyListenerForSpinner(spinner48Vtotal, 64, 10000);
		spinner48Vtotal.setEnabled(false);
		spinner48Vtotal.setLayoutData(gd);

		// 60HzHsyncFP
		Label lab60HzHsyncFP = new Label(group, SWT.NONE);
		lab60HzHsyncFP.setText("Timing60Hz->HsyncFP");
		lab60HzHsyncFP.setToolTipText(Messages.SingleParam_HsyncFP_TipText);

		// Front-porch bounds are 0 to 1000 for every rate. The listener limits must change along
		// with the spinner range.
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
}
