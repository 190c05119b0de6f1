package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam.DATA_PARAM_ATTRNAME;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_UNF_PANEL;
import com.selnelor.hipanel.views.PanelView;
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
 * Builds the basic-parameter section for one panel. Each input carries its attribute name as
 * widget data and is registered through pubParamComposite.changeControlListener.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private WidgetParam widgetParam;
	private Spinner spinnerPanelWidth;
	private Button btnSupport48Hz;
	private Combo comboIntfType;
	private Spinner spinnerPanelHeight;
	private Combo combo3DType;
	private Combo comboPanelLinkType;
	private Spinner spinnerFrameRateMax;
	private Combo comboResolutionType;
	private Combo comboPanelBitWidth;
	private Combo comboPanelFlipType;
	private Button btnPnSwap;
	private Combo comboDefaultFrameRate;

	private Spinner spinner48PixelClk;
	private Spinner spinner48Htotal;
	private Spinner spinner48Vtotal;
	private Spinner spinner48HsyncFP;
	private Spinner spinner48VsyncFP;
	private Spinner spinnerDimmingFreq48hz;

	private Section lvdsSection;
	private Section vBonesSection;
	private PubParamComposite pubParamComposite;

	/**
	 * The index links the created composite to its panel slot in widgetParam. The form is passed
	 * in so that expanding or collapsing the section can reflow it.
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
		// Labels and inputs are added in pairs, so the grid holds five pairs per row. Hi3751V550
		// adds PnSwap to the first row and DefaultFrameRate to the second, which gives six pairs
		// (12 columns). Changing the creation order moves controls between rows.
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
		
		Label labPanelWidth = new Label(group, SWT.NONE);
		labPanelWidth.setText("PanelWidth");
		labPanelWidth.setToolTipText(Messages.SingleParam_PanelWidth_TipText);
		// The modify listener repeats the 64 and 8200 bounds. Change both calls together.
		spinnerPanelWidth = createSpinner(group, 2048, 64, 1920, 8200, 1, 1, 0);
		spinnerPanelWidth.setData(DATA_PARAM_ATTRNAME.u32PanelWidth.name());
		addModifyListenerForSpinner(spinnerPanelWidth, 64, 8200);
		pubParamComposite.changeControlListener(spinnerPanelWidth);
		
		Label labSupport48Hz = new Label(group, SWT.NONE);
	        // Only the label text depends on the chip series. The checkbox and its data key are
	        // the same in every case.
	        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
	        	labSupport48Hz.setText("SupportOtherFrmRate");
		    }else {
			labSupport48Hz.setText("Support48Hz");
		    }
		labSupport48Hz.setToolTipText(Messages.SingleParam_Support48Hz_TipText);
		btnSupport48Hz = new Button(group, SWT.CHECK);
		btnSupport48Hz.setData(DATA_PARAM_ATTRNAME.bSupport48Hz);
		// The 48Hz spinners are not created in this method and are used without null checks. They
		// must exist before the user first toggles the checkbox. A programmatic setSelection does
		// not fire this listener in SWT, so their enabled state is not updated by it.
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
		// The listener and the default selection compare item indexes with enum ordinals. The item
		// array must therefore follow the enum's declaration order.
		comboIntfType.setItems(HI_UNF_PANEL.getEnumNames(getIntfType()));
		comboIntfType.setData(DATA_PARAM_ATTRNAME.enIntfType.name());
		// Selecting a default here fires no SelectionEvent, so the LVDS and VbyOne sections are
		// not toggled by it.
		comboIntfType.select(HI_UNF_PANEL.HI_UNF_PANEL_INTFTYPE_E.LVDS.ordinal());
		comboIntfType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Sections are null-checked because they may not exist yet. Any interface type
				// other than VBONE or LVDS leaves both sections unchanged.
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
		// As with the interface type, the default index relies on the item array matching the enum
		// ordinals.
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
		
		
		if(PanelView.isHi3751V550Series()){
		    Label labPnSwap = new Label(group, SWT.NONE);
                    labPnSwap.setText("PnSwap");
                    labPnSwap.setToolTipText(Messages.SingleParam_bPnSwap_TipText);
                    btnPnSwap = new Button(group, SWT.CHECK);
                    btnPnSwap.setData(DATA_PARAM_ATTRNAME.bPnSwap.name());
                    // PnSwap exists only on Hi3751V550 and starts checked. On other series
                    // btnPnSwap stays null.
                    btnPnSwap.setSelection(true);
                    pubParamComposite.changeControlListener(btnPnSwap);
		}
		
		
		Label labPanelHeight = new Label(group, SWT.NONE);
		labPanelHeight.setText("PanelHeight");
		labPanelHeight.setToolTipText(Messages.SingleParam_PanelHeight_TipText);
		// The listener bounds of 32 and 4400 repeat the spinner's own range.
		spinnerPanelHeight = createSpinner(group, 2048, 32, 1080, 4400, 1, 1, 0);
		spinnerPanelHeight.setData(DATA_PARAM_ATTRNAME.u32Panelheight.name());
		addModifyListenerForSpinner(spinnerPanelHeight, 32, 4400);
		pubParamComposite.changeControlListener(spinnerPanelHeight);
		
		// The fixed width hint of 28 keeps the frame-rate spinner narrow within its grid cell.
		GridData gridData = new GridData();
		gridData.widthHint = 28;
		Label labFrameRateMax = new Label(group, SWT.NONE);
		labFrameRateMax.setText("FrameRateMax"); 
		fillGridBeginning(labFrameRateMax);
		labFrameRateMax.setToolTipText(Messages.SingleParam_FrameRateMax_TipText);
		spinnerFrameRateMax = createSpinner(group, 2048, 24, 65, 120, 1, 1, 0);
		// The range 24..120 must match the bounds given to createSpinner.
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
	
		// The client is set after its children exist. Controls added to the group later still
		// appear because they share the same parent.
		section.setClient(baseParamCom);
		// Reflow makes the scrolled form recompute its extent when the section changes height.
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		// This pair is created last so that it takes the final cell of the second row in the
		// 12-column grid.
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

}
