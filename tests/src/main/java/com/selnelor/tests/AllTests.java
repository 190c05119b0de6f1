/*
 * Groups the VRC test and the three HiPanel tests into one JUnit suite, run in the order listed.
 */
package com.selnelor.tests;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({ com.selnelor.tests.vrc.VrcTest.class,
		com.selnelor.tests.hipanel.PanelViewTest.class,
		com.selnelor.tests.hipanel.PanelFilesTest.class,
		com.selnelor.tests.hipanel.OnlineDebugTest.class })
public class AllTests {
}
