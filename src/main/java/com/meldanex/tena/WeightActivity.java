/*
 * Screens a child's weight for age from a form and shows which band it falls in. onCreate inflates
 * the layout and binds the view fields, which calculate then reads; calculate takes a View so it
 * can serve as a click handler. It turns years and months into a month count, finds the age
 * bracket in ages, reads the girl or boy thresholds at that bracket's index, writes the threshold
 * texts and shows one result container with a message. An age outside the table or a form that
 * fails its checks produces a toast instead.
 */
package com.meldanex.tena;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldanex.tena.amharic.R;
import com.meldanex.tena.util.FormUtil;

public class WeightActivity extends AppCompatActivity {

    @BindView(R.id.tv_weight_result) TextView tvWeightResult;
    @BindView(R.id.et_vm) EditText etDM;
    @BindView(R.id.et_vy) EditText etDY;
    @BindView(R.id.et_vc_weight) EditText etWeight;

    @BindView(R.id.rb_female) RadioButton rbFemale;
    @BindView(R.id.rb_male) RadioButton rbMale;

    @BindView(R.id.tv_child_weight_b) TextView tvChildWeightB;
    @BindView(R.id.tv_child_weight_g) TextView tvChildWeightG;
    @BindView(R.id.tv_child_weight_s) TextView tvChildWeightS;
    @BindView(R.id.tv_right_weight) TextView tvRightWeight;
    @BindView(R.id.tv_bad_weight) TextView tvBadWeight;

    /**
     * These three containers hold the child-specific result messages; calculate hides all three
     * and then shows at most one.
     */
    @BindView(R.id.ll_child_weight_b) LinearLayout llBadWeight;
    @BindView(R.id.ll_child_weight_g) LinearLayout llGoodWeight;
    @BindView(R.id.ll_child_weight_s) LinearLayout llSevereWeight;

    /**
     * Once an age bracket is found, calculate always hides llBad and shows llGood.
     */
    @BindView(R.id.ll_bad_weight) LinearLayout llBad;
    @BindView(R.id.ll_good_weight) LinearLayout llGood;

