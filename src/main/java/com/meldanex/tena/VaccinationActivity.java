/*
 * Shows a child's vaccination dates, reminders and saved details. onCreate reads birth date, sex
 * and weight from StorageUtil, fills the form, and runs calculate at once when a weight was saved.
 * calculate validates the date fields, stores all three values, shows the birth date and the dates
 * 42, 70, 98 and 270 days after it, and sets a WakerReceiver alarm for each of the last four whose
 * day count is positive. It then hides the keyboard and reveals the result area.
 */
package com.meldanex.tena;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.EDate;
import com.meldanex.tena.receiver.WakerReceiver;
import com.meldanex.tena.util.FormUtil;
import com.meldanex.tena.util.StorageUtil;

import java.util.Date;

public class VaccinationActivity extends AppCompatActivity {

    TextView tvAncV1;
    TextView tvAncV2;
    TextView tvAncV3;
    TextView tvAncV4;
    TextView tvAncV5;

    EditText etDD;
    EditText etDM;
    EditText etDY;
    EditText etWeight;

    RadioButton rbFemale;
    RadioButton rbMale;

    LinearLayout llResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccination);
        ButterKnife.bind(this);


        // Each value is null until calculate has stored it once.
        String birthDate = StorageUtil.getData(this, StorageUtil.KEY_BIRTH_DATE);
        String sex = StorageUtil.getData(this, StorageUtil.KEY_SEX);
        String weight = StorageUtil.getData(this, StorageUtil.KEY_WEIGHT);

        if(birthDate != null){
            // The string read here is the one calculate writes with birthDate.toString().
            EDate ed = EDate.getECDateFromString(birthDate, EDate.defaultDelimiter);
            etDD.setText("" + ed.day);
            etDM.setText("" + ed.month);
            etDY.setText("" + ed.year);
        }

        // Any value but "M", including null, leaves the radio buttons as the layout sets them.
        if(sex != null && sex.equals("M")){
            rbMale.setChecked(true);
        }

        // A stored empty weight, for example after calculating with the field blank, fills the
        // form but does not rerun calculate.
        if(weight != null && weight.length() > 0){
            etWeight.setText(weight);
            // Passing null is allowed because calculate never reads its view argument.
            calculate(null);
        }
    }


    public void calculate(View view){

        // On invalid date fields nothing is parsed or stored; only the message is shown.
        if(!FormUtil.isValidEditText(etDD, etDM, etDY)){
            Toast.makeText(this, "\u12a5\u1263\u12ad\u12ce\u1295 \u1263\u12f6 \u1266\u1273\u12c9\u1295 \u1328\u122d\u1230\u12cd \u12ed\u121d\u1209\u1362", Toast.LENGTH_LONG).show();
            return;
        }

        EDate birthDate = new EDate(Integer.parseInt(etDD.getText().toString()), Integer.parseInt(etDM.getText().toString()), Integer.parseInt(etDY.getText().toString()));
        // With neither button checked the sex is saved as "M".
        String sex = rbFemale.isChecked() ? "F" : "M";
        String weight = etWeight.getText().toString();

        // The values are stored before the results are built, so onCreate restores this input on
        // the next launch.
        StorageUtil.storeData(this, StorageUtil.KEY_BIRTH_DATE, birthDate.toString());
        StorageUtil.storeData(this, StorageUtil.KEY_SEX, sex);
        StorageUtil.storeData(this, StorageUtil.KEY_WEIGHT, weight);

        // The first label is the birth date itself and gets no alarm.
        tvAncV1.setText(new EDate(birthDate).toString());

        // Today is converted once and reused for all four day counts.
        EDate ethDate = EDate.getECDateFromGC(new Date());
        tvAncV2.setText(new EDate(birthDate).addDays(42).toString());
        int daysLeftv2 = ethDate.difference(new EDate(birthDate).addDays(42));

        // An alarm is set only when the day count to the date shown is positive. Request codes 4
        // to 7 keep one alarm per date, apart from DueDateActivity's 0 to 3.
        if (daysLeftv2 > 0) {
            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent wakerIntent = new Intent(this, WakerReceiver.class);
            // If calculate runs again, setting an alarm with an equal PendingIntent replaces the
            // one set before under code 4.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 4, wakerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Days become milliseconds at 86400000 per day, so 3 days is 259200000 ms from now.
            // DATETOTIMEMILLS is a long, which keeps the product in long.
            alarmMgr.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + daysLeftv2 * EDate.DATETOTIMEMILLS, alarmIntent);
        }

        // Second reminder date: 70 days after birth, with request code 5.
        tvAncV3.setText(new EDate(birthDate).addDays(70).toString());
        int daysLeftv3 = ethDate.difference(new EDate(birthDate).addDays(70));
        if (daysLeftv3 > 0) {
            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent wakerIntent = new Intent(this, WakerReceiver.class);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 5, wakerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + daysLeftv3 * EDate.DATETOTIMEMILLS, alarmIntent);
        }
        // Third reminder date: 98 days after birth, with request code 6.
        tvAncV4.setText(new EDate(birthDate).addDays(98).toString());
        int daysLeftv4 = ethDate.difference(new EDate(birthDate).addDays(98));
        if (daysLeftv4 > 0) {
            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent wakerIntent = new Intent(this, WakerReceiver.class);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 6, wakerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + daysLeftv4 * EDate.DATETOTIMEMILLS, alarmIntent);
        }

        // Last reminder date: 270 days after birth, with request code 7.
        tvAncV5.setText(new EDate(birthDate).addDays(270).toString());
        int daysLeftv5 = ethDate.difference(new EDate(birthDate).addDays(270));
        if (daysLeftv5 > 0) {
            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent wakerIntent = new Intent(this, WakerReceiver.class);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 7, wakerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + daysLeftv5 * EDate.DATETOTIMEMILLS, alarmIntent);
        }

        // The keyboard is hidden before the results appear, so it does not cover them.
        FormUtil.hideKeyboard(this);

        // The result area is shown only after a run that passed validation.
        llResult.setVisibility(View.VISIBLE);
    }
}
