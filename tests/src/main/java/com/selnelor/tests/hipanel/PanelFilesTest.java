/*
 * Checks that panel settings survive a round trip through each file format HiPanel writes. A test
 * sets values on the view's form and calls prepareWork(true), which runs the validity checks and
 * stores the values in the shared panel list from BaseParam. It then writes a bin, txt or header
 * file through PrepareSetting, disturbs the list and reads the file back. values() snapshots every
 * panel's fields by reflection, so the lists before and after can be compared whole. Dialogs are
 * answered through Ui.answer, which a test registers before the step that opens the dialog; setup
 * moves the chip's XML aside, and cleanup restores it along with the default chip.
 */
package com.selnelor.tests.hipanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.imp.PanelDataTxtFile;
import com.selnelor.hipanel.ui.AbstractBaseComposite;
import com.selnelor.hipanel.ui.PanelComposite;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.ui.SinglePanelComposite;
import com.selnelor.hipanel.ui.action.ExportDataAction;
import com.selnelor.hipanel.views.PanelView;
import com.selnelor.tests.Ui;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * HiPanel's panel files (Create, Import, Export, the custom section from the chip's XML), driven
 * through the PanelView's composites and the PrepareSetting calls that stand behind the file dialogs.
 */
public class PanelFilesTest {
	/**
	 * Temporary folder for the files each test writes; cleanUp deletes it with all its contents.
	 */
	private Path dir;
	/**
	 * Chip XML under the installation's Resources/HiPannel folder; some tests write their own
	 * versions here.
	 */
	private Path xml;
	/** The user's own XML for the chip, if there is one: set aside during the test and put back after it. */
	private byte[] usersXml;

	@Before
	public void openPerspective() throws Exception {
		dir = Files.createTempDirectory("hipanel");
		xml = Paths.get(Platform.getInstallLocation().getURL().getPath(), "Resources", "HiPannel", "Hi3751V620.xml");
		// The bytes are read before the delete so cleanUp can restore them; when no file exists,
		// usersXml stays null and nothing is restored.
		usersXml = Files.exists(xml) ? Files.readAllBytes(xml) : null;
		// Each test starts with no XML, so the custom section is absent unless the test writes
		// one.
		Files.deleteIfExists(xml);
	}

	@After
	public void cleanUp() throws Exception {
		Files.deleteIfExists(xml);
		if (usersXml != null) {
			Files.write(xml, usersXml);
		}
		// Reverse order lists each file before its folder, so every folder is empty by the time
		// File.delete reaches it.
		Files.walk(dir).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		// Leaves the default chip set for whatever test runs next.
		HiPanel.setChip("Hi3751V600");
	}

	/** A freshly built panel view for the chip, as the host's device change builds it. */
	private PanelComposite open(String chip) throws Exception {
		// Setting another name first makes the second call a change, even when the previous test
		// left the same chip set.
		HiPanel.setChip(chip + "-previous");
		HiPanel.setChip(chip);
		PanelView view = HiPanel.openView();
		// Lets the UI thread process pending events, so the view is built before its composite is
		// taken.
		Ui.spin(100);
		return view.getPanelComposite();
	}

	/**
	 * The static list that the view edits and the importers fill; it is read anew at each call
	 * because an import may replace its contents.
	 */
	private static List<PanelItem> panels() {
		return BaseParam.getPanelItemList();
	}

