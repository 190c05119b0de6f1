/*
 * Reads the values entered in the panel-setting SWT widgets back into parameter objects.
 * getBaseParam walks a composite two levels down and passes each leaf control to setDataParam.
 * setDataParam picks toDataParam, toM5DataParam or toHeaderParam from the runtime type of the
 * parameter object. Each leaf control's data string names the field it feeds, and the matching
 * branch casts the control to the widget type that field expects before calling the setter. The
 * table-like names i2cArray, gpioArray, localDimingArray, protHeadArray and protTailArray are read
 * from a container control whose children findControl locates by generated data names. The object
 * is filled in place, so fields with no matching control keep their previous values.
 */
package com.selnelor.hipanel.model;

import com.selnelor.hipanel.ui.SinglePanelComposite;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Holds two index-keyed maps of composites for callers and turns widget trees into parameter
 * objects. The conversion methods keep no state between calls, so each read depends only on the
 * composite and the parameter object passed in.
 */
public class WidgetParam {
	
	/**
	 * Panel composites keyed by the panel index given to addSinglePanelComposite. Nothing in this
	 * class reads the map except its getter.
	 */
	private Map<Integer,Composite> singlePanelComposite = new HashMap<Integer, Composite>();

	/**
	 * Public-parameter composites keyed by the index given to addPubParamComposite, kept the same
	 * way as the panel map.
	 */
	private Map<Integer,Composite> pubParamComposite = new HashMap<Integer, Composite>();

	/**
	 * HashMap.put replaces any composite already stored under the same index, so re-adding a panel
	 * keeps only the latest composite.
	 */
	public void addSinglePanelComposite(int panelIndex,Composite composite){
		singlePanelComposite.put(panelIndex, composite);
	}
	
	/**
	 * Same replace-on-duplicate rule as addSinglePanelComposite, applied to the public-parameter
	 * map.
	 */
	public void addPubParamComposite(int pubParamIndex,Composite composite){
		pubParamComposite.put(pubParamIndex, composite);
	}
	
	/**
	 * Returns the field itself, so changes a caller makes to the returned map change this object's
	 * state.
	 */
	public Map<Integer, Composite> getSinglePanelComposite() {
		return singlePanelComposite;
	}

	/**
	 * Returns the live map, as getSinglePanelComposite does.
	 */
	public Map<Integer, Composite> getPubParamComposite() {
		return pubParamComposite;
	}

	
	/**
	 * 取出页面中每个面板的面板设置值
	 * @param composite
	 * @param baseParam
	 * @return
	 */
	public AbstractBaseParam getBaseParam(Composite composite,AbstractBaseParam baseParam){
		// A null composite returns null and leaves baseParam untouched, so callers must check the
		// result before using it.
		if(null != composite){
			// The expected layout is composite, then child composites, then leaf controls carrying
			// data names. Only those two levels below the argument are examined.
			Control[] children = composite.getChildren();
			for(Control con :children){
				// Every direct child must be a Composite, because the cast throws
				// ClassCastException otherwise. Controls nested deeper than its own children are
				// not visited here.
				setDataParam(((Composite)con).getChildren(),baseParam);
			}
		}else{
			return null;
		}
		// The object returned is the same baseParam passed in, now filled. Fields with no carrying
		// control keep whatever they held before.
		return baseParam;
	}
	
	/**
	 * 从布局中解析对应的数据
	 * @param father
	 * @param param
	 */
	private void setDataParam(Control[] father,AbstractBaseParam param) {
		// Visits every control in the array in order. When two controls carry the same data name,
		// the later one's value overwrites the earlier one's.
		for(Control con : father){
			// Controls without data, such as plain labels, are skipped. Any non-null data is
			// turned into the field name with toString.
			if(null != con && null != con.getData()){
				// The first matching instanceof wins. A parameter object that is an instance of
				// more than one of these types is handled only by the earliest branch, and objects
				// of none of the three types are left unchanged.
				if(param instanceof DataParam){
					toDataParam((DataParam) param, con, con.getData().toString());		
				}else if(param instanceof M5DataParam){
					toM5DataParam((M5DataParam) param, con, con.getData().toString());		
				}else if(param instanceof HeaderParam){
					toHeaderParam((HeaderParam) param, con, con.getData().toString());		
				}
			}
		}
	}
	
	/**
	 * 向HeaderParam类型赋值
	 * @param param
	 * @param subControl
	 * @param attrName
	 */
	private void toHeaderParam(HeaderParam param, Control subControl,
			String attrName) {
	
		// Every branch matches the data string against an enum constant's name() and casts the
		// control to the widget its field uses. A control whose widget type differs from the one
		// expected for its name throws ClassCastException. A name matching none of the three
		// tested constants falls to the last branch, which sets the index to zero.
		if(HeaderParam.HEAD_PARAM_ATTRNAME.enMedia.name().equals(attrName.toString())){
			// The stored value is the combo's selection index, not its text. SWT returns -1 when
			// nothing is selected, and that -1 is passed on unchanged.
			int intfType = ((Combo)subControl).getSelectionIndex();
			param.setEnMedia(intfType);
		} else if(HeaderParam.HEAD_PARAM_ATTRNAME.u32Addr.name().equals(attrName.toString())){
			String u32Addr = ((Text)subControl).getText();
			int hexU32Addr = 0;
			// A "0x" or "0X" prefix is stripped. "0x1F" parses as 31. Values up to FFFFFFFF are
			// kept as their unsigned 32-bit pattern. Empty text makes parseLong throw
			// NumberFormatException, which aborts the whole read.
			if (u32Addr.startsWith("0x") || u32Addr.startsWith("0X")) {
				u32Addr = u32Addr.substring(2);
			}
			// Parsing through long lets values above Integer.MAX_VALUE fit before the narrowing
			// cast. Only the low 32 bits survive, so "1FFFFFFFF" is stored as -1, just as
			// "FFFFFFFF" is.
			hexU32Addr = (int) Long.parseLong(u32Addr, 16);
			param.setU32Addr(hexU32Addr);
		} else if(HeaderParam.HEAD_PARAM_ATTRNAME.u32TotalNum.name().equals(attrName.toString())){
			//不从控件读取
		} else {
			//g_u32Index,固定为0
			param.setU32Index(0);
		}
	}

