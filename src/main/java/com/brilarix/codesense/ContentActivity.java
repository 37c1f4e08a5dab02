/*
 * Walks the learner through one chapter: each Page among the chapter's contents becomes a card in
 * a swipe stack. A progress bar counts the cards swiped, and swiping the last card shows a toast
 * and slides in a pager of the chapter's quizzes. A page with an action gets a button that plays a
 * circular reveal in the course colour and then starts ActionActivity. When the learner comes
 * back, onResume sees isOpen and closeAnim shrinks the reveal away. Chapter and course arrive
 * through static fields, and the activity stores itself in the static instance field.
 */
package com.brilarix.codesense;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarix.codesense.Objects.Chapter;
import com.brilarix.codesense.Objects.Content;
import com.brilarix.codesense.Objects.Course;
import com.brilarix.codesense.Objects.Page;

import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import me.grantland.widget.AutofitTextView;

/**
 * Shows a chapter's contents as a swipeable card stack and brings in the chapter's quiz after the
 * last card is swiped. Callers must set the static chapter and course before starting it; without
 * a chapter it closes at once.
 */
public class ContentActivity extends AppCompatActivity {
    public static Chapter chapter;
    /**
     * Must be set together with chapter, because onCreate on Lollipop and later and every action
     * button read its colour.
     */
    public static Course course;
    /**
     * Holds the most recently created activity, assigned only after the chapter check has passed.
     */
    public static ContentActivity instance;
    /**
     * Both quiz fields are created by showQuiz, so they stay null until the last card has been
     * swiped.
     */
    public QuizAdapter quizAdapter;
    public CustomViewPager quizPager;
    /**
     * True from the moment ActionActivity is started after the reveal until the end of closeAnim's
     * shrink; onResume reads it to decide whether to run the shrink.
     */
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored in a new process, where the static fields are unset: there is nothing to show.
        if (chapter == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_content);
        instance = this;
        SwipeStack swipeStack = (SwipeStack) findViewById(R.id.swipeStack);
        // The contents are copied into a new list, so the adapter does not hold the chapter's own
        // list.
        List<Content> mData = new ArrayList<>();
        mData.addAll(chapter.getContents());
        SwipeStackAdapter adapter = new SwipeStackAdapter(mData);
        swipeStack.setAdapter(adapter);

