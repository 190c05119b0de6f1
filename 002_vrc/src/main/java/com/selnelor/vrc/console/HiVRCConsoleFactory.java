/*
 * Keeps one HiVRCConsole in a static field and brings it to the front in the console views.
 * getDefaultConsole uses the cached console if there is one. Otherwise it takes the first
 * HiVRCConsole already registered with the console manager, or else creates and registers a new
 * one. In each case it asks every open ConsoleView to show that console. openConsole is the
 * factory entry point and either creates the console or activates the existing one.
 */
package com.selnelor.vrc.console;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleFactory;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.internal.console.ConsoleManager;
import org.eclipse.ui.internal.console.ConsoleView;

public class HiVRCConsoleFactory implements IConsoleFactory {
	private static HiVRCConsole hivrcConsole;

	/**
	 * @return the hivrcConsole
	 */
	public static HiVRCConsole getHivrcConsole() {
		return hivrcConsole;
	}

	/**
	 * @param hivrcConsole the hivrcConsole to set
	 */
	public static void setHivrcConsole(HiVRCConsole hivrcConsole) {
		HiVRCConsoleFactory.hivrcConsole = hivrcConsole;
	}
	/**
	获得默认的控制台对象。
	*/
	public static HiVRCConsole getDefaultConsole() {
		if (getHivrcConsole() != null) {
			displayConsole(getHivrcConsole());
			return getHivrcConsole();
		}
		// Finds a console registered by other code so that a second one is not created beside it.
		IConsoleManager consoleManager = ConsolePlugin.getDefault()
				.getConsoleManager();
		IConsole[] consoles = consoleManager.getConsoles();
		for (IConsole iConsole : consoles) {
			if (iConsole instanceof HiVRCConsole) {
				setHivrcConsole((HiVRCConsole) iConsole);
				displayConsole(getHivrcConsole());
				return getHivrcConsole();
			}
		}
		setHivrcConsole(createAndShowConsole());
		displayConsole(getHivrcConsole());
		return getHivrcConsole();
	}

	public static void displayConsole(final IConsole console) {
		try{
			IConsoleManager consoleManager = ConsolePlugin.getDefault()
					.getConsoleManager();

			// the console views are only reachable through the manager's private field
			Class<ConsoleManager> clazz = ConsoleManager.class;
			Field declaredField = clazz.getDeclaredField("fConsoleViews");
			declaredField.setAccessible(true);

			// Each view is told to show the console through a task queued on the UI thread. Any
			// reflection failure is swallowed, so the console just stays hidden and the caller
			// goes on.
			List<?> consoleViews = (List<?>) declaredField.get(consoleManager);
			for (int i = 0; i < consoleViews.size(); i++) {
				final Object object = consoleViews.get(i);
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if(object instanceof ConsoleView){
							ConsoleView consoleView = (ConsoleView) object;
							consoleView.display(console);
						}				
					}
				});
			}
		}catch(Throwable e) {}

	}

	public void openConsole() {
		if (getHivrcConsole() == null) {
			setHivrcConsole(createAndShowConsole());
		} else {
			getHivrcConsole().activate();
		}
	}
	/**
	 * Only registers the console with the manager; showing it is left to callers such as
	 * getDefaultConsole, and openConsole does not show it.
	 */
	public static HiVRCConsole createAndShowConsole() {
		HiVRCConsole fConsole = new HiVRCConsole();
		IConsoleManager consoleManager = ConsolePlugin.getDefault()
				.getConsoleManager();
		consoleManager.addConsoles(new IConsole[] { fConsole });
		
		return fConsole;
	}
}
