/*
 * Runs MainActivity under Robolectric, started from the intent the splash sends, and checks four
 * things: the rows, the playing icon, the preference-backed favorite flag and the share chooser.
 * openList must run first in each test because it sets activity and list. bind checks one row in
 * isolation, and playingRows reads only the rows actually laid out.
 */
package com.callerel.popularringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ringtone list screen, reached from the splash as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    private void openList() {
        // Using the splash's intent means each test also runs through the splash countdown.
        activity = Robolectric.buildActivity(MainActivity.class, SplashActivityTest.startApp()).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    private HymnsAdapter.MyViewHolder bind(int position) {
        HymnsAdapter adapter = (HymnsAdapter) list.getAdapter();
        // A fresh holder bound by hand can check any position, even one not on screen.
        HymnsAdapter.MyViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Positions of the rows on screen that show the playing icon. */
    private List<Integer> playingRows() {
        // Idling runs the layout that notifyDataSetChanged queued, so the children reflect the
        // current currentIndex.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            HymnsAdapter.MyViewHolder holder = (HymnsAdapter.MyViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.ivPlaying.getVisibility() == View.VISIBLE) rows.add(holder.getAdapterPosition());
        }
        return rows;
    }

    @Test
    public void listShowsEveryEntryInOrderWithTheNewLabelOnTheFirst14() {
        openList();
        // Sixty-two entries; the checks at 0, 14 and 61 pin down their order.
        assertEquals(62, list.getAdapter().getItemCount());
        assertEquals("Ringtone 66", bind(0).txtName.getText().toString());
        assertEquals("Power Tone", bind(14).txtName.getText().toString());
        assertEquals("Country Music SMS", bind(61).txtName.getText().toString());
        for (int i = 0; i < 62; i++) {
            // The New label is visible for positions 0 through 13 and gone for 14 onward.
            assertEquals("row " + i, i < 14 ? View.VISIBLE : View.GONE, bind(i).txtNew.getVisibility());
        }
    }

    @Test
    public void tappingRowsPlaysTheirSoundAndMovesTheIcon() {
        List<DataSource> played = new ArrayList<>();
        // Every source the player opens is recorded, and each clip is reported as 1000 ms long, so
        // it completes after one second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        openList();
        List<SongInfo> songs = new Util().getAllSong(activity);
        assertEquals(Arrays.asList(), playingRows());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The expected source is the android.resource URI built from the package name and the raw
        // id of song 2.
        assertEquals(DataSource.toDataSource("android.resource://com.callerel.popularringtones/"
                + songs.get(2).getAudioResource()), played.get(0));
        assertEquals(2, Player.currentIndex);
        assertEquals(Arrays.asList(2), playingRows());

        // The first shadow is captured now, because the next tap replaces Player.mediaPlayer.
        ShadowMediaPlayer first = shadowOf(Player.mediaPlayer);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        // State END shows that the earlier player was released before the new one started.
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertEquals(songs.get(5).getAudioResource(), shadowOf(Player.mediaPlayer).getSourceResId());
        assertEquals(Arrays.asList(5), playingRows());

        // Advancing 1000 ms reaches the end of the clip, so the completion listener resets the
        // index to -1 and no row keeps the icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(-1, Player.currentIndex);
        assertEquals(Arrays.asList(), playingRows());
    }

    @Test
    public void eachSongCarriesTheRawIdOfItsFile() {
        openList();
        for (SongInfo song : new Util().getAllSong(activity)) {
            // Resource entry names have no extension, so ".mp3" is removed before comparing.
            String file = song.getFileName().replace(".mp3", "");
            assertNotEquals(0, song.getAudioResource());
            assertEquals(file, activity.getResources().getResourceEntryName(song.getAudioResource()));
        }
    }

    @Test
    public void favoriteIsReadFromPreferencesUnderTheFileName() {
        // The value is committed synchronously before the list opens, so the favorite flag is read
        // with it already stored.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("sound64.mp3", "1").commit();
        openList();
        List<SongInfo> songs = new Util().getAllSong(activity);
        for (int i = 0; i < songs.size(); i++) {
            // Position 2 holds sound64.mp3; every other file has no stored value and reads "".
            assertEquals(songs.get(i).getFileName(), i == 2 ? "1" : "", songs.get(i).getFavorite());
        }
    }

    @Test
    public void shareActionOpensAChooserWithTheAppText() {
        openList();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem share = menu.getItem(0);
        assertEquals("Share", share.getTitle().toString());
        activity.onOptionsItemSelected(share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Popular Ringtones", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is share_content followed directly by app_detail, with no separator.
        assertEquals(activity.getString(R.string.share_content) + activity.getString(R.string.app_detail),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
