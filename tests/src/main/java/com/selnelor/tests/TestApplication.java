/*
 * Runs JUnit inside a live workbench. start creates the display and workbench, postStartup queues
 * the test run on the UI thread, and that run closes the workbench, which lets
 * createAndRunWorkbench return. start then reads the outcome from the shared one-slot array and
 * turns it into the exit code.
 */
package com.selnelor.tests;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Opens the workbench on the VRC perspective, runs the tests on the UI thread once it is up, closes it, and
 * exits with 1 when a test failed.
 */
public class TestApplication implements IApplication {

	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		// A one-element array because the queued lambda can only capture effectively final locals;
		// it stays null if the workbench ends before the queued run executes.
		Result[] result = new Result[1];
		try {
			PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				public void initialize(IWorkbenchConfigurer configurer) {
					super.initialize(configurer);
					configurer.setSaveAndRestore(false);
				}

				public String getInitialWindowPerspectiveId() {
					return "com.selnelor.vrc.perspectrives.Perspective";
				}

				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					return new WorkbenchWindowAdvisor(configurer) {
					};
				}

				public void postStartup() {
					// asyncExec defers the run until the event loop is spinning, so tests can
					// drive widgets from the UI thread; closing the workbench afterwards is what
					// makes createAndRunWorkbench return.
					display.asyncExec(() -> {
						JUnitCore junit = new JUnitCore();
						junit.addListener(new org.junit.internal.TextListener(System.out));
						result[0] = junit.run(testClasses());
						PlatformUI.getWorkbench().close();
					});
				}
			});
		} finally {
			display.dispose();
		}
		// Null means the queued run never completed, for example when the workbench ended first;
		// that counts as a failing exit.
		if (result[0] == null) {
			System.out.println("TESTS DID NOT RUN");
			return Integer.valueOf(1);
		}
		for (Failure failure : result[0].getFailures()) {
			System.out.println("FAILED: " + failure.getTestHeader() + ": " + failure.getTrace());
		}
		// Passed is the run count minus the failures, so 10 run with 2 failures prints "8 passed,
		// 2 failed".
		System.out.println("Tests: " + (result[0].getRunCount() - result[0].getFailureCount()) + " passed, "
				+ result[0].getFailureCount() + " failed");
		return result[0].wasSuccessful() ? IApplication.EXIT_OK : Integer.valueOf(1);
	}

	/** AllTests, or the classes of this bundle named in the system property "tests" (comma-separated). */
	private static Class<?>[] testClasses() {
		// Names are relative to com.selnelor.tests, so -Dtests=hipanel.PanelViewTest, vrc.VrcTest
		// loads those two classes; spaces around commas are trimmed, and an unknown name throws
		// IllegalArgumentException before any test runs.
		String names = System.getProperty("tests", "");
		if (names.isEmpty()) {
			return new Class<?>[] { AllTests.class };
		}
		return java.util.Arrays.stream(names.split(",")).map(name -> {
			try {
				return Class.forName("com.selnelor.tests." + name.trim());
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			}
		}).toArray(Class<?>[]::new);
	}

	public void stop() {
	}
}
