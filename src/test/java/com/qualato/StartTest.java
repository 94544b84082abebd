/*
 * Launcher-path tests with no saved session. A server runs for each test, AppRun.launch and
 * AppRun.next follow the launcher to the screen it opens, and the screen's text dump is checked
 * for onboarding content.
 */
package com.qualato;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.qualato.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void launcherWithoutSessionLandsOnOnboarding() {
        Activity onboarding = AppRun.next(AppRun.launch());
        String screen = AppRun.screen(onboarding);
        assertEquals("OnBoardingMainActivity", onboarding.getClass().getSimpleName());
        assertTrue(screen, screen.contains(onboarding.getResources().getStringArray(R.array.on_boarding_screen_main_title)[0]));
        // The trailing newline requires each label to end a line of the dump, so text that only
        // starts with "Login" does not satisfy it.
        assertTrue(screen, screen.contains("Login\n") && screen.contains("Register\n"));
    }

    @Test
    public void launcherGoesOnWhenTheStoreCannotSayWhetherAnUpdateExists() {
        // Sets the factory's static availability value for this test only; the finally block
        // restores 1 so later tests start from that value.
        AppUpdateManagerFactory.setUpdateAvailability(0);
        try {
            assertEquals("OnBoardingMainActivity", AppRun.next(AppRun.launch()).getClass().getSimpleName());
        } finally {
            AppUpdateManagerFactory.setUpdateAvailability(1);
        }
    }
}
