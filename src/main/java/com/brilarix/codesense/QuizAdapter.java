/*
 * Feeds the quiz pager with one FragmentQuiz per quiz. Each page is built on demand and gets its
 * question through setQuiz right after construction. The page count is the size of the quiz list.
 */
package com.brilarix.codesense;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brilarix.codesense.Objects.Quiz;

import java.util.ArrayList;

public class QuizAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Quiz> quizes;

    public QuizAdapter(ArrayList<Quiz> quizes, FragmentManager fm) {
        super(fm);
        this.quizes = quizes;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentQuiz fragmentQuiz = new FragmentQuiz();
        fragmentQuiz.setQuiz(quizes.get(position));
        return fragmentQuiz;
    }

    @Override
    public int getCount() {
        return quizes.size();
    }
}
