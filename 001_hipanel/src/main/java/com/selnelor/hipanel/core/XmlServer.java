/*
 * Turns an XML file into a flat list of control descriptions: one group, then buttons, combos and
 * spinners. loadXmlData parses the file with dom4j and takes the root's first child element as the
 * group, which getXmlGroup checks. It then sends each child of the group, by tag name, to
 * getXmlButton, getXmlCombo or getXmlSpinner. When a check fails, the code opens an SWT error
 * dialog on the current display's active shell and returns null all the way up, so the caller gets
 * either the full list or null, never part of one. Display.getCurrent() is non-null only on the
 * SWT UI thread, so loadXmlData must be called there.
 */
package com.selnelor.hipanel.core;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.xml.XmlButton;
import com.selnelor.hipanel.model.xml.XmlCombo;
import com.selnelor.hipanel.model.xml.XmlControl;
import com.selnelor.hipanel.model.xml.XmlGroup;
import com.selnelor.hipanel.model.xml.XmlSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.xml.sax.SAXException;

/**
 * this class is parse xml file data
 */
public class XmlServer {

	/**
	 * Upper limit for the group's max attribute, enforced by getXmlGroup. Because loadXmlData also
	 * rejects groups with more children than max, a loaded group never has more than 18 children.
	 */
	public static final int allXmlControlMax = 18;

