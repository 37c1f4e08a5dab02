/*
 * Builds the exercises screen: it inflates the layout, fills a list holding one exercise, and
 * hands that list to the list view through an ExerciseAdapter, which also receives the hosting
 * activity.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brilarix.codesense.Objects.CodeExercise;

import java.util.ArrayList;

public class FragmentExercises extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frag_exercise, container, false);
        setHasOptionsMenu(true);
        ArrayList<CodeExercise> exeList = new ArrayList<>();
        exeList.add(new CodeExercise("Ex 1: Re-arrange Code to make an ordered list"));

        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // The cast requires the host to be an AppCompatActivity, and any other host throws
        // ClassCastException here.
        ExerciseAdapter adapter = new ExerciseAdapter(exeList, (AppCompatActivity) getActivity());
        listView.setAdapter(adapter);
        return rootView;
    }

}
