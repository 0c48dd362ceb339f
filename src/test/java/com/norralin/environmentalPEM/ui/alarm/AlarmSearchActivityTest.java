/*
 * Robolectric tests of the alarm search screen. One opens it from the alarm tab's toolbar and
 * checks that confirming a name and a day filters the alarm list. The other checks the clear,
 * cancel and toolbar navigation controls on a screen built on its own. The helpers type into the
 * name field's inner EditText and drive the date picker dialog, and the main screen opened through
 * AlarmFragmentTest is destroyed after every test.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.TestSupport;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmSearchActivityTest {

    @After
    public void closeMainScreen() {
        AlarmFragmentTest.closeMain();
    }

    @Test
    public void confirmedSearchReloadsTheAlarmListFiltered() throws Exception {
        AlarmFragment alarm = AlarmFragmentTest.openAlarmTab(TestSupport.serverAddress());
        alarm.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        // Under Robolectric the menu action only records the intent, and the search screen is then
        // built from that same intent.
        Intent intent = shadowOf(alarm.getActivity()).getNextStartedActivity();
        assertEquals(AlarmSearchActivity.class.getName(), intent.getComponent().getClassName());
        AlarmSearchActivity search = Robolectric.buildActivity(AlarmSearchActivity.class, intent).setup().get();
        // Three days back, so the day filter picks a day other than today; expected() gets the
        // same day.
        LocalDate day = LocalDate.now().minusDays(3);

        typeName(search, "电镀");
        pickDate(search, day);
        assertEquals(day.toString(), search.searchDateEt.getText().toString());
        search.confirmBtn.performClick();

        // Confirming closes the screen, and the filter takes effect in the alarm list as it
        // reloads.
        assertTrue(search.isFinishing());
        AlarmFragmentTest.waitForRows(alarm, AlarmFragmentTest.expected(TestSupport.stubData(), "电镀", day.toString()));
    }

    @Test
    public void clearAndCancelEmptyTheFieldsAndBackCloses() {
        // Built without an intent or a logged-in main screen, since only its own controls are
        // tested.
        AlarmSearchActivity search = Robolectric.buildActivity(AlarmSearchActivity.class).setup().get();
        typeName(search, "电镀");
        View clear = search.findViewById(R.id.view_edittext_datesel_clear_btn);
        assertEquals(View.INVISIBLE, clear.getVisibility());
        pickDate(search, LocalDate.of(2019, 3, 7));
        assertEquals("2019-03-07", search.searchDateEt.getText().toString());
        // the date's clear button shows while there is a date
        shadowOf(clear).checkedPerformClick();
        assertEquals("", search.searchDateEt.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
        pickDate(search, LocalDate.of(2019, 3, 7));

        search.cancelBtn.performClick();
        assertEquals("", search.searchEnterprisenameEt.getText());
        assertEquals("", search.searchDateEt.getText().toString());
        // Cancel only empties the fields; the screen stays open.
        assertFalse(search.isFinishing());

        Toolbar toolbar = search.toolbar;
        // The toolbar's navigation button is an ImageButton child, and clicking it finishes the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(search.isFinishing());
    }

    /**
     * The name field is a ViewGroup whose first child is the EditText that takes the text.
     */
    private static void typeName(AlarmSearchActivity search, String name) {
        ((EditText) ((ViewGroup) search.searchEnterprisenameEt).getChildAt(0)).setText(name);
    }

    /** Taps the calendar icon, picks the day in the picker and taps its OK button. */
    private static void pickDate(AlarmSearchActivity search, LocalDate day) {
        search.findViewById(R.id.view_edittext_datesel_img).performClick();
        // The picker is a framework fragment, so it is looked up by its tag in getFragmentManager
        // rather than in the support manager.
        TestSupport.waitUntil("the date picker", () -> search.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) search.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's months count from 0, so March is passed as 2.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Tapping OK writes the picked day into the date field as yyyy-MM-dd.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }
}
