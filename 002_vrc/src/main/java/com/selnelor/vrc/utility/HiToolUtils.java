package com.selnelor.vrc.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;

/**
 * 
 * 路径工具类
 */
public class HiToolUtils {

	/**
	 * 获取安装路径
	 */
	public static String getInstallPath() {
		String path = null;
		path = Platform.getInstallLocation().getURL().getPath();
		// URL paths start with a slash, so on Windows "/C:/app/" becomes "C:/app/". Paths starting
		// "//" and the paths of other systems stay whole.
		if (path.startsWith("//")) {
			return path;
		} else if (path.startsWith("/")) {
			String osName = System.getProperties().getProperty("os.name");
			if (osName.toLowerCase(Locale.getDefault()).startsWith("windows")) {
				path = path.substring(1);
			}
		}
		return path;
	}

	public static String getCurrentTime() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return tempDate.format(new Date());
	}

}
