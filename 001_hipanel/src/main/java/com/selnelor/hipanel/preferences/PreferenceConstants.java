/*
 * Holds preference key strings that the preferences classes share by implementing this interface.
 */
package com.selnelor.hipanel.preferences;

public interface PreferenceConstants {
	/**
	 * config
	 */
	public static final String PRE_CONFIG_IP = "selnelor.hipanel.ip";
	public static final String PRE_CONSOLE_DEBUG = "selnelor.fastboot.console.out.debug";
}
