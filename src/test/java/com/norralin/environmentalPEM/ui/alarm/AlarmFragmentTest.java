/*
 * Robolectric tests drive the main screen's alarm tab against a stub HTTP server. They compare
 * what its list binds with rows rebuilt from the same stub JSON. expected() filters, sorts and
 * formats the data's events, and rows() binds every adapter position into a fresh holder and reads
 * the same fields, so both sides are pipe-joined strings compared for equality. Search filters
 * reach the tab as events posted on RxBus, and the next page is asked for by scrolling to the last
 * row. openAlarmTab keeps the activity controller in a static field that closeMain destroys after
 * every test, and AlarmSearchActivityTest reuses these static helpers.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.norralin.environmentalPEM.component.RxBus;
import com.norralin.environmentalPEM.model.event.AlarmSearchResultEvent;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmFragmentTest {
    /**
     * Static so that the static helpers, which AlarmSearchActivityTest also calls, can set it and
     * closeMain can reach it; it is null while no main screen is open.
     */
    private static ActivityController<MainActivity> main;

    /** RxBus outlives a test: the main screen is destroyed so that its alarm list stops listening. */
    @After
    public void closeMainScreen() {
        closeMain();
    }

    /**
     * The field is nulled after the destroy, so a second call, or a call before any screen was
     * opened, does nothing.
     */
    static void closeMain() {
        if (main != null) main.destroy();
        main = null;
    }

    @Test
    public void alarmTabShowsTheServersEventsWithTheirStatusColours() throws Exception {
        AlarmFragment alarm = openAlarmTab(TestSupport.serverAddress());

        // The first page holds 15 rows, so only the first 15 expected rows are bound before any
        // scroll; subList throws if the data has fewer than 15 events.
        assertEquals(expected(TestSupport.stubData(), "", "").subList(0, 15), rows(alarm));
    }

    @Test
    public void scrollingLoadsTheNextPageUntilNoneAreLeftAndRefreshStartsAgain() throws Exception {
        AlarmFragment alarm = openAlarmTab(TestSupport.serverAddress());
        List<String> all = expected(TestSupport.stubData(), "", "");

        // A single scroll to the end is expected to bring in every remaining event, after which
        // the fragment reports no further page.
        scrollToEnd(alarm);
        waitForRows(alarm, all);
        assertFalse(hasMore(alarm));

        // Pull to refresh (at the top) brings back page 1; the next scroll to the end must ask for page 2 again.
        scrollTo(alarm, 0);
        // Setting the spinner first, as a user's pull does, lets the check below show that the
        // reload turns it off.
        alarm.mSwipeRefreshLayout.setRefreshing(true);
        alarm.onRefresh();
        waitForRows(alarm, all.subList(0, 15));
        assertFalse(alarm.mSwipeRefreshLayout.isRefreshing());
        // The refresh resets the more-pages flag, so paging starts over and page 2 is asked for
        // again.
        assertTrue(hasMore(alarm));
        scrollToEnd(alarm);
        waitForRows(alarm, all);
    }

    @Test
    public void loadMoreKeepsTheSearchFiltersAndReportsAFailedPage() throws Exception {
        // Six copies of every event, so that one enterprise-name-and-day search spans two pages.
        JsonObject data = TestSupport.stubData();
        JsonArray events = new JsonArray();
        // Six passes of addAll fill the new array, then add replaces the old "events" member with
        // it; identical copies build identical rows, which end up next to each other after the
        // sort.
        for (int i = 0; i < 6; i++) events.addAll(data.getAsJsonArray("events"));
        data.add("events", events);
        StubServer server = TestSupport.startServer(0, data);
        try {
            // The server listens on a port picked at start, so the address is built from that
            // port.
            AlarmFragment alarm = openAlarmTab("127.0.0.1:" + server.port());
            // LocalDate.toString gives the ISO yyyy-MM-dd form that expected() compares each
            // event's day against.
            String today = LocalDate.now().toString();
            List<String> found = expected(data, "化工", today);
            // Between 16 and 29 matching rows, so with pages of 15 the search fills page one and
            // only part of page two.
            assertTrue(found.size() > 15 && found.size() < 30);

            // The event carries the name text and the day; the fragment reloads page one with
            // them, and the scroll below checks that page two keeps them.
            RxBus.getDefault().post(new AlarmSearchResultEvent("化工", today));
            waitForRows(alarm, found.subList(0, 15));
            scrollToEnd(alarm);
            waitForRows(alarm, found);

            // a page that fails says so
            scrollTo(alarm, 0);
            // An empty name and an empty date clear both filters.
            RxBus.getDefault().post(new AlarmSearchResultEvent("", ""));
            waitForRows(alarm, expected(data, "", "").subList(0, 15));
            // Stopping the server before the scroll makes the request for page two fail while page
            // one stays bound.
            server.stop();
            scrollToEnd(alarm);
            TestSupport.waitUntil("the failure message", () -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
            // The failed page adds nothing, so the 15 rows of page one remain.
            assertEquals(15, alarm.mList.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anEmptyResultShowsTheReloadButton() throws Exception {
        AlarmFragment alarm = openAlarmTab(TestSupport.serverAddress());

        // No enterprise name contains this text, so the result is empty.
        RxBus.getDefault().post(new AlarmSearchResultEvent("没有这家企业", ""));
        TestSupport.waitUntil("the reload button", () -> alarm.reloadLl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, alarm.mList.getVisibility());
        assertEquals("没有数据,请点击重新加载", alarm.reloadBtn.getText().toString());

        // The reload shows a dialog while its request runs; with the same filter the answer is
        // empty again, so the reload area stays.
        alarm.reloadBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.waitUntil("the reload's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, alarm.reloadLl.getVisibility());

        // Clearing the filters gives a non-empty result, which swaps the reload area for the list.
        RxBus.getDefault().post(new AlarmSearchResultEvent("", ""));
        TestSupport.waitUntil("the list", () -> alarm.mList.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, alarm.reloadLl.getVisibility());
        assertEquals(expected(TestSupport.stubData(), "", "").subList(0, 15), rows(alarm));
    }

    /** Logs in to the server at the address and opens the alarm tab; returns it once its first page is shown. */
    static AlarmFragment openAlarmTab(String address) {
        main = TestSupport.loginToMain(address);
        main.get().findViewById(R.id.bottom_navigation_view).findViewById(R.id.tab_alarm).performClick();
        // The fragment may not exist yet when the wait starts, hence the null check before its
        // adapter is read.
        TestSupport.waitUntil("the alarm list", () -> alarm(main.get()) != null && alarm(main.get()).mList.getAdapter().getItemCount() > 0);
        return alarm(main.get());
    }

    private static AlarmFragment alarm(MainActivity main) {
        // The manager also holds the other tabs' fragments; only a visible AlarmFragment counts,
        // and null comes back until the tab is shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlarmFragment && f.isVisible()) return (AlarmFragment) f;
        }
        return null;
    }

    /** The data's events for the filters, newest first, as rows: number|enterprise|time|remark|status|colour. */
    static List<String> expected(JsonObject data, String name, String date) {
        // Maps each enterprise id to its name, so that each event can show its enterprise's name.
        Map<String, String> names = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("enterprises")) {
            names.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
        }
        List<String> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject v = e.getAsJsonObject();
            String enterprise = names.get(v.get("enterpriseId").getAsString());
            // "day" is an offset from today, so the stub data stays relative to the day of the
            // run: -1 gives yesterday's ISO date.
            String day = LocalDate.now().plusDays(v.get("day").getAsInt()).toString();
            String status = v.get("handleStatus").getAsString();
            // contains("") is true, so an empty name keeps every event, and an empty date skips
            // the day filter.
            if (enterprise.contains(name) && (date.isEmpty() || day.equals(date))) {
                // The key starts with day and time so that the reverse string sort below puts the
                // newest event first; the two listed statuses get #E51C23 and every other status
                // gets #259B24.
                found.add(day + " " + v.get("time").getAsString() + "|" + enterprise + "|" + v.get("remark").getAsString() + "|" + status
                        + (status.equals("未处理") || status.equals("申报未通过") ? "|#E51C23" : "|#259B24"));
            }
        }
        // Reverse lexicographic order: with ISO dates "...-05 ..." sorts before "...-04 ...", and
        // within one day the later time comes first as long as times share one fixed-width form.
        found.sort((a, b) -> b.compareTo(a));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            // split takes a regex, so the pipe is escaped; f[0] is day and time, f[1] the
            // enterprise, f[2] the remark, f[3] the status and f[4] the colour.
            String[] f = found.get(i).split("\\|");
            // Reorders the fields into the screen's column order and prefixes the 1-based position
            // in the sorted list, e.g. "1|name|day time|remark|status|#259B24".
            rows.add((i + 1) + "|" + f[1] + "|" + f[0] + "|" + f[2] + "|" + f[3] + "|" + f[4]);
        }
        return rows;
    }

    /** The list's rows as its adapter binds them, in the form of expected(). */
    @SuppressWarnings("unchecked")
    static List<String> rows(AlarmFragment alarm) {
        // A holder is created and bound for each position rather than read from on-screen views,
        // so rows scrolled out of view are read too.
        RecyclerView.Adapter adapter = alarm.mList.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(alarm.mList, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.list_fragment_alarm_item_num_tv, R.id.list_fragment_alarm_item_company_tv,
                    R.id.list_fragment_alarm_item_time_tv, R.id.list_fragment_alarm_item_remark_tv, R.id.list_fragment_alarm_item_status_tv}) {
                // Each of the five texts is followed by '|', in the column order that expected()
                // uses.
                row.append(((TextView) holder.itemView.findViewById(id)).getText()).append('|');
            }
            TextView status = holder.itemView.findViewById(R.id.list_fragment_alarm_item_status_tv);
            // getCurrentTextColor is ARGB; masking with 0xFFFFFF drops the alpha, so 0xFFE51C23
            // prints as "#E51C23".
            rows.add(row.append(String.format("#%06X", 0xFFFFFF & status.getCurrentTextColor())).toString());
        }
        return rows;
    }

    static void waitForRows(AlarmFragment alarm, List<String> expected) {
        // Only the count is waited for; the contents are then compared once, so a mismatch fails
        // at once instead of waiting.
        TestSupport.waitUntil(expected.size() + " rows", () -> alarm.mList.getAdapter().getItemCount() == expected.size());
        assertEquals(expected, rows(alarm));
    }

    /** Scrolls the list to its last row, as a user's swipe does; its scroll listener sees the end. */
    private static void scrollToEnd(AlarmFragment alarm) {
        scrollTo(alarm, alarm.mList.getAdapter().getItemCount() - 1);
    }

    private static void scrollTo(AlarmFragment alarm, int position) {
        alarm.mList.scrollToPosition(position);
        // The condition is already true, so the call is made for the wait step itself rather than
        // for its check.
        TestSupport.waitUntil("the scroll", () -> true);
    }

    private static boolean hasMore(AlarmFragment alarm) throws ReflectiveOperationException {
        // Reads the fragment's private more-pages flag by reflection; renaming that field makes
        // this throw NoSuchFieldException.
        java.lang.reflect.Field field = AlarmFragment.class.getDeclaredField("isHasMoreDate");
        field.setAccessible(true);
        return field.getBoolean(alarm);
    }
}
