package com.welnonia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.simple.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jess.arms.integration.AppManager;
import com.welnonia.mvp.ui.activity.LoginActivity;
import com.welnonia.mvp.ui.activity.MainActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in: a fresh stand-in on a free port for
 * each test, and the {@code welnonia.api} setting pointing the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {
    protected String api;

    @Before
    public void startBackend() throws Exception {
        // A click on a view that was never attached leaves ButterKnife refusing clicks for the
        // rest of the run; each test starts with clicks taken again.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Screens an earlier test left open stay registered with the event bus; this test's
        // events must not reach them.
        Field registrations = EventBus.class.getDeclaredField("mRegistrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(EventBus.getDefault())).clear();
        int port = BackendStandIn.start(0);
        api = "http://127.0.0.1:" + port + "/";
        System.setProperty("welnonia.api", api);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, with the clock moving, until the condition holds (10 s at most). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the next activity that the app starts, and returns its intent. */
    protected Intent nextStarted(Class<? extends Activity> expected) {
        final Intent[] found = new Intent[1];
        waitUntil("start of " + expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null
                        && expected.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static void click(View view) {
        if (!view.performClick()) {
            fail("nothing handles a click on " + view);
        }
        // ButterKnife takes no second click until the main looper has run once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts form fields to a call of the stand-in, as the app's Retrofit service does. */
    protected String post(String call, Map<String, String> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(api + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    /** The UserID of an account, from the stand-in's log-in reply. */
    protected String userId(String phone, String password) throws IOException {
        return data(post("appController.do?Login", fields("account", phone, "password", password)))
                .get("UserID").getAsString();
    }

    /** The {@code data} of a stand-in reply, parsed. */
    protected static JsonObject data(String reply) {
        return JsonParser.parseString(JsonParser.parseString(reply).getAsJsonObject()
                .get("data").getAsString()).getAsJsonObject();
    }

    /** Makes an account on the stand-in the way a phone sign-up does: code, check, register. */
    protected void account(String phone, String password) throws IOException {
        Map<String, String> fields = new HashMap<>();
        fields.put("mobile", phone);
        String codeId = data(post("appChatController.do?registerVerificationHair", fields))
                .get("code_id").getAsString();
        fields.put("type", "0");
        fields.put("verification", BackendStandIn.lastCode(phone));
        fields.put("code_id", codeId);
        post("appChatController.do?registerVerificationCode", fields);
        Map<String, String> register = new HashMap<>();
        register.put("status", "0");
        register.put("userName", "");
        register.put("im_user", phone);
        register.put("im_password", password);
        register.put("password", password);
        register.put("tel", phone);
        post("appChatController.do?register", register);
    }

    /** Makes an account and logs in with it on the log-in screen, as a user does; the main screen is next. */
    protected Intent signIn(String phone, String password) throws IOException {
        account(phone, password);
        return logIn(phone, password);
    }

    /** Logs in an existing account on the log-in screen; answers the main screen's intent. */
    protected Intent logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.btn_login_enter));
        return nextStarted(MainActivity.class);
    }

    /** Waits until the user sees the text: in the current screen (a snackbar too), a dialog or a toast. */
    protected void assertShown(String text) {
        waitUntil("\"" + text + "\" shown", () -> {
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) return true;
            Activity current = AppManager.getAppManager().getCurrentActivity();
            return current != null && shows(current.getWindow().getDecorView(), text);
        });
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
