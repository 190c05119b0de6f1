/*
 * Static holder for shared UI and file constants plus a needs-save flag; the private constructor
 * blocks instances, so callers read and set the one static flag.
 */
package com.selnelor.hipanel.model;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class GlobleInfo {
	public final static Color white = new Color(null,new RGB(255,255,255));
	public final static int CUSTOM_DATA_SIZE = 18;
	private static boolean isNeedSave = false;
	
	public static final String DEVICE_SETTING_FOLDER = "Resources" + "/HiPannel/";
	
    private GlobleInfo() {
        super();
    }

    public static boolean isNeedSave() {
		return isNeedSave;
	}

	public static void setNeedSave(boolean isNeedSave) {
		GlobleInfo.isNeedSave = isNeedSave;
	}
}
