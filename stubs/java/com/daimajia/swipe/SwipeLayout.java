// Stand-in for the daimajia swipe library (not served by any registry): a FrameLayout whose
// last child is the surface and whose other children are the bottom views. Closed, the bottom
// views are hidden; open() (or a drag to the left) shifts the surface left by the widest bottom
// view and shows them; close() (or a drag to the right) puts the surface back.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    private boolean mOpen;
    private float mDownX;
    private int mTouchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public Status getOpenStatus() {
        return mOpen ? Status.Open : Status.Close;
    }

    public void open() {
        mOpen = true;
        apply();
    }

    public void close() {
        mOpen = false;
        apply();
    }

    /** The app runner's drag on this row (its pull step): up drags it open to the left, down closes it. */
    public void pull(boolean down) {
        if (down) {
            close();
        } else {
            open();
        }
    }

    private void apply() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        int width = 0;
        for (int i = 0; i < count - 1; i++) {
            View bottom = getChildAt(i);
            bottom.setVisibility(mOpen ? VISIBLE : INVISIBLE);
            width = Math.max(width, bottom.getWidth());
        }
        getChildAt(count - 1).setTranslationX(mOpen ? -width : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mOpen) {
            apply();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop) {
                if (dx < 0) {
                    open();
                } else {
                    close();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onInterceptTouchEvent(ev);
        return true;
    }
}
