package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.core.XmlServer;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.model.xml.XmlButton;
import com.selnelor.hipanel.model.xml.XmlCombo;
import com.selnelor.hipanel.model.xml.XmlControl;
import com.selnelor.hipanel.model.xml.XmlGroup;
import com.selnelor.hipanel.model.xml.XmlSpinner;
import com.selnelor.hipanel.utility.FileUtils;
import com.selnelor.hipanel.views.PanelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class SinglePanelComposite extends AbstractBaseComposite {

    /**
     * Holds only the widgets built from the chip XML, in file order. It is cleared only when the
     * XML yields controls, so an early return keeps the previous contents.
     */
    private List<Control> customList = new ArrayList<Control>();
	private WidgetParam widgetParam;

	// The first entry of the custom XML is the group, so control indices are shifted by it
	private int notGroupIndex = 1;
	private Group parentGroup;
	private PubParamComposite pubParamComposite;
	private ScrolledForm form;

    /**
     * Every getter builds a new array on each call, so a caller may change the returned array
     * without affecting later calls.
     */
    private String[] getFixrateType(){
		if(PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()){
			String fixrateTypes[] = new String[]{"None", "FHD_50HZ", "FHD_60HZ", "FHD_OTHER",
				"UHD_50HZ", "UHD_60HZ", "UHD_OTHER"};
			return fixrateTypes;
		}
		else if(PanelView.isHi3731V100Series()){
		    String fixrateTypes[] = new String[]{"None", "FHD_50HZ", "FHD_60HZ", "FHD_OTHER"};
		    return fixrateTypes;
		}else{
			String fixrateTypes[] = new String[]{"None", "50Hz", "60Hz"};
			return fixrateTypes;
		}
	}
    private String[] getPortMode() {
    	String portModes[] = new String[]{"4port", "8port"};
    	return portModes;
    }
    
    private String[] getMlvdsEmphasis(){
    	String[] emphasis = new String[]{"0DB", "2DB", "3.5DB", "6DB"};
    	return emphasis;
    }
    
    private String[] getMLvdsSwing(){
    	String[] swing = new String[]{"200mV", "150mV", "250mV", "300mV", "350mV", "400mV", "450mV", "500mV"};
    	return swing;
    }
    
    private String[] getMLvdsComVoltage(){
    	String[] cm = new String[]{"1.2V", "0.8V", "0.9V", "1.0V", "1.1V", "1.3V", "1.4V", "1.5V"};
    	return cm;
    }
    
    private String[] getMLvdsSpreadFreq(){
    	String[] freq = new String[]{"93.75khz", "46.875khz", "31.250khz"};
    	return freq;
    }
    
    private String[] getP2pMode() {
    	String portModes[] = new String[]{"INX 8bit", "INX 10bit", "AUO 8bit"};
    	return portModes;
    }
    
    private String[] getP2pPortMode() {
    	String portModes[] = new String[]{"8Port", "12Port", "24Port"};
    	return portModes;
    }
    
    private String[] getP2pPairMode() {
    	String portModes[] = new String[]{"1Pair", "2Pair"};
    	return portModes;
    }
    
    private String[] getP2pSpreadFreq(){
    	String[] freq = new String[]{"93.75khz", "46.875khz", "31.250khz"};
    	return freq;
    }
    
    private String[] getP2pInxStageClk() {
    	String portModes[] = new String[]{"b110", "b100"};
    	return portModes;
    }
    
    private String[] getRlcSel() {
    	String portModes[] = new String[]{"ENCODE", "UNENCODE"};
    	return portModes;
    }
    
    private String[] getBlankTbkType() {
    	String portModes[] = new String[]{"TBK1_TBK2", "TBK1"};
    	return portModes;
    }

    private String[] getEncoderType() {
    	String portModes[] = new String[]{"TYPE_I", "TYPE_II"};
    	return portModes;
    }

    private String[] getScrambleType() {
    	String portModes[] = new String[]{"Pixel", "Rgb"};
    	return portModes;
    }

    private String[] getSettingByte() {
    	String portModes[] = new String[]{"24byte", "54byte"};
    	return portModes;
    }

    private String[] getIntTypeForM5() {
    	String portModes[] = new String[]{"VBO", "MLVDS", "P2P"};
    	return portModes;
    }

    private String[] get3DTypeArrayForM5() {
    	String portModes[] = new String[]{"2D", "3D_4K2K60", "3D_4K1K120", 
    			"3D_4K2K120", "3D_4K0.5K240"};
    	return portModes;
    }
    
    private String[] getM5Vb1SpreadFreq(){
    	String[] freq = new String[]{"46.875khz", "31.250khz", "23.438khz", "18.750khz"};
    	return freq;
    }
    private String[] getPanelLaneType(){
    	String[] freq;
    	// This series has no "16LANE" entry, so index 4 exists only on the other chips.
    	if(PanelView.isHi3251V200Series()) {
    		freq = new String[]{"1LANE", "2LANE", "4LANE", "8LANE"};
    	}else{
    		freq = new String[]{"1LANE", "2LANE", "4LANE", "8LANE", "16LANE"};
    	}
    	return freq;
    }
    private String[] getVboByteNum() {
    	String portModes[] = new String[]{"NUM_3", "NUM_4", "NUM_5"};
    	return portModes;
    }

    private String[] getLcdType() {
    	String portModes[] = new String[]{"VA", "TN", "IPS"};
    	return portModes;
    }

    private String[] getOdMode() {
    	String portModes[] = new String[]{"NONE", "OD", "MOD"};
    	return portModes;
    }

	private String[] getRgbwMode() {
		// "HISI" is index 1 here and index 3 on other chips.
		if (PanelView.isHi3251V200Series()) {
			String portModes[] = new String[]{"NONE", "HISI", "MPLUS"};
			return portModes;
		} else {
			String portModes[] = new String[]{"NONE", "SAMSUNG", "CSOT", "HISI"};
			return portModes;
		}
    }
	private String[] getDemuraMode(){
		if(PanelView.isHi3251V200Series()){
		    String[] portModes = new String[]{"NONE", "HISI", "INX", "LGD"};
		    return portModes;
		}else{
		    String[] portModes = new String[]{"NONE", "EXTERNAL", "HISI"};
		    return portModes;

		}
	}

    private String[] getDivisionType() {
    	// "One_OE" is the first entry on these series and the second elsewhere, so the same combo
    	// index picks different entries across chips.
    	if (PanelView.isHi3751V620Series() || PanelView.isHi3251Series()
    			|| PanelView.isHi3751V550Series()) {
    		String portModes[] = new String[]{"One_OE", "One", "Two", "Four"};
    		return portModes;
    	} else {
    		String portModes[] = new String[]{"One", "One_OE", "Two"};
    		return portModes;
    	}

    }

    private String[] getTimmingChangeType() {
    	String portModes[] = new String[]{"Instance", "VTGradual", "HTGradual", "CLKGradual"};
    	return portModes;
    }

    private String[] getIntfType() {
    	if (PanelView.isHi3731V100Series()) {
    		String portModes[] = new String[] { "LVDS" };
    		return portModes;
    	} else {
    		String portModes[] = new String[] { "LVDS", "VBONE", "MINLVDS" };
    		return portModes;
    	}
    }

	protected void createContents(Composite parent) {
		setBackground(GlobleInfo.white);
		parentGroup = new Group(this, SWT.SHADOW_ETCHED_OUT);
		parentGroup.setLayoutData(new GridData(GridData.FILL_BOTH));
		parentGroup.setLayout(new GridLayout(1, false));
		parentGroup.setBackground(GlobleInfo.white);
		parentGroup.setData(DataParam.DATA_PARAM_ATTRNAME.chName);
		parentGroup.setText("Panel_sample");

		FormToolkit ft = new FormToolkit(parentGroup.getDisplay());
		form = ft.createScrolledForm(parentGroup);
		form.setLayout(new GridLayout(1, false));
		form.setLayoutData(new GridData(GridData.FILL_BOTH));
		// The body is still empty here. The reflow after all sections are added is the one that
		// sizes the scroll area.
		form.reflow(true);
		form.setMinHeight(800);

		Composite body = form.getBody();
		GridLayout gdlLayout = new GridLayout(1, false);
		body.setLayoutData(new GridData(GridData.FILL_BOTH));
		body.setLayout(gdlLayout);

		// The first matching series wins. A chip that matches more than one check gets only the
		// first branch's sections.
		if (PanelView.isHi3251Series()) {
			createM5BaseParam(ft, form, body, 1);
			createM5VBonesParam(ft, form, body, 2);
			createM5MLvdsParam(ft, form, body, 3);
			createM5P2pParam(ft, form, body, 4);
			// Calls run in this order, not by index, so index 6 is created before index 5.
			createM5P2pAuoParam(ft, form, body, 6);
			createM5P2pInxParam(ft, form, body, 5);
			createM5TimingParam(ft, form, body, 7);
			createM5SyncParam(ft, form, body, 8);
			createM5PowerTimingParam(ft, form, body, 9);
			createM5LocalDimmingParam(ft, form, body, 10);
		} else if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
			createBaseParam(ft, form, body, 1);
			createLVDSParam(ft, form, body, 2);
			createVBonesParam(ft, form, body, 3);
			createTimingParam(ft, form, body, 4);
			createSyncParam(ft, form, body, 5);
			createPwmParam(ft, form, body, 6);
			createPowerTimingParam(ft, form, body, 7);
			createAnvanceInfoParam(ft, form, body, 8);
			createOtherParam(ft, form, body, 9);
			createCustomBaseParam(ft, form, body, 10);
		} else if (PanelView.isHi3731V100Series()) {
			createBaseParamForHi3731(ft, form, body, 1);
			createLVDSParamForHi3731(ft, form, body, 2);
			createTimingParam(ft, form, body, 3);
			createSyncParam(ft, form, body, 4);
			createPwmParam(ft, form, body, 5);
			createPowerTimingParam(ft, form, body, 6);
		} else {
			createBaseParam(ft, form, body, 1);
			createLVDSParam(ft, form, body, 2);
			createVBonesParam(ft, form, body, 3);
			createTimingParam(ft, form, body, 4);
			createSyncParam(ft, form, body, 5);
			createPwmParam(ft, form, body, 6);
			createPowerTimingParam(ft, form, body, 7);
			createSpecialParam(ft, form, body, 8);
			createLocalDimmingParam(ft, form, body, 9);
			createOtherParam(ft, form, body, 10);
		}
		// This reflow lets the scrolled form measure every section just built; without it the
		// scroll range would not cover them.
		form.reflow(true);
	}

	private void createCustomBaseParam(FormToolkit ft, ScrolledForm form,
			Composite composite, int index) {
        File file = null;
        XmlServer lodaXml = null;
        List<XmlControl> controlList = null;
		String pathString = FileUtils.toAbsolutePath(
				"Resources/HiPannel/" + PanelView.getCurrentChip() + ".xml");

		// A missing XML file or an empty control list returns before any section is created, so
		// the panel simply has no custom section.
		if (FileUtils.isExists(pathString)) {
			lodaXml = new XmlServer();
			file = new File(pathString);
			controlList = lodaXml.loadXmlData(file);
		}else{
			return;
		}
        
    	if ( controlList == null || controlList.size() == 0) return;



        Section section = ft.createSection(composite, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

        Composite baseParamCom = ft.createComposite(section);
        fillGridFill(baseParamCom);
        baseParamCom.setLayout(new GridLayout());
		widgetParam.addSinglePanelComposite(index, baseParamCom);

		Group group = new Group(baseParamCom, SWT.NONE);
		fillGridFill(group);

		// Each control adds a label and a widget, so a 12-column row holds six label/widget pairs.
		GridLayout gridLayout = new GridLayout(12, false);
		gridLayout.horizontalSpacing = 15;
		gridLayout.marginTop = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		// The list is refilled from scratch so that it matches the controls built below.
		customList.clear();

		// Keys come from the entry's position in the file, not from a count of controls. With the
		// group at position 0, the entry at position 3 gets key customDataArray + "2". An entry of
		// another type is skipped but still uses up a position, which leaves a gap. A control
		// placed before the group gets index -1.
		for (int i = 0; i < controlList.size(); i++) {
			Object object = controlList.get(i);
			if (object instanceof XmlGroup) {
				XmlGroup xGroup = (XmlGroup)object;
				// If the file has several groups, the last one sets the section title and group
				// data.
				section.setText(xGroup.getText());
				group.setData(xGroup.getText());
			} else if (object instanceof XmlButton) {
				XmlButton xButton = (XmlButton)object;
				createButton(group, xButton, i - notGroupIndex);
			} else if (object instanceof XmlCombo) {
				XmlCombo xCombo = (XmlCombo)object;
				createCombo(group, xCombo, i - notGroupIndex);
			} else if (object instanceof XmlSpinner) {
				XmlSpinner xSpinner = (XmlSpinner)object;
				createSpinner(group, xSpinner, i - notGroupIndex);
			}
		}

        // The client is set after the group is filled. The expansion listener reflows the form so
        // the scroll area follows the section's open or closed size.
        section.setClient(baseParamCom);
        section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
    }

    private void createButton(Group group, XmlButton xButton, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xButton.getText());

		Button button = new Button(group, SWT.CHECK);
		// The key suffix is the index passed in, so it links this checkbox to its XML position.
		button.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		button.setSelection(xButton.isB_Default());
		customList.add(button);

		pubParamComposite.changeControlListener(button);
    }

    private void createCombo(Group group, XmlCombo xCombo, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xCombo.getText());

		Combo cb = new Combo(group, SWT.READ_ONLY);
		cb.setItems(xCombo.getSelectTextList());
		cb.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		// SWT ignores an out-of-range index here, so a bad default leaves the read-only combo with
		// no selection.
		cb.select(xCombo.getC_default());
		customList.add(cb);

		pubParamComposite.changeControlListener(cb);
    }

    private void createSpinner(Group group, XmlSpinner xSpinner, int index) {

    	Label lable = new Label(group, SWT.NONE);
		lable.setText(xSpinner.getText());

		// The spinner starts at the XML default and is limited by the XML min and max.
		Spinner sp = createSpinner(group, SWT.BORDER, xSpinner.getMin(), xSpinner.getS_Default(), xSpinner.getMax(),
				xSpinner.getDigits(), xSpinner.getDigits(), 0);
		addModifyListenerForSpinner(sp, xSpinner.getMin(), xSpinner.getMax());
		sp.setData(DataParam.DATA_PARAM_ATTRNAME.customDataArray + String.valueOf(index));
		customList.add(sp);

		pubParamComposite.changeControlListener(sp);
    }

}