    /**
     * Age brackets in months, one per month up to 24 and then every three months up to 60; index i
     * here pairs with index i in each weight table below.
     */
    private final static int ages[] = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,27,30,33,36,39,42,45,48,51,54,57,60};

    /**
     * Girl thresholds in kilograms per bracket: below severe is the severe band, from severe up to
     * normal the low band, and above overweight the over band.
     */
    private final static double normalGirlWeights[] = {3.2, 4.0, 4.6, 5.0, 5.4, 5.8, 6.0, 6.3, 6.5, 6.7, 6.9, 7.0, 7.2, 7.4, 7.6, 7.8, 7.9, 8.1, 8.2, 8.4, 8.6, 8.7, 8.9, 9.0, 9.5, 10.0, 10.4, 10.8, 11.2, 11.6, 12.0, 12.3, 12.7, 13.0, 13.4, 13.8};
    private final static double severeGirlWeights[] = {2.8, 3.4, 4.0, 4.4, 4.8, 5.1, 5.4, 5.6, 5.8, 6.0, 6.2, 6.3, 6.4, 6.6, 6.8, 6.9, 7.0, 7.2, 7.4, 7.5, 7.6, 7.8, 8.0, 8.1, 8.5, 8.9, 9.2, 9.6, 10.0, 10.2, 10.6, 10.9, 11.2, 11.5, 11.8, 12.0};
    private final static double overweightGirlWeights[] = {6.2, 7.5, 8.5, 9.3, 10.0, 10.6, 11.1, 11.6, 12.0, 12.4, 12.8, 13.1, 13.5, 13.8, 14.1, 14.5, 14.8, 15.1, 15.4, 15.7, 16.0, 16.4, 16.7, 17.0, 18.0, 19.0, 20.0, 20.9, 22.0, 23.0, 24.1, 25.2, 26.3, 27.4, 28.5, 29.5};

    /**
     * Boy thresholds, read the same way and at the same index as the girl tables.
     */
    private final static double normalBoyWeights[] = {3.4, 4.4, 5.0, 5.6, 6.0, 6.4, 6.6, 6.9, 7.2, 7.4, 7.6, 7.8, 7.9, 8.1, 8.3, 8.4, 8.6, 8.8, 8.9, 9.1, 9.2, 9.4, 9.5, 9.7, 10.1, 10.5, 10.9, 11.3, 11.6, 12.0, 12.4, 12.7, 13.0, 13.4, 13.8, 14.0};
    private final static double severeBoyWeights[] = {3.0, 3.8, 4.4, 5.0, 5.4, 5.6, 6.0, 6.2, 6.4, 6.6, 6.8, 7.0, 7.1, 7.2, 7.4, 7.6, 7.7, 7.8, 8.0, 8.1, 8.2, 8.4, 8.5, 8.6, 9.0, 9.4, 9.7, 10.0, 10.3, 10.6, 11.0, 11.2, 11.5, 11.8, 12.1, 12.4};
    private final static double overweightBoyWeights[] = {6.6, 8.0, 9.0, 9.7, 10.4, 10.9, 11.4, 11.9, 12.3, 12.7, 13.0, 13.3, 13.7, 14.0, 14.3, 14.6, 14.9, 15.3, 15.6, 15.9, 16.2, 16.5, 16.8, 17.1, 18.1, 19.0, 19.9, 20.7, 21.6, 22.4, 23.3, 24.2, 25.1, 26.0, 26.9, 27.9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void calculate(View view) {
        // Both checks include etWeight, so the form counts as complete only when the month, year
        // and weight fields all pass FormUtil.isValidEditText.
        if (FormUtil.isValidEditText(etDM, etWeight) && FormUtil.isValidEditText(etDY, etWeight) ) {
            int dm = Integer.parseInt(etDM.getText().toString());
            int dy = Integer.parseInt(etDY.getText().toString());
            // Example: 2 years and 3 months gives 27; the loop first meets a larger bracket at
            // ages[25] = 30, so index 24, the 27-month bracket, is used.
            int month = (dy * 12) + dm;

            String gender = "";
            // Only the female button is read; any other state, including neither button checked,
            // selects the boy tables.
            if (rbFemale.isChecked()) {
                gender = "F";
            } else {
                gender = "M";
            }

            // The raw text is kept for the messages, so the child's weight appears exactly as
            // typed.
            String weight = etWeight.getText().toString();

            // index of the last age bracket not above the child's age in months; the loop below
            // never reaches the last one, 60
            int ageIndex = month == ages[ages.length - 1] ? ages.length - 1 : -1;
            // Example: month 25 first meets a larger bracket at ages[24] = 27, so ageIndex is 23
            // (the 24-month bracket). A month count of 0, or above 60, never sets it, so it
            // stays -1.
            for(int i = 0; i < ages.length; i++) {
                if (month < ages[i]) {
                    ageIndex = i - 1;
                    break;
                }
            }

            // A value of -1 means no bracket covers the month count, so no table is read and the
            // toast below reports it.
            if (ageIndex != -1) {

                double normalWeight;
                double severeWeight;
                double overWeight;

                if (gender.equals("F")) {
                    normalWeight = normalGirlWeights[ageIndex];
                    severeWeight = severeGirlWeights[ageIndex];
                    overWeight = overweightGirlWeights[ageIndex];
                } else {
                    normalWeight = normalBoyWeights[ageIndex];
                    severeWeight = severeBoyWeights[ageIndex];
                    overWeight = overweightBoyWeights[ageIndex];
                }


                // Only the normal and severe thresholds are shown; the overweight threshold is
                // used in the checks but never displayed.
                tvRightWeight.setText("ጥሩ ክብደት  " + normalWeight + " ኪግ በላይ");
                tvBadWeight.setText("አነስተኛ ክብደት " + severeWeight + " ኪግ በታች");
                double childWeight = Double.parseDouble(weight);


                // Hiding all three containers first clears the result of any earlier calculation
                // before one is shown again.
                llBadWeight.setVisibility(View.GONE);
                llGoodWeight.setVisibility(View.GONE);
                llSevereWeight.setVisibility(View.GONE);

                llBad.setVisibility(View.GONE);
                llGood.setVisibility(View.VISIBLE);
                // Branch order matters: a weight equal to overWeight is not above it and falls to
                // the last branch, and a weight equal to severeWeight counts as low, not severe.
                // Example: a boy at 15 months gives index 14 with thresholds 8.3, 7.4 and 14.3, so
                // 8.0 kg lands in the low band.
                if (childWeight > overWeight) {
                    // A weight above the overweight threshold reuses the good container, with its
                    // own message text.
                    llGoodWeight.setVisibility(View.VISIBLE);
                    tvChildWeightG.setText("ልጅሽ " + weight + " ኪግ የልጅዎ ክብደት ከሚገባው በላይ ነው።");
                } else if (childWeight < normalWeight && childWeight >= severeWeight) {
                    llBadWeight.setVisibility(View.VISIBLE);
                    tvChildWeightB.setText("ልጅሽ " + weight + " ኪግ አነስተኛ ክብደት");
                } else if (childWeight < severeWeight){
                    llSevereWeight.setVisibility(View.VISIBLE);
                    tvChildWeightS.setText("ልጅሽ " + weight + " ኪግ የልጅዎ ክብደት በጣም አነስተኛ ነው፡ ፡ በአቅራቢያዎ ወዳለ የጤና ተቋም ይሂዱ።");
                } else if (childWeight >= normalWeight){
                    llGoodWeight.setVisibility(View.VISIBLE);
                    tvChildWeightG.setText("ልጅሽ " + weight + " ኪግ ጥሩ ክብደት።");

                }
                // The keyboard is hidden only after a result is shown, not when a toast is raised.
                FormUtil.hideKeyboard(this);
            } else {
                Toast.makeText(this, R.string.no_data_found_for_age, Toast.LENGTH_LONG).show();
            }

        } else {
            // Reached when any field check fails; nothing in the result area is changed.
            Toast.makeText(this, R.string.finish_ur_form, Toast.LENGTH_LONG).show();
        }
    }
}
