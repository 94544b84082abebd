/*
 * Robolectric tests of the driver side of the app: choosing a charging network, the campus list
 * and markers on the map, checking in under the pin, time and kWh rules, a pending check-in made
 * by an attendant, following a charge in progress, and its summary. setUp starts a fresh
 * StubServer for each test and resets static app state. Each test places the device with deviceAt,
 * opens the app through AppRun, then taps views by their text and waits for fragments or texts.
 * Time passing is simulated by rewriting ChargeStartDate in server rows under server.db's lock,
 * and assertions read the driver's newest check-in through lastCheckIn.
 */
package com.qualato.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualato.AppRun;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.databinding.ActionBindingBase;
import com.qualato.databinding.ActiveRideBinding;
import com.qualato.databinding.BaseChargingBinding;
import com.qualato.databinding.ImageGridBinding;
import com.qualato.databinding.ProgressDialogBinding;
import com.qualato.databinding.TimePickerBindingBase;
import com.qualato.stub.StubServer;
import com.qualato.ui.fragments.DriverCampusListFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.DateUtils;
import com.qualato.util.UserPreferences;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverCheckInJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // a fresh process: what earlier tests left in static state is reset
        AppConstants.selectedMenu = 0;
        // Empties the app's local database so rows left by an earlier test do not show up.
        ApplicationDatabase.getInstance(RuntimeEnvironment.getApplication()).wipe();
        // ButterKnife's debouncer keeps a static enabled flag that a click turns off until a
        // posted task turns it back on; setting it to true here keeps a flag an earlier test left
        // off from swallowing every click.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void chooseNetworkAndChangeItFromTheMap() {
        // This driver has no remembered network, so the launch lands on the network list.
        deviceAt(42.3600, -71.0590);
        AppRun.savedSession(server, "driver");
        Activity networks = AppRun.next(AppRun.launch());
        assertEquals("DriverNetworkListActivity", networks.getClass().getSimpleName());
        waitFor(networks, "Harbor Charging");
        tap(networks, "Harbor Charging");
        tap(networks, "Continue");
        Activity map = AppRun.next(networks);
        // Choosing Harbor Charging stores CompanyId 2 on the server before the map appears.
        assertEquals("2", server.user("driver").get("CompanyId").getAsString());
        TextView company = map.findViewById(R.id.txt_campus_name);
        AppRun.until(() -> company.getText().toString().equals("Harbor Charging"));
        // Tapping the network name on the map reopens the network list; choosing the other network
        // then stores CompanyId 1.
        click(company);
        Activity again = AppRun.next(map);
        waitFor(again, "Qualato Demo Network");
        tap(again, "Qualato Demo Network");
        tap(again, "Continue");
        AppRun.next(again);
        assertEquals("1", server.user("driver").get("CompanyId").getAsString());
    }

    @Test
    public void findACampusOnTheMap() {
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        // Each row reads name and distance, address and a count on separate lines; from the device
        // at 42.3600, -71.0590, North Garage is 0.0 mi away and South Lot 1.5 mi.
        waitFor(map, "North Garage   0.0 mi\n1 North Street\n10\n");
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("South Lot   1.5 mi\n2 South Avenue\n6\n"));
        GoogleMap googleMap = googleMap(map);
        // There is one marker per campus, and the first is tagged with campus ID 11.
        assertEquals(2, googleMap.getMarkers().size());
        assertEquals(11, googleMap.getMarkers().get(0).getTag());
        // Centering moves the camera to the campus position 42.3601.
        click(map.findViewById(R.id.img_campus_center));
        assertEquals(42.3601, googleMap.getCameraPosition().target.latitude, 1e-6);
        // The map starts in satellite mode, and img_map_type switches it to normal.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        click(map.findViewById(R.id.img_map_type));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, googleMap.getMapType());
    }

    @Test
    public void campusListOutlivesTheAppPausedTwice() {
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        waitFor(map, "North Garage   0.0 mi");
        // onPostResume is protected, so it is called through reflection to finish each resume.
        for (int i = 0; i < 2; i++) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(map);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(map);
            ReflectionHelpers.callInstanceMethod(map, "onPostResume");
        }
        // South Lot must still be listed after both pause and resume rounds.
        waitFor(map, "South Lot   1.5 mi");
    }

    @Test
    public void checkInWithThePinInsideTheCampusArea() {
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        waitFor(map, "North Garage   0.0 mi");
        tap(map, "North Garage   0.0 mi");
        BaseChargingBinding checkIn = binding(map, "DriverCheckInFragment");
        // layoutContent opens the time picker, whose default time is read before it is accepted.
        checkIn.layoutContent.performClick();
        TimePickerBindingBase time = binding(map, "ScheduleCheckInTimeFragment");
        // The time as the picker showed it, on today's date, in MM-dd-yyyy hh:mm a form.
        String shownTime = DateUtils.formatDate(new Date(), "MM-dd-yyyy") + " " + DateUtils.formatTime(time.timePicker.getHour(), time.timePicker.getMinute(), "hh:mm a");
        time.endText.performClick();
        checkIn = binding(map, "DriverCheckInFragment");
        // 12 here becomes KwhRequested 12.
        checkIn.seekBarCharge.setProgress(12);
        // Moving to the campus center puts the pin inside the campus area.
        click(map.findViewById(R.id.img_campus_center));
        // textTitle submits the check-in.
        checkIn.textTitle.performClick();
        waitFor(map, map.getString(R.string.lab_successfully_check_in_for_today));
        JsonObject row = lastCheckIn();
        assertEquals("11", row.get("CampousID").getAsString());
        assertEquals("12", row.get("KwhRequested").getAsString());
        assertEquals("1", row.get("CheckInStatus").getAsString());
        // Lat must lie within 0.0001 of the device position.
        assertEquals(42.3600, Double.parseDouble(row.get("Lat").getAsString()), 1e-4);
        assertTrue(row.toString(), row.get("CompletionTimeRequested").getAsString().matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d (AM|PM)"));
        // The stored time must equal what DateUtils.convertDateTimezone makes of the shown time,
        // with the same format on both sides.
        assertEquals(DateUtils.convertDateTimezone(shownTime, "MM-dd-yyyy hh:mm a", "MM-dd-yyyy hh:mm a"), row.get("CompletionTimeRequested").getAsString());
    }

    @Test
    public void pendingCheckInSwitchToTheAttendantsCampusMoveThePinAndCancel() throws Exception {
        // Attendant 102 checks driver 101 in at campus 12, at 42.3400, -71.0690, before the app
        // starts.
        AppRun.post(server, "Users/CheckIn/", "{\"UserID\":\"101\",\"ClientCampousId\":\"12\",\"Latitude\":\"42.3400\",\"Longitude\":\"-71.0690\","
                + "\"KwhRequested\":\"15\",\"AttendantId\":\"102\",\"IsCheckInByDriver\":\"false\"}");
        // the device still holds North Garage, the campus that the map stored when the driver last viewed it
        UserPreferences.setSelectedCampus(RuntimeEnvironment.getApplication(), AppRun.post(server, "Users/GetClientCampusesByCompanyAssignSpotFalse/",
                "{\"UserId\":\"101\",\"Latitude\":\"42.3600\",\"Longitude\":\"-71.0590\"}").getAsJsonArray("data").get(0).toString());
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        // The banner reports that the checked-in campus differs from the campus being viewed.
        waitFor(map, "You are checked in to South Lot, but you are currently viewing North Garage.");
        long[] tapped = {0};
        // Retaps at most once a second while the banner stays shown, and finishes when it hides.
        AppRun.until(() -> {
            // a user taps the banner again if the map was still loading the campus list the first time
            if (map.findViewById(R.id.txt_message).isShown() && System.currentTimeMillis() - tapped[0] > 1000) {
                tapped[0] = System.currentTimeMillis();
                map.findViewById(R.id.txt_message).performClick();
            }
            return !map.findViewById(R.id.txt_message).isShown();
        });
        // The banner tap switches the driver's campus to 12 and moves the camera to the check-in
        // position 42.3400.
        assertEquals("12", server.user("driver").get("CampusId").getAsString());
        assertEquals(42.3400, googleMap(map).getCameraPosition().target.latitude, 1e-6);
        ActionBindingBase pending = binding(map, "DriverCheckInSuccessFragment");
        // The first title tap asks to update the location; after the pin moves, the second tap
        // asks to save it, which stores a latitude starting with 42.340.
        pending.titleText.performClick();
        confirm(map.getString(R.string.lab_update_location_message));
        dragMapTo(map, 42.3405, -71.0685);
        pending.titleText.performClick();
        confirm(map.getString(R.string.lab_save_location_message));
        AppRun.until(() -> lastCheckIn().get("Lat").getAsString().startsWith("42.340"));
        // actionButton cancels the check-in: after confirming, the campus list returns and the row
        // is at status 6.
        pending.actionButton.performClick();
        confirm(map.getString(R.string.lab_cancel_check_in_message));
        AppRun.until(() -> map.getSupportFragmentManager().findFragmentById(R.id.frame_layout_driver_map_main_menu) instanceof DriverCampusListFragment);
        assertEquals("6", lastCheckIn().get("CheckInStatus").getAsString());
    }

    @Test
    public void followChargingAndEndTheSessionEarly() throws Exception {
        // A 10 kWh charge started 30 minutes ago shows 36%, i.e. 1.2% per minute, or 3.6 kWh of
        // 10.
        chargingAtNorthGarage(30);
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        ActiveRideBinding charging = binding(map, "DriverChargingFragment");
        AppRun.until(() -> charging.amountText.getText().toString().equals("36%"));
        assertTrue(charging.titleText.getText().toString().startsWith("00:30:"));
        // At 60 minutes the same rate gives 72% and an elapsed time of 01:00.
        startedMinutesAgo(60);
        AppRun.until(() -> charging.amountText.getText().toString().equals("72%"));
        assertTrue(charging.titleText.getText().toString().startsWith("01:00:"));
        charging.actionButton.performClick();
        confirm(map.getString(R.string.lab_end_session_early_confirm_message));
        AppRun.until(() -> lastCheckIn().get("CheckInStatus").getAsString().equals("4"));
        // Ending early records 72% of 10 kWh, i.e. 7.2.
        assertEquals("7.2", lastCheckIn().get("ChargeDelivered").getAsString());
        binding(map, "CompletedChargingFragment");
    }

    @Test
    public void chargingIsFollowedAgainAfterAStatusPollFails() throws Exception {
        chargingAtNorthGarage(30);
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        ActiveRideBinding charging = binding(map, "DriverChargingFragment");
        AppRun.until(() -> charging.amountText.getText().toString().equals("36%"));
        // Reads the server's private endpoint table and swaps the status handler for one that
        // answers null, keeping the old handler that put returns.
        Map<String, Function<JsonObject, JsonObject>> endpoints = ReflectionHelpers.getField(server, "endpoints");
        AtomicBoolean failed = new AtomicBoolean();
        Function<JsonObject, JsonObject> status;
        synchronized (server.db) {
            status = endpoints.put("Users/ViewStatusForAssignSpotFalse", req -> { failed.set(true); return null; }); // the next poll gets no answer
        }
        // Once one poll has reached the failing handler, the original is restored; reaching 72%
        // afterwards shows that polling went on after the failure.
        AppRun.until(failed::get);
        synchronized (server.db) {
            endpoints.put("Users/ViewStatusForAssignSpotFalse", status);
        }
        startedMinutesAgo(60);
        AppRun.until(() -> charging.amountText.getText().toString().equals("72%"));
    }

    @Test
    public void completedChargeSummary() throws Exception {
        // 45 minutes at 1.2% per minute is 54% of 10 kWh, the 5.4 in the summary; the 1.62 beside
        // it is 5.4 times 0.30.
        chargingAtNorthGarage(45);
        // Attendant 102 sets the check-in to status 4 before the app opens, so the completed
        // screen is shown.
        AppRun.post(server, "Users/UpdateCheckInDetail/", "{\"CheckInId\":\"" + lastCheckIn().get("ID") + "\",\"LoginUserId\":\"102\",\"CheckInStatus\":\"4\"}");
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        ProgressDialogBinding completed = binding(map, "CompletedChargingFragment");
        // Opens the summary dialog; the wait ends once its kWh view exists.
        completed.mMessageText.performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_kwh_delivered) != null);
        String summary = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Today's date in the US MM/dd/yyyy form that the summary text must contain.
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        assertTrue(summary, summary.startsWith("5.4\n$1.62\nNorth Garage\n") && summary.contains(" on " + today));
    }

    @Test
    public void checkInWithThePinOutsideTheCampusAreaAsksToAlignIt() {
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        waitFor(map, "North Garage   0.0 mi");
        tap(map, "North Garage   0.0 mi");
        BaseChargingBinding checkIn = binding(map, "DriverCheckInFragment");
        // 0.0024 degrees of latitude north of the campus center at 42.3601, outside the area that
        // accepts the pin.
        dragMapTo(map, 42.3625, -71.0589);
        checkIn.textTitle.performClick();
        waitFor(map, map.getString(R.string.lab_align_pin_on_the_map_with_your_parking_spot));
        // No row is stored for the driver when the pin is refused.
        assertEquals(null, lastCheckIn());
    }

    @Test
    public void checkInFarFromTheCampusSaysSo() {
        // Company 2 gives the driver the network whose campus list holds Harbor Pier.
        server.user("driver").addProperty("CompanyId", "2");
        AppCompatActivity map = openChargingTab(42.3650, -71.0490);
        waitFor(map, "Harbor Pier   0.0 mi");
        tap(map, "Harbor Pier   0.0 mi");
        BaseChargingBinding checkIn = binding(map, "DriverCheckInFragment");
        // Moves the pin 0.0018 degrees north and 0.0015 degrees west of the device position, and
        // the check-in is refused as too far from the campus.
        dragMapTo(map, 42.3668, -71.0505);
        checkIn.textTitle.performClick();
        waitFor(map, map.getString(R.string.lab_it_looks_like_you_pretty_far_from_campus));
        assertEquals(null, lastCheckIn());
    }

    @Test
    public void finishTimeEarlierThanAllowedShowsTheTimeMessage() {
        AppCompatActivity map = openChargingTab(42.3600, -71.0590);
        waitFor(map, "North Garage   0.0 mi");
        tap(map, "North Garage   0.0 mi");
        BaseChargingBinding checkIn = binding(map, "DriverCheckInFragment");
        checkIn.layoutContent.performClick();
        TimePickerBindingBase time = binding(map, "ScheduleCheckInTimeFragment");
        Calendar now = Calendar.getInstance();
        // The current hour and minute as the finish time are refused with the time message, and
        // the picker stays open.
        time.timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
        time.timePicker.setMinute(now.get(Calendar.MINUTE));
        time.endText.performClick();
        waitFor(map, map.getString(R.string.lab_time_validation_message));
        assertTrue(time.getRoot().isShown());
    }

    // helpers

    /** The driver checked in at North Garage for 10 kWh and an attendant started the charge `minutes` ago. */
    private void chargingAtNorthGarage(int minutes) throws Exception {
        // Driver 101's own check-in at North Garage for 10 kWh; the update then puts it at status
        // 2 on MOBI-N1 with attendant 102.
        AppRun.post(server, "Users/CheckIn/", "{\"UserID\":\"101\",\"ClientCampousId\":\"11\",\"Latitude\":\"42.3600\",\"Longitude\":\"-71.0590\","
                + "\"KwhRequested\":\"10\",\"AttendantId\":\"0\",\"IsCheckInByDriver\":\"true\"}");
        AppRun.post(server, "Users/UpdateCheckInDetail/", "{\"CheckInId\":\"" + lastCheckIn().get("ID") + "\",\"LoginUserId\":\"102\",\"AttendantId\":\"102\","
                + "\"MobiID\":\"MOBI-N1\",\"CheckInStatus\":\"2\"}");
        startedMinutesAgo(minutes);
    }

    /** Time passing: the charge's start moves back. */
    private void startedMinutesAgo(int minutes) {
        // Start times are written in UTC as MM-dd-yyyy HH:mm:ss.
        SimpleDateFormat utc = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonElement id = lastCheckIn().get("ID");
        // Rows are changed under the server's lock, and only the newest driver row, matched by ID,
        // gets the new start; minutes * 60000L stays a long, e.g. 60 gives 3,600,000 ms.
        synchronized (server.db) {
            for (JsonElement e : server.db.getAsJsonArray("checkIns"))
                if (e.getAsJsonObject().get("ID").equals(id))
                    e.getAsJsonObject().addProperty("ChargeStartDate", utc.format(new Date(System.currentTimeMillis() - minutes * 60000L)));
        }
    }

    /** Checks the confirmation dialog's question and answers yes. */
    private static void confirm(String message) {
        // Fails if the latest dialog asks something else, then answers yes and lets the app
        // respond.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> true);
    }


    /** The driver moves the map so that the pin stands at (lat, lng). */
    private static void dragMapTo(AppCompatActivity map, double lat, double lng) {
        // The pin is taken to stand at the camera target, so moving the camera at zoom 17 places
        // it.
        googleMap(map).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
        AppRun.until(() -> true);
    }

    /** The driver's newest check-in row on the server. */
    private JsonObject lastCheckIn() {
        // Keeps the last matching row in array order, copied so later server changes do not alter
        // it; returns null when the driver has no check-in.
        JsonObject last = null;
        synchronized (server.db) {
            for (JsonElement e : server.db.getAsJsonArray("checkIns"))
                if (e.getAsJsonObject().get("UserId").getAsString().equals("101"))
                    last = e.getAsJsonObject().deepCopy();
        }
        return last;
    }

    /** The binding of the fragment shown under `tag`, once it is there and bound (its click listeners set). */
    private static <T extends ViewDataBinding> T binding(AppCompatActivity activity, String tag) {
        try {
            // Waits until the fragment exists, has a view and has no pending bindings; a timeout
            // is rethrown with the fragments and the screen text.
            AppRun.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null
                    && !DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag(tag).getView()).hasPendingBindings());
        } catch (AssertionError e) {
            throw new AssertionError("no " + tag + " in " + activity.getSupportFragmentManager().getFragments() + " " + AppRun.screen(activity));
        }
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    /** A driver whose network is remembered launches the app at (lat, lng) and opens the map's charging tab. */
    private AppCompatActivity openChargingTab(double lat, double lng) {
        // A remembered network skips the network list that chooseNetworkAndChangeItFromTheMap goes
        // through.
        server.user("driver").addProperty("IsRememberedCompanyByDriver", true);
        deviceAt(lat, lng);
        AppRun.savedSession(server, "driver");
        AppCompatActivity map = AppRun.next(AppRun.launch());
        AppRun.until(() -> map.getSupportFragmentManager().findFragmentByTag("DriverMapMenuFragment") != null);
        ImageGridBinding tabs = DataBindingUtil.getBinding(map.getSupportFragmentManager().findFragmentByTag("DriverMapMenuFragment").getView());
        // frameOne is the charging tab, whose content fills frame_layout_driver_map_main_menu.
        tabs.frameOne.performClick();
        AppRun.until(() -> map.getSupportFragmentManager().findFragmentById(R.id.frame_layout_driver_map_main_menu) != null);
        return map;
    }

    private static GoogleMap googleMap(AppCompatActivity activity) {
        // getMapAsync reports the map through a callback, so the array holds it until the wait
        // sees it.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppRun.until(() -> map[0] != null);
        return map[0];
    }

    /** The device's location, with the location permission granted and GPS on. */
    private static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fine location, turns GPS on and sets the last known fix, stamped with the current
        // time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Turns the main looper until the screen shows `text`. */
    private static void waitFor(Activity activity, String text) {
        try {
            AppRun.until(() -> AppRun.screen(activity).contains(text));
        } catch (AssertionError e) {
            // Rethrows with the whole screen text so it can be seen what was shown instead.
            throw new AssertionError("no " + text + " in " + AppRun.screen(activity));
        }
    }

    /** Taps a view and lets the app answer. */
    private static void click(View view) {
        view.performClick();
        // Gives the app a turn to handle the click.
        AppRun.until(() -> true);
    }

    /** Taps the view showing `text` (or its nearest clickable parent). */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null)
            throw new AssertionError("no " + text + " in " + AppRun.screen(activity));
        // Climbs to the nearest ancestor with a click listener, since a row or card often holds it
        // rather than the text.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        click(view);
    }

    private static View find(View view, String text) {
        // Stops at any hidden view and skips its whole subtree; the text must match exactly,
        // untrimmed, so the spacing in rows like North Garage   0.0 mi matters.
        if (!view.isShown())
            return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
