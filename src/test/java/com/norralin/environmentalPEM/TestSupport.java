package com.norralin.environmentalPEM;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norralin.environmentalPEM.ui.main.MainActivity;
import com.norralin.environmentalPEM.ui.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the job tests: the stub server, waiting on the main looper, logging in. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** The stub server of this test run, started once on a free port of 127.0.0.1. */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    public static String serverAddress() throws IOException {
        return "127.0.0.1:" + server().port();
    }

    /** The stub server's data, read from its data file. */
    public static JsonObject stubData() throws IOException {
        try (Reader r = Files.newBufferedReader(StubServer.dataFile(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Starts another stub server on the port (0: a free one) serving the given data. */
    public static StubServer startServer(int port, JsonObject data) throws IOException {
        Path file = Files.createTempFile("stub", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return StubServer.start(port, file);
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the login screen, types the address and credentials, taps login; returns the login activity. */
    public static LoginActivity submitLogin(String address, String user, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        type(login, R.id.activity_login_ipaddress_et, address);
        type(login, R.id.activity_login_username_et, user);
        type(login, R.id.activity_login_password_et, password);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        return login;
    }

    /** Logs in at the address as the stub data's first user and starts the main screen that the login opened. */
    public static ActivityController<MainActivity> loginToMain(String address) {
        LoginActivity login = submitLogin(address, "admin", "admin123");
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The chart option, loadEcharts' first argument in a "javascript:loadEcharts('...'...)" URL, its \\uXXXX escapes decoded. */
    public static JsonObject chartOption(String url) {
        int start = "javascript:loadEcharts('".length();
        Matcher m = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(url.substring(start, url.indexOf('\'', start)));
        StringBuffer json = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(json, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        return new Gson().fromJson(m.appendTail(json).toString(), JsonObject.class);
    }
}
