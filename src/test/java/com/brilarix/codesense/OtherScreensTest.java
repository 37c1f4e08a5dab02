/*
 * Robolectric tests for the screens outside the course flow: the onboarding pager, the content
 * list and page, chat rows, and stored preferences. Several screens read their input from static
 * fields, so each test assigns ContentListActivity.chapter or ChatBotActivity.chats before
 * building the activity. The content-list test first opens an overview through Flow only to get a
 * filled CourseOverView.course. The page helper finds the current pager page by the user-visible
 * hint that the pager sets on that page's fragment.
 */
package com.brilarix.codesense;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brilarix.codesense.Objects.Chapter;
import com.brilarix.codesense.Objects.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /** Moves the pager to the position and returns the page the pager marks as shown. */
    private static View page(OnBoardingActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // Idling lets the pager attach and mark the new page's fragment before the search below.
        Flow.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Off-screen pages that the pager keeps alive are also in the fragment list; only the
            // current page carries the visible hint.
            if (fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("page not shown: " + position);
    }

    @Test
    public void onboardingPagesThroughToTheStartPage() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        String[] headings = {"Bite Size Explanations", "Conversational Learning", "Interactive Exercises"};
        int[] images = {R.drawable.bite, R.drawable.bot, R.drawable.exercise};
        for (int i = 0; i < headings.length; i++) {
            View page = page(activity, i);
            assertEquals(headings[i], Flow.text(page, R.id.heading));
            assertEquals(images[i], Flow.image(page, R.id.image));
        }
        // Position 3 is the start page, which comes after the three pages that have headings.
        page(activity, 3).findViewById(R.id.start).performClick();
        Flow.next(activity, MainActivity.class);
    }

    @Test
    public void contentListOpensATappedPage() {
        // Opens the HTML overview only to fill CourseOverView.course; index 7 is the Forms chapter
        // in the chapter order that CoursesTest checks.
        Flow.overview(0);
        Chapter forms = CourseOverView.course.getChapters().get(7);
        // Must be set before buildActivity, because the screen reads it when it is created, as the
        // null case below shows.
        ContentListActivity.chapter = forms;
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        assertEquals(forms.getContents().size(), list.getAdapter().getItemCount());
        assertEquals("Forms Introduction", Flow.text(Flow.row(list, 0), android.R.id.text1));
        View demo = Flow.row(list, 1);
        assertEquals("Forms demo", Flow.text(demo, android.R.id.text1));
        demo.performClick();
        // The tapped page reaches PageActivity through the static PageActivity.page, which the
        // click sets before the launch is read.
        assertSame(forms.getContents().get(1), PageActivity.page);
        View page = Flow.next(activity, PageActivity.class).get().findViewById(android.R.id.content);
        assertTrue(Flow.text(page, R.id.textview).contains("tag is used to create an HTML form"));
        assertTrue(Flow.text(page, R.id.code).contains("First name:"));
        // The code view must contain the sample's visible text but not its raw input markup.
        assertFalse(Flow.text(page, R.id.code).contains("<input"));
    }

    @Test
    public void contentListWithoutAChapterToastsAndFinishes() {
        // Set to null explicitly because the field is static and may still hold a chapter from an
        // earlier test in the same JVM.
        ContentListActivity.chapter = null;
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        assertEquals("No Chapter Set", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatShowsSentAndReceivedRowsApart() {
        // false marks a received message and true a sent one, as the gravity checks below confirm.
        ChatBotActivity.chats = new ArrayList<>();
        ChatBotActivity.chats.add(new Pair<>("Hi! Ready to learn HTML?", false));
        ChatBotActivity.chats.add(new Pair<>("Yes", true));
        ChatBotActivity activity = Robolectric.buildActivity(ChatBotActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        View received = list.getAdapter().getView(0, null, list);
        View sent = list.getAdapter().getView(1, null, list);
        assertEquals("Hi! Ready to learn HTML?", Flow.text(received, R.id.msg));
        assertEquals("Yes", Flow.text(sent, R.id.msg));
        // Masking keeps only the horizontal part of the gravity, so any vertical flags on the row
        // do not affect the comparison.
        assertEquals(Gravity.LEFT, ((LinearLayout) received).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.RIGHT, ((LinearLayout) sent).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void preferencesReadBackWhatWasSaved() {
        Data data = Data.getInstance(RuntimeEnvironment.getApplication());
        // Speaking is expected to be on by default in freshly created app data.
        assertTrue(data.getSpeakSettings());
        data.saveSpeakSettings(false);
        assertFalse(data.getSpeakSettings());
        data.savePoints(42);
        assertEquals(42, data.getPoints());
    }
}
