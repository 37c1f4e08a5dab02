/*
 * Test helper that drives the app screen by screen under Robolectric and gives tests short ways to
 * read views. The navigation helpers build on each other. overview taps a row on the main screen,
 * chapters taps start on that overview, and content opens the first chapter. action then swipes
 * lesson cards until one offers a button with the wanted text. Each step taps a view and then
 * calls next, which builds the target activity from the intent the previous activity recorded, so
 * the new screen sees exactly the launch intent the app created.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import link.fls.swipestack.SwipeStack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app as a user does: main screen, course, overview, chapters, lesson cards, action.
 */
final class Flow {

    private Flow() {
    }

    static void idle() {
        // Runs the main-looper tasks that are due now, so that posted UI work such as layout or
        // fragment commits takes effect before a test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Advances the simulated clock by the given time and runs the delayed tasks that fall due
        // along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the activity that {@code from} started last, checking that it is of that type. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Consumes the recorded launch, so each launch can be checked only once; if no launch was
        // recorded, the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup moves the activity through create, start, post-create, resume and visible, so the
        // returned activity is fully laid out.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The drawable resource an ImageView shows. */
    static int image(View parent, int id) {
        // Reads the resource id the drawable was inflated from; a drawable not loaded from a
        // resource gives Resources.ID_NULL, which Start.print handles.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView binds only the rows near the visible range, so the list is scrolled to the
        // position and the looper idled to lay it out before the holder is looked up.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View drawerEntry(MainActivity activity, int position) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // Builds a fresh row view from the drawer adapter instead of finding one on screen, so its
        // click behaviour is whatever the adapter sets in getView.
        return drawer.getAdapter().getView(position, null, drawer);
    }

    static void tapDrawer(MainActivity activity, int position) {
        drawerEntry(activity, position).performClick();
        idle();
    }

    /** The fragment the main screen shows in its content frame. */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps a course in the course list and opens its overview. */
    static CourseOverView overview(int course) {
        MainActivity main = main();
        row((RecyclerView) main.findViewById(R.id.recycleView), course).performClick();
        return next(main, CourseOverView.class).get();
    }

    static ChapterActivity chapters() {
        CourseOverView overview = overview(0);
        row((RecyclerView) overview.findViewById(R.id.recycleView), 0).findViewById(R.id.startlearning).performClick();
        return next(overview, ChapterActivity.class).get();
    }

    /** Opens the first chapter of the HTML course. */
    static ActivityController<ContentActivity> content() {
        ChapterActivity chapters = chapters();
        row((RecyclerView) chapters.findViewById(R.id.recycleView), 0).performClick();
        return next(chapters, ContentActivity.class);
    }

    static View topCard(ContentActivity activity) {
        SwipeStack stack = activity.findViewById(R.id.swipeStack);
        // The last child of the stack is taken to be the card on top.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    /** Drags the top card sideways across the stack. */
    static void swipe(ContentActivity activity) {
        SwipeStack stack = activity.findViewById(R.id.swipeStack);
        // The drag starts 5 pixels inside the left edge and ends 5 pixels short of the right edge,
        // at a fixed height of 30; for example, a 480-pixel stack is dragged from 5 through 237.5
        // to 475.
        float y = 30;
        float end = stack.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, end / 2, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, end, y, 0));
        // All four events share the down time t, with event times 10 ms apart, so the stack sees
        // them as one continuous drag.
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, end, y, 0));
        idle();
    }

    /** Swipes the lesson cards until one offers the action named so, and taps it. */
    static ActivityController<ActionActivity> action(String text) {
        ContentActivity content = content().get();
        // contentEquals compares the button's CharSequence directly, so the text needs no toString
        // call.
        while (!text.contentEquals(((Button) topCard(content).findViewById(R.id.fab)).getText())) {
            swipe(content);
        }
        topCard(content).findViewById(R.id.fab).performClick();
        // One second of simulated time lets delayed work posted by the tap run before the launch
        // is read.
        idleFor(1000);
        return next(content, ActionActivity.class);
    }
}
