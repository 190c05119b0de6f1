/*
 * Opens the HiPanel view on several chips and checks three things. A device change rebuilds the
 * panel composite with the form of the chip's series, and the series flags follow the chip name or
 * the tool's type parameter. The panel list's buttons and menu edit the shared list from
 * BaseParam. Each test starts and ends on Hi3751V600.
 */
package com.selnelor.tests.hipanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.ui.PanelComposite;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.ui.SinglePanelComposite;
import com.selnelor.hipanel.views.PanelView;
import com.selnelor.tests.Ui;
import com.soyatec.huawei.platform.api.chips.Chip;
import com.soyatec.huawei.platform.api.chips.Tool;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The panel view as the HiPanel perspective opens it for the host's chip. */
public class PanelViewTest {
	private PanelView view;

	/** Opens the HiPanel perspective on the given chip, as the host reports it, and returns the view. */
	static PanelView openFor(String chip) throws Exception {
		PanelView view = HiPanel.openView();
		// The chip is set only when it differs from the current one, so asking for the current
		// chip changes nothing.
		if (!chip.equals(PanelView.getCurrentChip())) {
			HiPanel.setChip(chip);
		}
		// Gives the UI time to handle the change before the view is returned.
		Ui.spin(100);
		return view;
	}

	@Before
	public void open() throws Exception {
		view = openFor("Hi3751V600");
	}

	@After
	public void backToDefault() throws Exception {
		openFor("Hi3751V600");
	}

	/**
	 * True when any label in the panel composite has exactly this text; the tests use it to tell
	 * which series' form is built.
	 */
	private boolean shows(String text) {
		return Ui.all(view.getPanelComposite(), Label.class).stream().anyMatch(l -> text.equals(l.getText()));
	}

	@Test
	public void deviceChangeRebuildsThePanelForTheChipSeries() throws Exception {
		PanelComposite before = view.getPanelComposite();
		assertTrue("the V600 form", shows("LvdsLinkMap->Link1"));

		openFor("Hi3731V100");
		assertNotSame(before, view.getPanelComposite());
		assertTrue(PanelView.isHi3731V100Series());
		assertTrue("the Hi3731 form", shows("LvdsFmt"));

		openFor("Hi3251V200");
		assertTrue(PanelView.isHi3251Series() && PanelView.isHi3251V200Series());
		assertFalse(PanelView.isHi3731V100Series());
		assertTrue("the M5 form", shows("OdMode"));
	}

	@Test
	public void seriesFlagsFollowTheChipName() throws Exception {
		openFor("Hi3251V100");
		assertTrue(PanelView.isHi3251Series());
		// isHi3251V200Series needs the exact name, so V100 sets only the general Hi3251 flag.
		assertFalse("V200 needs its exact name", PanelView.isHi3251V200Series());
		openFor("Hi3751V553");
		assertTrue(PanelView.isHi3751V550Series());
		assertFalse(PanelView.isHi3251Series());
		openFor("Hi3751V620");
		assertTrue(PanelView.isHi3751V620Series());
		assertFalse(PanelView.isHi3751V550Series());
	}

	/**
	 * The chip is named V610, but the tool entry for this plug-in carries type=Hi3751V620 among
	 * its comma-separated key=value pairs, and that type decides the series.
	 */
	@Test
	public void theTypeParamOfThisPlugInsToolPicksThePanel() {
		Chip chip = new Chip();
		chip.setName("Hi3751V610");
		chip.getToolList().add(new Tool(Collections.singletonList("com.selnelor.hipanel"), "mode=a,type=Hi3751V620"));
		view.deviceChanged(chip);
		assertTrue(PanelView.isHi3751V620Series());
	}

	/**
	 * The list starts with one panel of width 1920. Add appends and selects a second panel, and an
	 * edit to the form goes to the selected panel and survives selecting away and back. Move Up
	 * puts the 1366 panel first with index 0, and Delete removes it, selecting the remaining 1920
	 * panel.
	 */
	@Test
	public void panelListAddSelectMoveAndDelete() {
		PubParamComposite common = view.getPanelComposite().getPubParamComposite();
		SinglePanelComposite form = view.getPanelComposite().getSinglePanelComposite();
		TableViewer table = common.getTableViewer();
		List<PanelItem> panels = BaseParam.getPanelItemList();
		assertEquals(1, panels.size());

		Ui.click(Ui.button(common, "Add"));
		assertEquals(2, panels.size());
		assertEquals("the new panel is selected", 1, table.getTable().getSelectionIndex());
		form.getSpinnerPanelWidth().setSelection(1366);

		table.setSelection(new StructuredSelection(panels.get(0)));
		assertEquals("the first panel's value", 1920, form.getSpinnerPanelWidth().getSelection());
		table.setSelection(new StructuredSelection(panels.get(1)));
		assertEquals("the edit was kept", 1366, form.getSpinnerPanelWidth().getSelection());

		Ui.click(Ui.button(common, "Move Up"));
		assertEquals(1366, panels.get(0).getDataParm().getU32PanelWidth());
		assertEquals(0, panels.get(0).getIndex());

		Ui.click(Ui.button(common, "Delete"));
		assertEquals(1, panels.size());
		assertEquals(1920, panels.get(0).getDataParm().getU32PanelWidth());
		assertEquals(0, table.getTable().getSelectionIndex());
	}

	/**
	 * A right-button release on the table opens its menu. Its first item copies the selected
	 * panel, and the copy carries the width typed into the form with no prepareWork first.
	 */
	@Test
	public void copyFromTheRightClickMenuTakesTheFormsEditsOnHi3251() throws Exception {
		view = openFor("Hi3251V200");
		view.getPanelComposite().getSinglePanelComposite().getSpinnerPanelWidth().setSelection(1366);
		Table table = view.getPanelComposite().getPubParamComposite().getTableViewer().getTable();
		Ui.mouse(table, SWT.MouseUp, 3);
		table.getMenu().getItem(0).notifyListeners(SWT.Selection, new Event());
		List<PanelItem> panels = BaseParam.getPanelItemList();
		assertEquals(2, panels.size());
		assertEquals(1366, panels.get(1).getM5dataParm().getU32PanelWidth());
	}

	/**
	 * A 48-character name fails the name length check, so prepareWork returns false and the
	 * warning starts with that message.
	 */
	@Test
	public void createRefusesAnInvalidValueWithItsMessage() {
		TableViewer table = view.getPanelComposite().getPubParamComposite().getTableViewer();
		table.getCellModifier().modify(table.getTable().getItem(0), "PanelName", "P".repeat(48));
		Ui.Dialog warning = Ui.answer("OK");
		assertFalse(view.getPanelComposite().prepareWork(true));
		assertTrue(warning.toString(), warning.texts.stream().anyMatch(t -> t.startsWith(Messages.ValidityCheck_Panel_Name_Length)));
	}
}
