/*
 * Robolectric tests for the code builder. There, tags are added from a dialog as coloured blocks
 * in a DragListView, reordered by dragging, edited or deleted through TagEditDialog, cleared after
 * confirmation and run as text. The run button shows the code in a dialog message with each tag
 * followed by a newline, and that dialog's positive button starts RunCodeActivity with the same
 * code. The helpers always act on the latest dialog from ShadowDialog, so each step must have
 * opened its dialog before the next helper reads it. The last test reaches ReArrangeCode through
 * the exercise list.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brilarix.codesense.tags.Tag;
import com.woxthebox.draglistview.DragListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodeCreatorTest {

    private static AlertDialog dialog() {
        // Always the most recently shown dialog, whether or not it is still open.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        // Runs queued main-looper work so that a button's effect, such as starting an activity or
        // changing the blocks, is complete before the next assertion.
        Flow.idle();
    }

    private static RecyclerView blocks(Activity activity) {
        // DragListView wraps a RecyclerView; adapter positions and view holders are read from that
        // RecyclerView.
        return ((DragListView) activity.findViewById(R.id.dragListView)).getRecyclerView();
    }

    private static void add(CodeCreatorActivity activity, String tag) {
        activity.findViewById(R.id.add).performClick();
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // String.equals matches only String items, so the add dialog must list plain strings.
            if (tag.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Flow.idle();
                return;
            }
        }
        throw new AssertionError("no tag " + tag);
    }

    private static String run(CodeCreatorActivity activity) {
        activity.findViewById(R.id.run).performClick();
        // android.R.id.message is where AlertDialog puts its message text, which here is the
        // generated code.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static int emptyState(CodeCreatorActivity activity) {
        return activity.findViewById(R.id.empty_layout).getVisibility();
    }

    private static CodeCreatorActivity withBlocks(String... tags) {
        // setup runs create, start and resume, so the layout is ready for clicks.
        CodeCreatorActivity activity = Robolectric.buildActivity(CodeCreatorActivity.class).setup().get();
        for (String tag : tags) {
            add(activity, tag);
        }
        return activity;
    }

    @Test
    public void addingATagShowsItsBlockAndRunOpensTheRenderedCode() {
        MainActivity main = Flow.main();
        Flow.tapDrawer(main, 3);
        // Drawer entry 3 starts CodeCreatorActivity, which opens with its empty state showing.
        CodeCreatorActivity activity = Flow.next(main, CodeCreatorActivity.class).get();
        assertEquals(View.VISIBLE, emptyState(activity));
        activity.findViewById(R.id.add).performClick();
        List<String> offered = new ArrayList<>();
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            offered.add(list.getItemAtPosition(i).toString());
        }
        List<String> all = new ArrayList<>();
        for (Tag tag : Tag.getAllTags()) {
            all.add(tag.getName());
        }
        // The dialog offers every tag from Tag.getAllTags, by name and in the same order.
        assertEquals(all, offered);

        add(activity, "<html>");
        add(activity, "</html>");
        assertEquals(View.GONE, emptyState(activity));
        View block = blocks(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("<html>", Flow.text(block, R.id.text));
        // The block's background is its tag's colour; the cast requires a ColorDrawable.
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) block.getBackground()).getColor());

        // Each block adds its name and a newline, so two blocks give two lines ending in a
        // trailing newline.
        assertEquals("<html>\n</html>\n", run(activity));
        press(DialogInterface.BUTTON_POSITIVE);
        RunCodeActivity rendered = Flow.next(activity, RunCodeActivity.class).get();
        // RunCodeActivity receives the same string the run dialog showed.
        assertEquals("<html>\n</html>\n", shadowOf((WebView) rendered.findViewById(R.id.output_web)).getLastLoadData().data);
    }

    @Test
    public void runningNoBlocksRendersEmptyCode() {
        CodeCreatorActivity activity = withBlocks();
        // No blocks give an empty string, which is still passed on to RunCodeActivity.
        assertEquals("", run(activity));
        press(DialogInterface.BUTTON_POSITIVE);
        Flow.next(activity, RunCodeActivity.class);
        assertEquals("", RunCodeActivity.code);
    }

    @Test
    public void draggingABlockReordersTheCode() {
        CodeCreatorActivity activity = withBlocks("<html>", "<head>", "</html>");
        DragListView dragList = activity.findViewById(R.id.dragListView);
        View first = blocks(activity).findViewHolderForAdapterPosition(0).itemView;
        View handle = first.findViewById(R.id.handle);
        // The handle's centre, computed from the block's position plus the handle's position
        // inside the block.
        float x = first.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = first.getTop() + handle.getTop() + handle.getHeight() / 2f;
        // Two pixels above the bottom of the third block, so the drop lands in the last slot.
        float below = blocks(activity).findViewHolderForAdapterPosition(2).itemView.getBottom() - 2;
        long t = SystemClock.uptimeMillis();
        dragList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten steps, each with 20 ms of looper time, move the finger gradually from the handle
            // to the drop point, as a real drag would.
            dragList.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + (below - y) * i / 10, 0));
            Flow.idleFor(20);
        }
        // The dragged block is drawn by MyDragItem: its name on pink.
        View dragged = dragList.getChildAt(1);
        assertEquals("<html>", Flow.text(dragged, R.id.text));
        assertEquals(activity.getResources().getColor(R.color.colorpink), ((ColorDrawable) dragged.getBackground()).getColor());
        dragList.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, below, 0));
        // A full second of looper time lets the drop finish before the order is read.
        Flow.idleFor(1000);
        // <html> moves from first to last, while the other two blocks keep their order.
        assertEquals("<head>\n</html>\n<html>\n", run(activity));
    }

    @Test
    public void tappingABlockEditsItsAttributesAndDeleteRemovesIt() {
        CodeCreatorActivity activity = withBlocks("<html>", "<body>");
        blocks(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog edit = dialog();
        ListView attributes = edit.findViewById(R.id.listView);
        // The editor lists the attributes of the tapped block's tag. For <html> that is a single
        // selectable attribute, lang.
        assertEquals(1, attributes.getAdapter().getCount());
        View lang = attributes.getAdapter().getView(0, null, attributes);
        assertEquals("lang", Flow.text(lang, R.id.text));
        Spinner values = lang.findViewById(R.id.spinner);
        assertEquals(4, values.getAdapter().getCount());
        assertEquals("es", values.getAdapter().getItem(3));

        // Delete closes the editor and removes the block, leaving <body> as the only line.
        edit.findViewById(R.id.delete).performClick();
        assertFalse(edit.isShowing());
        Flow.idle();
        assertEquals("<body>\n", run(activity));
    }

    @Test
    public void doneClosesTheTagEditor() {
        CodeCreatorActivity activity = withBlocks("<p>");
        blocks(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog edit = dialog();
        edit.findViewById(R.id.done_btn).performClick();
        assertFalse(edit.isShowing());
        // Done closes the editor without changing the code.
        assertEquals("<p>\n", run(activity));
    }

    @Test
    public void clearScreenAsksFirstAndEmptiesOnlyWhenConfirmed() {
        CodeCreatorActivity activity = withBlocks("<html>", "</html>");
        activity.findViewById(R.id.clear).performClick();
        // The negative answer keeps both blocks and leaves the empty state hidden.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.GONE, emptyState(activity));
        assertEquals(2, blocks(activity).getAdapter().getItemCount());

        activity.findViewById(R.id.clear).performClick();
        // A second clear shows a fresh confirmation before the positive press.
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, emptyState(activity));
        assertEquals(0, blocks(activity).getAdapter().getItemCount());
    }

    @Test
    public void exerciseOpensReArrangeCodeWithItsElevenBlocks() {
        MainActivity main = Flow.main();
        // Drawer entry 2 shows FragmentExercises inside the main screen rather than starting a new
        // activity.
        Flow.tapDrawer(main, 2);
        assertTrue(Flow.shown(main) instanceof FragmentExercises);
        ListView exercises = main.findViewById(R.id.listView);
        View row = exercises.getAdapter().getView(0, null, exercises);
        assertEquals("Ex 1: Re-arrange Code to make an ordered list", Flow.text(row, R.id.name));
        row.performClick();
        ReArrangeCode rearrange = Flow.next(main, ReArrangeCode.class).get();
        RecyclerView blocks = blocks(rearrange);
        assertEquals(11, blocks.getAdapter().getItemCount());
        // The first four blocks always start in this order. The doctype name begins with a space,
        // which must match exactly.
        String[] first = {" <!DOCTYPE html>", "</html>", "<html>", "</head>"};
        for (int i = 0; i < first.length; i++) {
            View block = blocks.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(first[i], Flow.text(block, R.id.text));
        }
        // One of each start and end tag, so the blocks can be put in an order that makes the list.
        List<String> names = new ArrayList<>();
        for (Pair<Long, Tag> pair : ((ItemAdapter) blocks.getAdapter()).getItemList()) {
            names.add(pair.second.getName());
        }
        // Sorting discards the starting order, so only the set of names is compared. The leading
        // space sorts the doctype first, because a space comes before '<'.
        Collections.sort(names);
        assertEquals(Arrays.asList(" <!DOCTYPE html>", "</body>", "</head>", "</html>", "</li>", "</ol>",
                "<body>", "<head>", "<html>", "<li>", "<ol>"), names);
    }
}
