/*
 * Drives the VRC view in its perspective. connectByNetwork opens a loopback server on port 4321,
 * points the view at it and accepts its connection, after which received() reads what each key
 * press sent. Keys are pressed with mouse down and up events, and a held key repeats its code
 * until released. GlobleInfo.intance.isUse() is polled as the sign that no key is being sent;
 * cleanup waits for it before closing the view's connection and the server.
 */
package com.selnelor.tests.vrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnelor.tests.Ui;
import com.selnelor.vrc.Messages;
import com.selnelor.vrc.console.HiVRCConsole;
import com.selnelor.vrc.console.HiVRCConsoleFactory;
import com.selnelor.vrc.model.GlobleInfo;
import com.selnelor.vrc.ui.IpAddressEditor;
import com.selnelor.vrc.views.VRCView;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsoleView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The VRC view as the VRC perspective opens it, against the board library stand-in and a board on 127.0.0.1:4321. */
public class VrcTest {
	private IWorkbenchPage page;
	private Shell shell;
	private ServerSocket server;
	/**
	 * Input of the accepted socket, carrying the key codes the view sends as text.
	 */
	private InputStream board;

	@Before
	public void openView() throws Exception {
		page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		page.setPerspective(PlatformUI.getWorkbench().getPerspectiveRegistry()
				.findPerspectiveWithId("com.selnelor.vrc.perspectrives.Perspective"));
		page.showView(VRCView.ID);
		shell = page.getWorkbenchWindow().getShell();
	}

	@After
	public void closeAll() throws IOException {
		// Waits up to 5 seconds, so no key is still being sent when the connection is closed.
		Ui.waitUntil("the key thread to end", () -> GlobleInfo.intance.isUse(), 5000);
		// The close button is enabled only while connected, so it is clicked only then.
		if (Ui.button(shell, Messages.PubParamComposite_CloseConnection).getEnabled()) {
			Ui.click(Ui.button(shell, Messages.PubParamComposite_CloseConnection));
		}
		if (server != null) {
			server.close();
		}
	}

	private void connectByNetwork() throws IOException {
		// Backlog of one, on the loopback address only. The server must exist before Create
		// Connection is clicked, or the connect is refused.
		server = new ServerSocket(4321, 1, InetAddress.getLoopbackAddress());
		Ui.click(Ui.button(shell, Messages.PubParamComposite_NetPort));
		Ui.first(shell, IpAddressEditor.class).setAddress("127.0.0.1");
		Ui.click(Ui.button(shell, Messages.PubParamComposite_CreateConnection));
		// accept waits at most 5 seconds, and the 200 ms read timeout lets received() notice when
		// the board goes quiet.
		server.setSoTimeout(5000);
		Socket socket = server.accept();
		socket.setSoTimeout(200);
		board = socket.getInputStream();
	}

	/**
	 * Returns the first label showing one of the three status texts, or an empty string when none
	 * is shown.
	 */
	private String status() {
		for (Label label : Ui.all(shell, Label.class)) {
			String text = label.getText();
			if (text.equals(Messages.PubParamComposite_Status_Net_Connected)
					|| text.equals(Messages.PubParamComposite_Status_Serial_Connected)
					|| text.equals(Messages.PubParamComposite_Status_NotConnected)) {
				return text;
			}
		}
		return "";
	}

	/** What the board received until nothing more came for 200 ms, spinning the UI meanwhile. */
	private String received() throws IOException {
		StringBuilder text = new StringBuilder();
		byte[] buffer = new byte[256];
		while (true) {
			Ui.spin(50);
			try {
				int n = board.read(buffer);
				// A negative count means the view closed the connection, so whatever came so far
				// is returned.
				if (n < 0) {
					return text.toString();
				}
				text.append(new String(buffer, 0, n));
			} catch (SocketTimeoutException e) {
				// A timeout ends the reading only when no key is being sent; while a held key
				// still repeats, reading goes on.
				if (GlobleInfo.intance.isUse()) {
					return text.toString();
				}
			}
		}
	}

	/**
	 * Button 1 down, then up, as a single click on a key.
	 */
	private void press(Button key) {
		Ui.mouse(key, SWT.MouseDown, 1);
		Ui.mouse(key, SWT.MouseUp, 1);
	}

	private String console() {
		HiVRCConsole console = HiVRCConsoleFactory.getHivrcConsole();
		// Empty until the factory has created the console.
		return console == null ? "" : console.getDocument().get();
	}

	@Test
	public void perspectiveShowsKeyPadAndConsole() {
		assertNotNull(page.findView(VRCView.ID));
		assertNotNull(page.findView(IConsoleConstants.ID_CONSOLE_VIEW));
		// Each key stores its code as "key" data; Power carries 116.
		assertEquals("main key pad", "116", Ui.button(shell, Messages.FixedValues_Power).getData("key"));
		List<Button> custom = customKeys();
		assertEquals("custom key pad", 24, custom.size());
		assertEquals("not connected", false, Ui.button(shell, Messages.PubParamComposite_CloseConnection).getEnabled());
	}

	private List<Button> customKeys() {
		return Ui.all(shell, Button.class).stream().filter(b -> "true".equals(b.getData("custom")))
				.collect(Collectors.toList());
	}

