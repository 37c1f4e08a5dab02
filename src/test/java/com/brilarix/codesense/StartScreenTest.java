package com.brilarix.codesense;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits for the logo timer's next tick to show another image. */
    private static int nextImage(ImageView logo, int current) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Flow.idle();
            if (image(logo) != current) {
                return image(logo);
            }
            Thread.sleep(10);
        }
        fail("the logo did not change");
        return 0;
    }

    @Test
    public void logoCyclesColoursEverySecondAndEnterOpensMain() throws InterruptedException {
        StartScreen activity = Robolectric.buildActivity(StartScreen.class).setup().get();
        ImageView logo = activity.findViewById(R.id.logo);
        int shown = image(logo);
        if (shown == R.drawable.codesense_logo) {
            shown = nextImage(logo, shown);
        }
        assertEquals(R.drawable.codesense_logo_green, shown);
        assertEquals(R.drawable.codesense_logo_orange, shown = nextImage(logo, shown));
        long start = System.currentTimeMillis();
        assertEquals(R.drawable.codesense_logo_pink, shown = nextImage(logo, shown));
        assertEquals(R.drawable.codesense_logo, shown = nextImage(logo, shown));
        assertEquals(R.drawable.codesense_logo_green, nextImage(logo, shown));
        long elapsed = System.currentTimeMillis() - start;
        assertEquals(3000, elapsed, 700);

        activity.findViewById(R.id.enter).performClick();
        Flow.next(activity, MainActivity.class);
    }
}
