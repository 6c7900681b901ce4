/*
 * Reads a date from day, month and year fields and shows four visit dates derived from it. A
 * dialog first chooses whether the entry is the start of the last period or the expected birth
 * date, and its birthDate flag decides whether calculate shifts the date back. Each computed date
 * is saved, so the next launch restores it and calculates at once. A wake-up alarm aimed at
 * WakerReceiver is set for each visit whose day count is positive.
 */
package com.meldanex.tena;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.EDate;
import com.meldanex.tena.receiver.WakerReceiver;
import com.meldanex.tena.util.FormUtil;
import com.meldanex.tena.util.StorageUtil;

import java.util.Date;

public class DueDateActivity extends AppCompatActivity {

    TextView tvDDInfo;

    TextView tvAncV1;

    TextView tvAncV2;

    TextView tvAncV3;

    TextView tvAncV4;

    EditText etDD;

    EditText etDM;

    EditText etDY;

    Button btnEnterAgain;

    LinearLayout llResult;

    /**
     * Defaults to false, so the restored date that onCreate passes to calculate is never shifted
     * again; this matches the value saved, which was stored after any shift.
     */
    boolean birthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_due_date);
        ButterKnife.bind(this);

        // The positive button marks the entry as a period start and the negative button marks it
        // as a birth date, updating both the label and birthDate before the dialog closes.
        final AlertDialog.Builder alert = new AlertDialog.Builder(this)
                .setTitle("ምርጫ")
                .setMessage("የመጨረሻው የወር አበባሽ የጀመረበት ቀን")
                .setPositiveButton("አዎ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvDDInfo.setText("የመጨረሻው የወር አበባሽ የጀመረበት ቀን");
                        birthDate = false;
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("ይቅር", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvDDInfo.setText("የምትወልጅበት ቀን");
                        birthDate = true;

                        dialog.dismiss();
                    }
                });

        // Null when nothing was stored yet, which is the first-run path in the else branch.
        String red_date = StorageUtil.getData(DueDateActivity.this, StorageUtil.KEY_RED_DATE);

        if (red_date != null) {
            EDate ecDate = EDate.getECDateFromString(red_date, EDate.defaultDelimiter);

            etDD.setText("" + ecDate.day);
            etDM.setText("" + ecDate.month);
            etDY.setText("" + ecDate.year);

            // The View argument is not read, so null is accepted here.
            calculate(null);

        } else {

            // Stays hidden until calculate makes it visible.
            btnEnterAgain.setVisibility(View.GONE);
            alert.show();
        }

        btnEnterAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the old values before the dialog asks again which kind of date will be
                // entered.
                etDD.setText("");
                etDM.setText("");
                etDY.setText("");

                alert.show();
            }
        });
    }

    public void enterAgain(View view){

    }

    /**
     * Runs both from onCreate with a restored date and with a View argument; the argument is not
     * used.
     */
    public void calculate(View view) {

        btnEnterAgain.setVisibility(View.VISIBLE);

        // On either branch, the keyboard is hidden and the result layout is shown afterwards.
        if (!FormUtil.isValidEditText(etDD, etDM, etDY)) {
            Toast.makeText(DueDateActivity.this, "እባክዎን ባዶ ቦታዉን ጨርሰው ይምሉ።", Toast.LENGTH_LONG).show();
        } else {

            EDate ECCurrent = EDate.getECDateFromGC(new Date());

            // Integer.parseInt requires each field to hold a plain integer, and any other text
            // throws NumberFormatException.
            EDate date = new EDate(Integer.parseInt(etDD.getText().toString()), Integer.parseInt(etDM.getText().toString()), Integer.parseInt(etDY.getText().toString()));


            // an entered birth date is shifted back to the start of the pregnancy
            if (birthDate)
                date.subtractDays(275);

            // The value is stored after any shift, so a later restore reads the pregnancy start
            // and not the birth date.
            StorageUtil.storeData(DueDateActivity.this, StorageUtil.KEY_RED_DATE, date.toString());
            // 12 weeks is 84 days. Each later visit and its day count are taken from date after
            // the preceding addDays call.
            tvAncV1.setText(date.addDays(12 * 7).toString());

            // Only a positive day count schedules a reminder, at now plus one day per unit: 10
            // days gives 864,000,000 ms. DATETOTIMEMILLS is a long because 86,400,000 × 25
            // already passes the int maximum of 2,147,483,647.
            int days = ECCurrent.difference(date);
            if (days > 0) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(DueDateActivity.this, WakerReceiver.class);
                // Request codes 0 to 3 keep four separate PendingIntents. With an equal intent and
                // the same code, FLAG_UPDATE_CURRENT would return the same one, and set would
                // replace the earlier alarm.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(DueDateActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + EDate.DATETOTIMEMILLS * days, pendingIntent);
            }

            tvAncV2.setText(date.addDays(12 * 7).toString());

            // Recomputed because date has had a further addDays call since the first count.
            days = ECCurrent.difference(date);

            if (days > 0) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(DueDateActivity.this, WakerReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(DueDateActivity.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + EDate.DATETOTIMEMILLS * days, pendingIntent);
            }


            // 6 weeks is 42 days, half the earlier 84-day steps.
            tvAncV3.setText(date.addDays(6 * 7).toString());

            days = ECCurrent.difference(date);

            if (days > 0) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(DueDateActivity.this, WakerReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(DueDateActivity.this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + EDate.DATETOTIMEMILLS * days, pendingIntent);
            }

            tvAncV4.setText(date.addDays(6 * 7).toString());

            days = ECCurrent.difference(date);

            if (days > 0) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(DueDateActivity.this, WakerReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(DueDateActivity.this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + EDate.DATETOTIMEMILLS * days, pendingIntent);
            }

        }

        FormUtil.hideKeyboard(DueDateActivity.this);
        // Shown even when validation failed, so earlier results stay on screen alongside the
        // message.
        llResult.setVisibility(View.VISIBLE);
    }

}
