/*
 * Shows one exercise, the static action, in the color of the static course; a caller must set both
 * fields before starting the activity. onCreate picks a layout and a setup method from the
 * action's type, then tints the root view and, where supported, the status bar. Each setup method
 * finds views in the layout just set and wires its own click listeners, and most paths end in
 * finish(). The complete-code path shares the selectedAnswer field among the placeholder dialogs,
 * refresh, the run button and reset.
 */
package com.brilarix.codesense;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.Action;
import com.brilarix.codesense.Objects.Course;

public class ActionActivity extends AppCompatActivity {
    /**
     * Read by onCreate and by the setup methods and their listeners, so it has to stay set for as
     * long as the activity is on screen.
     */
    public static Action action;
    /**
     * Needed as well as action: onCreate reads its color for the background and status bar after
     * every branch of the switch.
     */
    public static Course course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored in a new process, where the static fields are unset: there is nothing to show.
        if (action == null) {
            finish();
            return;
        }
        // Each case sets its layout before calling its setup method, because the setup methods
        // look up views by id in the layout that is current.
        switch (action.getActionType()) {
            case ACTION_TYPE_MCQ:
                setContentView(R.layout.activity_action_mcq);
                onActionTypeMCQ();
                break;
            case ACTION_TYPE_RUN_CODE:
                setContentView(R.layout.activity_action);
                onActionTypeRunCode();
                break;
            case ACTION_TYPE_COMPLETE_CODE:
                setContentView(R.layout.activity_action_complete_code);
                onActionTypeCompleteCode();
                break;
            case ACTION_TYPE_PAIRING:
                setContentView(R.layout.activity_action_pairing);
                onActionTypePairing();
                break;
            case ACTION_TYPE_SELECT_IMAGE:
                setContentView(R.layout.activity_action_select_image);
                onActionTypeSelectImage();
                break;
        }
        // Runs after the switch, so the view with id layout is looked up in whichever layout the
        // chosen case set.
        View layout = findViewById(R.id.layout);
        layout.setBackgroundColor(ActionActivity.course.getColor());
        // Window.setStatusBarColor exists only from API 21 (Lollipop); on older devices the status
        // bar keeps its theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(course.getColor());
        }
    }

    /**
     * The grid is filled from the action's pair list through PairListAdapter, and the title from
     * getPairTitle.
     */
    private void onActionTypePairing() {
        GridView list1 = (GridView) findViewById(R.id.list1);
        list1.setAdapter(new PairListAdapter(action.getList(), this));

        TextView text = (TextView) findViewById(R.id.text);
        text.setText(action.getPairTitle());
    }

    private void onActionTypeSelectImage() {
        // Held in a one-element array because anonymous listeners can only capture final locals;
        // it stays 0 until an option is tapped, then becomes 1 or 2.
        final int[] selected = {0};

        final View opt1 = findViewById(R.id.opt1);
        final ImageView img1 = (ImageView) findViewById(R.id.img1);
        final ImageView img2 = (ImageView) findViewById(R.id.img2);
        final View opt2 = findViewById(R.id.opt2);
        final TextView ques = (TextView) findViewById(R.id.text);
        final Button check = (Button) findViewById(R.id.check_button);
        final Button continuebutton = (Button) findViewById(R.id.continue_button);

        ques.setText(action.getQuestion());
        img1.setImageResource(action.getImg1());
        img2.setImageResource(action.getImg2());


        // Tapping an option records its number and paints it blue while greying the other, so only
        // the last tapped option looks chosen.
        opt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected[0] = 1;
                opt1.setBackgroundColor(Color.parseColor("#1565C0"));
                opt2.setBackgroundColor(Color.parseColor("#EEEEEE"));
            }
        });

        opt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected[0] = 2;
                opt2.setBackgroundColor(Color.parseColor("#1565C0"));
                opt1.setBackgroundColor(Color.parseColor("#EEEEEE"));
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is right only if the stored number equals getCorrectImageSelection;
                // for example, tapping opt2 stores 2 and passes only when the correct selection is
                // 2, and pressing check with nothing tapped compares 0.
                if (action.getCorrectImageSelection() == selected[0]) {
                    Toast.makeText(ActionActivity.this, "Yes!, that's Absolutely Correct", Toast.LENGTH_SHORT).show();
                    ques.setVisibility(View.GONE);
                    opt1.setVisibility(View.GONE);
                    opt2.setVisibility(View.GONE);
                    check.setVisibility(View.GONE);

                    // After a right answer the question, options and check button are hidden, and
                    // the activity closes itself 500 ms later; the continue button set below can
                    // close it sooner.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);


                    // The layout params are changed in place and then set again, so the new
                    // CENTER_IN_PARENT rule is applied to the button.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) check.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    check.setLayoutParams(params);

                    continuebutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

                } else {
                    // A wrong answer changes no state: the chosen option stays highlighted and the
                    // user can pick again.
                    Toast.makeText(ActionActivity.this, "Oops! That's Wrong. Select another Image", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void onActionTypeMCQ() {
    }

    /**
     * Makes each "Tap Here" placeholder in the action's code tappable; a tap opens a list dialog
     * of the action's options, and picking option i stores its text in selectedAnswer and calls
     * refresh with the placeholder's number and i.
     */
    private void onActionTypeCompleteCode() {
        final SpannableString spannableCode = action.getCodeToComplete();
        final String codeToComplete = spannableCode.toString();
        int index = -8, counter = 0;
        String substring = codeToComplete;
        // Adds one tappable span per "Tap Here" placeholder. counter is the 0-based number of the
        // placeholder, and each dialog keeps its own number. 8 is the length of "Tap Here": a
        // match at 20 gets the span 20–28, and the rest of the loop looks at the text from 28 on.
        // index starts at -8 so that the first search starts at 0.
        while (substring.contains("Tap Here")) {
            index = codeToComplete.indexOf("Tap Here", index + 8);
            final int finalCounter = counter;
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActionActivity.this);
                    builder.setItems(action.getOptions(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            selectedAnswer = action.getOptions()[i];
                            refresh(finalCounter, i);
                        }
                    });
                    builder.show();
                }
            };
            spannableCode.setSpan(span, index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            substring = codeToComplete.substring(index + 8);
            counter++;
        }
        TextView textView = (TextView) findViewById(R.id.code);
        textView.setText(spannableCode);
        // LinkMovementMethod is what makes the ClickableSpans react to taps, and the transparent
        // highlight stops a tapped span from flashing a color.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Rebuilds the code text after an option is picked and, only from here, arms the run button to
     * check the answer.
     */
    private void refresh(int ocurence, int i) {
        // String.replace swaps every "Tap Here" for the chosen option, not only the tapped one;
        // for example, with two placeholders and option "div" both become "div", so the loop below
        // adds no spans unless the option text itself contains "Tap Here".
        String replace = action.getCodeToComplete().toString().replace("Tap Here", action.getOptions()[i]);
        final SpannableString spannableCode = new SpannableString(replace);
        final String codeToComplete = spannableCode.toString();
        int index = -8, counter = 0;
        String substring = codeToComplete;
        // Same span loop as in onActionTypeCompleteCode, run on the replaced text, with the same
        // start of -8 and step of 8.
        while (substring.contains("Tap Here")) {
            index = codeToComplete.indexOf("Tap Here", index + 8);
            final int finalCounter = counter;
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActionActivity.this);
                    builder.setItems(action.getOptions(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            selectedAnswer = action.getOptions()[i];
                            refresh(finalCounter, i);
                        }
                    });
                    builder.show();
                }
            };
            spannableCode.setSpan(span, index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            substring = codeToComplete.substring(index + 8);
            counter++;
        }
        // Final so the run button's listener can read the completed text from it when pressed.
        final TextView textView = (TextView) findViewById(R.id.code);
        textView.setText(spannableCode);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);

        // This listener is set only in refresh, so the run button checks an answer only after an
        // option has been picked at least once.
        final Button contButton = (Button) findViewById(R.id.run_button);
        contButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared ignoring case, so "DIV" matches "div"; after reset selectedAnswer is
                // the empty string and passes only if the correct answer is empty too.
                if (selectedAnswer.equalsIgnoreCase(action.getCorrectAnswer())) {
                    View v1 = findViewById(R.id.correct_layout);
                    TextView t = (TextView) findViewById(R.id.msg);
                    Button b = (Button) findViewById(R.id.continue_button);
                    WebView webView = (WebView) findViewById(R.id.output_web);
                    // The completed code, read back from the text view, becomes the WebView's
                    // content; the MIME type and encoding arguments are empty strings.
                    webView.loadData(textView.getText().toString(), "", "");
                    v1.setVisibility(View.VISIBLE);
                    contButton.setVisibility(View.GONE);
                    t.setText(action.getRightMsg());
                    Font.applyFont(t, getApplicationContext());
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    // The result panel slides in with the slide_up animation; its continue button
                    // closes the activity.
                    Animation bottomUp = AnimationUtils.loadAnimation(ActionActivity.this,
                            R.anim.slide_up);
                    v1.startAnimation(bottomUp);
                    v1.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(ActionActivity.this, "Oops! Wrong Answer, Try Again.", Toast.LENGTH_SHORT).show();
                    // Clears selectedAnswer and rebuilds the text from getCodeToComplete, which
                    // refresh never changed, so the placeholders show again; the run button keeps
                    // its listener.
                    reset(null);
                }
            }
        });
    }

    /**
     * Shows the code twice, as plain text and as content of the WebView, which is made visible
     * here; the continue button only closes the activity.
     */
    private void onActionTypeRunCode() {
        TextView code = (TextView) findViewById(R.id.code);
        code.setText(action.getCodeToRun());

        final WebView webView = (WebView) findViewById(R.id.output_web);
        webView.setVisibility(View.VISIBLE);
        webView.loadData(action.getCodeToRun(), "", "");

        Button contButton = (Button) findViewById(R.id.continue_button);
        contButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The text of the option last picked in a complete-code dialog; reset sets it to the empty
     * string.
     */
    private String selectedAnswer;

    /**
     * Has the single View parameter that an android:onClick handler in a layout needs.
     */
    public void closeActivity(View view) {
        finish();
    }

    /**
     * Also called directly after a wrong answer, with a null view, which it does not read.
     */
    public void reset(View view) {
        selectedAnswer = "";
        onActionTypeCompleteCode();
    }
}
