/* Stand-in for the host product's device API: only the members the HiPanel plug-in calls. */
package com.soyatec.huawei.platform.api.chips;

import java.util.ArrayList;

public class Chip {
	private String name;
	private ArrayList<Tool> toolList = new ArrayList<Tool>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<Tool> getToolList() {
		return toolList;
	}
}
