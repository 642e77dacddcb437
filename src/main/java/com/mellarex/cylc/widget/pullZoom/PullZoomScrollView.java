/*
 * ScrollView that stretches a header view while the content is dragged downward from scroll
 * position 0, by changing the header's layout height. When the finger lifts or the gesture is
 * cancelled, it animates the header back to the height it had when the drag began. mZooming marks
 * an active stretch. mStartY and mImageHeight hold the finger position and header height captured
 * at its start.
 */
package com.mellarex.cylc.widget.pullZoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (mImageView, set by the owner) grows while the content is pulled down
 * at the top, and springs back to its height on release.
 */
public class PullZoomScrollView extends ScrollView {

    /**
     * The header that zooms; null leaves this a plain ScrollView.
     */
    public View mImageView;

    private int mImageHeight;
    private float mStartY;
    private boolean mZooming;

    public PullZoomScrollView(Context context) {
        super(context);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mImageView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A stretch starts only at scroll 0 and once the header has been laid out, so
                    // a header still at height 0 never zooms.
                    if (!mZooming && getScrollY() == 0 && mImageView.getHeight() > 0) {
                        mZooming = true;
                        mStartY = ev.getY();
                        mImageHeight = mImageView.getHeight();
                    }
                    if (mZooming) {
                        // Half the finger's travel, so the header follows with some resistance.
                        int distance = (int) ((ev.getY() - mStartY) * 0.5f);
                        // While the finger is at or below the start point, the event is consumed
                        // so the ScrollView itself does not scroll; e.g. 80 px down grows a 300 px
                        // header to 340 px.
                        if (distance >= 0) {
                            setImageHeight(mImageHeight + distance);
                            return true;
                        }
                        // Moving above the start point restores the captured height and ends the
                        // stretch, and super handles this and later events as normal scrolling.
                        setImageHeight(mImageHeight);
                        mZooming = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mZooming) {
                        mZooming = false;
                        // Runs for 200 ms from the current stretched height back to the captured
                        // one, resizing the header on each frame.
                        ValueAnimator animator = ValueAnimator.ofInt(mImageView.getHeight(), mImageHeight);
                        animator.setDuration(200);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                setImageHeight((Integer) animation.getAnimatedValue());
                            }
                        });
                        animator.start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setImageHeight(int height) {
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.height = height;
        mImageView.setLayoutParams(params);
    }
}
