package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class SinglePanelComposite extends AbstractBaseComposite {
	/**common parameters **/
	//panel part information
	private WidgetParam widgetParam;
	public WidgetParam getWidgetParam() {
		return widgetParam;
	}
	public void setWidgetParam(WidgetParam widgetParam) {
		this.widgetParam = widgetParam;
	}
	private Spinner spinnerPanelWidth;
	private Button btnSupport48Hz;
	private Combo comboIntfType;
	private Spinner spinnerPanelHeight;
	private Combo combo3DType;
	private Combo comboPanelLinkType;
	private Spinner spinnerFrameRateMax;
	private Combo comboResolutionType;
	private Combo comboPanelBitWidth;
	private Spinner spinnerSpreadRatio;
	private Combo comboLink1;
	private Combo comboLink4;
	private Combo comboLvdsSpreadFreq;
	private Combo comboLink2;
	private Combo comboLvdsDrvCurrent;
	private Combo comboLvdsFmt;
	private Combo comboLink3;
	private PubParamComposite pubParamComposite;
	private Button btnPullGpio;
	private Combo comboGpioNum;
	
	/**
	 * Rebuilds the GPIO rows from scratch on every call, seeding each row from gpioDataArray. It
	 * needs at least as many rows as the combo count, each with at least 3 columns (group, bit,
	 * state). If the count text does not parse, it returns before disposing or relayouting, so the
	 * previous rows stay on screen.
	 */
	public void updateGpioArray(ScrolledForm form, Group gpioGroup, int[][] gpioDataArray) {
		if (btnPullGpio!=null && !btnPullGpio.isDisposed() && btnPullGpio.getSelection()) {
			int gpioNum=0;
			try {
				gpioNum = Integer.parseInt(comboGpioNum.getText());
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			// Old rows must go first, or the new controls would be appended after them in the same
			// grid.
			disposeAllControl(gpioArrayComposite);//dispose original component
			// Each row is label, "Group" label, spinner, "Bit" label, spinner, "High" label and
			// checkbox, which makes 7 cells. 28 columns therefore put 4 GPIO rows on each grid
			// line.
			int totalControlCount = 7*4;//7 controls per gpio row, 4 rows per line
			
			gpioArrayComposite.setLayout(new GridLayout(totalControlCount, false));
			GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
			comGD.horizontalSpan=4;
			gpioArrayComposite.setLayoutData(comGD);
			GridData textGD = new GridData();
			textGD.widthHint=40;
			int groupIndex=0;
			int bitIndex=1;
			int stateIndex=2;
			for (int gpioRowIndex=0; gpioRowIndex<gpioNum; gpioRowIndex++) {
				Label labGpioNum = new Label(gpioArrayComposite, SWT.NONE);
				// The row name, such as "Gpio0", prefixes every cell's data key. saveGpioDataArray
				// looks the cells up by these keys, so both places must build them the same way.
				String gpioNumber=getLabDataName("Gpio",gpioRowIndex);
				labGpioNum.setText(gpioNumber);
				labGpioNum.setData(gpioNumber);
				labGpioNum.setToolTipText(Messages.SingleParam_Gpio_Array_TipText);
				//group
				Label labGroup = new Label(gpioArrayComposite, SWT.NONE);
				labGroup.setText("Group");
				int lastGroupValue = gpioDataArray[gpioRowIndex][groupIndex];
				Spinner spinnerGroup = createSpinner(gpioArrayComposite, SWT.BORDER, 0, lastGroupValue, 25, 1, 1, 0);
				// Two characters cover the 0..25 range; the modify listener below uses the same
				// bounds.
				spinnerGroup.setTextLimit(2);
				fillDefaultSpinner(spinnerGroup);
				String textGroupDataName=getTextDataNameWithCell(gpioNumber,"Group");
				spinnerGroup.setData(textGroupDataName);
				addModifyListenerForSpinner(spinnerGroup,0,25);
				pubParamComposite.changeControlListener(spinnerGroup);
				//bit
				Label labBit = new Label(gpioArrayComposite, SWT.NONE);
				labBit.setText("Bit");
				int lastBitValue = gpioDataArray[gpioRowIndex][bitIndex];
				Spinner spinnerBit = createSpinner(gpioArrayComposite, SWT.BORDER, 0, lastBitValue, 7, 1, 1, 0);
				// A single digit covers the 0..7 range.
				spinnerBit.setTextLimit(1);
				fillDefaultSpinner(spinnerBit);
				String textBitDataName=getTextDataNameWithCell(gpioNumber,"Bit");
				spinnerBit.setData(textBitDataName);
				addModifyListenerForSpinner(spinnerBit,0,7);
				pubParamComposite.changeControlListener(spinnerBit);
				//state
				Label labState = new Label(gpioArrayComposite, SWT.NONE);
				labState.setText("High");
				int lastStateValue = gpioDataArray[gpioRowIndex][stateIndex];
				Button btnState = new Button(gpioArrayComposite, SWT.CHECK);
				btnState.setSelection(ConvertUtils.intToBoolean(lastStateValue));
				btnState.setLayoutData(textGD);
				String btnStateDataName=getTextDataNameWithCell(gpioNumber,"State");
				btnState.setData(btnStateDataName);
			}
			
		}
		else {//do not enable the array
			disposeAllControl(gpioArrayComposite);//dispose original component
		}
		// Relayout runs inner to outer: the array composite, then its group, then the form reflow
		// so the scrolled area resizes to the new row count.
		gpioArrayComposite.layout(true);
		gpioGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Copies the values of any GPIO controls now present back into the selected panel's DataParam.
	 * Rows with no control keep their earlier values, so hiding rows does not erase them. The
	 * array must have 8 rows.
	 */
	private int[][] saveGpioDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[][] gpioDataArray=curDataParam.getGpioDataArray();
		Control[] findCom=new Control[1];
		int gpioNumMax=8;
		int groupIndex=0;
		int bitIndex=1;
		int stateIndex=2;
		for (int numIndex=0; numIndex<gpioNumMax;numIndex++) {
			String rowName = getLabDataName("Gpio",numIndex);
			String groupDataName=getTextDataNameWithCell(rowName,"Group");
			findCom[0]=null;
			WidgetParam.findControl(subControl,groupDataName,findCom);
			if (findCom[0]!=null) {
				gpioDataArray[numIndex][groupIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String bitDataName=getTextDataNameWithCell(rowName,"Bit");
			findCom[0]=null;
			WidgetParam.findControl(subControl,bitDataName,findCom);
			if (findCom[0]!=null) {
				gpioDataArray[numIndex][bitIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String stateDataName=getTextDataNameWithCell(rowName,"State");
			findCom[0]=null;
			WidgetParam.findControl(subControl,stateDataName,findCom);
			if (findCom[0]!=null) {
				gpioDataArray[numIndex][stateIndex]=ConvertUtils.booleanToInt(((Button)findCom[0]).getSelection());
			}
		}
		curDataParam.setGpioDataArray(gpioDataArray);
		return gpioDataArray;
	}
	/**
	 * For example, ("Gpio", 3) gives "Gpio3".
	 */
	public static String getLabDataName(String rowName, int rowIndex) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append(rowIndex);
		return sb.toString();
	}
	/**
	 * For example, ("ProtHeadData", 2) gives "ProtHeadData_2".
	 */
	public static String getTextDataName(String rowName, int cellIndex) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append("_").append(cellIndex);
		return sb.toString();
	}
	
	/**
	 * For example, ("Gpio3", "Bit") gives "Gpio3_Bit".
	 */
	public static String getTextDataNameWithCell(String rowName, String cellName) {
		StringBuilder sb=new StringBuilder();
		sb.append(rowName).append("_").append(cellName);
		return sb.toString();
	}
	private Button btnLocalDimingSupport;
	/**
	 * Same rebuild pattern as updateGpioArray. ldmActNumArray needs at least as many rows as the
	 * matrix count, each with a hor and a ver entry.
	 */
	public void updateLocalDimingArray(ScrolledForm form, Group localDimingGroup, int[][] ldmActNumArray) {
		if (btnLocalDimingSupport!=null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
			int matrixNum=0;
			
			try {
				matrixNum = Integer.parseInt(comboMatrixNum.getText());;
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			disposeAllControl(this.localDimingArrayComposite);//dispose original component
			// Each row is label, "Hor" label, spinner, "Ver" label, spinner and a hidden filler
			// label, which makes 6 cells. 18 columns put 3 matrices on each grid line.
			int totalControlCount = 6*3;//6 controls per matrix row, 3 rows per line
			
			this.localDimingArrayComposite.setLayout(new GridLayout(totalControlCount, false));
			GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
			comGD.horizontalSpan=4;
			this.localDimingArrayComposite.setLayoutData(comGD);
			GridData textGD = new GridData();
			textGD.widthHint=40;
			int horIndex=0;
			int verIndex=1;
			for (int matrixIndex=0; matrixIndex<matrixNum; matrixIndex++) {
				Label labMatrixNum = new Label(this.localDimingArrayComposite, SWT.NONE);
				String matrixNumber=getLabDataName("Matrix",matrixIndex);//name :Matrix0,Matrix1, ...
				labMatrixNum.setText(matrixNumber);
				labMatrixNum.setData(matrixNumber);
				// The tooltip text differs for the Hi3751V550 series.
				if (PanelView.isHi3751V550Series()) {
					labMatrixNum.setToolTipText(Messages.SingleParam_Matrix_Array_V550_TipText);
				}
				else {
					labMatrixNum.setToolTipText(Messages.SingleParam_Matrix_Array_TipText);
				}
				//address 1 (horizontal Num)
				Label labHor = new Label(this.localDimingArrayComposite, SWT.NONE);
				labHor.setText("Hor");//address1
				int lastHorValue= ldmActNumArray[matrixIndex][horIndex];
				Spinner spinnerHor=createSpinner(this.localDimingArrayComposite, SWT.BORDER, 0, lastHorValue, 48, 1, 1, 0);
				String textHorDataName=getTextDataNameWithCell(matrixNumber,"Hor");//address1 component
				spinnerHor.setData(textHorDataName);
				spinnerHor.setTextLimit(2);
				fillDefaultSpinner(spinnerHor);
				addModifyListenerForSpinner(spinnerHor,0,48);
				pubParamComposite.changeControlListener(spinnerHor);
				
				//address 2 (vertical  Num)
				Label labVer = new Label(this.localDimingArrayComposite, SWT.NONE);
				labVer.setText("Ver");//address2
				int lastVerValue= ldmActNumArray[matrixIndex][verIndex];
				Spinner spinnerVer= createSpinner(this.localDimingArrayComposite, SWT.BORDER, 0, lastVerValue, 32, 1, 1, 0);
				String textVerDataName=getTextDataNameWithCell(matrixNumber,"Ver");//address2 component
				spinnerVer.setData(textVerDataName);
				fillDefaultSpinner(spinnerVer);
				spinnerVer.setTextLimit(2);
				addModifyListenerForSpinner(spinnerVer,0,32);
				pubParamComposite.changeControlListener(spinnerVer);
				
				// Invisible, but it still takes up its 40-pixel cell, which pads each matrix group
				// to 6 columns.
				Label labBlock = new Label(this.localDimingArrayComposite, SWT.NONE);
				labBlock.setVisible(false);
				labBlock.setLayoutData(textGD);
			}//end of for
		}
		else {//do not enable the array
			disposeAllControl(this.localDimingArrayComposite);//dispose original component
		}
		this.localDimingArrayComposite.layout(true);
		localDimingGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Scans the fixed maximum of 6 matrices (Matrix0..Matrix5). Missing controls leave their
	 * entries unchanged. create is only passed on to getLdmActNumArray.
	 */
	private int[][] saveLocalDimingDataArray(Composite subControl, boolean create){
		DataParam curDataParam=getCurDataParam();
		int[][] ldmActNumArray=curDataParam.getLdmActNumArray(create);
		Control[] findCom=new Control[1];
		int matrixNumMax=6;
		int horIndex=0;
		int verIndex=1;
		for (int matrixNumIndex=0; matrixNumIndex<matrixNumMax; matrixNumIndex++) {
			String rowName = getLabDataName("Matrix",matrixNumIndex);//name :Matrix0,Matrix1, ...Matrix5
			String matrixHorDataName=getTextDataNameWithCell(rowName,"Hor");
			findCom[0]=null;
			WidgetParam.findControl(subControl,matrixHorDataName,findCom);
			if (findCom[0]!=null) {
				ldmActNumArray[matrixNumIndex][horIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
			String matrixVerDataName=getTextDataNameWithCell(rowName,"Ver");
			findCom[0]=null;
			WidgetParam.findControl(subControl,matrixVerDataName,findCom);
			if (findCom[0]!=null) {
				ldmActNumArray[matrixNumIndex][verIndex]=Integer.parseInt(((Spinner)findCom[0]).getText());
			}
		}
		curDataParam.setLdmActNumArray(ldmActNumArray);
		return ldmActNumArray;
	}
	private Combo comboMatrixNum;
	private Combo comboProtHeadLength;
	private Combo comboProtTailLength;
	private Composite checksumArrayHeadComposite, checksumArrayTailComposite;
	/**
	 * The head and tail byte editors are also gated on the local dimming checkbox. They are not
	 * gated on a checkbox of their own.
	 */
	public void updateCheckSumArray(ScrolledForm form, Group checksumGroup, int[] protHeadDataArray, int[] protTailDataArray) {
		if (btnLocalDimingSupport!=null && !btnLocalDimingSupport.isDisposed() && btnLocalDimingSupport.getSelection()) {
			int protHeadLen = 0, protTailLen=0;
			// One try covers both parses and the whole rebuild. Any exception returns without the
			// group layout or form reflow. If the head length fails to parse, nothing has been
			// disposed yet; later failures can leave a rebuilt head next to an old tail.
			try {
				protHeadLen = Integer.parseInt(comboProtHeadLength.getText());
				protTailLen = Integer.parseInt(comboProtTailLength.getText());
				
				GridData labGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
				labGD.widthHint=120;
				
				GridData textGD = new GridData();
				textGD.widthHint=40;
				
				//header part
				disposeAllControl(checksumArrayHeadComposite);//dispose original widget component
				// One column for the title label plus one per byte. For example, a length of 3
				// gives 4 columns. A length of 0 gives 1 empty column and no title.
				int protHeadLenRowCount=1+protHeadLen;
				checksumArrayHeadComposite.setLayout(new GridLayout(protHeadLenRowCount, false));
				GridData comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
				comGD.horizontalSpan=8;
				checksumArrayHeadComposite.setLayoutData(comGD);
				//part title

				if (protHeadLen>0) {
					Label labProtHead = new Label(checksumArrayHeadComposite, SWT.NONE);
					labProtHead.setText("ProtHeadData (Hex)");
					labProtHead.setData("ProtHeadData");
					labProtHead.setLayoutData(labGD);
					labProtHead.setToolTipText(Messages.SingleParam_ProtHead_Array_TipText);
					for (int protHeadIndex=0; protHeadIndex<protHeadLen;protHeadIndex++) {
						Text textHeadData = new Text(checksumArrayHeadComposite, SWT.BORDER);
						// Two hex digits hold one byte, from 0 to ff.
						textHeadData.setTextLimit(2);
						textHeadData.setLayoutData(textGD);
						int curHeadDataValue=protHeadDataArray[protHeadIndex];
						// The value is shown as lowercase hex with no padding. For example, 26
						// shows as "1a" and 5 as "5".
						textHeadData.setText(Integer.toHexString(curHeadDataValue));
						String textHeadDataName=getTextDataName("ProtHeadData",protHeadIndex);
						textHeadData.setData(textHeadDataName);
						addModifyListenerForHexText(textHeadData);
					}
				}
				checksumArrayHeadComposite.layout(true);
				
				//tail part
				disposeAllControl(checksumArrayTailComposite);//dispose original widget component
				int protTailLenRowCount=1+protTailLen;
				checksumArrayTailComposite.setLayout(new GridLayout(protTailLenRowCount, false));
				comGD = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
				comGD.horizontalSpan=8;
				checksumArrayTailComposite.setLayoutData(comGD);
				//part title
				if (protTailLen>0) {
					Label labProtTail = new Label(checksumArrayTailComposite, SWT.NONE);
					labProtTail.setText("ProtTailData    (Hex)");
					labProtTail.setData("ProtTailData");
					labProtTail.setLayoutData(labGD);
					labProtTail.setToolTipText(Messages.SingleParam_ProtTail_Array_TipText);
					for (int protTailIndex=0; protTailIndex<protTailLen;protTailIndex++) {
						Text textTailData = new Text(checksumArrayTailComposite, SWT.BORDER);
						textTailData.setTextLimit(2);
						textTailData.setLayoutData(textGD);
						int curTailDataValue=protTailDataArray[protTailIndex];
						textTailData.setText(Integer.toHexString(curTailDataValue));
						// The key prefix "ProtTairData" must match the one in
						// saveProtTailDataArray. Otherwise tail values are never read back.
						String textTailDataName=getTextDataName("ProtTairData",protTailIndex);
						textTailData.setData(textTailDataName);
						addModifyListenerForHexText(textTailData);
					}
				}
				checksumArrayTailComposite.layout(true);
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
		}
		else {//do not enable the array
			// Disabled: both arrays are emptied and relaid out, but the saved values in DataParam
			// are left as they are.
			disposeAllControl(checksumArrayHeadComposite);//dispose original  widget component
			disposeAllControl(checksumArrayTailComposite);//dispose original widget component
			checksumArrayHeadComposite.layout(true);
			checksumArrayTailComposite.layout(true);
		}
		checksumGroup.layout(true);
		form.reflow(true);
	}
	
	/**
	 * Reads back up to 8 head bytes as hex. Fields not on screen keep their stored value, so the
	 * array must have 8 entries.
	 */
	private int[] saveProtHeadDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[] protHeadDataArray=curDataParam.getProtHeadDataArray();
		int protHeadLenMax=8;
		Control[] findCom=new Control[1];
		for (int protHeadLenIndex=0; protHeadLenIndex<protHeadLenMax;protHeadLenIndex++) {
			String textDataName=getTextDataName("ProtHeadData",protHeadLenIndex);
			findCom[0]=null;
			WidgetParam.findControl(subControl,textDataName,findCom);
			if (findCom[0]!=null) {
				protHeadDataArray[protHeadLenIndex]=ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
			}
		}
		curDataParam.setProtHeadDataArray(protHeadDataArray);
		return protHeadDataArray;
	}
	/**
	 * Reads back up to 8 tail bytes. The lookup key must match the one set in updateCheckSumArray.
	 */
	private int[] saveProtTailDataArray(Composite subControl){
		DataParam curDataParam=getCurDataParam();
		int[] protTailDataArray=curDataParam.getProtTailDataArray();
		Control[] findCom=new Control[1];
		int protTailLenMax=8;
		for(int protTailLenIndex=0; protTailLenIndex<protTailLenMax;protTailLenIndex++) {
			String textDataName=getTextDataName("ProtTairData",protTailLenIndex);
			findCom[0]=null;
			WidgetParam.findControl(subControl,textDataName,findCom);
			if (findCom[0]!=null) {
				protTailDataArray[protTailLenIndex]=ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
			}
		}
		curDataParam.setProtTailDataArray(protTailDataArray);
		return protTailDataArray;
	}
	private Composite gpioArrayComposite, localDimingArrayComposite;
	
	/**
	 * Relies on the table having a selection whose first element is a PanelItem. An empty
	 * selection gives null here, and the next call fails.
	 */
	private DataParam getCurDataParam() {
		IStructuredSelection selection = (IStructuredSelection) pubParamComposite.getTableViewer().getSelection();
		PanelItem currentPanelItem = (PanelItem)selection.getFirstElement();
		DataParam dataParm = currentPanelItem.getDataParm();
		return dataParm;
		
	}
	/**
	 * Null and already-disposed composites are ignored, so it can be called before the arrays
	 * exist or after teardown. The composite itself stays alive to be refilled.
	 */
	private void disposeAllControl(Composite composite) {
		if(composite==null || composite.isDisposed()) {
			return;
		}
		Control[] children = composite.getChildren();
		for (int i=0;i<children.length; i++) {
			if (children[i]==null || children[i].isDisposed()) {
				continue;
			}
			children[i].dispose();
			children[i]=null;
		}
	}
	/**
	 * Despite the name, this shows or hides children instead of enabling them. Hidden controls
	 * keep their values and, under GridLayout, still take their cells.
	 */
	public void setEnableAllControl(Composite composite, boolean isEnable) {
		if(composite==null || composite.isDisposed()) {
			return;
		}
		Control[] children = composite.getChildren();
		for (int i=0;i<children.length; i++) {
			if (children[i]==null || children[i].isDisposed()) {
				continue;
			}
			children[i].setVisible(isEnable);
		}
	}
	public Spinner getSpinnerPanelWidth() {
		return spinnerPanelWidth;
	}
	public void setSpinnerPanelWidth(Spinner spinnerPanelWidth) {
		this.spinnerPanelWidth = spinnerPanelWidth;
	}
	public Button getBtnSupport48Hz() {
		return btnSupport48Hz;
	}
	public void setBtnSupport48Hz(Button btnSupport48Hz) {
		this.btnSupport48Hz = btnSupport48Hz;
	}
	public Combo getComboIntfType() {
		return comboIntfType;
	}
	public void setComboIntfType(Combo comboIntfType) {
		this.comboIntfType = comboIntfType;
	}
	public Spinner getSpinnerPanelHeight() {
		return spinnerPanelHeight;
	}
	public void setSpinnerPanelHeight(Spinner spinnerPanelHeight) {
		this.spinnerPanelHeight = spinnerPanelHeight;
	}
	public Combo getCombo3DType() {
		return combo3DType;
	}
	public void setCombo3DType(Combo combo3dType) {
		combo3DType = combo3dType;
	}
	public Combo getComboPanelLinkType() {
		return comboPanelLinkType;
	}
	public void setComboPanelLinkType(Combo comboPanelLinkType) {
		this.comboPanelLinkType = comboPanelLinkType;
	}
	public Spinner getSpinnerFrameRateMax() {
		return spinnerFrameRateMax;
	}
	public void setSpinnerFrameRateMax(Spinner spinnerFrameRateMax) {
		this.spinnerFrameRateMax = spinnerFrameRateMax;
	}
	public Combo getComboResolutionType() {
		return comboResolutionType;
	}
	public void setComboResolutionType(Combo comboResolutionType) {
		this.comboResolutionType = comboResolutionType;
	}
	public Combo getComboPanelBitWidth() {
		return comboPanelBitWidth;
	}
	public void setComboPanelBitWidth(Combo comboPanelBitWidth) {
		this.comboPanelBitWidth = comboPanelBitWidth;
	}
	public Spinner getSpinnerSpreadRatio() {
		return spinnerSpreadRatio;
	}
	public void setSpinnerSpreadRatio(Spinner spinnerSpreadRatio) {
		this.spinnerSpreadRatio = spinnerSpreadRatio;
	}
	public Combo getComboLink1() {
		return comboLink1;
	}
	public void setComboLink1(Combo comboLink1) {
		this.comboLink1 = comboLink1;
	}
	public Combo getComboLink4() {
		return comboLink4;
	}
	public void setComboLink4(Combo comboLink4) {
		this.comboLink4 = comboLink4;
	}
	public Combo getComboLvdsSpreadFreq() {
		return comboLvdsSpreadFreq;
	}
	public void setComboLvdsSpreadFreq(Combo comboLvdsSpreadFreq) {
		this.comboLvdsSpreadFreq = comboLvdsSpreadFreq;
	}
	public Combo getComboLink2() {
		return comboLink2;
	}
	public void setComboLink2(Combo comboLink2) {
		this.comboLink2 = comboLink2;
	}
	public Combo getComboLvdsDrvCurrent() {
		return comboLvdsDrvCurrent;
	}
	public void setComboLvdsDrvCurrent(Combo comboLvdsDrvCurrent) {
		this.comboLvdsDrvCurrent = comboLvdsDrvCurrent;
	}
	public Combo getComboLvdsFmt() {
		return comboLvdsFmt;
	}
	public void setComboLvdsFmt(Combo comboLvdsFmt) {
		this.comboLvdsFmt = comboLvdsFmt;
	}
	public Combo getComboLink3() {
		return comboLink3;
	}
	public void setComboLink3(Combo comboLink3) {
		this.comboLink3 = comboLink3;
	}
	
}
