package com.callerel.popularringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as its launcher does: the splash, then the ringtone list. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts SplashActivity, waits out its 3 seconds and returns the intent it opened. */
    static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        assertEquals("Popular Ringtones", ((TextView) content.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheListAfterItsCountdownAndFinishes() {
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }
}
