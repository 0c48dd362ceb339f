/*
 * Robolectric tests of the pollution screen against a stub server. Each test logs in, opens the
 * screen for one enterprise through the intent that PollutionMainActivity.startActivity issues,
 * and waits for the equipment rows. It then expands a row to load that row's monitors and reads
 * the chart option sent to the row's web view as a loadEcharts JavaScript URL. The helpers share
 * the screen and list fields, so open must run before waitForRows, expand or any row check, and
 * chart only reads a holder that expand has already returned.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.andexert.expandablelayout.library.ExpandableLayoutListView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.model.bean.MonitorEntity;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.norralin.environmentalPEM.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PollutionMainActivityTest {
    /**
     * Set by open; a test that rebuilds the activity must replace both this and list, or later
     * waits would watch the old views.
     */
    private PollutionMainActivity screen;
    private ExpandableLayoutListView list;

    /** Logs in at the address, then opens the pollution screen through the intent HomeMonitorFragment starts. */
    private void open(String address, String enterpriseId) {
        // The main screen has to exist first because it is the context that starts the pollution
        // screen.
        MainActivity main = TestSupport.loginToMain(address).get();
        PollutionMainActivity.startActivity(main, enterpriseId);
        // getNextStartedActivity consumes the intent the main screen recorded, and setup drives
        // the new activity through create, start and resume.
        screen = Robolectric.buildActivity(PollutionMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.activity_pollution_main_list);
    }

    private void waitForRows(int count) {
        // Both conditions must hold, so waitForRows(3) keeps polling while the list is hidden or
        // has only laid out one or two rows.
        TestSupport.waitUntil(count + " rows", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == count);
    }

    /** Taps the row and returns its holder once its monitors are shown. */
    private PollutionMainListViewHolder expand(int position) {
        View row = list.getChildAt(position);
        // The position is passed as the item id too, because the row's adapter position and its id
        // are the same here.
        list.performItemClick(row, position, position);
        // The adapter keeps each row's holder in the view tag, which is how the test reaches the
        // row's nested lists and chart.
        PollutionMainListViewHolder holder = (PollutionMainListViewHolder) row.getTag();
        // Either flag ends the wait, so expand also returns for equipment that has no monitors and
        // shows only the message container.
        TestSupport.waitUntil("the monitors", () -> holder.isHasLoadContent() || holder.contentMsgConLl.getVisibility() == View.VISIBLE);
        return holder;
    }

    /** The chart option last handed to the row's EchartView through loadEcharts. */
    private static JsonObject chart(PollutionMainListViewHolder holder, String previous) {
        TestSupport.waitUntil("the chart", () -> {
            String url = shadowOf(holder.echartView).getLastLoadedUrl();
            // Passing the previous URL makes this wait for a redraw rather than the chart already
            // shown; null accepts the first load.
            return url != null && url.startsWith("javascript:loadEcharts(") && !url.equals(previous);
        });
        String url = shadowOf(holder.echartView).getLastLoadedUrl();
        JsonObject option = TestSupport.chartOption(url);
        // The raw URL is stored in the option so the caller can pass it back as previous when it
        // expects the next redraw.
        option.addProperty("url", url);
        return option;
    }

    private static List<String> seriesNames(JsonObject option) {
        List<String> names = new ArrayList<>();
        for (JsonElement s : option.getAsJsonArray("series")) {
            names.add(s.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    @Test
    public void pollutionScreenShowsEquipmentMonitorsAndTheirCurves() throws Exception {
        // E01 is the stub enterprise with three pieces of equipment.
        open(TestSupport.serverAddress(), "E01");
        waitForRows(3);

        JsonObject data = TestSupport.stubData();
        List<JsonObject> monitors = new ArrayList<>();
        // Monitors keep the stub file's order, and the curve check below pairs monitors.get(i)
        // with series i, so the first four stub monitors must be Q01's in chart order.
        for (JsonElement m : data.getAsJsonArray("monitors")) {
            monitors.add(m.getAsJsonObject());
        }
        List<String> equipment = new ArrayList<>();
        for (JsonElement q : data.getAsJsonArray("equipment")) {
            // Only E01's equipment is counted, and the nth match is compared with list child n-1,
            // whose number label must read n; for example the second match is child 1 showing "2".
            if (q.getAsJsonObject().get("enterpriseId").getAsString().equals("E01")) {
                equipment.add(q.getAsJsonObject().get("id").getAsString());
                View row = list.getChildAt(equipment.size() - 1);
                String id = equipment.get(equipment.size() - 1);
                assertEquals(String.valueOf(equipment.size()), text(row, R.id.header_list_activity_pollution_main_num));
                assertEquals(q.getAsJsonObject().get("name").getAsString(), text(row, R.id.header_list_activity_pollution_main_devicename_tv));
                // Pollution counts are monitors of kind "P" on that equipment, and disposal counts
                // are monitors of kind "T".
                assertEquals(String.valueOf(monitors.stream().filter(m -> m.get("equipmentId").getAsString().equals(id) && m.get("kind").getAsString().equals("P")).count()),
                        text(row, R.id.header_list_activity_pollution_main_pollutionnum_tv));
                assertEquals(String.valueOf(monitors.stream().filter(m -> m.get("equipmentId").getAsString().equals(id) && m.get("kind").getAsString().equals("T")).count()),
                        text(row, R.id.header_list_activity_pollution_main_disposenum_tv));
            }
        }
        assertEquals(3, equipment.size());

        // Q01: pollution monitors M001 反应釜1, M002 烘干机2; disposal M003 废气处理风机1, M004 水泵2; colours in that order
        PollutionMainListViewHolder holder = expand(0);
        // The counts are read again from the expanded holder, not just from the header.
        assertEquals("2", holder.pollutionDeviceNumTv.getText().toString());
        assertEquals("2", holder.disposeDeviceNumTv.getText().toString());
        List<String> names = Arrays.asList("反应釜1", "烘干机2", "废气处理风机1", "水泵2");
        for (int i = 0; i < 4; i++) {
            // Items 0 and 1 come from the pollution list and items 2 and 3 from the disposal list
            // at i % 2; for example i = 3 reads disposal item 1, which must carry colour index 3,
            // so colours run on across both lists.
            MonitorEntity monitor = (MonitorEntity) (i < 2 ? holder.pollutionLv : holder.disposeLv).getAdapter().getItem(i % 2);
            assertEquals(names.get(i), monitor.getMonitorName());
            assertEquals(PollutionMonitorColor.MONITOR_COLOR_ARRAY[i], monitor.getColor());
        }
        // The rendered child view must show the same name as the adapter item.
        assertEquals("反应釜1", text(holder.pollutionLv.getChildAt(0), R.id.content_list_activity_pollution_main_pollist_item_name_tv));

        JsonObject option = chart(holder, null);
        assertEquals(names, seriesNames(option));
        for (int i = 0; i < 4; i++) {
            JsonObject series = option.getAsJsonArray("series").get(i).getAsJsonObject();
            JsonArray values = monitors.get(i).getAsJsonArray("values");
            JsonArray points = series.getAsJsonArray("data");
            assertEquals(values.size(), points.size());
            for (int j = 0; j < values.size(); j++) {
                // Values are compared with a 1e-9 tolerance because they pass through JSON text in
                // the URL.
                assertEquals(values.get(j).getAsDouble(), points.get(j).getAsDouble(), 1e-9);
            }
            // The colour only has to appear somewhere in the series JSON, whatever key holds it.
            assertTrue(series.toString().contains(PollutionMonitorColor.MONITOR_COLOR_ARRAY[i]));
        }
        // The first x-axis label must start at midnight.
        assertEquals("00:00", option.getAsJsonArray("xAxis").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsString());

        SwipeRefreshLayout swipe = screen.findViewById(R.id.activity_pollution_main_swiperefresh);
        // Refreshing is set by hand so the wait below can only end when onRefresh's reload clears
        // it.
        swipe.setRefreshing(true);
        screen.onRefresh();
        TestSupport.waitUntil("the refresh", () -> !swipe.isRefreshing());
        // A refresh must replace the rows, not append to them.
        assertEquals(3, list.getAdapter().getCount());

        Toolbar toolbar = screen.findViewById(R.id.activity_pollution_toolbar);
        // The toolbar's navigation button is found as its ImageButton child, since it has no id to
        // look up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void untickingAMonitorRedrawsTheChartWithoutIt() throws Exception {
        open(TestSupport.serverAddress(), "E01");
        waitForRows(3);
        PollutionMainListViewHolder holder = expand(0);
        // This first chart is the baseline that each redraw is compared against.
        JsonObject option = chart(holder, null);
        assertTrue(seriesNames(option).contains("烘干机2"));

        ((CheckBox) holder.pollutionLv.getChildAt(1).findViewById(R.id.content_list_activity_pollution_main_pollist_item_checkbox)).performClick();
        // Unticking the second pollution monitor must remove only its series; the previous URL
        // makes the wait skip the baseline chart.
        JsonObject redrawn = chart(holder, option.get("url").getAsString());
        assertEquals(Arrays.asList("反应釜1", "废气处理风机1", "水泵2"), seriesNames(redrawn));
        ((CheckBox) holder.disposeLv.getChildAt(1).findViewById(R.id.content_list_activity_pollution_main_dislist_item_checkbox)).performClick();
        // Unticking the second disposal monitor removes that series as well, leaving the two
        // remaining monitors in order.
        assertEquals(Arrays.asList("反应釜1", "废气处理风机1"), seriesNames(chart(holder, redrawn.get("url").getAsString())));

        // the unticked rows built again, as the list does when it hands them another row's view, stay unticked
        View pollutionRow = holder.pollutionLv.getAdapter().getView(1, holder.pollutionLv.getChildAt(0), holder.pollutionLv);
        // Row 0's view is passed in as the recycled view, so the adapter has to set the checkbox
        // from the monitor's state rather than keep the ticked box it was given.
        assertFalse(((CheckBox) pollutionRow.findViewById(R.id.content_list_activity_pollution_main_pollist_item_checkbox)).isChecked());
        View disposeRow = holder.disposeLv.getAdapter().getView(1, holder.disposeLv.getChildAt(0), holder.disposeLv);
        assertFalse(((CheckBox) disposeRow.findViewById(R.id.content_list_activity_pollution_main_dislist_item_checkbox)).isChecked());
    }

    @Test
    public void offlineTheCurvesComeFromTheCache() throws Exception {
        // A dedicated server lets this test count its own requests and cut the device off without
        // affecting the shared one.
        StubServer server = TestSupport.startServer(0, TestSupport.stubData());
        try {
            open("127.0.0.1:" + server.port(), "E01");
            waitForRows(3);
            // These online series names are what the cached chart must reproduce.
            List<String> names = seriesNames(chart(expand(0), null));

            // the screen opened again: the device goes offline after the monitors were asked for, before the curves are
            screen = Robolectric.buildActivity(PollutionMainActivity.class, screen.getIntent()).setup().get();
            // The new activity has its own views, so the list field must point at them before
            // waiting.
            list = screen.findViewById(R.id.activity_pollution_main_list);
            waitForRows(3);
            // The count taken before the tap shows when the monitors request arrives.
            int requests = server.requests();
            View row = list.getChildAt(0);
            list.performItemClick(row, 0, 0);
            long end = System.currentTimeMillis() + 15000;
            // Busy-waits up to 15 s until the server sees the monitors request, so the network
            // goes away between that request and the curves request.
            while (server.requests() == requests && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            // A null active network makes the device look offline to anything that asks the
            // connectivity manager.
            shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            // The same names as the online chart show that the curves were drawn from the cache.
            assertEquals(names, seriesNames(chart((PollutionMainListViewHolder) row.getTag(), null)));
            // Exactly one new request, the monitors request, proves no curves request reached the
            // server.
            assertEquals(requests + 1, server.requests());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void noEquipmentShowsTheReloadButtonAndTheListComesBackAfterIt() throws Exception {
        // E05 has no equipment; later the server has one, SB-900, without monitors
        StubServer server = StubServer.start(0);
        // The port is kept so the replacement server listens at the address the app already has
        // saved.
        int port = server.port();
        try {
            open("127.0.0.1:" + port, "E05");
            View reload = screen.findViewById(R.id.activity_pollution_main_reload_ll);
            TestSupport.waitUntil("the reload button", () -> reload.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.getVisibility());
            // The reload button must show the empty-data text while the list stays hidden.
            assertEquals("没有数据,请点击重新加载", text(reload, R.id.activity_pollution_main_reload_btn));

            // The first server is stopped so the second can bind the same port with data that now
            // includes equipment for E05.
            server.stop();
            JsonObject data = TestSupport.stubData();
            // Gson's fromJson reads leniently, so the unquoted keys and single-quoted values
            // parse.
            data.getAsJsonArray("equipment").add(new Gson().fromJson("{id:'Q900',enterpriseId:'E05',name:'SB-900'}", JsonObject.class));
            server = TestSupport.startServer(port, data);

            // The reload button alone must fetch the list again; no refresh or reopen is done.
            screen.findViewById(R.id.activity_pollution_main_reload_btn).performClick();
            waitForRows(1);
            assertEquals(View.GONE, reload.getVisibility());
            assertEquals("SB-900", text(list.getChildAt(0), R.id.header_list_activity_pollution_main_devicename_tv));

            // Q900 has no monitors, so expand returns through the message-container branch.
            PollutionMainListViewHolder holder = expand(0);
            TestSupport.waitUntil("the chart message", () -> holder.chartMsgConLl.getVisibility() == View.VISIBLE);
            assertEquals("没有查询到数据", holder.chartMsgTv.getText().toString());
            // With no curve data the chart view must not be visible, only the message.
            assertFalse(holder.echartView.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }
}
