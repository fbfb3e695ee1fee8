/*
 * Checks that the splash screen, set up under Robolectric, asks for nothing at once, then asks for
 * Home after a delay and finishes itself.
 */
package com.alratix.impararec;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterItsDelayAndCloses() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(Ui.started());

        Intent home = null;
        // Polls every 100 ms up to 60 times, about six seconds; if no start comes in that time,
        // home stays null and the test fails.
        for (int i = 0; i < 60 && home == null; i++) {
            Thread.sleep(100);
            home = Ui.started();
        }
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
