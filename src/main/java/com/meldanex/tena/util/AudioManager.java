/*
 * Keeps one MediaPlayer and one play/pause control in static fields shared by every caller, so
 * only one asset plays in the whole app. play always calls stop first, and completion also calls
 * stop, so the earlier control's icon goes back to play either way.
 */
package com.meldanex.tena.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Plays one entry's audio asset at a time.
 */
public class AudioManager {

    /**
     * Null whenever nothing is playing; stop sets it back to null after releasing it.
     */
    private static MediaPlayer player;
    /**
     * The control that started the current playback, or null.
     */
    private static ImageView control;

    /**
     * Stops whatever plays, then plays the asset named audio; a null name plays nothing. While it
     * plays, view (when given) shows the pause icon, and the play icon again once it ends.
     */
    public static void play(Context context, String audio, ImageView view) {
        stop();
        if (audio == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(audio);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken the offset and length.
            afd.close();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            player.prepare();
            player.start();
        } catch (IOException e) {
            player.release();
            player = null;
            return;
        }
        // The control is recorded only after start succeeds, so a later stop resets the icon of
        // the view that really started playback.
        control = view;
        if (control != null) {
            control.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /**
     * Safe to call when idle: both fields are checked for null, so calling it twice does nothing
     * the second time.
     */
    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (control != null) {
            control.setImageResource(android.R.drawable.ic_media_play);
            control = null;
        }
    }
}
