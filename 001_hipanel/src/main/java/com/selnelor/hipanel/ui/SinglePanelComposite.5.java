package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam.DATA_PARAM_ATTRNAME;
import com.selnelor.hipanel.model.WidgetParam;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Builds the expandable LVDS and VBones parameter sections of a single panel. Every control
 * carries its attribute name as data and is handed to pubParamComposite for change tracking.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	
    /**
     * Both spread ratios share the inclusive range 0..31, but they are kept as separate constants
     * so each interface can change on its own.
     */
    private static final int MAX_LVDS_SPREADRATIO_VALUE = 31;
    private static final int MIN_LVDS_SPREADRATIO_VALUE = 0;
    private static final int MAX_VB1_SPREADRATIO_VALUE = 31;
    private static final int MIN_VB1_SPREADRATIO_VALUE = 0;
    
    private WidgetParam widgetParam;
    
    /** Vbones*/
    private Button btnGroupSwap;
    private Button btnBit0AtHighBit;
    private Combo comboVb1Current;
    private Combo comboVb1SpreadFreq;
    private Button btnLeftInternalSwap;
    private Combo comboDataMode;
    private Combo comboVb1Emphasis;
    private Combo comboVb1ByteNum;
    private Spinner spinnerVb1SpreadRatio;
    private Button btnRightInternalSwap;
    private Combo comboDivisionType;
    
    /**LVDS*/
    private Spinner spinnerSpreadRatio;
    private Combo comboLvdsDrvCurrent;
    private Combo comboLvdsSpreadFreq;
    private Combo comboLvdsComVoltage;
    private Combo comboLink1;
    private Combo comboLink2;
    private Combo comboLink3;
    private Combo comboLink4;
    private Combo comboLvdsFmt;
    private Button btnBit1LvdsLinkSwap;
    private Button btnBit1PnSwap;
    private Section lvdsSection;
    private Section vBonesSection;
    private PubParamComposite pubParamComposite;
	
    /**
     * Full LVDS layout: spread ratio, four link-map combos, current, format, spread frequency and
     * common voltage.
     */
    private void createLVDSParam(FormToolkit ft, final ScrolledForm form, Composite parent, int index) {
        
        // LVDS can be extended and collapsed
        lvdsSection = ft.createSection(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        lvdsSection.setExpanded(true);
        // The section fills horizontally and grabs extra width but not height, so a collapsed
        // section does not stretch vertically.
        lvdsSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        lvdsSection.setText(Messages.SinglePanelComposite_LVDSParam);

        // Create LVDS area composite group
        Composite lvdsParamCom = ft.createComposite(lvdsSection);
        fillGridFill(lvdsParamCom);
        lvdsParamCom.setLayout(new GridLayout());
        // The inner composite is registered under the caller's index; the section itself is not.
        this.widgetParam.addSinglePanelComposite(index,lvdsParamCom);
        
        Group group = new Group(lvdsParamCom, SWT.NULL);
        fillGridFill(group);
        // The 10 columns hold five label/control pairs per row, so declaration order sets the grid
        // position. SpreadRatio, Link1, Link3, DrvCurrent and Fmt fill row one. SpreadFreq, Link2,
        // Link4 and ComVoltage fill row two, which puts Link2 under Link1 and Link4 under Link3.
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 10;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        group.setLayout(gridLayout);
        // The string tag marks this group as the LVDS parameter block; the VBones group uses
        // "vBonesParam".
        group.setData("lvdsParam"); //$NON-NLS-1$
        
        // LvdsSpreadRatio
        Label labSpreadRatio = new Label(group, SWT.NONE);
        labSpreadRatio.setText("LvdsSpreadRatio"); //$NON-NLS-1$
        labSpreadRatio.setToolTipText(Messages.SingleParam_SpreadRatio_TipText);
        // The spinner bounds and the bounds given to addModifyListenerForSpinner below must stay
        // the same. The range is 0..31, which is 32 steps.
        spinnerSpreadRatio = createSpinner(group, SWT.BORDER, 0,0,
                MAX_LVDS_SPREADRATIO_VALUE,1,1,0);
        // The data tag is the attribute constant's name, so renaming a DATA_PARAM_ATTRNAME
        // constant changes the key this control carries.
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
        // select() takes an index, so passing the ordinal picks the intended default only while
        // the items stay in the same order as values(). Reordering either list silently shifts
        // every default.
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
        // The items come from getLvdsDrvCurrent() rather than values(), so this ordinal is right
        // only while that array lists the currents in enum declaration order.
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
        // setClient comes after all children exist, so the section lays out the finished
        // composite.
        lvdsSection.setClient(lvdsParamCom);
        // Expanding or collapsing changes the section height, so the scrolled form has to reflow
        // or its scroll area keeps the old size.
        lvdsSection.addExpansionListener(new ExpansionAdapter() {
            
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }
    
    /**
     * Reduced LVDS layout: format plus the link-swap and P/N-swap check boxes only.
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
        // The 6 columns hold the three label/control pairs (Fmt, LinkSwap, PnSwap) in a single
        // row.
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
        // comboLvdsFmt is also shared with createLVDSParam; the field refers to whichever method
        // ran last.
        comboLvdsFmt.setItems(HI_UNF_PANEL.getEnumNames(HI_UNF_PANEL_LVDS_FMT_E.values()));
        comboLvdsFmt.setData(DATA_PARAM_ATTRNAME.enLvdsFmt.name());
        comboLvdsFmt.select(HI_UNF_PANEL_LVDS_FMT_E.VESA.ordinal());
        fillHorizontal(comboLvdsFmt);
        // This replaces whatever layout data the combo already had, so its width follows the 63
        // hint instead of filling the cell. Keep the GridData instance for this one control; SWT
        // layout data must not be shared between controls.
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
        // PnSwap starts checked, while LinkSwap keeps the SWT default of unchecked.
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
     * VBones parameters. The section is created disabled and collapsed.
     */
    private void createVBonesParam(FormToolkit ft, final ScrolledForm form, Composite parent, int index) {
        vBonesSection = ft.createSection(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
        vBonesSection.setExpanded(true);
        vBonesSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        vBonesSection.setText(Messages.SinglePanelComposite_VBonesParam);
        vBonesSection.setEnabled(false);
        // The section is expanded and then disabled and collapsed, so it ends up collapsed. The
        // user cannot open it until it is enabled again elsewhere.
        vBonesSection.setExpanded(false);
        // Create VBones area composite group
        Composite vBonesParamCom = ft.createComposite(vBonesSection);
        fillGridFill(vBonesParamCom);
        vBonesParamCom.setLayout(new GridLayout());
        this.widgetParam.addSinglePanelComposite(index,vBonesParamCom);
        
        Group group = new Group(vBonesParamCom, SWT.NULL);
        fillGridFill(group);
        // The 10 columns give five label/control pairs per row. The 11 pairs wrap as 5, 5 and 1,
        // which puts LeftInternalSwap and RightInternalSwap in the last column and leaves
        // DivisionType alone on row three.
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
        // Here select comes before setData, the reverse of the other combos; neither call depends
        // on the other.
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
        // The ordinal indexes names built from values(), so the NUM_4 default follows the enum
        // order.
        comboVb1ByteNum.select(HI_UNF_PANEL_VBO_BYTE_NUM.NUM_4.ordinal());
        fillHorizontal(comboVb1ByteNum);
        pubParamComposite.changeControlListener(comboVb1ByteNum);
        
        // Vb1SpreadRatio
        Label labVb1SpreadRatio = new Label(group, SWT.NONE);
        labVb1SpreadRatio.setText("Vb1SpreadRatio"); //$NON-NLS-1$
        labVb1SpreadRatio.setToolTipText(Messages.SingleParam_Vb1SpreadRatio_TipText);
        // The bounds here must stay equal to MIN/MAX_VB1_SPREADRATIO_VALUE passed to the modify
        // listener, otherwise the two checks disagree.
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
        // The item list is built from getDivisionType() while the default uses the enum ordinal.
        // TWO is selected only if that list starts with the same constants in the same order.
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

}
