/*
 * Robolectric tests of the login screen, each submitting a form through TestSupport.submitLogin
 * against the stub server. They check the progress dialog, the message dialog's text, the activity
 * the screen starts, the credentials saved in shared preferences and the server's request count.
 * Cases are a good login, an empty field, a wrong password, an unreachable address, and saved
 * credentials that log in again unless the screen was opened for log-out.
 */
package com.norralin.environmentalPEM.ui.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.dialog.widget.MaterialDialog;
import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelperImpl;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.ServerSocket;

import cn.jpush.android.api.JPushInterface;
import dmax.dialog.SpotsDialog;

import static com.norralin.environmentalPEM.TestSupport.server;
import static com.norralin.environmentalPEM.TestSupport.serverAddress;
import static com.norralin.environmentalPEM.TestSupport.submitLogin;
import static com.norralin.environmentalPEM.TestSupport.text;
import static com.norralin.environmentalPEM.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static boolean progressShowing() {
        // The progress indicator counts as showing only while some shown SpotsDialog is still
        // showing, so a dismissed one reads false.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SpotsDialog && d.isShowing());
    }

    /** The text of the message dialog, once it shows. */
    private static String message() {
        // Waits until the newest dialog is a showing MaterialDialog, so an older progress dialog
        // cannot be mistaken for the message.
        waitUntil("the message dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The message is taken as the first child of the content view's first child, which ties
        // this helper to the dialog's layout.
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    private static void assertNoRequestSince(int count) throws Exception {
        // Sleeping 300 ms and then draining the main looper gives any queued request time to reach
        // the server before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, server().requests());
    }

    private static SharedPreferences saved() {
        // This is the preferences file the login screen writes the username, password and address
        // to.
        return App.getInstance().getSharedPreferences("environmentalPEM", Context.MODE_PRIVATE);
    }

    @Test
    public void goodCredentialsOpenTheMainScreenWithTheUser() throws Exception {
        // Setting the alias to null before login makes the later U001 check reflect this login.
        JPushInterface.setAlias(null, null, null);
        String address = serverAddress();
        LoginActivity login = submitLogin(address, "admin", "admin123");
        // The progress dialog must be up straight after submitting, before the response arrives.
        assertTrue(progressShowing());
        // peek leaves the intent in place; getNextStartedActivity below consumes it.
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        UserEntity user = (UserEntity) intent.getSerializableExtra("userEntity");
        assertEquals("U001", user.getId());
        assertEquals("admin", user.getLoginName());
        assertTrue(login.isFinishing());
        assertFalse(progressShowing());
        assertEquals("admin", saved().getString("username", null));
        assertEquals("admin123", saved().getString("password", null));
        assertEquals(address, saved().getString("ipAddress", null));
        assertEquals("U001", JPushInterface.getAlias());
        // the interceptor's store holds the server's token; the main screen's requests carry it
        String token = new PreferenceHelperImpl().getToken();
        assertEquals(user.getToken(), token);
        assertFalse(token.isEmpty());
        assertTrue(new PreferenceHelperImpl().getLogin());
        // The log is cleared so only requests made by the main screen can match the token.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitUntil("a request with the token", () -> ShadowLog.getLogsForTag("environmentalPEM").stream()
                .anyMatch(log -> log.msg.equals("token:" + token)));
    }

    @Test
    public void anEmptyFieldShowsAMessageAndSendsNothing() throws Exception {
        String address = serverAddress();
        int before = server().requests();
        // Each form blanks exactly one field: the address, then the username, then the password.
        String[][] forms = {{"", "admin", "admin123"}, {address, "", "admin123"}, {address, "admin", ""}};
        for (String[] form : forms) {
            submitLogin(form[0], form[1], form[2]);
            assertEquals("用户名、密码和IP地址不能为空", message());
            assertFalse(progressShowing());
        }
        // None of the three forms may send a request.
        assertNoRequestSince(before);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = submitLogin(serverAddress(), "admin", "wrong");
        assertEquals("密码错误", message());
        assertFalse(progressShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login must not store the credentials.
        assertFalse(saved().contains("username"));
    }

    @Test
    public void anUnreachableAddressShowsTheAddressHint() throws Exception {
        int closedPort;
        // The socket binds a free loopback port and is closed at once, leaving a port with nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        LoginActivity login = submitLogin("127.0.0.1:" + closedPort, "admin", "admin123");
        assertEquals("网络请求失败,请检查ip地址是否正确", message());
        assertFalse(progressShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void savedCredentialsLogInByThemselvesUnlessCancelled() throws Exception {
        String address = serverAddress();
        LoginActivity first = submitLogin(address, "zhangsan", "zs123456");
        waitUntil("the first login", () -> shadowOf(first).peekNextStartedActivity() != null);
        // Consuming the first intent means the waits below only see intents from the later screen.
        shadowOf(first).getNextStartedActivity();

        // Built without an intent, the screen must log in by itself from the credentials saved by
        // the first login.
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil("the login by itself", () -> shadowOf(later).peekNextStartedActivity() != null);
        UserEntity user = (UserEntity) shadowOf(later).getNextStartedActivity().getSerializableExtra("userEntity");
        assertEquals("U002", user.getId());

        int before = server().requests();
        // startActivity with true builds the intent the log-out path uses; the screen built from
        // it must be prefilled yet send nothing.
        LoginActivity.startActivity(later, true);
        Intent logOut = shadowOf(later).getNextStartedActivity();
        LoginActivity cancelled = Robolectric.buildActivity(LoginActivity.class, logOut).setup().get();
        assertEquals(address, text(cancelled, R.id.activity_login_ipaddress_et));
        assertEquals("zhangsan", text(cancelled, R.id.activity_login_username_et));
        assertEquals("zs123456", text(cancelled, R.id.activity_login_password_et));
        assertNoRequestSince(before);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }
}
