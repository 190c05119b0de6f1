/*
 * Static helpers read and write values through the Activator's preference store. getValue and
 * setValue map a Java class to the matching store accessor, using PreferenceConverter for SWT
 * colors, fonts, points and rectangles; a class not listed gives null on read and no write. The
 * CONFIG nested class wraps the IP key from PreferenceConstants.
 */
package com.selnelor.hipanel.preferences;

import com.selnelor.hipanel.Activator;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;

public final class HiPanelPreferences implements PreferenceConstants {
	public static final String ID = "com.selnelor.hipanel.preferences.HiPanelPreferences";

	public HiPanelPreferences() {
	}

	public static String[] getPreferenceIds() {
		return new String[] { ID };
	}

	public static boolean getBoolean(String key) {
		return getPreferenceStore().getBoolean(key);
	}

	public static IPreferenceStore getPreferenceStore() {
		// Returns null when the Activator has no default instance; the other helpers call methods
		// on the result without a check, so they would then throw NullPointerException.
		Activator activator = Activator.getDefault();
		if (activator == null) {
			return null;
		}
		return activator.getPreferenceStore();
	}

	public static Object getValue(Class<?> clazz, String key) {
		if (clazz == null)
			return null;
		IPreferenceStore ps = getPreferenceStore();
		// A missing key returns null rather than the store's default for that type.
		if (!ps.contains(key)) {
			return null;
		}
		// Primitive and wrapper classes both match, so getValue(int.class, k) returns a boxed
		// Integer.
		if (Integer.class == clazz || int.class == clazz)
			return ps.getInt(key);
		if (Boolean.class == clazz || boolean.class == clazz)
			return ps.getBoolean(key);
		if (Double.class == clazz || double.class == clazz)
			return ps.getDouble(key);
		if (Float.class == clazz || float.class == clazz)
			return ps.getFloat(key);
		if (Long.class == clazz || long.class == clazz)
			return ps.getLong(key);
		if (String.class == clazz)
			return ps.getString(key);
		if (RGB.class == clazz)
			return PreferenceConverter.getColor(ps, key);
		if (FontData.class == clazz)
			return PreferenceConverter.getFontData(ps, key);
		if (Point.class == clazz)
			return PreferenceConverter.getPoint(ps, key);
		if (Rectangle.class == clazz)
			return PreferenceConverter.getRectangle(ps, key);
		return null;
	}

	public static void setValue(String key, Object value) {
		// A null key or value is ignored, as is any class not listed below.
		if (key == null || value == null)
			return;
		// value.getClass() is never a primitive class, so only the wrapper comparisons below can
		// match; for example, passing 5 autoboxes to Integer and is stored via setValue(String,
		// int).
		Class<?> clazz = value.getClass();
		IPreferenceStore ps = getPreferenceStore();
		if (Integer.class == clazz || int.class == clazz)
			ps.setValue(key, (Integer) value);
		else if (Boolean.class == clazz || boolean.class == clazz)
			ps.setValue(key, (Boolean) value);
		else if (Double.class == clazz || double.class == clazz)
			ps.setValue(key, (Double) value);
		else if (Float.class == clazz || float.class == clazz)
			ps.setValue(key, (Float) value);
		else if (Long.class == clazz || long.class == clazz)
			ps.setValue(key, (Long) value);
		else if (String.class == clazz)
			ps.setValue(key, (String) value);
		else if (RGB.class == clazz)
			PreferenceConverter.setValue(ps, key, (RGB) value);
		else if (FontData.class == clazz)
			PreferenceConverter.setValue(ps, key, (FontData) value);
		else if (Point.class == clazz)
			PreferenceConverter.setValue(ps, key, (Point) value);
		else if (Rectangle.class == clazz)
			PreferenceConverter.setValue(ps, key, (Rectangle) value);
	}

	public static class CONFIG {
		public static String getIP() {
			return getPreferenceStore().getString(PRE_CONFIG_IP);
		}

		public static void setIp(String value) {
			getPreferenceStore().setValue(PRE_CONFIG_IP, value);
		}
	}

	public static int getInt(String key) {
		return getPreferenceStore().getInt(key);
	}
}
