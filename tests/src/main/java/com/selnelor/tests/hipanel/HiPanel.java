package com.selnelor.tests.hipanel;

import com.selnelor.hipanel.views.PanelView;
import com.soyatec.huawei.platform.api.IDeviceManager;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

import standin.platform.DeviceManager;

/** The HiPanel perspective and view as the workbench opens them, and the chip the host reports. */
final class HiPanel {
	private HiPanel() {
	}

	static PanelView openView() throws PartInitException {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		page.setPerspective(PlatformUI.getWorkbench().getPerspectiveRegistry()
				.findPerspectiveWithId("com.selnelor.hipanel.perspectives.HiPanelPerspective"));
		return (PanelView) page.showView(PanelView.ID);
	}

	/** Changes the host's current device, which tells the view. */
	static void setChip(String chip) {
		BundleContext context = FrameworkUtil.getBundle(DeviceManager.class).getBundleContext();
		((DeviceManager) context.getService(context.getServiceReference(IDeviceManager.class))).setCurrentDevice(chip);
	}
}
