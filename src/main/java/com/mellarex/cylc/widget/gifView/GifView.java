/*
 * setMovieResource decodes a raw resource and asks for a new layout and a redraw. onMeasure sizes
 * the view from the movie, and each onDraw picks the frame from the time since the first draw and
 * schedules the next frame. mMovieStart links the draws: zero means the clock starts at the next
 * draw.
 */
package com.mellarex.cylc.widget.gifView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 播放GIF动画: setMovieResource(R.raw.x) decodes the GIF with Movie and plays it in a loop, scaled
 * to the view's size.
 */
public class GifView extends View {

    private Movie mMovie;
    private long mMovieStart;

    public GifView(Context context) {
        super(context);
        init();
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Movie draws only on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int movieResId) {
        try (InputStream is = getResources().openRawResource(movieResId)) {
            // decodeStream returns null for data it cannot read; the view then measures and draws
            // as an empty View.
            mMovie = Movie.decodeStream(is);
        } catch (IOException ignored) {
        }
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize keeps the movie's own size under wrap_content and gives way to exact or
        // smaller limits.
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec),
                resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration();
        // With a 1000 ms movie and 2500 ms elapsed, the frame at 500 ms is shown.
        mMovie.setTime(duration > 0 ? (int) ((now - mMovieStart) % duration) : 0);
        canvas.save();
        // Width and height scale separately, so a 100x50 movie in a 200x200 view is stretched 2x
        // across and 4x down.
        canvas.scale((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        // Frames keep coming only while the view is visible and the movie has a length; otherwise
        // only one draw is made.
        if (duration > 0 && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
