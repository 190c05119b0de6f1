package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.WidgetParam;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Builds a single-panel page from expandable sections: M5 power timing, M5 local dimming, and
 * advanced info (i2c, gpio, local dimming protocol, checksum). Each section's body is registered
 * with widgetParam under its page number.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
    private WidgetParam widgetParam;

    private Spinner spinnerIntfSignalOnDelay;
    private Spinner spinnerBLOnDelay;
    private Spinner spinnerBLOffDelay;
    private Spinner spinnerIntfSignalOffDelay;

    private Button btnBLocalDimmingSupport;
    private Spinner spinnerHorAreaNum;
    private Spinner spinnerVerAreaNum;

    private PubParamComposite pubParamComposite;

    private Button btnLocalDimingSupport;
    private Combo comboMatrixNum;
    private Button btnCheckSumInHead;
    private Spinner spinnerCheckSumPos;
    private Combo comboProtHeadLength;
    private Combo comboProtTailLength;
    private Composite localDimingArrayComposite;
    private Composite checksumArrayHeadComposite;
    private Composite checksumArrayTailComposite;
    private Group localDimingGroup;
    private Group checkSumGroup;

    /**
     * Power timing section with four delay spinners in milliseconds. Each spinner's modify
     * listener uses the same 0..10000 bounds as its creation call.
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
        // 8 columns hold the four label/spinner pairs on one row.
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
        // The key is the enum constant's name. Renaming u32IntfSignalOnDelay changes the key this
        // spinner is tagged with.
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

        // Redoing the scrolled form layout after a twistie toggle keeps the scroll area in step
        // with the section's new height.
        sectionPTP.setClient(powerTimingParamCom);
        sectionPTP.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    /**
     * Local dimming section with a support checkbox and horizontal and vertical area counts. The
     * counts are editable only while the checkbox is checked.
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
        // 6 columns hold three label/control pairs: support, horizontal count and vertical count.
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
                // Enabled state follows the checkbox. Both spinners start disabled to match the
                // initial unchecked state.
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

        // Upper bound 48 must match the modify listener below.
        spinnerHorAreaNum = createSpinner(group, SWT.BORDER, 0, 20, 48, 1, 1, 0);
        spinnerHorAreaNum.setData(M5DataParam.M5DATA_PARAM_ATTRNAME.u8HorAreaNum.name());
        spinnerHorAreaNum.setEnabled(false);
        // Two characters are enough for the 0..48 range used by the modify listener.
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
        // Two characters are enough for the 0..32 range used by the modify listener.
        spinnerVerAreaNum.setTextLimit(2);
        spinnerVerAreaNum.setEnabled(false);
        // This reuses spinnerHorAreaNum's GridData, so its widthHint of 32 sizes both spinners.
        // Give this spinner its own GridData before changing either width.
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
     * Advanced info section. Its four child groups are stacked in one column in the order they are
     * created.
     */
    private void createAnvanceInfoParam(FormToolkit ft, final ScrolledForm form, Composite client, int pageNo) {
        Section sectionAnvanceP = ft.createSection(client, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
        sectionAnvanceP.setExpanded(true);
        sectionAnvanceP.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
        sectionAnvanceP.setText(Messages.SinglePanelComposite_AdvanceInfoParam);

        Composite anvanceParamCom = ft.createComposite(sectionAnvanceP);
        fillGridFill(anvanceParamCom);

        widgetParam.addSinglePanelComposite(pageNo, anvanceParamCom);

        // A single column stacks the i2c, gpio, local dimming and checksum groups vertically.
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
     * Builds the checksum and protocol length group, stores it in checkSumGroup, and returns it.
     * Every input starts disabled and is enabled only through the local dimming support checkbox.
     */
    private Group createAdvanceForCheckSumAndProt(final ScrolledForm form, Composite checksumAndProtCom) {
        /* checksum and prot length group */
        checkSumGroup = new Group(checksumAndProtCom, SWT.NONE);
        GridData groupGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
        groupGD.horizontalIndent = 5;
        groupGD.verticalIndent = 5;
        checkSumGroup.setLayoutData(groupGD);
        // 8 columns: four label/control pairs on the first row, then the head and tail array
        // composites each spanning the full width.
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

        // Upper bound 8 must match the modify listener two lines below.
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
        comboProtHeadLength.setItems(getComboStringArray(8, 0));
        comboProtHeadLength.setData(DataParam.DATA_PARAM_ATTRNAME.protHeadLength.name());
        // Starts at the first item and stays disabled until local dimming support is checked.
        comboProtHeadLength.select(0);
        comboProtHeadLength.setEnabled(false);
        GridData comboGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
        comboGD.widthHint = 55;
        comboProtHeadLength.setLayoutData(comboGD);
        comboProtHeadLength.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Both head and tail entries are read before the rebuild and passed back in, so
                // changing one length also rebuilds the other array from its current entries.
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
        // Shares comboGD with the head-length combo, so the 55 width hint applies to both.
        comboProtTailLength.setLayoutData(comboGD);
        comboProtTailLength.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Same capture-then-rebuild order as the head-length listener. Head and tail must
                // both be supplied even though only the tail length changed.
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
        // Span equals the group's 8 columns so the head array gets a row of its own.
        comGD.horizontalSpan = 8;
        checksumArrayHeadComposite.setLayoutData(comGD);
        checksumArrayHeadComposite.setData("protHeadArray");

        /* composite for holding the tail array */
        checksumArrayTailComposite = new Composite(checkSumGroup, SWT.NONE);
        GridLayout localDimingArrayTailGL = new GridLayout(1, false);
        checksumArrayTailComposite.setLayout(localDimingArrayTailGL);
        // Shares comGD with the head composite, so both span the full 8 columns.
        checksumArrayTailComposite.setLayoutData(comGD);
        checksumArrayTailComposite.setData("protTailArray");

        return checkSumGroup;
    }

    /**
     * Builds the local dimming protocol group, stores it in localDimingGroup, and returns it. The
     * support checkbox here also controls the checksum group's inputs.
     */
    private Group createAdvanceForLocalDiming(final ScrolledForm form, Composite localDimingCom) {
        // 1.local diming and protocol group
        localDimingGroup = new Group(localDimingCom, SWT.NONE);
        localDimingGroup.setText(Messages.SingleParam_localDiming_GroupName);
        GridData localDimingGroupGD = new GridData(GridData.FILL_HORIZONTAL);
        localDimingGroupGD.horizontalIndent = 5;
        localDimingGroupGD.verticalIndent = 5;
        localDimingGroup.setLayoutData(localDimingGroupGD);
        // 4 columns hold two label/control pairs: support and matrix number.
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
                // SWT fires this only for user clicks, not for setSelection() from code. Loading a
                // saved value therefore leaves these five controls' enabled state unchanged until
                // the box is clicked.
                if (btnLocalDimingSupport.getSelection()) {
                    comboMatrixNum.setEnabled(true);
                    btnCheckSumInHead.setEnabled(true);
                    spinnerCheckSumPos.setEnabled(true);
                    comboProtHeadLength.setEnabled(true);
                    comboProtTailLength.setEnabled(true);
                } else {
                    // Unchecking disables the matrix combo and all checksum inputs, then rebuilds
                    // the arrays below for the new state.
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
        labMatrixNum.setToolTipText(Messages.SingleParam_GpioNum_TipText);
        comboMatrixNum = new Combo(localDimingGroup, SWT.READ_ONLY);
        comboMatrixNum.setItems(getComboStringArray(6, 1));
        comboMatrixNum.setData(DataParam.DATA_PARAM_ATTRNAME.matrixNum.name());
        // On V550 the second item is selected and on V620 the first. Any other series also falls
        // back to the first.
        int defaultValue = 0;
        if(PanelView.isHi3751V550Series())
            defaultValue = 1;
        else if(PanelView.isHi3751V620Series())
            defaultValue = 0;
        comboMatrixNum.select(defaultValue);
        // Stays disabled until local dimming support is checked, whatever the default selection.
        comboMatrixNum.setEnabled(false);
        GridData comboGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
        comboGD.widthHint = 55;
        comboMatrixNum.setLayoutData(comboGD);
        comboMatrixNum.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Only the local dimming array depends on the matrix number, so the checksum
                // arrays are not rebuilt here.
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
        // Span equals the group's 4 columns so the array sits on its own full-width row.
        comGD.horizontalSpan = 4;
        localDimingArrayComposite.setLayoutData(comGD);
        localDimingArrayComposite.setData("localDimingArray");

        return localDimingGroup;
    }
}
