/*
 * Binds each course to a thumbnail card in a RecyclerView and opens the course overview when a
 * card is tapped. The course goes to CourseOverView through its static field just before that
 * activity starts, so the overview shows whichever card was tapped last.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Course;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {

    /**
     * Used both as the Intent context and as the activity that starts CourseOverView.
     */
    private final Activity activity;
    private final ArrayList<Course> courses;

    public CourseAdapter(ArrayList<Course> courses, Activity activty) {
        this.activity = activty;
        this.courses = courses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_thumbnail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Course course = courses.get(position);
        holder.title.setText(course.getLabel());
        // Concatenating with an empty string turns any subtitle into text, and a null subtitle
        // shows as the word null.
        holder.subtitle.setText("" + course.getSubTitle());
        // A course with no chapters is labelled as coming soon, but its card still opens the
        // overview.
        holder.avail.setText(course.getChapters().size() == 0 ? "Coming Soon" : "Available");
        holder.bg.setImageResource(course.getBg());
        // The listener is replaced on every bind, so a recycled holder always opens the course now
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseOverView.course = course;
                activity.startActivity(new Intent(activity, CourseOverView.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Finds the card's views once per holder, so binding only has to set their values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle;
        public ImageView bg;
        public TextView avail;

        MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.label);
            subtitle = (TextView) view.findViewById(R.id.sublabel);
            avail = (TextView) view.findViewById(R.id.avail);
            bg = (ImageView) view.findViewById(R.id.bg);
        }
    }
}
