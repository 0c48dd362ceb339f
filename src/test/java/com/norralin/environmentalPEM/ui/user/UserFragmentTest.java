/*
 * Logs in, opens the user tab, taps the log-out item, and checks that the main screen finishes and
 * starts a login screen prefilled with the saved address and credentials that does not log in by
 * itself.
 */
package com.norralin.environmentalPEM.ui.user;

import android.content.Intent;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norralin.environmentalPEM.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Test
    public void logOutClosesTheMainScreenAndOpensThePrefilledLoginForm() throws Exception {
        MainActivity main = TestSupport.loginToMain(TestSupport.serverAddress()).get();
        main.findViewById(R.id.bottom_navigation_view).findViewById(R.id.tab_user).performClick();
        // The fragment's views exist only after the tab switch, so the wait is on the view
        // appearing.
        TestSupport.waitUntil("the user tab", () -> main.findViewById(R.id.fragment_user_center_account_tv) != null);
        assertEquals("admin", text(main, R.id.fragment_user_center_account_tv));

        main.findViewById(R.id.fragment_user_center_cancellation_ll).performClick();
        // Tapping log-out must close the main screen at once.
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 1000;
        // Waiting a full second gives an automatic login time to start before the checks below
        // show that none did.
        TestSupport.waitUntil("a second", () -> System.currentTimeMillis() > end);

        assertEquals(TestSupport.serverAddress(), text(login, R.id.activity_login_ipaddress_et));
        assertEquals("admin", text(login, R.id.activity_login_username_et));
        assertEquals("admin123", text(login, R.id.activity_login_password_et));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
