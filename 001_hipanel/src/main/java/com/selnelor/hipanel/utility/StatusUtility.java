package com.selnelor.hipanel.utility;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * StatusUtility is the util of the status.
 * 
 */
public class StatusUtility {

    /**
     * @param code
     *            exit code.
     * @param message
     *            message.
     * @return IStatus
     */
    public static IStatus error(int code, String message) {
        // Every error carries the plugin id "com.selnelor.hipanel" and no exception.
        return new Status(IStatus.ERROR, "com.selnelor.hipanel", code, message, null);
    }

    /**
     * @param message
     *            message.
     * @return IStatus
     */
    public static IStatus error(String message) {
        // -1 is the code used when none is given.
        return error(-1, message);
    }

}