	/**
	 * On success the list holds the group at index 0, followed by its children in document order.
	 * On any failure it returns null after the dialog has been shown. The file argument must not
	 * be null.
	 */
	public List<XmlControl> loadXmlData(File file) {
		// This check fails both for a path that does not exist and for a path that names a
		// directory.
		if (!file.exists() || !file.isFile()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, Messages.XmlDoesNotExist);
			return null;
		}
		SAXReader reader = new SAXReader();
		// do not resolve external entities or DTDs
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// If the parser does not support one of these features, the stack trace is printed and
			// reading goes on with the parser's default settings.
			e.printStackTrace();
		}
		Document document = null;
		try {
			// Malformed XML and read failures reach the caller as a DocumentException, which is
			// reported to the user as a bad file.
			document = reader.read(file);
		} catch (DocumentException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, Messages.XmlErrorFile);
			return null;
		}
		Element root = document.getRootElement();
		Iterator<?> rootChildren = root.elementIterator();
		// Only the root's first child element is used; any sibling elements after it are never
		// read.
		Element groupElement = rootChildren.hasNext() ? (Element) rootChildren.next() : null;
		if (groupElement == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, Messages.XmlDoesNotGroupNode);
			return null;
		}
		// The name is compared without regard to case, so <Group> and <GROUP> are accepted as
		// well.
		if (!"group".equalsIgnoreCase(groupElement.getName())) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, Messages.GroupDoesNotExist);
			return null;
		}
		// When getXmlGroup returns null it has already shown its own dialog, except for
		// visable="false", where it returns null with no message.
		XmlGroup group = getXmlGroup(groupElement);
		if (group == null) {
			return null;
		}
		List<XmlControl> allControlList = new ArrayList<XmlControl>();
		allControlList.add(group);

		// Only direct child elements are returned; text and comment nodes between them are not
		// included.
		List<Element> elements = groupElement.elements();

		if (elements == null || elements.size() <= 0) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, Messages.GroupNotChild);
			return null;
		}

		// With max="3" and four child elements, the load stops here and the message shows the
		// group's max of 3.
		if (elements.size() > group.getMax()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeMaxBiggerError, "max", group.getMax()));
			return null;
		}

		// The zero-based index i is passed to each parser so that its messages number the child as
		// i + 1; the third child shows as 3. The first child with a bad attribute or an unknown
		// tag stops the whole load.
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i).getName().equalsIgnoreCase("button")) {
				XmlButton button = getXmlButton(elements.get(i), i);
				if (button == null) {
					return null;
				} else {
					allControlList.add(button);
				}
			} else if (elements.get(i).getName().equalsIgnoreCase("combo")) {
				XmlCombo combo = getXmlCombo(elements.get(i), i);
				if (combo == null) {
					return null;
				} else {
					allControlList.add(combo);
				}
			} else if (elements.get(i).getName().equalsIgnoreCase("spinner")) {
				XmlSpinner spinner = getXmlSpinner(elements.get(i), i);
				if (spinner == null) {
					return null;
				} else {
					allControlList.add(spinner);
				}
			} else {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, Messages.CannotBeParsed);
				return null;
			}
		}
		return allControlList;
	}

	/**
	 * Checks text, visable and max in that order and stops at the first failure. Each attribute
	 * must be present and non-empty before its value is looked at.
	 */
	private XmlGroup getXmlGroup(Element part) {
		Attribute text = part.attribute("text");
		if (text == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeDoesNotExist, "group", "text"));
			return null;
		}

		XmlGroup group = new XmlGroup();
		String textStr = text.getText();
		if (textStr == null || textStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(Messages.NodeIsNull,
							"group", "text"));
			return null;
		}
		group.setText(textStr);

		// The XML attribute read here is spelled visable.
		Attribute visable = part.attribute("visable");
		if (visable == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeDoesNotExist, "group", "visible"));
			return null;
		}
		String visableStr = visable.getText();

		if (visableStr == null || visableStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(Messages.NodeIsNull,
							"group", "visable"));
			return null;
		} else if ("true".equalsIgnoreCase(visableStr)) {
			group.setVisable(true);
		} else if ("false".equalsIgnoreCase(visableStr)) {
			// a hidden group yields no controls, without an error message
			return null;
		} else {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "group", "visable"));
			return null;
		}

		Attribute max = part.attribute("max");
		if (max == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeDoesNotExist, "group", "max"));
			return null;
		}
		String maxStr = max.getText();
		if (maxStr == null || maxStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(Messages.NodeIsNull,
							"group", "max"));
			return null;
		}
		try {
			// Accepts values from 1 to 18. For example, "0" gives the too-small error, "20" gives
			// the too-large error, and "abc" or " 5" fails parseInt and is reported as a wrong
			// attribute.
			int value = Integer.parseInt(maxStr);
			if (value <= 0) {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeMaxSamllerError, "group", "max"));
				return null;
			} else if (value > XmlServer.allXmlControlMax) {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeMaxBiggerError, "max",
								XmlServer.allXmlControlMax));
				return null;
			} else {
				group.setMax(value);
			}
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "group", "max"));
			return null;
		}
		return group;
	}

	/**
	 * A button needs a non-empty text and a default, checked in that order. The index i is only
	 * used for the child number shown in messages.
	 */
	private XmlButton getXmlButton(Element element, int i) {
		Attribute buttonText = element.attribute("text");
		if (buttonText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ButtonChildNodeDoesNotExist, i + 1,
							"text"));
			return null;
		}
		String buttonStr = buttonText.getText();
		if (buttonStr == null || buttonStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ButtonChildNodeIsNull, i + 1, "text"));
			return null;
		}
		XmlButton button = new XmlButton();
		button.setText(buttonStr);

		Attribute defaultText = element.attribute("default");
		if (defaultText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ButtonChildNodeDoesNotExist, i + 1,
							"default"));
			return null;
		}
		String defaultStr = defaultText.getText();
		if (defaultStr == null || defaultStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ButtonChildNodeIsNull, i + 1, "default"));
			return null;
		}
		try {
			// After parsing, the value must be exactly 0 or 1, which maps to false or true. "2" is
			// rejected, while "01" parses to 1 and is accepted as true.
			int value = Integer.parseInt(defaultText.getText());
			if (value == 0) {
				button.setB_Default(false);
			} else if (value == 1) {
				button.setB_Default(true);
			} else {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeAttributeWrong, "button",
								"default"));
				return null;
			}
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "button", "default"));
			return null;
		}
		return button;
	}

	/**
	 * A combo needs text, default, selecttextlist and selectvaluelist, checked in that order. The
	 * two lists are split on commas and must have the same number of entries.
	 */
	private XmlCombo getXmlCombo(Element element, int i) {
		Attribute comboText = element.attribute("text");
		if (comboText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeDoesNotExist, i + 1, "text"));
			return null;
		}
		String comboStr = comboText.getText();
		if (comboStr == null || comboStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeIsNull, i + 1, "text"));
			return null;
		}
		XmlCombo combo = new XmlCombo();
		combo.setText(comboStr);

		Attribute defaultText = element.attribute("default");
		if (defaultText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeDoesNotExist, i + 1,
							"default"));
			return null;
		}
		try {
			// There is no empty-string check before this parse, so an empty default fails parseInt
			// and is reported as a wrong attribute. Any integer is accepted, and it is not checked
			// against the length of the lists here.
			int value = Integer.parseInt(defaultText.getText());
			combo.setC_default(value);
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "combo", "default"));
			return null;
		}

		Attribute selectTextList = element.attribute("selecttextlist");
		if (selectTextList == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeDoesNotExist, i + 1,
							"selecttextlist"));
			return null;
		}
		String selectTextArgs = selectTextList.getText();
		if (selectTextArgs == null || selectTextArgs.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeDoesNotExist, i + 1,
							"selectTextArgs"));
			return null;
		}
		// The regex "\\," matches a literal comma. String.split drops trailing empty entries, so
		// "a,b," gives two entries, while "a,,b" gives three with an empty one in the middle.
		combo.setSelectTextList(selectTextArgs.split("\\,"));

		Attribute selectValueList = element.attribute("selectvaluelist");
		if (selectValueList == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.ComboChildNodeDoesNotExist, i + 1,
							"selectvaluelist"));
			return null;
		}
		String selectValueArgs = selectValueList.getText();
		// An empty value splits into a one-element array holding "". That passes the count check
		// only when there is a single text entry, and it then fails the integer parse below.
		String[] str = selectValueArgs.split("\\,");

		// The two lists pair up by position. "Low,High" with "0,1" gives two pairs, while "0,1,2"
		// has a different count and is rejected.
		if (combo.getSelectTextList().length != str.length) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "combo",
							"selectValueList"));
			return null;
		}
		int[] list = new int[str.length];
		for (int j = 0; j < str.length; j++) {
			try {
				// Spaces after the commas are not trimmed, so "0, 1" fails on " 1" and the whole
				// combo is rejected.
				list[j] = Integer.valueOf(str[j]);
			} catch (NumberFormatException nubmer) {
				nubmer.printStackTrace();
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeAttributeWrong, "combo",
								"selectValueList"));
				return null;
			}
		}
		combo.setSelectValueList(list);
		return combo;
	}

	/**
	 * A spinner needs text, default, min, max and digits, checked in that order. Each must be
	 * present and non-empty and, apart from text, parse as an integer. Missing and empty values
	 * both use the does-not-exist message.
	 */
	private XmlSpinner getXmlSpinner(Element element, int i) {
		Attribute spinnerText = element.attribute("text");
		if (spinnerText == null) {
			MessageDialog
					.openError(Display.getCurrent().getActiveShell(),
							Messages.Message_Error, NLS.bind(
									Messages.SpinnerChildNodeDoesNotExist,
									i + 1, "text"));
			return null;
		}
		String spinnerStr = spinnerText.getText();
		if (spinnerStr == null || spinnerStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"text"));
			return null;
		}
		XmlSpinner spinner = new XmlSpinner();
		spinner.setText(spinnerStr);

		Attribute defaultText = element.attribute("default");
		if (defaultText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"default"));
			return null;
		}
		String defaultStr = defaultText.getText();
		if (defaultStr == null || defaultStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"default"));
			return null;
		}

		try {
			// The default is stored without being compared to min or max.
			int dafault = Integer.parseInt(defaultText.getText());
			spinner.setS_Default(dafault);
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "spinner", "default"));
			return null;
		}

		Attribute minText = element.attribute("min");
		if (minText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"min"));
			return null;
		}
		String minStr = minText.getText();
		if (minStr == null || minStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"min"));
			return null;
		}
		try {
			// A min of zero is allowed; any negative value is rejected as a wrong attribute.
			int min = Integer.parseInt(minText.getText());
			if (min < 0) {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeAttributeWrong, "spinner", "min"));
				return null;
			} else {
				spinner.setMin(min);
			}
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "spinner", "min"));
			return null;
		}

		Attribute maxText = element.attribute("max");
		if (maxText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"max"));
			return null;
		}
		String maxStr = maxText.getText();
		if (maxStr == null || maxStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"max"));
			return null;
		}
		try {
			// Max must be at least 1. It is not compared with min here, so min="10" with max="5"
			// is still accepted.
			int max = Integer.parseInt(maxStr);
			if (max <= 0) {
				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.Message_Error, NLS.bind(
								Messages.NodeMaxSamllerError, "spinner", "max"));
				return null;
			} else {
				spinner.setMax(max);
			}
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "spinner", "max"));
			return null;
		}

		Attribute digitsText = element.attribute("digits");
		if (digitsText == null) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"digits"));
			return null;
		}
		String digitsStr = digitsText.getText();
		if (digitsStr == null || digitsStr.isEmpty()) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.SpinnerChildNodeDoesNotExist, i + 1,
							"digits"));
			return null;
		}
		try {
			// Any integer is accepted for digits, including a negative one, and no range check is
			// made here.
			int digit = Integer.parseInt(digitsStr);
			spinner.setDigits(digit);
		} catch (NumberFormatException nubmer) {
			nubmer.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),
					Messages.Message_Error, NLS.bind(
							Messages.NodeAttributeWrong, "spinner", "digits"));
			return null;
		}
		return spinner;
	}
}
