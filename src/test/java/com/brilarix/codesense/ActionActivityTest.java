/*
 * Robolectric tests for ActionActivity's four kinds of action: running code, completing code by
 * choosing an option for a placeholder, pairing start and end tags in a grid, and picking the
 * right image. Each test reaches the activity through Flow.action with an action's name, then
 * drives its views and checks toasts, visibility, WebView data and whether the activity finishes.
 * The helpers read the shared statics ActionActivity.action and ActionActivity.course, which are
 * set by the time Flow.action returns. The complete-code test also replaces action directly before
 * building a second activity.
 */
package com.brilarix.codesense;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {

    /**
     * Searches from the decor view, so any view in the window can be read by id.
     */
    private static String text(ActionActivity activity, int id) {
        return Flow.text(activity.getWindow().getDecorView(), id);
    }

    private static String loaded(ActionActivity activity) {
        // Robolectric's shadow records the last loadData call, so this returns the string the
        // WebView was given.
        return shadowOf((WebView) activity.findViewById(R.id.output_web)).getLastLoadData().data;
    }

    /** Taps the "Tap Here" placeholder and picks an option from the dialog it opens. */
    private static void choose(ActionActivity activity, String option) {
        TextView code = activity.findViewById(R.id.code);
        ClickableSpan[] spans = ((Spanned) code.getText()).getSpans(0, code.length(), ClickableSpan.class);
        // Checks that the first clickable span starts exactly at the "Tap Here" text, so the click
        // below hits the placeholder.
        assertEquals(code.getText().toString().indexOf("Tap Here"), ((Spanned) code.getText()).getSpanStart(spans[0]));
        spans[0].onClick(code);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // Collects the dialog's options in order so they can be compared with the action's own
        // option array.
        String[] shown = new String[options.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = options.getItemAtPosition(i).toString();
        }
        assertArrayEquals(ActionActivity.action.getOptions(), shown);
        int index = Arrays.asList(shown).indexOf(option);
        // Clicks through the ListView so that the dialog's item listener runs as it would for a
        // real tap.
        options.performItemClick(options.getAdapter().getView(index, null, options), index, index);
        // Runs pending main-looper work so the effects of the choice are in place before the
        // caller asserts.
        Flow.idle();
    }

    private static void tapTag(GridView grid, String tag) {
        // Searches only the children currently laid out; all eight tiles are children here, as the
        // pairing test asserts.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (tag.equals(Flow.text(item, R.id.text))) {
                item.performClick();
                return;
            }
        }
        // Fails loudly rather than silently skipping a misnamed tag.
        throw new AssertionError("no tag " + tag);
    }

    @Test
    public void runCodeShowsAndRendersTheCodeAndContinueCloses() {
        ActionActivity activity = Flow.action("Run Code").get();
        String code = ActionActivity.action.getCodeToRun();
        assertEquals(code, text(activity, R.id.code));
        assertEquals(code, loaded(activity));
        // The cast requires the layout background to be a ColorDrawable. The same course colour is
        // expected on the status bar.
        assertEquals(ActionActivity.course.getColor(), ((ColorDrawable) activity.findViewById(R.id.layout).getBackground()).getColor());
        assertEquals(ActionActivity.course.getColor(), activity.getWindow().getStatusBarColor());
        activity.findViewById(R.id.continue_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonFinishesTheAction() {
        ActionActivity activity = Flow.action("Run Code").get();
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completeCodeChecksTheChosenOption() {
        ActionActivity activity = Flow.action("Let's Try").get();
        // The placeholder appears inside angle brackets, so the chosen option becomes a tag.
        assertTrue(text(activity, R.id.code).contains("<Tap Here>"));

        choose(activity, "title");
        // Choosing "title" puts <title> after </head>, before the body text, and the run below
        // rejects it.
        assertTrue(text(activity, R.id.code).contains("</head>\n<title>\nThis is Body"));
        activity.findViewById(R.id.run_button).performClick();
        assertEquals("Oops! Wrong Answer, Try Again.", ShadowToast.getTextOfLatestToast());
        // A wrong run restores the original code with its placeholder, so another option can be
        // chosen.
        assertEquals(ActionActivity.action.getCodeToComplete().toString(), text(activity, R.id.code));
        assertEquals(View.GONE, activity.findViewById(R.id.correct_layout).getVisibility());

        choose(activity, "body");
        activity.findViewById(R.id.run_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.correct_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.run_button).getVisibility());
        assertEquals("Hurray! That's Correct", text(activity, R.id.msg));
        // After a right answer, the WebView gets exactly the code shown on screen.
        assertEquals(text(activity, R.id.code), loaded(activity));
        assertTrue(loaded(activity).contains("<body>\nThis is Body"));
        activity.findViewById(R.id.continue_button).performClick();
        assertTrue(activity.isFinishing());

        // A placeholder at the very start of the code can be tapped too.
        ActionActivity.action = new Action("Let's Try", Action.Type.ACTION_TYPE_COMPLETE_CODE);
        ActionActivity.action.setCodeToComplete("<Tap Here>", new String[]{"p", "b"});
        activity = Robolectric.buildActivity(ActionActivity.class).setup().get();
        choose(activity, "b");
        // The whole text becomes the chosen tag, with nothing before or after it.
        assertEquals("<b>", text(activity, R.id.code));
    }

    @Test
    public void pairingHidesPartnersResetsStrangersAndClosesWhenAllArePaired() {
        ActionActivity activity = Flow.action("More").get();
        assertEquals("Pair Starting tags with their corresponding end tags.", text(activity, R.id.text));
        GridView grid = activity.findViewById(R.id.list1);
        // The grid holds the four start tags and four end tags that the taps below use.
        assertEquals(8, grid.getChildCount());

        tapTag(grid, "<html>");
        tapTag(grid, "</head>");
        // A mismatched pair shows a toast reading "false", and every tile is visible again once
        // the looper runs.
        assertEquals("false", ShadowToast.getTextOfLatestToast());
        Flow.idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.text).getVisibility());
        }

        tapTag(grid, "<body>");
        tapTag(grid, "</body>");
        int hidden = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Paired tiles are hidden with INVISIBLE rather than GONE, so they keep their grid
            // cells.
            hidden += grid.getChildAt(i).findViewById(R.id.text).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(2, hidden);

        // Either order is accepted, so an end tag may be tapped before its start tag.
        String[][] pairs = {{"<html>", "</html>"}, {"</head>", "<head>"}, {"</title>", "<title>"}};
        for (String[] pair : pairs) {
            assertFalse(activity.isFinishing());
            tapTag(grid, pair[0]);
            tapTag(grid, pair[1]);
        }
        // The activity closes only after a delay following the last pair, so the clock is advanced
        // before checking.
        Flow.idleFor(600);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectImageAcceptsOnlyTheRightImage() {
        ActionActivity activity = Flow.action("View More").get();
        assertEquals(ActionActivity.action.getQuestion(), text(activity, R.id.text));
        assertEquals(R.drawable.form_mockup, Flow.image(activity.getWindow().getDecorView(), R.id.img1));
        assertEquals(R.drawable.code_ex, Flow.image(activity.getWindow().getDecorView(), R.id.img2));

        activity.findViewById(R.id.opt1).performClick();
        activity.findViewById(R.id.check_button).performClick();
        assertEquals("Oops! That's Wrong. Select another Image", ShadowToast.getTextOfLatestToast());
        Flow.idleFor(600);
        assertFalse(activity.isFinishing());

        // The same 600 ms wait follows both answers, so only the right image, not the delay, makes
        // the activity finish.
        activity.findViewById(R.id.opt2).performClick();
        activity.findViewById(R.id.check_button).performClick();
        assertEquals("Yes!, that's Absolutely Correct", ShadowToast.getTextOfLatestToast());
        Flow.idleFor(600);
        assertTrue(activity.isFinishing());
    }
}
