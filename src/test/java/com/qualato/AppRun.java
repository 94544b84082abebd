/*
 * Drives the app under Robolectric the way a user would. launch() starts the launcher activity,
 * next() waits for each activity a screen starts and sets it up, and until() turns the main looper
 * between polls so posted work and background results land. texts(), find() and screen() read what
 * is visible. post() and savedSession() act on the StubServer from outside the app. stop() ends a
 * test: it drains the looper, shuts RxJava's schedulers, stops the server, then starts the
 * schedulers again for the next test.
 */
package com.qualato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualato.stub.StubServer;
import com.qualato.ui.activities.SplashActivity;
import com.qualato.util.UserPreferences;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user does: from the launcher, following the screens it starts, with the main looper turning. */
public class AppRun {
    /**
     * Polls on the test thread, idling the main looper and sleeping 10 ms between tries so
     * background threads can post back, and fails after 15 s. The tests call until(() -> true)
     * just to run what is queued.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs what was posted by the time the condition held, so the caller sees a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a login leaves saved on the device for a seeded user, so that the next launch signs in again. */
    public static void savedSession(StubServer server, String userName) {
        // The seeded user's whole JSON, password field included, becomes the saved login response.
        JsonObject user = server.user(userName);
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.setLoginResponse(context, user.toString());
        UserPreferences.setSavePassword(context, user.get("password").getAsString());
    }

    /** The app's process ends with the test: its background work stops with it, before the server does. */
    public static void stop(StubServer server) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // what the screen still had queued or timed (a snackbar's animation and timeout) runs in this test
        // The schedulers are shut first so background work stops calling the server before it
        // goes. start() afterwards lets the next test in the same JVM use them again.
        Schedulers.shutdown();
        server.stop();
        Schedulers.start();
    }

    /** What another user's app sends to the server, e.g. an attendant's, and the server's answer. */
    public static JsonObject post(StubServer server, String endpoint, String body) throws Exception {
        // Uses a fresh OkHttpClient, apart from the app's own clients. The reply body must be a
        // JSON object, else getAsJsonObject throws.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The launcher activity, as tapping the icon starts it. */
    public static Activity launch() {
        try {
            // a new process: FileProvider's roots are those of this run's app, not of an earlier test's
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // sCache is a private static field, so reading it through reflection needs
            // setAccessible.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Waits for the activity that `from` starts and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        // The lambda stores the polled intent in a one-slot array, since a lambda can't assign a
        // local. getNextStartedActivity removes the intent from the queue, so each started
        // activity is returned once.
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The class comes from the intent's component, so T is unchecked: a wrong T at the
            // call site fails there with ClassCastException.
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, started[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts of a screen, in layout order. */
    public static String texts(View view) {
        // A hidden view, or one clipped so it has no visible rect, adds nothing, and neither do
        // its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The shown text view that holds `text`, the topmost where several do, or null. */
    public static View find(View view, String text) {
        if (!view.isShown())
            return null;
        // Matches on contains, so "Check in" also finds "Check in for driver".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * The activity's simple name on the first line, then its visible texts; used in waits and
     * failure messages.
     */
    public static String screen(Activity activity) {
        return activity.getClass().getSimpleName() + "\n" + texts(activity.getWindow().getDecorView());
    }
}
