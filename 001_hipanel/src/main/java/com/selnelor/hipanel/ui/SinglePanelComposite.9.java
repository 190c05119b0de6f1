package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.hi.HI_DRV_PANEL_INFO_S;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Builds the V-by-One and P2P parameter sections for one panel; each control is tagged through
 * setData with the attribute it edits.
 */
public class SinglePanelComposite extends AbstractBaseComposite {

    /** 单个面板所有控件的父容器resource. */
    private WidgetParam widgetParam;

    private Combo comboDivisionType;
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
    private Combo comboPanelLaneType;
    private Combo comboP2pMode;
    private Button btnP2pDataSwap;
    private Button btnP2pPolInv;
    private Spinner spinnerP2pSdlockDelay;
    private Combo comboP2pPortMode;
    private Combo comboP2pPairMode;
    private Spinner spinnerP2pSpreadRatio;
    private Combo comboP2pSpreadFreq;

    private Section vBonesSection;
    private Section p2pSection;
    private PubParamComposite pubParamComposite;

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
        // The section is created expanded and is then disabled and collapsed below, so it first
        // shows as a closed, inactive title bar; the expansion listener at the end only reflows
        // the form and never enables it.
        p2pSection.setExpanded(true);
        p2pSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
                false));
        p2pSection.setText(Messages.SinglePanelComposite_P2pParam);
        p2pSection.setEnabled(false);
        p2pSection.setExpanded(false);

        Composite compositeToolRoot = toolkit.createComposite(p2pSection);
        AbstractBaseComposite.fillGridFill(compositeToolRoot);
        compositeToolRoot.setLayout(new GridLayout());

        // Registers the content composite under the same index as the V-by-One section, so
        // widgetParam must be assigned before either create method runs.
        widgetParam.addSinglePanelComposite(index, compositeToolRoot);

        Group groupM5VBones = new Group(compositeToolRoot, SWT.NONE);
        AbstractBaseComposite.fillGridFill(groupM5VBones);
        // Ten columns hold five label/control pairs per row; the seven P2P pairs wrap as 5 + 2
        // rows.
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        groupM5VBones.setLayout(gridLayout);
        // Tags the group with a fixed string; anything that finds groups by this tag depends on
        // the exact text.
        groupM5VBones.setData("p2pSection");

        Label P2pDataSwapLab = new Label(groupM5VBones, SWT.NONE);
        P2pDataSwapLab.setText("P2pDataSwap");
        P2pDataSwapLab.setToolTipText(Messages.SingleParam_P2pDataSwap_TipText);
        btnP2pDataSwap = new Button(groupM5VBones,
                SWT.CHECK);

        // The P2P controls store the enum constant itself as data, while the V-by-One controls
        // below store its name() string, so code reading getData() gets both kinds.
        btnP2pDataSwap
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.bP2pDataSwap);

        btnP2pDataSwap.setSelection(false);

        Label P2pSdlockDelayLab = new Label(groupM5VBones, SWT.NONE);
        P2pSdlockDelayLab.setText("P2pSdlockDelay");
        P2pSdlockDelayLab.setToolTipText(Messages.SingleParam_P2pSdlockDelay_TipText);
        spinnerP2pSdlockDelay = createSpinner(groupM5VBones, SWT.BORDER, 0, 0,
                15, 1, 1, 0);

        spinnerP2pSdlockDelay
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u32P2pSdlockDelay);
        // The 0 and 15 bounds repeat the range given to createSpinner above; keep both in step
        // when the range changes.
        addModifyListenerForSpinner(spinnerP2pSdlockDelay, 0, 15);

        Label P2pModeLab = new Label(groupM5VBones, SWT.NONE);
        P2pModeLab.setText("P2pMode");
        P2pModeLab.setToolTipText(Messages.SingleParam_P2pMode_TipText);
        comboP2pMode = new Combo(groupM5VBones,
                SWT.READ_ONLY);

        comboP2pMode.setItems(getP2pMode());
        comboP2pMode.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pMode);
        // The default is picked by enum ordinal, which is only right while getP2pMode() lists its
        // items in the same order as HI_DRV_PANEL_P2P_MODE_E.
        comboP2pMode
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_MODE_E.HI_DRV_PANEL_P2P_MODE_INX_8BIT
                        .ordinal());
        // Added after the initial select(), and a programmatic select() does not fire selection
        // events in SWT, so handleComboP2pMode() does not run for the 8-bit default; it runs only
        // when the user changes the value.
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
        // Index comes from the enum ordinal; getP2pPortMode() must follow the enum order.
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
        // Index comes from the enum ordinal; getP2pPairMode() must follow the enum order.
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
        // Same 0 to 31 range as passed to createSpinner above.
        addModifyListenerForSpinner(spinnerP2pSpreadRatio, 0, 31);

        Label P2pSpreadFreqLab = new Label(groupM5VBones, SWT.NONE);
        P2pSpreadFreqLab.setText("P2pSpreadFreq");
        P2pSpreadFreqLab.setToolTipText(Messages.SingleParam_P2pSpreadFreq_TipText);
        comboP2pSpreadFreq = new Combo(groupM5VBones,
                SWT.READ_ONLY);
        comboP2pSpreadFreq.setItems(getP2pSpreadFreq());
        comboP2pSpreadFreq
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pSpreadFreq);
        // Index comes from the enum ordinal; getP2pSpreadFreq() must follow the enum order.
        comboP2pSpreadFreq
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_P2P_SSFREQ_E.HI_DRV_PANEL_P2P_SSFREQ_46P875KHZ
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboP2pSpreadFreq);

        p2pSection.setClient(compositeToolRoot);
        p2pSection.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(final ExpansionEvent e) {
                // Recomputes the scrolled form's layout so the page grows or shrinks with the
                // section instead of keeping its old size.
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
        vBonesSection.setExpanded(true);
        vBonesSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
        vBonesSection.setText(Messages.SinglePanelComposite_VBonesParam);

        Composite compositeToolRoot = toolkit.createComposite(vBonesSection);
        AbstractBaseComposite.fillGridFill(compositeToolRoot);
        compositeToolRoot.setLayout(new GridLayout());

        // Uses the same index as the P2P section, so both content composites are recorded for this
        // panel.
        widgetParam.addSinglePanelComposite(index, compositeToolRoot);

        Group groupM5VBones = new Group(compositeToolRoot, SWT.NONE);
        AbstractBaseComposite.fillGridFill(groupM5VBones);
        // Eleven label/control pairs at five per row wrap as 5 + 5 + 1 rows.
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

        // From here on the data tag is the attribute's name() string rather than the enum
        // constant.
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
        // Every default in this group is an enum ordinal used as a list index, so each get...()
        // item list must keep its enum's order.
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
        // Selected before setData here, unlike the other combos; the order has no effect on either
        // value.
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
        comboPanelLaneType
                .select(HI_DRV_PANEL_INFO_S.HI_DRV_PANEL_LANETYPE_E.HI_DRV_PANEL_LANETYPE_8LANE
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboPanelLaneType);

        Label panelSpreadRatioLab = new Label(groupM5VBones, SWT.NONE);
        panelSpreadRatioLab.setText("Vb1SpreadRatio");
        panelSpreadRatioLab
                .setToolTipText(Messages.SingleParam_Vb1SpreadRatio_TipText);

        // Spinner bounds 0 to 31 are repeated in the modify listener below.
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
        // The items come from the enum values returned by getDivisionType(), and the default is
        // selected by the ordinal of DIVISION_TWO, which assumes those values are in declaration
        // order.
        comboDivisionType.setItems(HI_UNF_PANEL
                .getEnumNames(getDivisionType()));
        comboDivisionType
                .setData(M5DataParam.M5DATA_PARAM_ATTRNAME.enDivisionType
                        .name());
        comboDivisionType
                .select(HI_UNF_PANEL.HI_UNF_PANEL_DIVISION_TYPE_E.HI_UNF_PANEL_DIVISION_TWO
                        .ordinal());
        AbstractBaseComposite.fillHorizontal(comboDivisionType);
        // Passes the division combo to pubParamComposite, so that field must be set before this
        // method runs or this call throws a NullPointerException.
        pubParamComposite.changeControlListener(comboDivisionType);
        vBonesSection.setClient(compositeToolRoot);
        vBonesSection.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(final ExpansionEvent e) {
                // Recomputes the scrolled form's layout whenever this section opens or closes.
                form.reflow(true);
            }
        });
    }

}
