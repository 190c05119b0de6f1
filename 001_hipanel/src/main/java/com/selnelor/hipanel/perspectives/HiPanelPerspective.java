/*
 * Builds the initial Eclipse workbench layout: it hides the editor area, places the panel view in
 * a folder above it, and makes that view unclosable.
 */
package com.selnelor.hipanel.perspectives;

import com.selnelor.hipanel.views.PanelView;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class HiPanelPerspective implements IPerspectiveFactory {
	String editorArea = null;
	
	@Override
	public void createInitialLayout(IPageLayout layout) {
		// Stored before addViews runs, because the folder is positioned relative to this area.
		editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		
		addViews(layout);
		
		updateCloseAble(layout);
	}
	
	private void addViews(IPageLayout layout) {		
		IFolderLayout topFolder = layout.createFolder("topFolder",
				IPageLayout.TOP,
				0.05f, editorArea);
		topFolder.addView(PanelView.ID);
	}

	private void updateCloseAble(IPageLayout layout) {
		layout.getViewLayout(PanelView.ID).setCloseable(false);
	}
}
