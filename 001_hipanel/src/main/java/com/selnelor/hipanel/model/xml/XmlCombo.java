/*
 * Extends XmlControl with an int default plus arrays of option texts and int values; each getter
 * and setter clones its array, so callers never share it.
 */
package com.selnelor.hipanel.model.xml;

public class XmlCombo extends XmlControl {
	private int c_default;
	private String [] selectTextList;
	private int [] selectValueList;
	public int getC_default() {
		return c_default;
	}
	public void setC_default(int cDefault) {
		c_default = cDefault;
	}
	public String[] getSelectTextList() {
		// Cloning a list that was never set throws NullPointerException.
		return selectTextList.clone();
	}
	public void setSelectTextList(String[] selectTextList) {
		this.selectTextList = selectTextList.clone();
	}
	public int[] getSelectValueList() {
		return selectValueList.clone();
	}
	public void setSelectValueList(int[] selectValueList) {
		this.selectValueList = selectValueList.clone();
	}
}
