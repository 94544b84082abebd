/*
 * End-to-end tests that drive real screens under Robolectric against a server started fresh for
 * each test and stopped through AppRun. Tests act as a user would: tap asserts the view is
 * enabled, clicks it and drains the main looper; typing sets focus before the text; and views are
 * found by their visible text in the window's decor tree. Navigation is checked through the
 * intents each activity starts, with AppRun.until waiting for asynchronous network work, and
 * results are read back from the server's stored users and database.
 */
package com.qualato.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.qualato.AppRun;
import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.AttendantCampusListActivity;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.ui.activities.DriverNetworkListActivity;
import com.qualato.ui.activities.ForgotPasswordActivity;
import com.qualato.ui.activities.LoginActivity;
import com.qualato.ui.activities.RegistrationActivity;
import com.qualato.ui.activities.SplashActivity;
import com.qualato.ui.dialogs.AnnouncementDialog;
import com.qualato.ui.fcmservice.MyFirebaseInstanceIDService;
import com.qualato.ui.fcmservice.MyFirebaseMessagingService;
import com.qualato.util.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;
    /**
     * Robolectric's application context, used for resources, preferences and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void launchWithSavedSessionSignsInAndRoutesByRole() throws Exception {
        // Each row pairs a seeded user name with the screen its saved session should route to.
        // Attendant appears twice because the second row first records a sign-in at a campus,
        // which routes to the map instead of the campus list.
        Object[][] table = {{"driver", DriverNetworkListActivity.class}, {"commuter", DriverMapActivity.class}, {"admin", DriverMapActivity.class},
                {"manager", AttendantCampusListActivity.class}, {"attendant", AttendantCampusListActivity.class}, {"attendant", AttendantMapActivity.class}};
        for (Object[] row : table) {
            if (row[1] == AttendantMapActivity.class) // the attendant starts work at a campus today
                new OkHttpClient().newCall(new Request.Builder().url(server.url() + "Users/InsertAttendantSignIn")
                        .post(RequestBody.create(MediaType.get("application/json"), "{\"LoginUserId\": \"102\", \"CampusId\": \"11\"}")).build()).execute().close();
            // Stores a session for this row's user before each launch.
            AppRun.savedSession(server, (String) row[0]);
            // The row's user name is the failure message, naming which role was routed wrongly.
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), started(AppRun.launch()).getComponent().getClassName());
        }
    }

    @Test
    public void onboardingPagesAndLegalLinks() {
        OnBoardingMainActivity onboarding = AppRun.next(AppRun.launch());
        String[] titles = app.getResources().getStringArray(R.array.on_boarding_screen_main_title);
        ViewPager pager = onboarding.findViewById(R.id.viewpager_on_boarding);
        // Pages are set without smooth scrolling, and each step waits until the dump shows that
        // page's title before moving on.
        for (int page = 1; page < titles.length; page++) {
            pager.setCurrentItem(page, false);
            AppRun.until(() -> AppRun.screen(onboarding).contains(titles[pager.getCurrentItem()]));
        }
        assertEquals(titles.length - 1, pager.getCurrentItem());
        // Each legal link must start a view intent for exactly its URL string resource; each
        // assertBrowserOpens call consumes one started intent.
        tap(view(onboarding, "Privacy policy"));
        assertBrowserOpens(onboarding, R.string.privacy_policy_url);
        tap(view(onboarding, "End user licence agreement"));
        assertBrowserOpens(onboarding, R.string.end_user_license_agreement_url);
    }

    @Test
    public void verificationLinkVerifiesTheAccountAndOpensLogin() {
        // The link carries x=101, and the check below expects the stored account named driver to
        // become verified.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qualato.page.link/verify?x=101"));
        // Started with the link as its launch intent, as an opened link would start it, rather
        // than through the launcher.
        Activity onboarding = Robolectric.buildActivity(OnBoardingMainActivity.class, link).setup().get();
        assertEquals(LoginActivity.class.getName(), started(onboarding).getComponent().getClassName());
        assertTrue(server.user("driver").get("IsVerified").getAsBoolean());
    }

    @Test
    public void driverRegistersStepByStepWithColourAndPhoto() {
        RegistrationActivity reg = openRegistration();
        // The first steps take the full name, the email, the plate and two vehicle values, each
        // confirmed with the forward arrow.
        fill(reg, "Rita Reg Extra", "rita@qualato.example", "QL-777", "Nissan", "Leaf");
        // The colour target opens a picker dialog; the third colour (index 2) is tapped and then
        // confirmed with OK.
        tap(reg.imgTarget);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView colours = picker.findViewById(R.id.recyclerViewColorPicker);
        // Each colour item is a wrapper, and its first child takes the click.
        tap(((ViewGroup) colours.getChildAt(2)).getChildAt(0));
        tap(picker.findViewById(R.id.okButton));
        tap(reg.imgForwardArrow);
        // The photo step sits between the colour step and the user name; forward after it moves on
        // with the cropped photo saved.
        takePhoto(reg);
        tap(reg.imgForwardArrow);
        // Then come the user name, the network choice and the mobile number; the last forward
        // sends the registration.
        fill(reg, "rita");
        chooseNetwork(reg);
        fill(reg, "6175550199");
        // Waits for a dialog newer than the colour picker, the confirmation after registering,
        // whose positive button returns to onboarding.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != picker);
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        Activity onboarding = AppRun.next(reg);
        assertEquals(OnBoardingMainActivity.class, onboarding.getClass());
        JsonObject rita = server.user("rita");
        // From "Rita Reg Extra" the server is expected to hold first name Rita and last name Reg,
        // with role 4, company 1 and notifications on.
        assertEquals("4 Rita Reg 1 Qualato Demo Network 6175550199 true", String.join(" ", s(rita, "roleId"), s(rita, "firstName"),
                s(rita, "lastName"), s(rita, "CompanyId"), s(rita, "CompanyName"), s(rita, "MobileNo"), s(rita, "isNotificationReceived")));
        int[] palette = app.getResources().getIntArray(R.array.color_array);
        // %06X prints a negative int as its full unsigned hex, so an opaque palette entry such as
        // 0xFF00FF00 is expected as "#FF00FF00", alpha included.
        assertEquals(String.format("#%06X", palette[2]), s(rita, "VehicalColor"));
        // The uploaded photo is stored under the new user's id followed by the fixed image file
        // name.
        assertEquals(s(rita, "ID") + "_profile_image.jpg", s(rita, "UserPhoto"));
        tap(view(onboarding, "Login"));
        LoginActivity login = AppRun.next(onboarding);
        // Next is tapped twice with no typing, and tap fails on a disabled button, so the login
        // screen opened after registering must already hold both credential values.
        tap(login.binding.nextButton);
        tap(login.binding.nextButton);
        assertEquals(DriverNetworkListActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void loginInTwoStepsWithRememberMe() {
        // The same field takes the user name and then the password, each sent with the next
        // button.
        LoginActivity login = openLogin();
        enter(login, "driver");
        enter(login, "Driver#2024");
        tap(login.binding.rememberCheckBox);
        tap(login.binding.nextButton);
        assertEquals(DriverNetworkListActivity.class.getName(), started(login).getComponent().getClassName());
        // A fresh login screen must restore the remembered user name and the checked box.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("driver", again.binding.fieldInput.getText().toString());
        assertTrue(again.binding.rememberCheckBox.isChecked());
    }

    @Test
    public void forgotPasswordSendsAReset() {
        LoginActivity login = openLogin();
        // In this layout the back icon is the control that opens the forgot-password screen.
        tap(login.binding.backIcon);
        ForgotPasswordActivity forgot = AppRun.next(login);
        type(find(forgot), "driver@qualato.example");
        tap(view(forgot, "Submit"));
        AppRun.until(() -> AppRun.screen(forgot).contains(forgot.getString(R.string.lab_forgot_password_success)));
        // The reset is recorded against the account with id 101, found from its email address.
        assertEquals(101, server.db.getAsJsonArray("passwordResets").get(0).getAsJsonObject().get("UserId").getAsInt());
        // Advancing the main looper by 3 seconds lets the screen's delayed close run after the
        // success message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void contactFromLoginOpensTheContactPage() {
        LoginActivity login = openLogin();
        // The close icon opens the contact page URL.
        tap(login.binding.closeIcon);
        assertBrowserOpens(login, R.string.contact_url);
    }

    @Test
    public void announcementsShownAfterLoginAndEachMarkedRead() {
        // The "reader" account's saved session leads to announcements after launch.
        AppRun.savedSession(server, "reader");
        Activity splash = AppRun.launch();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);
        AnnouncementDialog dialog = (AnnouncementDialog) ShadowDialog.getLatestDialog();
        // Announcements are shown one at a time in server order. Each OK marks only that one as
        // read, and the loop waits until ReadBy has one entry and the button is visible again
        // before checking the next.
        for (int i = 0; i < 2; i++) {
            JsonObject announcement = server.db.getAsJsonArray("announcements").get(i).getAsJsonObject();
            assertEquals(s(announcement, "AnnoncementComment"), dialog.txtAnnouncement.getText().toString());
            tap(dialog.btnOk);
            AppRun.until(() -> announcement.getAsJsonArray("ReadBy").size() == 1 && dialog.btnOk.getVisibility() == View.VISIBLE);
        }
        // Once both are read, the dialog closes and routing continues to the driver network list.
        assertFalse(dialog.isShowing());
        assertEquals(DriverNetworkListActivity.class.getName(), started(splash).getComponent().getClassName());
        AppRun.savedSession(server, "reader");
        started(AppRun.launch());
        // A second launch shows no new announcement dialog, because every announcement is now
        // read.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushMessagesNotifyAndOpenTheAppAndTheRefreshedTokenIsSentAtLogin() throws Exception {
        // A token refresh must store the current messaging token in preferences before login.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, UserPreferences.getFcmToken(app));
        LoginActivity login = openLogin();
        enter(login, "driver");
        enter(login, "Driver#2024");
        started(login);
        // Login sends that stored token, which the server keeps as the user's DeviceId.
        assertEquals(token, s(server.user("driver"), "DeviceId"));

        Bundle push = new Bundle();
        push.putString("from", "qualato");
        push.putString("title", "Charging started");
        push.putString("body", "Your vehicle is charging at North Garage.");
        // A data bundle with a title and a body is wrapped as an incoming message and handed to
        // the service.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Charging started", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your vehicle is charging at North Garage.", shown.extras.getString(Notification.EXTRA_TEXT));
        // Sending the notification's content intent starts the splash screen.
        shown.contentIntent.send();
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // input checks and error paths

    @Test
    public void emptyLoginFieldKeepsNextDisabledAndWrongPasswordShowsTheServerMessage() {
        LoginActivity login = openLogin();
        // Next starts disabled while the field is empty, and turns disabled again when the
        // password step's field is cleared.
        assertFalse(login.binding.nextButton.isEnabled());
        enter(login, "driver");
        type(login.binding.fieldInput, "");
        assertFalse(login.binding.nextButton.isEnabled());
        enter(login, "Wrong#1");
        // A wrong password keeps the login screen open, shows the server's message and starts no
        // activity.
        AppRun.until(() -> AppRun.screen(login).contains("Invalid user name or password."));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyForgotPasswordFieldShowsItsMessage() {
        LoginActivity login = openLogin();
        tap(login.binding.backIcon);
        ForgotPasswordActivity forgot = AppRun.next(login);
        type(find(forgot), "");
        tap(view(forgot, "Submit"));
        AppRun.until(() -> AppRun.screen(forgot).contains(forgot.getString(R.string.lab_please_enter_your_email_address_or_username)));
        // An empty field stores no reset, so the server's database never gains a passwordResets
        // list.
        assertFalse(server.db.has("passwordResets"));
    }

    @Test
    public void badEmailOrMobileDoesNotAdvanceAndAUsedEmailGoesBackToItsStep() {
        RegistrationActivity reg = openRegistration();
        fill(reg, "Dana Again");
        // The email step does not accept "dana@qualato", so forward stays disabled; after that, an
        // address that is valid but already registered is entered.
        reg.edtValue.setText("dana@qualato");
        assertFalse(reg.imgForwardArrow.isEnabled());
        fill(reg, "driver@qualato.example", "QL-555", "Kia", "Niro");
        // The colour and photo steps are passed without choosing anything.
        tap(reg.imgForwardArrow);
        tap(reg.imgForwardArrow);
        fill(reg, "dana2");
        chooseNetwork(reg);
        // A five-digit mobile number keeps forward disabled.
        reg.edtValue.setText("61755");
        assertFalse(reg.imgForwardArrow.isEnabled());
        fill(reg, "6175550100");
        // The server turns down the registered email, and the screen goes back to the email step
        // (title index 1) with the address still filled in; no account is created.
        AppRun.until(() -> reg.txtHeaderTitle.getText().toString().equals(app.getResources().getStringArray(R.array.registration_field_title)[1]));
        assertEquals("driver@qualato.example", reg.edtValue.getText().toString());
        assertNull(server.user("dana2"));
    }

    // helpers: a user's taps and typing

    private static void tap(View view) {
        // Tapping a disabled view fails the test, so each tap also proves its button is enabled;
        // idling then runs the work the click posted to the main thread.
        assertTrue("tapped a disabled view", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        // Making the field the activity's current focus lets code that reads the focused view see
        // it.
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.setText(text);
    }

    private static void enter(LoginActivity login, String text) {
        type(login.binding.fieldInput, text);
        tap(login.binding.nextButton);
    }

    /**
     * Each value goes into the single registration field and is confirmed, advancing one step per
     * value.
     */
    private static void fill(RegistrationActivity reg, String... values) {
        for (String value : values) {
            reg.edtValue.setText(value);
            tap(reg.imgForwardArrow);
        }
    }

    /**
     * Polls until the activity has started something. getNextStartedActivity removes the intent it
     * returns, so each call yields the next started activity, and the array carries it out of the
     * lambda.
     */
    private static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        AppRun.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private static LoginActivity openLogin() {
        Activity onboarding = AppRun.next(AppRun.launch());
        tap(view(onboarding, "Login"));
        return AppRun.next(onboarding);
    }

    private static RegistrationActivity openRegistration() {
        Activity onboarding = AppRun.next(AppRun.launch());
        tap(view(onboarding, "Register"));
        return AppRun.next(onboarding);
    }

    /**
     * Waits for the network list to load, picks the network by its text, checks that the label
     * shows it, then moves on.
     */
    private static void chooseNetwork(RegistrationActivity reg) {
        AppRun.until(() -> view(reg, "Qualato Demo Network") != null);
        tap(view(reg, "Qualato Demo Network"));
        assertEquals("Qualato Demo Network", reg.txtNetwork.getText().toString());
        tap(reg.imgForwardArrow);
    }

    private void takePhoto(RegistrationActivity reg) {
        // Grants the camera and storage permissions and registers one camera app, so the capture
        // intent resolves and the photo URI can be granted to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tap(reg.imgProfile);
        tap(view(reg, "Take photo"));
        Intent capture = started(reg);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera returns OK with no extras, after which the screen starts a crop step; the
        // crop result carries a 30 by 30 bitmap under "data".
        shadowOf(reg).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent crop = started(reg);
        shadowOf(reg).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertBrowserOpens(Activity from, int url) {
        // Reads and consumes the next started intent and checks that it opens the URL from the
        // string resource.
        Intent browser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(from.getString(url), browser.getDataString());
    }

    /** The shown view whose text is `text`, or null. */
    private static View view(Activity activity, String text) {
        return view(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that skips any subtree not currently shown and compares the whole text
     * exactly, so the first visible match in child order wins.
     */
    private static View view(View root, String text) {
        if (!root.isShown())
            return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = view(((ViewGroup) root).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static EditText find(Activity activity) {
        return (EditText) firstOf(activity.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Depth-first like view, but returns the first view of the type whether or not it is shown.
     */
    private static View firstOf(View root, Class<?> type) {
        if (type.isInstance(root))
            return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = firstOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * Reads a field as text; for a missing key Gson returns null, so the call fails with a
     * NullPointerException.
     */
    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
