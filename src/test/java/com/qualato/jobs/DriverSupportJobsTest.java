/*
 * Robolectric tests that launch the app against a StubServer with a saved session, reach the
 * driver map, and work its support chat, profile, settings, sign-out, charge-history and
 * notification screens by finding views by their visible text and clicking them. Each test seeds
 * or reads server.db, the stub's JSON tables, and checks the screen, the rows the app wrote back,
 * the local ApplicationDatabase and the cached login in UserPreferences. setUp must run before
 * openMap: it starts the server, resets static AppConstants state and grants location permission.
 * The private helpers wait, find and tap, and all of their waiting goes through AppRun.until.
 */
package com.qualato.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualato.AppRun;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.notification.NotificationResponse;
import com.qualato.api.responcemodel.profile.AttendantProfile;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.fcmservice.MyFirebaseInstanceIDService;
import com.qualato.ui.fragments.ChatFragment;
import com.qualato.ui.fragments.DriverMapMenuFragment;
import com.qualato.ui.fragments.DriverMyDetailsFragment;
import com.qualato.ui.fragments.DriverSettingsFragment;
import com.qualato.ui.fragments.MenuFragment;
import com.qualato.ui.fragments.ServiceRequestHistoryFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.UserPreferences;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverSupportJobsTest {
    /**
     * Started fresh for each test in setUp and stopped through AppRun.stop in tearDown; its db
     * holds the JSON tables that the assertions read and that some tests edit before launch.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // AppConstants fields are static and outlive a single test, so the selected menu and
        // driver state are reset to 0 to keep one test's navigation from carrying into the next.
        AppConstants.selectedMenu = 0;
        AppConstants.driverState = 0;
        // Granted before any activity starts, so code that checks fine-location permission finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // on a device the merged manifest's PicassoProvider hands Picasso its context; Robolectric installs no providers
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void serviceRequestTabsSearchAndThread() {
        // request 501's thread longer than the chat's page of 20: twenty more messages before its last one
        JsonArray all = server.db.getAsJsonArray("serviceMessages");
        // Row 1 is taken out and kept aside so that the twenty copies are appended ahead of it and
        // it is re-added as the very last row.
        JsonObject lastOf501 = all.remove(1).getAsJsonObject();
        for (int i = 1; i <= 20; i++) {
            // Each copy is cloned from row 0, so it keeps that row's request and sender fields and
            // differs only in ID (101 to 120) and text ("Update 1" to "Update 20"); deepCopy keeps
            // the edits off row 0 itself.
            JsonObject m = all.get(0).getAsJsonObject().deepCopy();
            m.addProperty("ID", 100 + i);
            m.addProperty("Message", "Update " + i);
            all.add(m);
        }
        all.add(lastOf501);
        DriverMapActivity map = openMap("driver");
        waitText(map, "We are bringing a Mobi to your spot.");
        // The default tab lists the open request; tapping Closed must swap it for the closed one,
        // so the open request's text has to leave the screen.
        tap(map, "Closed");
        waitText(map, "Yes, check-ins open at 6 am.");
        assertFalse(AppRun.screen(map).contains("We are bringing a Mobi"));

        // only fails the test unless the history fragment holds exactly one EditText, so a second
        // field in that layout breaks this step.
        EditText search = only(map, ServiceRequestHistoryFragment.class, EditText.class);
        // Searching from the Closed tab brings the open request's message back and hides the
        // closed one.
        search.setText("Mobi");
        waitText(map, "We are bringing a Mobi to your spot.");
        assertFalse(AppRun.screen(map).contains("Yes, check-ins open"));
        tap(map, "We are bringing a Mobi to your spot.");
        // Opening a request writes a row to the local parking table labelled with the requester's
        // full name; checking row 0 relies on that table being empty before this tap.
        assertEquals("Dana Driver", ApplicationDatabase.getInstance(map).parkingDao().getAll().get(0).getLabel());
        // Waits for the last of the twenty added copies to show in the thread.
        waitText(map, "Update 20");

        send(map, "Thanks, I will wait.");
        waitText(map, "Thanks, I will wait.");
        // The reply must be the newest row, filed under request 501 and sent as user 101, the
        // signed-in driver.
        JsonObject last = last(server.db.getAsJsonArray("serviceMessages"));
        assertEquals("501", last.get("RequestID").getAsString());
        assertEquals("101", last.get("UserId").getAsString());
    }

    @Test
    public void newRequestForACampus() {
        DriverMapActivity map = openMap("driver");
        waitText(map, "We are bringing a Mobi to your spot.");
        // imgAddChat starts a new request: a campus list, then Next opens an empty chat whose
        // first message creates the request.
        map.imgAddChat.performClick();
        waitText(map, "South Lot");
        tap(map, "South Lot");
        tap(map, "Next");
        send(map, "Is the south lot open on Sunday?");
        waitText(map, "Is the south lot open on Sunday?");
        // The new request row records campus 12 and driver 101, and its ID must equal the
        // message's RequestID, showing the first message was filed under the request it created.
        JsonObject request = last(server.db.getAsJsonArray("serviceRequests"));
        assertEquals("12", request.get("CampusId").getAsString());
        assertEquals("101", request.get("DriverId").getAsString());
        assertEquals(request.get("ID").getAsString(), last(server.db.getAsJsonArray("serviceMessages")).get("RequestID").getAsString());
    }

    @Test
    public void blankMessageKeepsSendDisabled() {
        DriverMapActivity map = openMap("driver");
        waitText(map, "We are bringing a Mobi to your spot.");
        tap(map, "We are bringing a Mobi to your spot.");
        ChatFragment chat = (ChatFragment) waitFragment(map, ChatFragment.class);
        EditText edit = chat.getView().findViewById(R.id.edt_message);
        // The button is located as the view beside the message field, not by id.
        View send = sendButton(edit);
        int messages = server.db.getAsJsonArray("serviceMessages").size();
        // Whitespace alone counts as blank: Send stays disabled, and the click forced below must
        // not add a row to the count taken before typing.
        edit.setText("   ");
        assertFalse(send.isEnabled());
        send.performClick();
        AppRun.until(() -> true);
        assertEquals(messages, server.db.getAsJsonArray("serviceMessages").size());
        edit.setText("Hello");
        assertTrue(send.isEnabled());
        // Clearing the field after real text must disable Send again, so the check runs on every
        // edit, not just the first.
        edit.setText("");
        assertFalse(send.isEnabled());
    }

    @Test
    public void clientAdminMessagesADriverWithAMacroReply() {
        // The admin session also opens on the driver map, but here imgAddChat lists drivers by
        // licence plate instead of campuses.
        DriverMapActivity map = openMap("admin");
        waitFragment(map, ServiceRequestHistoryFragment.class);
        map.imgAddChat.performClick();
        waitText(map, "QL-101");
        tap(map, "QL-101");
        waitText(map, "Your vehicle is fully charged.");
        // Only the admin's canned replies are offered; the seeded text checked here must not
        // appear.
        assertFalse(AppRun.screen(map).contains("A driver asked for help"));
        tap(map, "Your vehicle is fully charged.");
        // null sends what tapping the macro reply put in the field; the request is created by the
        // admin (103) for the chosen driver (101) and carries the macro text as its message.
        send(map, null);
        JsonObject request = last(server.db.getAsJsonArray("serviceRequests"));
        assertEquals("101", request.get("DriverId").getAsString());
        assertEquals("103", request.get("CreatedBy").getAsString());
        JsonObject message = last(server.db.getAsJsonArray("serviceMessages"));
        assertEquals(request.get("ID").getAsString(), message.get("RequestID").getAsString());
        assertEquals("Your vehicle is fully charged.", message.get("Message").getAsString());
    }

    @Test
    public void editProfileVehicleColourAndPhoto() {
        // Camera and storage are granted up front so the photo flow meets no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without an activity registered for the capture action, the camera intent would have
        // nothing to resolve to.
        cameraApp();
        DriverMapActivity map = openMap("driver");
        openMenu(map, "My profile");
        DriverMyDetailsFragment profile = (DriverMyDetailsFragment) waitFragment(map, DriverMyDetailsFragment.class);
        // The full name showing marks the profile load as done; editing earlier could race the
        // loaded values.
        AppRun.until(() -> "Dana Driver".contentEquals(profile.binding.fullNameText.getText()));
        assertEquals("QL-101", profile.binding.licencePlateInput.getText().toString());

        profile.binding.firstNameInput.setText("Danielle");
        profile.binding.emailInput.setText("danielle@qualato.example");
        profile.binding.mobileInput.setText("6175550199");
        profile.binding.evTypeInput.setText("Model Y");
        profile.binding.licencePlateInput.setText("QL-202");
        profile.binding.makeInput.setText("Tesla Motors");

        profile.binding.colorCard.performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        RecyclerView grid = colours.findViewById(R.id.recyclerViewColorPicker);
        // The colour grid fills after the dialog opens; it needs at least five children before the
        // one at index 4 is picked, and OK commits it, which the server row later shows as
        // #FFD32F2F.
        AppRun.until(() -> grid.getChildCount() > 4);
        only(grid.getChildAt(4), ImageView.class).performClick();
        colours.findViewById(R.id.okButton).performClick();

        profile.binding.profileImage.performClick();
        waitText(map, "Take photo");
        tap(map, "Take photo");
        // The shadow keeps started-for-result intents in order: first the capture, then what the
        // app starts next once the capture returns, answered here with a 300x300 bitmap in the
        // data extra.
        ShadowActivity.IntentForResult camera = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(map).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(map).getNextStartedActivityForResult();
        shadowOf(map).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        AppRun.until(() -> true);

        tap(map, "Save");
        // Save updates the server row and the cached login; polling the cached first name shows
        // the round trip finished, so the server fields read below are final.
        AppRun.until(() -> "Danielle".equals(UserPreferences.getLoginResponse(map).getFirstName()));
        JsonObject user = server.user("driver");
        assertEquals("Danielle", user.get("firstName").getAsString());
        // The last name was not edited and must stay as loaded, and the photo is stored under the
        // driver's id as UserPhoto.
        assertEquals("Driver", user.get("lastName").getAsString());
        assertEquals("danielle@qualato.example", user.get("email").getAsString());
        assertEquals("6175550199", user.get("MobileNo").getAsString());
        assertEquals("Model Y", user.get("EVType").getAsString());
        assertEquals("QL-202", user.get("EVLicencePlate").getAsString());
        assertEquals("Tesla Motors", user.get("Make").getAsString());
        assertEquals("#FFD32F2F", user.get("VehicalColor").getAsString());
        assertEquals("101_profile_image.jpg", user.get("UserPhoto").getAsString());
    }

    @Test
    public void profileRefusesEmptyFirstNameBadEmailAndBadMobile() {
        DriverMapActivity map = openMap("driver");
        openMenu(map, "My profile");
        DriverMyDetailsFragment profile = (DriverMyDetailsFragment) waitFragment(map, DriverMyDetailsFragment.class);
        AppRun.until(() -> "Dana Driver".contentEquals(profile.binding.fullNameText.getText()));
        // Fields and bad values pair by index: an empty first name, an email with no @ and a
        // five-digit mobile.
        EditText[] fields = {profile.binding.firstNameInput, profile.binding.emailInput, profile.binding.mobileInput};
        String[] bad = {"", "dana.at.example", "12345"};
        for (int i = 0; i < bad.length; i++) {
            EditText field = fields[i];
            // Each good value is restored after its try, so only one field is invalid per Save and
            // every mark can be pinned on that field.
            String good = field.getText().toString();
            field.setText(bad[i]);
            tap(map, "Save");
            assertMarked(field);
            field.setText(good);
        }
        // None of the refused saves reached the server: first name and email keep their seeded
        // values.
        assertEquals("Dana", server.user("driver").get("firstName").getAsString());
        assertEquals("driver@qualato.example", server.user("driver").get("email").getAsString());
    }

    @Test
    public void changePasswordAndNotificationSetting() {
        DriverMapActivity map = openMap("driver");
        openMenu(map, "Settings");
        DriverSettingsFragment settings = (DriverSettingsFragment) waitFragment(map, DriverSettingsFragment.class);
        // Notifications start on; one click turns them off both on the server row and in the
        // cached login response.
        assertTrue(settings.binding.notificationSwitch.isChecked());
        settings.binding.notificationSwitch.performClick();
        waitText(map, "Notifications are off.");
        assertFalse(server.user("driver").get("isNotificationReceived").getAsBoolean());
        assertFalse(UserPreferences.getLoginResponse(map).isNotificationReceived());

        settings.binding.currentPasswordInput.setText("Driver#2024");
        settings.binding.newPasswordInput.setText("Charge#2025");
        settings.binding.confirmPasswordInput.setText("Charge#2025");
        tap(map, "Submit");
        // After the change the app returns to MenuFragment, and a fresh launch still opens the
        // driver map, so the session survives a password change.
        AppRun.until(() -> server.user("driver").get("password").getAsString().equals("Charge#2025"));
        waitFragment(map, MenuFragment.class);
        assertEquals("DriverMapActivity", AppRun.next(AppRun.launch()).getClass().getSimpleName());
    }

    @Test
    public void passwordRulesAndWrongCurrentPassword() {
        DriverMapActivity map = openMap("driver");
        openMenu(map, "Settings");
        DriverSettingsFragment settings = (DriverSettingsFragment) waitFragment(map, DriverSettingsFragment.class);
        settings.binding.currentPasswordInput.setText("Driver#2024");
        // A new password of Ch#2025 is refused while Charge#2025 later passes; then a confirm that
        // differs from the new password marks the confirm field.
        settings.binding.newPasswordInput.setText("Ch#2025");
        settings.binding.confirmPasswordInput.setText("Ch#2025");
        tap(map, "Submit");
        assertMarked(settings.binding.newPasswordInput);
        settings.binding.newPasswordInput.setText("Charge#2025");
        settings.binding.confirmPasswordInput.setText("Charge#2026");
        tap(map, "Submit");
        assertMarked(settings.binding.confirmPasswordInput);
        // Both refusals leave the server row on the old password.
        assertEquals("Driver#2024", server.user("driver").get("password").getAsString());

        // Only the current password is wrong now; the server refuses it, the message shows and the
        // stored password stays.
        settings.binding.currentPasswordInput.setText("Wrong#2024");
        settings.binding.confirmPasswordInput.setText("Charge#2025");
        tap(map, "Submit");
        waitText(map, "Your current password is incorrect.");
        assertEquals("Driver#2024", server.user("driver").get("password").getAsString());
    }

    @Test
    public void signOutFromTheDriverMenu() {
        // onTokenRefresh runs before launch to give the driver a device id on the server, which
        // logout must then clear to an empty string.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        DriverMapActivity map = openMap("driver");
        waitText(map, "We are bringing a Mobi to your spot.");
        ApplicationDatabase database = ApplicationDatabase.getInstance(map);
        // The cache table must be non-empty before logout, so its emptiness afterwards shows
        // logout cleared it.
        assertFalse(database.cacheDao().getAll().isEmpty());
        assertFalse(server.user("driver").get("DeviceId").getAsString().isEmpty());
        openMenu(map, "Logout");
        // Logout lands on OnBoardingMainActivity, empties the device id, the cached login and the
        // cache table, and a fresh launch lands there too.
        assertEquals("OnBoardingMainActivity", AppRun.next(map).getClass().getSimpleName());
        assertEquals("", server.user("driver").get("DeviceId").getAsString());
        assertNull(UserPreferences.getLoginResponse(map));
        assertTrue(database.cacheDao().getAll().isEmpty());
        assertEquals("OnBoardingMainActivity", AppRun.next(AppRun.launch()).getClass().getSimpleName());
    }

    @Test
    public void chargeHistoryFromTheDriverMenu() {
        // Uses the commuter account, whose charge history shows one session with 25.5 delivered;
        // that same row is cached locally.
        DriverMapActivity map = openMap("commuter");
        openMenu(map, "Charge history");
        waitText(map, "QL-105");
        assertTrue(AppRun.screen(map).contains("25.5"));
        List<AttendantProfile> cached = ApplicationDatabase.getInstance(map).userDao().getCachedChargedList();
        assertEquals(1, cached.size());
        assertEquals("25.5", cached.get(0).getChargeDelivered());
    }

    @Test
    public void notificationHistoryFromTheDriverMenu() {
        DriverMapActivity map = openMap("driver");
        openMenu(map, "Notifications");
        waitText(map, "Your vehicle is fully charged at North Garage.");
        assertTrue(AppRun.screen(map).contains("An attendant replied to your service request #501."));
        // The seeded notification about a newly opened request is left out, so both the screen and
        // the cache hold only the other two.
        assertFalse(AppRun.screen(map).contains("A new service request was opened"));
        List<NotificationResponse> cached = ApplicationDatabase.getInstance(map).sessionDao().getAll();
        assertEquals(2, cached.size());
    }

    // helpers

    private static void assertMarked(EditText field) {
        // A field counts as marked when its background was created from the error-border drawable;
        // the shadow records the resource id it came from.
        assertEquals(R.drawable.bg_edittext_error_border, shadowOf(field.getBackground()).getCreatedFromResId());
    }

    /** Opens the map menu's third tab (the driver menu), drags the sheet up and taps one of its entries. */
    private static void openMenu(DriverMapActivity map, String entry) {
        // The tab row is the first child of the menu fragment's linear_main_menu, and the tab at
        // index 1 of that row is the one opened here.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) waitFragment(map, DriverMapMenuFragment.class).getView().findViewById(R.id.linear_main_menu)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Expanding the bottom sheet directly puts the menu entries on screen so waitText and tap
        // can find them.
        map.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        waitText(map, entry);
        tap(map, entry);
    }

    /** A camera app on the device, which the profile photo asks for. */
    private static void cameraApp() {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(camera);
        // The filter makes a capture intent resolve to the registered activity.
        packages.addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    private void send(DriverMapActivity map, String message) {
        ChatFragment chat = (ChatFragment) waitFragment(map, ChatFragment.class);
        EditText edit = chat.getView().findViewById(R.id.edt_message);
        // null leaves what is already in the field, as after picking a macro reply.
        if (message != null)
            edit.setText(message);
        sendButton(edit).performClick();
        // The field empties once the app accepts the send, so an empty field is the signal to stop
        // waiting.
        AppRun.until(() -> edit.getText().length() == 0);
    }

    /** The chat's Send button, next to its message field. */
    private static View sendButton(EditText edit) {
        ViewGroup row = (ViewGroup) edit.getParent();
        // Send is the sibling right after the field in its row; when that sibling is a group, its
        // first child is the view that takes the click.
        View next = row.getChildAt(row.indexOfChild(edit) + 1);
        return next instanceof ViewGroup ? ((ViewGroup) next).getChildAt(0) : next; // the image under its word
    }

    private static Fragment waitFragment(AppCompatActivity activity, Class<? extends Fragment> type) {
        // A one-slot array, because the lambda can only capture effectively final locals; a
        // fragment counts only once its view exists, and the last match in the manager's list
        // wins.
        Fragment[] found = new Fragment[1];
        AppRun.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }

    /** The only view of a type on a fragment's screen. */
    private static <T extends View> T only(AppCompatActivity activity, Class<? extends Fragment> fragment, Class<T> type) {
        return only(waitFragment(activity, fragment).getView(), type);
    }

    private static <T extends View> T only(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // Zero or several matches fail the test here, before any index is read.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Depth-first and pre-order, so the root itself is tested first and matches keep tree
        // order.
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    private static void waitText(AppCompatActivity activity, String text) {
        try {
            AppRun.until(() -> AppRun.screen(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + AppRun.screen(activity) + activity.getSupportFragmentManager().getFragments());
        }
    }

    /** Clicks the visible text (or the nearest of its parents that takes clicks), as a finger does. */
    private static void tap(AppCompatActivity activity, String text) {
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs to the first ancestor with a click listener; if none is found, the topmost view
        // reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        AppRun.until(() -> true);
    }

    private static JsonObject last(JsonArray rows) {
        // Reads the newest row; callers use it only on tables that the test has just added rows
        // to, since an empty array would throw.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Launches with the user's saved session (their network remembered) and waits for the driver map and its first tab. */
    private DriverMapActivity openMap(String user) {
        // Flags the stub user's network as remembered before the session is saved, so launching
        // goes straight to the driver map; AppRun.next returns the activity that the launch
        // started.
        server.user(user).addProperty("IsRememberedCompanyByDriver", true);
        AppRun.savedSession(server, user);
        DriverMapActivity map = AppRun.next(AppRun.launch());
        AppRun.until(() -> true);
        return map;
    }
}
