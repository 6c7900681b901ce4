/*
 * Runs the home screen: a list whose adapter tracks the current data item, five tabs tied to the
 * first five children of DataFactory.data, and a sliding bottom panel. List and tab clicks call
 * activate on an entry with homeGridAdapter, which moves the adapter to a new item; back steps to
 * that item's prevItem until none is left. Views come from ButterKnife.bind, which must run after
 * setContentView and before any field is read.
 */
package com.meldanex.tena;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.meldanex.tena.adapter.HomeGridAdapter;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.DataFactory;
import com.meldanex.tena.util.AudioManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class Main extends AppCompatActivity {

    ListView gvHome;
    ImageView ivFirst;
    SlidingUpPanelLayout slidingUpPanelLayout;
    TextView tvWCrcl;
    TextView tvTitle;
    ImageView ivWCrcl;
    EditText etWeight;
    LinearLayout llBottomAction;
    HomeGridAdapter homeGridAdapter;

    /**
     * The five id arrays are parallel: index i in each names a part of tab i, so they must stay
     * the same length as tabtvIds, which bounds every loop.
     */
    private int[] tabtvIds = {R.id.tv_t1, R.id.tv_t2, R.id.tv_t3, R.id.tv_t4, R.id.tv_t5};
    private int[] tabllIds = {R.id.ll_t1, R.id.ll_t2, R.id.ll_t3, R.id.ll_t4, R.id.ll_t5};
    private int[] tabivIds = {R.id.iv_t1, R.id.iv_t2, R.id.iv_t3, R.id.iv_t4, R.id.iv_t5};
    private int[] tabflIds = {R.id.fl_speak_t1, R.id.fl_speak_t2, R.id.fl_speak_t3, R.id.fl_speak_t4, R.id.fl_speak_t5};
    private int[] tabibIds = {R.id.ib_speak_t1, R.id.ib_speak_t2, R.id.ib_speak_t3, R.id.ib_speak_t4, R.id.ib_speak_t5};


    /**
     * Index i is a position in the children of the adapter's current item, so the title is updated
     * to that child before it is activated.
     */
    public void onItemClicked(int i){
        tvTitle.setText(homeGridAdapter.getItem().data[i].getName());
        homeGridAdapter.getItem().data[i].activate(this, homeGridAdapter, homeGridAdapter.getItem());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        tvTitle.setText(DataFactory.data.getName());
        homeGridAdapter = new HomeGridAdapter(this, DataFactory.data);
        gvHome.setAdapter(homeGridAdapter);

        // slideOffset runs from 0 (collapsed) to 1 (expanded) and drives the bottom views in step
        // with the panel.
        slidingUpPanelLayout
                .addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        // Translation, alpha and scale setters need API 11, so older devices get
                        // only the text update below.
                        if (Build.VERSION.SDK_INT >= 11) {
                            // At offset 0.5 the action row moves up by half of action_bar_height.
                            llBottomAction.setTranslationY(-(slideOffset * getResources().getDimension(R.dimen.action_bar_height)));
                            etWeight.setAlpha(slideOffset);
                            ivWCrcl.setScaleX(slideOffset);
                            ivWCrcl.setScaleY(slideOffset);
                            tvWCrcl.setScaleX(slideOffset);
                            tvWCrcl.setScaleY(slideOffset);
                        }
                        // The int cast truncates: offset 0.333 gives 100 - 33.3 = 66.7, shown as
                        // "66"; fully expanded shows "0".
                        tvWCrcl.setText((int)(100 - 100 * slideOffset) + "");
                    }

                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                    }
        });


        setUpHomeTabs();
    }


    public void setUpHomeTabs(){

        // grayscale filter for the tabs that are not selected
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 removes all color, and one filter instance is shared by every tab's icon.
        matrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        for(int i = 0; i < tabtvIds.length; i++){
            final int finalI = i;

            TextView tv = findViewById(tabtvIds[i]);
            LinearLayout ll = findViewById(tabllIds[i]);
            // Tab i reads DataFactory.data.data[i], so the root needs at least five children or
            // this throws ArrayIndexOutOfBoundsException.
            tv.setText(DataFactory.data.data[i].getName());

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tab clicks always activate a top-level child with the root as parent,
                    // whatever item the list shows.
                    DataFactory.data.data[finalI].activate(Main.this, homeGridAdapter, DataFactory.data);

                    // Only the clicked tab keeps its label, its speak frame and full color; the
                    // others are hidden and grayed.
                    for(int j = 0; j < tabtvIds.length; j++){
                        if(j != finalI){
                            findViewById(tabtvIds[j]).setVisibility(View.GONE);
                            findViewById(tabflIds[j]).setVisibility(View.GONE);
                            ((ImageView)findViewById(tabivIds[j])).setColorFilter(filter);
                        }else{
                            ((ImageView)findViewById(tabivIds[j])).clearColorFilter();
                            findViewById(tabtvIds[j]).setVisibility(View.VISIBLE);
                            findViewById(tabflIds[j]).setVisibility(View.VISIBLE);
                        }
                    }
                }
            });



            // finalI is captured so each speak button plays the audio of its own top-level entry.
            findViewById(tabibIds[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AudioManager.play(Main.this, DataFactory.data.data[finalI].getAudio(), null);
                    }
                });

        }
    }

    /**
     * Restores the tabs to the state with none selected: all labels visible, colors restored,
     * speak frames hidden.
     */
    public void resetHomeTabs(){
        for(int i: tabtvIds){
            findViewById(i).setVisibility(View.VISIBLE);
        }
        for(int i: tabivIds){
            ImageView iv = findViewById(i);
            iv.clearColorFilter();
        }
        for(int i: tabflIds){
            findViewById(i).setVisibility(View.GONE);
        }
    }

    /**
     * Reached from the debounced click on iv_bottom_frst; it only changes the collapsed panel
     * height.
     */
    void firstClicked(){
        slidingUpPanelLayout.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.action_bar_height_playing));
    }

    @Override
    public void onBackPressed() {


        // With no previous item the adapter is at the root, so back leaves the activity as usual.
        if(homeGridAdapter.getItem().getPrevItem() != null){
            // When the item stepped back to has no previous item itself, the screen is returning
            // to the root, so tab selection is cleared.
            if(homeGridAdapter.getItem().getPrevItem().getPrevItem() == null) {
                resetHomeTabs();
            }
            tvTitle.setText(homeGridAdapter.getItem().getPrevItem().getName());
            // Activating the previous item moves the adapter back to it; null is passed as its
            // parent item.
            homeGridAdapter.getItem().getPrevItem().activate(Main.this, homeGridAdapter, null);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * v is unused; the About entry is activated with the root item as parent.
     */
    public void showAbout(View v){
        DataFactory.About a = new DataFactory.About();
        a.activate(this, homeGridAdapter, DataFactory.data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 15 is handled; other results are ignored.
        switch (requestCode){
            case 15:
                Intent callIntent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:952"));

                // Permission is checked again before the call, and without it the method returns
                // silently.
                if (ActivityCompat.checkSelfPermission(Main.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                startActivity(callIntent);

                break;
        }
    }
}
