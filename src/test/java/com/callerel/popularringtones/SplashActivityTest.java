/*
 * Drives SplashActivity the way the launcher does. startApp is shared with MainActivityTest: it
 * runs the 3-second countdown and returns the intent the splash fired. The second test leaves the
 * splash partway through and checks that nothing is opened afterwards.
 */
package com.callerel.popularringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as its launcher does: the splash, then the ringtone list. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts SplashActivity, waits out its 3 seconds and returns the intent it opened. */
    static Intent startApp() {
        // setup takes the activity through create, start and resume, which starts the countdown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash content's first child is a TextView showing the app name.
        assertEquals("Popular Ringtones", ((TextView) content.getChildAt(0)).getText().toString());
        // Advancing the main looper's clock by 3 s runs every countdown tick that is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheListAfterItsCountdownAndFinishes() {
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // One second in, the countdown is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // each tick queues just the next one, a second later
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                <= SystemClock.uptimeMillis() + 1000);
        controller.get().finish();
        // The activity is finished and torn down mid-countdown; the looper is then run past the
        // full 3 s.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // No intent was started, so the remaining ticks did not open the list after destroy.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
