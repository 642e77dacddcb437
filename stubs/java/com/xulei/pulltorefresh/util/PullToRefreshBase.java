// Stand-in for the com.xulei pull-to-refresh library (not served by any registry): a vertical
// layout with a state line over the refreshable view. pull(down) stands for the user's pull and
// calls the listener as the mode allows; setRefreshing starts a refresh as code does (enters the
// refreshing state and calls the pull-down listener once, nothing while already refreshing);
// onRefreshComplete ends the state.
package com.xulei.pulltorefresh.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView mStateTxt;
    private final FrameLayout mContentLayout;
    private final T mRefreshableView;
    private final boolean mBuilt;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStateTxt = new TextView(context);
        mStateTxt.setGravity(Gravity.CENTER);
        mStateTxt.setText("正在刷新...");
        mStateTxt.setVisibility(GONE);
        addView(mStateTxt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContentLayout = new FrameLayout(context);
        mRefreshableView = createRefreshableView(context);
        mContentLayout.addView(mRefreshableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mBuilt = true;
    }

    protected abstract T createRefreshableView(Context context);

    /** Children written inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mBuilt && mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    protected FrameLayout getContentLayout() {
        return mContentLayout;
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean doScroll) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mStateTxt.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onPullDownToRefresh(this);
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mStateTxt.setVisibility(GONE);
    }

    /** The user's pull: down from the start, or up at the end. */
    public void pull(boolean down) {
        boolean allowed = down
                ? mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH
                : mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH;
        if (!allowed) {
            return;
        }
        mRefreshing = true;
        mStateTxt.setVisibility(VISIBLE);
        if (mListener != null) {
            if (down) {
                mListener.onPullDownToRefresh(this);
            } else {
                mListener.onPullUpToRefresh(this);
            }
        }
    }
}
