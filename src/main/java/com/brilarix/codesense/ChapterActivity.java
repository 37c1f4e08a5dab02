/*
 * Shows a course's chapters as a vertical RecyclerView list. The caller must assign the static
 * course field before starting the activity, and onCreate reads it once, handing both its chapter
 * list and the course itself to ChapterAdapter.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brilarix.codesense.Objects.Course;

/**
 * Lists the chapters of the static course, which the caller sets before starting it.
 */
public class ChapterActivity extends AppCompatActivity {
    /**
     * A shared hand-off slot that is not saved with instance state, so it is null in a fresh
     * process.
     */
    public static Course course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored in a new process, where the static course is unset: there is nothing to show.
        if (course == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_chapter);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new ChapterAdapter(course.getChapters(), this, course));
    }
}
