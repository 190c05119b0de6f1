/*
 * Exports the panel settings shown in the PanelView to a file the user picks. For
 * Hi3731V100-series chips it prepares the public parameters, writes a C header through
 * PrepareSetting and reports the outcome in a dialog. For other chips it validates the public
 * parameter fields and writes the flash type and panel address. It then saves one data section per
 * panel item to the same file, choosing the M5 layout for Hi3251-series chips. Any failed write
 * shows a warning and stops the export.
 */
package com.selnelor.hipanel.ui.action;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.imp.PanelDataTxtFile;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.views.PanelView;

import java.io.File;
import java.util.ArrayList;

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

public class ExportDataAction implements IWorkbenchWindowActionDelegate {

    private IViewPart view;

    @Override
    public void run(IAction action) {

        // Nothing is exported unless the PanelView is open in the active page; the view is looked
        // up again on every run.
        view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(PanelView.ID);
        if (view == null || !(view instanceof PanelView)) {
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

        boolean result = true;
        PanelView panleView = (PanelView) view;
        PubParamComposite pubParamComposite = panleView.getPanelComposite().getPubParamComposite();

        if (PanelView.isHi3731V100Series()) {
            IStatus status = Status.CANCEL_STATUS;
            // If prepareWork reports failure, the action ends silently without writing the header
            // file.
            if (!pubParamComposite.prepareWork(true)) {
                return;
            }
            PrepareSetting setting = (PrepareSetting) pubParamComposite.getSetting();
            status = setting.createPanelDataHeadFile(filePath);
            if (!status.isOK()) {
                MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                        Messages.ExportDataAction_Save_Failed);
            } else {
                MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                        Messages.ExportDataAction_Export_Success);
            }
            return;
        }

        // flash type
        int flashType = pubParamComposite.getFlashTypeCombo().getSelectionIndex();

        // panel data offset address
        String panelAddressText = pubParamComposite.getPanelAddressText().getText();

        // The address is saved with a 0x prefix: typing 1000 saves 0x1000, while 0x1000 is kept as
        // it is.
        if (!panelAddressText.startsWith("0x")) {
            panelAddressText = "0x" + panelAddressText;
        }
        // This check runs before the public parameters are written, so when it fails an existing
        // file is left as it was.
        boolean bool = pubParamComposite.checkAllValidValue();
        if (!bool) {
            return;
        }
        PanelDataTxtFile hanelPanelValue = new PanelDataTxtFile();
        // The public parameters are written first to filePath; the panel sections below are saved
        // to the same path after them.
        result = hanelPanelValue.savePubParamProperties(filePath, flashType, panelAddressText);
        if (!result) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                    Messages.ExportDataAction_Save_Failed);
            return;
        }

        // Get all the panel information on panel list
        panleView.getPanelComposite().getParam();

        ArrayList<PanelItem> panelItems = BaseParam.getPanelItemList();

        // Panel sections are numbered from 1, so the first item in the list is saved as section 1.
        // The chip series, not the item, decides between the M5 and standard layouts.
        for (int i = 0; i < panelItems.size(); i++) {
            PanelItem item = panelItems.get(i);
            if (PanelView.isHi3251Series()) {
                M5DataParam values = item.getM5dataParm();
                result = hanelPanelValue.saveM5DataParamProperties(filePath, values, i + 1);
                if (!result) {
                    MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                            Messages.ExportDataAction_Save_Failed);
                    return;
                }
            } else {
                DataParam values = item.getDataParm();
                result = hanelPanelValue.saveDataParamProperties(filePath, values, i + 1);
                if (!result) {
                    MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.Message_Warning,
                            Messages.ExportDataAction_Save_Failed);
                    return;
                }
            }
        }

        // Every failure above returns early, so result is true here. Success is only printed to
        // standard output, with no dialog as in the header path.
        if (result) {

            System.out.println("Export success");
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
     * Asks for the destination with a save dialog whose filter and suggested name follow the chip
     * series. Returns null when the dialog is cancelled or the user declines to replace an
     * existing file, which makes run stop without writing.
     */
    private File getFile() {
        FileDialog fileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE);
        if (PanelView.isHi3731V100Series()) {
            fileDialog.setFilterExtensions(new String[] {"*.h"});
            fileDialog.setFileName("drv_custom_for_panel_data.h");
        } else {
            fileDialog.setFilterExtensions(new String[] {"*.txt"});
            fileDialog.setFileName("panel.txt");
        }

        String open = fileDialog.open();
        if (open == null) {
            return null;
        }

        File file = new File(open);
        if (file.exists()) {
            boolean openConfirm = MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
                    Messages.Message_Information, Messages.ExportDataAction_fileExists);
            if (!openConfirm) {
                return null;
            }
        }

        return file;
    }
}
