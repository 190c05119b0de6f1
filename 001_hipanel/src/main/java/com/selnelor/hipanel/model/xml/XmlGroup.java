/*
 * Adds a visibility flag and an int limit, each with getter and setter, to XmlControl.
 */
package com.selnelor.hipanel.model.xml;

public class XmlGroup extends XmlControl {
	private boolean visable;
	private int max;
	public boolean isVisable() {
		return visable;
	}
	public void setVisable(boolean visable) {
		this.visable = visable;
	}
	public int getMax() {
		return max;
	}
	public void setMax(int max) {
		this.max = max;
	}
}
