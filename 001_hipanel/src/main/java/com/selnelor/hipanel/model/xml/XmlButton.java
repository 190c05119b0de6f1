/*
 * Adds a single boolean flag, with getter and setter, to XmlControl.
 */
package com.selnelor.hipanel.model.xml;

public class XmlButton extends XmlControl {
	private boolean b_Default;
	public boolean isB_Default() {
		return b_Default;
	}
	public void setB_Default(boolean bDefault) {
		b_Default = bDefault;
	}
	
}
