/*
 * Lists a chapter's contents in a vertical RecyclerView through ContentAdapter; the chapter is
 * passed in the static chapter field. The layout is set before the null check. Without a chapter a
 * toast appears and the activity finishes, and no list is built.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.Chapter;

public class ContentListActivity extends AppCompatActivity {
    /**
     * Must be assigned before this activity starts, because it is read only in onCreate.
     */
    public static Chapter chapter;
    private ContentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        if (chapter == null) {
            Toast.makeText(this, "No Chapter Set", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ContentAdapter(chapter.getContents(), this);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }
}
