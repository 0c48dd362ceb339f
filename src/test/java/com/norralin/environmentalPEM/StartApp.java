/*
 * Runs the app end to end under Robolectric. It starts a stub server on a free port and launches
 * whatever activity the manifest marks as launcher. It then fills and submits the login form
 * pointed at that server, and saves screenshots of the login and main screens. main runs this
 * single test through JUnitCore so it can be started as a program, taking credentials through
 * system properties.
 */
package com.norralin.environmentalPEM;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

import static com.norralin.environmentalPEM.TestSupport.type;
import static com.norralin.environmentalPEM.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): the stub server, the manifest's launcher under the real App, the login
 * typed and tapped, a PNG of each screen under target/. Args: user name and password (default: the stub data's first user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // This is set before JUnitCore starts, so the Robolectric runner sees it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Credentials are used only when both are given; with a single argument the stub data's
        // first user is used.
        if (args.length > 1) {
            System.setProperty("start.user", args[0]);
            System.setProperty("start.password", args[1]);
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Each failure's stack trace goes to stderr; the exit code is 0 on success and 1
        // otherwise, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, read back through server.port() when the
        // address is typed.
        StubServer server = StubServer.start(0);
        JsonObject firstUser = TestSupport.stubData().getAsJsonArray("users").get(0).getAsJsonObject();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved by intent, so the test follows whatever activity the manifest
        // declares for MAIN and LAUNCHER in this package.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity login = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        type(login, R.id.activity_login_ipaddress_et, "127.0.0.1:" + server.port());
        // System properties set by main take the place of the stub data's first user.
        type(login, R.id.activity_login_username_et, System.getProperty("start.user", firstUser.get("loginName").getAsString()));
        type(login, R.id.activity_login_password_et, System.getProperty("start.password", firstUser.get("password").getAsString()));
        screenshot(login, "target/start-1-login.png");

        login.findViewById(R.id.activity_login_login_btn).performClick();
        // Login runs asynchronously; waitUntil idles the main looper until the login activity has
        // started another activity, and fails after 15 s.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only inspected; the next screen is
        // then built from that intent by class name.
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The home screen counts as loaded once the enterprise name text is non-empty.
        waitUntil("the home data", () -> ((TextView) main.findViewById(R.id.fragment_home_top_layout_enterprisename_tv)).length() > 0);
        screenshot(main, "target/start-2-home.png");
        // This line is reached only after both waits and screenshots succeed; a thrown failure
        // skips it.
        server.stop();
    }

    private static void screenshot(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        // The target directory must already exist for FileOutputStream; the PNG is written at
        // quality 100 and its absolute path is printed.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
