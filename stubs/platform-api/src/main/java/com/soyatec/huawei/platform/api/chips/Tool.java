/* Stand-in for the host product's device API: only the members the HiPanel plug-in calls. */
package com.soyatec.huawei.platform.api.chips;

import java.util.List;

public class Tool {
	private final List<String> containingPlugin;
	private final String param;

	public Tool(List<String> containingPlugin, String param) {
		this.containingPlugin = containingPlugin;
		this.param = param;
	}

	public List<String> getContainingPlugin() {
		return containingPlugin;
	}

	public String getParam() {
		return param;
	}
}
