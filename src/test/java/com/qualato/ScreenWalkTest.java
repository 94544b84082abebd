/*
 * Walks the app from launch through register, login, the driver's network choice and map, logout,
 * then the attendant's campus choice, dialog and map, on a 360 by 740 dp screen. check() walks
 * each view tree: shown controls and texts must have a size and lie whole on the screen unless a
 * scrolling parent or an unexpanded bottom sheet can bring them in. Each whole, enabled control
 * also gets a press that ends in a cancel, so nothing fires. touch() sends a real down/up pair
 * through the root so Android's hit test decides who gets it, and dragUp() pulls the map sheet up
 * so its menu can be checked. Each test starts its own StubServer and stops it through AppRun.
 */
package com.qualato;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens on a phone of 360 by 740 dp, reached by touch from the start: each control and text has a size and lies on the screen, and each control takes a finger's touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the user allows it when the map asks
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
    }

    @Test
    public void screensFromTheStartAreUsableByTouch() {
        // The splash screen starts onboarding on its own. Onboarding then stays the source of the
        // next two starts, so each next() call gets the one activity just started from it.
        Activity onboarding = AppRun.next(AppRun.launch());
        check(onboarding);
        touch(onboarding, "Register");
        // Register's screen is only checked, not driven; the walk goes on from onboarding.
        check(AppRun.<Activity>next(onboarding));
        touch(onboarding, "Login");
        LoginActivity login = AppRun.next(onboarding);
        check(login);
        // The back icon starts another activity from login, which is checked. The same login
        // activity is then used to sign in.
        touch(login.binding.backIcon);
        check(AppRun.<Activity>next(login));

        // The credentials must match the StubServer's seeded driver.
        signIn(login, "driver", "Driver#2024");
        Activity networks = AppRun.next(login);
        // The network list comes from the server, so check() waits until its row is shown.
        AppRun.until(() -> AppRun.screen(networks).contains("Qualato Demo Network"));
        check(networks);
        touch(networks, "Qualato Demo Network");
        touch(networks, "Continue");
        Activity driverMap = AppRun.next(networks);
        tabs(driverMap, "Charging", "Messages", "Menu");
        // Logout is in the menu that tabs() pulled up last.
        touch(driverMap, "Logout");

        Activity again = AppRun.next(driverMap);
        touch(again, "Login");
        LoginActivity attendant = AppRun.next(again);
        signIn(attendant, "attendant", "Attend#2024");
        Activity campuses = AppRun.next(attendant);
        AppRun.until(() -> AppRun.screen(campuses).contains("North Garage"));
        check(campuses);
        touch(campuses, "North Garage");
        touch(campuses, "Select campus");
        // Select campus opens a dialog, not an activity, so its decor view is checked and its Yes
        // is found by text.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check(dialog);
        touch(AppRun.find(dialog, "Yes"));
        Activity attendantMap = AppRun.next(campuses);
        tabs(attendantMap, "Check-ins", "Requests", "Menu");
    }

    /** The map, each of its sheet's tabs touched in turn, and the last one's sheet pulled up by its handle (the menu, down to Logout). */
    private static void tabs(Activity map, String... tabs) {
        check(map);
        for (String tab : tabs) {
            touch(map, tab);
            check(map);
        }
        // The last tab's sheet is pulled up so that check() requires its lower items, down to
        // Logout, to be whole.
        dragUp(map);
        // Only the sheet that holds Logout is checked: the ancestor whose layout params carry a
        // BottomSheetBehavior.
        check(sheet(AppRun.find(map.getWindow().getDecorView(), "Logout")));
    }

    private static void signIn(LoginActivity login, String user, String password) {
        // The login screen asks for the name and then the password in the same field, so each goes
        // into fieldInput and is followed by Next.
        for (String text : new String[]{user, password}) {
            EditText field = login.binding.fieldInput;
            field.requestFocus();
            field.setText(text);
            touch(login.binding.nextButton);
        }
    }

    /** Each shown control (a view with a click listener) and text is more than 0 px, lies on the screen (or in a list or scroll view), and a touch at its centre reaches it. */
    private static void check(Activity activity) {
        // Runs what is queued before measuring, so layouts and posted updates are done.
        AppRun.until(() -> true);
        check(activity.getWindow().getDecorView());
    }

    private static void check(View view) {
        // Skips the whole subtree, since no child of a hidden view is shown.
        if (!view.isShown())
            return;
        boolean control = view.hasOnClickListeners();
        // Only controls and non-empty texts are measured; other containers are only descended.
        if (control || view instanceof TextView && ((TextView) view).length() > 0) {
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            Rect seen = new Rect();
            // Whole means the visible rect has the view's full size. A view 120 px tall with 100
            // px visible counts as off the screen unless scrolls() allows it.
            boolean whole = view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
            assertTrue(name(view) + " is off the screen at " + seen, whole || scrolls(view));
            // A whole, enabled control is pressed with cancel true. The gesture ends in
            // ACTION_CANCEL, so no click fires and the walk stays on this screen.
            if (control && whole && view.isEnabled())
                press(view, true);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                check(((ViewGroup) view).getChildAt(i));
    }

    /** Inside a list, pager or scroll view, or a map sheet not pulled up, which brings it on the screen when the user scrolls or pulls. */
    private static boolean scrolls(View view) {
        // Climbs parents up to the view root, whose parent is not a View. A bottom sheet in any
        // state other than expanded counts, like a list, scroll view or pager.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent())
            if (behavior((View) parent) != null && behavior((View) parent).getState() != BottomSheetBehavior.STATE_EXPANDED
                    || parent instanceof RecyclerView || parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof ViewPager)
                return true;
        return false;
    }

    /** A finger's tap on the shown text, which its nearest clickable view takes. */
    private static void touch(Activity activity, String text) {
        // A one-slot array lets the polling lambda hand out the found view.
        View[] view = new View[1];
        try {
            AppRun.until(() -> (view[0] = AppRun.find(activity.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            // On a timeout the message lists the screen's visible texts, not only "timed out".
            throw new AssertionError(text + " not in " + AppRun.screen(activity));
        }
        touch(view[0]);
    }

    private static void touch(View view) {
        // A full down/up tap, so the click listener runs on the up; until() then drains what the
        // click posted.
        press(view, false);
        AppRun.until(() -> true);
    }

    /** Puts a finger down at the centre of `view`; the view it lands on must be `view`'s nearest clickable self or parent. Then lifts it (a tap) or slides it away (no tap). */
    private static void press(View view, boolean cancel) {
        View target = view;
        // The expected receiver is the nearest clickable view, going up from view; a text inside a
        // clickable row makes the row the target.
        while (!target.isClickable() && target.getParent() instanceof View)
            target = (View) target.getParent();
        assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (20, 600) that is 100 by 40 px is touched at
        // (70, 620).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue(name(view) + " is off the screen", x < root.getWidth() && y < root.getHeight());
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waits past the tap timeout because Android delays the pressed state inside scrolling
        // containers. isPressed then tells whether the hit test delivered the touch to target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean reached = target.isPressed();
        // The gesture is ended before the assert, so no pointer stays down in the window when the
        // check fails.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), cancel ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(name(view) + " is not reached by a touch", reached);
    }

    /** The map's sheet that holds `view`, which the user pulls up and down. */
    private static View sheet(View view) {
        // Callers pass a view inside a bottom sheet; the loop only ends at one.
        while (behavior(view) == null)
            view = (View) view.getParent();
        return view;
    }

    private static BottomSheetBehavior<?> behavior(View view) {
        // Null unless the view is a direct child of a CoordinatorLayout whose layout params hold a
        // BottomSheetBehavior.
        return view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior
                ? (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() : null;
    }

    /** A finger that pulls the map's sheet up by its handle to the top of the screen. */
    private static void dragUp(Activity map) {
        // The handle is found by its drawable, so the map must show ic_sheet_handle somewhere in
        // its window.
        View view = handle(map.getWindow().getDecorView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        // The finger goes down on the handle's centre. It then moves up in 12 px steps, e.g. 588,
        // 576 … 12 from y = 600, with 5 ms of looper time between moves so the sheet sees a steady
        // drag.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float to = y - 12; to > 0; to -= 12) { // past the touch slop while still on the sheet
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
        }
        // The finger lifts at the top edge, and the second of looper time after it lets the sheet
        // settle.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View handle(View view) {
        // Matches an ImageView whose drawable was inflated from ic_sheet_handle, using
        // Robolectric's record of the resource id.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.ic_sheet_handle)
            return view;
        // Depth first, children in order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (handle(((ViewGroup) view).getChildAt(i)) != null)
                return handle(((ViewGroup) view).getChildAt(i));
        return null;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        // Views without an id have NO_ID (-1), which this check skips. An id with no resource
        // entry throws, and the name then stays without it.
        if (view.getId() > 0)
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generated) {
            }
        if (view instanceof TextView)
            name += " \"" + ((TextView) view).getText() + "\"";
        // The activity prefix tells which screen failed; a view whose context is not an Activity
        // gets none.
        Activity activity = (Activity) (view.getContext() instanceof Activity ? view.getContext() : null);
        return (activity != null ? activity.getClass().getSimpleName() + ": " : "") + name;
    }
}
