package com.selnelor.hipanel.ui;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Holder for the SWT widgets of one panel page: it only stores references and builds, lays out or
 * disposes nothing itself. Every field starts as null and stays null until its setter runs, so a
 * getter called before the page is filled in returns null. Widget references follow SWT rules:
 * their methods must run on the display thread, and using one after it is disposed throws
 * SWTException.
 */
public class SinglePanelComposite extends AbstractBaseComposite {
	private Combo comboEncoderType;
	private Combo comboScrambleType;
	private Spinner spinnerSettingPos;
	private Spinner spinnerSettingRefreshRate;
	private Spinner spinnerPowerSettingNum;
	private Combo comboSettingByte;
	private Spinner spinnerPGammaNum;
	private Spinner spinnerScrambleCtrl;
	private Spinner spinnerScrambleRstCnt;
	private Button btnOutput24Port;
	private Combo comboStageClk;
	private Combo comboRlcSel;
	/**
	 * The frame-rate spinners are six separate fields, an H and a V value for each of 60, 50 and
	 * 48. Setting one never touches the others, so code that fills them must set all six.
	 */
	private Spinner spinner60HsyncFP;
	private Spinner spinner60VsyncFP;
	private Spinner spinner50HsyncFP;
	private Spinner spinner50VsyncFP;
	private Spinner spinner48HsyncFP;
	private Spinner spinner48VsyncFP;
	/**
	 * The four sections are independent references. Nothing here links them, shows or hides one
	 * when another changes, or checks that at most one is in use.
	 */
	private Section mLvdsSection;
	private Section p2pSection;
	private Section p2pAuoSection;
	private Section p2pInxSection;
	private Combo comboTimmingChangeType;
	private Spinner spinnerChangeStep;
	private Button btnSendI2c;
	private Combo comboI2cCmdNum;
	private Combo comboI2cCmdLen;
	private Spinner spinnerTconToI2cDelay;
	private Spinner spinnerI2cItervalDelay;
	private Button btnPullGpio;
	private Combo comboGpioNum;
	private Button btnLocalDimingSupport;
	private Combo comboMatrixNum;
	private Button btnCheckSumInHead;
	private Spinner spinnerCheckSumPos;
	private Combo comboProtHeadLength;
	private Combo comboProtTailLength;
	/**
	 * Each array composite is stored apart from the group of the same name below it. Setting a
	 * group does not update its array composite, and replacing an array composite does not remove
	 * the old one's children.
	 */
	private Composite i2cArrayComposite;
	private Composite gpioArrayComposite;
	private Composite localDimingArrayComposite;
	private Composite checksumArrayHeadComposite;
	private Composite checksumArrayTailComposite;

	/**
	 * When rows are added to or removed from a section inside a ScrolledForm, the form does not
	 * resize its scroll area by itself; ScrolledForm.reflow(true) recomputes it. Nothing in this
	 * class calls it.
	 */
	private ScrolledForm form;
	/**
	 * Group references are kept apart from their contents so a whole block can be reached as one
	 * widget, for example to enable or disable it together.
	 */
	private Group i2cGroup;
	private Group gpioGroup;
	private Group localDimingGroup;
	private Group checkSumGroup;

	/**
	 * These three buttons and the default frame-rate combo follow the same rule as the fields
	 * above: null until set, and never cleared here.
	 */
	private Button btnBit1LvdsLinkSwap;
	private Button btnBit1PnSwap;
	private Button btnPnSwap;
	private Combo comboDefaultFrameRate;

	/**
	 * Getters hand back the stored reference as is. The widget may already be disposed if its
	 * parent was disposed, so check isDisposed() first where that can happen.
	 */
	public Combo getComboEncoderType() {
		return comboEncoderType;
	}

	/**
	 * Every setter only overwrites the field, with no null check and no comparison with the old
	 * value. The old widget is not disposed or reparented and stays on screen in its parent, so it
	 * is no longer reachable through this class. Passing null clears the reference and leaves the
	 * widget in place.
	 */
	public void setComboEncoderType(Combo comboEncoderType) {
		this.comboEncoderType = comboEncoderType;
	}

