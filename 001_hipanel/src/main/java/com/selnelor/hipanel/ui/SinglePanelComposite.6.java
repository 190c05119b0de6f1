package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.views.PanelView;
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
 * Holds the single-panel timing and sync controls. Both widgetParam and pubParamComposite must be
 * assigned before either create method runs, or the first call on them throws a
 * NullPointerException.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private WidgetParam widgetParam;

	// Temporal parameters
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

	// Sync parameters
	private Spinner spinnerHsyncWidth;
	private Spinner spinnerVsyncWidth;
	private Button btnHSyncOutput;
	private Button btnVSyncOutput;
	private Button btnHSyncNegative;
	private Button btnVSyncNegative;
	private Button btnDeNegative;

	private Combo comboTimmingChangeType;
	private Spinner spinnerChangeStep;
	/**
	 * Every editable control in both sections is passed to this composite via
	 * changeControlListener.
	 */
	private PubParamComposite pubParamComposite;

	/**
	 * Builds the collapsible timing section for the panel at index. Six grid columns make three
	 * label/control pairs per row. So the 60Hz, 50Hz and 48Hz fields of one parameter share a row:
	 * five parameters fill rows one to five, and FixrateType, TimChangeType and ChangeStep fill
	 * row six. Adding or removing a control shifts every later pair into a different row.
	 */
	private void createTimingParam(FormToolkit ft, final ScrolledForm form, Composite composite, final int index) {
		

		Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
		section.setExpanded(true);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_TemporalParam);



		Composite timingParamCom = ft.createComposite(section);
		GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.minimumWidth = 900;
		timingParamCom.setLayoutData(gridData);
		timingParamCom.setLayout(new GridLayout());

		// The container is registered under index before its children exist, so the registered
		// composite is the one the controls end up in.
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


		// This string tags the group so it can be told apart from the sync group, which is tagged
		// "syncParam".
		group.setData("timingParam");

		// This single GridData instance is set on most controls below, so changing its width hint
		// changes all of them at once.
		GridData gd = new GridData();
		gd.widthHint = 63;

		Label lab60PixelClk = new Label(group, SWT.NONE);
		lab60PixelClk.setText("Timing60Hz->PixelClk(hz)");
		lab60PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);
		// The two bounds given to addModifyListenerForSpinner repeat the lowest and highest
		// numbers given to createSpinner. The same pairing holds for every spinner here, so change
		// the two together.
		spinner60PixelClk = createSpinner(group, SWT.BORDER, 200000, 148500000, 1200000000, 1, 1, 0);
		// The control carries its DataParam attribute name as data. Renaming the enum constant
		// changes this key.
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
		// Hi3751V620, Hi3731V100 and Hi3751V550 series label the third pixel clock "TimingOther"
		// instead of 48Hz. The field is still bound to the 48Hz attribute.
		if (false == PanelView.isHi3751V620Series() && false == PanelView.isHi3731V100Series() && false == PanelView.isHi3751V550Series()) {
			lab48PixelClk.setText("Timing48Hz->PixelClk(hz)");
		} else {
			lab48PixelClk.setText("TimingOther->PixelClk(hz)");
		}

		lab48PixelClk.setToolTipText(Messages.SingleParam_TimingPixelClk_TipText);
		spinner48PixelClk = createSpinner(group, SWT.BORDER, 200000, 148500000, 1200000000, 1, 1, 0);
		spinner48PixelClk.setData(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzPixelClk.name());
		addModifyListenerForSpinner(spinner48PixelClk, 200000, 1200000000);
		// The third-rate spinners start disabled. Nothing in this method enables them.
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
		// For the Htotal, Vtotal, HsyncFP and VsyncFP rows, only Hi3751V620 and Hi3731V100 series
		// show "TimingOther". Hi3751V550 keeps the 48Hz label for these rows.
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
		Label labFixrateType = new Label(group, SWT.NONE);
		labFixrateType.setText("FixrateType");
		labFixrateType.setToolTipText(Messages.SingleParam_FixrateType_TipText);
		comboPanelFixrateType = new Combo(group, SWT.READ_ONLY);
		comboPanelFixrateType.setItems(getFixrateType());
		// Selecting by ordinal assumes getFixrateType() lists its items in the same order the enum
		// declares its constants. Otherwise the wrong item is preselected.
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
		// The same ordinal rule applies: getTimmingChangeType() must follow the declaration order
		// of HI_UNF_PANEL_TIMING_CHANGE_E.
		comboTimmingChangeType.select(HI_DRV_PANEL_INFO_S.HI_UNF_PANEL_TIMING_CHANGE_E.HI_UNF_PANEL_TIMING_CHANGE_INSTANT.ordinal());
		pubParamComposite.changeControlListener(comboTimmingChangeType);
		comboTimmingChangeType.setLayoutData(gd);

		Label labChangeStep = new Label(group, SWT.NONE);
		labChangeStep.setText("ChangeStep");
		labChangeStep.setToolTipText(Messages.SingleParam_ChangeStep);
		// Hi3731V100 series caps the step at 65535 in the spinner. All other series allow up to
		// 99999999.
		int maxChangeStep = 99999999;
		if(PanelView.isHi3731V100Series()) {
			maxChangeStep = 65535;
		}
		spinnerChangeStep = createSpinner(group, SWT.BORDER, 0, 0, maxChangeStep, 1, 1, 0);
		spinnerChangeStep.setData(DataParam.DATA_PARAM_ATTRNAME.u32ChangeStep.name());
		addModifyListenerForSpinner(spinnerChangeStep, 0, 99999999);
		spinnerChangeStep.setLayoutData(gd);
		pubParamComposite.changeControlListener(spinnerChangeStep);


		// The section shows and hides timingParamCom as its client, which is why the controls were
		// built inside it rather than directly in the section.
		section.setClient(timingParamCom);

		// Expanding or collapsing changes the section's height. Reflowing with a flushed cache
		// makes the scrolled form recompute its size and scroll bars.
		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);

			}
		});

	}

	/**
	 * Builds the collapsible sync section for the panel at index. Fourteen grid columns hold
	 * exactly the seven label/control pairs below, so they all sit on one row. An eighth pair
	 * would wrap to a new row.
	 */
	private void createSyncParam(FormToolkit ft, final ScrolledForm form, Composite composite, final int index) {
		
		Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
		section.setExpanded(true);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		section.setText(Messages.SinglePanelComposite_SyncParam);


		Composite syncParamCom = ft.createComposite(section);
		// Unlike the timing section, this container has no minimum width. It only fills the space
		// its parent gives it.
		AbstractBaseComposite.fillGridFill(syncParamCom);
		syncParamCom.setLayout(new GridLayout());

		// This is registered under the same index as the timing container, so one panel index owns
		// both sections.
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
		// Hi3731V100 series start with a vertical sync width of 5. All other series start with 10.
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
		// Both sync outputs start checked, while the three polarity boxes below start unchecked.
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

		// As in the timing section, the client composite is what collapses with the title bar.
		section.setClient(syncParamCom);

		// Reflow keeps the scrolled form's extent correct after this section changes height.
		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}

}
