package com.selnelor.tests;

import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.Converter;
import org.eclipse.swt.internal.gtk.GTK;
import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.internal.gtk3.GTK3;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Drives SWT widgets and dialogs from a test running on the UI thread. */
public final class Ui {
	private Ui() {
	}

	/** Runs the event loop until the condition holds; fails the test after the timeout. */
	public static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		Display display = Display.getCurrent();
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	public static void spin(long ms) {
		long end = System.currentTimeMillis() + ms;
		waitUntil("nothing", () -> System.currentTimeMillis() >= end, ms + 1000);
	}

	public static List<Control> controls(Control root) {
		List<Control> result = new ArrayList<Control>();
		result.add(root);
		if (root instanceof Composite) {
			for (Control child : ((Composite) root).getChildren()) {
				result.addAll(controls(child));
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Control> List<T> all(Control root, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Control control : controls(root)) {
			if (type.isInstance(control)) {
				result.add((T) control);
			}
		}
		return result;
	}

	public static <T extends Control> T first(Control root, Class<T> type) {
		List<T> found = all(root, type);
		assertTrue("no " + type.getSimpleName(), !found.isEmpty());
		return found.get(0);
	}

	public static Button button(Control root, String text) {
		for (Button button : all(root, Button.class)) {
			if (text.equals(button.getText().replace("&", ""))) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Selects a push, check or radio button the way a click does. */
	public static void click(Button button) {
		if ((button.getStyle() & (SWT.RADIO | SWT.CHECK)) != 0) {
			if ((button.getStyle() & SWT.RADIO) != 0) {
				for (Control sibling : button.getParent().getChildren()) {
					if (sibling instanceof Button && sibling != button && (sibling.getStyle() & SWT.RADIO) != 0
							&& ((Button) sibling).getSelection()) {
						((Button) sibling).setSelection(false);
						sibling.notifyListeners(SWT.Selection, new Event());
					}
				}
				button.setSelection(true);
			} else {
				button.setSelection(!button.getSelection());
			}
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	public static void mouse(Control control, int type, int mouseButton) {
		Event event = new Event();
		event.button = mouseButton;
		control.notifyListeners(type, event);
	}

	/** The texts a dialog showed, filled in when the dialog is answered. */
	public static class Dialog {
		public final List<String> texts = new ArrayList<String>();
		public String title;
		public boolean answered;
		/** Set to stop waiting for a dialog that is not to come. */
		public boolean cancelled;

		public boolean shows(String text) {
			return texts.contains(text);
		}

		public String toString() {
			return title + " " + texts;
		}
	}

	/** Answers the next dialog that opens by pressing the button with that label. */
	public static Dialog answer(String buttonLabel) {
		return answer(shell -> click(button(shell, buttonLabel)));
	}

	/** Hands the next dialog that opens to the given action, after noting its texts. */
	public static Dialog answer(Consumer<Shell> action) {
		Dialog dialog = new Dialog();
		Display display = Display.getCurrent();
		Shell[] before = display.getShells();
		long end = System.currentTimeMillis() + 20000;
		Runnable poll = new Runnable() {
			public void run() {
				if (dialog.cancelled || System.currentTimeMillis() > end) {
					return;
				}
				for (Shell shell : display.getShells()) {
					if (shell.isVisible() && !List.of(before).contains(shell)) {
						dialog.title = shell.getText();
						for (Label label : all(shell, Label.class)) {
							dialog.texts.add(label.getText());
						}
						dialog.answered = true;
						action.accept(shell);
						return;
					}
				}
				display.timerExec(50, this);
			}
		};
		display.timerExec(50, poll);
		return dialog;
	}

	/**
	 * Runs the action while every GTK file chooser that opens is answered; returns how many opened. With no folder
	 * it is cancelled, as its Cancel button does; else its file name is saved or opened in that folder. SWT shows
	 * FileDialog through GTK's own dialog, which is no SWT Shell.
	 */
	public static int answerFileDialogs(Path folder, Runnable action) {
		Display display = Display.getCurrent();
		Set<Long> answered = new HashSet<Long>();
		boolean[] done = { false };
		Runnable poll = new Runnable() {
			public void run() {
				if (done[0]) {
					return;
				}
				long list = GTK.gtk_window_list_toplevels();
				for (long item = list; item != 0; item = OS.g_list_next(item)) {
					long window = OS.g_list_data(item);
					if (GTK.gtk_widget_get_visible(window) && "GtkFileChooserDialog"
							.equals(Converter.cCharPtrToJavaString(OS.G_OBJECT_TYPE_NAME(window), false))) {
						// the folder is set once; a chooser just moved to it may ignore the first answers,
						// so they go on until it closes
						if (answered.add(window) && folder != null) {
							GTK3.gtk_file_chooser_set_current_folder_uri(window,
									Converter.javaStringToCString(folder.toUri().toString()));
						}
						OS.g_signal_emit_by_name(window, Converter.javaStringToCString("response"),
								folder == null ? GTK_RESPONSE_CANCEL : GTK_RESPONSE_ACCEPT);
					}
				}
				OS.g_list_free(list);
				display.timerExec(50, this);
			}
		};
		display.timerExec(50, poll);
		try {
			action.run();
			spin(300);
		} finally {
			done[0] = true;
		}
		return answered.size();
	}

	private static final long GTK_RESPONSE_CANCEL = -6;
	private static final long GTK_RESPONSE_ACCEPT = -3;
}
