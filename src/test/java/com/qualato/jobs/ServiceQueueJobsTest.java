/*
 * Robolectric tests of the attendant map's service-request queue. Each test posts an attendant
 * sign-in to the StubServer over HTTP, saves the attendant's session and launches to
 * AttendantMapActivity, then works the status tabs, search, filter, macro replies, the status
 * spinner and new-request creation by visible text. Checks go to the stub's serviceRequests and
 * serviceMessages rows through request and message. find and first walk only shown views,
 * depth-first, so hidden tabs and covered screens never match, and tap climbs to a clickable
 * ancestor.
 */
package com.qualato.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualato.AppRun;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.fragments.AttendantChatFragment;
import com.qualato.util.AppConstants;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 25 (the attendant's service-request queue) and 26 (a new service request for a driver), from the attendant map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics: the legacy mode measures every line 41 px high, which puts a request's last line under the sheet's edge
public class ServiceQueueJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown; request and message look up rows in it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // on a device the merged manifest's PicassoProvider hands Picasso its context; Robolectric installs no providers
        Robolectric.setupContentProvider(PicassoProvider.class);
        // a fresh install: the app's statics and database singleton outlive Robolectric's per-test application
        AppConstants.currentMode = 0;
        // The queue test expects to start on the open-request tab, so the selected status is reset
        // before each launch.
        AppConstants.selectedRequestStatus = 1;
        // Clearing every table drops rows cached by an earlier test, such as parking labels that
        // the queue test checks.
        ApplicationDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void attendantWorksTheServiceRequestQueue() throws Exception {
        AttendantMapActivity map = openMap();
        waitFor(map, "Dana Driver");
        // At start only the open request's driver is listed; the assertion message prints the
        // screen when this fails.
        assertFalse(screen(map), screen(map).contains("Robin Reader") || screen(map).contains("Sam Commuter"));
        tap(map, "In progress");
        waitFor(map, "Sam Commuter");
        assertFalse(screen(map).contains("Dana Driver"));
        tap(map, "Closed");
        // On Closed it waits for the in-progress entry to leave rather than for a closed one to
        // appear.
        AppRun.until(() -> !screen(map).contains("Sam Commuter"));

        tap(map, "Search");
        // shown returns the first visible EditText, which after tapping Search is the search box.
        shown(map, EditText.class).setText("Commuter");
        waitFor(map, "Sam Commuter");
        assertFalse(screen(map).contains("Dana Driver"));
        tap(map, "Sam Commuter");
        // Opening a request stores its requester's name as a parking label; anyMatch is used
        // because rows from earlier taps may also be present.
        assertTrue(ApplicationDatabase.getInstance(map).parkingDao().getAll().stream().anyMatch(r -> r.getLabel().equals("Sam Commuter")));
        waitFor(map, "My car stopped charging at 80%.");
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof AttendantChatFragment);
        assertTrue(screen(map), screen(map).contains("QL-105"));

        waitFor(map, "We are on our way to your vehicle.");
        tap(map, "We are on our way to your vehicle.");
        // The macro tap fills the field and Send posts it; the row records attendant 102 and moves
        // request 504 to In progress.
        tap(map, "Send");
        waitForInThread(map, "We are on our way to your vehicle.");
        assertEquals("102", message("We are on our way to your vehicle.").get("UserId").getAsString());
        assertEquals("In progress", request(504).get("Status").getAsString());

        // Spinner position 2 closes the request: the server row changes to Closed with StatusId 3.
        shown(map, Spinner.class).setSelection(2);
        AppRun.until(() -> request(504).get("Status").getAsString().equals("Closed"));
        assertEquals("3", request(504).get("StatusId").getAsString());
    }

    @Test
    public void attendantOpensANewServiceRequestForADriver() throws Exception {
        AttendantMapActivity map = openMap();
        pickDriverDana(map);
        // Choosing a campus and then Chat opens a chat for a new request with a preset prompt,
        // before any request row exists.
        tap(map, "North Garage (Qualato Demo Network)");
        tap(map, "Chat");
        waitFor(map, "Please call us about your charging request.");
        assertTrue(screen(map), screen(map).contains("New request"));
        assertTrue(screen(map), screen(map).contains("Dana Driver"));

        shown(map, EditText.class).setText("Your car is charged, please move it today.");
        tap(map, "Send");
        waitForInThread(map, "Your car is charged, please move it today.");
        // The new request is found through the sent message's RequestID and must be Open at the
        // chosen campus, for driver 101 and created by attendant 102.
        JsonObject opened = request(message("Your car is charged, please move it today.").get("RequestID").getAsInt());
        assertEquals("101", opened.get("DriverId").getAsString());
        assertEquals("102", opened.get("CreatedBy").getAsString());
        assertEquals("North Garage", opened.get("CampusName").getAsString());
        assertEquals("Open", opened.get("Status").getAsString());
    }

    @Test
    public void blankMessageKeepsSendDisabled() throws Exception {
        AttendantMapActivity map = openMap();
        waitFor(map, "Dana Driver");
        tap(map, "Dana Driver");
        waitFor(map, "The charger at my spot is not working.");
        // Send is found by its text or description; the whitespace-only value must keep it
        // disabled.
        View send = find(map.getWindow().getDecorView(), "Send");
        EditText message = shown(map, EditText.class);
        message.setText("   ");
        assertFalse(send.isEnabled());
        message.setText("On my way");
        assertTrue(send.isEnabled());
    }

    @Test
    public void noCampusChosenShowsItsMessage() throws Exception {
        AttendantMapActivity map = openMap();
        pickDriverDana(map);
        tap(map, "Chat");
        // Chat with no campus chosen shows the select-campus string and leaves frameLayout without
        // a chat fragment.
        waitFor(map, map.getString(R.string.lab_please_select_at_least_one_campus));
        assertFalse(map.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof AttendantChatFragment);
    }

    @Test
    public void filterNarrowsTheQueueToOneCampus() throws Exception {
        AttendantMapActivity map = openMap();
        waitFor(map, "Dana Driver");
        waitFor(map, "Filter");
        tap(map, "Filter");
        // The filter list is a dialog, so its own decor view is searched and tapped, not the
        // map's.
        Dialog filter = ShadowDialog.getLatestDialog();
        AppRun.until(() -> AppRun.texts(filter.getWindow().getDecorView()).contains("South Lot"));
        tap(filter.getWindow().getDecorView(), "South Lot");
        waitFor(map, "Robin Reader");
        assertFalse(screen(map), screen(map).contains("Dana Driver"));
        // Picking a campus narrows the queue to that campus's requests and puts its name in the
        // filter label.
        assertEquals("South Lot", map.txtFilter.getText().toString());
    }

    /** "+" on the map, then the driver Dana: the campuses to open the request at. */
    private static void pickDriverDana(AttendantMapActivity map) {
        AppRun.until(() -> map.imgAddChat.isShown());
        map.imgAddChat.performClick();
        // The driver list is ready once a mobile number shows.
        waitFor(map, "6175550101");
        tap(map, "Dana Driver");
        waitFor(map, "South Lot (Qualato Demo Network)");
    }

    /** The attendant started the work day at North Garage (as the campus list does) and opens the app again: the attendant map. */
    private AttendantMapActivity openMap() throws IOException {
        // Posts the sign-in as the campus list would, for user 102 at campus 11 with SignInType 1;
        // the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "Users/InsertAttendantSignIn")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"LoginUserId\":\"102\",\"CampusId\":\"11\",\"SignInType\":1}"))
                .build()).execute().close();
        AppRun.savedSession(server, "attendant");
        return AppRun.next(AppRun.launch());
    }

    private static String screen(AttendantMapActivity map) {
        return AppRun.screen(map);
    }

    private static void waitFor(AttendantMapActivity map, String text) {
        AppRun.until(() -> screen(map).contains(text));
    }

    /** A message shown in the chat's thread: followed by its time. */
    private static void waitForInThread(AttendantMapActivity map, String message) {
        // (?s) lets .* span lines; the text must be followed by a line such as 09:41 AM, so a copy
        // without a time line, as in the macro list, does not count.
        AppRun.until(() -> screen(map).matches("(?s).*" + Pattern.quote(message) + "\n\\d\\d:\\d\\d [AP]M\n.*"));
    }

    private static void tap(AttendantMapActivity map, String text) {
        tap(map.getWindow().getDecorView(), text);
    }

    /** Taps what shows `text` (or is described so): that view, or the nearest one around it that takes taps. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " is not on screen:\n" + AppRun.texts(root), v);
        // Climbs parents until one has a click listener and clicks that.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
        AppRun.until(() -> true);
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped whole; a TextView matches on trimmed text, any view on an
        // exact content description, and the first depth-first match wins.
        if (!view.isShown())
            return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text) || text.equals(view.getContentDescription()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(AttendantMapActivity map, Class<T> type) {
        return (T) first(map.getWindow().getDecorView(), type);
    }

    private static View first(View view, Class<?> type) {
        // Same walk as find, matching by type instead of text.
        if (!view.isShown())
            return null;
        if (type.isInstance(view))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    private JsonObject request(int id) {
        // Returns the row whose ID equals id, as chosen by the predicate passed to server.find.
        return server.find("serviceRequests", r -> r.get("ID").getAsInt() == id);
    }

    private JsonObject message(String text) {
        // Matches a message row by its exact text, so the texts used in these tests must be unique
        // in the table.
        return server.find("serviceMessages", m -> m.get("Message").getAsString().equals(text));
    }
}