	public Combo getComboScrambleType() {
		return comboScrambleType;
	}

	public void setComboScrambleType(Combo comboScrambleType) {
		this.comboScrambleType = comboScrambleType;
	}

	public Spinner getSpinnerSettingPos() {
		return spinnerSettingPos;
	}

	public void setSpinnerSettingPos(Spinner spinnerSettingPos) {
		this.spinnerSettingPos = spinnerSettingPos;
	}

	public Spinner getSpinnerSettingRefreshRate() {
		return spinnerSettingRefreshRate;
	}

	public void setSpinnerSettingRefreshRate(Spinner spinnerSettingRefreshRate) {
		this.spinnerSettingRefreshRate = spinnerSettingRefreshRate;
	}

	public Spinner getSpinnerPowerSettingNum() {
		return spinnerPowerSettingNum;
	}

	public void setSpinnerPowerSettingNum(Spinner spinnerPowerSettingNum) {
		this.spinnerPowerSettingNum = spinnerPowerSettingNum;
	}

	public Combo getComboSettingByte() {
		return comboSettingByte;
	}

	public void setComboSettingByte(Combo comboSettingByte) {
		this.comboSettingByte = comboSettingByte;
	}

	public Spinner getSpinnerPGammaNum() {
		return spinnerPGammaNum;
	}

	public void setSpinnerPGammaNum(Spinner spinnerPGammaNum) {
		this.spinnerPGammaNum = spinnerPGammaNum;
	}

	public Spinner getSpinnerScrambleCtrl() {
		return spinnerScrambleCtrl;
	}

	public void setSpinnerScrambleCtrl(Spinner spinnerScrambleCtrl) {
		this.spinnerScrambleCtrl = spinnerScrambleCtrl;
	}

	public Spinner getSpinnerScrambleRstCnt() {
		return spinnerScrambleRstCnt;
	}

	public void setSpinnerScrambleRstCnt(Spinner spinnerScrambleRstCnt) {
		this.spinnerScrambleRstCnt = spinnerScrambleRstCnt;
	}

	public Button getBtnOutput24Port() {
		return btnOutput24Port;
	}

	public void setBtnOutput24Port(Button btnOutput24Port) {
		this.btnOutput24Port = btnOutput24Port;
	}

	public Combo getComboStageClk() {
		return comboStageClk;
	}

	public void setComboStageClk(Combo comboStageClk) {
		this.comboStageClk = comboStageClk;
	}

	public Combo getComboRlcSel() {
		return comboRlcSel;
	}

	public void setComboRlcSel(Combo comboRlcSel) {
		this.comboRlcSel = comboRlcSel;
	}

	public Section getmLvdsSection() {
		return mLvdsSection;
	}

	public void setmLvdsSection(Section mLvdsSection) {
		this.mLvdsSection = mLvdsSection;
	}

	public Section getP2pSection() {
		return p2pSection;
	}

	public void setP2pSection(Section p2pSection) {
		this.p2pSection = p2pSection;
	}

	public Section getP2pAuoSection() {
		return p2pAuoSection;
	}

	public void setP2pAuoSection(Section p2pAuoSection) {
		this.p2pAuoSection = p2pAuoSection;
	}

	public Section getP2pInxSection() {
		return p2pInxSection;
	}

	public void setP2pInxSection(Section p2pInxSection) {
		this.p2pInxSection = p2pInxSection;
	}

	public Combo getComboTimmingChangeType() {
		return comboTimmingChangeType;
	}

	public void setComboTimmingChangeType(Combo comboTimmingChangeType) {
		this.comboTimmingChangeType = comboTimmingChangeType;
	}

	public Spinner getSpinnerChangeStep() {
		return spinnerChangeStep;
	}

	public void setSpinnerChangeStep(Spinner spinnerChangeStep) {
		this.spinnerChangeStep = spinnerChangeStep;
	}