	/**
	 * 向M5DataParam类型赋值
	 * @param param
	 * @param subControl
	 * @param attrName
	 */
	private void toM5DataParam(M5DataParam param, Control subControl,
			String attrName) {
		// The branches follow one pattern by widget type. Group controls supply their title text,
		// Spinners supply their text parsed as a decimal int, Buttons supply their check state
		// through ConvertUtils.booleanToInt, and Combos supply their selection index.
		if(M5DataParam.M5DATA_PARAM_ATTRNAME.chName.name().equals(attrName.toString())){
			// The panel name is the title shown on the Group frame, not the contents of a text
			// field.
			param.setChName(((Group)subControl).getText());
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PanelWidth.name().equals(attrName.toString())){
			// Integer.parseInt needs plain digits, so this expects a spinner with no decimal
			// places. Text with a decimal separator, or empty text, throws NumberFormatException
			// and ends the whole read with the parameter object half filled.
			int panelWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PanelWidth(panelWidth);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bSupport48Hz.name().equals(attrName.toString())){
			// A check box or toggle button feeds an int flag rather than a boolean, through
			// ConvertUtils.booleanToInt.
			int bSupport48Hz = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbSupport48Hz(bSupport48Hz);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enIntfType.name().equals(attrName.toString())){
			// The index is the item's position in the combo, so reordering the combo's items
			// changes the numbers stored for every existing selection.
			int intfType = ((Combo)subControl).getSelectionIndex();
			param.setEnIntfType(intfType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32Panelheight.name().equals(attrName.toString())){
			int panelHeight = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PanelHeight(panelHeight);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.en3DType.name().equals(attrName.toString())){
			int en3DType = ((Combo)subControl).getSelectionIndex();
			param.setEn3DType(en3DType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enLcdType.name().equals(attrName.toString())){
			int enLcdType = ((Combo)subControl).getSelectionIndex();
			param.setEnLcdType(enLcdType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32FrameRateMax.name().equals(attrName.toString())){
			// Parsed like the other spinner fields. The spinner's own minimum and maximum are the
			// only range limit applied, because nothing here clamps the value.
			int u32FrameRateMax = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32FrameRateMax(u32FrameRateMax);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enPanelBitWidth.name().equals(attrName.toString())){
			int enPanelBitWidth = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelBitWidth(enPanelBitWidth);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enOdMode.name().equals(attrName.toString())){
			int enOdMode = ((Combo)subControl).getSelectionIndex();
			param.setEnOdMode(enOdMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enRgbwMode.name().equals(attrName.toString())){
			int enRgbwMode = ((Combo)subControl).getSelectionIndex();
			param.setEnRgbwMode(enRgbwMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enDemuraMode.name().equals(attrName.toString())){
			int enDemuraMode = ((Combo)subControl).getSelectionIndex();
			param.setEnDemuraMode(enDemuraMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enDivisionType.name().equals(attrName.toString())){
			int enDivisionType = ((Combo)subControl).getSelectionIndex();
			param.setEnDivisionType(enDivisionType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enPortMode.name().equals(attrName.toString())){
			int enPortMode = ((Combo)subControl).getSelectionIndex();
			param.setEnPortMode(enPortMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enMlvdsEmphasis.name().equals(attrName.toString())){
			int enMlvdsEmphasis = ((Combo)subControl).getSelectionIndex();
			param.setEnMlvdsEmphasis(enMlvdsEmphasis);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsSwing.name().equals(attrName.toString())){
			int enMLvdsSwing = ((Combo)subControl).getSelectionIndex();
			param.setEnMLvdsSwing(enMLvdsSwing);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsComVoltage.name().equals(attrName.toString())){
			int enMLvdsComVoltage = ((Combo)subControl).getSelectionIndex();
			param.setEnMLvdsComVoltage(enMLvdsComVoltage);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32MLvdsSpreadRatio.name().equals(attrName.toString())){
			int u32MLvdsSpreadRatio = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32MLvdsSpreadRatio(u32MLvdsSpreadRatio);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enMLvdsSpreadFreq.name().equals(attrName.toString())){
			int enMLvdsSpreadFreq = ((Combo)subControl).getSelectionIndex();
			param.setEnMLvdsSpreadFreq(enMLvdsSpreadFreq);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bGroupSwap.name().equals(attrName.toString())){
			// The swap flags below follow the same Button-to-int conversion as bSupport48Hz.
			int bGroupSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbGroupSwap(bGroupSwap);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bBit0AtHighBit.name().equals(attrName.toString())){
			int bBit0AtHighBit = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbBit0AtHighBit(bBit0AtHighBit);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bLeftInternalSwap.name().equals(attrName.toString())){
			int bLeftInternalSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbLeftInternalSwap(bLeftInternalSwap);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bRightInternalSwap.name().equals(attrName.toString())){
			int bRightInternalSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbRightInternalSwap(bRightInternalSwap);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enPanelLaneType.name().equals(attrName.toString())){
			int enPanelLaneType = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelLaneType(enPanelLaneType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enDataMode.name().equals(attrName.toString())){
			int enDataMode = ((Combo)subControl).getSelectionIndex();
			param.setEnDataMode(enDataMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboByteNum.name().equals(attrName.toString())){
			int enVboByteNum = ((Combo)subControl).getSelectionIndex();
			param.setEnVboByteNum(enVboByteNum);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboSwing.name().equals(attrName.toString())){
			int enVboSwing = ((Combo)subControl).getSelectionIndex();
			param.setEnVboSwing(enVboSwing);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboEmphasis.name().equals(attrName.toString())){
			int enVboEmphasis = ((Combo)subControl).getSelectionIndex();
			param.setEnVboEmphasis(enVboEmphasis);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32VboSpreadRatio.name().equals(attrName.toString())){
			int u32VboSpreadRatio = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32VboSpreadRatio(u32VboSpreadRatio);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enVboSpreadFreq.name().equals(attrName.toString())){
			int enVboSpreadFreq = ((Combo)subControl).getSelectionIndex();
			param.setEnVboSpreadFreq(enVboSpreadFreq);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pMode.name().equals(attrName.toString())){
			int enP2pMode = ((Combo)subControl).getSelectionIndex();
			param.setEnP2pMode(enP2pMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bP2pDataSwap.name().equals(attrName.toString())){
			int bP2pDataSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbP2pDataSwap(bP2pDataSwap);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bP2pPolInv.name().equals(attrName.toString())){
			int bP2pPolInv = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbP2pPolInv(bP2pPolInv);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32P2pSdlockDelay.name().equals(attrName.toString())){
			int u32P2pSdlockDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32P2pSdlockDelay(u32P2pSdlockDelay);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pPortMode.name().equals(attrName.toString())){
			int enP2pPortMode = ((Combo)subControl).getSelectionIndex();
			param.setEnP2pPortMode(enP2pPortMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pPairMode.name().equals(attrName.toString())){
			int enP2pPairMode = ((Combo)subControl).getSelectionIndex();
			param.setEnP2pPairMode(enP2pPairMode);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32P2pSpreadRatio.name().equals(attrName.toString())){
			int u32P2pSpreadRatio = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32P2pSpreadRatio(u32P2pSpreadRatio);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enP2pSpreadFreq.name().equals(attrName.toString())){
			int enP2pSpreadFreq = ((Combo)subControl).getSelectionIndex();
			param.setEnP2pSpreadFreq(enP2pSpreadFreq);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enBlankTbkType.name().equals(attrName.toString())){
			int enBlankTbkType = ((Combo)subControl).getSelectionIndex();
			param.setEnBlankTbkType(enBlankTbkType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enEncoderType.name().equals(attrName.toString())){
			int enEncoderType = ((Combo)subControl).getSelectionIndex();
			param.setEnEncoderType(enEncoderType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enScrambleType.name().equals(attrName.toString())){
			int enScrambleType = ((Combo)subControl).getSelectionIndex();
			param.setEnScrambleType(enScrambleType);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32SettingPos.name().equals(attrName.toString())){
			// The setting position, refresh rate and count fields are taken straight from their
			// spinners with no cross-check between them.
			int u32SettingPos = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32SettingPos(u32SettingPos);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32SettingRefreshRate.name().equals(attrName.toString())){
			int u32SettingRefreshRate = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32SettingRefreshRate(u32SettingRefreshRate);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PowerSettingNum.name().equals(attrName.toString())){
			int u32PowerSettingNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PowerSettingNum(u32PowerSettingNum);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enSettingByte.name().equals(attrName.toString())){
			int enSettingByte = ((Combo)subControl).getSelectionIndex();
			param.setEnSettingByte(enSettingByte);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32PGammaNum.name().equals(attrName.toString())){
			int u32PGammaNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PGammaNum(u32PGammaNum);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleCtrl.name().equals(attrName.toString())){
			int u32ScrambleCtrl = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32ScrambleCtrl(u32ScrambleCtrl);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32ScrambleRstCnt.name().equals(attrName.toString())){
			int u32ScrambleRstCnt = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32ScrambleRstCnt(u32ScrambleRstCnt);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bOutput24Port.name().equals(attrName.toString())){
			int bOutput24Port= ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbOutput24Port(bOutput24Port);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enStageClk.name().equals(attrName.toString())){
			int enStageClk = ((Combo)subControl).getSelectionIndex();
			param.setEnStageClk(enStageClk);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.enRlcSel.name().equals(attrName.toString())){
			int enRlcSel = ((Combo)subControl).getSelectionIndex();
			param.setEnRlcSel(enRlcSel);
		}
		
		else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32HsyncWidth.name().equals(attrName.toString())){
			// The sync widths and the polarity flags that follow belong to the same if-else chain
			// as the fields above. Only the first name that matches is applied.
			int u32HsyncWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32HsyncWidth(u32HsyncWidth);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32VsyncWidth.name().equals(attrName.toString())){
			int u32VsyncWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32VsyncWidth(u32VsyncWidth);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bHSyncNegative.name().equals(attrName.toString())){
			int bHSyncNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbHSyncNegative(bHSyncNegative);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bVSyncNegative.name().equals(attrName.toString())){
			int bVSyncNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbVSyncNegative(bVSyncNegative);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bDeNegative.name().equals(attrName.toString())){
			int bDeNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbDeNegative(bDeNegative);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing60HzHsyncFP.name().equals(attrName.toString())){
			// The 60, 50 and 48 Hz timing values each come from their own spinner. Filling one
			// rate does not derive the others.
			int u16Timing60HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing60HzHsyncFP(u16Timing60HzHsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing50HzHsyncFP.name().equals(attrName.toString())){
			int u16Timing50HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing50HzHsyncFP(u16Timing50HzHsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing48HzHsyncFP.name().equals(attrName.toString())){
			int u16Timing48HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing48HzHsyncFP(u16Timing48HzHsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing60HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing60HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing60HzVsyncFP(u16Timing60HzVsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing50HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing50HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing50HzVsyncFP(u16Timing50HzVsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u16Timing48HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing48HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing48HzVsyncFP(u16Timing48HzVsyncFP);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzPixelClk.name().equals(attrName.toString())){
			int stTiming60HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzPixelClk(stTiming60HzPixelClk);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzPixelClk.name().equals(attrName.toString())){
			int stTiming50HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzPixelClk(stTiming50HzPixelClk);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzPixelClk.name().equals(attrName.toString())){
			int stTiming48HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzPixelClk(stTiming48HzPixelClk);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzHtotal.name().equals(attrName.toString())){
			int stTiming60HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzHtotal(stTiming60HzHtotal);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzHtotal.name().equals(attrName.toString())){
			int stTiming50HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzHtotal(stTiming50HzHtotal);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzHtotal.name().equals(attrName.toString())){
			int stTiming48HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzHtotal(stTiming48HzHtotal);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming60HzVtotal.name().equals(attrName.toString())){
			int stTiming60HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzVtotal(stTiming60HzVtotal);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming50HzVtotal.name().equals(attrName.toString())){
			int stTiming50HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzVtotal(stTiming50HzVtotal);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.stTiming48HzVtotal.name().equals(attrName.toString())){
			int stTiming48HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzVtotal(stTiming48HzVtotal);
		}
		else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32IntfSignalOnDelay.name().equals(attrName.toString())){
			// The four on/off delays are read independently, so any ordering between them depends
			// on the values entered in the spinners.
			int u32IntfSignalOnDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32BLOnDelay.name().equals(attrName.toString())){
			int u32BLOnDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BLOnDelay(u32BLOnDelay);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32BLOffDelay.name().equals(attrName.toString())){
			int u32BLOffDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BLOffDelay(u32BLOffDelay);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u32IntfSignalOffDelay.name().equals(attrName.toString())){
			int u32IntfSignalOffDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.bLocalDimmingSupport.name().equals(attrName.toString())){
			int bLocalDimmingSupport = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbLocalDimmingSupport(bLocalDimmingSupport);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u8HorAreaNum.name().equals(attrName.toString())){
			// Both area counts are parsed into ints even though their names suggest a narrower
			// width. Nothing here limits the values to a smaller range.
			int u8HorAreaNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU8HorAreaNum(u8HorAreaNum);
		}else if(M5DataParam.M5DATA_PARAM_ATTRNAME.u8VerAreaNum.name().equals(attrName.toString())){
			int u8VerAreaNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU8VerAreaNum(u8VerAreaNum);
		}
	}

	/**
	 *  从布局中解析数据之后，对DataParam类的变量通过名字赋值;
	 *          此处是解析一个面板设置 数值的控件与值的关系
	 *          在各个控件中设置的data值 
	 *          与变量名一致　方便此处取数据
	 * @param param
	 * @param subControl
	 * @param attrName
	 */
	private void toDataParam(DataParam param, Control subControl, String attrName) {
		
		// The named fields are matched through one long if-else chain. The array names further
		// down use their own if statements, so the order and nesting of that tail decide which
		// later checks run for a given name.
		if(DataParam.DATA_PARAM_ATTRNAME.chName.name().equals(attrName.toString())){
			// As in the M5 case, the panel name is the Group's title text.
			param.setChName(((Group)subControl).getText());
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32PanelWidth.name().equals(attrName.toString())){
			int panelWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PanelWidth(panelWidth);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bSupport48Hz.name().equals(attrName.toString())){
			int bSupport48Hz = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbSupport48Hz(bSupport48Hz);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enIntfType.name().equals(attrName.toString())){
			// Stores the selected position. An empty selection gives -1.
			int intfType = ((Combo)subControl).getSelectionIndex();
			param.setEnIntfType(intfType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32Panelheight.name().equals(attrName.toString())){
			int panelHeight = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32Panelheight(panelHeight);
		}else if(DataParam.DATA_PARAM_ATTRNAME.en3DType.name().equals(attrName.toString())){
			int en3DType = ((Combo)subControl).getSelectionIndex();
			param.setEn3DType(en3DType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enPanelLinkType.name().equals(attrName.toString())){
			int enPanelLinkType = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelLinkType(enPanelLinkType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32FrameRateMax.name().equals(attrName.toString())){
			int u32FrameRateMax = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32FrameRateMax(u32FrameRateMax);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enResolutionType.name().equals(attrName.toString())){
			int enResolutionType = ((Combo)subControl).getSelectionIndex();
			param.setEnResolutionType(enResolutionType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enPanelBitWidth.name().equals(attrName.toString())){
			int enPanelBitWidth = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelBitWidth(enPanelBitWidth);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32LvdsSpreadRatio.name().equals(attrName.toString())){
			int u32LvdsSpreadRatio = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32LvdsSpreadRatio(u32LvdsSpreadRatio);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLink1.name().equals(attrName.toString())){
			// The four link selectors are separate combos. Each stores its own selection index
			// without reference to the others.
			int enLink1 = ((Combo)subControl).getSelectionIndex();
			param.setEnLink1(enLink1);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLink2.name().equals(attrName.toString())){
			int enLink2 = ((Combo)subControl).getSelectionIndex();
			param.setEnLink2(enLink2);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLink3.name().equals(attrName.toString())){
			int enLink3 = ((Combo)subControl).getSelectionIndex();
			param.setEnLink3(enLink3);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLink4.name().equals(attrName.toString())){
			int enLink4 = ((Combo)subControl).getSelectionIndex();
			param.setEnLink4(enLink4);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLvdsSpreadFreq.name().equals(attrName.toString())){
			int enLvdsSpreadFreq = ((Combo)subControl).getSelectionIndex();
			param.setEnLvdsSpreadFreq(enLvdsSpreadFreq);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLvdsDrvCurrent.name().equals(attrName.toString())){
			int enLvdsDrvCurrent = ((Combo)subControl).getSelectionIndex();
			param.setEnLvdsDrvCurrent(enLvdsDrvCurrent);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLvdsFmt.name().equals(attrName.toString())){
			int enLvdsFmt = ((Combo)subControl).getSelectionIndex();
			param.setEnLvdsFmt(enLvdsFmt);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enLvdsComVoltage.name().equals(attrName.toString())){
			int enLvdsComVoltage = ((Combo)subControl).getSelectionIndex();
			param.setEnLvdsComVoltage(enLvdsComVoltage);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bGroupSwap.name().equals(attrName.toString())){
			int bGroupSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbGroupSwap(bGroupSwap);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bBit0AtHighBit.name().equals(attrName.toString())){
			int bBit0AtHighBit = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbBit0AtHighBit(bBit0AtHighBit);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enVb1Current.name().equals(attrName.toString())){
			int enVb1Current = ((Combo)subControl).getSelectionIndex();
			param.setEnVb1Current(enVb1Current);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enVb1SpreadFreq.name().equals(attrName.toString())){
			int enVb1SpreadFreq = ((Combo)subControl).getSelectionIndex();
			param.setEnVb1SpreadFreq(enVb1SpreadFreq);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bLeftInternalSwap.name().equals(attrName.toString())){
			int bLeftInternalSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbLeftInternalSwap(bLeftInternalSwap);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enDataMode.name().equals(attrName.toString())){
			int enDataMode = ((Combo)subControl).getSelectionIndex();
			param.setEnDataMode(enDataMode);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enVb1Emphasis.name().equals(attrName.toString())){
			int enVb1Emphasis = ((Combo)subControl).getSelectionIndex();
			param.setEnVb1Emphasis(enVb1Emphasis);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enVb1ByteNum.name().equals(attrName.toString())){
			int enVb1ByteNum = ((Combo)subControl).getSelectionIndex();
			param.setEnVb1ByteNum(enVb1ByteNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bRightInternalSwap.name().equals(attrName.toString())){
			int bRightInternalSwap = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbRightInternalSwap(bRightInternalSwap);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32Vb1SpreadRatio.name().equals(attrName.toString())){
			// This spread ratio is read as a whole number from its spinner, like the other ratio
			// fields.
			int u32Vb1SpreadRatio = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32Vb1SpreadRatio(u32Vb1SpreadRatio);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzPixelClk.name().equals(attrName.toString())){
			int stTiming60HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzPixelClk(stTiming60HzPixelClk);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzPixelClk.name().equals(attrName.toString())){
			int stTiming50HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzPixelClk(stTiming50HzPixelClk);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzPixelClk.name().equals(attrName.toString())){
			int stTiming48HzPixelClk = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzPixelClk(stTiming48HzPixelClk);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzHtotal.name().equals(attrName.toString())){
			int stTiming60HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzHtotal(stTiming60HzHtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzHtotal.name().equals(attrName.toString())){
			int stTiming50HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzHtotal(stTiming50HzHtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzHtotal.name().equals(attrName.toString())){
			int stTiming48HzHtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzHtotal(stTiming48HzHtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming60HzVtotal.name().equals(attrName.toString())){
			int stTiming60HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming60HzVtotal(stTiming60HzVtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming50HzVtotal.name().equals(attrName.toString())){
			int stTiming50HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming50HzVtotal(stTiming50HzVtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.stTiming48HzVtotal.name().equals(attrName.toString())){
			int stTiming48HzVtotal = Integer.parseInt(((Spinner)subControl).getText());
			param.setStTiming48HzVtotal(stTiming48HzVtotal);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing60HzHsyncFP.name().equals(attrName.toString())){
			// The front-porch values come from six separate spinners, one per sync direction and
			// rate.
			int u16Timing60HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing60HzHsyncFP(u16Timing60HzHsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing50HzHsyncFP.name().equals(attrName.toString())){
			int u16Timing50HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing50HzHsyncFP(u16Timing50HzHsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing48HzHsyncFP.name().equals(attrName.toString())){
			int u16Timing48HzHsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing48HzHsyncFP(u16Timing48HzHsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing60HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing60HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing60HzVsyncFP(u16Timing60HzVsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing50HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing50HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing50HzVsyncFP(u16Timing50HzVsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16Timing48HzVsyncFP.name().equals(attrName.toString())){
			int u16Timing48HzVsyncFP = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16Timing48HzVsyncFP(u16Timing48HzVsyncFP);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16HsyncWidth.name().equals(attrName.toString())){
			int u16HsyncWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16HsyncWidth(u16HsyncWidth);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u16VsyncWidth.name().equals(attrName.toString())){
			int u16VsyncWidth = Integer.parseInt(((Spinner)subControl).getText());
			param.setU16VsyncWidth(u16VsyncWidth);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bHSyncOutput.name().equals(attrName.toString())){
			int bHSyncOutput = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbHSyncOutput(bHSyncOutput);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bVSyncOutput.name().equals(attrName.toString())){
			int bVSyncOutput = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbVSyncOutput(bVSyncOutput);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bHSyncNegative.name().equals(attrName.toString())){
			int bHSyncNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbHSyncNegative(bHSyncNegative);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bVSyncNegative.name().equals(attrName.toString())){
			int bVSyncNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbVSyncNegative(bVSyncNegative);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bDeNegative.name().equals(attrName.toString())){
			int bDeNegative = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbDeNegative(bDeNegative);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bPwmPostive.name().equals(attrName.toString())){
			int bPwmPostive = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbPwmPostive(bPwmPostive);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq60hz.name().equals(attrName.toString())){
			// Each dimming frequency has its own spinner. A panel that does not use one of the
			// rates still has that spinner parsed, so its text must be numeric.
			int u32DimmingFreq60hz = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32DimmingFreq60hz(u32DimmingFreq60hz);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq50hz.name().equals(attrName.toString())){
			int u32DimmingFreq50hz = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32DimmingFreq50hz(u32DimmingFreq50hz);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32DimmingFreq48hz.name().equals(attrName.toString())){
			int u32DimmingFreq48hz = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32DimmingFreq48hz(u32DimmingFreq48hz);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32IntfSignalOnDelay.name().equals(attrName.toString())){
			int u32IntfSignalOnDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32BLOnDelay.name().equals(attrName.toString())){
			int u32BLOnDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BLOnDelay(u32BLOnDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32BLOffDelay.name().equals(attrName.toString())){
			int u32BLOffDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BLOffDelay(u32BLOffDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32IntfSignalOffDelay.name().equals(attrName.toString())){
			int u32IntfSignalOffDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.cPqBinPath.name().equals(attrName.toString())){
			// The path is stored exactly as typed. Nothing here checks that the file exists or
			// trims the text.
			String cPqBinPath = ((Text)subControl).getText();
			param.setcPqBinPath(cPqBinPath);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32PanelBackLightPwm.name().equals(attrName.toString())){
			int u32PanelBackLightPwm = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32PanelBackLightPwm(u32PanelBackLightPwm);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMin.name().equals(attrName.toString())){
			int u32BlPwmUserMin = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BlPwmUserMin(u32BlPwmUserMin);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32BlPwmUserMax.name().equals(attrName.toString())){
			int u32BlPwmUserMax = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32BlPwmUserMax(u32BlPwmUserMax);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bFrmRateChangeBlack.name().equals(attrName.toString())){
			int bFrmRateChangeBlack = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbFrmRateChangeBlack(bFrmRateChangeBlack);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32MuteTime.name().equals(attrName.toString())){
			int u32MuteTime = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32MuteTime(u32MuteTime);
		}else if(DataParam.DATA_PARAM_ATTRNAME.bLocalDimmingSupport.name().equals(attrName.toString())){
			int bLocalDimmingSupport = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setbLocalDimmingSupport(bLocalDimmingSupport);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u8HorAreaNum.name().equals(attrName.toString())){
			int u8HorAreaNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU8HorAreaNum(u8HorAreaNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u8VerAreaNum.name().equals(attrName.toString())){
			int u8VerAreaNum = Integer.parseInt(((Spinner)subControl).getText());
			param.setU8VerAreaNum(u8VerAreaNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enPanelFlipType.name().equals(attrName.toString())){
			int enPanelFlipType = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelFlipType(enPanelFlipType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enPanelFixrateType.name().equals(attrName.toString())){
			int enPanelFixrateType = ((Combo)subControl).getSelectionIndex();
			param.setEnPanelFixrateType(enPanelFixrateType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enDivisionType.name().equals(attrName.toString())){
			int enDivisionType = ((Combo)subControl).getSelectionIndex();
			param.setEnDivisionType(enDivisionType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.enTimmingChangeType.name().equals(attrName.toString())){
			int enTimmingChangeType = ((Combo)subControl).getSelectionIndex();
			param.setEnTimmingChangeType(enTimmingChangeType);
		}else if(DataParam.DATA_PARAM_ATTRNAME.u32ChangeStep.name().equals(attrName.toString())){
			int u32ChangeStep = Integer.parseInt(((Spinner)subControl).getText());
			param.setU32ChangeStep(u32ChangeStep);
		}else if(DataParam.DATA_PARAM_ATTRNAME.sendI2c.name().equals(attrName.toString())){
			// This flag and the i2c count and length fields below are read independently. A count
			// is stored even when the flag is off.
			int sendI2c = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setSendI2c(sendI2c);
		}else if(DataParam.DATA_PARAM_ATTRNAME.i2cCmdNum.name().equals(attrName.toString())){
			// Unlike the other combos, these take the displayed text and parse it as a number, so
			// the stored value is the shown value. For example, item "4" at index 3 stores 4, not
			// 3. Item text that is not a number throws NumberFormatException.
			int i2cCmdNum = Integer.parseInt(((Combo)subControl).getText());
			param.setI2cCmdNum(i2cCmdNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.i2cCmdLen.name().equals(attrName.toString())){
			int i2cCmdLen = Integer.parseInt(((Combo)subControl).getText());
			param.setI2cCmdLen(i2cCmdLen);
		}else if(DataParam.DATA_PARAM_ATTRNAME.tconToi2cDelay.name().equals(attrName.toString())){
			int tconToi2cDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setTconToi2cDelay(tconToi2cDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.i2cItervalDelay.name().equals(attrName.toString())){
			int i2cItervalDelay = Integer.parseInt(((Spinner)subControl).getText());
			param.setI2cItervalDelay(i2cItervalDelay);
		}else if(DataParam.DATA_PARAM_ATTRNAME.pullGpio.name().equals(attrName.toString())){
			int pullGpio = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setPullGpio(pullGpio);
		}else if(DataParam.DATA_PARAM_ATTRNAME.gpioNum.name().equals(attrName.toString())){
			// Like i2cCmdNum, the GPIO count is the parsed combo text, not the selection index.
			int gpioNum = Integer.parseInt(((Combo)subControl).getText());
			param.setGpioNum(gpioNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.localdimingSupport.name().equals(attrName.toString())){
			int localdimingSupport = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setLocaldimingSupport(localdimingSupport);
		}else if(DataParam.DATA_PARAM_ATTRNAME.matrixNum.name().equals(attrName.toString())){
			// The matrix count is also taken from the combo's text, like gpioNum.
			int matrixNum = Integer.parseInt(((Combo)subControl).getText());
			param.setMatrixNum(matrixNum);
		}else if(DataParam.DATA_PARAM_ATTRNAME.checkSumInHead.name().equals(attrName.toString())){
			int checkSumInHead = ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setCheckSumInHead(checkSumInHead);
		}else if(DataParam.DATA_PARAM_ATTRNAME.checkSumPos.name().equals(attrName.toString())){
			// The checksum position is the raw spinner value. It is not checked against the head
			// length read below.
			int checkSumPos = Integer.parseInt(((Spinner)subControl).getText());
			param.setCheckSumPos(checkSumPos);
		}else if(DataParam.DATA_PARAM_ATTRNAME.protHeadLength.name().equals(attrName.toString())){
			// The head and tail lengths are parsed from combo text. They do not limit how many
			// entries of protHeadArray or protTailArray are read, since those loops always cover
			// eight.
			int protHeadLength = Integer.parseInt(((Combo)subControl).getText());
			param.setProtHeadLength(protHeadLength);
		}else if(DataParam.DATA_PARAM_ATTRNAME.protTailLength.name().equals(attrName.toString())){
			int protTailLength = Integer.parseInt(((Combo)subControl).getText());
			param.setProtTailLength(protTailLength);
		}

		//以下数组需要对其进行特殊的赋值
		else if("i2cArray".equalsIgnoreCase(attrName.toString())){			
			// The one-element array lets findControl hand back the control it finds, because Java
			// has no out parameters.
			Control[] findCom = new Control[1];			
			// The existing array is written in place and then set back. It must hold at least 10 ×
			// 12 = 120 ints, or the indexing below throws ArrayIndexOutOfBoundsException.
			int[] i2cDataArray = param.getI2cDataArray();
			int i2cCmdNumMax = 10;
			int i2cCmdLenMax = 12;		
			// Ten rows of twelve cells each. Every cell is written, so leftover values in the
			// array never survive.
			for(int numIndex = 0; numIndex < i2cCmdNumMax; numIndex ++ ){//I2C CMD1~CMD10
				// The row and cell names must be built by the same SinglePanelComposite helpers
				// the layout used, or no control is found and every cell becomes zero.
				String rowName =SinglePanelComposite.getLabDataName("I2cCmd", numIndex);
				for(int lenIndex = 0; lenIndex < i2cCmdLenMax; lenIndex ++ ){								//LEN1~LEN12
					String textDataName =SinglePanelComposite.getTextDataName(rowName, lenIndex);
					// Cleared before each lookup, so a control found for the previous cell is not
					// reused when this cell has none.
					findCom[0] = null;
					// Searches only the direct children of the control carrying the i2cArray data.
					// If that control is not a Composite, every cell reads as zero.
					findControl(subControl,textDataName,findCom);
					// Cells are stored row-major at numIndex * 12 + lenIndex. For example, row 2
					// and cell 5 land at index 29.
					int i2cCmdValue = 0;
					if(null!=findCom[0]){
						// The cell text is converted by ConvertUtils.convertHexStringToInt, so the
						// entries are read as hexadecimal text rather than decimal.
						i2cCmdValue = ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
					} else {
						i2cCmdValue = 0;
					}
					//设置数值
					i2cDataArray[numIndex * i2cCmdLenMax + lenIndex] = i2cCmdValue; 
				}
			}
			// Set back even though the same array was modified, so whatever logic the setter
			// applies still runs.
			param.setI2cDataArray(i2cDataArray);
		}
		 
		// A plain if rather than else-if, so it is tested even when a name above already matched.
		// Since the name can equal only one string, at most one of the array blocks runs.
		if("gpioArray".equalsIgnoreCase(attrName.toString())){
			Control[] findCom = new Control[1];
			// The array must be at least 8 rows of 3 columns: group and bit from spinners, state
			// from a button.
			int[][] gpioDataArray = param.getGpioDataArray();
			int gpioNumMax = 8;
			int groupIndex = 0;
			int bitIndex = 1;
			int stateIndex = 2;
			// Each of the eight rows is looked up by the same generated row name, combined with
			// the cell labels Group, Bit and State.
			for (int numIndex = 0; numIndex < gpioNumMax; numIndex ++ ){
				String rowName = SinglePanelComposite.getLabDataName("Gpio", numIndex);
				//Group
				String groupDataName =SinglePanelComposite.getTextDataNameWithCell(rowName, "Group" );
				// Reset before every lookup for the same reason as in the i2cArray loop.
				findCom[0] = null;
				findControl(subControl,groupDataName,findCom);
				//设置数值
				if(null != findCom[0]){
					// The group number is parsed from spinner text. A missing control stores 0
					// instead.
					gpioDataArray[numIndex][groupIndex] = Integer.parseInt(((Spinner)findCom[0]).getText());
				} else {	
					gpioDataArray[numIndex][groupIndex] = 0;
				}
				
				//Bit
				String bitDataName =SinglePanelComposite.getTextDataNameWithCell(rowName, "Bit" );
				findCom[0] = null;
				findControl(subControl,bitDataName,findCom);
				//设置数值
				if(null != findCom[0]){
					// The bit column follows the same parse-or-zero rule as the group column.
					gpioDataArray[numIndex][bitIndex] = Integer.parseInt(((Spinner)findCom[0]).getText());
				} else {	
					gpioDataArray[numIndex][bitIndex] = 0;
				}
				
				//State
				String stateDataName =SinglePanelComposite.getTextDataNameWithCell(rowName, "State" );
				findCom[0] = null;
				findControl(subControl,stateDataName,findCom);
				//设置数值
				if(null != findCom[0]){
					// The state column comes from a button's check state, not a spinner.
					gpioDataArray[numIndex][stateIndex] = ConvertUtils.booleanToInt((((Button)findCom[0]).getSelection()));
				} else {	
					// After the loop, the array is set back, and a flattened copy is made by
					// ConvertUtils.twoDToArray with the same 8 by 3 bounds the loop uses. Changing
					// the row or column count means changing both places.
					gpioDataArray[numIndex][stateIndex] = 0;
				}
				
			}
			
			//将页面的数据设置到对象参数
			param.setGpioDataArray(gpioDataArray);
			//将2维数组转换为一维数组
			param.setGpioDataSingleArray(ConvertUtils.twoDToArray(gpioDataArray, 8, 3));
		}
		
		// Independent if, like gpioArray. The array from getLdmActNumArray(false) must be at least
		// 6 by 2.
		if("localDimingArray".equalsIgnoreCase(attrName.toString())){
			Control[] findCom = new Control[1];
			int[][] ldmActNumArray = param.getLdmActNumArray(false);
			int matrixNumMax = 6;
			int horIndex = 0;
			int verIndex = 1;
			// Six matrix rows, each with a Hor and a Ver spinner located by generated names.
			for(int matrixNumIndex = 0; matrixNumIndex < matrixNumMax; matrixNumIndex ++){
				String rowName = SinglePanelComposite.getLabDataName("Matrix", matrixNumIndex);
				//Hor
				String matrixHorDataName =SinglePanelComposite.getTextDataNameWithCell(rowName, "Hor" );
				findCom[0] = null;
				findControl(subControl,matrixHorDataName,findCom);
				//设置数值
				if(null != findCom[0]){
					// Missing spinners store 0. Present ones must hold plain digits.
					ldmActNumArray[matrixNumIndex][horIndex] = Integer.parseInt(((Spinner)findCom[0]).getText());
				} else {	
					ldmActNumArray[matrixNumIndex][horIndex] = 0;
				}
				
				//Ver
				String matrixVerDataName =SinglePanelComposite.getTextDataNameWithCell(rowName, "Ver" );
				findCom[0] = null;
				findControl(subControl,matrixVerDataName,findCom);
				//设置数值
				if(null != findCom[0]){
					ldmActNumArray[matrixNumIndex][verIndex] = Integer.parseInt(((Spinner)findCom[0]).getText());
				} else {	
					// Once the loop ends, the array is set back and flattened by
					// ConvertUtils.twoDToArray with bounds 6 by 2, which match the loop.
					ldmActNumArray[matrixNumIndex][verIndex] = 0;
				}
				
			}
			
			//将页面的数据设置到对象参数
			param.setLdmActNumArray(ldmActNumArray);
			//将2维数组转换为一维数组
			param.setLdmActNumSingleArray(ConvertUtils.twoDToArray(ldmActNumArray, 6, 2));
		}
		
		// Eight head bytes are read from text fields named from "ProtHeadData" and the index. The
		// array must hold at least eight entries.
		if("protHeadArray".equalsIgnoreCase(attrName.toString())){
			int[] protHeadDataArray = param.getProtHeadDataArray();
			int protHeadLenMax = 8;
			Control[] findCom = new Control[1];
			for(int protHeadLenIndex = 0; protHeadLenIndex < protHeadLenMax; protHeadLenIndex ++ ){
				// Unlike the i2c cells, the name here is built from a fixed prefix with no row
				// part.
				String textDataName =SinglePanelComposite.getTextDataName("ProtHeadData", protHeadLenIndex);
				findCom[0] = null;
				findControl(subControl,textDataName,findCom);				
				//设置数值
				if(null!=findCom[0]){
					// Converted as hex text through ConvertUtils, like the i2c cells. A missing
					// field stores 0.
					protHeadDataArray[protHeadLenIndex] = ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());	
				} else {
					protHeadDataArray[protHeadLenIndex] = 0;
				}
												
			}
			param.setProtHeadDataArray(protHeadDataArray);
		}
		
		// The else-if chain after this block hangs off this if, so it is tested for every name
		// except protTailArray, not only for names the earlier chain left unmatched.
		if("protTailArray".equalsIgnoreCase(attrName.toString())){
			int[] protTailDataArray = param.getProtTailDataArray();
			int protTailLenMax = 8;
			Control[] findCom = new Control[1];
			for(int protTailLenIndex = 0; protTailLenIndex < protTailLenMax; protTailLenIndex ++ ){
				// The prefix string must match, letter for letter, the data name the layout gave
				// these fields. Otherwise all eight bytes read as zero.
				String textDataName =SinglePanelComposite.getTextDataName("ProtTairData", protTailLenIndex);
				findCom[0] = null;
				findControl(subControl,textDataName,findCom);
				//设置数值
				if(null!=findCom[0]){
					protTailDataArray[protTailLenIndex] = ConvertUtils.convertHexStringToInt(((Text)findCom[0]).getText());
				} else {
					protTailDataArray[protTailLenIndex] = 0;
				}
			}
			// Written in place and then set back, like the head array.
			param.setProtTailDataArray(protTailDataArray);
		}
		
		else if(DataParam.DATA_PARAM_ATTRNAME.bit1LvdsLinkSwap.name().equals(attrName.toString())){
			// These two swap flags are read on every series. Only the names after them depend on
			// the series check.
			int bit1LvdsLinkSwap=ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setBit1LvdsLinkSwap(bit1LvdsLinkSwap);			
		}else if(DataParam.DATA_PARAM_ATTRNAME.bit1PnSwap.name().equals(attrName.toString())){
			int bit1PnSwap=ConvertUtils.booleanToInt(((Button)subControl).getSelection());
			param.setBit1PnSwap(bit1PnSwap);			
		}
		//以下只在Hi3751V550/V620系列中解析
		else if(PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()){
			// The checks below run only when one of the two PanelView series checks returns true.
			// On other series these names are ignored.
			if(DataParam.DATA_PARAM_ATTRNAME.bPnSwap.name().equals(attrName.toString())){
				int bPnswap=ConvertUtils.booleanToInt(((Button)subControl).getSelection());
				param.setBPnswap(bPnswap);			
			}
			else if(DataParam.DATA_PARAM_ATTRNAME.enDefaultframerate.name().equals(attrName.toString())){
				// The default frame rate is stored as the combo's selection index.
				int enDefaultframerate=((Combo)subControl).getSelectionIndex();
				param.setEnDefaultframerate(enDefaultframerate);			
			}
			else {
				// Builds 18 names from the customDataArray constant's string form followed by the
				// index 0 to 17. The list is rebuilt on every call that reaches this branch.
				List<String> customDataList = new ArrayList<String>();
				for(int i=0;i<18;i++){
					customDataList.add(DataParam.DATA_PARAM_ATTRNAME.customDataArray+String.valueOf(i));
				}

				if(null != customDataList && customDataList.size()>0){
					// The position in the list is the custom-data slot. For example, the name with
					// suffix 5 is written to slot 5.
					int i=0 ;
					for(;i<customDataList.size();i++){
						if(customDataList.get(i).equals(attrName.toString())){
							// The widget type is tested rather than assumed, so any slot can be a
							// Button, Combo or Spinner. Any other widget stores nothing.
							if(subControl instanceof Button){
								int customData=ConvertUtils.booleanToInt(((Button)subControl).getSelection());
								param.setCustomData(i, customData);			
							}else if(subControl instanceof Combo){
								int customData=((Combo)subControl).getSelectionIndex();
								param.setCustomData(i, customData);		
							}else if(subControl instanceof Spinner){
								int customData = Integer.parseInt(((Spinner)subControl).getText());
								param.setCustomData(i, customData);		
							}
							// Returns after the first matching name, whether or not a value was
							// stored, because names cannot repeat within the list.
							return;
						}
					}
				}
			}
		}
	}
	
	/**在直接子控件中按data值查找相应的控件
	 * @param attrName 控件的data值
	 * @param findCon 用于返回的控件集合
	 */
	public static void findControl(Control fatherControl,
			String attrName, Control[] findCon) {
		// Controls that are not Composites have no children to search, and findCon is left as the
		// caller set it.
		if (fatherControl instanceof Composite) {
			if (((Composite) fatherControl).getChildren() != null) {//有些控件没有getChildren()可能不是cComposite，需要先判断
				// Only direct children are searched, with no recursion, so nested controls are not
				// found.
				for (Control con : ((Composite) fatherControl).getChildren()) {
						// Compared with equals, so only data that is a String equal to attrName
						// matches. A null attrName would throw NullPointerException.
						if (attrName.equals(con.getData())) {
							// The loop does not stop at a match, so with duplicate data names the
							// last matching child is the one returned.
							findCon[0] = con;
						}
				}
			}
		}
	}
}
