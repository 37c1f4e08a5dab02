/*
 * Lists code exercises by name, inflating a fresh row for each position and giving the name the
 * app font. Tapping any row starts ReArrangeCode with a plain intent that carries no extras. The
 * adapter reads from the list it was given, so the row count follows that list's current size.
 */
package com.brilarix.codesense;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilarix.codesense.Objects.CodeExercise;

import java.util.ArrayList;

public class ExerciseAdapter extends BaseAdapter {
    private final ArrayList<CodeExercise> exercises;
    private final AppCompatActivity activty;

    public ExerciseAdapter(ArrayList<CodeExercise> exercises, AppCompatActivity appCompatActivity) {
        this.exercises = exercises;
        this.activty = appCompatActivity;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public Object getItem(int i) {
        return exercises.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * convertView is ignored, so every call inflates a new row with the activity's inflater.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activty.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.exercise_item, viewGroup, false);
        TextView textView = (TextView) layout.findViewById(R.id.name);
        TextView diff = (TextView) layout.findViewById(R.id.diff);
        textView.setText(exercises.get(i).getName());
        // applyFont loads the typeface from assets again on each call.
        Font.applyFont(textView, activty);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activty.startActivity(new Intent(activty, ReArrangeCode.class));
            }
        });
        return layout;
    }
}
