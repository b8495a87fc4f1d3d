/*
 * Shows the splash layout and counts down once per second using a Runnable posted to a main-thread
 * Handler. When the count reaches zero, it starts MainActivity and finishes itself. onDestroy
 * removes the pending Runnable.
 */
package com.callerel.popularringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

public class SplashActivity extends Activity {

    /**
     * Ticks remaining. Starting at 3, the runs at about 1 s and 2 s leave 2 and 1 and repost. The
     * run at about 3 s reaches 0 and launches MainActivity.
     */
    protected int seconds = 3;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        //Remove the Runnable from the handler
        handler.removeCallbacks(runnable);


        //Place it again in the handler with delay of 1000 milliseconds
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        //Leaving before the countdown ends opens nothing
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The next tick time is taken before any work, so ticks stay roughly one second apart.
            long future = SystemClock.uptimeMillis() + 1000;
            seconds--;
            if (seconds > 0) {
                handler.postAtTime(this, future);
            }else{
                Intent it = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(it);
                handler.removeCallbacks(runnable);
                finish();
            }
        }
    };
}