	public Button getBtnSendI2c() {
		return btnSendI2c;
	}

	public void setBtnSendI2c(Button btnSendI2c) {
		this.btnSendI2c = btnSendI2c;
	}

	public Combo getComboI2cCmdNum() {
		return comboI2cCmdNum;
	}

	public void setComboI2cCmdNum(Combo comboI2cCmdNum) {
		this.comboI2cCmdNum = comboI2cCmdNum;
	}

	public Combo getComboI2cCmdLen() {
		return comboI2cCmdLen;
	}

	public void setComboI2cCmdLen(Combo comboI2cCmdLen) {
		this.comboI2cCmdLen = comboI2cCmdLen;
	}

	public Button getBtnPullGpio() {
		return btnPullGpio;
	}

	public void setBtnPullGpio(Button btnPullGpio) {
		this.btnPullGpio = btnPullGpio;
	}

	public Combo getComboGpioNum() {
		return comboGpioNum;
	}

	public void setComboGpioNum(Combo comboGpioNum) {
		this.comboGpioNum = comboGpioNum;
	}

	public Button getBtnLocalDimingSupport() {
		return btnLocalDimingSupport;
	}

	public void setBtnLocalDimingSupport(Button btnLocalDimingSupport) {
		this.btnLocalDimingSupport = btnLocalDimingSupport;
	}

	public Combo getComboMatrixNum() {
		return comboMatrixNum;
	}

	public void setComboMatrixNum(Combo comboMatrixNum) {
		this.comboMatrixNum = comboMatrixNum;
	}

	public Button getBtnCheckSumInHead() {
		return btnCheckSumInHead;
	}

	public void setBtnCheckSumInHead(Button btnCheckSumInHead) {
		this.btnCheckSumInHead = btnCheckSumInHead;
	}

	public Combo getComboProtHeadLength() {
		return comboProtHeadLength;
	}

	public void setComboProtHeadLength(Combo comboProtHeadLength) {
		this.comboProtHeadLength = comboProtHeadLength;
	}

	public Combo getComboProtTailLength() {
		return comboProtTailLength;
	}

	public void setComboProtTailLength(Combo comboProtTailLength) {
		this.comboProtTailLength = comboProtTailLength;
	}

	public Composite getChecksumArrayHeadComposite() {
		return checksumArrayHeadComposite;
	}

	/**
	 * This and the tail setter below are independent. Nothing here ties the head or tail composite
	 * to the length combos or to the checksum-in-head button.
	 */
	public void setChecksumArrayHeadComposite(
			Composite checksumArrayHeadComposite) {
		this.checksumArrayHeadComposite = checksumArrayHeadComposite;
	}

	public Composite getChecksumArrayTailComposite() {
		return checksumArrayTailComposite;
	}

	public void setChecksumArrayTailComposite(
			Composite checksumArrayTailComposite) {
		this.checksumArrayTailComposite = checksumArrayTailComposite;
	}

	public Spinner getSpinnerTconToI2cDelay() {
		return spinnerTconToI2cDelay;
	}

	public void setSpinnerTconToI2cDelay(Spinner spinnerTconToI2cDelay) {
		this.spinnerTconToI2cDelay = spinnerTconToI2cDelay;
	}

	public Spinner getSpinnerI2cItervalDelay() {
		return spinnerI2cItervalDelay;
	}

	public void setSpinnerI2cItervalDelay(Spinner spinnerI2cItervalDelay) {
		this.spinnerI2cItervalDelay = spinnerI2cItervalDelay;
	}

	public Spinner getSpinnerCheckSumPos() {
		return spinnerCheckSumPos;
	}

	public void setSpinnerCheckSumPos(Spinner spinnerCheckSumPos) {
		this.spinnerCheckSumPos = spinnerCheckSumPos;
	}

	public Composite getI2cArrayComposite() {
		return i2cArrayComposite;
	}

