/*
 * Robolectric tests for the lesson screen, which shows a chapter's pages as swipeable cards with a
 * progress bar and then a quiz pager. They also check how lesson screens behave when their static
 * hand-offs are gone. Tests start through Flow.content and read ContentActivity.chapter and
 * ContentActivity.course, which are set by then. After the last card is swiped the quiz appears,
 * and each right answer moves the pager on. The last right answer hides the pager and shows a done
 * dialog that finishes the activity.
 */
package com.brilarix.codesense;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Action;
import com.brilarix.codesense.Objects.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    private static Page page(int index) {
        // Assumes the chapter's contents at the indexes used here are pages; the cast fails
        // otherwise.
        return (Page) ContentActivity.chapter.getContents().get(index);
    }

    /** Swipes every card away, which brings in the quiz. */
    private static ContentActivity quiz(ActivityController<ContentActivity> controller) {
        ContentActivity activity = controller.get();
        // One swipe per content item, so the swipe after the last card brings in the quiz.
        for (int i = 0; i < ContentActivity.chapter.getContents().size(); i++) {
            Flow.swipe(activity);
        }
        return activity;
    }

    private static View shownQuestion(ContentActivity activity) {
        // Fragments created by the pager exist only after the looper runs.
        Flow.idle();
        int current = activity.quizPager.getCurrentItem();
        // Several quiz fragments may be attached at once, so the shown one is found by matching
        // its question text against the current item.
        String question = ContentActivity.chapter.getQuizes().get(current).getName();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (fragment instanceof FragmentQuiz && question.contentEquals(((TextView) view.findViewById(R.id.text)).getText())) {
                return view;
            }
        }
        throw new AssertionError("question not shown: " + question);
    }

    private static void answer(ContentActivity activity, int radio) {
        View question = shownQuestion(activity);
        // 0 means no choice, which exercises the empty-selection path.
        if (radio != 0) {
            ((RadioButton) question.findViewById(radio)).setChecked(true);
        }
        question.findViewById(R.id.check_button).performClick();
    }

    @Test
    public void cardsShowThePagesAndSwipingMovesTheProgress() {
        ContentActivity activity = Flow.content().get();
        View card = Flow.topCard(activity);
        assertEquals(page(0).getText(), Flow.text(card, R.id.text));
        // The first page has no code and no action, so both views are GONE and only its text and
        // image show.
        assertEquals(View.GONE, card.findViewById(R.id.code).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.fab).getVisibility());
        assertEquals(R.drawable.html_logo, Flow.image(card, R.id.image));

        Flow.swipe(activity);
        ProgressBar progress = activity.findViewById(R.id.progressBar);
        // Progress counts the swiped cards out of the total number of contents.
        assertEquals(1, progress.getProgress());
        assertEquals(ContentActivity.chapter.getContents().size(), progress.getMax());
        card = Flow.topCard(activity);
        Button action = card.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Run Code", action.getText().toString());
        TextView code = card.findViewById(R.id.code);
        assertEquals(page(1).getCode(), code.getText().toString());
        Spanned spanned = (Spanned) code.getText();
        // Checks that the six characters of <html> in the code are covered by exactly one colour
        // span, while the plain text gets none.
        int html = page(1).getCode().indexOf("<html>");
        ForegroundColorSpan[] tagColour = spanned.getSpans(html, html + 6, ForegroundColorSpan.class);
        assertEquals(1, tagColour.length);
        assertEquals(html, spanned.getSpanStart(tagColour[0]));
        assertEquals(html + 6, spanned.getSpanEnd(tagColour[0]));
        int plain = page(1).getCode().indexOf("Hello world!");
        assertEquals(0, spanned.getSpans(plain + 1, plain + 10, ForegroundColorSpan.class).length);
    }

    @Test
    public void pageImageTakesItsGivenSize() {
        ContentActivity activity = Flow.content().get();
        int index = 0;
        // Swipes until the first page with a set image height, since a height of 0 means the
        // layout's own size.
        while (page(index).getImgHeight() == 0) {
            Flow.swipe(activity);
            index++;
        }
        assertEquals(R.drawable.webpage_title, Flow.image(Flow.topCard(activity), R.id.image));
        ImageView image = Flow.topCard(activity).findViewById(R.id.image);
        // The page's width and height are copied unchanged into the image's layout params.
        assertEquals(page(index).getImgWidth(), image.getLayoutParams().width);
        assertEquals(page(index).getImgHeight(), image.getLayoutParams().height);
    }

    @Test
    public void lastSwipeShowsTheQuizToastAndPager() {
        ContentActivity activity = quiz(Flow.content());
        // The quiz toast uses a custom view that holds the quiz image.
        assertEquals(R.drawable.quiz_time, Flow.image(ShadowToast.getLatestToast().getView(), R.id.image));
        assertEquals(View.VISIBLE, activity.quizPager.getVisibility());
        // Four questions, the first asking what HTML stands for.
        assertEquals(4, activity.quizPager.getAdapter().getCount());
        assertEquals("HTML stands for?", Flow.text(shownQuestion(activity), R.id.text));
    }

    @Test
    public void quizQuestionsStayWhenTheScreenIsRecreated() {
        ActivityController<ContentActivity> controller = Flow.content();
        quiz(controller);
        // recreate keeps the process and its statics, so the quiz fragments come back with their
        // questions.
        controller.recreate();
        Flow.idle();
        List<String> questions = new ArrayList<>();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            questions.add(Flow.text(fragment.getView(), R.id.text));
        }
        assertTrue(questions.contains("HTML stands for?"));
    }

    @Test
    public void lessonScreensRestoredInANewProcessClose() {
        ActivityController<ContentActivity> controller = Flow.content();
        quiz(controller);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A new process starts with none of the static hand-offs set.
        ContentActivity.chapter = null;
        ContentActivity.course = null;
        ChapterActivity.course = null;
        ActionActivity.action = null;
        ActionActivity.course = null;
        // ContentActivity gets the saved state of a real quiz screen and the other two get an
        // empty bundle; all three finish at once.
        assertTrue(Robolectric.buildActivity(ContentActivity.class).create(state).get().isFinishing());
        assertTrue(Robolectric.buildActivity(ChapterActivity.class).create(new Bundle()).get().isFinishing());
        assertTrue(Robolectric.buildActivity(ActionActivity.class).create(new Bundle()).get().isFinishing());
    }

    @Test
    public void actionButtonRevealsTheOverlayOpensTheActionAndClosesOnReturn() {
        ActivityController<ContentActivity> controller = Flow.content();
        ContentActivity activity = controller.get();
        Flow.swipe(activity);
        // The action button is on the second page's card.
        Flow.topCard(activity).findViewById(R.id.fab).performClick();
        View overlay = activity.findViewById(R.id.v);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        Flow.idleFor(1000);
        Flow.next(activity, ActionActivity.class);
        // The action screen gets the same Action object and the same course object, passed by
        // reference.
        assertSame(page(1).getAction(), ActionActivity.action);
        assertEquals(Action.Type.ACTION_TYPE_RUN_CODE, ActionActivity.action.getActionType());
        assertSame(ContentActivity.course, ActionActivity.course);

        // A pause and resume, as when the action screen closes, hides the overlay again once a
        // second passes.
        controller.pause().resume();
        Flow.idleFor(1000);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void homeBringsBackMainAndCloseFinishes() {
        ContentActivity activity = Flow.content().get();
        activity.findViewById(R.id.home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP brings an existing MainActivity to the front and removes the screens above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quizChecksTheChoiceAndTheLastRightAnswerCompletesTheChapter() {
        ContentActivity activity = quiz(Flow.content());
        // Checking with nothing selected only shows a prompt.
        answer(activity, 0);
        assertEquals("Select an option Please", ShadowToast.getTextOfLatestToast());

        answer(activity, R.id.radio2);
        assertEquals("Wrong Answer, Try Again", ShadowToast.getTextOfLatestToast());
        // A wrong answer keeps the same question and clears its choice.
        assertEquals(0, activity.quizPager.getCurrentItem());
        assertEquals(false, ((RadioButton) shownQuestion(activity).findViewById(R.id.radio2)).isChecked());

        // The right answers to the four questions are radio1, radio2, radio3 and radio2, each
        // moving the pager on by one.
        answer(activity, R.id.radio1);
        assertEquals(1, activity.quizPager.getCurrentItem());
        answer(activity, R.id.radio2);
        answer(activity, R.id.radio3);
        assertEquals(3, activity.quizPager.getCurrentItem());
        answer(activity, R.id.radio2);

        assertEquals(View.GONE, activity.quizPager.getVisibility());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        View button = done.findViewById(R.id.done);
        assertNotNull(button);
        button.performClick();
        assertTrue(activity.isFinishing());
    }
}
