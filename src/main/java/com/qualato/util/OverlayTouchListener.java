/*
 * Turns a horizontal drag on one view into a swipe that follows the finger and fades, then on
 * release dismisses the view, snaps it back, or treats the touch as a click. ACTION_DOWN creates a
 * VelocityTracker only when the callback allows dismissal, and the other cases do nothing without
 * one. A dismissal slides the view off, collapses its height in performDismiss, calls onDismiss
 * and then restores the view's look.
 */
package com.qualato.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe-to-dismiss touch listener: a horizontal swipe or fling slides the view away and collapses it.
 */
public class OverlayTouchListener implements View.OnTouchListener {

    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private final View view;
    private final Object token;
    private final DismissCallback callback;
    /**
     * Starts at 1 and is read from the view on the first touch, once layout has given it a width;
     * values below 2 count as not yet measured.
     */
    private int viewWidth = 1;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    private float translationX;

    public interface DismissCallback {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    public OverlayTouchListener(View view, Object token, DismissCallback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        slop = configuration.getScaledTouchSlop();
        // The platform minimum fling speed is multiplied by 16, so only fast flings dismiss.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Shifts the event's x by the horizontal drag recorded so far before it is handled.
        motionEvent.offsetLocation(translationX, 0);

        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                // Without a tracker, the later events of this gesture fall through to return
                // false, so the view neither swipes nor clicks here; returning true still keeps
                // the gesture coming to this listener.
                if (callback.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                return true;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag past half the width dismisses toward the drag: at width 400, releasing
                // 250 px to the right dismisses right, 150 px does not.
                if (Math.abs(deltaX) > viewWidth / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // A fling counts when its speed is in range, more horizontal than vertical,
                    // and in the same direction as the drag; a fling back against the drag keeps
                    // the view.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                if (dismiss) {
                    view.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss();
                                }
                            });
                } else if (swiping) {
                    view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationTime)
                            .setListener(null);
                } else {
                    // No swipe started, so the touch is passed on as a click.
                    view.performClick();
                }
                // Resets the tracker and drag state so the next gesture starts from zero.
                velocityTracker.recycle();
                velocityTracker = null;
                translationX = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                // A cancelled gesture always animates back to rest without deciding on dismissal.
                view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationTime)
                        .setListener(null);
                velocityTracker.recycle();
                velocityTracker = null;
                translationX = 0;
                downX = 0;
                downY = 0;
                swiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // Swiping starts once horizontal travel passes the touch slop and vertical travel
                // stays under half of it: with slop 8 and dx 20, dy 9 starts a swipe, dy 11 does
                // not.
                if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipingSlop = (deltaX > 0 ? slop : -slop);
                    // Stops the parent, such as a scrolling list, from taking over the gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // A cancel event sent to the view itself ends its own handling of the touch,
                    // such as a pending press or long press.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    translationX = deltaX;
                    // Subtracting swipingSlop makes the view start moving from where the swipe was
                    // recognised instead of jumping by the slop.
                    view.setTranslationX(deltaX - swipingSlop);
                    // Alpha falls twice as fast as the drag: at width 400, dx 100 gives 0.5 and dx
                    // 200 or more gives 0.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
                    return true;
                }
                break;
            }
        }
        return false;
    }

    private void performDismiss() {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int originalHeight = view.getHeight();

        // Height shrinks from its current value down to 1 px over the short animation time.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDismiss runs before the view's alpha, translation and height are restored, so
                // a reused view comes back looking normal.
                callback.onDismiss(view, token);
                view.setAlpha(1f);
                view.setTranslationX(0);
                lp.height = originalHeight;
                view.setLayoutParams(lp);
            }
        });

        animator.addUpdateListener(valueAnimator -> {
            lp.height = (Integer) valueAnimator.getAnimatedValue();
            view.setLayoutParams(lp);
        });

        animator.start();
    }
}
