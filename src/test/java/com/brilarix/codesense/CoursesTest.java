/*
 * Robolectric tests that walk the course part of the app: the main course list, a course's
 * overview card, its chapter list and the hand-off to the lesson screen. Each test builds its
 * starting screen through Flow and reads rows of a RecyclerView with Flow.row. It checks the texts
 * and drawable resources shown, then taps a view and uses Flow.next to confirm which activity was
 * started. Courses and chapters pass between screens through static fields such as
 * CourseOverView.course and ChapterActivity.course, so the checks after a tap read those fields
 * rather than intent extras.
 */
package com.brilarix.codesense;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.brilarix.codesense.Objects.Course;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * The overview screen's RecyclerView holds the course description card as its first row, and
     * this returns that row's view.
     */
    private static View overviewCard(CourseOverView overview) {
        return Flow.row((RecyclerView) overview.findViewById(R.id.recycleView), 0);
    }

    @Test
    public void courseListShowsSevenCoursesAndOpensTheTappedOne() {
        MainActivity main = Flow.main();
        RecyclerView list = main.findViewById(R.id.recycleView);
        // Expected order of the course list; only the first entry is expected to read Available
        // and the rest Coming Soon.
        String[] labels = {"Learn HTML", "Learn CSS", "Concepts of OOPs", "Basic Java", "Advance Java", "Learn C", "Learn C++"};
        assertEquals(labels.length, list.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            View row = Flow.row(list, i);
            assertEquals(labels[i], Flow.text(row, R.id.label));
            assertEquals(i == 0 ? "Available" : "Coming Soon", Flow.text(row, R.id.avail));
        }
        View html = Flow.row(list, 0);
        assertEquals("A Markup Language", Flow.text(html, R.id.sublabel));
        assertEquals(R.drawable.blue_bg, Flow.image(html, R.id.bg));

        // Tapping row 1 must start CourseOverView and leave the chosen course in the static
        // CourseOverView.course, here the CSS course.
        Flow.row(list, 1).performClick();
        Flow.next(main, CourseOverView.class);
        assertEquals("Learn CSS", CourseOverView.course.getLabel());
    }

    @Test
    public void overviewDescribesTheCourseAndStartsItsChapters() {
        CourseOverView overview = Flow.overview(0);
        // Captured before the start button is tapped, so the assertSame below proves that
        // ChapterActivity receives this same Course object.
        Course html = CourseOverView.course;
        assertEquals(Color.parseColor("#53cefa"),
                ((ColorDrawable) overview.findViewById(R.id.collapse_toolbar).getBackground()).getColor());
        assertEquals(R.drawable.html_logo, Flow.image(overview.getWindow().getDecorView(), R.id.logo));

        View card = overviewCard(overview);
        assertEquals("What is HTML 5?", Flow.text(card, R.id.what_is_title));
        assertEquals("Why Learn HTML 5?", Flow.text(card, R.id.why_learn_teitle));
        assertEquals("Prerequisites", Flow.text(card, R.id.end_title));
        assertEquals("No Prerequisite", Flow.text(card, R.id.end_desc));
        assertEquals("Easy", Flow.text(card, R.id.diff));
        // The time text is compared with the course's own getMin value rather than with a fixed
        // string.
        assertEquals(html.getMin(), Flow.text(card, R.id.time));
        assertEquals("9 Chapters", Flow.text(card, R.id.lessonCount));
        // For the Easy badge only the background's type is checked; the Moderate test below checks
        // which resource the background came from.
        assertTrue(card.findViewById(R.id.img1).getBackground() instanceof ColorDrawable);

        card.findViewById(R.id.startlearning).performClick();
        Flow.next(overview, ChapterActivity.class);
        assertSame(html, ChapterActivity.course);
    }

    @Test
    public void moderateCourseWithoutChaptersShowsOrangeBadgeAndComingSoon() {
        // Index 2 is "Concepts of OOPs" in the list order above, which is expected to be Moderate
        // and to have no chapters.
        CourseOverView overview = Flow.overview(2);
        View card = overviewCard(overview);
        assertEquals("Moderate", Flow.text(card, R.id.diff));
        assertEquals(R.drawable.round_btn_orange, shadowOf(card.findViewById(R.id.img1).getBackground()).getCreatedFromResId());
        assertEquals("0 Chapters", Flow.text(card, R.id.lessonCount));
        Button start = card.findViewById(R.id.startlearning);
        assertEquals("Coming Soon", start.getText().toString());
        start.performClick();
        // A course without chapters must start no activity when its button is tapped, so no intent
        // is recorded.
        assertNull(shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void chaptersListTheCourseAndOnlyTheFirstOpens() {
        ChapterActivity chapters = Flow.chapters();
        RecyclerView list = chapters.findViewById(R.id.recycleView);
        String[] names = {"Introduction", "Common Tags", "HyperLinks", "Multimedia", "Lists", "Tables", "Style", "Forms", "DOM Structure"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = Flow.row(list, i);
            assertEquals(names[i], Flow.text(row, R.id.name));
            // Each row's time text must equal the time of the chapter object at the same index of
            // the course.
            assertEquals(ChapterActivity.course.getChapters().get(i).getTime(), Flow.text(row, R.id.time));
        }
        assertEquals(R.drawable.intro_html, Flow.image(Flow.row(list, 0), R.id.icon));

        // Tapping any chapter except the first is expected to show a toast and start nothing.
        Flow.row(list, 1).performClick();
        assertEquals("Content to be added", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chapters).getNextStartedActivity());

        Flow.row(list, 0).performClick();
        Flow.next(chapters, ContentActivity.class);
        // Both the course and its first chapter must be the very objects the chapter screen holds,
        // not equal copies.
        assertSame(ChapterActivity.course, ContentActivity.course);
        assertSame(ChapterActivity.course.getChapters().get(0), ContentActivity.chapter);
    }
}
