package com.selnelor.hipanel.model.xml;

/**
 * Base of the controls read from the custom XML: every control has a text, shown as its label.
 */
public class XmlControl {
	private String text;
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
