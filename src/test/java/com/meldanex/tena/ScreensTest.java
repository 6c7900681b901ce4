/*
 * Robolectric tests for the due-date, vaccination and weight screens, and for the reminder
 * notification they schedule. Dates are built from today with EDate, so each visit or dose falls
 * before or after now as intended, and the tests read back the sorted request codes of the alarms
 * that were set. Each screen is set up, filled through its fields and calculated through the
 * button labelled with the insert string. Setting up the same screen again checks that the inputs
 * and results were kept.
 */
package com.meldanex.tena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.EDate;
import com.meldanex.tena.util.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Date fields run day, month, year; fill pairs values with ids by index.
     */
    private static final int[] DUE_DATE = {R.id.et_dd, R.id.et_dm, R.id.et_dy};
    private static final int[] VISITS = {R.id.tv_anc_v1, R.id.tv_anc_v2, R.id.tv_anc_v3, R.id.tv_anc_v4};
    private static final int[] BIRTH_DATE = {R.id.et_vd, R.id.et_vm, R.id.et_vy};
    private static final int[] VACCINATIONS = {R.id.tv_vc_v1, R.id.tv_vc_v2, R.id.tv_vc_v3, R.id.tv_vc_v4, R.id.tv_vc_v5};

    /**
     * The application-wide alarm service; its shadow records the alarms the screens set.
     */
    private final AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.ALARM_SERVICE);

    /**
     * A negative count goes back: today(-100) calls subtractDays(100).
     */
    private static EDate today(int days) {
        EDate date = EDate.getECDateFromGC(new Date());
        return days < 0 ? date.subtractDays(-days) : date.addDays(days);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void fill(Activity screen, int[] ids, Object... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(String.valueOf(values[i]));
        }
    }

    /**
     * Passes day, month, year, matching the order of DUE_DATE and BIRTH_DATE.
     */
    private static void fill(Activity screen, int[] ids, EDate date) {
        fill(screen, ids, date.day, date.month, date.year);
    }

    /** Presses the screen's calculate button. */
    private static void calculate(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        // Finds every view whose text is the insert string and presses the first one.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.insert), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Reset so a later assertion cannot pass on a stale toast.
        ShadowToast.reset();
    }

    /**
     * Request codes of the scheduled pending intents, sorted so the order of scheduling does not
     * matter.
     */
    private List<Integer> alarmCodes() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            codes.add(shadowOf(alarm.operation).getRequestCode());
        }
        codes.sort(null);
        return codes;
    }

    /**
     * Presses a button on the latest dialog, then idles so its handler runs before the form is
     * filled.
     */
    private static void answer(int dialogButton) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(dialogButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The positive answer makes the date the last menstruation date; the negative one makes it the
     * birth date.
     */
    private static DueDateActivity dueDate(int dialogButton, EDate date) {
        DueDateActivity screen = Robolectric.setupActivity(DueDateActivity.class);
        answer(dialogButton);
        fill(screen, DUE_DATE, date);
        calculate(screen);
        return screen;
    }

    @Test
    public void dueDateShowsFourVisitsKeepsTheDateAndRemindsOfVisitsAhead() {
        DueDateActivity screen = Robolectric.setupActivity(DueDateActivity.class);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Language.last_manustration_date, text(screen, R.id.tv_dd_info));
        calculate(screen);
        assertToast(Language.error_comlete_the_form);

        EDate start = today(-100);
        fill(screen, DUE_DATE, start);
        calculate(screen);
        // From a start 100 days ago, visits fall on days 84, 168, 210 and 252; only the last three
        // are ahead, so three alarms exist.
        int[] weeks = {12, 24, 30, 36};
        for (int i = 0; i < weeks.length; i++) {
            assertEquals(new EDate(start).addDays(weeks[i] * 7).toString(), text(screen, VISITS[i]));
        }
        // The first visit, 84 days on, is already past.
        assertEquals(Arrays.asList(1, 2, 3), alarmCodes());

        // A new instance shows the saved day and year and recomputes the fourth visit.
        DueDateActivity again = Robolectric.setupActivity(DueDateActivity.class);
        assertEquals(String.valueOf(start.day), text(again, R.id.et_dd));
        assertEquals(String.valueOf(start.year), text(again, R.id.et_dy));
        assertEquals(new EDate(start).addDays(36 * 7).toString(), text(again, R.id.tv_anc_v4));

        // Entering again clears the fields and shows the date-kind question again.
        again.findViewById(R.id.btn_enter_again).performClick();
        assertEquals("", text(again, R.id.et_dd));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dueDateFromTheBirthDateCountsBack275Days() {
        // With birth 200 days ahead, the start is 75 days ago, so the first visit falls 9 days
        // ahead.
        EDate birth = today(200);
        DueDateActivity screen = dueDate(DialogInterface.BUTTON_NEGATIVE, birth);
        assertEquals(Language.child_birthday_calculated, text(screen, R.id.tv_dd_info));
        assertEquals(new EDate(birth).subtractDays(275).addDays(12 * 7).toString(), text(screen, R.id.tv_anc_v1));
    }

    @Test
    public void vaccinationShowsFiveDatesKeepsTheInputsAndRemindsOfDatesAhead() {
        VaccinationActivity screen = Robolectric.setupActivity(VaccinationActivity.class);
        calculate(screen);
        assertToast(Language.error_comlete_the_form);

        EDate birth = today(-50);
        fill(screen, BIRTH_DATE, birth);
        screen.findViewById(R.id.rb_male).performClick();
        fill(screen, new int[]{R.id.et_vc_weight}, "4.5");
        calculate(screen);
        // From a birth 50 days ago, days 0 and 42 are past, and days 70, 98 and 270 are ahead;
        // those three hold codes 5, 6 and 7.
        int[] days = {0, 42, 70, 98, 270};
        for (int i = 0; i < days.length; i++) {
            assertEquals(new EDate(birth).addDays(days[i]).toString(), text(screen, VACCINATIONS[i]));
        }
        // The 42-day date is already past; the birth date itself has no reminder.
        assertEquals(Arrays.asList(5, 6, 7), alarmCodes());
        // The last reminder is 220 days off, more milliseconds than an int holds.
        long last = Collections.max(shadowOf(alarms).getScheduledAlarms()).getTriggerAtMs();
        // 270 − 50 = 220 days, which is 19,008,000,000 ms, well past 2,147,483,647.
        assertEquals(220, Math.round((last - System.currentTimeMillis()) / 86400000.0));

        // The month, the sex choice and the weight text survive a new instance, and the fifth date
        // is recomputed.
        VaccinationActivity again = Robolectric.setupActivity(VaccinationActivity.class);
        assertEquals(String.valueOf(birth.month), text(again, R.id.et_vm));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_male)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_female)).isChecked());
        assertEquals("4.5", text(again, R.id.et_vc_weight));
        assertEquals(new EDate(birth).addDays(270).toString(), text(again, R.id.tv_vc_v5));
    }

    private static void weigh(WeightActivity screen, int years, int months, String weight) {
        fill(screen, new int[]{R.id.et_vy, R.id.et_vm, R.id.et_vc_weight}, years, months, weight);
        calculate(screen);
    }

    /**
     * Exactly one of the three panels is visible, and its text ends with the expected message.
     */
    private static void assertPanel(WeightActivity screen, int panel, int textId, String text) {
        for (int id : new int[]{R.id.ll_child_weight_g, R.id.ll_child_weight_b, R.id.ll_child_weight_s}) {
            assertEquals(id == panel ? View.VISIBLE : View.GONE, screen.findViewById(id).getVisibility());
        }
        assertTrue(text(screen, textId).endsWith(text));
    }

    @Test
    public void weightCheckShowsThePanelForTheWeightAgeAndSex() {
        // An empty form and the ages 0y 0m and 5y 1m each give a toast instead of a panel.
        WeightActivity screen = Robolectric.setupActivity(WeightActivity.class);
        calculate(screen);
        assertToast(screen.getString(R.string.finish_ur_form));
        weigh(screen, 0, 0, "5");
        assertToast(screen.getString(R.string.no_data_found_for_age));
        weigh(screen, 5, 1, "15");
        assertToast(screen.getString(R.string.no_data_found_for_age));

        // A girl of one year: good from 7.0 kg, severely low under 6.3 kg, over-weight above 13.1 kg.
        weigh(screen, 1, 0, "8");
        // 8 kg is at least 7.0, so the good panel shows, with its good-weight and low-weight rows.
        assertPanel(screen, R.id.ll_child_weight_g, R.id.tv_child_weight_g, Language.info_good_weight);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_good_weight).getVisibility());
        assertTrue(text(screen, R.id.tv_right_weight).contains("7.0"));
        assertTrue(text(screen, R.id.tv_bad_weight).contains("6.3"));
        // 6.5 kg lies between 6.3 and 7.0, so the middle panel shows.
        weigh(screen, 1, 0, "6.5");
        assertPanel(screen, R.id.ll_child_weight_b, R.id.tv_child_weight_b, Language.info_normal_weight);
        // 6 kg is under 6.3, so the severe panel shows.
        weigh(screen, 1, 0, "6");
        assertPanel(screen, R.id.ll_child_weight_s, R.id.tv_child_weight_s, Language.info_under_weight);
        // 14 kg is over 13.1; it uses the same panel as a good weight but with the over-weight
        // message.
        weigh(screen, 1, 0, "14");
        assertPanel(screen, R.id.ll_child_weight_g, R.id.tv_child_weight_g, Language.info_over_weight);
        // At 4 years 3 months, 11.5 kg lies between the severe and the good limits.
        weigh(screen, 4, 3, "11.5");
        assertPanel(screen, R.id.ll_child_weight_b, R.id.tv_child_weight_b, Language.info_normal_weight);

        // A boy of the same age is low at 7.5 kg: his good weight starts at 7.8 kg.
        screen.findViewById(R.id.rb_male).performClick();
        // After switching to male, 7.5 kg is under the boy's 7.8 kg, so the middle panel shows.
        weigh(screen, 1, 0, "7.5");
        assertPanel(screen, R.id.ll_child_weight_b, R.id.tv_child_weight_b, Language.info_normal_weight);
        assertTrue(text(screen, R.id.tv_right_weight).contains("7.8"));
    }

    @Test
    public void reminderAlarmPostsANotificationThatOpensMain() throws PendingIntent.CanceledException {
        // A start one day ago puts all four visits ahead; sending the next alarm's intent and
        // idling lets the receiver post its notification.
        dueDate(DialogInterface.BUTTON_POSITIVE, today(-1));
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Language.info_time_to_go_title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Language.info_time_to_go_desc, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.logo, notification.getSmallIcon().getResId());

        // Tapping the notification starts Main from the application context.
        notification.contentIntent.send();
        assertEquals(Main.class.getName(), shadowOf((android.app.Application) context).getNextStartedActivity().getComponent().getClassName());
    }
}
