/*
 * Stand-in for the host product's device service, which is not to be had. It registers an IDeviceManager
 * whose current device is the chip named by the system property "host.chip"; every chip carries one tool
 * naming the HiPanel plug-in, with no parameters. setCurrentDevice changes the device and tells the
 * listeners, as the host does when the user picks another chip.
 */
package standin.platform;

import com.soyatec.huawei.platform.api.IDeviceChangedListener;
import com.soyatec.huawei.platform.api.IDeviceManager;
import com.soyatec.huawei.platform.api.chips.Chip;
import com.soyatec.huawei.platform.api.chips.Tool;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class DeviceManager implements IDeviceManager, BundleActivator {
	private final List<IDeviceChangedListener> listeners = new CopyOnWriteArrayList<IDeviceChangedListener>();
	private String currentDevice = System.getProperty("host.chip");

	public void start(BundleContext context) {
		context.registerService(IDeviceManager.class, this, null);
	}

	public void stop(BundleContext context) {
	}

	public String getCurrentDevice() {
		return currentDevice;
	}

	public void setCurrentDevice(String name) {
		currentDevice = name;
		Chip chip = findChipByName(name);
		for (IDeviceChangedListener listener : listeners) {
			listener.deviceChanged(chip);
		}
	}

	public Chip findChipByName(String name) {
		Chip chip = new Chip();
		chip.setName(name);
		chip.getToolList().add(new Tool(Collections.singletonList("com.selnelor.hipanel"), null));
		return chip;
	}

	public void addDeviceChangedListener(IDeviceChangedListener listener) {
		listeners.add(listener);
	}

	public void removeDeviceChangedListener(IDeviceChangedListener listener) {
		listeners.remove(listener);
	}
}
