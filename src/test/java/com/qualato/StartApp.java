package com.qualato;

import android.app.Activity;

import com.qualato.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's start: the launcher activity under Robolectric against the stub server; prints the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // This prints rather than asserts. It stops only the server at the end, without
        // AppRun.stop.
        StubServer server = StubServer.start();
        Activity screen = AppRun.next(AppRun.launch());
        System.out.println("=== " + AppRun.screen(screen));
        server.stop();
    }
}
