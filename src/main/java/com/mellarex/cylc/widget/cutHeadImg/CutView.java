/*
 * Draws a crop frame for a head image: four translucent strips cover the view around a rectangular
 * hole, and a corner image marks each of the hole's four corners. The hole is not stored directly
 * but is the gap between the strips: its left edge is mRight2, its right edge mLeft3, its top
 * mBottom1 and its bottom mBottom2, which is kept equal to mTop4. onLayout builds all geometry
 * from the view size, and onTouchEvent grabs a corner on ACTION_DOWN and moves that corner's two
 * edges on each ACTION_MOVE within fixed bounds. onDraw paints the current state, and
 * getCutIconRect reads the hole back out.
 */
package com.mellarex.cylc.widget.cutHeadImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mellarex.cylc.R;

/**
 * 头像裁剪框：四周半透明遮罩，拖动四个角调整裁剪区域
 */
public class CutView extends View {

    /**
     * Paint for the corner images; initParameter leaves it at default settings.
     */
    private Paint mPointPaint;
    private Paint mRectPaint;

    /**
     * Half the side, in pixels, of the square each corner image is drawn into, so each image is 28
     * px wide; six times this, 84 px, is how far a touch may be from a corner and still grab it.
     */
    private final int CIRCLE_R = 14;

    /**
     * Top strip: spans the full width, from the top of the view down to the hole's top edge.
     */
    private float mLeft1, mTop1, mRight1, mBottom1;
    /**
     * Left strip: from the left side to the hole's left edge, between the hole's top and bottom
     * edges.
     */
    private float mLeft2, mTop2, mRight2, mBottom2;
    /**
     * Right strip: from the hole's right edge to the right side, over the same rows as the left
     * strip.
     */
    private float mLeft3, mTop3, mRight3, mBottom3;
    /**
     * Bottom strip: full width, from the hole's bottom edge down to the bottom of the view.
     */
    private float mLeft4, mTop4, mRight4, mBottom4;

    /**
     * Smallest allowed width and height of the hole, 20% of the view width; maxLength is 80% of
     * the width and sizes the starting square.
     */
    private float minLength;
    private float maxLength;

    /**
     * minX, minY, maxX and maxY bound every corner: a square of side maxLength centered in the
     * view.
     */
    private float minX;
    private float minY;

    private float maxX;
    private float maxY;

    private int mBgColor;

    private Bitmap mCornerImg;
    private RectF mRectF;

    /**
     * Finger position the current drag is measured from; each move shifts it by the distance
     * actually applied, so it keeps its offset from the dragged corner.
     */
    private float startPointX;
    private float startPointY;

    private float endPointX;
    private float endPointY;

    /**
     * How far the dragged corner really moves on one ACTION_MOVE, after clamping.
     */
    private float deltX;
    private float deltY;

    /**
     * When false, onTouchEvent declines every event, so the frame cannot be changed.
     */
    private boolean mEnable = true;

    public CutView(Context context) {
        super(context);
        mRectF = new RectF();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRectF = new RectF();
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRectF = new RectF();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height are only known after layout, so the geometry is built here rather than
        // in the constructors; this runs on every layout pass, so each relayout puts the hole back
        // to its starting square.
        initParameter();
    }

    /**
     * Sets up the paints, the corner bitmap and the starting hole, a square of side maxLength
     * centered in the view, so the hole starts at the limits. Example: a 1000x1600 view gives
     * minLength 200, maxLength 800, x bounds 100..900 and y bounds 400..1200; the top strip then
     * covers y 0..400, the side strips x 0..100 and 900..1000, and the bottom strip y 1200..1600.
     */
    private void initParameter() {
        // The strip color is translucent black, so the image stays visible under the strips.
        mBgColor = Color.parseColor("#80000000");

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(mBgColor);

        mPointPaint = new Paint();

        mCornerImg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.cut_icon_point);

        minLength = getWidth() * 0.2f;
        maxLength = getWidth() * 0.8f;

        minX = getWidth() * 0.5f - maxLength * 0.5f;
        maxX = getWidth() * 0.5f + maxLength * 0.5f;
        minY = getHeight() * 0.5f - maxLength * 0.5f;
        maxY = getHeight() * 0.5f + maxLength * 0.5f;

        mLeft1 = 0;
        mTop1 = 0;
        mRight1 = getWidth();
        mBottom1 = getHeight() * 0.5f - maxLength * 0.5f;

        mLeft2 = 0;
        mTop2 = mBottom1;
        mRight2 = getWidth() * 0.5f - maxLength * 0.5f;
        mBottom2 = getHeight() * 0.5f + maxLength * 0.5f;

