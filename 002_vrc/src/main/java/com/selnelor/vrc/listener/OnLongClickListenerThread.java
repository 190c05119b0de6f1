/*
 * Sends one key string through the native HiVRC interface again and again while a button is held,
 * logging each attempt to the console. A caller runs run on a worker thread and later calls
 * setOnLong(false) to end the loop, so onLong is volatile and this thread sees that write. On a
 * failed write it shows a warning on the SWT display thread, logs a failure and returns at once.
 * On both exit paths it sets the shared use flag back to true.
 */
package com.selnelor.vrc.listener;

import com.selnelor.vrc.Messages;
import com.selnelor.vrc.jna.HiVRCByJNA;
import com.selnelor.vrc.model.GlobleInfo;
import com.selnelor.vrc.utility.HiToolUtils;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class OnLongClickListenerThread implements Runnable {
    private String buttonLable;
    private String valueString;
    private volatile boolean onLong = true;

    public void setOnLong(boolean onLong) {
        this.onLong = onLong;
    }

    public OnLongClickListenerThread(String buttonLable, String valueString) {
        super();
        this.buttonLable = buttonLable;
        this.valueString = valueString;
    }

    @Override
    public void run() {
        // Resend the key every 300 ms while the button is held
        do {
            // Only a return value of 1 counts as success; any other value ends the loop after
            // reporting.
            int result = HiVRCByJNA.instance.WriteMSGWithoutCmd(valueString, valueString.length());
            if (result != 1) {
                final String strErr = HiVRCByJNA.instance.GetStrErr();
                // A MessageDialog must be opened on the display thread. syncExec makes this worker
                // wait until the dialog closes before logging and returning.
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_HiVRC, strErr);
                    }
                });
                sendInfo(buttonLable, valueString, false);
                GlobleInfo.intance.setUse(true);
                return;
            }
            sendInfo(buttonLable, valueString, true);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (onLong);
        GlobleInfo.intance.setUse(true);
    }

    private void sendInfo(String buttonLable, String valueString, boolean result) {
        StringBuffer buffer = new StringBuffer();
        // For label "Power" and value "116" this builds "<time>
        // :Power:116--------------------Succeed".
        buffer.append(HiToolUtils.getCurrentTime()).append(" ").append(":").append(buttonLable).append(":").append(valueString).append("--------------------");
        if (result) {
            buffer.append("Succeed");
        } else {
            buffer.append("Fail");
        }
        GlobleInfo.info(buffer.toString());

    }
}
