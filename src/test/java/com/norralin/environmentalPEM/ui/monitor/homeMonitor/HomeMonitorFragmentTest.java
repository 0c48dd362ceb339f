/*
 * Robolectric tests of the monitor tab. They cover its enterprise list with a header, the map
 * markers, the name search and pickers, paging and refresh, failures, refused permissions and taps
 * on rows. openMonitorTab sets permissions and a fake GPS fix, logs in, selects the tab and stores
 * main, fragment and list in fields that every helper reads, so it runs first in each test. The
 * adapter puts a header at position 0, so enterprise rows sit at positions 1 to n and the item
 * count is the number of rows plus one. Tests that change the stub data start their own server on
 * a free port and stop it in finally.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.model.bean.MonitorEnterpriseEntity;
import com.norralin.environmentalPEM.ui.main.MainActivity;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.norralin.environmentalPEM.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMonitorFragmentTest {
    /**
     * The permissions the tab asks for; a granted run grants all three before login.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
    private MainActivity main;
    private HomeMonitorFragment fragment;
    private RecyclerView list;

    /** Logs in at the address and opens the monitor tab, the own position (23.12, 113.30) inside the enterprises' area. */
    private void openMonitorTab(String address, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        // The fix is set with or without permissions, so only the grant differs between the two
        // cases.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.12);
        fix.setLongitude(113.30);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        main = TestSupport.loginToMain(address).get();
        // refused, the loading dialog spins until the refusal arrives, and its endless animation would keep the looper busy
        ShadowChoreographer.setPaused(!granted);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_monitor);
        // The assignment inside the condition keeps the list once its view exists.
        TestSupport.waitUntil("the monitor tab", () -> (list = main.findViewById(R.id.fragment_home_monitor_list)) != null);
        // findFirst().get() throws if the tab's fragment is missing.
        fragment = (HomeMonitorFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMonitorFragment).findFirst().get();
        // Without permissions no first page loads, so there are no rows to wait for.
        if (granted) {
            waitForRows(15);
        }
    }

    private List<MonitorEnterpriseEntity> rows() {
        // getData holds only enterprises; the header is not in it.
        return ((HomeMonitorFragmentAdapter) list.getAdapter()).getData();
    }

    private void waitForRows(int count) {
        // Both counts must agree: count data rows, and count plus one adapter items because of the
        // header.
        TestSupport.waitUntil(count + " rows", () -> rows().size() == count && list.getAdapter().getItemCount() == count + 1);
    }

    /** The bound row view of the adapter position (the header is position 0), scrolled into view. */
    private View row(int position) {
        // Only rows in view get a holder, so the list is scrolled there before the lookup.
        list.scrollToPosition(position);
        TestSupport.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void search(String name) {
        EditText field = main.findViewById(R.id.fragment_home_monitor_enterprisename_search_et);
        field.setText(name);
        // IME_ACTION_SEARCH is what the keyboard's search key sends, and it starts the name
        // search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens a picker and chooses the item; returns the picker's items. */
    private List<CharSequence> pick(int pickerId, int item) {
        main.findViewById(pickerId).performClick();
        // The picker is the newest alert dialog; clickOnItem chooses by index, and index 0 is the
        // all item.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(item);
        return items;
    }

    private void scrollToEnd() {
        // The last adapter position, header included, so the scroll listener sees the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private boolean hasMore() throws Exception {
        java.lang.reflect.Field field = HomeMonitorFragment.class.getDeclaredField("isHasMoreDate");
        field.setAccessible(true);
        return field.getBoolean(fragment);
    }

    private BaiduMap map() {
        return ((MapView) main.findViewById(R.id.fragment_home_monitor_map)).getMap();
    }

    @Test
    public void monitorTabShowsTheFirstPageRowsAndMapMarkers() throws Exception {
        openMonitorTab(TestSupport.serverAddress(), true);

        JsonArray enterprises = TestSupport.stubData().getAsJsonArray("enterprises");
        // The header shows the number of all enterprises in the data, not the 15 on page one.
        assertEquals(String.valueOf(enterprises.size()), text(row(0), R.id.header_list_fragment_monitor_enterprisenum_tv));
        // Page one holds the first 15 enterprises in data order.
        for (int i = 0; i < 15; i++) {
            assertEquals(enterprises.get(i).getAsJsonObject().get("name").getAsString(), rows().get(i).getEnterpriseName());
        }
        // E01: 华南化工有限公司 of 市环保局, trade 化工, 生产; its 3 equipment hold 6 pollution and 5 disposal monitors
        View first = row(1);
        assertEquals("华南化工有限公司", text(first, R.id.list_fragment_home_monitor_item_enterprise_name_tv));
        assertEquals("黄埔路10号", text(first, R.id.list_fragment_home_monitor_item_address_tv));
        assertEquals("市环保局", text(first, R.id.list_fragment_home_monitor_item_organize_tv));
        assertEquals("化工", text(first, R.id.list_fragment_home_monitor_item_trade_tv));
        assertEquals("生产", text(first, R.id.list_fragment_home_monitor_item_workstatus_tv));
        assertEquals("6", text(first, R.id.list_fragment_home_monitor_item_pollution_tv));
        assertEquals("5", text(first, R.id.list_fragment_home_monitor_item_dispose_tv));
        // The monitor count is the sum of pollution and disposal monitors, 6 + 5.
        assertEquals("11", text(first, R.id.list_fragment_home_monitor_item_monitor_tv));

        List<LatLng> expected = new ArrayList<>();
        // Markers are expected only for those of the first 10 enterprises that have a "lat", in
        // data order.
        for (int i = 0; i < 10; i++) {
            JsonObject e = enterprises.get(i).getAsJsonObject();
            if (e.has("lat")) {
                expected.add(new LatLng(e.get("lat").getAsDouble(), e.get("lng").getAsDouble()));
            }
        }
        assertEquals(expected.size(), map().getOverlays().size());
        for (int i = 0; i < expected.size(); i++) {
            LatLng marker = ((MarkerOptions) map().getOverlays().get(i)).getPosition();
            assertEquals(expected.get(i).latitude, marker.latitude, 1e-9);
            assertEquals(expected.get(i).longitude, marker.longitude, 1e-9);
        }
        // the markers' box (23.100-23.153, 113.25-113.34) has a diagonal of about 10.9 km: the 20 km scale, zoom 12
        assertEquals(12f, map().getMapStatus().zoom, 0f);
    }

    @Test
    public void refusedPermissionsShowTheMessageCloseTheLoadingDialogAndShowNoList() throws Exception {
        openMonitorTab(TestSupport.serverAddress(), false);
        // The fragment asks for permissions once the tab is shown; Robolectric records the request
        // without answering it.
        TestSupport.waitUntil("the permission request", () -> shadowOf(main).getLastRequestedPermission() != null);
        // progressDialog is private, so it is read by reflection; it keeps spinning while the
        // request waits.
        java.lang.reflect.Field field = HomeMonitorFragment.class.getDeclaredField("progressDialog");
        field.setAccessible(true);
        Dialog progress = (Dialog) field.get(fragment);
        assertTrue(progress.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is answered as denied, through the activity's result
        // callback.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        TestSupport.waitUntil("the message", () -> "未允许所有权限，部分功能可能存在异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // With neither header nor rows, the adapter is empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void nameSearchAndPickersFilterTheList() throws Exception {
        openMonitorTab(TestSupport.serverAddress(), true);

        search("化工");
        // Five enterprise names contain the search text.
        waitForRows(5);
        for (MonitorEnterpriseEntity e : rows()) {
            assertTrue(e.getEnterpriseName().contains("化工"));
        }
        assertEquals("5", text(row(0), R.id.header_list_fragment_monitor_enterprisenum_tv));

        // The status picker's items are checked in order, and index 2 picks the third.
        assertEquals(Arrays.asList("全部", "停产", "限产", "生产"), pick(R.id.fragment_home_monitor_status_ll, 2));
        waitForRows(1);
        assertEquals("东江化工有限公司", rows().get(0).getEnterpriseName());

        // three list loads so far: the trades still appear once each, after "全部"
        List<CharSequence> trades = new ArrayList<>();
        trades.add("全部");
        // The picker should list the all item first, then each trade of the data once.
        for (JsonElement t : TestSupport.stubData().getAsJsonArray("trades")) {
            trades.add(t.getAsJsonObject().get("tradeName").getAsString());
        }
        assertEquals(trades, pick(R.id.fragment_home_monitor_industry_ll, trades.indexOf("电镀")));
        // Name, status and trade together match nothing, so the reload area replaces the list.
        TestSupport.waitUntil("the reload button", () -> main.findViewById(R.id.fragment_home_monitor_reload_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("没有数据,请点击重新加载", text(main.findViewById(R.id.fragment_home_monitor_reload_ll), R.id.fragment_home_monitor_reload_btn));

        // 电镀 and 限产 without the name: 华宝电镀有限公司 alone; the list comes back
        search("");
        TestSupport.waitUntil("the list back", () -> list.getVisibility() == View.VISIBLE);
        waitForRows(1);
        assertEquals("华宝电镀有限公司", rows().get(0).getEnterpriseName());
        assertEquals(View.GONE, main.findViewById(R.id.fragment_home_monitor_reload_ll).getVisibility());
    }

    @Test
    public void loadMoreKeepsTheFiltersEndsAtTheLastPageRestartsAfterARefreshAndFailuresEndTheSpinners() throws Exception {
        // the stub data with every enterprise twice: 44 enterprises, 24 of them 生产 (pages of 15 and 9)
        JsonObject doubled = TestSupport.stubData();
        JsonArray enterprises = doubled.getAsJsonArray("enterprises");
        // Iterating a deep copy keeps the added elements out of the loop and makes each copy its
        // own object; the B suffix keeps the ids unique.
        for (JsonElement e : enterprises.deepCopy()) {
            JsonObject copy = e.getAsJsonObject();
            copy.addProperty("id", copy.get("id").getAsString() + "B");
            copy.addProperty("name", copy.get("name").getAsString() + "二厂");
            enterprises.add(copy);
        }
        StubServer server = TestSupport.startServer(0, doubled);
        try {
            openMonitorTab("127.0.0.1:" + server.port(), true);
            // 44 enterprises is more than one page of 15.
            assertTrue(hasMore());

            pick(R.id.fragment_home_monitor_status_ll, 3);
            waitForRows(15);
            scrollToEnd();
            // Scrolling to the end adds the second page: 15 + 9 = 24.
            waitForRows(24);
            for (MonitorEnterpriseEntity e : rows()) {
                assertEquals("生产", e.getProduceState());
            }
            // Fewer than 30 matches, so no third page is expected.
            assertFalse(hasMore());

            SwipeRefreshLayout swipe = main.findViewById(R.id.fragment_home_monitor_swiperefresh);
            // The spinner is set first, as a user's pull does; the refresh goes back to page one
            // with the status filter still set.
            swipe.setRefreshing(true);
            fragment.onRefresh();
            waitForRows(15);
            assertFalse(swipe.isRefreshing());
            // Returning to the top first makes the following scroll to the end a real move for the
            // listener.
            row(0);
            scrollToEnd();
            waitForRows(24);
            // Each enterprise id appears once, so page two was added only once after the refresh.
            assertEquals(rows().size(), rows().stream().map(MonitorEnterpriseEntity::getEnterpriseId).distinct().count());

            // a page that fails says so; offline, a pull to refresh stops its spinner
            fragment.onRefresh();
            waitForRows(15);
            row(0);
            // With the server stopped, the request for page two fails.
            server.stop();
            scrollToEnd();
            TestSupport.waitUntil("the failure message", () -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
            // With no active network the spinner is checked right away, without a wait, so it must
            // stop before onRefresh returns.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            swipe.setRefreshing(true);
            fragment.onRefresh();
            assertFalse(swipe.isRefreshing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void tappingARowCentresTheMapOrOpensThePollutionScreen() throws Exception {
        // E04's coordinates are empty texts
        JsonObject data = TestSupport.stubData();
        // Index 3 is E04, and empty strings replace its coordinates.
        data.getAsJsonArray("enterprises").get(3).getAsJsonObject().addProperty("lat", "");
        data.getAsJsonArray("enterprises").get(3).getAsJsonObject().addProperty("lng", "");
        StubServer server = TestSupport.startServer(0, data);
        try {
            openMonitorTab("127.0.0.1:" + server.port(), true);

            // Tapping the content area leaves one marker on the map, for that enterprise, and
            // centres the map on it at zoom 18.
            row(1).findViewById(R.id.list_fragment_home_monitor_item_content_ll).performClick();
            assertEquals(1, map().getOverlays().size());
            LatLng marker = ((MarkerOptions) map().getOverlays().get(0)).getPosition();
            assertEquals(23.1, marker.latitude, 1e-9);
            assertEquals(113.25, marker.longitude, 1e-9);
            assertEquals(23.1, map().getMapStatus().target.latitude, 1e-9);
            assertEquals(113.25, map().getMapStatus().target.longitude, 1e-9);
            assertEquals(18f, map().getMapStatus().zoom, 0f);

            // E04 has empty coordinates, E05 none: a toast each, the map stays as it was
            assertNull(rows().get(4).getLatitude());
            for (int position : new int[]{4, 5}) {
                // Clearing the toasts first makes each check see only its own tap's message.
                ShadowToast.reset();
                row(position).findViewById(R.id.list_fragment_home_monitor_item_content_ll).performClick();
                assertEquals("该项目没有设置经纬度", ShadowToast.getTextOfLatestToast());
            }
            // The map keeps the single marker set by the first tap.
            assertEquals(1, map().getOverlays().size());

            // Position 2 is E02; its pollution-monitor area opens the pollution screen with the
            // enterprise id as the "id" extra.
            row(2).findViewById(R.id.list_fragment_home_monitor_item_pollution_monitor_ll).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(PollutionMainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("E02", started.getStringExtra("id"));
        } finally {
            server.stop();
        }
    }
}
