/*
 * Checks that the start screen's logo cycles through four coloured images on a timer, that its
 * enter button opens the main screen, and that the cycling stops once the activity is destroyed.
 * The timer runs on real time outside the looper, so nextImage polls. It idles the main looper to
 * run posted updates, compares the logo's resource with the last one seen, and sleeps 10 ms
 * between tries.
 */
package com.brilarix.codesense;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /** Waits for the logo timer's next tick to show another image. */
    private static int nextImage(View screen, int current) throws InterruptedException {
        // 300 tries with a 10 ms sleep each allow about three seconds for one change, which covers
        // a one-second tick with room to spare.
        for (int i = 0; i < 300; i++) {
            Flow.idle();
            if (Flow.image(screen, R.id.logo) != current) {
                return Flow.image(screen, R.id.logo);
            }
            Thread.sleep(10);
        }
        fail("the logo did not change");
        return 0;
    }

    @Test
    public void logoCyclesColoursEverySecondAndEnterOpensMain() throws InterruptedException {
        ActivityController<StartScreen> controller = Robolectric.buildActivity(StartScreen.class).setup();
        StartScreen activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        int shown = Flow.image(screen, R.id.logo);
        // The first tick may not have happened yet, so the plain starting logo is skipped and the
        // sequence is checked from green.
        if (shown == R.drawable.codesense_logo) {
            shown = nextImage(screen, shown);
        }
        assertEquals(R.drawable.codesense_logo_green, shown);
        assertEquals(R.drawable.codesense_logo_orange, shown = nextImage(screen, shown));
        // Timing starts once orange is shown, so the next three changes span three ticks: about
        // 3000 ms, with 700 ms allowed either way.
        long start = System.currentTimeMillis();
        assertEquals(R.drawable.codesense_logo_pink, shown = nextImage(screen, shown));
        assertEquals(R.drawable.codesense_logo, shown = nextImage(screen, shown));
        assertEquals(R.drawable.codesense_logo_green, nextImage(screen, shown));
        long elapsed = System.currentTimeMillis() - start;
        assertEquals(3000, elapsed, 700);

        activity.findViewById(R.id.enter).performClick();
        Flow.next(activity, MainActivity.class);

        // Once the screen is destroyed its logo stops changing.
        controller.pause().stop().destroy();
        // A short pause lets an update that was already under way reach the looper before the
        // reference image is read.
        Thread.sleep(50);
        Flow.idle();
        shown = Flow.image(screen, R.id.logo);
        // 1.5 s is longer than one tick, so a timer that was still running would have changed the
        // image by now.
        Thread.sleep(1500);
        Flow.idle();
        assertEquals(shown, Flow.image(screen, R.id.logo));
    }
}
