/*
 * Shows one course's overview: a collapsing header in the course colour with its logo, a status
 * bar one shade darker, and a list that OverViewAdapter renders for the course. When no course is
 * set it only shows a toast and stays open with the bare layout.
 */
package com.brilarix.codesense;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.Course;

import java.util.ArrayList;

public class CourseOverView extends AppCompatActivity {
    /**
     * Set by CourseAdapter just before this activity starts.
     */
    public static Course course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_over_view);
        if (course == null) {
            Toast.makeText(this, "Course not set", Toast.LENGTH_SHORT).show();
        } else {
            CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
            int color = course.getColor();
            toolbar.setBackgroundColor(color);
            ImageView logo = (ImageView) findViewById(R.id.logo);
            logo.setImageResource(course.getLogo());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(getDarkerShade(color));
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
            ArrayList<Object> arrayList = new ArrayList<>();
            // A single placeholder element gives the list exactly one entry.
            arrayList.add(new Object());
            OverViewAdapter mAdapter = new OverViewAdapter(arrayList, this, course);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Keeps hue and saturation and scales the HSV value to 80%. A value of 1.0 becomes 0.8, so
     * pure red 0xFFFF0000 turns into 0xFFCC0000. HSVToColor returns an opaque colour, so any alpha
     * in the input is dropped.
     */
    public int getDarkerShade(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }
}
