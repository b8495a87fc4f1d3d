/*
 * Checks Util's time-formatting and seek-bar helpers with worked values.
 */
package com.callerel.popularringtones;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The playback timer helpers give what their comments say. */
public class UtilTest {

    @Test
    public void milliSecondsToTimerAddsHoursOnlyWhenThereAndPadsOnlySeconds() {
        // For example, 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s; only the seconds are
        // zero-padded.
        assertEquals("1:2:05", Util.milliSecondsToTimer(3725000));
        assertEquals("1:05", Util.milliSecondsToTimer(65000));
        assertEquals("12:34", Util.milliSecondsToTimer(754000));
    }

    @Test
    public void progressHelpersWorkInWholeSeconds() {
        // Whole seconds 45 of 120 give 37.5, truncated to 37.
        assertEquals(37, Util.getProgressPercentage(45500, 120000));
        assertEquals(0, Util.getProgressPercentage(0, 500));
        assertEquals(Integer.MAX_VALUE, Util.getProgressPercentage(1000, 500));
        // 125500 ms is 125 whole seconds; 50 percent of that is 62.5, truncated to 62 s, which is
        // 62000 ms.
        assertEquals(62000, Util.progressToTimer(50, 125500));
    }
}
