/*
 * Each test opens the HiPanel view with a fresh form and connects through the common-parameter
 * buttons to a local ServerSocket. It then checks the status label, the button states, or the
 * bytes arriving on that socket, which received, series and field decode. closeAll ends the
 * connection, closes the server socket and restores the Hi3751V600 chip, so every test starts
 * unconnected on the V600 series.
 */
package com.selnelor.tests.hipanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.preferences.HiPanelPreferences;
import com.selnelor.hipanel.ui.IpAddressEditor;
import com.selnelor.hipanel.ui.PanelComposite;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.ui.SinglePanelComposite;
import com.selnelor.hipanel.views.PanelView;
import com.selnelor.tests.Ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Online debug: the HiPanel view's connection and read/write controls against the board library stand-in
 * and a board listening on 127.0.0.2:4321. The board keeps the last panel written to it for the whole run, so
 * the steps run in name order and the read of an empty board comes before any write.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnlineDebugTest {
	private static final String BOARD_IP = "127.0.0.2";
	private PanelView view;
	private ServerSocket server;
	/**
	 * Reads what the view sends over the connection accepted in connectByNetwork; it is replaced
	 * on each connect.
	 */
	private DataInputStream board;

	@Before
	public void openView() throws Exception {
		view = HiPanel.openView();
		// a fresh panel form, as a device change gives
		view.deviceChanged();
	}

	@After
	public void closeAll() throws IOException {
		// The composite is checked first because step6 hides the view; Close is clicked only while
		// enabled, that is, while a connection is still open.
		if (!ppc().isDisposed() && button(Messages.PubParamComposite_CloseConnection).getEnabled()) {
			Ui.click(button(Messages.PubParamComposite_CloseConnection));
		}
		// Closing here means each test that needs the board reopens it, because connectByNetwork
		// recreates the server when it is null or closed.
		if (server != null) {
			server.close();
		}
		// Undoes step7's switch to Hi3751V620 so that later tests and the V600 series assertions
		// see the default chip.
		if (!"Hi3751V600".equals(PanelView.getCurrentChip())) {
			HiPanel.setChip("Hi3751V600");
		}
	}

	private PanelComposite panel() {
		return view.getPanelComposite();
	}

	private PubParamComposite ppc() {
		return panel().getPubParamComposite();
	}

	private SinglePanelComposite spc() {
		return panel().getSinglePanelComposite();
	}

	/** A button of the common parameters or of the online debug group, which is built beside them. */
	private Button button(String text) {
		return Ui.button(ppc().getParent(), text);
	}

	private String status() {
		return ppc().getLabStatus().getText();
	}

	/** Types the address into the IP editor's four fields, as the keyboard does. */
	private void typeIp(String ip) {
		// Assumes the editor's Text children come in octet order; the address must have four
		// dotted parts, or numbers[i] throws.
		List<Text> parts = Ui.all(Ui.first(ppc().getParent(), IpAddressEditor.class), Text.class);
		String[] numbers = ip.split("\\.");
		for (int i = 0; i < 4; i++) {
			parts.get(i).setText(numbers[i]);
		}
	}

	private void connectByNetwork() throws IOException {
		// The server must listen before Create Connection is clicked, since the view connects
		// during the click; with no listener the connect is refused, as step1Refused expects.
		if (server == null || server.isClosed()) {
			server = new ServerSocket(4321, 1, InetAddress.getByName(BOARD_IP));
		}
		Ui.click(button(Messages.PubParamComposite_NetPort));
		typeIp(BOARD_IP);
		// The answer is armed before the click because the success dialog opens during the click,
		// and the poll only takes shells that were not open when answer was called.
		Ui.Dialog success = Ui.answer("OK");
		Ui.click(button(Messages.PubParamComposite_CreateConnection));
		assertTrue(success.toString(), success.shows(Messages.PubParamComposite_NetworkConnectionSuccess));
		// Both the accept and later reads give up after 5 seconds, so a view that never connects
		// or sends fails the test instead of hanging.
		server.setSoTimeout(5000);
		Socket socket = server.accept();
		socket.setSoTimeout(5000);
		board = new DataInputStream(socket.getInputStream());
	}

	/** The next panel image the board received: magic, u32 size, then the rest. */
	private byte[] received() throws IOException {
		// The header is the 8-byte magic plus a little-endian u32 total size that counts the
		// header itself, so a size of 300 leaves 288 bytes to read after it.
		byte[] head = new byte[12];
		board.readFully(head);
		assertEquals("HPNLBIN\001", new String(head, 0, 8, StandardCharsets.ISO_8859_1));
		byte[] image = new byte[ByteBuffer.wrap(head, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()];
		System.arraycopy(head, 0, image, 0, 12);
		board.readFully(image, 12, image.length - 12);
		return image;
	}

	private static String series(byte[] image) {
		// The series name's byte length sits at offset 12 and its UTF-8 text starts at 14, so a
		// length of 4 yields for example "V600".
		return new String(image, 14, image[12] & 0xFF, StandardCharsets.UTF_8);
	}

	/** The value of an int or boolean field of the panel in an image. */
	private static int field(byte[] image, String name) {
		byte[] key = name.getBytes(StandardCharsets.UTF_8);
		// A match needs the name's length byte followed by a zero byte just before the name; the
		// bound keeps the name, one byte after it and an 8-byte block inside the image.
		for (int i = 2; i + key.length + 9 <= image.length; i++) {
			if ((image[i - 2] & 0xFF) == key.length && image[i - 1] == 0
					&& new String(image, i, key.length, StandardCharsets.UTF_8).equals(name)) {
				ByteBuffer value = ByteBuffer.wrap(image, i + key.length + 1, 8).order(ByteOrder.LITTLE_ENDIAN);
				// The block opens with a little-endian int: 4 means a 4-byte int value follows,
				// and any other value means the single byte after it is the value, such as 0 or 1
				// for bSupport48Hz.
				return value.getInt() == 4 ? value.getInt() : value.get();
			}
		}
		throw new AssertionError("no field " + name);
	}

	private static boolean ended(InputStream in) throws IOException {
		// read blocks until a byte arrives, the peer closes (-1), or the 5-second socket timeout
		// throws, so a connection that stays open fails the test.
		return in.read() == -1;
	}

	private DataParam selectedPanel() {
		// Assumes the selected table row's index equals the panel's index in BaseParam's list.
		return BaseParam.getPanelItemList().get(ppc().getTableViewer().getTable().getSelectionIndex()).getDataParm();
	}

	@Test
	public void step1ConnectByNetworkStoresTheIpAndEnablesTheControls() throws IOException {
		connectByNetwork();
		// The connected IP is saved in the preferences, and step1Refused, which runs next by name
		// order, finds it again in the editor.
		assertEquals(BOARD_IP, HiPanelPreferences.CONFIG.getIP());
		assertEquals(Messages.PubParamComposite_Status_Net_Connected, status());
		for (String enabled : new String[] { Messages.PubParamComposite_Write, Messages.PubParamComposite_Read,
				Messages.PubParamComposite_AutoReadorWrite, Messages.PubParamComposite_CloseConnection }) {
			assertTrue(enabled, button(enabled).getEnabled());
		}
		assertFalse(button(Messages.PubParamComposite_CreateConnection).getEnabled());
	}

	@Test
	public void step1RefusedConnectionShowsTheLibraryError() {
		Ui.click(button(Messages.PubParamComposite_NetPort));
		assertEquals("the IP kept from the last edit", BOARD_IP,
				Ui.first(ppc().getParent(), IpAddressEditor.class).getDisplayAddress());
		Ui.Dialog error = Ui.answer("OK");
		Ui.click(button(Messages.PubParamComposite_CreateConnection));
		assertTrue(error.toString(), error.texts.contains("Connection to 127.0.0.2:4321 failed: Connection refused"));
		assertFalse(button(Messages.PubParamComposite_CloseConnection).getEnabled());
		assertTrue(button(Messages.PubParamComposite_CreateConnection).getEnabled());
	}

	@Test
	public void step2ReadOfAnEmptyBoardShowsTheLibraryError() throws IOException {
		connectByNetwork();
		Ui.click(button(Messages.PubParamComposite_Read));
		// The board is empty here only because no earlier step has written yet, which the name
		// order guarantees.
		assertEquals("The board holds no panel yet: write one first", status());
	}

	@Test
	public void step3WriteSendsTheSelectedPanel() throws IOException {
		connectByNetwork();
		Ui.click(button("Add"));
		// Add creates a second panel and selects it at row 1, so the write sends that new panel
		// with the width just set.
		assertEquals(1, ppc().getTableViewer().getTable().getSelectionIndex());
		spc().getSpinnerPanelWidth().setSelection(1366);
		Ui.click(button(Messages.PubParamComposite_Write));
		assertEquals(Messages.PubParamComposite_Write_success, status());
		byte[] image = received();
		assertEquals("V600", series(image));
		assertEquals(1366, field(image, "u32PanelWidth"));
	}

	@Test
	public void step4ReadReplacesTheSelectedPanelAndTheForm() throws IOException {
		connectByNetwork();
		// Writing first makes the board hold the form's width, 1920 in a fresh form; the width
		// changed afterwards exists only in the form, so the read bringing back 1920 shows it
		// replaced both the form and the list.
		Ui.click(button(Messages.PubParamComposite_Write));
		spc().getSpinnerPanelWidth().setSelection(1366);
		Ui.click(button(Messages.PubParamComposite_Read));
		assertEquals(Messages.PubParamComposite_Read_success, status());
		assertEquals(1920, spc().getSpinnerPanelWidth().getSelection());
		assertEquals(1920, selectedPanel().getU32PanelWidth());
	}

	@Test
	public void step5AutoWriteWritesAtOnceAndOnEachChange() throws IOException {
		connectByNetwork();
		Ui.click(button(Messages.PubParamComposite_AutoReadorWrite));
		// Turning auto mode on disables Write and sends the current panel at once, which the first
		// received reads before any change.
		assertFalse(button(Messages.PubParamComposite_Write).getEnabled());
		assertEquals(0, field(received(), "bSupport48Hz"));
		Ui.click(spc().getBtnSupport48Hz());
		assertEquals("a button writes", 1, field(received(), "bSupport48Hz"));
		spc().getSpinnerPanelWidth().setSelection(1366);
		// Setting a spinner's selection in code fires no event, so FocusOut is sent by hand to
		// start the auto write.
		spc().getSpinnerPanelWidth().notifyListeners(SWT.FocusOut, new Event());
		assertEquals("a spinner writes when it loses focus", 1366, field(received(), "u32PanelWidth"));
		assertEquals(Messages.PubParamComposite_Write_success, status());
	}

	@Test
	public void step6CloseAndClosingTheViewEndTheConnection() throws IOException {
		connectByNetwork();
		Ui.click(button(Messages.PubParamComposite_CloseConnection));
		assertTrue("the board sees the connection end", ended(board));
		assertEquals(Messages.PubParamComposite_Status_NotConnected, status());
		assertFalse(button(Messages.PubParamComposite_Read).getEnabled());
		// Read is disabled here, so the setting is called directly; it must answer with an IStatus
		// naming the missing connection.
		IStatus read = ((PrepareSetting) panel().getSetting()).readPanelDataFromBoard(ppc(), spc(), 0);
		assertEquals("No connection is open", read.getMessage());

		connectByNetwork();
		// Hiding the view must close the socket too, since only then does the board side read -1.
		view.getSite().getPage().hideView(view);
		assertTrue("closing the view ends it too", ended(board));
	}

	@Test
	public void step7ReadKeepsTheI2cGpioDimmingAndProtocolFieldsOnlyOnV620() throws IOException {
		connectByNetwork();
		Ui.click(button(Messages.PubParamComposite_Write));
		// setSendI2c changes only the panel list and the backlight only the form; after the read,
		// V600 takes I2C 0 from the board while the backlight value is kept.
		selectedPanel().setSendI2c(1);
		spc().getSpinnerPanelBackLightPwm().setSelection(200);
		Ui.click(button(Messages.PubParamComposite_Read));
		assertEquals("V600 takes I2C from the board", 0, selectedPanel().getSendI2c());
		assertEquals("every series keeps the backlight", 200, selectedPanel().getU32PanelBackLightPwm());
		Ui.click(button(Messages.PubParamComposite_CloseConnection));

		// Changing the chip notifies the view, and the write after connecting leaves a V620 image
		// on the board for this read.
		HiPanel.setChip("Hi3751V620");
		connectByNetwork();
		Ui.click(button(Messages.PubParamComposite_Write));
		assertEquals("V620", series(received()));
		spc().getSpinnerPanelWidth().setSelection(1366);
		// The kept fields are set in the form, so after the read the width comes from the board
		// while I2C and GPIO keep the form's 1, in the list and in the checkbox.
		spc().getBtnSendI2c().setSelection(true);
		spc().getBtnPullGpio().setSelection(true);
		Ui.click(button(Messages.PubParamComposite_Read));
		assertEquals(Messages.PubParamComposite_Read_success, status());
		assertEquals(1920, selectedPanel().getU32PanelWidth());
		assertEquals(1, selectedPanel().getSendI2c());
		assertEquals(1, selectedPanel().getPullGpio());
		assertTrue("the form shows the kept fields", spc().getBtnSendI2c().getSelection());
	}
}
