package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Panel parameter editor with the i2c command table and gpio settings. The i2c array controls are
 * rebuilt whenever the count, the length or the checkbox changes.
 */
public class SinglePanelComposite extends AbstractBaseComposite {

	private WidgetParam widgetParam;

	private Text txtPqBinPath;
	private Spinner spinnerPanelBackLightPwm;
	private Spinner spinnerBlPwmUserMin;
	private Spinner spinnerBlPwmUserMax;

	private PubParamComposite pubParamComposite;

	private Button btnSendI2c;
	private Combo comboI2cCmdNum;
	private Combo comboI2cCmdLen;
	private Spinner spinnerTconToI2cDelay;
	private Spinner spinnerI2cItervalDelay;

	private Button btnPullGpio;
	private Combo comboGpioNum;

	private Composite i2cArrayComposite;
	private Composite gpioArrayComposite;
	private Group i2cGroup;
	private Group gpioGroup;

	/**
	 * Builds the i2c group in a 10-column grid. Its last child is an empty composite that
	 * updateI2cArray fills with hex cells.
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
				// The dependent controls are usable only while sending is ticked. Unticking also
				// clears the array grid through updateI2cArray.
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
		// The counts offered here must stay within the 10 rows and 12 cells that saveI2cDataArray
		// scans.
		comboI2cCmdNum.setItems(getComboStringArray(10, 0));
		comboI2cCmdNum.select(0);
		comboI2cCmdNum.setData(DataParam.DATA_PARAM_ATTRNAME.i2cCmdNum.name());
		// Disabled until SendI2c is ticked.
		comboI2cCmdNum.setEnabled(false);
		GridData comboGD = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		comboGD.widthHint = 55;
		comboI2cCmdNum.setLayoutData(comboGD);
		comboI2cCmdNum.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Typed cells are stored first, so the rebuilt grid with the new command count
				// shows them again.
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
				// Same save-then-rebuild order as above. Cells outside the new length keep their
				// stored values for later.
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
		// 0 and 3000 repeat values passed to createSpinner above; change both together.
		addModifyListenerForSpinner(spinnerTconToI2cDelay, 0, 3000);
		pubParamComposite.changeControlListener(spinnerTconToI2cDelay);

		Label labI2cItervalDelay = new Label(i2cGroup, SWT.NONE);
		labI2cItervalDelay.setText("I2cItervalDelay(ms)");
		labI2cItervalDelay.setToolTipText(Messages.SingleParam_I2cItervalDelay_TipText);
		spinnerI2cItervalDelay = createSpinner(i2cGroup, SWT.BORDER, 0, 10, 100, 1, 1, 0);
		spinnerI2cItervalDelay.setData(DataParam.DATA_PARAM_ATTRNAME.i2cItervalDelay.name());
		spinnerI2cItervalDelay.setEnabled(false);
		fillDefaultSpinner(spinnerI2cItervalDelay);
		// 0 and 100 repeat values passed to createSpinner above; change both together.
		addModifyListenerForSpinner(spinnerI2cItervalDelay, 0, 100);
		pubParamComposite.changeControlListener(spinnerI2cItervalDelay);

		// composite control of i2c data array
		i2cArrayComposite = new Composite(i2cGroup, SWT.NONE);
		i2cArrayComposite.setLayout(new GridLayout(1, false));
		GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		// Spans all 10 columns of the i2c group, keeping the array on a row of its own.
		comGD.horizontalSpan = 10;
		i2cArrayComposite.setLayoutData(comGD);
		i2cArrayComposite.setData("i2cArray");

		return i2cGroup;
	}

	/**
	 * Builds the gpio group in a 4-column grid, ending with a composite that holds the gpio array
	 * controls.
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
				// GpioNum is usable only while pulling is ticked. The gpio array is then rebuilt
				// to match.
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
		// Spans all 4 columns of the gpio group, keeping the array on a row of its own.
		comGD.horizontalSpan = 4;
		gpioArrayComposite.setLayoutData(comGD);
		gpioArrayComposite.setData("gpioArray");

		return gpioGroup;
	}

	/**
	 * Builds the collapsible section of miscellaneous panel parameters. The section is registered
	 * with widgetParam under the given index.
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

		if (!PanelView.isHi3751V620Series() || !PanelView.isHi3751V550Series()) {
			Label labPqBinPath = new Label(group, SWT.NONE);
			labPqBinPath.setText("PqBinPath");
			labPqBinPath.setToolTipText(Messages.SingleParam_PqBinPath_TipText);
			txtPqBinPath = new Text(group, SWT.BORDER);
			txtPqBinPath.setTextLimit(100);
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			// The label plus a 9-column text fill all 10 columns of the group.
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
		// Two label/spinner pairs plus this label take 5 columns. Spanning 5 completes the
		// 10-column row.
		spinnerBlPwmUserMaxGD.horizontalSpan = 5;
		spinnerBlPwmUserMax.setLayoutData(spinnerBlPwmUserMaxGD);

		section.setClient(otherParamCom);
		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// The scrolled form must recompute its size when the section opens or closes.
				form.reflow(true);
			}
		});
	}

	/**
	 * Rebuilds the hex cell grid from the stored array. It creates count x length cells only when
	 * sending is ticked, and otherwise leaves the composite empty.
	 */
	public void updateI2cArray(ScrolledForm form, Group i2cGroup, int[] i2cDataArray) {
		// A missing or disposed checkbox is treated like an unchecked one and clears the array.
		if (btnSendI2c != null && !btnSendI2c.isDisposed()) {
			if (btnSendI2c.getSelection()) {
				int i2cCmdNum = 0;
				int i2cCmdLen = 0;
				try {
					// On a non-numeric selection the existing controls and layout are left as they
					// are.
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
				// One label column plus one column per byte, so each command fills exactly one
				// row. For example, length 8 gives 9 columns.
				i2cArrayComposite.setLayout(new GridLayout(totalControlCount, false));
				GridData comGD = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
				// Spans all 10 columns of the i2c group so the array sits on its own row below the
				// settings.
				comGD.horizontalSpan = 10;
				i2cArrayComposite.setLayoutData(comGD);

				// create controls
				GridData textGD = new GridData();
				textGD.widthHint = 40;
				for (int i2cCmdRowIndex = 0; i2cCmdRowIndex < i2cCmdNum; i2cCmdRowIndex++) {
					Label labI2cCmdNum = new Label(i2cArrayComposite, SWT.NONE);
					String i2cCmdNumber = getLabDataName("I2cCmd", i2cCmdRowIndex);
					labI2cCmdNum.setText(i2cCmdNumber + " (Hex)");
					labI2cCmdNum.setData(i2cCmdNumber);
					labI2cCmdNum.setToolTipText(Messages.SingleParam_I2c_Array_TipText);
					for (int i2cCmdCellIndex = 0; i2cCmdCellIndex < i2cCmdLen; i2cCmdCellIndex++) {
						Text i2cCmd = new Text(i2cArrayComposite, SWT.BORDER);
						// The data array is flat with a fixed stride of 12 per command, the same
						// layout saveI2cDataArray writes, whatever the current command length. For
						// example, command 2, cell 3 reads index 2 * 12 + 3 = 27.
						int lastI2cCmdValue = i2cDataArray[i2cCmdRowIndex * 12 + i2cCmdCellIndex];
						String hexString = Integer.toHexString(lastI2cCmdValue);
						i2cCmd.setText(hexString);
						// Each cell holds one byte as at most two hex digits.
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
		i2cGroup.layout(true);
		form.reflow(true);
	}

	/**
	 * Reads every hex cell still on screen back into the current DataParam and returns the updated
	 * array.
	 */
	private int[] saveI2cDataArray(Composite subControl) {
		DataParam dataParm = this.getCurDataParam();

		int[] i2cDataArray = dataParm.getI2cDataArray();
		// A one-element holder that findControl fills with the matching control.
		Control[] findCom = new Control[1];
		int i2cCmdNumMax = 10;
		int i2cCmdLenMax = 12;
		// Scans the full 10 x 12 grid, so the stored array must hold at least 120 entries.
		for (int numIndex = 0; numIndex < i2cCmdNumMax; numIndex++) {
			String rowName = getLabDataName("I2cCmd", numIndex);
			for (int lenIndex = 0; lenIndex < i2cCmdLenMax; lenIndex++) {
				String textDataName = getTextDataName(rowName, lenIndex);
				// Cleared on every lookup so a miss is not taken for the previous cell's hit.
				findCom[0] = null;
				WidgetParam.findControl(subControl, textDataName, findCom);
				int i2cCmdValue = 0;
				// A cell with no matching control keeps its previously stored value. This lets
				// rows or cells hidden by a smaller count come back unchanged when the count
				// grows.
				if (findCom[0] != null) {
					i2cCmdValue = ConvertUtils.convertHexStringToInt(((Text) findCom[0]).getText());
					i2cDataArray[numIndex * i2cCmdLenMax + lenIndex] = i2cCmdValue;
				}
			}
		}
		dataParm.setI2cDataArray(i2cDataArray);

		return i2cDataArray;
	}

}
