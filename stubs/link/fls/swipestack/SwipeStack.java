/*
 * Stand-in for the SwipeStack card stack library, which no registry serves: a small working card
 * stack with only the members the app calls. The adapter's views are stacked, the top one follows
 * a sideways drag, and past a third of the width it leaves and the next card comes up.
 */
package link.fls.swipestack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Cards move only with the finger: letting go past a third of the width removes the top card at
 * once, and a shorter drag snaps it back, with no animation, unlike the library, which animates
 * both.
 */
public class SwipeStack extends FrameLayout {

    private static final int STACK_SIZE = 3;
    private static final float SWIPE_THRESHOLD = 1f / 3;

    private final int touchSlop;
    private Adapter adapter;
    private SwipeProgressListener progressListener;
    /** Adapter position of the top card. */
    private int currentPosition;
    private float downX;
    private boolean dragging;

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        currentPosition = 0;
        removeAllViews();
        fillStack();
    }

    public void setSwipeProgressListener(SwipeProgressListener listener) {
        this.progressListener = listener;
    }

    /** Adds the next cards under the ones shown; the last child is drawn on top. */
    private void fillStack() {
        while (getChildCount() < STACK_SIZE && currentPosition + getChildCount() < adapter.getCount()) {
            addView(adapter.getView(currentPosition + getChildCount(), null, this), 0);
        }
    }

    private View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = getTopView();
        if (top == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    if (progressListener != null) progressListener.onSwipeStart(currentPosition);
                }
                top.setTranslationX(dx);
                if (progressListener != null) progressListener.onSwipeProgress(currentPosition, dx / getWidth());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(dx) > getWidth() * SWIPE_THRESHOLD) {
                        removeView(top);
                        int swiped = currentPosition++;
                        fillStack();
                        if (progressListener != null) progressListener.onSwipeEnd(swiped);
                    } else {
                        top.setTranslationX(0);
                    }
                }
                return true;
        }
        return false;
    }

    public interface SwipeProgressListener {
        void onSwipeStart(int position);

        void onSwipeProgress(int position, float progress);

        void onSwipeEnd(int position);
    }
}