        mLeft3 = getWidth() * 0.5f + maxLength * 0.5f;
        mTop3 = mBottom1;
        mRight3 = mRight1;
        mBottom3 = mBottom2;

        mLeft4 = 0;
        mTop4 = mBottom2;
        mRight4 = mRight1;
        mBottom4 = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strips are drawn first so the corner images sit on top of them.
        canvas.drawRect(mLeft1, mTop1, mRight1, mBottom1, mRectPaint);
        canvas.drawRect(mLeft2, mTop2, mRight2, mBottom2, mRectPaint);
        canvas.drawRect(mLeft3, mTop3, mRight3, mBottom3, mRectPaint);
        canvas.drawRect(mLeft4, mTop4, mRight4, mBottom4, mRectPaint);

        // Each corner image is stretched into a square of side 2 * CIRCLE_R centered on its
        // corner; mRectF is reused for all four draws, so onDraw allocates nothing.
        mRectF.set(mRight2 - CIRCLE_R, mBottom1 - CIRCLE_R, mRight2 + CIRCLE_R, mBottom1 + CIRCLE_R);
        canvas.drawBitmap(mCornerImg, null, mRectF, mPointPaint);
        mRectF.set(mLeft3 - CIRCLE_R, mBottom1 - CIRCLE_R, mLeft3 + CIRCLE_R, mBottom1 + CIRCLE_R);
        canvas.drawBitmap(mCornerImg, null, mRectF, mPointPaint);
        mRectF.set(mRight2 - CIRCLE_R, mBottom2 - CIRCLE_R, mRight2 + CIRCLE_R, mBottom2 + CIRCLE_R);
        canvas.drawBitmap(mCornerImg, null, mRectF, mPointPaint);
        mRectF.set(mLeft3 - CIRCLE_R, mBottom2 - CIRCLE_R, mLeft3 + CIRCLE_R, mBottom2 + CIRCLE_R);
        canvas.drawBitmap(mCornerImg, null, mRectF, mPointPaint);
    }

    /**
     * Which corner the current gesture is dragging; ACTION_DOWN sets one of them, and ACTION_UP or
     * ACTION_CANCEL clears them all.
     */
    private boolean mLeftTop = false;
    private boolean mRightTop = false;
    private boolean mLeftBottom = false;
    private boolean mRightBottom = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A corner is grabbed when the touch lies within 84 px of it on both axes; where
                // targets overlap, the first match in the order top-left, top-right, bottom-left,
                // bottom-right wins. A touch away from every corner returns false, so this view
                // gets no further events for that gesture.
                if (event.getX() >= mRight2 - CIRCLE_R * 6 && event.getX() <= mRight2 + CIRCLE_R * 6
                        && event.getY() >= mBottom1 - CIRCLE_R * 6 && event.getY() <= mBottom1 + CIRCLE_R * 6) {
                    mLeftTop = true;
                } else if (event.getX() >= mLeft3 - CIRCLE_R * 6 && event.getX() <= mLeft3 + CIRCLE_R * 6
                        && event.getY() >= mBottom1 - CIRCLE_R * 6 && event.getY() <= mBottom1 + CIRCLE_R * 6) {
                    mRightTop = true;
                } else if (event.getX() >= mRight2 - CIRCLE_R * 6 && event.getX() <= mRight2 + CIRCLE_R * 6
                        && event.getY() >= mBottom2 - CIRCLE_R * 6 && event.getY() <= mBottom2 + CIRCLE_R * 6) {
                    mLeftBottom = true;
                } else if (event.getX() >= mLeft3 - CIRCLE_R * 6 && event.getX() <= mLeft3 + CIRCLE_R * 6
                        && event.getY() >= mBottom2 - CIRCLE_R * 6 && event.getY() <= mBottom2 + CIRCLE_R * 6) {
                    mRightBottom = true;
                } else
                    return false;

                // Record where the finger went down; each move is measured from here.
                startPointX = event.getX();
                startPointY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLeftTop) {
                    // Proposed corner position: where the corner is now plus the finger's travel
                    // since startPoint. x and y are clamped separately, so the hole can become any
                    // rectangle, not only a square.
                    endPointX = mRight2 + event.getX() - startPointX;
                    endPointY = mBottom1 + event.getY() - startPointY;

                    // 截取框大小最小值约束
                    if (endPointX <= minX) {
                        endPointX = minX;
                    } else if (endPointX >= mLeft3 - minLength) {
                        // The hole must stay at least minLength wide, so the left edge stops
                        // minLength short of the right edge; its outer limit is minX.
                        endPointX = mLeft3 - minLength;
                    }

                    if (endPointY <= minY) {
                        endPointY = minY;
                    } else if (endPointY >= mBottom2 - minLength) {
                        endPointY = mBottom2 - minLength;
                    }

                    // Move only by the clamped amount and shift startPoint by the same, so finger
                    // travel past a limit is not stored up. Example: corner at minX 100 with the
                    // finger at 100; moving the finger to 50 clamps the corner to 100 for a delta
                    // of 0, and moving it back to 120 moves the corner to 120 at once.
                    deltX = endPointX - mRight2;
                    deltY = endPointY - mBottom1;
                    startPointX += deltX;
                    startPointY += deltY;

                    // The top edge is held in three fields, the top strip's bottom and the side
                    // strips' tops, and all three move together so the strips stay joined.
                    mBottom1 += deltY;
                    mTop2 += deltY;
                    mRight2 += deltX;
                    mTop3 += deltY;

                    invalidate();
                } else if (mRightTop) {
                    // Top-right mirrors top-left: x moves the right edge mLeft3, clamped between
                    // mRight2 + minLength and maxX.
                    endPointX = mLeft3 + event.getX() - startPointX;
                    endPointY = mBottom1 + event.getY() - startPointY;

                    // 截取框大小最小值约束
                    if (endPointX <= mRight2 + minLength) {
                        endPointX = mRight2 + minLength;
                    } else if (endPointX >= maxX) {
                        endPointX = maxX;
                    }

                    if (endPointY <= minY) {
                        endPointY = minY;
                    } else if (endPointY >= mBottom2 - minLength) {
                        endPointY = mBottom2 - minLength;
                    }

                    deltX = endPointX - mLeft3;
                    deltY = endPointY - mBottom1;
                    startPointX += deltX;
                    startPointY += deltY;

                    mBottom1 += deltY;
                    mTop2 += deltY;
                    mTop3 += deltY;
                    mLeft3 += deltX;

                    invalidate();
                } else if (mLeftBottom) {
                    // Bottom-left: x behaves as in top-left, while the bottom edge mBottom2, kept
                    // equal to mBottom3 and mTop4, is clamped between mBottom1 + minLength and
                    // maxY.
                    endPointX = mRight2 + event.getX() - startPointX;
                    endPointY = mBottom2 + event.getY() - startPointY;

                    // 截取框大小最小值约束
                    if (endPointX <= minX) {
                        endPointX = minX;
                    } else if (endPointX >= mLeft3 - minLength) {
                        endPointX = mLeft3 - minLength;
                    }

                    if (endPointY <= mBottom1 + minLength) {
                        endPointY = mBottom1 + minLength;
                    } else if (endPointY >= maxY) {
                        endPointY = maxY;
                    }

                    deltX = endPointX - mRight2;
                    deltY = endPointY - mBottom2;
                    startPointX += deltX;
                    startPointY += deltY;

                    mTop4 += deltY;
                    mBottom2 += deltY;
                    mBottom3 += deltY;
                    mRight2 += deltX;

                    invalidate();
                } else if (mRightBottom) {
                    // Bottom-right combines the right-edge rule of top-right with the bottom-edge
                    // rule of bottom-left.
                    endPointX = mLeft3 + event.getX() - startPointX;
                    endPointY = mBottom2 + event.getY() - startPointY;

                    // 截取框大小最小值约束
                    if (endPointX <= mRight2 + minLength) {
                        endPointX = mRight2 + minLength;
                    } else if (endPointX >= maxX) {
                        endPointX = maxX;
                    }

                    if (endPointY <= mBottom1 + minLength) {
                        endPointY = mBottom1 + minLength;
                    } else if (endPointY >= maxY) {
                        endPointY = maxY;
                    }

                    deltX = endPointX - mLeft3;
                    deltY = endPointY - mBottom2;
                    startPointX += deltX;
                    startPointY += deltY;

                    mTop4 += deltY;
                    mBottom2 += deltY;
                    mBottom3 += deltY;
                    mLeft3 += deltX;

                    invalidate();
                } else
                    return false;

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture releases the corner, so an ACTION_MOVE without a new grab
                // falls to the final else and returns false.
                mLeftTop = false;
                mRightTop = false;
                mLeftBottom = false;
                mRightBottom = false;
                break;
            default:
                break;
        }

        // Events not declined above are consumed, which keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * Returns a new RectF holding the hole in this view's own pixel coordinates, so callers can
     * change it without moving the frame. In the 1000x1600 example before any drag it is (100,
     * 400, 900, 1200).
     */
    public RectF getCutIconRect() {
        RectF rectF = new RectF(mRight2, mBottom1, mLeft3, mTop4);
        return rectF;
    }

}
