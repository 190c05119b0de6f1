/*
 * Holds app-wide constants, a single shared intance that carries the use flag, and a static info
 * method that writes a line to the default console's info stream.
 */
package com.selnelor.vrc.model;

import com.selnelor.vrc.console.HiVRCConsoleFactory;

import java.io.IOException;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class GlobleInfo {
    public final static Color white = new Color(null, new RGB(255, 255, 255));
    public final static GlobleInfo intance = new GlobleInfo();
    public static final String NEWLINE = "\n";
    public static final String POWER = "116";

    private GlobleInfo() {

    }

    /**
     * The long-click worker sets this back to true whenever it ends.
     */
    private boolean use = true;

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public static void info(String infomsg) {
        try {
            // Only a non-null message gets the newline; null is passed to write unchanged.
            if (infomsg != null) {
                infomsg = infomsg + NEWLINE;
            }
            HiVRCConsoleFactory.getDefaultConsole().getInfoStream().write(infomsg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
