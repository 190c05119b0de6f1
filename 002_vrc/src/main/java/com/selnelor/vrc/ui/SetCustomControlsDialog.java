/*
 * Dialog that edits a button's caption and the string stored under its "key" data. Both text
 * fields start from the button's current values. On OK the caption must be non-empty and the value
 * non-empty and all digits; otherwise an information box explains why and the dialog stays open.
 * Only input that passes is written back to the button before the dialog closes.
 */
package com.selnelor.vrc.ui;

import com.selnelor.vrc.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SetCustomControlsDialog extends Dialog {
    private Button btn;

	private Text labelValue;
	
	private Text keyValue;
	
	final static char CHAR_0 = '0';
    final static char CHAR_9 = '9';

	public SetCustomControlsDialog(Shell parentShell,Button btn) {
		super(parentShell);
		this.btn = btn;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {

		parent.getShell().setText(Messages.SetCustomControls);
		Composite container = (Composite) super.createDialogArea(parent);		
		container.setLayout(new RowLayout());

		Label labelName = new Label(container, SWT.NONE);
		labelName.setText(Messages.CustomControls_key);
		labelName.setLayoutData(new RowData(45, 20));
		
		labelValue = new Text( container, SWT.BORDER);
		labelValue.setLayoutData(new RowData(75, 20));
		labelValue.setText(btn.getText());
		
		Label labelKey = new Label(container, SWT.NONE);
		labelKey.setText(Messages.CustomControls_Value);
		labelKey.setLayoutData(new RowData(45, 20));
		
		keyValue = new Text( container, SWT.BORDER);
		// The button's "key" data is cast to String, so it must hold a String or null.
		keyValue.setText((String)btn.getData("key"));
		keyValue.setLayoutData(new RowData(75, 20));
		// With this three-character limit, the digit check in okPressed, which looks at indexes up
		// to 2, covers everything that can be typed.
		keyValue.setTextLimit(3);
		
		return container;
	}

	@Override
	protected void okPressed() {
		String label;
		String keyStr;
		if ((labelValue != null)&&(keyValue != null)) { 
			label = labelValue.getText();
			keyStr = keyValue.getText();
			// Each failed check shows a message and returns without calling super.okPressed, so
			// the user can correct the entry.
			if (label == null || label.isEmpty()) {
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.SetCustomControls, Messages.KeyCannot);
			} else if((keyStr == null || keyStr.isEmpty())){
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.SetCustomControls, Messages.ValueCannot);
			} else {
				char[] chars = keyStr.toCharArray();
	            // Walks indexes min(2, length-1) down to 0; e.g. "12a" fails at index 2, while
	            // "042" passes and is stored as typed, leading zero included.
	            for (int i = Math.min(2, chars.length -1) ; i >= 0; i--) {
	                if (CHAR_0 > chars[i] || chars[i] > CHAR_9) {
	                	MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.SetCustomControls, Messages.ValueInputOnly);
	                    return ;
	                }
	            }
	            btn.setText(label);
				btn.setData("key", keyStr);
				super.okPressed();
			}
		} else {
			MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.SetCustomControls, Messages.KeyCannot);
		}
	}
}
