/*
 * Holds one shared MediaPlayer for the whole process and the position of the row it plays. Each
 * play releases the previous player before creating a new one. The adapter is notified both when
 * playback starts and when it ends, so rows can redraw their playing icon from currentIndex.
 */
package com.callerel.popularringtones;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;

/**
 * Plays one song's raw resource at a time; currentIndex is the row that plays, -1 while none does.
 */
public class Player {

    public static int currentIndex = -1;
    static MediaPlayer mediaPlayer;

    /**
     * Stops the song that played before, starts this one and notifies the adapter, again when it
     * ends.
     */
    public static void play(Context context, SongInfo songInfo, int index, final RecyclerView.Adapter adapter) {
        // Releasing first keeps at most one player alive, and it also resets currentIndex to -1
        // before the new index is set.
        stop();
        mediaPlayer = MediaPlayer.create(context, songInfo.getAudioResource());
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When a clip ends, the player is released and the index drops back to -1; the
                // notify then clears the icon.
                stop();
                adapter.notifyDataSetChanged();
            }
        });
        mediaPlayer.start();
        currentIndex = index;
        // Notified after currentIndex is set, so rebinding rows sees the new playing position.
        adapter.notifyDataSetChanged();
    }

    private static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentIndex = -1;
    }
}
