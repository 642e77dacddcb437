// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry):
// a view that draws each entry as a bar in its data set's colour, from the left axis minimum
// up, entry x being its slot; values above the bars, x axis labels under them, a legend line
// at the bottom. Only the first setVisibleXRangeMaximum slots are shown (no scrolling).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    private XAxis mXAxis = new XAxis();
    private YAxis mAxisLeft = new YAxis();
    private YAxis mAxisRight = new YAxis();
    private int mMaxVisibleCount = 100;
    private boolean mDrawValueAboveBar = true;
    /**
     * Pinch zoom, bar shadow, full-bar highlight, grid background and fit-bars are only stored and
     * drawData reads none of them, whereas the library applies each.
     */
    private boolean mPinchZoom;
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBar;
    private boolean mDrawGridBackground = true;
    private boolean mFitBars;
    private float mVisibleXRangeMaximum;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = mData.getDataSetCount();
        float base = mAxisLeft.getAxisMinimum();
        float max = base;
        int slots = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                max = Math.max(max, e.getY());
                slots = Math.max(slots, (int) e.getX() + 1);
            }
        }
        // The library lets the user drag through entries past the visible range; here entries
        // whose x falls beyond it are simply not drawn.
        if (mVisibleXRangeMaximum > 0) {
            slots = Math.min(slots, (int) mVisibleXRangeMaximum);
        }
        if (slots == 0) {
            return;
        }
        if (max <= base) {
            max = base + 1;
        }
        float left = dp(8);
        float top = dp(16);
        float bottom = getHeight() - dp(mLegend.isEnabled() ? 32 : 18);
        float slot = (getWidth() - 2 * left) / slots;
        // Several data sets sit side by side in one slot, sharing 70% of its width, without the
        // library's groupBars or setBarWidth.
        float barWidth = slot * 0.7f / sets;
        boolean drawValues = slots < mMaxVisibleCount;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            IValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                int x = (int) e.getX();
                if (x < 0 || x >= slots) {
                    continue;
                }
                float l = left + x * slot + slot * 0.15f + s * barWidth;
                float t = bottom - (bottom - top) * (e.getY() - base) / (max - base);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(l, Math.min(t, bottom), l + barWidth, Math.max(t, bottom), mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, s)
                            : String.valueOf(e.getY());
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(text, l + barWidth / 2, mDrawValueAboveBar ? t - dp(3) : t + dp(12), mPaint);
                }
            }
        }
        mPaint.setColor(0xff000000);
        mPaint.setTextSize(dp(10));
        // Only the x baseline and x labels are drawn; neither y axis gets labels or grid lines
        // here, unlike the library.
        canvas.drawLine(left, bottom, getWidth() - left, bottom, mPaint);
        if (mXAxis.isEnabled()) {
            for (int x = 0; x < slots; x++) {
                canvas.drawText(mXAxis.getFormattedLabel(x), left + x * slot + slot / 2, bottom + dp(12), mPaint);
            }
        }
        if (mLegend.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            float lx = left;
            for (IBarDataSet set : mData.getDataSets()) {
                String label = set.getLabel() != null ? set.getLabel() : "";
                mPaint.setColor(set.getColor(0));
                canvas.drawRect(lx, getHeight() - dp(12), lx + dp(8), getHeight() - dp(4), mPaint);
                mPaint.setColor(0xff000000);
                canvas.drawText(label, lx + dp(11), getHeight() - dp(4), mPaint);
                lx += dp(20) + mPaint.measureText(label);
            }
        }
    }
}
