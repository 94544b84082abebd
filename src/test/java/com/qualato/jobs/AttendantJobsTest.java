/*
 * Drives the attendant's screens end to end under Robolectric against a StubServer, then checks
 * both what the screen shows and what the server's in-memory db recorded. Each test starts a
 * server in setUp, stores a saved session for a named user and launches the app. It then taps
 * through screens by their visible text: `tap` finds a shown TextView starting with the words,
 * climbs to a clickable ancestor, clicks, and lets the app answer before the next step. `signedIn`
 * posts a sign-in row straight to the server, so a test can open on the map without the campus
 * list, and `signIn` reads such rows back.
 */
package com.qualato.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.qualato.AppRun;
import com.qualato.R;
import com.qualato.databinding.FragmentGalleryBinding;
import com.qualato.databinding.RegistrationBinding;
import com.qualato.databinding.SearchListBinding;
import com.qualato.databinding.SettingsFormBinding;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.util.AppConstants;
import com.qualato.util.UserPreferences;
import com.squareup.picasso.PicassoProvider;
import com.qualato.stub.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 23, 24, 32-37 of the attendant, and 38, 39 from the attendant menu, from the launcher with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class AttendantJobsTest {
    /**
     * Created fresh in setUp and stopped in tearDown; `signIn`, `signedIn` and `mapOf` all read or
     * write this instance, so they must run between the two.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // on a device the merged manifest's PicassoProvider hands Picasso its context; Robolectric installs no providers
        Robolectric.setupContentProvider(PicassoProvider.class);
        // a fresh process: the map opens on its first tab
        AppConstants.currentMode = 0;
    }

    @After
    public void tearDown() {
        // Pairs with StubServer.start in setUp, so each test works against its own server.
        AppRun.stop(server);
    }

    @Test
    public void attendantChoosesCampusAndStartsWorkingThenChangesCampus() {
        AppRun.savedSession(server, "attendant");
        Activity campuses = AppRun.next(AppRun.launch());
        // The campus list loads asynchronously; waiting for the second campus name means the list
        // is in before North Garage is tapped.
        AppRun.until(() -> AppRun.screen(campuses).contains("South Lot"));
        tap(campuses, "North Garage");
        tap(campuses, "Select campus");
        tap(ShadowDialog.getLatestDialog(), "Yes");
        Activity map = AppRun.next(campuses);
        assertEquals("AttendantMapActivity", map.getClass().getSimpleName());
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("North Garage"));
        assertEquals("1", signIn("attendant").get("SignInType").getAsString());

        tap(map, "North Garage");
        // Tapping the campus name on the map starts a new campus-list activity rather than reusing
        // `campuses`.
        Activity change = AppRun.next(map);
        AppRun.until(() -> AppRun.screen(change).contains("South Lot"));
        tap(change, "South Lot");
        tap(change, "Select campus");
        tap(ShadowDialog.getLatestDialog(), "No, view only");
        Activity southMap = AppRun.next(change);
        assertTrue(AppRun.screen(southMap), AppRun.screen(southMap).contains("South Lot"));
        assertEquals("12", signIn("attendant").get("CampusId").getAsString());
        assertEquals("2", signIn("attendant").get("SignInType").getAsString());
    }

    @Test
    public void noCampusSelectedIsRefused() {
        AppRun.savedSession(server, "attendant");
        Activity campuses = AppRun.next(AppRun.launch());
        AppRun.until(() -> AppRun.screen(campuses).contains("South Lot"));
        tap(campuses, "Select campus");
        assertTrue(AppRun.screen(campuses), AppRun.screen(campuses).contains(campuses.getString(R.string.lab_please_select_at_least_one_campus)));
        assertEquals(null, server.db.get("attendantSignIns"));
    }

    @Test
    public void viewOnlyAttendantStartsWork() throws Exception {
        signedIn("attendant", 11, 2);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Start work");
        tap(ShadowDialog.getLatestDialog(), "Yes");
        AppRun.until(() -> !AppRun.screen(map).contains("Start work"));
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("Logout"));
        assertEquals("1", signIn("attendant").get("SignInType").getAsString());
    }

    @Test
    public void attendantPagesSearchesAndDialsDrivers() throws Exception {
        // Adds 21 drivers (roleId "4", IDs 900 to 920) on top of whatever drivers the stub db
        // already holds.
        for (int i = 0; i < 21; i++)
            server.db.getAsJsonArray("users").add(JsonParser.parseString("{\"ID\": " + (900 + i) + ", \"roleId\": \"4\", \"CompanyId\": \"1\", \"firstName\": \"Extra\", \"lastName\": \"Driver " + i + "\"}"));
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Drivers");
        SearchListBinding list = DataBindingUtil.getBinding(fragment(map, "DriverListFragment").getView());
        // The first wait expects 21 rows before scrolling; scrolling to index 20, the last of
        // them, is expected to make the list fetch the remainder.
        AppRun.until(() -> list.recyclerView.getAdapter().getItemCount() == 21);
        list.recyclerView.scrollToPosition(20);
        int drivers = 0;
        // Counts every roleId "4" user in the db. For example, if the db held one driver before
        // the loop, `all` becomes 22; it is copied into an effectively final local so the lambdas
        // can read it.
        for (JsonElement e : server.db.getAsJsonArray("users"))
            drivers += e.getAsJsonObject().get("roleId").getAsString().equals("4") ? 1 : 0;
        int all = drivers;
        AppRun.until(() -> list.recyclerView.getAdapter().getItemCount() == all);

        // A search for "zz" is expected to leave the full list in place, still showing the added
        // drivers.
        search(list, "zz");
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("Extra Driver") && list.recyclerView.getAdapter().getItemCount() == all);
        search(list, "Sam");
        AppRun.until(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("Sam Commuter"));
        // The phone number is tapped as text; Robolectric records the started intent instead of
        // opening a dialer, so the test reads it back and checks the action and tel: URI.
        tap(map, "6175550105");
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:6175550105", dial.getData().toString());
    }

    @Test
    public void attendantAtFleetCampusBrowsesItsVehicles() {
        AppRun.savedSession(server, "attendant");
        Activity campuses = AppRun.next(AppRun.launch());
        AppRun.until(() -> AppRun.screen(campuses).contains("South Lot"));
        tap(campuses, "South Lot");
        tap(campuses, "Select campus");
        tap(ShadowDialog.getLatestDialog(), "Yes");
        Activity map = AppRun.next(campuses);
        menu(map);
        tap(map, "Vehicles");
        AppRun.until(() -> AppRun.screen(map).contains("FL-153"));
        assertTrue(AppRun.screen(map), !AppRun.screen(map).contains("FL-151") && !AppRun.screen(map).contains("QL-101"));
    }

    @Test
    public void clientAdminSeesNetworkAttendants() throws Exception {
        signedIn("manager", 11, 1);
        Activity map = mapOf("manager");
        menu(map);
        tap(map, "Attendants");
        AppRun.until(() -> AppRun.screen(map).contains("Alex Attendant"));
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("Morgan Manager\nmanager@qualato.example") && !AppRun.screen(map).contains("Dana"));
    }

    @Test
    public void attendantSeesCampusMobiBatteries() throws Exception {
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Mobi status");
        AppRun.until(() -> AppRun.screen(map).contains("MOBI-N2"));
        String screen = AppRun.screen(map);
        assertTrue(screen, screen.contains("MOBI-N1") && screen.contains("86%") && screen.contains("34%") && !screen.contains("MOBI-S1"));
    }

    @Test
    public void attendantChangesSettingsAndPassword() throws Exception {
        signedIn("attendant", 11, 1);
        SettingsFormBinding form = settings(mapOf("attendant"));
        // The form is filled from the server user, so "10" is the stored maximum check-ins before
        // any edit.
        assertEquals("10", form.etMaxCheckIns.getText().toString());
        form.etCurrentPassword.setText("Attend#2024");
        form.etNewPassword.setText("Better#2025");
        form.etConfirmPassword.setText("Better#2025");
        form.etMaxCheckIns.setText("8");
        // Each of these taps toggles a switch row; both are expected to end false on the server
        // after saving.
        tap(form.getRoot(), "Allow check-ins");
        tap(form.getRoot(), "Notifications");
        tap(form.getRoot(), "Save");
        // The settings fragment leaving the fragment manager is taken as the sign that saving
        // finished, so the server fields are read only afterwards.
        AppRun.until(() -> fragment((Activity) form.getRoot().getContext(), "AttendantSettingsFragment") == null);
        JsonObject user = server.user("attendant");
        assertEquals("Better#2025", user.get("password").getAsString());
        assertEquals("8", user.get("MaxCheckInsPerDay").getAsString());
        assertEquals(false, user.get("isAttendantAllowCheckIns").getAsBoolean());
        assertEquals(false, user.get("isNotificationReceived").getAsBoolean());
    }

    @Test
    public void shortOrUnmatchedNewPasswordIsRefused() throws Exception {
        signedIn("attendant", 11, 1);
        SettingsFormBinding form = settings(mapOf("attendant"));
        form.etCurrentPassword.setText("Attend#2024");
        form.etNewPassword.setText("Short#1");
        form.etConfirmPassword.setText("Short#1");
        tap(form.getRoot(), "Save");
        assertEquals(R.drawable.bg_edittext_error_border, shadowOf(form.etNewPassword.getBackground()).getCreatedFromResId());
        form.etNewPassword.setText("Better#2025");
        form.etConfirmPassword.setText("Better#2026");
        tap(form.getRoot(), "Save");
        assertEquals(R.drawable.bg_edittext_error_border, shadowOf(form.etConfirmPassword.getBackground()).getCreatedFromResId());
        assertEquals("Attend#2024", server.user("attendant").get("password").getAsString());
    }

    @Test
    public void attendantEditsProfileAndPhoto() throws Exception {
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "My profile");
        RegistrationBinding profile = DataBindingUtil.getBinding(fragment(map, "MyDetailsFragment").getView());
        // The profile form fills from the server asynchronously, so edits wait until the stored
        // first name has arrived; otherwise the load could overwrite them.
        AppRun.until(() -> profile.etFirstName.getText().toString().equals("Alex"));
        profile.etFirstName.setText("Alexis");
        profile.etMobileNo.setText("6175550199");
        // Granting the permissions and registering a fake camera activity lets the image-capture
        // intent resolve, so the chooser can offer "Take photo".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(map.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        profile.ivProfilePic.performClick();
        AppRun.until(() -> true);
        tap(map, "Take photo");
        // Two started activities are answered in turn. The second gets a 30x30 bitmap under
        // "data", the extra where a camera returns its thumbnail, and each answer is followed by
        // letting the app run.
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        AppRun.until(() -> true);
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        AppRun.until(() -> true);
        tap(profile.getRoot(), "Save");
        AppRun.until(() -> ShadowToast.showedToast(map.getString(R.string.data_upload_successfully)));
        JsonObject user = server.user("attendant");
        assertEquals("Alexis", user.get("firstName").getAsString());
        assertEquals("6175550199", user.get("MobileNo").getAsString());
        // The uploaded photo's stored name is expected to begin with "102_".
        assertTrue(user.toString(), user.get("UserPhoto").getAsString().startsWith("102_"));
    }

    @Test
    public void attendantLogsOutToOnboarding() throws Exception {
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Mobi status");
        AppRun.until(() -> ApplicationDatabase.getInstance(map).notificationDao().getAll().size() == 2);
        // Back closes the open menu screen so that Logout can be found and tapped.
        map.onBackPressed();
        AppRun.until(() -> true);
        tap(map, "Logout");
        tap(ShadowDialog.getLatestDialog(), "Yes");
        Activity onboarding = AppRun.next(map);
        assertEquals("OnBoardingMainActivity", onboarding.getClass().getSimpleName());
        assertEquals(null, UserPreferences.getLoginResponse(map));
        assertEquals(0, ApplicationDatabase.getInstance(map).notificationDao().getAll().size());
    }

    @Test
    public void attendantSeesChargeHistory() throws Exception {
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Charge history");
        AppRun.until(() -> AppRun.screen(map).contains("25.5 kWh delivered to Sam Commuter"));
    }

    @Test
    public void attendantSeesNotificationHistory() throws Exception {
        signedIn("attendant", 11, 1);
        Activity map = mapOf("attendant");
        menu(map);
        tap(map, "Notifications");
        AppRun.until(() -> AppRun.screen(map).contains("A new service request was opened at North Garage."));
    }

    /** Types `text` in the focused search box and waits out its debounce. */
    private static void search(SearchListBinding list, String text) throws InterruptedException {
        // The sleep is real time, since the debounce is a timer; the until afterwards lets the app
        // answer the search before the test checks the list.
        list.searchEdit.requestFocus();
        list.searchEdit.setText(text);
        Thread.sleep(800);
        AppRun.until(() -> true);
    }

    /** The attendant menu's Settings form. */
    private static SettingsFormBinding settings(Activity map) {
        menu(map);
        tap(map, "Settings");
        return DataBindingUtil.getBinding(fragment(map, "AttendantSettingsFragment").getView());
    }

    /**
     * Returns null when no fragment carries the tag, which the settings test relies on to see the
     * form close.
     */
    private static Fragment fragment(Activity activity, String tag) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Launches with the user's saved session, to the attendant map. */
    private Activity mapOf(String userName) {
        AppRun.savedSession(server, userName);
        Activity map = AppRun.next(AppRun.launch());
        assertEquals("AttendantMapActivity", map.getClass().getSimpleName());
        return map;
    }

    /** Opens the bottom sheet's third tab, the attendant menu. */
    private static void menu(Activity map) {
        // The bottom-sheet tabs are reached through the MapMenuFragment view's data binding, and
        // clicking centerFrame opens the menu.
        Fragment tabs = ((AppCompatActivity) map).getSupportFragmentManager().findFragmentByTag("MapMenuFragment");
        FragmentGalleryBinding binding = DataBindingUtil.getBinding(tabs.getView());
        binding.centerFrame.performClick();
        // Waits for AttendantMenuFragment to be attached, so the caller's next tap can find the
        // menu entries.
        AppRun.until(() -> ((AppCompatActivity) map).getSupportFragmentManager().findFragmentByTag("AttendantMenuFragment") != null);
    }

    /** Taps the view showing `text` (a text starting with it), as a finger does: the nearest clickable view under it takes the tap. */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        // The error lists the texts on screen, so a failed tap shows what was there instead.
        if (view == null)
            throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        // Climbs until a clickable view is found, so a label inside a row triggers the row's
        // listener. If no ancestor is clickable, the top view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        AppRun.until(() -> true);
    }

    private static View find(View view, String text) {
        // Depth-first in child order, and the first match wins. Matching by prefix lets "Select
        // campus" or a phone number hit a longer label; the isShown check skips hidden views.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** What the server recorded of the user's sign-in today. */
    private JsonObject signIn(String userName) {
        // Compares the user's ID as a string with each row's UserId and returns the first match,
        // or null when none matches.
        String id = server.user(userName).get("ID").getAsString();
        for (JsonElement e : server.db.getAsJsonArray("attendantSignIns"))
            if (e.getAsJsonObject().get("UserId").getAsString().equals(id))
                return e.getAsJsonObject();
        return null;
    }

    /** The user's sign-in of today at a campus (1 working, 2 view-only), as the campus list records it. */
    private void signedIn(String userName, int campusId, int signInType) throws Exception {
        // Builds the body by hand, with IDs as strings and SignInType as a number; for example
        // ("attendant", 11, 1) gives CampusId "11" and SignInType 1. The response is closed
        // unread, so callers check the outcome through the db.
        String body = "{\"LoginUserId\":\"" + server.user(userName).get("ID").getAsString() + "\",\"CampusId\":\"" + campusId + "\",\"SignInType\":" + signInType + "}";
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "Users/InsertAttendantSignIn")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }
}
