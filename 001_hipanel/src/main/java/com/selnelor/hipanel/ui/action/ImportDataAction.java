/*
 * Loads panel settings from a user-chosen file into the PanelView's public parameter composite.
 * The chip series and the file extension pick the reader: a .h header for Hi3731V100 series,
 * otherwise .txt text or .img/.bin binary, with the M5 binary reader for Hi3251 series. Other
 * extensions produce a format warning and nothing is read.
 */
package com.selnelor.hipanel.ui.action;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.ui.AbstractBaseComposite;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.views.PanelView;

import java.io.File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class ImportDataAction implements IWorkbenchWindowActionDelegate {

    private IViewPart view;

    @Override
    public void run(IAction action) {

        // The import proceeds only when the PanelView is open in the active page.
        this.view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(PanelView.ID);
        if (this.view == null || !(this.view instanceof PanelView)) {
            return;
        }

        File file = getFile();
        String filePath = null;
        if (file != null) {
            filePath = file.getAbsolutePath();
        }
        if (filePath == null) {
            return;
        }

        PanelView panleView = (PanelView) this.view;
        PubParamComposite pubParamComposite = panleView.getPanelComposite().getPubParamComposite();

        // The import flag is raised before the extension checks, so it is already set when the
        // method returns on a format error.
        AbstractBaseComposite.setImport(true);

        if (PanelView.isHi3731V100Series()) {
            // Only a .h path is accepted for this series; any other name gets a warning and
            // nothing is read.
            if (!filePath.endsWith(".h")) {
                MessageDialog.openWarning(this.view.getViewSite().getShell(), Messages.Message_Warning,
                        Messages.ImportDateFileFormatError);
                return;
            }
            PrepareSetting.readPanelFromHeaderFile(filePath, pubParamComposite);
        } else {
            if (filePath.endsWith(".txt")) {
                PrepareSetting.readPanelFromTxt(filePath, pubParamComposite);
            } else if (filePath.endsWith(".img") || filePath.endsWith(".bin")) {
                if (PanelView.isHi3251Series()) {
                    IStatus status = PrepareSetting.readM5PanelBin(filePath, pubParamComposite);
                    // Success is judged by identity with the shared Status.OK_STATUS instance; any
                    // other status ends the method with no further action here.
                    if (status != Status.OK_STATUS) {
                        return;
                    }
                } else {
                    IStatus status = PrepareSetting.readPanelFromBin(filePath, pubParamComposite);
                    if (status != Status.OK_STATUS) {
                        return;
                    }
                }
            } else {
                MessageDialog.openWarning(this.view.getViewSite().getShell(), Messages.Message_Warning,
                        Messages.ImportDateFileFormatError);
                return;
            }
        }

    }

    @Override
    public void selectionChanged(IAction action, ISelection selection) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void init(IWorkbenchWindow window) {
    }

    /**
     * Opens a file dialog whose filters follow the chip series; for other series *.* comes first,
     * so any file is listed by default. Returns null after a warning when the chosen path is empty
     * or does not exist, and returns null silently when the dialog is cancelled.
     */
    private File getFile() {
        FileDialog fileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.OPEN);
        if (PanelView.isHi3731V100Series()) {
            fileDialog.setFilterExtensions(new String[] {"*.h"});
        } else {
            fileDialog.setFilterExtensions(new String[] {"*.*", "*.img", "*.txt", "*.bin"});
        }

        String open = fileDialog.open();
        if (open == null) {
            return null;
        }

        if (open.length() <= 0) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                    Messages.AbstractBaseComposite_Import_File_isNotExit);
            return null;
        }
        File file = new File(open);
        boolean exists = file.exists();
        if (!exists) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                    Messages.AbstractBaseComposite_Import_File_isNotExit);
            return null;
        } else {
            return new File(open);
        }
    }
}
