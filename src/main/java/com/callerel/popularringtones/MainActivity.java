/*
 * Shows the ringtone list and a share action. onCreate fills the RecyclerView with the songs from
 * Util.getAllSong, and the options menu holds a single item that calls Util.share.
 */
package com.callerel.popularringtones;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Lists every ringtone of Util's ENTRIES and offers a Share action.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once, on create; the adapter is given the whole list of SongInfo
        // objects.
        recyclerView.setAdapter(new HymnsAdapter(new Util().getAllSong(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item triggers sharing, because onCreateOptionsMenu adds only the one item.
        Util.share(this);
        return true;
    }
}
