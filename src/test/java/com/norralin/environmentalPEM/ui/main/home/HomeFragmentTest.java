/*
 * Robolectric tests of the home tab against the stub server. They cover its figures and rates, the
 * charts' data, the no-data fallback, switching chart tabs, pull to refresh and a failed refresh.
 * Expected numbers are recounted with count() from the same JSON the server serves. Each chart's
 * option is read back from the javascript: URL its EchartView last loaded, after the test fires
 * onPageFinished itself. openHome takes a non-empty enterprise count as the sign that the first
 * load has finished.
 */
package com.norralin.environmentalPEM.ui.main.home;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.component.EchartView;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Scanner;
import java.util.function.Predicate;

import dmax.dialog.SpotsDialog;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stubserver.StubServer;

import static com.norralin.environmentalPEM.TestSupport.serverAddress;
import static com.norralin.environmentalPEM.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheServersFiguresAndCharts() throws Exception {
        JsonObject data = TestSupport.stubData();
        HomeFragment home = openHome(serverAddress());
        // The loading dialog was shown during the first load and is already closed once the
        // figures are in.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof SpotsDialog && ShadowDialog.getShownDialogs().contains(progress));
        assertFalse(progress.isShowing());

        int total = data.getAsJsonArray("enterprises").size();
        // Monitors of kind P count as P devices and every other kind as T devices; the monitor
        // total is the sum of both.
        int p = count(data, "monitors", m -> m.get("kind").getAsString().equals("P"));
        int t = count(data, "monitors", m -> !m.get("kind").getAsString().equals("P"));
        assertEquals(String.valueOf(total), home.enterprisenameTv.getText().toString());
        assertEquals(String.valueOf(p), home.pdevicenumTv.getText().toString());
        assertEquals(String.valueOf(t), home.tdevicenumTv.getText().toString());
        assertEquals(String.valueOf(p + t), home.monitornumTv.getText().toString());
        // today's and yesterday's figures, each from its own day: yesterday's reads enterprseCountY, not enterprseCountT
        int joinedToday = count(data, "enterprises", e -> e.get("joinDay").getAsInt() == 0);
        int joinedYesterday = count(data, "enterprises", e -> e.get("joinDay").getAsInt() == -1);
        // With equal counts, a figure read from the wrong day would still pass.
        assertTrue(joinedToday != joinedYesterday);
        assertEquals(String.valueOf(joinedToday), home.enterprsecounttTv.getText().toString());
        // The bar shows a percentage of all enterprises, e.g. 2 joined of 22 gives 100 × 2 / 22 ≈
        // 9.09; the 0.01 delta absorbs float rounding.
        assertEquals(100f * joinedToday / total, home.enterprsecounttRcbar.getProgress(), 0.01);
        assertEquals(String.valueOf(joinedYesterday), home.enterprsecountyTv.getText().toString());
        assertEquals(100f * joinedYesterday / total, home.enterprsecountyRbar.getProgress(), 0.01);
        int faultsYesterday = count(data, "events", v -> v.get("day").getAsInt() == -1 && v.get("type").getAsString().equals("故障"));
        assertEquals(String.valueOf(faultsYesterday), home.equeventcountyTv.getText().toString());
        // The fault rate is divided by the number of P devices, not by the enterprise total.
        assertEquals(100f * faultsYesterday / p, home.equeventcountyRcbar.getProgress(), 0.01);
        int undoToday = count(data, "events", v -> v.get("day").getAsInt() == 0 && v.get("handleStatus").getAsString().equals("未处理"));
        assertEquals(String.valueOf(undoToday), home.undocounttTv.getText().toString());

        // the charts load the page, which has the echarts script beside it, and draw the server's points
        String page = read(home.getContext().getAssets().open("echarts.html"));
        assertTrue(page.contains("<script src=\"echarts.min.js\">") && page.contains("function loadEcharts("));
        assertTrue(read(home.getContext().getAssets().open("echarts.min.js")).contains("setOption"));
        JsonObject h = data.getAsJsonObject("home");
        JsonObject power = option(home.powerChart);
        // The power chart's x axis begins at 00:00.
        assertEquals("00:00", power.getAsJsonArray("xAxis").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsString());
        assertSeries(power, h.getAsJsonArray("powerToday"), h.getAsJsonArray("powerYesterday"));
        assertSeries(option(home.pollutionChart), h.getAsJsonArray("pToday"), h.getAsJsonArray("pYesterday"));
        assertSeries(option(home.disposeChart), h.getAsJsonArray("tToday"), h.getAsJsonArray("tYesterday"));
    }

    @Test
    public void emptyCurvesShowNoData() throws Exception {
        JsonObject data = TestSupport.stubData();
        JsonObject h = data.getAsJsonObject("home");
        // Both power curves, both monitoring curves and today's disposal curve are emptied, while
        // tYesterday keeps its points.
        for (String list : new String[]{"powerToday", "powerYesterday", "pToday", "pYesterday", "tToday"}) {
            h.add(list, new JsonArray());
        }
        StubServer server = TestSupport.startServer(0, data);
        try {
            HomeFragment home = openHome("127.0.0.1:" + server.port());
            assertEquals(View.VISIBLE, home.powerChartNodataTv.getVisibility());
            assertEquals(View.GONE, home.powerChart.getVisibility());
            assertEquals(View.VISIBLE, home.pollutionChartNodataTv.getVisibility());
            assertEquals(View.GONE, home.pollutionChart.getVisibility());
            // one day left: the chart is still drawn
            assertEquals(View.GONE, home.disposeChartNodataTv.getVisibility());
            assertEquals(View.VISIBLE, home.disposeChart.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void chartTabsSwitchBetweenMonitoringAndDisposal() throws Exception {
        HomeFragment home = openHome(serverAddress());
        assertEquals(View.VISIBLE, home.pollutionChartLl.getVisibility());
        assertEquals(View.GONE, home.disposeChartLl.getVisibility());

        home.disposeChartBtn.performClick();
        waitUntil("the disposal chart", () -> home.disposeChartLl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.pollutionChartLl.getVisibility());
        // The selected tab gets its selected background and 0xFFFFFFFF text, and the other tab its
        // unselected background and 0xFF0091EA text.
        assertTab(home.disposeChartBtn, R.drawable.fragment_home_chart_tab_right_selected_bg, 0xFFFFFFFF);
        assertTab(home.pollutionChartBtn, R.drawable.fragment_home_chart_tab_left_unselected_bg, 0xFF0091EA);
        // Showing the disposal chart asks its page to resize through resizeChart.
        assertTrue(shadowOf(home.disposeChart).getLastLoadedUrl().startsWith("javascript:resizeChart("));

        home.pollutionChartBtn.performClick();
        waitUntil("the monitoring chart", () -> home.pollutionChartLl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.disposeChartLl.getVisibility());
        assertTab(home.pollutionChartBtn, R.drawable.fragment_home_chart_tab_left_selected_bg, 0xFFFFFFFF);
        assertTab(home.disposeChartBtn, R.drawable.fragment_home_chart_tab_right_unselected_bg, 0xFF0091EA);
    }

    @Test
    public void pullToRefreshReloadsAndAFailureStopsTheSpinnerWithAMessage() throws Exception {
        HomeFragment home = openHome(serverAddress());
        // Blanking the figure means the wait below can only pass once the refresh writes it again.
        home.enterprisenameTv.setText("");
        pull(home.topSwipe);
        waitUntil("the reloaded figures", () -> home.enterprisenameTv.getText().length() > 0 && !home.topSwipe.isRefreshing());

        int closed;
        // The port was free and is closed again when the try block ends, so nothing listens on it
        // and the next requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Points every request at that port through the shared RetrofitUrlManager instance.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + closed);
        pull(home.topSwipe);
        waitUntil("the spinner to stop", () -> !home.topSwipe.isRefreshing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("失败"));
    }

    /** Logs in at the address, opens the main screen and waits for the home tab's figures. */
    private static HomeFragment openHome(String address) {
        MainActivity main = TestSupport.loginToMain(address).get();
        // The home fragment sits in the normal_view container when the main screen opens.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.normal_view);
        waitUntil("the home figures", () -> home.enterprisenameTv.getText().length() > 0);
        return home;
    }

    /** What a user's pull does: the spinner turns and the layout's listener is told. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) alone does not call the listener, so the listener is read from the
        // private mListener field and called by hand.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The option the chart's page was handed once it had loaded, decoded from the javascript: URL. */
    private static JsonObject option(EchartView chart) {
        // Robolectric loads no page; calling the client's onPageFinished makes the fragment push
        // its option as a javascript: URL.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/echarts.html");
        waitUntil("the chart option", () -> shadowOf(chart).getLastLoadedUrl().startsWith("javascript:loadEcharts('"));
        // TestSupport.chartOption turns that URL back into the option object.
        return TestSupport.chartOption(shadowOf(chart).getLastLoadedUrl());
    }

    /** The option's first two series hold today's and yesterday's points. */
    private static void assertSeries(JsonObject option, JsonArray today, JsonArray yesterday) {
        // Series 0 holds today's points and series 1 yesterday's.
        JsonArray series = option.getAsJsonArray("series");
        assertPoints(today, series.get(0).getAsJsonObject().getAsJsonArray("data"));
        assertPoints(yesterday, series.get(1).getAsJsonObject().getAsJsonArray("data"));
    }

    private static void assertPoints(JsonArray expected, JsonArray actual) {
        // The sizes are compared first, so the loop below never reads past either array.
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getAsDouble(), actual.get(i).getAsDouble(), 1e-9);
        }
    }

    private static void assertTab(TextView tab, int background, int textColor) {
        // The shadow drawable records the resource the background was created from, which tells
        // the selected background from the unselected one.
        assertEquals(background, shadowOf(tab.getBackground()).getCreatedFromResId());
        assertEquals(textColor, tab.getCurrentTextColor());
    }

    private static int count(JsonObject data, String table, Predicate<JsonObject> filter) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) n++;
        }
        return n;
    }

    private static String read(InputStream in) {
        // "\\A" matches only at the start of input, so next() returns the whole stream, and an
        // empty stream gives "".
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
