/* Stand-in for the host product's device API: only the members the HiPanel plug-in calls. */
package com.soyatec.huawei.platform.api;

import com.soyatec.huawei.platform.api.chips.Chip;

public interface IDeviceManager {
	String getCurrentDevice();

	Chip findChipByName(String name);

	void addDeviceChangedListener(IDeviceChangedListener listener);

	void removeDeviceChangedListener(IDeviceChangedListener listener);
}
