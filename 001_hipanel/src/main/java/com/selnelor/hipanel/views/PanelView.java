/*
 * An Eclipse view that hosts one PanelComposite and rebuilds it when the selected chip changes.
 * init looks up the IDeviceManager OSGi service, registers for its device-change events and
 * applies the current device. deviceChanged(Chip) stores the chip name and series flags in static
 * fields, picks a panel type from this plugin's tool param or the chip name, and rebuilds through
 * deviceChanged(String) and deviceChanged(). Activating the HiPanel perspective re-checks the
 * manager's current device against the stored name.
 */
package com.selnelor.hipanel.views;

import com.selnelor.hipanel.Activator;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.interfaces.IDeviceListener;
import com.selnelor.hipanel.interfaces.IDeviceSetting;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.perspectives.HiPanelPerspective;
import com.selnelor.hipanel.ui.PanelComposite;
import com.soyatec.huawei.platform.api.IDeviceChangedListener;
import com.soyatec.huawei.platform.api.IDeviceManager;
import com.soyatec.huawei.platform.api.chips.Chip;
import com.soyatec.huawei.platform.api.chips.Tool;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener4;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class PanelView extends ViewPart implements IDeviceChangedListener, IPerspectiveListener4,IDeviceListener, ControlListener {
	public static final String ID = PanelView.class.getName();

	/**
	 * Static, so it is shared by every PanelView and read by other classes through getCurrentChip;
	 * null until a chip is first applied. deviceChanged(Chip) skips a chip whose name equals it.
	 */
	private static String currentChip = null;
	
	private static final String HI3251_SERIES = "Hi3251";	
	private static final String Hi3251V200_SERIES_CHIP_NAME ="Hi3251V200";
	private static final String Hi3751V620_SERIES_CHIP_NAME ="Hi3751V620";
	private static final String Hi3731V100_SERIES_CHIP_NAME ="Hi3731V100";
	private static final String Hi3751V551_SERIES_CHIP_NAME ="Hi3751V551";
	private static final String Hi3751V553_SERIES_CHIP_NAME = "Hi3751V553";
	
	/**
	 * Recomputed together from the chip name on each accepted device change; static so they can be
	 * queried without a view reference.
	 */
	private static boolean isHi3251Series = false;
	private static boolean isHi3251V200Series = false;
	private static boolean isHi3751V620Series = false;
	private static boolean isHi3731V100Series = false;
	private static boolean isHi3751V550Series = false;
	
	private PanelComposite panelComposite;
	private IDeviceManager deviceManager;
	/**
	 * Set only in createPartControl; while null, deviceChanged() does nothing, so device changes
	 * during init update static state only.
	 */
	private Composite parent;

	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(GlobleInfo.white);
		this.parent = parent;
		createPanelControl(parent);
	}

	private Control createPanelControl(Composite parent) {
		// Each build gets a fresh PrepareSetting, whose connection closeConnectBeforeDisposed
		// closes before the composite is replaced.
		panelComposite = new PanelComposite(parent, new PrepareSetting(null));
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(panelComposite, "com.selnelor.hipanel.panel_context_panelParam");
		return panelComposite;
	}

	@Override
	public void setFocus() {

	}

	public PanelComposite getPanelComposite() {
		return panelComposite;
	}

	/**
	 * Only perspectiveActivated reacts; the other perspective callbacks are empty.
	 */
	@Override
	public void perspectiveOpened(IWorkbenchPage page,IPerspectiveDescriptor perspective) {
		
	}

	@Override
	public void perspectiveClosed(IWorkbenchPage page,IPerspectiveDescriptor perspective) {
		
	}

	@Override
	public void perspectiveDeactivated(IWorkbenchPage page,IPerspectiveDescriptor perspective) {
		
	}

	@Override
	public void perspectiveSavedAs(IWorkbenchPage page,IPerspectiveDescriptor oldPerspective,IPerspectiveDescriptor newPerspective) {
		
	}

	@Override
	public void perspectiveChanged(IWorkbenchPage page,IPerspectiveDescriptor perspective,IWorkbenchPartReference partRef, String changeId) {
		
	}

	@Override
	public void perspectiveActivated(IWorkbenchPage page,IPerspectiveDescriptor perspective) {
		if (HiPanelPerspective.class.getName().equals(perspective.getId())) {
			if (deviceManager == null) {
				return;
			}
			String currentDevice = deviceManager.getCurrentDevice();
			// equals on a null current device gives false, so a null device still reaches
			// deviceChanged, where findChipByName's result decides.
			if(currentChip != null && currentChip.equals(currentDevice)){
				//no need to change
				return;
			}
			deviceChanged(deviceManager.findChipByName(currentDevice));
			// Runs even when deviceChanged returned early on a null chip, so that device name is
			// still recorded and the next activation with it is skipped.
			setCurrentChip(currentDevice);
		}
	}

	@Override
	public void perspectiveChanged(IWorkbenchPage page,IPerspectiveDescriptor perspective, String changeId) {
		
	}

	@Override
	public void perspectivePreDeactivate(IWorkbenchPage page,IPerspectiveDescriptor perspective) {
		
	}
	
	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
		ServiceReference<?> deviceReference = bundleContext.getServiceReference(IDeviceManager.class);
		// The perspective listener is added only past both early returns, so without the service
		// or with a blank current device the view does not react to perspective activation.
		if(deviceReference == null){
			return;
		}
		deviceManager = (IDeviceManager) bundleContext.getService(deviceReference);
		deviceManager.addDeviceChangedListener(this);
		String currentDevice = deviceManager.getCurrentDevice();
		if(currentDevice == null || currentDevice.trim().length()==0){
			return;
		}
		// Runs before createPartControl, so parent is still null and only the static chip state
		// changes; the composite itself comes from createPartControl.
		deviceChanged(deviceManager.findChipByName(currentDevice));
		IViewSite viewSite = this.getViewSite();
		IWorkbenchWindow workbenchWindow = viewSite.getPage().getWorkbenchWindow();
		workbenchWindow.addPerspectiveListener(this);
	}

	@Override
	public void deviceChanged(Chip chip) {
		if(chip == null){
			return;
		}
		// This guard also ends the recursion: deviceChanged(String) wraps the name in a new Chip
		// and calls back here, and an equal name returns at once. A type value that differs from
		// the chip name is stored as currentChip instead and the flags are recomputed from it.
		if(currentChip !=null && currentChip.equals(chip.getName())){
			return;
		}
		setCurrentChip(chip.getName());
		String currentChip  = getCurrentChip();
		// Hi3251 matches any name containing it, e.g. "Hi3251V100" sets the series flag and clears
		// V200; V200 needs an exact, case-insensitive match. The other checks are case-sensitive
		// substring matches, and the V550 flag is set for names containing V551 or V553.
		if(currentChip.contains(HI3251_SERIES)){
			setHi3251Series(true);
			if(currentChip.equalsIgnoreCase(Hi3251V200_SERIES_CHIP_NAME)){
				setHi3251V200Series(true);
			}else {
				setHi3251V200Series(false);
			}
		}else{
			setHi3251Series(false);
			setHi3251V200Series(false);
		}
		if(currentChip.contains(Hi3751V620_SERIES_CHIP_NAME)){
			setHi3751V620Series(true);
		}else{
			setHi3751V620Series(false);
		}
		if(currentChip.contains(Hi3751V551_SERIES_CHIP_NAME) || currentChip.contains(Hi3751V553_SERIES_CHIP_NAME)){
			setHi3751V550Series(true);
		}else{
			setHi3751V550Series(false);
		}
		if(currentChip.contains(Hi3731V100_SERIES_CHIP_NAME)){
			setHi3731V100Series(true);
		}else{
			setHi3731V100Series(false);
		}
		// In development mode tool params are ignored and the chip name is the panel type.
		if (Platform.inDevelopmentMode()) {
			deviceChanged(chip.getName());
			return;
		}
		// Only the tool belonging to this plugin decides the panel type; its "type=" param wins over the chip name
		ArrayList<Tool> toolList = chip.getToolList();
		// Tools whose plugin list lacks this bundle's symbolic name are skipped; the first one
		// that has it ends the method, and if none has it the composite is not rebuilt.
		for (Tool tool : toolList) {
			List<String> containingPluginList = tool.getContainingPlugin();
			if (containingPluginList == null) {
				continue;
			}
			for (String plugin : containingPluginList) {
				if (!plugin.equals(Activator.getDefault().getBundle().getSymbolicName())) {
					continue;
				}
				String param = tool.getParam();
				if (param == null) {
					deviceChanged(chip.getName());
					return;
				}
				// E.g. param "mode=a,type=Hi3731V100" yields deviceChanged("Hi3731V100"). Keys are
				// trimmed but values are passed as they stand; entries like "x" or "a=b=c" are
				// skipped.
				String[] split = param.split(",");
				for (String s : split) {
					String[] keyvalue = s.split("=");
					if (keyvalue.length != 2) {
						continue;
					}
					if ("type".equalsIgnoreCase(keyvalue[0].trim())) {
						deviceChanged(keyvalue[1]);
						return;
					}
				}
				// A matching tool without a type entry falls back to the chip name.
				deviceChanged(chip.getName());
				return;
			}
		}
	}
	
	@Override
	public void deviceChanged(IDeviceSetting deviceSetting) {
		
	}
	
	/**
	 * Blank names are ignored; otherwise static chip state is updated first and then the composite
	 * is rebuilt.
	 */
	public void deviceChanged(String deviceName) {
		if (deviceName == null || deviceName.trim().length() == 0) {
			return;
		}
		Chip chip = new Chip();
		chip.setName(deviceName);
		deviceChanged(chip);
		deviceChanged();
	}

	/**
	 * Rebuilds the panel in place: the old composite's connection is closed before it is disposed,
	 * then a new composite is created and the parent re-laid out so it takes the freed space.
	 */
	public void deviceChanged() {
		if (parent == null) {
			return;
		}
		if (panelComposite != null && !panelComposite.isDisposed()) {
			closeConnectBeforeDisposed();
			panelComposite.dispose();
		}
		createPanelControl(parent);
		parent.layout();
	}
	
	private void closeConnectBeforeDisposed(){
		// The cast holds because createPanelControl always builds the composite with a
		// PrepareSetting.
		PrepareSetting prepareSetting = (PrepareSetting) panelComposite.getSetting();
		if(prepareSetting != null){
			prepareSetting.closeConnect();
		}
	}

	public static String getCurrentChip() {
		return currentChip;
	}
	
	public static boolean isHi3251Series() {
		return isHi3251Series;
	}

	public static void setHi3251Series(boolean isHi3251Series) {
		PanelView.isHi3251Series = isHi3251Series;
	}
	public static boolean isHi3251V200Series() {
		return isHi3251V200Series;
	}

	public static void setHi3251V200Series(boolean isHi3251V200Series) {
		PanelView.isHi3251V200Series = isHi3251V200Series;
	}
	
	public static boolean isHi3751V620Series() {
		return isHi3751V620Series;
	}

	public static void setHi3751V620Series(boolean isHi3751V620Series) {
		PanelView.isHi3751V620Series = isHi3751V620Series;
	}
	
	public static boolean isHi3731V100Series() {
		return isHi3731V100Series;
	}

	public static void setHi3731V100Series(boolean isHi3731V100Series) {
		PanelView.isHi3731V100Series = isHi3731V100Series;
	}
	
	public static boolean isHi3751V550Series() {
		return isHi3751V550Series;
	}

	public static void setHi3751V550Series(boolean isHi3751V550Series) {
		PanelView.isHi3751V550Series = isHi3751V550Series;
	}

	/**
	 * Setting this to a chip's name makes deviceChanged(Chip) skip that chip entirely.
	 */
	public static void setCurrentChip(String currentChip) {
		PanelView.currentChip = currentChip;
	}
	
	@Override
	public void dispose() {
		if (deviceManager != null) {
			deviceManager.removeDeviceChangedListener(this);
		}
		IViewSite viewSite = this.getViewSite();
		IWorkbenchWindow workbenchWindow = viewSite.getPage().getWorkbenchWindow();
		if (workbenchWindow != null) {
			workbenchWindow.removePerspectiveListener(this);
			workbenchWindow.getShell().removeControlListener(this);
		}
		System.out.println("Perspective closed!");
		if (panelComposite != null) {
			closeConnectBeforeDisposed();
		}
		super.dispose();
	}

	/**
	 * Resize and move events need no handling; both callbacks are empty.
	 */
	@Override
	public void controlMoved(ControlEvent e) {
	}

	@Override
	public void controlResized(ControlEvent e) {
	}

}
