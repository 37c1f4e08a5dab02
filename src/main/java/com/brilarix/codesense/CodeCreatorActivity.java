/*
 * Lets the user build code from tags: picking a tag in a dialog appends it as a block to a
 * drag-and-drop list whose blocks can be reordered vertically. mItemArray is the list handed to
 * the adapter, and each change to it is followed by refreshList, which notifies the adapter and
 * shows the empty view when no blocks remain. runCode joins the tag names one per line and, on
 * Run, passes the text to RunCodeActivity through its static code field. onCreate has to load tags
 * and build the adapter before the first refreshList.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Course;
import com.brilarix.codesense.tags.Tag;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

public class CodeCreatorActivity extends AppCompatActivity {

    public static Course course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_creator);

        // Loaded before any dialog opens, since a picked index is mapped back to a tag through
        // this list.
        tags = Tag.getAllTags();

        // setupDragListView creates mItemArray and listAdapter, which refreshList uses, so it must
        // run first.
        setupDragListView();
        refreshList();
    }

    /**
     * Each pair holds the picked tag's index in tags, as a Long, together with the tag; this same
     * list object is given to ItemAdapter.
     */
    private ArrayList<Pair<Long, Tag>> mItemArray;
    private ArrayList<Tag> tags;

    private void setupDragListView() {
        DragListView mDragListView = (DragListView) findViewById(R.id.dragListView);
        mDragListView.setVisibility(View.VISIBLE);
        mDragListView.setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }
        });
        mDragListView.setLayoutManager(new LinearLayoutManager(this));

        mItemArray = new ArrayList<>();
        for (int i = 0; i < 4; i++) {

        }

        listAdapter = new ItemAdapter(mItemArray, R.layout.code_block, R.id.handle, false, this);
        mDragListView.setAdapter(listAdapter, true);
        // Dragging is limited to vertical moves within the list.
        mDragListView.setCanDragHorizontally(false);
        mDragListView.setCustomDragItem(new MyDragItem(this, R.layout.code_block));
    }

    private ItemAdapter listAdapter;

    public void showTagSelectionUI(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayList<String> strings = tagsToString();
        // Names are built in the order of tags, so dialog position i matches tags.get(i).
        String[] items = strings.toArray(new String[strings.size()]);
        builder.setView(R.layout.listlayout);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The index is used both as the pair's key and to fetch the tag, so picking the
                // same tag twice adds two pairs with the same key.
                mItemArray.add(new Pair<>((long) i, tags.get(i)));
                refreshList();
            }
        });
        builder.show();
    }

    private ArrayList<String> tagsToString() {
        ArrayList<String> strings = new ArrayList<>();
        for (Tag tag : tags) {
            strings.add(tag.getName());
        }
        return strings;
    }

    public void refreshList() {
        View v = findViewById(R.id.empty_layout);
        listAdapter.notifyDataSetChanged();
        // The empty view is visible only while the list holds no blocks.
        if (mItemArray.size() == 0) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }


    public void runCode(View view) {
        // Names are joined in list order, each followed by a newline; for example, blocks html
        // then body give "html\nbody\n", and no blocks give an empty message and an empty string
        // for Run.
        String code = "";
        for (Pair<Long, Tag> pair : mItemArray) {
            code += pair.second.getName() + "\n";
        }
        final String finalCode = code;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(code);
        builder.setPositiveButton("Run", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Set before startActivity so the text is in place when RunCodeActivity starts.
                RunCodeActivity.code = finalCode;
                startActivity(new Intent(CodeCreatorActivity.this, RunCodeActivity.class));
            }
        });
        builder.show();
    }

    public void deleteAll(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This will clear all your code blocks. Are you sure to clear screen?");
        builder.setTitle("Clear Screen?");
        builder.setPositiveButton("Clear Screen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Blocks are cleared only on confirmation; Cancel has a null listener and just
                // closes the dialog.
                mItemArray.clear();
                refreshList();
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    public void openSaved(View view) {
    }

    public void save(View view) {
    }

    /**
     * The floating view shown while a block is dragged: onBindDragView copies the pressed block's
     * text into it and paints it with colorpink.
     */
    private static class MyDragItem extends DragItem {

        public MyDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView) {
            CharSequence text = ((TextView) clickedView.findViewById(R.id.text)).getText();
            ((TextView) dragView.findViewById(R.id.text)).setText(text);
            dragView.setBackgroundColor(dragView.getResources().getColor(R.color.colorpink));
        }
    }


}
