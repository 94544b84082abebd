/*
 * Calls UserAuthenticator directly against the server, with no screen involved, and checks the
 * status, message and profile passed to its success callback.
 */
package com.qualato.api.retrofit;

import com.qualato.AppRun;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.request.LoginRequest;
import com.qualato.stub.StubServer;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserAuthenticatorTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills a login request and runs the authenticator with the app's Retrofit client. Success
     * stores the response in an atomic reference, the error path fails the test, and AppRun.until
     * waits for the asynchronous response to arrive.
     */
    private GenericResponse<UserProfile> login(String name, String password) {
        LoginRequest request = new LoginRequest();
        request.setUserName(name);
        request.setPassword(password);
        AtomicReference<GenericResponse<UserProfile>> result = new AtomicReference<>();
        UserAuthenticator.authenticate(new CompositeDisposable(), RetrofitClient.getInstance(RuntimeEnvironment.getApplication()),
                request, result::set, () -> { throw new AssertionError("network error"); });
        AppRun.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void seededDriverLogsInWithProfile() {
        // The seeded driver can sign in with an email address; the profile's role id comes back as
        // the text "4" and the id as 101.
        GenericResponse<UserProfile> response = login("driver@qualato.example", "Driver#2024");
        assertEquals(StubServer.SUCCESS, response.getStatus());
        assertEquals("4", response.getData().getRoleId());
        assertEquals(101, response.getData().getId());
    }

    @Test
    public void wrongPasswordGetsServersMessage() {
        // A rejected login still arrives through the success callback, carrying the failure status
        // and the server's message rather than an error.
        GenericResponse<UserProfile> response = login("driver", "wrong");
        assertEquals(StubServer.FAILURE, response.getStatus());
        assertEquals("Invalid user name or password.", response.getMessage());
    }
}