	/** Every field of every panel in the list, with its name. */
	private static List<Map<String, String>> values() throws Exception {
		List<Map<String, String>> all = new ArrayList<Map<String, String>>();
		for (PanelItem item : panels()) {
			// Hi3251 chips keep their values in the M5 parameter object, other chips in DataParam.
			Object param = PanelView.isHi3251Series() ? item.getM5dataParm() : item.getDataParm();
			Map<String, String> fields = new LinkedHashMap<String, String>();
			for (Field field : param.getClass().getDeclaredFields()) {
				// Static fields and the selection flag are skipped, so only the panel's own values
				// decide equality.
				if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("selected")) {
					field.setAccessible(true);
					// Wrapping the value in an Object array lets deepToString print arrays by
					// content: an int field of 5 becomes "[5]", an int array {1, 2} becomes "[[1,
					// 2]]".
					fields.put(field.getName(), Arrays.deepToString(new Object[] { field.get(param) }));
				}
			}
			all.add(fields);
		}
		return all;
	}

	/** What the single-panel form shows, by the names its controls carry. */
	private static Map<String, String> shown(Composite form) {
		Map<String, String> values = new LinkedHashMap<String, String>();
		for (Control control : Ui.controls(form)) {
			// String.valueOf turns a missing data value into "null", so controls without a name
			// share that key and the last one read wins.
			String name = String.valueOf(control.getData());
			if (control instanceof Spinner) {
				values.put(name, ((Spinner) control).getText());
			} else if (control instanceof Combo) {
				values.put(name, ((Combo) control).getText());
			} else if (control instanceof Button) {
				// Check buttons are recorded as "true" or "false".
				values.put(name, String.valueOf(((Button) control).getSelection()));
			} else if (control instanceof Text) {
				values.put(name, ((Text) control).getText());
			}
		}
		return values;
	}

	/** A name in Chinese with an "=" in it, given to the first panel as the table's cell editor does. */
	private static final String NAME = "\u9762\u677f=1";

	private static void rename(PubParamComposite pub) {
		TableViewer table = pub.getTableViewer();
		// Goes through the cell modifier with the PanelName property, so the name is stored as an
		// edit in row 0 would store it.
		table.getCellModifier().modify(table.getTable().getItem(0), "PanelName", NAME);
	}

	/** The txt file as Create's makeTxtFile and the Export action write it. */
	private static void writeTxt(PubParamComposite pub, String path) {
		PanelDataTxtFile txt = new PanelDataTxtFile();
		// The flash type is saved as the combo's selection index, and the address with "0x" put
		// before the text field's contents; each save call must succeed.
		assertTrue(txt.savePubParamProperties(path, pub.getFlashTypeCombo().getSelectionIndex(),
				"0x" + pub.getPanelAddressText().getText()));
		// Panels are written with numbers starting at 1, so the first panel is entry 1.
		for (int i = 0; i < panels().size(); i++) {
			if (PanelView.isHi3251Series()) {
				assertTrue(txt.saveM5DataParamProperties(path, panels().get(i).getM5dataParm(), i + 1));
			} else {
				assertTrue(txt.saveDataParamProperties(path, panels().get(i).getDataParm(), i + 1));
			}
		}
	}

	/**
	 * Width is set before Add and height after it, so the first panel keeps 1366 and the added one
	 * gets 768. After Delete and a changed height, reading the bin must restore both panels
	 * exactly as the snapshot taken after prepareWork.
	 */
	@Test
	public void createWritesTheBinAndImportReadsTheSamePanelsBack() throws Exception {
		PanelComposite panel = open("Hi3751V600");
		SinglePanelComposite form = panel.getSinglePanelComposite();
		form.getSpinnerPanelWidth().setSelection(1366);
		Ui.click(Ui.button(panel, "Add"));
		form.getSpinnerPanelHeight().setSelection(768);
		assertTrue("Create's check", panel.prepareWork(true));
		List<Map<String, String>> saved = values();
		String bin = dir.resolve("panel.img").toString();
		assertTrue(((PrepareSetting) panel.getSetting()).createPanelBin(bin).isOK());

		// Delete and the new height change the list, so the equality below can only come from the
		// bin.
		Ui.click(Ui.button(panel, "Delete"));
		form.getSpinnerPanelHeight().setSelection(600);
		assertEquals(Status.OK_STATUS, PrepareSetting.readPanelFromBin(bin, panel.getPubParamComposite()));
		assertEquals(saved, values());
		assertEquals(1366, panels().get(0).getDataParm().getU32PanelWidth());
		assertEquals("the last panel is shown", "768", form.getSpinnerPanelHeight().getText());

		// Alt+S and Alt+O do what one click on Create and on Import does, whatever button has the focus.
		panel.getShell().forceActive();
		Ui.waitUntil("an active window", () -> panel.getDisplay().getActiveShell() == panel.getShell(), 5000);
		// Each pair names the button given focus and the letter pressed with Alt. The expected
		// single dialog is the file dialog, answered with null, and the panel count staying at 2
		// shows the focused button did not act.
		for (String[] keys : new String[][] { { "Delete", "s" }, { "Import", "o" } }) {
			Button focused = Ui.button(panel, keys[0]);
			focused.setFocus();
			Event alt = new Event();
			alt.stateMask = SWT.ALT;
			alt.keyCode = keys[1].charAt(0);
			assertEquals("dialogs opened by Alt+" + keys[1], 1,
					Ui.answerFileDialogs(null, () -> focused.notifyListeners(SWT.KeyDown, alt)));
			assertEquals(keys[0] + " was not pressed", 2, panels().size());
		}
	}

	/**
	 * A one-byte file makes the target exist, so checkExitBeforeSave has to ask; closing the
	 * prompt, as Esc does, gives false, and Yes gives true.
	 */
	@Test
	public void createOverwritesAnExistingFileOnlyAfterYes() throws Exception {
		PanelComposite panel = open("Hi3751V600");
		String img = Files.write(dir.resolve("panel.img"), new byte[] { 1 }).toString();
		// The check is private on AbstractBaseComposite, so it is called through reflection.
		Method ask = AbstractBaseComposite.class.getDeclaredMethod("checkExitBeforeSave", String.class);
		ask.setAccessible(true);
		Ui.Dialog prompt = Ui.answer(Shell::close);
		assertEquals("the prompt closed as Esc closes it", false, ask.invoke(panel, img));
		assertTrue(prompt.answered);
		Ui.answer("Yes");
		assertEquals(true, ask.invoke(panel, img));
	}

	/**
	 * A 48-character name fails the length check, so the export must stop after the overwrite
	 * question and leave the one-line txt as it was. Once the name is valid, the same export
	 * replaces the file.
	 */
	@Test
	public void exportOverwritesAnExistingTxtOnlyWhenTheNamesPassTheCheck() throws Exception {
		PanelComposite panel = open("Hi3751V600");
		TableViewer table = panel.getPubParamComposite().getTableViewer();
		table.getCellModifier().modify(table.getTable().getItem(0), "PanelName", "n".repeat(48));
		Path txt = Files.write(dir.resolve("panel.txt"), "FlashType=0\n".getBytes());
		Runnable export = () -> {
			panel.getShell().forceActive();
			Ui.waitUntil("an active window", () -> panel.getDisplay().getActiveShell() == panel.getShell(), 5000);
			new ExportDataAction().run(null);
		};
		Ui.Dialog[] warning = new Ui.Dialog[1];
		// The overwrite question's handler registers the warning's answer before clicking OK,
		// since the warning opens from within that click.
		Ui.answer(overwrite -> {
			warning[0] = Ui.answer("OK");
			Ui.click(Ui.button(overwrite, "OK"));
		});
		// The one file dialog is answered with the temporary folder, where panel.txt already
		// exists.
		assertEquals(1, Ui.answerFileDialogs(dir, export));
		assertTrue(String.valueOf(warning[0]), warning[0].shows(
				Messages.ValidityCheck_Panel_Name_Length + 0 + Messages.ValidityCheck_Panel_Name_Length_Line));
		assertEquals("the file is kept", "FlashType=0\n", new String(Files.readAllBytes(txt)));

		rename(panel.getPubParamComposite());
		Ui.answer("OK");
		Ui.answerFileDialogs(dir, export);
		// The file is decoded as GBK, and NAME must appear whole, "=" included, after "Name=".
		assertTrue(new String(Files.readAllBytes(txt), "GBK").contains("Name=" + NAME));
	}

	/**
	 * On V620 the pn-swap and default-frame-rate fields are not on the form. Both must keep the
	 * new panel's value of 1 through txt export and import, even though the import builds a new
	 * DataParam.
	 */
	@Test
	public void txtImportRestoresPnSwapAndDefaultFrameRateOnV620() throws Exception {
		PanelComposite panel = open("Hi3751V620");
		DataParam param = panels().get(0).getDataParm();
		assertEquals("not in the V620 form, kept from the new panel", 1, param.getBPnswap());
		assertEquals(1, param.getEnDefaultframerate());
		panel.getSinglePanelComposite().getSpinnerPanelWidth().setSelection(1280);
		rename(panel.getPubParamComposite());
		assertTrue(panel.prepareWork(true));
		String txt = dir.resolve("panel.txt").toString();
		writeTxt(panel.getPubParamComposite(), txt);

		PrepareSetting.readPanelFromTxt(txt, panel.getPubParamComposite());
		DataParam imported = panels().get(0).getDataParm();
		assertTrue(imported != param);
		assertEquals(1, imported.getBPnswap());
		assertEquals(1, imported.getEnDefaultframerate());
		assertEquals("1280", panel.getSinglePanelComposite().getSpinnerPanelWidth().getText());
		assertEquals("the name as the GBK file holds it", NAME, panels().get(0).getPanelName());
	}

	@Test
	public void m5CreateKeepsTheFormsValuesThroughBinAndTxt() throws Exception {
		PanelComposite panel = open("Hi3251V200");
		SinglePanelComposite form = panel.getSinglePanelComposite();
		M5DataParam param = panels().get(0).getM5dataParm();
		// One past the current value, modulo the item count, always gives a different valid index:
		// with 3 items, 2 wraps to 0 and 0 becomes 1.
		int scramble = (param.getEnScrambleType() + 1) % form.getComboScrambleType().getItemCount();
		int lcd = (param.getEnLcdType() + 1) % form.getComboLcdType().getItemCount();
		form.getComboBlankTbkType().select(0);
		form.getComboScrambleType().select(scramble);
		form.getComboLcdType().select(lcd);
		// prepareWork copies the combos into the same M5DataParam object the test holds, which the
		// next asserts check before any file is written.
		assertTrue(panel.prepareWork(true));
		assertEquals(scramble, param.getEnScrambleType());
		assertEquals(0, param.getEnBlankTbkType());
		assertEquals(lcd, param.getEnLcdType());
		List<Map<String, String>> saved = values();

		String bin = dir.resolve("m5.img").toString();
		assertTrue(((PrepareSetting) panel.getSetting()).createM5PanelBin(bin).isOK());
		// Delete drops the panel before each read, so equality with the snapshot comes first from
		// the bin and then from the txt.
		Ui.click(Ui.button(panel, "Delete"));
		assertEquals(Status.OK_STATUS, PrepareSetting.readM5PanelBin(bin, panel.getPubParamComposite()));
		assertEquals(saved, values());

		String txt = dir.resolve("m5.txt").toString();
		writeTxt(panel.getPubParamComposite(), txt);
		Ui.click(Ui.button(panel, "Delete"));
		PrepareSetting.readPanelFromTxt(txt, panel.getPubParamComposite());
		assertEquals(saved, values());
	}

	/**
	 * On Hi3731 the header round trip is checked through what the form shows: after Add and
	 * changed values, reading the header leaves one panel, with the form and name as saved.
	 */
	@Test
	public void exportWritesTheHeaderFileAndImportShowsItAgainOnHi3731() throws Exception {
		PanelComposite panel = open("Hi3731V100");
		SinglePanelComposite form = panel.getSinglePanelComposite();
		form.getSpinnerPanelHeight().setSelection(768);
		form.getComboLvdsSpreadFreq().select(2);
		form.getBtnBit1LvdsLinkSwap().setSelection(true);
		PubParamComposite pub = panel.getPubParamComposite();
		rename(pub);
		// Export runs the common composite's check rather than the whole panel's.
		assertTrue("the Export action's check", pub.prepareWork(true));
		Map<String, String> saved = shown(form);
		String header = dir.resolve("drv_custom_for_panel_data.h").toString();
		assertTrue(((PrepareSetting) pub.getSetting()).createPanelDataHeadFile(header).isOK());

		Ui.click(Ui.button(panel, "Add"));
		form.getSpinnerPanelHeight().setSelection(600);
		form.getBtnBit1LvdsLinkSwap().setSelection(false);
		PrepareSetting.readPanelFromHeaderFile(header, pub);
		assertEquals(1, panels().size());
		assertEquals(saved, shown(form));
		assertEquals(NAME, panels().get(0).getPanelName());
	}

	/**
	 * A valid Hi3751V551 bin with its middle byte flipped by XOR 0x55 (0x00 becomes 0x55) must be
	 * refused with a cancel status and a message, leaving both panels in place.
	 */
	@Test
	public void importRefusesDamagedBinsAndFilesOfTheWrongType() throws Exception {
		PanelComposite panel = open("Hi3751V551");
		assertTrue(panel.prepareWork(true));
		Path bin = dir.resolve("panel.bin");
		assertTrue(((PrepareSetting) panel.getSetting()).createPanelBin(bin.toString()).isOK());
		byte[] bytes = Files.readAllBytes(bin);
		bytes[bytes.length / 2] ^= 0x55;
		Path damaged = Files.write(dir.resolve("damaged.bin"), bytes);
		Ui.click(Ui.button(panel, "Add"));

		Ui.Dialog dialog = Ui.answer("OK");
		assertEquals(Status.CANCEL_STATUS, PrepareSetting.readPanelFromBin(damaged.toString(), panel.getPubParamComposite()));
		assertTrue(dialog.toString(), dialog.shows(Messages.ReadPanelParamError));
		assertEquals("the list is kept", 2, panels().size());

		dialog = Ui.answer("OK");
		// The same bin read as a txt has no FlashType entry, so the message names that key.
		PrepareSetting.readPanelFromTxt(bin.toString(), panel.getPubParamComposite());
		assertTrue(dialog.toString(), dialog.shows("FlashType, " + Messages.ValidityCheck_Import_param_isNull));
		assertEquals(2, panels().size());

		// An M5 chip refuses the bin written for the other series with a format error and a status
		// that is not OK.
		panel = open("Hi3251V200");
		dialog = Ui.answer("OK");
		IStatus status = PrepareSetting.readM5PanelBin(bin.toString(), panel.getPubParamComposite());
		assertFalse(status.isOK());
		assertTrue(dialog.toString(), dialog.shows(Messages.ImportDateFileFormatError));
	}

	/**
	 * A width of 3840 fails the horizontal total check for the 60 Hz timing. After the width goes
	 * back to 1920, deleting the only panel makes the check fail for an empty list.
	 */
	@Test
	public void createRefusesInvalidValuesAndAnEmptyList() throws Exception {
		PanelComposite panel = open("Hi3751V600");
		panel.getSinglePanelComposite().getSpinnerPanelWidth().setSelection(3840);
		Ui.Dialog dialog = Ui.answer("OK");
		assertFalse(panel.prepareWork(true));
		assertTrue(dialog.toString(), dialog.shows(
				NLS.bind(Messages.SingleParam_CheckHTotal, "Timing60Hz->HsyncFP", "Timing60Hz->Htotal")));

		panel.getSinglePanelComposite().getSpinnerPanelWidth().setSelection(1920);
		Ui.click(Ui.button(panel, "Delete"));
		dialog = Ui.answer("OK");
		assertFalse(panel.prepareWork(true));
		assertTrue(dialog.toString(), dialog.shows(Messages.PanelComposite_AtLeast_One_Panel));
	}

	/**
	 * The group allows at most 3 controls and holds three, one of each kind. The combo's default 1
	 * is looked up in selectvaluelist, and the text at the same position, "Low", is shown.
	 */
	@Test
	public void chipXmlAddsTheCustomSectionAndBadFilesAreRefused() throws Exception {
		Files.createDirectories(xml.getParent());
		Files.write(xml, ("<panel><group text=\"Custom\" visable=\"true\" max=\"3\">"
				+ "<button text=\"Swap\" default=\"1\"/>"
				+ "<combo text=\"Mode\" default=\"1\" selecttextlist=\"Off,Low,High\" selectvaluelist=\"0,1,2\"/>"
				+ "<spinner text=\"Delay\" default=\"20\" min=\"0\" max=\"90\" digits=\"0\"/></group></panel>").getBytes());
		PanelComposite panel = open("Hi3751V620");
		List<Control> custom = panel.getSinglePanelComposite().getCustomList();
		assertEquals(3, custom.size());
		List<String> labels = new ArrayList<String>();
		for (Label label : Ui.all(custom.get(0).getParent(), Label.class)) {
			labels.add(label.getText());
		}
		assertEquals(Arrays.asList("Swap", "Mode", "Delay"), labels);
		assertEquals("Low", ((Combo) custom.get(1)).getText());
		assertEquals("the XML's default", "20", ((Spinner) custom.get(2)).getText());
		assertEquals("the XML's max", 90, ((Spinner) custom.get(2)).getMaximum());
		((Button) custom.get(0)).setSelection(false);
		((Combo) custom.get(1)).select(2);
		((Spinner) custom.get(2)).setSelection(77);
		// The changed custom values go into the bin; the later spinner change and Add are undone
		// by reading the bin back.
		assertTrue(panel.prepareWork(true));
		String bin = dir.resolve("custom.img").toString();
		assertTrue(((PrepareSetting) panel.getSetting()).createPanelBin(bin).isOK());
		((Spinner) custom.get(2)).setSelection(5);
		Ui.click(Ui.button(panel, "Add"));
		PrepareSetting.readPanelFromBin(bin, panel.getPubParamComposite());
		assertEquals(Arrays.asList("false", "High", "77"), Arrays.asList(String.valueOf(((Button) custom.get(0)).getSelection()),
				((Combo) custom.get(1)).getText(), ((Spinner) custom.get(2)).getText()));

		// Each bad file is paired with the message it must produce: no group node, more children
		// than the group's max of 1, and an element kind the parser does not take.
		String[][] bad = {
				{ "<panel/>", Messages.XmlDoesNotGroupNode },
				{ "<panel><group text=\"Custom\" visable=\"true\" max=\"1\"><button text=\"A\" default=\"1\"/>"
						+ "<button text=\"B\" default=\"0\"/></group></panel>", NLS.bind(Messages.NodeMaxBiggerError, "max", 1) },
				{ "<panel><group text=\"Custom\" visable=\"true\" max=\"3\"><slider text=\"A\"/></group></panel>",
						Messages.CannotBeParsed } };
		for (String[] file : bad) {
			Files.write(xml, file[0].getBytes());
			// The answer is registered before open because the dialog appears while the view is
			// built; each refused file must leave no custom controls.
			Ui.Dialog dialog = Ui.answer("OK");
			panel = open("Hi3751V620");
			assertTrue(dialog.toString(), dialog.shows(file[1]));
			assertEquals(file[0], 0, panel.getSinglePanelComposite().getCustomList().size());
		}
	}
}
