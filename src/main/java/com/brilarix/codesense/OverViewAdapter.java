/*
 * Binds a course's overview into a RecyclerView. Every row inflates the same overview layout and
 * shows the single course given to the constructor, so the list passed in only decides how many
 * rows appear. Binding fills the what-is, why-learn and prerequisite sections, the difficulty,
 * time and chapter count. It also wires the start button to open ChapterActivity once the course
 * has at least one chapter.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.codesense.Objects.Course;

import java.util.ArrayList;

/**
 * Adapter for the course overview screen
 */

class OverViewAdapter extends RecyclerView.Adapter<OverViewAdapter.MyViewHolder> {

    /**
     * Only its size is read, in getItemCount. Its elements are never bound.
     */
    private ArrayList<Object> categoryArrayList;
    private final Context context;
    private final Course course;


    /**
     * Caches the overview layout's views so binding does not look them up again for each row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, whatIsTitle, whatIsDesc, whyLearnTitle, whyLearnDesc
                , prerequisiteTitle, prerequisiteDesc,  diffText,
                timeText, chapterCount;
        public Button button;
        private ImageView diffImage;

        MyViewHolder(View view) {
            super(view);
            title =  view.findViewById(R.id.label);
            whatIsTitle =  view.findViewById(R.id.what_is_title);
            whatIsDesc =  view.findViewById(R.id.what_is_desc);
            whyLearnTitle =  view.findViewById(R.id.why_learn_teitle);
            whyLearnDesc =  view.findViewById(R.id.why_learn_desc);
            prerequisiteTitle =  view.findViewById(R.id.end_title);
            prerequisiteDesc =  view.findViewById(R.id.end_desc);
            button = (Button) view.findViewById(R.id.startlearning);
            diffText =  view.findViewById(R.id.diff);
            timeText =  view.findViewById(R.id.time);
            chapterCount =  view.findViewById(R.id.lessonCount);
            diffImage = view.findViewById(R.id.img1);
        }
    }


    OverViewAdapter(ArrayList<Object> categoryArrayList, Context context, Course course) {
        this.categoryArrayList = categoryArrayList;
        this.context = context;
        this.course = course;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.overview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The handler checks the chapter count at click time, so for a course with no chapters the
        // button does nothing.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(course.getChapters().size()>0){
                    // Hands the course over through ChapterActivity's static field before starting
                    // that activity. The value comes from CourseOverView's static course, not from
                    // this adapter's field.
                    ChapterActivity.course = CourseOverView.course;
                    context.startActivity(new Intent(context, ChapterActivity.class));
                }
            }
        });
        holder.button.setBackgroundColor(course.getSecondaryColor());
        // The label only changes when there are zero chapters. Otherwise the layout's own button
        // text stays.
        if(course.getChapters().size() ==0)
            holder.button.setText("Coming Soon");

        holder.whatIsTitle.setText(course.getWhatIsTitle());
        holder.whatIsDesc.setText(course.getWhatIsDesc());
        holder.whyLearnTitle.setText(course.getWhyLearnTitle());
        holder.whyLearnDesc.setText(course.getWhyLearnDesc());
        holder.prerequisiteTitle.setText("Prerequisites");
        holder.prerequisiteDesc.setText(course.getPrerequisite());
        holder.diffText.setText(course.getDifficultyLevel()+"");
        holder.timeText.setText(course.getMin());
        // For a course with 3 chapters this reads "3 Chapters".
        holder.chapterCount.setText(course.getChapters().size() + " Chapters");

        // Only "moderate", in any letter case, gets the orange badge background. Other levels keep
        // the layout's default.
        if (course.getDifficultyLevel().equalsIgnoreCase("moderate")) {
            holder.diffImage.setBackgroundResource(R.drawable.round_btn_orange);
        }
        Font.applyFont(holder.whatIsTitle, context);
        Font.applyFont(holder.whatIsDesc, context);
        Font.applyFont(holder.whyLearnTitle, context);
        Font.applyFont(holder.whyLearnDesc, context);
        Font.applyFont(holder.prerequisiteTitle, context);
        Font.applyFont(holder.prerequisiteDesc, context);
    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }
}
