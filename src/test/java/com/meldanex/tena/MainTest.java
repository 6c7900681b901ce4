/*
 * Robolectric tests that drive Main through its views. setUp records every MediaPlayer as it is
 * created and turns each asset descriptor into its offset, so assertPlays can tell which asset a
 * player holds. The helpers open a tab and then cells by position, idling the main looper so the
 * list has laid out its children. The tests cover the home header and sliding panel, browsing and
 * Back, an Info page's audio, the speak buttons, the About page, the calculator entries and the
 * permission-gated call.
 */
package com.meldanex.tena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldanex.tena.amharic.R;
import com.meldanex.tena.model.DataFactory;
import com.meldanex.tena.util.Language;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Filled by the create listener in creation order, so players.get(0) is the first player any
     * click made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Main main;

    @Before
    public void setUp() {
        // Gives every data source default media info, so any asset can be prepared and started
        // under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // An asset is told apart by its offset in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        // setupActivity runs Main through create, start and resume before each test.
        main = Robolectric.setupActivity(Main.class);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Idles first so pending list layout runs; getChildAt counts only children that have been laid
     * out.
     */
    private View cell(int i) {
        ShadowLooper.idleMainLooper();
        return ((ListView) main.findViewById(R.id.gv_home)).getChildAt(i);
    }

    /**
     * tab 0..4 picks ll_t1..ll_t5; each cell index clicks one level deeper. Returns the next
     * started activity, or null when none was started.
     */
    private Intent open(int tab, int... cells) {
        main.findViewById(new int[]{R.id.ll_t1, R.id.ll_t2, R.id.ll_t3, R.id.ll_t4, R.id.ll_t5}[tab]).performClick();
        for (int i : cells) {
            cell(i).performClick();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The offset transform makes two assets match only when their start offsets in the package
     * match.
     */
    private void assertPlays(String asset, MediaPlayer player) throws IOException {
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(String.valueOf(main.getAssets().openFd(asset).getStartOffset())),
                shadowOf(player).getDataSource());
    }

    /**
     * Idles, sets the state, idles one second so the slide runs, then calls computeScroll so the
     * panel reaches its final offset and reports it.
     */
    private static void slide(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state) {
        ShadowLooper.idleMainLooper();
        panel.setPanelState(state);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        panel.computeScroll();
    }

    /**
     * The counter shows 100 minus the percent the panel is open: at anchor 0.25 it reads 75, and
     * fully expanded it reads 0.
     */
    @Test
    public void homeScreenShowsTitleTabsAndFollowsThePanel() {
        assertEquals(DataFactory.data.getName(), title());
        int[] tabs = {R.id.tv_t1, R.id.tv_t2, R.id.tv_t3, R.id.tv_t4, R.id.tv_t5};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(DataFactory.data.data[i].getName(), ((TextView) main.findViewById(tabs[i])).getText().toString());
        }
        // The list stays empty until a tab is chosen.
        assertEquals(0, ((ListView) main.findViewById(R.id.gv_home)).getAdapter().getCount());

        SlidingUpPanelLayout panel = main.findViewById(R.id.sliding_layout);
        TextView counter = main.findViewById(R.id.tv_wgt_crcl);
        assertEquals("100", counter.getText().toString());
        panel.setAnchorPoint(0.25f);
        slide(panel, SlidingUpPanelLayout.PanelState.ANCHORED);
        assertEquals("75", counter.getText().toString());
        slide(panel, SlidingUpPanelLayout.PanelState.EXPANDED);
        assertEquals("0", counter.getText().toString());

        // Pressing this control resizes the panel to the playing action-bar height.
        main.findViewById(R.id.iv_bottom_frst).performClick();
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.action_bar_height_playing), panel.getPanelHeight());
    }

    @Test
    public void tabsAndEntriesBrowseAndBackGoesUp() {
        // Opening tab 0 shows its speak button and leaves its icon unfiltered; the other tabs hide
        // their label and speak button and get a color filter.
        open(0);
        ListView list = main.findViewById(R.id.gv_home);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_speak_t1).getVisibility());
        assertNull(((ImageView) main.findViewById(R.id.iv_t1)).getColorFilter());
        assertEquals(View.GONE, main.findViewById(R.id.tv_t2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_speak_t2).getVisibility());
        assertNotNull(((ImageView) main.findViewById(R.id.iv_t2)).getColorFilter());

        DataFactory.Item tab = (DataFactory.Item) DataFactory.data.data[0];
        assertEquals(tab.data.length, list.getAdapter().getCount());
        // Cell 1 of tab 0 is an Item, so the list switches to its children and the title follows
        // it.
        cell(1).performClick();
        DataFactory.Item inner = (DataFactory.Item) tab.data[1];
        assertEquals(inner.getName(), title());
        assertEquals(inner.data[0], list.getAdapter().getItem(0));

        // Back goes to the tab, then to the root with all tabs restored, and only the third Back
        // finishes Main.
        main.onBackPressed();
        assertEquals(tab.getName(), title());
        assertEquals(tab.data.length, list.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_t2).getVisibility());
        main.onBackPressed();
        assertEquals(DataFactory.data.getName(), title());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_t2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_speak_t1).getVisibility());
        assertNull(((ImageView) main.findViewById(R.id.iv_t2)).getColorFilter());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void infoEntryOpensItsPageWhosePlayButtonSpeaksUntilLeft() throws IOException {
        // This path ends on an Info, so the started intent carries its title and text to
        // DetailsActivity.
        Intent intent = open(0, 1, 0);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        DetailsActivity details = controller.get();
        assertEquals("ቀጠሮ", details.getTitle().toString());
        assertEquals(Language.see_ur_doc_on_this_days, ((TextView) details.findViewById(R.id.tv_detials_content)).getText().toString());

        FloatingActionButton fab = details.findViewById(R.id.fab);
        fab.performClick();
        // The player created last is the one the fab started.
        MediaPlayer player = players.get(players.size() - 1);
        assertPlays("pregnancy.wav", player);
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(fab.getDrawable()).getCreatedFromResId());
        // Pausing and stopping DetailsActivity ends the player and turns the icon back to play
        // through AudioManager.stop.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(fab.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void speakButtonsOfTabsAndCellsPlayTheirEntry() throws IOException {
        // The speak button of tab index 1 plays vaccination.wav; then the speak button in cell 1
        // of tab 2 starts a second player and ends the first, since play always stops first.
        open(1);
        main.findViewById(R.id.ib_speak_t2).performClick();
        assertPlays("vaccination.wav", players.get(0));
        open(2);
        cell(1).findViewById(R.id.ib_speak).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertPlays("growth.wav", players.get(1));
    }

    /**
     * The About control is the second child of the title's parent; a fresh About gives the
     * expected title.
     */
    @Test
    public void aboutControlOpensTheAboutPage() {
        ((ViewGroup) main.findViewById(R.id.tv_title).getParent()).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new DataFactory.About().getName(), intent.getStringExtra("title"));
    }

    @Test
    public void calculatorEntriesOpenTheirScreens() {
        // Cell 0 of each of the first three tabs is a Screen entry.
        assertEquals(DueDateActivity.class.getName(), open(0, 0).getComponent().getClassName());
        assertEquals(VaccinationActivity.class.getName(), open(1, 0).getComponent().getClassName());
        assertEquals(WeightActivity.class.getName(), open(2, 0).getComponent().getClassName());
    }

    @Test
    public void callEntryDials952OnlyOnceAllowed() {
        String[] call = {Manifest.permission.CALL_PHONE};
        // Tab 4, cell 0 is the Call entry; it only requests the permission and starts nothing.
        open(4, 0);
        assertEquals(15, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(call[0], shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // A denied result starts nothing; a granted one starts ACTION_CALL with tel:952.
        shadowOf(main.getApplication()).denyPermissions(call);
        main.onRequestPermissionsResult(15, call, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main.getApplication()).grantPermissions(call);
        main.onRequestPermissionsResult(15, call, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:952", intent.getDataString());
    }
}
