/*
 * Binds a course's chapters to RecyclerView rows that show each chapter's name, time and icon,
 * with the app font on the text views. The adapter keeps the list it was given and reads it at
 * each bind and count. Tapping the first row hands the chapter and course to ContentActivity
 * through its static fields and starts it; tapping any other row only shows a toast.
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
import android.widget.Toast;

import com.brilarix.codesense.Objects.Chapter;
import com.brilarix.codesense.Objects.Course;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.MyViewHolder> {

    private final ArrayList<Chapter> chapters;
    private final Activity activity;
    private final Course course;

    public ChapterAdapter(ArrayList<Chapter> chapters, Activity activity, Course course) {
        this.activity = activity;
        this.chapters = chapters;
        this.course = course;
    }

    /**
     * Finds the row's four views once per inflated row, so binding a recycled row does no further
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, time, diff;
        public ImageView icon;

        MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
            diff = (TextView) view.findViewById(R.id.diff);
            icon = (ImageView) view.findViewById(R.id.icon);


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapter_item_listview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is final so the click listener can test it; it is the position at bind time.
        final Chapter chapter = chapters.get(position);
        holder.title.setText(chapter.getName());
        // 0 means the chapter has no icon: a recycled row drops the icon it showed before.
        if (chapter.getIcon() != 0) {
            holder.icon.setImageResource(chapter.getIcon());
        } else {
            holder.icon.setImageDrawable(null);
        }
        holder.time.setText(chapter.getTime());

        // Fonts are applied on every bind, so recycled rows get them as well.
        Font.applyFont(holder.title, activity);
        Font.applyFont(holder.time, activity);
        Font.applyFont(holder.diff, activity);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row at position 0 opens content, and ContentActivity's static fields
                // are set before startActivity so they are in place when it starts.
                if (position == 0) {
                    ContentActivity.chapter = chapter;
                    ContentActivity.course = course;
                    activity.startActivity(new Intent(activity, ContentActivity.class));
                } else {
                    Toast.makeText(activity, "Content to be added", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

}