	public void setI2cArrayComposite(Composite i2cArrayComposite) {
		this.i2cArrayComposite = i2cArrayComposite;
	}

	public Composite getGpioArrayComposite() {
		return gpioArrayComposite;
	}

	public void setGpioArrayComposite(Composite gpioArrayComposite) {
		this.gpioArrayComposite = gpioArrayComposite;
	}

	public Composite getLocalDimingArrayComposite() {
		return localDimingArrayComposite;
	}

	public void setLocalDimingArrayComposite(
			Composite localDimingArrayComposite) {
		this.localDimingArrayComposite = localDimingArrayComposite;
	}

	public ScrolledForm getForm() {
		return form;
	}

	public void setForm(ScrolledForm form) {
		this.form = form;
	}

	public Group getI2cGroup() {
		return i2cGroup;
	}

	public void setI2cGroup(Group i2cGroup) {
		this.i2cGroup = i2cGroup;
	}

	public Group getGpioGroup() {
		return gpioGroup;
	}

	public void setGpioGroup(Group gpioGroup) {
		this.gpioGroup = gpioGroup;
	}

	public Group getLocalDimingGroup() {
		return localDimingGroup;
	}

	public void setLocalDimingGroup(Group localDimingGroup) {
		this.localDimingGroup = localDimingGroup;
	}

	public Group getCheckSumGroup() {
		return checkSumGroup;
	}

	public void setCheckSumGroup(Group checkSumGroup) {
		this.checkSumGroup = checkSumGroup;
	}

	public Spinner getSpinner60HsyncFP() {
		return spinner60HsyncFP;
	}

	public void setSpinner60HsyncFP(Spinner spinner60HsyncFP) {
		this.spinner60HsyncFP = spinner60HsyncFP;
	}

	public Spinner getSpinner60VsyncFP() {
		return spinner60VsyncFP;
	}

	public void setSpinner60VsyncFP(Spinner spinner60VsyncFP) {
		this.spinner60VsyncFP = spinner60VsyncFP;
	}

	public Spinner getSpinner50HsyncFP() {
		return spinner50HsyncFP;
	}

	public void setSpinner50HsyncFP(Spinner spinner50HsyncFP) {
		this.spinner50HsyncFP = spinner50HsyncFP;
	}

	public Spinner getSpinner50VsyncFP() {
		return spinner50VsyncFP;
	}

	public void setSpinner50VsyncFP(Spinner spinner50VsyncFP) {
		this.spinner50VsyncFP = spinner50VsyncFP;
	}

	public Spinner getSpinner48HsyncFP() {
		return spinner48HsyncFP;
	}

	public void setSpinner48HsyncFP(Spinner spinner48HsyncFP) {
		this.spinner48HsyncFP = spinner48HsyncFP;
	}

	public Spinner getSpinner48VsyncFP() {
		return spinner48VsyncFP;
	}

	public void setSpinner48VsyncFP(Spinner spinner48VsyncFP) {
		this.spinner48VsyncFP = spinner48VsyncFP;
	}

	public Button getBtnBit1LvdsLinkSwap() {
		return btnBit1LvdsLinkSwap;
	}

	public void setBtnBit1LvdsLinkSwap(Button btnBit1LvdsLinkSwap) {
		this.btnBit1LvdsLinkSwap = btnBit1LvdsLinkSwap;
	}

	public Button getBtnBit1PnSwap() {
		return btnBit1PnSwap;
	}

	public void setBtnBit1PnSwap(Button btnBit1PnSwap) {
		this.btnBit1PnSwap = btnBit1PnSwap;
	}

	public Button getBtnPnSwap() {
		return btnPnSwap;
	}

	public void setBtnPnSwap(Button btnPnSwap) {
		this.btnPnSwap = btnPnSwap;
	}

	public Combo getComboDefaultFrameRate() {
		return comboDefaultFrameRate;
	}

	public void setComboDefaultFrameRate(Combo comboDefaultFrameRate) {
		this.comboDefaultFrameRate = comboDefaultFrameRate;
	}
}
