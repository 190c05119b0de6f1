package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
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
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * 单屏ui
 * 
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	
	
	private WidgetParam widgetParam;
	
	// 屏参数
	private Spinner spinnerPanelWidth; // 设置面板宽度，以像素为单位
	private Button btnSupport48Hz; //48Hz
	private Combo comboIntfType;
	
	private Spinner spinnerPanelHeight; // 设置面板高度，以像素为单位
	private Combo comboPanelLinkType; //设置面板链接类型
	private Combo comboPanelBitWidth; //设置面板位宽
	private Combo comboPanelFlipType; //设置面板翻转。
	
	//LVDS
	private Spinner spinnerSpreadRatio; // 设置展频深度
	private Combo comboLvdsSpreadFreq; //设置展频频率
	private Combo comboLvdsDrvCurrent;
	private Combo comboLvdsComVoltage;
	
	//48HZ的
	private Spinner spinner48PixelClk; //设置时钟频率
	private Spinner spinner48Htotal;
	private Spinner spinner48Vtotal;
	private Spinner spinner48HsyncFP;
	private Spinner spinner48VsyncFP;
	private Spinner spinnerDimmingFreq48hz;//PWM输出频率(48HZ)
	
	
	private Section lvdsSection;
	private Section vBonesSection;
	
	private PubParamComposite pubParamComposite;
	
	private Button btnBit1LvdsLinkSwap;//enabled only when comboPanelLinkType is LINKTYPE_LINK2
	
	/**
	 * Builds the collapsible basic-parameter section for Hi3731 and registers its composite with
	 * widgetParam under index. Fields are created in grid order, so moving a block moves every
	 * field after it.
	 */
	private void createBaseParamForHi3731(FormToolkit ft,
			final ScrolledForm form, Composite composite, final int index) {
		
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
		// Eight columns hold four label/control pairs per row. Width, 48Hz, IntfType and LinkType
		// fill the first row, Height, SpreadFreq, BitWidth and FlipType the second, and so on.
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
		// The 64..8200 range given here must match the bounds passed to
		// addModifyListenerForSpinner below. Change both together.
		spinnerPanelWidth = createSpinner(group, 2048, 64, 1920, 8200, 1, 1, 0);
		spinnerPanelWidth.setData(DataParam.DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);
		pubParamComposite.changeControlListener(spinnerPanelWidth);
		
		Label labSupport48Hz = new Label(group, SWT.NONE);
		labSupport48Hz.setText("SupportOtherFrmRate");
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(DataParam.DATA_PARAM_ATTRNAME.bSupport48Hz);
		// The 48Hz spinners are fields read only when the box is clicked, so they may be created
		// after this point. In SWT a programmatic setSelection sends no selection event, so this
		// enabling follows user clicks only.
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
		// Combo indices are compared with enum ordinals here and in the listener. This holds only
		// while getEnumNames lists the names in enum declaration order.
		comboIntfType.select(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
		// 根据接口类型切换LVDS/VBO参数区
		comboIntfType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only VBONE and LVDS switch the sections, and any other interface type leaves
				// them as they were. The null checks allow either section to be absent or not yet
				// built.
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
		// LINK2 is the default because it is the only link type that enables btnBit1LvdsLinkSwap.
		comboPanelLinkType.select(HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2.ordinal());
		comboPanelLinkType.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The swap button may not exist or may already be disposed when the link type
				// changes, so it is checked first.
				if (btnBit1LvdsLinkSwap != null && (!btnBit1LvdsLinkSwap.isDisposed())){
					if (comboPanelLinkType.getSelectionIndex() == HI_UNF_PANEL.HI_UNF_PANEL_LINKTYPE_HI3731_E.LINKTYPE_LINK2
							.ordinal() ){
						btnBit1LvdsLinkSwap.setEnabled(true);
					}else{
						// Leaving LINK2 also clears the swap selection, so no hidden swap value
						// survives in a disabled button.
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
		// The 32..4400 range must match the listener bounds below.
		spinnerPanelHeight = createSpinner(group, 2048, 32, 1080, 4400, 1, 1, 0);
		spinnerPanelHeight.setData(DataParam.DATA_PARAM_ATTRNAME.u32Panelheight.name());
		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
		pubParamComposite.changeControlListener(spinnerPanelHeight);
		
		// This GridData is applied only to the spread-ratio spinner, which is narrowed to 28
		// pixels. SWT layout data must not be shared, so other controls need their own.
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
		// Spread ratio runs from 0 to 31, with the listener bounds kept equal.
		spinnerSpreadRatio = createSpinner(group, 2048, 0, 0, 31, 1, 1, 0);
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
		// Expanding or collapsing changes the section height, so the scrolled form is reflowed to
		// update its scroll extent.
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
	}	
}