        // Status bar colouring exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(course.getColor());
        }

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        final TextView progressText = (TextView) findViewById(R.id.progressText);
        // childCount is fixed here and is the listener's test for the last card. With 5 contents
        // the bar's max is 5 and the counter text reads 1/5, though the counter is then hidden.
        final int childCount = adapter.getCount();
        progressBar.setMax(childCount);
        progressText.setText(1 + "/" + childCount);
        progressText.setVisibility(View.GONE);
        swipeStack.setSwipeProgressListener(new SwipeStack.SwipeProgressListener() {
            @Override
            public void onSwipeStart(int position) {

            }

            @Override
            public void onSwipeProgress(int position, float progress) {
            }

            @Override
            public void onSwipeEnd(int position) {
                // position is zero-based, so position + 1 is the number of cards swiped. Swiping
                // index 4 of 5 sets progress to 5, and because 4 equals childCount - 1 it also
                // brings in the quiz.
                progressBar.setProgress(position + 1);
                if (position == childCount - 1) {
                    showQuizToast();
                    showQuiz();
                }
            }
        });
    }

    /**
     * Builds the quiz pager and slides it in. Paging is switched off through CustomViewPager's own
     * flag. Side padding of 40 px with clipToPadding off lets neighbouring pages show at the
     * edges, and up to 10 pages on each side are kept alive. The pager becomes visible at once,
     * but the slide animation starts only after a 3000 ms offset.
     */
    private void showQuiz() {
        quizPager = (CustomViewPager) findViewById(R.id.viewPager);
        quizAdapter = new QuizAdapter(chapter.getQuizes(), getSupportFragmentManager());
        quizPager.setPagingEnabled(false);
        quizPager.setClipToPadding(false);
        quizPager.setPadding(40, 0, 40, 0);
        quizPager.setPageMargin(20);
        quizPager.setOffscreenPageLimit(10);
        quizPager.setAdapter(quizAdapter);
        Animation bottomUp = AnimationUtils.loadAnimation(this,
                R.anim.slide_down_bounce);
        bottomUp.setStartOffset(3000);
        quizPager.setAnimation(bottomUp);
        bottomUp.start();
        quizPager.setVisibility(View.VISIBLE);
    }

    /**
     * Feeds the swipe stack one entry per content item, with the item's position used as its id.
     */
    private class SwipeStackAdapter extends BaseAdapter {

        private List<Content> mData;

        public SwipeStackAdapter(List<Content> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Content getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A fresh card is inflated on every call rather than reusing contentView. Each optional
         * part of a Page (action button, image, code, text) is filled in when present and removed
         * with GONE when absent. Content that is not a Page gets the passed-in contentView back
         * unchanged.
         */
        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            final Content content = mData.get(position);
            if (content instanceof Page) {
                final Page page = (Page) content;
                View card = getLayoutInflater().inflate(R.layout.card, parent, false);
                AutofitTextView topicTextView = (AutofitTextView) card.findViewById(R.id.text);
                ColorTextView codeTextView = (ColorTextView) card.findViewById(R.id.code);
                ImageView imageView = (ImageView) card.findViewById(R.id.image);
                Button button = (Button) card.findViewById(R.id.fab);
                if (page.getAction() != null) {
                    button.setVisibility(View.VISIBLE);
                    button.setText(page.getAction().getText());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ActionActivity takes its course and action from static fields: the
                            // course is set here and the action at the end of the reveal, just
                            // before the start.
                            ActionActivity.course = course;
                            final View myView = findViewById(R.id.v);
                            myView.setBackgroundColor(course.getColor());
                            // The reveal grows from the bottom-right corner of overlay v to a
                            // radius equal to its diagonal, so the circle ends up covering the
                            // whole view. For a 1080x1920 view the radius is about 2203.
                            int cx = myView.getWidth();
                            int cy = myView.getHeight();
                            final float finalRadius = (float) Math.hypot(cx, cy);
                            // Both the reveal and the launch of ActionActivity happen only on
                            // Lollipop and later.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Animator anim =
                                        ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
                                myView.setVisibility(View.VISIBLE);
                                anim.start();
                                anim.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {

                                        ActionActivity.action = page.getAction();
                                        startActivity(new Intent(ContentActivity.this, ActionActivity.class));
                                        // Set after the launch so that onResume plays closeAnim
                                        // when the learner returns.
                                        isOpen = true;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });

                            }
                        }
                    });

                } else {
                    button.setVisibility(View.GONE);
                }

                // An image resource of 0 means the page has no image. The width and height, in
                // pixels, override the layout only when both are non-zero.
                if (page.getImgSrc() != 0) {
                    imageView.setImageResource(page.getImgSrc());
                    if (page.getImgWidth() != 0 && page.getImgHeight() != 0) {
                        imageView.getLayoutParams().width = page.getImgWidth();
                        imageView.getLayoutParams().height = page.getImgHeight();
                    }

                } else {
                    imageView.setVisibility(View.GONE);
                }
                if (page.getCode() != null) {
                    codeTextView.setCode(page.getCode());
                } else {
                    codeTextView.setVisibility(View.GONE);
                }
                if (page.getText() != null) {
                    topicTextView.setText(page.getText());
                    Font.applyFont(topicTextView, getApplicationContext());
                } else {
                    topicTextView.setVisibility(View.GONE);
                }
                return card;
            }
            return contentView;
        }
    }

    /**
     * Shows a custom toast with the quiz image, centred vertically, for the short duration. The
     * parent passed to inflate is looked up by id in this activity's current layout.
     */
    private void showQuizToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.quiz_toast,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        ImageView image = (ImageView) layout.findViewById(R.id.image);
        image.setImageResource(R.drawable.quiz_time);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * CLEAR_TOP finishes everything above an existing MainActivity in the task, this activity
     * included.
     */
    public void openHome(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isOpen is true only after the reveal has launched ActionActivity, so the shrink runs on
        // return from it.
        if (isOpen)
            closeAnim();
    }

    /**
     * Shrinks the overlay from a circle centred in v, with half its diagonal as radius, down to
     * zero; it then hides v and clears isOpen. A 1080x1920 view gives centre (540, 960) and a
     * radius of about 1101. Below Lollipop nothing runs and isOpen stays true.
     */
    public void closeAnim() {
        final View myView = findViewById(R.id.v);
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;
        final float initialRadius = (float) Math.hypot(cx, cy);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isOpen = false;
                    myView.setVisibility(View.INVISIBLE);
                }
            });
            anim.start();
        }

    }

    /**
     * Its View parameter fits the signature of a layout onClick handler; finishing returns to the
     * screen that opened the chapter.
     */
    public void closeChapter(View view) {
        finish();
    }
}
