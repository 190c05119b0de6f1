/*
 * Sets up the starting page: the editor area is hidden, the VRC view sits in a folder taking 85%
 * of the space on the left of that area, and the console view sits below it in the remaining 30%
 * of that folder's height. The VRC view cannot be closed.
 */
package com.selnelor.vrc.perspectrives;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	String editorArea = null;
	String topFolderId = "topFolder"; //$NON-NLS-1$
	String bottomFolderId = "bottomFolder"; //$NON-NLS-1$

	public void createInitialLayout(IPageLayout layout) {
		editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		addViews(layout);
		updateCloseAble(layout);
	}

	private void addViews(IPageLayout layout) {
		IFolderLayout topFolder = layout.createFolder(topFolderId, IPageLayout.LEFT, 0.85f, editorArea);
		topFolder.addView("com.selnelor.vrc.views.VRCView"); //$NON-NLS-1$
		// The bottom folder is placed relative to topFolderId, so the top folder has to be created
		// first.
		IFolderLayout bottomFolder = layout.createFolder(bottomFolderId, IPageLayout.BOTTOM, 0.70f, topFolderId);
		bottomFolder.addView("org.eclipse.ui.console.ConsoleView"); //$NON-NLS-1$
	}

	private void updateCloseAble(IPageLayout layout) {
		layout.getViewLayout("com.selnelor.vrc.views.VRCView").setCloseable(false);
	}

}
