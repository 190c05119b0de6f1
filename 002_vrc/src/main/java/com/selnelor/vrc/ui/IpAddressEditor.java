/*
 * Provides a bordered composite that edits an IPv4 address as four text fields of up to three
 * characters, separated by dot labels. Each field's verify listener rewrites typed input into a
 * number from 0 to 255. Each field's Modify listener then copies that number into the shared
 * address array and, when it changed, fires a Modify event on the composite carrying the dotted
 * address. setAddress fills the array and pushes it back into the fields, and Ctrl+C/Ctrl+V in a
 * field copy or paste the whole address.
 */
package com.selnelor.vrc.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.RTFTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class IpAddressEditor extends Composite {

	/**
	 * Each field gets its own instance; the ignore flag keeps the listener from handling the
	 * verify event raised by its own selectAll/insert rewrite.
	 */
	private static class VerifyListener implements Listener {
		private boolean ignore = false;

		public void handleEvent(Event e) {
			if (ignore) {
				return;
			}
			// The original edit is always cancelled; an accepted edit is redone below as a rewrite
			// of the whole field, so a rejected edit just leaves the text as it was.
			e.doit = false;
			String insert = e.text;
			char[] chars = insert.toCharArray();
            // Checks inserted characters from index min(2, length-1) down to 0; a deletion has
            // empty text, so the loop does not run and the rebuild still happens.
            for (int i = Math.min(2, chars.length -1) ; i >= 0; i--) {
                if ('0' > chars[i] || chars[i] > '9') {
                    return;
                }
            }
			Text text = (Text) e.widget;
			String oldS = text.getText();
			StringBuilder newTextBuilder = new StringBuilder(oldS);
			// Rebuilds what the field would contain: a plain insert at the caret, or the selected
			// range replaced.
			if (e.start == e.end) {
				newTextBuilder.insert(e.start, chars);
			} else {
				newTextBuilder.replace(e.start, e.end, insert);
			}
			String insertStr = newTextBuilder.toString();
			// The result is cut to three characters and an emptied field becomes 0, e.g. field
			// "25" plus a typed "9" gives "259", parsed as 259 and clamped to "255", while "007"
			// becomes "7".
			if (insertStr.length() > 3) {
				insertStr = insertStr.substring(0, 3);
			} else if(insertStr.isEmpty()) {
				insertStr = IpAddressEditor.STR_0;
			}
			int ipPart = Integer.parseInt(insertStr);
			// Raising ignore around selectAll/insert lets the replacement text pass through this
			// listener unchanged.
			ignore = true;
			if (ipPart > 255) {
				insertStr = IpAddressEditor.STR_255;
			} else {
				insertStr = Integer.toString(ipPart);
			}
			text.selectAll();
			text.insert(insertStr);
			ignore = false;
		}
	}

	private Text part1Text;

	private Text part2Text;

	private Text part3Text;

	private Text part4Text;

	/**
	 * Numeric value of each field, indexed 0 to 3; the Modify listeners keep it in step with the
	 * fields, and getDisplayAddress reads from it.
	 */
	private int[] address = new int[4];

	final static char CHAR_0 = '0';
	final static char CHAR_9 = '9';

	final static String STR_0 = "0"; //$NON-NLS-1$
	final static String STR_255 = "255"; //$NON-NLS-1$
	final static String DOT = "."; //$NON-NLS-1$

	/**
	 * Background of a dot label before it is whitened, taken from the first label created;
	 * setEnabled restores it when the editor is disabled.
	 */
	private Color defaultBackground;


	public IpAddressEditor(Composite parent, int style) {
		super(parent, style | SWT.BORDER);
		createContents(this);
		setBackground(getWhiteColor());
		// Seven columns hold the four fields alternating with three dot labels, with every margin
		// and the spacing at zero so they read as one box.
		GridLayout layout = new GridLayout();
		layout.numColumns = 7;
		layout.marginBottom = 0;
		layout.marginHeight = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginWidth = 0;
		layout.horizontalSpacing = 0;
		// Goes through _setLayout because the public setLayout is overridden to do nothing.
		_setLayout(layout);
		// The tab order holds only the four fields; the KeyDown listener also indexes this list to
		// jump to the next field.
		setTabList(new Control[] { part1Text, part2Text, part3Text, part4Text });

	}

	private void _setLayout(Layout layout) {
		super.setLayout(layout);
	}

	/**
	 * Copies the address array into the fields, skipping any field not yet created or already
	 * disposed.
	 */
	private void buildEditor() {
		if (part1Text != null && !part1Text.isDisposed()) {
			part1Text.setText(Integer.toString(address[0]));
		}
		if (part2Text != null && !part2Text.isDisposed()) {
			part2Text.setText(Integer.toString(address[1]));
		}
		if (part3Text != null && !part3Text.isDisposed()) {
			part3Text.setText(Integer.toString(address[2]));
		}
		if (part4Text != null && !part4Text.isDisposed()) {
			part4Text.setText(Integer.toString(address[3]));
		}
	}

	private void createContents(final Composite parent) {
		parent.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.stateMask == SWT.CTRL && (e.keyCode == 'v' || e.keyCode == 'V')) { // V
					Object obj = e.getSource();
					System.out.println(obj);
					if (obj instanceof String) {
						String str = (String) obj;
						System.out.println(str);
					}

				}

			}

		});
		part1Text = createText(parent, 0);
		part1Text.setLayoutData(createLayoutData());
		createDotLabel(parent);
		part2Text = createText(parent, 1);
		part2Text.setLayoutData(createLayoutData());
		createDotLabel(parent);
		part3Text = createText(parent, 2);
		part3Text.setLayoutData(createLayoutData());
		createDotLabel(parent);
		part4Text = createText(parent, 3);
		part4Text.setLayoutData(createLayoutData());
		buildEditor();
	}

	private Label createDotLabel(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		if (defaultBackground == null) {
			defaultBackground = label.getBackground();
		}
		label.setBackground(getWhiteColor());
		label.setText(IpAddressEditor.DOT);
		return label;
	}

	private GridData createLayoutData() {
		// Fields take an equal share of spare width and never shrink below 25 pixels.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.minimumWidth = 25;
		return layoutData;
	}

	private Text createText(Composite parent, final int index) {
		final Text text = new Text(parent, SWT.CENTER);
		// The listeners below capture index to pick both the address slot and the next tab stop.
		text.setData(index);
		text.setTextLimit(3);

		text.addListener(SWT.Verify, new VerifyListener());
		text.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event event) {
				text.selectAll();
			}
		});
		text.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				Text dmy = (Text) event.widget;
				String dmyInfo = dmy.getText();
				// An emptied field counts as 0; the composite's Modify event only fires when the
				// parsed value differs from the stored one, so rewriting the same number stays
				// silent.
				if (dmyInfo.equals("")) {
					dmyInfo = "0";
				}
				int tmpAddress = Integer.parseInt(dmyInfo);
				if (tmpAddress != address[index]) {
					address[index] = tmpAddress;
					dispatchEvent();
				}
			}
		});
		text.addListener(SWT.KeyDown, new Listener() {

			public void handleEvent(Event event) {

				// Typing a dot on either the main keyboard or the keypad moves focus on; for index
				// 0 to 2 the lookup gives tab entries 1 to 3, and the last field keeps focus.
				if (event.keyCode == '.' || event.keyCode == SWT.KEYPAD_DECIMAL) {
					if (index < 3) {
						getTabList()[(index % 4) + 1].setFocus();
					}
				}
			}
		});
		text.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				System.out.println("e.stateMask " + e.stateMask);
				System.out.println("e.keyCode " + e.keyCode);

				// stateMask must equal CTRL exactly, so combinations such as Ctrl+Shift+C are not
				// handled.
				if (e.stateMask == SWT.CTRL && (e.keyCode == 'C' || e.keyCode == 'c')) {
					System.out.println("Ctrl+C");
					copyKeyPressed();
				}
				if (e.stateMask == SWT.CTRL && (e.keyCode == 'V' || e.keyCode == 'v')) {
					System.out.println("Ctrl+V");
					pasteKeyPressed();
				}

			}

			public void keyPressed(KeyEvent e) {

			}

		});
		return text;
	}

	public void pasteKeyPressed() {
		Display display = Display.getDefault();
		Clipboard clipboard = new Clipboard(display);
		TransferData[] types = clipboard.getAvailableTypes();
		for (int idx = 0; idx < types.length; idx++) {
			if (RTFTransfer.getInstance().isSupportedType(types[idx])) {
				System.out.println("Data is available in RTF format");
				break;
			}
		}
		// Only the plain-text flavour is used, and the clipboard is disposed right after reading
		// because it holds native resources.
		String textData = (String) clipboard.getContents(TextTransfer.getInstance());
		clipboard.dispose();
		// No plain text on the clipboard
		if (textData == null) {
			return;
		}

		// The text must split into exactly four parts or nothing changes; split drops trailing
		// empty parts, so "1.2.3." gives three and is rejected, while "10..1.2" keeps its empty
		// part, which becomes 0.
		String[] data = textData.split("\\.");
		int len = data.length;
		if (len != 4) {
			return;
		}
		for (int i = 0; i < len; i++) {
			String temp = data[i].trim();
			if (temp.equalsIgnoreCase("")) {
				temp = "0";
			}
			data[i] = temp;
		}
		
		// Each setText fires that field's Modify listener, which updates address and may notify
		// the composite's listeners.
		part1Text.setText(data[0]);
		part2Text.setText(data[1]);
		part3Text.setText(data[2]);
		part4Text.setText(data[3]);
		part1Text.setFocus();
	}

	public void copyKeyPressed() {
		// Reads what the fields show rather than the address array; the RTF copy wraps the same
		// text in a bold group.
		StringBuilder sb = new StringBuilder();
		sb.append(part1Text.getText()).append(".");
		sb.append(part2Text.getText()).append(".");
		sb.append(part3Text.getText()).append(".");
		sb.append(part4Text.getText());
		Display display = Display.getDefault();
		Clipboard clipboard = new Clipboard(display);
		String textData = sb.toString();
		String rtfData = "{\\rtf1\\b " + textData + "}";
		TextTransfer textTransfer = TextTransfer.getInstance();
		RTFTransfer rtfTransfer = RTFTransfer.getInstance();
		// The text flavour carries the address as shown in the fields; the RTF flavour carries the
		// same address.
		clipboard.setContents(new String[] { textData, rtfData }, new Transfer[] { textTransfer, rtfTransfer });
		clipboard.dispose();
	}

	// Fire a modify event carrying the displayed address
	private void dispatchEvent() {
		Event event = new Event();
		event.widget = this;
		event.text = getDisplayAddress();
		notifyListeners(SWT.Modify, event);
	}

	public String getDisplayAddress() {
		return new StringBuilder(String.valueOf(address[0])).append(".").append(address[1]).append(".").append(address[2])
				.append(".").append(address[3]).toString();
	}

	protected Color getWhiteColor() {
		return getDisplay().getSystemColor(SWT.COLOR_WHITE);
	}

	/**
	 * Splits on dots and parses at most four trimmed parts; a non-numeric or missing part keeps
	 * that slot's previous value, e.g. "10.1.x" sets slots 0 and 1 and leaves 2 and 3 alone. Null
	 * resets all four to 0, and the fields are then redrawn from the array.
	 */
	public void setAddress(String addresses) {
		if (addresses != null) {
			String[] splits = addresses.split("\\.", 0); //$NON-NLS-1$
			for (int i = 0; i < splits.length && i <= 3; i++) {
				try {
					address[i] = Integer.parseInt(splits[i].trim());
				} catch (NumberFormatException nfe) {
				}
			}
		} else {
			for (int i = 0; i < address.length; i++) {
				address[i] = 0;
			}
		}
		buildEditor();
	}

	/**
	 * The labels and the composite switch between white and the captured default background, so
	 * the white box only shows while the editor is enabled.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		Control[] children = getChildren();
		for (Control child : children) {
			child.setEnabled(enabled);
			if (child instanceof Label) {
				if (enabled) {
					child.setBackground(getWhiteColor());
				} else {
					child.setBackground(defaultBackground);
				}
			}
		}
		if (enabled) {
			setBackground(getWhiteColor());
		} else {
			setBackground(defaultBackground);
		}

	}

	@Override
	public void setLayout(Layout layout) {
		// The layout is fixed internally and cannot be replaced
	}
}
