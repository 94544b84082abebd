/*
 * Robolectric tests that drive the attendant side of the app through its screens and check what
 * the local test server stored. setUp starts a fresh StubServer before every test, and tearDown
 * stops it and resets the default time zone. Each test seeds server data through posts or direct
 * edits and signs attendant 102 in at a campus with attendantMap. It then taps views by their
 * visible text and waits with AppRun.until for fragments, dialogs or rows to appear. Assertions
 * read rows back from the server's checkIns, serviceRequests and campuses collections, and all
 * tests share the screen helpers and the server helpers at the bottom.
 */
package com.qualato.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.android.gms.maps.model.LatLng;
import com.qualato.AppRun;
import com.qualato.R;
import com.qualato.databinding.BaseHomeBinding;
import com.qualato.databinding.CheckInListBinding;
import com.qualato.databinding.DriverDetailsFragmentBinding;
import com.qualato.databinding.FragmentGalleryBinding;
import com.qualato.databinding.TimePickerBindingBase;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.AttendantMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttendantCheckInJobsTest {
    /**
     * Set in setUp and stopped in tearDown; attendantMap, checkIn and row send to it or read from
     * it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
        // Restores the system default zone, so the shifted zone set in checkInDriverOnTheirBehalf
        // does not carry into later tests.
        TimeZone.setDefault(null);
    }

    /** A driver checked in on their behalf: driver, campus, pin (refused off the campus), kWh and time. */
    @Test
    public void checkInDriverOnTheirBehalf() throws Exception {
        // the time picker refuses a past time: the device's zone is one where it is about 10 AM now, so 9:30 PM lies ahead at any hour of the run
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(10 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12)));
        // The zone set just above is UTC plus floorMod(10 - h + 12, 24) - 12 hours for the current
        // UTC hour h, which always lies between -12 and +11: at h = 3 the offset is +7, and at h =
        // 20 it is -10, and both give a local hour of 10.
        AttendantMapActivity map = attendantMap("11");
        // Opens the campus list for the driver with plate QL-101; the campus row is then tapped to
        // select it before checking in.
        Fragment campuses = campusFor(map, "QL-101", "North Garage (Qualato Demo Network)");
        tap(campuses.getView(), "North Garage (Qualato Demo Network)");
        tap(campuses.getView(), "Check in for driver");
        // Confirms the dialog raised by the check-in tap, which leads on to the check-in form.
        answer(DialogInterface.BUTTON_POSITIVE);
        Fragment form = shown(map, "AttendantCheckInForDriverFragment");
        ((SeekBar) form.getView().findViewById(R.id.seekbar_kwh)).setProgress(15);
        // The seek bar set to 15 just above is what ends up as KwhRequested 15 in the final
        // assertion.
        tap(form.getView(), "Schedule charging");
        TimePickerBindingBase time = DataBindingUtil.getBinding(shown(map, "ScheduleCheckInTimeFragment").getView());
        // 21:30 on the picker is stored as 09:30 PM, the value the final assertion expects.
        time.timePicker.setHour(21);
        time.timePicker.setMinute(30);
        // endText accepts the time and returns to the same check-in form.
        time.endText.performClick();
        Fragment scheduled = shown(map, "AttendantCheckInForDriverFragment");

        // This position is 0.01 degrees of latitude north of the accepted 42.3601, so the first
        // Check in tap is refused with the align-pin message.
        map.onMapPositionChanged(new LatLng(42.3701, -71.0589), 17f);
        // Lets the app handle the new map position before the tap.
        AppRun.until(() -> true);
        tap(scheduled.getView(), "Check in");
        assertTrue(AppRun.screen(map).contains("Please align the pin on the map with your parking spot."));
        // Back on the campus position, the same Check in tap now succeeds and the menu returns.
        map.onMapPositionChanged(new LatLng(42.3601, -71.0589), 17f);
        AppRun.until(() -> true);
        tap(scheduled.getView(), "Check in");
        shown(map, "MapMenuFragment");
        JsonObject c = server.find("checkIns", r -> r.get("UserId").getAsString().equals("101"));
        // Campus 11 and attendant 102 come from the sign-in in attendantMap, and 15 and 09:30 PM
        // come from the form. IsCheckinByDriver is read without getAsString, so the JSON element's
        // own text is compared, and it matches only a stored boolean false, not the string
        // "false".
        assertEquals("11 102 15 09:30 PM false", c.get("CampousID").getAsString() + " " + c.get("AttendantID").getAsString() + " "
                + c.get("KwhRequested").getAsString() + " " + c.get("CompletionTimeRequested").getAsString() + " " + c.get("IsCheckinByDriver"));
    }

    /** A fleet vehicle checked in while it still has an open check-in: refused, then forced on the retry offered. */
    @Test
    public void checkInFleetVehicleWithForcedRetry() throws Exception {
        // An open check-in for vehicle 153 at campus 12 already exists, so the new one is refused
        // first.
        int earlier = checkIn("153", "12");
        AttendantMapActivity map = attendantMap("12");
        Fragment campuses = campusFor(map, "FL-153", "South Lot (Qualato Demo Network)");
        tap(campuses.getView(), "Check in for driver");
        // Waits for the refusal dialog, whose positive button is the forced retry offered.
        AppRun.until(() -> dialogText().contains("FL-153 is already checked in at South Lot."));
        answer(DialogInterface.BUTTON_POSITIVE);
        shown(map, "MapMenuFragment");
        // Filters on status 1 so that the earlier row, whose status is changed to 6, is not
        // picked.
        JsonObject c = server.find("checkIns", r -> r.get("UserId").getAsString().equals("153") && r.get("CheckInStatus").getAsString().equals("1"));
        // Forcing the retry changes the earlier row's status to 6.
        assertEquals("6", row(earlier).get("CheckInStatus").getAsString());
        assertEquals("12 102", c.get("CampousID").getAsString() + " " + c.get("AttendantID").getAsString());
    }

    /** A fleet vehicle checked in at another campus than its own, after the question: at the campus chosen. */
    @Test
    public void checkInFleetVehicleAtTheChosenCampus() throws Exception {
        AttendantMapActivity map = attendantMap("12");
        Fragment campuses = campusFor(map, "FL-153", "North Garage (Qualato Demo Network)");
        // Selecting North Garage, campus 11, rather than the vehicle's South Lot raises a
        // question; answering yes stores the check-in at 11.
        tap(campuses.getView(), "North Garage (Qualato Demo Network)");
        tap(campuses.getView(), "Check in for driver");
        answer(DialogInterface.BUTTON_POSITIVE);
        shown(map, "MapMenuFragment");
        assertEquals("11", server.find("checkIns", r -> r.get("UserId").getAsString().equals("153")).get("CampousID").getAsString());
    }

    /** A campus with no free check-in today asks before the check-in goes on, which puts it on stand-by. */
    @Test
    public void checkInAtFullCampusAsksFirst() throws Exception {
        // Edits campus 11 directly in server data so that a single check-in fills it.
        server.find("campuses", c -> c.get("ID").getAsInt() == 11).addProperty("MaxCheckIns", 1);
        // This one check-in by user 104 uses up the only slot.
        checkIn("104", "11");
        AttendantMapActivity map = attendantMap("11");
        Fragment campuses = campusFor(map, "QL-101", "North Garage (Qualato Demo Network)");
        tap(campuses.getView(), "North Garage (Qualato Demo Network)");
        tap(campuses.getView(), "Check in for driver");
        // The first dialog is the usual check-in question; the second, awaited below, is the
        // full-campus warning.
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.until(() -> dialogText().contains("Check-ins are full"));
        answer(DialogInterface.BUTTON_POSITIVE);
        Fragment form = shown(map, "AttendantCheckInForDriverFragment");
        // The pin goes to the same position checkIn posts, so the check-in is accepted.
        map.onMapPositionChanged(new LatLng(42.3601, -71.0589), 17f);
        AppRun.until(() -> true);
        tap(form.getView(), "Check in");
        shown(map, "MapMenuFragment");
        JsonObject c = server.find("checkIns", r -> r.get("UserId").getAsString().equals("101"));
        // The check-in accepted at a full campus is stored with status 7 and the Status text
        // Stand-by.
        assertEquals("7 Stand-by", c.get("CheckInStatus").getAsString() + " " + c.get("Status").getAsString());
    }

    /** Today's check-ins by tab, searched, opened (remembered as a recent search), cancelled from the row, chat. */
    @Test
    public void checkInListTabsSearchAndRowActions() throws Exception {
        // One check-in waits, and the other is moved to charging on Mobi 201, EVSE 1, by the post
        // below.
        int waiting = checkIn("101", "11");
        int charging = checkIn("151", "11");
        AppRun.post(server, "Vehicle/StartVehicleCharging", "{\"VehicleId\":151,\"CheckInId\":\"" + charging + "\",\"MobiId\":201,\"EvseId\":1,\"AttendantId\":102}");
        AppCompatActivity map = attendantMap("11");
        Fragment list = checkInList(map);
        BaseHomeBinding b = DataBindingUtil.getBinding(list.getView());
        // The first tab lists QL-101 but not the charging FL-151.
        String screen = AppRun.texts(list.getView());
        assertTrue(screen, screen.contains("QL-101") && !screen.contains("FL-151"));

        // txtCount switches to the tab that lists FL-151 and not QL-101.
        b.txtCount.performClick();
        AppRun.until(() -> AppRun.texts(list.getView()).contains("FL-151") && !AppRun.texts(list.getView()).contains("QL-101"));
        screen = AppRun.texts(list.getView());
        // The expected text has the status label Charging directly followed by the plate on the
        // next line, plus the row's Stop charging action.
        assertTrue(screen, screen.contains("Charging\nFL-151") && screen.contains("Stop charging"));
        // Cancelling from the row removes FL-151 from the list and sets its row to status 6.
        tap(list.getView(), "Cancel");
        AppRun.until(() -> !AppRun.texts(list.getView()).contains("FL-151"));
        assertEquals("6", row(charging).get("CheckInStatus").getAsString());

        // Opens the search field; typing the plate filters the list.
        b.imgFilter.performClick();
        b.etSearch.setText("QL-101");
        AppRun.until(() -> AppRun.texts(list.getView()).contains("QL-101"));
        // Opening the check-in shows its detail screen with the vehicle model.
        tap(list.getView(), "QL-101");
        Fragment detail = shown(map, "AttendantCheckInFragment");
        assertTrue(AppRun.texts(detail.getView()).contains("Model 3"));
        // Back returns to the check-in list, which is looked up again by its tag.
        map.onBackPressed();
        AppRun.until(() -> true);
        Fragment again = shown(map, "AttendantCheckInViewModel");
        BaseHomeBinding b2 = DataBindingUtil.getBinding(again.getView());
        // Opening search again shows the recent-search grid, which now offers Dana Driver; tapping
        // it copies that text into the search field.
        b2.imgFilter.performClick();
        AppRun.until(() -> b2.recyclerGrid.isShown());
        tap(b2.recyclerGrid, "Dana Driver");
        assertEquals("Dana Driver", b2.etSearch.getText().toString());

        // Waits for the QL-101 row, then climbs two parents from its text to the row view that
        // holds the chat icon.
        AppRun.until(() -> find(again.getView(), "QL-101") != null);
        ((View) find(again.getView(), "QL-101").getParent().getParent()).findViewById(R.id.img_chat).performClick();
        shown(map, "AttendantChatFragment");
        // Opening the chat leaves the waiting check-in at status 1.
        assertEquals("1", row(waiting).get("CheckInStatus").getAsString());
    }

    /** Chat from a check-in whose driver has no open request: the new request is opened at the check-in list's campus. */
    @Test
    public void chatFromACheckInOpensTheRequestAtThatCampus() throws Exception {
        // Request 501 is given status 3 directly in server data, which this test treats as the
        // driver having no open request.
        server.find("serviceRequests", r -> r.get("ID").getAsInt() == 501).addProperty("StatusId", "3");
        checkIn("101", "11");
        AppCompatActivity map = attendantMap("11");
        Fragment list = checkInList(map);
        ((View) find(list.getView(), "QL-101").getParent().getParent()).findViewById(R.id.img_chat).performClick();
        // The chat icon of the QL-101 row opens AttendantChatFragment; sending a message makes the
        // app open a new request.
        DriverDetailsFragmentBinding chat = DataBindingUtil.getBinding(shown(map, "AttendantChatFragment").getView());
        chat.editText.setText("Your car is charged.");
        chat.arrowView.performClick();
        // Requests with an ID above 504 are taken as the one created during this test, and it must
        // carry campus 11, the list's campus.
        AppRun.until(() -> server.find("serviceRequests", r -> r.get("ID").getAsInt() > 504) != null);
        assertEquals("11", server.find("serviceRequests", r -> r.get("ID").getAsInt() > 504).get("CampusId").getAsString());
    }

    /** A waiting check-in charged with the type-2 Mobi on its second EVSE port. */
    @Test
    public void startChargingWithMobiAndEvsePort() throws Exception {
        int id = checkIn("101", "11");
        AppCompatActivity map = attendantMap("11");
        tap(checkInList(map).getView(), "QL-101");
        Fragment mobis = mobiList(map);
        AppRun.until(() -> find(mobis.getView(), "MOBI-N2") != null);
        // MOBI-N2 is picked by its shown name and is stored as MobiID 202 in the assertion below.
        tap(mobis.getView(), "MOBI-N2");
        tap(mobis.getView(), "Start charging");
        Fragment evse = shown(map, "AttendantEvseSelectionFragment");
        // Picks the second port, which is stored as EVSEId 2.
        tap(evse.getView(), "EVSE 2");
        tap(evse.getView(), "Start charging");
        shown(map, "MapMenuFragment");
        JsonObject c = row(id);
        // After starting, the row has status 2, Mobi 202, EVSE 2 and the signed-in attendant 102.
        assertEquals("2 202 2 102", c.get("CheckInStatus").getAsString() + " " + c.get("MobiID").getAsString() + " "
                + c.get("EVSEId").getAsString() + " " + c.get("AttendantID").getAsString());
    }

    /** Start pressed before any Mobi is chosen (the campus's Mobis are still on their way) is refused. */
    @Test
    public void startChargingWithoutMobiAsksForOne() throws Exception {
        int id = checkIn("101", "11");
        AppCompatActivity map = attendantMap("11");
        tap(checkInList(map).getView(), "QL-101");
        // Holds the server data lock while tapping, which the test relies on to keep the Mobi list
        // from arriving, so Start is pressed with no Mobi chosen.
        synchronized (server.db) {
            tap(mobiList(map).getView(), "Start charging");
            assertTrue(AppRun.screen(map).contains("Please select at least one Mobi."));
        }
        // The refused start leaves the check-in at status 1.
        assertEquals("1", row(id).get("CheckInStatus").getAsString());
    }

    /** A charging check-in stopped with the kWh delivered (an empty kWh is refused first); a waiting one cancelled. */
    @Test
    public void stopChargingWithKwhDeliveredOrCancel() throws Exception {
        // Two check-ins at campus 11; the post below moves the first to status 2 on Mobi 201, and
        // the second stays waiting.
        int charging = checkIn("101", "11"), waiting = checkIn("104", "11");
        AppRun.post(server, "Users/UpdateCheckInDetail", "{\"CheckInId\":\"" + charging + "\",\"CheckInStatus\":\"2\",\"MobiID\":\"201\",\"AttendantId\":\"102\"}");
        AppCompatActivity map = attendantMap("11");
        Fragment list = checkInList(map);
        ((BaseHomeBinding) DataBindingUtil.getBinding(list.getView())).txtCount.performClick();
        // txtCount, tapped just above, shows the tab that holds the charging QL-101.
        AppRun.until(() -> find(list.getView(), "QL-101") != null);
        tap(list.getView(), "Stop charging");
        Fragment detail = shown(map, "AttendantCheckInFragment");
        // Submit with an empty kWh field is refused, and the row stays at status 2.
        tap(detail.getView(), "Submit");
        assertTrue(AppRun.screen(map).contains("Please enter the kWh delivered."));
        assertEquals("2", row(charging).get("CheckInStatus").getAsString());
        ((TextView) detail.getView().findViewById(R.id.edt_kwh)).setText("18.5");
        // With 18.5 entered, Submit moves the row to status 4.
        tap(detail.getView(), "Submit");
        AppRun.until(() -> row(charging).get("CheckInStatus").getAsString().equals("4"));
        // Reads what the server returns for driver 101's latest check-in: status 4 and
        // ChargeDelivered 18.5.
        JsonObject driverSees = AppRun.post(server, "Users/GetLastCheckInDetail", "{\"UserId\":\"101\"}").getAsJsonObject("data");
        assertEquals("4 18.5", driverSees.get("CheckInStatus").getAsString() + " " + driverSees.get("ChargeDelivered").getAsString());

        // After the stop, the list fragment is shown again; txtTitle goes to the tab holding the
        // waiting QL-104.
        Fragment back = shown(map, "AttendantCheckInViewModel");
        ((BaseHomeBinding) DataBindingUtil.getBinding(back.getView())).txtTitle.performClick();
        AppRun.until(() -> find(back.getView(), "QL-104") != null);
        tap(back.getView(), "QL-104");
        // Cancelling from the detail screen sets the waiting row to status 6.
        tap(shown(map, "AttendantCheckInFragment").getView(), "Cancel check-in");
        AppRun.until(() -> row(waiting).get("CheckInStatus").getAsString().equals("6"));
    }

    /** A fleet vehicle charged now with a chosen Mobi whose port another vehicle uses: refused, then forced. */
    @Test
    public void chargeFleetVehicleWithChosenMobi() throws Exception {
        // Another vehicle's check-in at campus 12 is put on Mobi 203 with status 2, so that Mobi
        // is already in use.
        int other = checkIn("104", "12");
        AppRun.post(server, "Users/UpdateCheckInDetail", "{\"CheckInId\":\"" + other + "\",\"CheckInStatus\":\"2\",\"MobiID\":\"203\",\"AttendantId\":\"102\"}");
        AttendantMapActivity map = attendantMap("12");
        tap(campusFor(map, "FL-153", "South Lot (Qualato Demo Network)").getView(), "Charge now");
        Fragment mobis = shown(map, "FleetVehicleMobiListFragment");
        AppRun.until(() -> find(mobis.getView(), "MOBI-S1") != null);
        // MOBI-S1 is the Mobi stored as 203 below, the one already charging the other vehicle,
        // which is why EVSE 1 is refused.
        tap(mobis.getView(), "MOBI-S1");
        tap(mobis.getView(), "Next");
        Fragment evse = shown(map, "AttendantEvseFragment");
        tap(evse.getView(), "EVSE 1");
        tap(evse.getView(), "Start charging");
        AppRun.until(() -> dialogText().contains("MOBI-S1 EVSE 1 is charging another vehicle."));
        // Answering yes forces the start: the new row gets Mobi 203, EVSE 1 and campus 12, and the
        // other vehicle's row becomes status 5.
        answer(DialogInterface.BUTTON_POSITIVE);
        shown(map, "MapMenuFragment");
        JsonObject c = server.find("checkIns", r -> r.get("UserId").getAsString().equals("153"));
        assertEquals("2 203 1 12", c.get("CheckInStatus").getAsString() + " " + c.get("MobiID").getAsString() + " "
                + c.get("EVSEId").getAsString() + " " + c.get("CampousID").getAsString());
        assertEquals("5", row(other).get("CheckInStatus").getAsString());
    }

    // the app's screens

    private AttendantMapActivity attendantMap(String campusId) throws Exception {
        // Signs attendant 102 in at the campus on the server, stores a saved attendant session,
        // launches the app and moves to the activity it starts, then waits for the map menu.
        AppRun.post(server, "Users/InsertAttendantSignIn", "{\"LoginUserId\":\"102\",\"CampusId\":\"" + campusId + "\",\"SignInType\":1}");
        AppRun.savedSession(server, "attendant");
        AttendantMapActivity map = AppRun.next(AppRun.launch());
        AppRun.until(() -> map.getSupportFragmentManager().findFragmentByTag("MapMenuFragment") != null);
        return map;
    }

    /** The bottom sheet's menu tab, "Check in for driver", the driver or vehicle of that plate: the campus list. */
    private static Fragment campusFor(AppCompatActivity map, String plate, String campus) {
        // centerFrame is the menu tab; once the driver list shows the plate, its row opens the
        // campus list, which is returned after the given campus name appears.
        FragmentGalleryBinding tabs = DataBindingUtil.getBinding(shown(map, "MapMenuFragment").getView());
        tabs.centerFrame.performClick();
        tap(shown(map, "AttendantMenuFragment").getView(), "Check in for driver");
        Fragment drivers = shown(map, "DriverListFragment");
        AppRun.until(() -> find(drivers.getView(), plate) != null);
        tap(drivers.getView(), plate);
        Fragment campuses = shown(map, "CampusSelectionFragment");
        AppRun.until(() -> find(campuses.getView(), campus) != null);
        return campuses;
    }

    /** The bottom sheet's second tab. */
    private static Fragment checkInList(AppCompatActivity map) {
        FragmentGalleryBinding tabs = DataBindingUtil.getBinding(shown(map, "MapMenuFragment").getView());
        // leftFrame opens the check-in list, which is returned only after the loading shimmer
        // hides, so its rows are already there.
        tabs.leftFrame.performClick();
        Fragment list = shown(map, "AttendantCheckInViewModel");
        AppRun.until(() -> !((BaseHomeBinding) DataBindingUtil.getBinding(list.getView())).shimmerLayout.isShown());
        return list;
    }

    /** From an opened check-in, its Mobi choice. */
    private static Fragment mobiList(AppCompatActivity map) {
        ((CheckInListBinding) DataBindingUtil.getBinding(shown(map, "AttendantCheckInFragment").getView())).openDetailLayout.performClick();
        // openDetailLayout on the opened check-in leads to the Mobi list.
        return shown(map, "MobiListFragment");
    }

    private static Fragment shown(AppCompatActivity map, String tag) {
        // A one-element array is used because the lambda cannot assign a local variable; the wait
        // also requires isResumed, so views exist and taps reach a live fragment.
        Fragment[] found = new Fragment[1];
        AppRun.until(() -> (found[0] = map.getSupportFragmentManager().findFragmentByTag(tag)) != null && found[0].isResumed());
        return found[0];
    }

    /** Taps the view showing `text`, or the row or card holding it. */
    private static void tap(View root, String text) {
        // Fails with the texts under root when nothing shows the text, so a failed lookup is
        // readable.
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("no " + text + " in " + AppRun.texts(root));
        // Climbs from the matched text to the nearest ancestor with a click listener, e.g. from a
        // label to its row, and stops at the root if none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        // Gives the app a turn to handle the click.
        AppRun.until(() -> true);
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView whose trimmed text
     * equals text; nothing under a hidden view can match, because isShown checks the ancestors
     * too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text) && view.isShown())
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Returns empty text when there is no dialog or the latest one is dismissed, so contains
     * checks keep waiting instead of failing on null.
     */
    private static String dialogText() {
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? ""
                : AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Takes the latest dialog to be an AppCompat AlertDialog, clicks the given button and lets the
     * app respond.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppRun.until(() -> true);
    }

    // the server

    private int checkIn(String userId, String campusId) throws Exception {
        // Posts a driver check-in for 20 kWh at 42.3601, -71.0589 and returns the ID the server
        // assigns.
        return AppRun.post(server, "Users/CheckIn", "{\"UserID\":\"" + userId + "\",\"ClientCampousId\":\"" + campusId
                + "\",\"Latitude\":\"42.3601\",\"Longitude\":\"-71.0589\",\"KwhRequested\":\"20\",\"IsCheckInByDriver\":\"true\"}")
                .getAsJsonObject("data").get("ID").getAsInt();
    }

    private JsonObject row(int checkInId) {
        // The row with that ID, or null if there is none.
        return server.find("checkIns", c -> c.get("ID").getAsInt() == checkInId);
    }

}
