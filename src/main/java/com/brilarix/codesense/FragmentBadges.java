/*
 * Shows the badges screen, which always ends in its empty state: the achievements view is hidden
 * and the no-achievements view shown. The screen's button swaps the full course list into the host
 * activity's content_frame.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FragmentBadges extends Fragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frag_badges, container, false);
        View noAchievements = rootView.findViewById(R.id.no_achievements);
        View achievements = rootView.findViewById(R.id.achievements);
        Button button = (Button) rootView.findViewById(R.id.takeLessons);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is fetched at click time, and the transaction replaces this
                // fragment without adding it to the back stack.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.content_frame, new FragmentAllCourses()).commit();
            }
        });
        // Visibility is set in code after inflation, so the empty state wins whatever the layout
        // declares.
        achievements.setVisibility(View.GONE);
        noAchievements.setVisibility(View.VISIBLE);
        return rootView;
    }
}
