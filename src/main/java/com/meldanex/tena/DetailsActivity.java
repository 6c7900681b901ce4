/*
 * Shows one detail screen built entirely from intent extras: a title, body text, an optional
 * header image resource and an audio reference that the floating button plays. The views are bound
 * right after the layout is set. Playback is stopped when the activity stops.
 */
package com.meldanex.tena;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.util.AudioManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DetailsActivity extends AppCompatActivity {

    SlidingUpPanelLayout slidingUpPanelLayout;

    TextView tvDetails;

    ImageView ivHeader;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Binding must follow setContentView, because the generated binder looks up the views in
        // the layout that was just inflated.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String title = getIntent().getStringExtra("title");
        if (title == null)
            title = "";

        String desc = getIntent().getStringExtra("desc");
        if (desc == null)
            desc = "";

        // Unlike title and desc, this is not replaced by a default, so it reaches
        // AudioManager.play as it came in the intent.
        final String descAudio = getIntent().getStringExtra("descAudio");

        // An absent extra yields 0, which skips setImageResource and keeps whatever image the
        // layout declares.
        int imgRes = getIntent().getIntExtra("imgRes", 0);
        if (imgRes != 0)
            ivHeader.setImageResource(imgRes);


        setTitle(title);

        final FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioManager.play(DetailsActivity.this,descAudio, fab);
            }
        });

        tvDetails.setText(desc);

    }

    @Override
    protected void onStop() {
        // Ends playback that the button started once the screen is no longer visible.
        AudioManager.stop();
        super.onStop();
    }


}
