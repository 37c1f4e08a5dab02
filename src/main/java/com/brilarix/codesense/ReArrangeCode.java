/*
 * Sets up a drag-to-reorder list of HTML tag blocks for the re-arrange exercise. setupDragListView
 * must run before any items are added, because it creates the backing list and the ItemAdapter
 * built on it. The eleven tags are then appended in a scrambled order and the adapter is told to
 * refresh.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brilarix.codesense.tags.Tag;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

public class ReArrangeCode extends AppCompatActivity {

    /**
     * Each entry pairs a long id, from 0 to 10, with a tag.
     */
    private ArrayList<Pair<Long, Tag>> mItemArray;

    private ItemAdapter listAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_arrange_code);

        setupDragListView();

        mItemArray.add(new Pair<>(0L, new Tag(Tag.Types.DOCTYPE_START)));
        mItemArray.add(new Pair<>(1L, new Tag(Tag.Types.HTML_END)));
        mItemArray.add(new Pair<>(2L, new Tag(Tag.Types.HTML_START)));
        mItemArray.add(new Pair<>(3L, new Tag(Tag.Types.HEAD_END)));
        mItemArray.add(new Pair<>(4L, new Tag(Tag.Types.BODY_END)));
        mItemArray.add(new Pair<>(5L, new Tag(Tag.Types.HEAD_START)));
        mItemArray.add(new Pair<>(6L, new Tag(Tag.Types.BODY_START)));
        mItemArray.add(new Pair<>(7L, new Tag(Tag.Types.LI_END)));
        mItemArray.add(new Pair<>(8L, new Tag(Tag.Types.OL_START)));
        mItemArray.add(new Pair<>(9L, new Tag(Tag.Types.OL_END)));
        mItemArray.add(new Pair<>(10L, new Tag(Tag.Types.LI_START)));


        // Needed because the items were added after the adapter was attached to the list view.
        listAdapter.notifyDataSetChanged();
    }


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

        // A default linear layout manager stacks the blocks in a single vertical column.
        mDragListView.setLayoutManager(new LinearLayoutManager(this));
        mItemArray = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
        }

        listAdapter = new ItemAdapter(mItemArray, R.layout.code_block, R.id.handle, false, this);
        mDragListView.setAdapter(listAdapter, true);
        mDragListView.setCanDragHorizontally(false);
    }

}
