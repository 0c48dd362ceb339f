/*
 * One Robolectric test clicks through the main screen's bottom navigation and checks after each
 * click that exactly one tab fragment is visible. It then recreates the activity and checks that
 * it starts again on home with a single fragment. Location and camera permissions and a last known
 * GPS fix are set before login so that the monitor tab can finish loading.
 */
package com.norralin.environmentalPEM.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.ui.alarm.AlarmFragment;
import com.norralin.environmentalPEM.ui.main.home.HomeFragment;
import com.norralin.environmentalPEM.ui.monitor.homeMonitor.HomeMonitorFragment;
import com.norralin.environmentalPEM.ui.user.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationShowsOneTabAtATime() throws Exception {
        // The monitor tab keeps its loading dialog up until it has a location fix.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.1);
        fix.setLongitude(113.26);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ActivityController<MainActivity> controller = TestSupport.loginToMain(TestSupport.serverAddress());
        MainActivity main = controller.get();
        // tabs maps an index to a fragment class; items are the clicks in order, and shown[i] is
        // the tab index expected after items[i]. For example, tab_monitor first shows index 1, the
        // monitor fragment, and tab_alarm is clicked twice to check a return visit.
        List<Class<?>> tabs = Arrays.asList(HomeFragment.class, HomeMonitorFragment.class, AlarmFragment.class, UserFragment.class);
        int[] items = {R.id.tab_monitor, R.id.tab_alarm, R.id.tab_user, R.id.tab_home, R.id.tab_alarm};
        int[] shown = {1, 2, 3, 0, 2};
        // Before any click, home alone is visible.
        assertEquals(Arrays.asList(HomeFragment.class), visibleTabs(main));
        for (int i = 0; i < items.length; i++) {
            main.findViewById(R.id.bottom_navigation_view).findViewById(items[i]).performClick();
            // The condition is already true, so only the wait step itself is wanted.
            TestSupport.waitUntil("the tab", () -> true);
            assertEquals(Arrays.asList(tabs.get(shown[i])), visibleTabs(main));
        }
        // recreated, as after a rotation: the tabs start again on home, none left under it
        controller.recreate();
        assertEquals(Arrays.asList(HomeFragment.class), visibleTabs(controller.get()));
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        // The alarm list listens on RxBus, which outlives this test.
        controller.destroy();
    }

    /**
     * Lists the class of every visible fragment in manager order, so an extra visible tab makes
     * the equality checks fail.
     */
    private static List<Class<?>> visibleTabs(MainActivity main) {
        List<Class<?>> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) visible.add(f.getClass());
        }
        return visible;
    }
}
