package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Builds the M5 single-panel form: a basic-parameter section plus two P2P sections (Auo and Inx).
 * Each control carries its parameter's attribute name in its data field, and every item list's
 * order must match its enum.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private WidgetParam widgetParam;
	private Spinner spinnerPanelWidth;
	private Button btnSupport48Hz;
	private Combo comboIntfType;
	private Spinner spinnerPanelHeight;
	private Combo combo3DType;
	private Spinner spinnerFrameRateMax;
	private Combo comboPanelBitWidth;
	private Combo comboLcdType;
	private Combo comboOdMode;
	private Combo comboRgbwMode;
	private Combo comboDemuraMode;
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
	private Button btnOutput24Port;
	private Combo comboStageClk;
	private Combo comboRlcSel;
	private Section p2pAuoSection;
	private Section p2pInxSection;

	// m5
	private void createM5BaseParam(final FormToolkit ft,
			final ScrolledForm form, Composite composite, int index) {
		// The title bar plus twistie lets the user collapse the section; the expansion listener
		// below reflows the form to match.
		final Section m5BaseSection = ft.createSection(composite,
				ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		m5BaseSection.setExpanded(true);
		m5BaseSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		m5BaseSection.setText(Messages.SinglePanelComposite_BasicParam);
		
		// The client composite must be created with the section as its parent, because
		// Section.setClient only accepts a child of that section.
		Composite baseParamCom = ft.createComposite(m5BaseSection);
		this.fillGridFill(baseParamCom);
		baseParamCom.setLayout(new GridLayout());
		// Registers this composite under the caller's index. The two P2P builders register theirs
		// under the same index.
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

		// Each label is created just before its control, so the grid keeps label and control side
		// by side. Reordering these blocks shifts every later pair by a cell.
		Label labPanelWidth = new Label(group, SWT.NONE);
		labPanelWidth.setText("PanelWidth");
		labPanelWidth.setToolTipText(Messages.SingleParam_PanelWidth_TipText);
		// The listener bounds below repeat this spinner's minimum and maximum (64 and 8200), so a
		// change to one range needs the same change to the other.
		spinnerPanelWidth = createSpinner(group, 2048, 64, 3840, 8200, 1, 1, 0);
		spinnerPanelWidth
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);

		Label labSupport48Hz = new Label(group, SWT.NONE);
		labSupport48Hz.setText("Support48Hz");
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bSupport48Hz);
		btnSupport48Hz.setSelection(false);
		
		// Toggling 48 Hz support hands off to handleSupport48HzChange. Default selection, from
		// Enter or a double-click, does nothing.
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
		// select() below takes the enum ordinal as an index into these items. That only picks the
		// right default while getIntTypeForM5 lists the entries in the enum's declaration order,
		// and the same holds for every combo in this class.
		comboIntfType.setItems(getIntTypeForM5());
		comboIntfType
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enIntfType);
		comboIntfType.select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_INTFTYPE_E.HI_DRV_PANEL_INTFTYPE_VBONE.ordinal());
		// Changing the interface type is routed to handleIntfTypeChange. Default selection is
		// ignored here as well.
		comboIntfType.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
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
 		comboPanelBitWidth.select(HI_DRV_PANEL_INFO_S.HI_DRV_PIXEL_BITWIDTH_E.HI_DRV_PIXEL_BITWIDTH_10BIT.ordinal());
 		fillHorizontal(comboPanelBitWidth);

   		Label labPanelHeight = new Label(group, SWT.NONE);
 		labPanelHeight.setText("PanelHeight");
 		labPanelHeight.setToolTipText(Messages.SingleParam_PanelHeight_TipText);
 		spinnerPanelHeight = createSpinner(group, 2048, 32, 2160, 4400, 1, 1, 0);
 		spinnerPanelHeight.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32Panelheight.name());
 		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
   		
 		Label labFrameRateMax = new Label(group, SWT.NONE);
 		labFrameRateMax.setText("FrameRateMax");
 		fillGridBeginning(labFrameRateMax);
 		labFrameRateMax.setToolTipText(Messages.SingleParam_FrameRateMax_TipText);
 		spinnerFrameRateMax = createSpinner(group, 2048, 24, 60, 240, 1, 1, 0);
 		spinnerFrameRateMax.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32FrameRateMax.name());
 		fillGridBeginning(spinnerFrameRateMax);
 		addModifyListenerForSpinner(spinnerFrameRateMax, 24, 120);
 		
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
		// Without a reflow after expanding or collapsing, the scrolled form keeps its old content
		// size and its scroll range goes stale.
		m5BaseSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

	private void createM5P2pAuoParam(final FormToolkit ft,
			final ScrolledForm form, Composite body, int index) {
		p2pAuoSection = ft.createSection(body,
				ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		p2pAuoSection.setExpanded(true);
		p2pAuoSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		p2pAuoSection.setText(Messages.SinglePanelComposite_P2pAuoParam);
		// Disabling and then collapsing leaves the section closed and its twistie inert until
		// something re-enables it.
		p2pAuoSection.setEnabled(false);
		p2pAuoSection.setExpanded(false);

		Composite p2pAuoParamCom = ft.createComposite(p2pAuoSection);
		fillGridFill(p2pAuoParamCom);
		p2pAuoParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, p2pAuoParamCom);

		Group group = new Group(p2pAuoParamCom, SWT.NONE);
		fillGridFill(group);
		// Ten columns hold five label/control pairs per row, so the seven pairs here wrap into
		// rows of five and two.
		GridLayout gridLayout = new GridLayout(10, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("p2pInxSection");

		// This one GridData is the layout data of all three narrow spinners in this section, with
		// a width hint of 20 pixels each.
		GridData gd = new GridData();
		gd.widthHint = 20;

		Label labSettingPos = new Label(group, SWT.NONE);
		labSettingPos.setText("SettingPos");
		labSettingPos.setToolTipText(Messages.SingleParam_SettingPos_TipText);
		spinnerSettingPos = createSpinner(group, 2048, 0, 0, 511, 1, 1, 0);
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
		// The range 0 to 1 makes this spinner a two-state count.
		spinnerPowerSettingNum = createSpinner(group, 2048, 0, 0, 1, 1, 1, 0);
		spinnerPowerSettingNum
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PowerSettingNum);
		addModifyListenerForSpinner(spinnerPowerSettingNum, 0, 1);
		spinnerPowerSettingNum.setLayoutData(gd);

		Label labSettingRefreshRate = new Label(group, SWT.NONE);
		labSettingRefreshRate.setText("SettingRefreshRate");
		labSettingRefreshRate
				.setToolTipText(Messages.SingleParam_SettingRefreshRate_TipText);
		// The spinner starts at 50, and the listener below accepts the full range of 0 to 255.
		spinnerSettingRefreshRate = createSpinner(group, 2048, 0, 50, 255, 1,
				1, 0);
		spinnerSettingRefreshRate
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32SettingRefreshRate);
		addModifyListenerForSpinner(spinnerSettingRefreshRate, 0, 255);
		spinnerSettingRefreshRate.setLayoutData(gd);

		// The client is attached only after every control has been added to it.
		p2pAuoSection.setClient(p2pAuoParamCom);
		p2pAuoSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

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
		// Twelve columns fit all six label/control pairs of this section in a single row.
		GridLayout gridLayout = new GridLayout(12, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		group.setData("p2pInxSection");

		// This GridData is shared by the three narrow spinners below, each with a 20-pixel width
		// hint.
		GridData gd = new GridData();
		gd.widthHint = 20;

		Label labPGammaNum = new Label(group, SWT.NONE);
		labPGammaNum.setText("PGammaNum");
		labPGammaNum.setToolTipText(Messages.SingleParam_PGammaNum_TipText);
		// Spinner range and listener bounds are both 0 to 9, and the other two spinners in this
		// section follow the same rule (0 to 3 and 0 to 4095).
		spinnerPGammaNum = createSpinner(group, 2048, 0, 0, 9, 1, 1, 0);
		spinnerPGammaNum
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PGammaNum);
		addModifyListenerForSpinner(spinnerPGammaNum, 0, 9);
		spinnerPGammaNum.setLayoutData(gd);

		Label labScrambleCtrl = new Label(group, SWT.NONE);
		labScrambleCtrl.setText("ScrambleCtrl");
		labScrambleCtrl
				.setToolTipText(Messages.SingleParam_ScrambleCtrl_TipText);
		spinnerScrambleCtrl = createSpinner(group, 2048, 0, 0, 3, 1, 1, 0);
		spinnerScrambleCtrl
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleCtrl);
		addModifyListenerForSpinner(spinnerScrambleCtrl, 0, 3);
		spinnerScrambleCtrl.setLayoutData(gd);

		Label labScrambleRstCnt = new Label(group, SWT.NONE);
		labScrambleRstCnt.setText("ScrambleRstCnt");
		labScrambleRstCnt
				.setToolTipText(Messages.SingleParam_ScrambleRstCnt_TipText);
		spinnerScrambleRstCnt = createSpinner(group, 2048, 0, 0, 4095, 1, 1, 0);
		spinnerScrambleRstCnt
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleRstCnt);
		addModifyListenerForSpinner(spinnerScrambleRstCnt, 0, 4095);
		spinnerScrambleRstCnt.setLayoutData(gd);

		
		Label labOutput24Port = new Label(group, SWT.NONE);
		labOutput24Port.setText("Output24Port");
		labOutput24Port
				.setToolTipText(Messages.SingleParam_Output24Port_TipText);
		// The checkbox starts unchecked. Unlike Support48Hz, it has no selection listener, so
		// toggling it triggers nothing here.
		btnOutput24Port = new Button(group, SWT.CHECK);
		btnOutput24Port
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bOutput24Port);
		btnOutput24Port.setSelection(false);

		Label labStageClk = new Label(group, SWT.NONE);
		labStageClk.setText("StageClk");
		labStageClk.setToolTipText(Messages.SingleParam_StageClk_TipText);
		comboStageClk = new Combo(group, SWT.READ_ONLY);
		comboStageClk.setItems(getP2pInxStageClk());
		comboStageClk
				.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enStageClk);
		// Defaults to the 110 stage-1 clock entry, which relies on getP2pInxStageClk listing its
		// items in enum order.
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
		// Same reflow as in the other sections, so expanding this one resizes the scrolled form.
		p2pInxSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}

		});
	}

}
