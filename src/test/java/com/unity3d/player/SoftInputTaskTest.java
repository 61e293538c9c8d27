/*
 * Feeds soft keyboard results to the player and checks how they are applied: a text is stored, a
 * null text keeps the old one, clear empties the input whatever text comes with it, state 0
 * reports no close, and state 1 reports the close after its text is set.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTaskTest {
    private final UnityPlayer player = new UnityPlayer();

    /**
     * onSoftInputResult only posts the work to the main thread, so the looper is idled here before
     * the test reads the player's fields.
     */
    private void keyboardResult(String text, int state, boolean clear) {
        player.onSoftInputResult(text, state, clear);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textIsSetClearedOrKept() {
        keyboardResult("hero", 0, false);
        assertEquals("hero", player.inputText);
        keyboardResult(null, 0, false);
        assertEquals("hero", player.inputText);
        keyboardResult("ignored", 0, true);
        assertEquals("", player.inputText);
        assertNull(player.closedWithText);
    }

    @Test
    public void closeIsReportedAfterTheText() {
        keyboardResult("done", 1, false);
        assertEquals("done", player.closedWithText);
    }
}
