package com.selnelor.hipanel.utility;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.imp.PanelProperties;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * This class is used to make Attribute between panels.
 * 
 */
public class PropertiesUtils {

    /**
     * default count is 0.
     */
    protected int importPanelCount = 0;

    /**
     * properties.
     */
    protected PanelProperties properties = null;

    /**
     * @param paramInt
     *            param
     * @param str
     *            string
     * @return true when param is not null
     */
    protected boolean checkParamInt(ArrayList<Integer> paramInt, String str) {
        // A null list shows an information dialog naming the parameter and returns false. An empty
        // list passes. Must run on the UI thread, since Display.getCurrent() is null on other
        // threads.
        if (paramInt == null) {
            MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.Message_HiPanel,
                    str + ", " + Messages.ValidityCheck_Import_param_isNull);
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param paramStr
     *            string
     * @param str
     *            string
     * @return true when param is not null
     */
    protected boolean checkParamString(ArrayList<String> paramStr, String str) {
        // Same rule as checkParamInt, for lists of strings.
        if (paramStr == null) {
            MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.Message_HiPanel,
                    str + ", " + Messages.ValidityCheck_Import_param_isNull);
            return false;
        } else {
            return true;
        }
    }

    /**
     * @return the properties
     */
    public PanelProperties getProperties() {
        return properties;
    }

    /**
     * @param properties
     *            properties
     */
    public void setProperties(PanelProperties properties) {
        this.properties = properties;
    }

    /**
     * @return importPanelCount
     */
    public int getImportPanelCount() {
        return importPanelCount;
    }

    /**
     * @param importPanelCount
     *            importPanelCount
     */
    public void setImportPanelCount(int importPanelCount) {
        // Starts at 0 and is never changed by this class except through this setter.
        this.importPanelCount = importPanelCount;
    }

}
