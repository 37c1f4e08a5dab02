/*
 * Renders one onboarding page. It reads the page index from the "pos" argument, applies the app
 * font to the heading and description, then picks the image and texts for pages 0 to 2. Any other
 * index leaves the layout's default image and texts in place.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class FragmentOnBoard extends Fragment {


    /**
     * Set from the arguments in onCreateView and only read inside that method.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_on_board, container, false);
        ImageView imageView =  rootView.findViewById(R.id.image);
        TextView heading =  rootView.findViewById(R.id.heading);
        TextView desc =  rootView.findViewById(R.id.desc);
        Font.applyFont(heading,getContext());
        Font.applyFont(desc,getContext());
        // getArguments() returns null when no bundle was set, so the caller must have called
        // setArguments with a "pos" int. A missing key reads as 0 and shows the first page.
        position = getArguments().getInt("pos");
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.bite);
                heading.setText("Bite Size Explanations");
                desc.setText("Get your concepts clear with small bite sized explanations");
                break;
                case 1:
                imageView.setImageResource(R.drawable.bot);
                heading.setText("Conversational Learning");
                desc.setText("Learn the concepts of programming languages by chatting with Bot");
                break;
            case 2:
                imageView.setImageResource(R.drawable.exercise);
                heading.setText("Interactive Exercises");
                desc.setText("Learn to code through easy, fun & interactive series of exercises");
                break;
        }

        return rootView;
    }

}
