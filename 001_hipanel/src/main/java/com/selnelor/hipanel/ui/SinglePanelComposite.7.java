package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.views.PanelView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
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
 * Builds the single-panel settings page from four collapsible sections: PWM, power timing,
 * special, and local dimming. Each control has a label to its left and holds its DataParam
 * attribute name as data.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private WidgetParam widgetParam;
	private Spinner spinnerBlPwmUserMin;
	private Spinner spinnerBlPwmUserMax;
	private Spinner spinnerDimmingFreq60hz;
	private Spinner spinnerDimmingFreq50hz;
	private Spinner spinnerDimmingFreq48hz;
	private Spinner spinnerIntfSignalOnDelay;
	private Spinner spinnerBLOnDelay;
	private Spinner spinnerBLOffDelay;
	private Spinner spinnerIntfSignalOffDelay;
	private Button btnBFrmRateChangeBlack;
	private Button btnBLocalDimmingSupport;
	private Button btnPwmPostive;
	private Spinner spinnerMuteTime;
	private Spinner spinnerHorAreaNum;
	private Spinner spinnerVerAreaNum;
	private PubParamComposite pubParamComposite;
	/**
	 * Adds the PWM section. BlPwmUserMin and BlPwmUserMax spinners are created only on the
	 * Hi3731V100 series, so on other series those fields stay null.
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
		// Each setting takes two columns, a label and its control. The four settings below fill 8
		// columns; the Hi3731V100 series adds BlPwmUserMin and BlPwmUserMax, so 12 keeps every
		// pair on one row.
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

		// Controls fill the grid row by row in creation order, so each label must be created just
		// before its own control.
		Label labPwmPostive = new Label(group,SWT.NONE);
		labPwmPostive.setText("PwmPostive");
		labPwmPostive.setToolTipText(Messages.SingleParam_PwmPostive_TipText);
		btnPwmPostive = new Button(group, SWT.CHECK);
		// The box starts checked, while the checkboxes in the other sections start unchecked.
		btnPwmPostive.setSelection(true);
		// The enum constant's name is stored as the control's data, so renaming the constant
		// changes the key this control is known by.
		btnPwmPostive.setData(DataParam.DATA_PARAM_ATTRNAME.bPwmPostive.name());
		pubParamComposite.changeControlListener(btnPwmPostive);

		if (PanelView.isHi3731V100Series()) {
			// Both the min and max spinners use this one GridData, so the 35 pixel width hint
			// applies to both.
			GridData gridData = new GridData();
			gridData.widthHint = 35;
			Label labBlPwmUserMin = new Label(group,SWT.NONE);
			labBlPwmUserMin.setText("BlPwmUserMin");
			labBlPwmUserMin.setToolTipText(Messages.SingleParam_BlPwmUserMin_TipText);
			// The 0 and 255 passed here are repeated in addModifyListenerForSpinner below; change
			// them together.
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
		// The bounds 60 and 60000 appear both here and in the listener call below; keep them in
		// step. The same pairing holds for the 50 and 48 hz spinners.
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
		// Only the label text differs by chip series; the spinner still carries the
		// u32DimmingFreq48hz attribute.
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
		// The spinner starts disabled, and nothing in this class enables it.
		spinnerDimmingFreq48hz.setEnabled(false);

		pwmSection.setClient(pwmParamCom);
		pwmSection.addExpansionListener(new ExpansionAdapter() {

			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Reflowing lets the scrolled form recompute its size and scroll bars after this
				// section opens or closes.
				form.reflow(true);
			}

		});
	}

	/**
	 * Adds the power timing section: four delay spinners in milliseconds, each ranging from 0 to
	 * 10000.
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
		// Four label and spinner pairs give 8 columns, one row.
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
	 * Adds the special section. The mute time spinner can only be edited while FrmRateChangeBlack
	 * is checked.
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
		// Two label and control pairs give 4 columns.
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
				// SWT sends this event only for user clicks, not for setSelection calls, so code
				// that checks or clears this box itself must also set the mute time spinner's
				// enabled state. The field is read at click time, after it has been assigned
				// below.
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
		// A limit of 4 characters fits the largest value, 5000.
		spinnerMuteTime.setTextLimit(4);
		// Disabled to match the unchecked box above; the checkbox listener enables it.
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
	 * Adds the local dimming section. Both area count spinners can only be edited while
	 * LocalDimmingSupport is checked.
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
		// Three label and control pairs give 6 columns.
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
				// As above, only user clicks reach this listener; setting the box from code leaves
				// both area spinners' enabled state unchanged.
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
		// Starts disabled to match the unchecked LocalDimmingSupport box.
		spinnerHorAreaNum.setEnabled(false);
		// Two characters fit the maximum of 30.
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
		// Shares the 32 pixel GridData created for the horizontal spinner.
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

}
