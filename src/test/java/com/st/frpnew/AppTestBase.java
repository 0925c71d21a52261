package com.st.frpnew;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;

import backend.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Runs the app from its launcher against the stand-in server, one server for the whole test run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("frp.server", "127.0.0.1:" + server.port);
        }
    }

    /**
     * A new app process on a device: frames come with the clock, so the app's endless animations don't keep the
     * looper busy; no screens of earlier tests on the event bus; no snackbar of an earlier test in line before this
     * test's; an empty socket identity; a new guest; a device id.
     */
    @Before
    public void freshProcess() throws Exception {
        ShadowChoreographer.setPaused(true);
        forget(EventBus.class.getDeclaredField("defaultInstance"));
        forget(Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager"));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "a1b2c3d4e5f60718");
        AppPrefrence.putUUID(RuntimeEnvironment.getApplication(), "");
        CustomWebSocket.username = CustomWebSocket.userId = CustomWebSocket.roomId = CustomWebSocket.mRoomId = null;
        CustomWebSocket.djId = CustomWebSocket.djName = null;
    }

    private static void forget(Field singleton) throws IllegalAccessException {
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * The end of the process: the DJ screens' chat sockets close, and what they had received runs, so that nothing of
     * them reaches the next test.
     */
    @After
    public void processEnds() {
        for (Stage stage : Stage.values()) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (!(activity instanceof ParentDJActivity) || ((ParentDJActivity) activity).webSocket == null) continue;
                ParentDJActivity app = (ParentDJActivity) activity;
                // a send on a closed socket reconnects, so a socket opened while this waits is closed as well
                waitUntil("the socket closed", () -> {
                    app.closeWebSocket();
                    return app.webSocketListener.isDisconnected;
                });
            }
        }
    }

    /** Lets the main looper run while the server answers, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Builds the activity that {@code from} started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil(type.getSimpleName() + " to be started",
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Splash → Members → the login form → the member's screen. */
    protected static <T extends Activity> T logIn(String user, String password, Class<T> screen) {
        SplashActivity splash = launch();
        click(splash, R.id.btn_members);
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.input_user_name, user);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
        return next(login, screen);
    }

    /** Splash → Live DJs → the DJ screen as a guest. */
    protected static ParentDJActivity guest() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_live_djs);
        return next(splash, ParentDJActivity.class);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
