/*
 * Shows one multiple-choice question with four radio options and checks the chosen one when the
 * check button is tapped. The question arrives through setQuiz, which must run before the view is
 * created, because onCreateView reads it directly and expects at least four options. A right
 * answer moves the shared quiz pager held by ContentActivity.instance to the next page. On the
 * last page it instead hides the pager and opens a completion dialog. A wrong answer clears the
 * selection and asks for a retry.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.Quiz;

import java.util.ArrayList;

public class FragmentQuiz extends Fragment {

    /**
     * QuizAdapter supplies this right after construction. Each option is a Pair of display text
     * and whether that option is correct.
     */
    private Quiz quiz;

    /**
     * quiz is a plain field and is not kept in the arguments, so the fragment is retained across
     * configuration changes to keep it.
     */
    public FragmentQuiz() {
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_quiz, container, false);
        TextView textView = (TextView) rootView.findViewById(R.id.text);
        RadioButton button1 = (RadioButton) rootView.findViewById(R.id.radio1);
        RadioButton button2 = (RadioButton) rootView.findViewById(R.id.radio2);
        RadioButton button3 = (RadioButton) rootView.findViewById(R.id.radio3);
        RadioButton button4 = (RadioButton) rootView.findViewById(R.id.radio4);
        textView.setText(quiz.getName());
        final ArrayList<Pair<String, Boolean>> options = quiz.getOptions();
        button1.setText(options.get(0).first);
        button2.setText(options.get(1).first);
        button3.setText(options.get(2).first);
        button4.setText(options.get(3).first);
        Button checkButton = (Button) rootView.findViewById(R.id.check_button);

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup group = (RadioGroup) rootView.findViewById(R.id.radiogruop);
                RadioButton button = (RadioButton) rootView.findViewById(group.getCheckedRadioButtonId());
                // The child index matches the order of the options. With nothing checked, the
                // lookup finds no view, the index is -1, and the prompt toast is shown.
                int id = group.indexOfChild(button);
                if (id < 0) {
                    Toast.makeText(getContext(), "Select an option Please", Toast.LENGTH_SHORT).show();
                } else {
                    if (options.get(id).second) {
                        CustomViewPager customViewPager = ContentActivity.instance.quizPager;
                        int currentItem = customViewPager.getCurrentItem();
                        // Compares against the adapter's count minus one, so with 5 quizzes the
                        // last page is index 4.
                        int last = customViewPager.getAdapter().getCount() - 1;
                        if (currentItem == last) {
                            customViewPager.setVisibility(View.GONE);
                            showChapterFinishToast();
                        } else {
                            nextQuiz();
                        }
                    } else {
                        button.setChecked(false);
                        Toast.makeText(getContext(), "Wrong Answer, Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return rootView;
    }

    private void showChapterFinishToast() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.complete_toast);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().getDecorView().findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the activity ends the whole quiz screen, not just this dialog.
                getActivity().finish();
            }
        });
    }

    private void nextQuiz() {
        CustomViewPager quizPager = ContentActivity.instance.quizPager;
        // Advances one page. Callers only reach this when the current page is not the last.
        quizPager.setCurrentItem(quizPager.getCurrentItem() + 1);
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

}
