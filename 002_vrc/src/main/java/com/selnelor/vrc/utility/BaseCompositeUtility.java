/*
 * Builds a titled SWT Group with a white background inside a parent composite, laying out its
 * children in a grid with the given number of columns.
 */
package com.selnelor.vrc.utility;

import com.selnelor.vrc.model.GlobleInfo;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class BaseCompositeUtility {
	
    public static Group createHiGroup(Composite parent,String groupName,GridData gridData,int gridLayoutCount) {
    	Group group = new Group(parent,64);
		group.setText(groupName);
		group.setLayoutData(gridData);
		group.setBackground(GlobleInfo.white);
		// Columns are not forced to equal width, and the zero margins let children sit flush
		// against the group's edges.
		GridLayout gridLayout = new GridLayout(gridLayoutCount,false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		
		return group;
	}
}