	@Test
	public void connectsByNetworkAndClosesTheConnection() throws IOException {
		connectByNetwork();
		assertEquals(Messages.PubParamComposite_Status_Net_Connected, status());
		Ui.click(Ui.button(shell, Messages.PubParamComposite_CloseConnection));
		assertEquals(Messages.PubParamComposite_Status_NotConnected, status());
		// After the close, the board's read sees end of stream with nothing sent.
		assertEquals("the board sees the connection end", "", received());
		assertTrue(Ui.button(shell, Messages.PubParamComposite_CreateConnection).getEnabled());
	}

	/**
	 * With no server listening, the connect fails, the library's "Connection refused" text reaches
	 * an error dialog and the close button stays disabled.
	 */
	@Test
	public void refusedConnectionShowsTheLibraryError() {
		Ui.click(Ui.button(shell, Messages.PubParamComposite_NetPort));
		Ui.first(shell, IpAddressEditor.class).setAddress("127.0.0.1");
		Ui.Dialog error = Ui.answer("OK");
		Ui.click(Ui.button(shell, Messages.PubParamComposite_CreateConnection));
		assertTrue(error.toString(), error.texts.stream().anyMatch(t -> t.contains("Connection refused")));
		assertFalse(Ui.button(shell, Messages.PubParamComposite_CloseConnection).getEnabled());
	}

	@Test
	public void keySendsItsCodeAndHeldRepeatsUntilRelease() throws IOException {
		connectByNetwork();
		press(Ui.button(shell, Messages.FixedValues_Mute));
		assertEquals("113", received());
		// The console line joins the key's name and code with colons and ends in Succeed.
		Ui.waitUntil("the console line", () -> console().contains(":" + Messages.FixedValues_Mute + ":113--------------------Succeed"), 5000);

		Button up = Ui.button(shell, Messages.FixedValues_Up);
		Ui.mouse(up, SWT.MouseDown, 1);
		// A one-second hold must give between 2 and 6 repeats of 103, and nothing else.
		Ui.spin(1000);
		Ui.mouse(up, SWT.MouseUp, 1);
		String held = received();
		assertTrue(held, held.matches("(103){2,6}"));
	}

	@Test
	public void keyWhileNotConnectedWarns() {
		Ui.Dialog warning = Ui.answer("OK");
		press(Ui.button(shell, Messages.FixedValues_Mute));
		assertTrue(warning.toString(), warning.shows(Messages.PubParamComposite_Connect));
	}

	/**
	 * Cancel on the power question sends nothing and keeps the connection, as the Mute press after
	 * it shows; OK sends 116 and leaves the view not connected.
	 */
	@Test
	public void powerKeyAsksFirstThenSendsAndCloses() throws IOException {
		connectByNetwork();
		Ui.Dialog cancelled = Ui.answer("Cancel");
		press(Ui.button(shell, Messages.FixedValues_Power));
		assertTrue(cancelled.shows(Messages.PowerButton));
		assertEquals("nothing sent on Cancel", "", received());
		press(Ui.button(shell, Messages.FixedValues_Mute));
		assertEquals("keys still work", "113", received());

		Ui.answer("OK");
		press(Ui.button(shell, Messages.FixedValues_Power));
		assertEquals("116", received());
		assertEquals(Messages.PubParamComposite_Status_NotConnected, status());
	}

	@Test
	public void customKeyDialogRefusesBadInputAndSetsTheKey() throws IOException {
		Button key = customKeys().get(0);
		Ui.Dialog[] refusals = new Ui.Dialog[3];
		// Inside the key dialog, each bad entry is tried with its warning's answer registered
		// first: an empty label, an empty code, then "1a9" with a letter in it. After those, 139
		// is accepted.
		Ui.answer(dialog -> {
			Text label = Ui.all(dialog, Text.class).get(0);
			Text code = Ui.all(dialog, Text.class).get(1);
			label.setText("");
			refusals[0] = Ui.answer("OK");
			Ui.click(Ui.button(dialog, "OK"));
			label.setText("Net");
			code.setText("");
			refusals[1] = Ui.answer("OK");
			Ui.click(Ui.button(dialog, "OK"));
			code.setText("1a9");
			refusals[2] = Ui.answer("OK");
			Ui.click(Ui.button(dialog, "OK"));
			code.setText("139");
			Ui.click(Ui.button(dialog, "OK"));
		});
		// A right-button press on a custom key opens its dialog.
		Ui.mouse(key, SWT.MouseDown, 3);
		assertTrue(refusals[0].toString(), refusals[0].shows(Messages.KeyCannot));
		assertTrue(refusals[1].toString(), refusals[1].shows(Messages.ValueCannot));
		assertTrue(refusals[2].toString(), refusals[2].shows(Messages.ValueInputOnly));
		assertEquals("Net", key.getText());

		// Once connected, the key sends its new code, 139.
		connectByNetwork();
		press(key);
		assertEquals("139", received());
	}

	@Test
	public void consoleFactoryOpensTheHiVrcConsole() {
		new HiVRCConsoleFactory().openConsole();
		IConsoleView consoleView = (IConsoleView) page.findView(IConsoleConstants.ID_CONSOLE_VIEW);
		// Waits up to 5 seconds for the console view to show the HiVRC console.
		Ui.waitUntil("the console view to show it", () -> consoleView.getConsole() instanceof HiVRCConsole, 5000);
	}
}
