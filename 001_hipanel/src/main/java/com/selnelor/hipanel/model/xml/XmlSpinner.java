package com.selnelor.hipanel.model.xml;

/**
 * Spinner control with a default value, a min..max range and a number of decimal digits.
 */
public class XmlSpinner extends XmlControl {
	private int s_Default;
	private int min;
	private int max;
	private int digits;
	public int getS_Default() {
		return s_Default;
	}
	public void setS_Default(int sDefault) {
		s_Default = sDefault;
	}
	public int getMin() {
		return min;
	}
	public void setMin(int min) {
		this.min = min;
	}
	public int getMax() {
		return max;
	}
	public void setMax(int max) {
		this.max = max;
	}
	public int getDigits() {
		return digits;
	}
	public void setDigits(int digits) {
		this.digits = digits;
	}
}
