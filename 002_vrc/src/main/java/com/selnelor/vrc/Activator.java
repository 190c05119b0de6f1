/*
 * Plug-in activator that logs a version block when the bundle starts and offers static helpers for
 * loading images from the plug-in. getImage has two ways to find an image. Inside a running
 * workbench it uses imageDescriptorFromPlugin. Outside one, it builds a URL from the class's own
 * location and reads the image bytes directly.
 */
package com.selnelor.vrc;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.selnelor.vrc"; //$NON-NLS-1$
	static Logger logger = LogManager.getLogger(Activator.class);
	/**
	 * 获取镜像
	 * 
	 * @param imagePath
	 *            镜像相对于工程的路径
	 * @return 默认将返回空
	 */
	public static Image getImage(String imagePath) {
		// Stays null on the non-workbench path, so a read failure there falls through to the null
		// return at the end.
		ImageDescriptor imageDesc = null;
		if (!PlatformUI.isWorkbenchRunning()) {
			URL url = Activator.class.getResource(".");
			String urlStr = url.toString();
			int index = urlStr.indexOf(PLUGIN_ID);
			// Cut the URL just after the first occurrence of the plug-in ID, e.g.
			// ".../com.selnelor.vrc/bin/com/selnelor/vrc/" becomes ".../com.selnelor.vrc".
			urlStr = urlStr.substring(0, index + PLUGIN_ID.length());
			// Joins with exactly one slash, e.g. "icons/a.png" and "/icons/a.png" both become
			// ".../com.selnelor.vrc/icons/a.png".
			urlStr += (imagePath.startsWith("/") ? imagePath : "/" + imagePath);
			try {
				url = new URL(urlStr);
				// Try-with-resources closes the stream even when decoding the image data throws.
				try (InputStream sourceStream = url.openStream()) {
					ImageData source = new ImageData(sourceStream);
					ImageData mask = source.getTransparencyMask();
					// Passing the transparency mask keeps transparent pixels transparent; the
					// caller owns the new Image and must dispose it.
					return new Image(null, source, mask);
				}
			} catch (MalformedURLException e) {
				// Errors are only printed; the method then returns null instead of throwing.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// Yields null when the plug-in has no such image, which the check below turns into a
			// null result.
			imageDesc = imageDescriptorFromPlugin(PLUGIN_ID, imagePath);
		}
		if (imageDesc == null) {
			return null;
		} else {
			// Each call creates a new Image that the caller must dispose.
			return imageDesc.createImage();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext
	 * )
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Runs after super.start so that getBundle, used for the version text, is set up.
		configureLog();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext
	 * )
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Same lookup as the workbench branch of getImage, but it returns the descriptor and creates
	 * no image.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin("com.selnelor.vrc", path);
	}
	
	/**
	 * Try to configure loggers.
	 */
	private void configureLog() {
		logger.info(getVersionInfo());
	}
	
	/**
	 * Get version information for plugin.
	 */
	private String getVersionInfo() {
		StringBuilder sb = new StringBuilder(200);
		sb.append("\n------------Version info------------").append("\n");
		// Platform.getProduct is null when no product is defined, and the line then reads
		// "unknown".
		sb.append("Platform version:\t"
				+ (Platform.getProduct() == null ? "unknown"
						: Platform.getProduct().getDefiningBundle().getVersion()
						.toString())).append("\n");
		sb.append("HiVRC version:\t"
				+ getBundle().getVersion().toString()).append("\n");
		sb.append("------------------------------------")
				.append("\n");
		return sb.toString();
	}
}
