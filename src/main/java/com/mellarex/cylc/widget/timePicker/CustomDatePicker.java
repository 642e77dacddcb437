/*
 * Wraps a bottom-anchored dialog of NumberPicker wheels for choosing a date, and optionally an
 * hour and minute, between a start and an end time. The constructor parses the bounds, builds the
 * dialog and wires the wheels, and show sets the wheels from a given time and opens the dialog.
 * The confirm button reads the wheels back, clamps the result to the bounds and passes it as a
 * formatted string to ResultHandler. Year and month changes re-derive the day wheel's range
 * through updateDays.
 */
package com.mellarex.cylc.widget.timePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.mellarex.cylc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择器: a bottom sheet with year, month and day wheels, plus hour and minute wheels when
 * showSpecificTime(true). Bounds and the result use "yyyy-MM-dd HH:mm"; 确定 hands the picked time,
 * kept within the bounds, to the ResultHandler ("yyyy-MM-dd" when the time wheels are hidden).
 */
public class CustomDatePicker {

    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private ResultHandler mHandler;
    private Dialog mDialog;
    private NumberPicker mYearPv, mMonthPv, mDayPv, mHourPv, mMinutePv;
    private Calendar mStart, mEnd;
    private boolean mShowTime;
    /**
     * Wrap-around flag, applied to the wheels only in show and updateDays, so a change takes
     * effect on the next show.
     */
    private boolean mLoop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startTime, String endTime) {
        mHandler = handler;
        mStart = parse(startTime, FORMAT_TIME);
        mEnd = parse(endTime, FORMAT_TIME);
        // An unparsable or null start falls back to now, and an end that is missing or before the
        // start collapses onto the start. This keeps mStart never after mEnd; e.g. an end a year
        // before the start leaves a range of that single minute.
        if (mStart == null) {
            mStart = Calendar.getInstance();
        }
        if (mEnd == null || mEnd.before(mStart)) {
            mEnd = (Calendar) mStart.clone();
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(R.layout.custom_date_picker);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mYearPv = mDialog.findViewById(R.id.year_pv);
        mMonthPv = mDialog.findViewById(R.id.month_pv);
        mDayPv = mDialog.findViewById(R.id.day_pv);
        mHourPv = mDialog.findViewById(R.id.hour_pv);
        mMinutePv = mDialog.findViewById(R.id.minute_pv);

        // Only the year wheel follows the bounds; month, hour and minute always offer their full
        // range, and the bounds are enforced by clamping on confirm.
        mYearPv.setMinValue(mStart.get(Calendar.YEAR));
        mYearPv.setMaxValue(mEnd.get(Calendar.YEAR));
        mMonthPv.setMinValue(1);
        mMonthPv.setMaxValue(12);
        // The day wheel's maximum is left to updateDays, which show runs before the dialog
        // appears.
        mDayPv.setMinValue(1);
        mHourPv.setMinValue(0);
        mHourPv.setMaxValue(23);
        mMinutePv.setMinValue(0);
        mMinutePv.setMaxValue(59);

        // The number of days follows the chosen year and month.
        NumberPicker.OnValueChangeListener monthListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mYearPv.setOnValueChangedListener(monthListener);
        mMonthPv.setOnValueChangedListener(monthListener);

        mDialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                // clear drops the current seconds and milliseconds, so only the wheel fields take
                // part in the comparison with the bounds.
                picked.clear();
                // Calendar months are zero-based, hence the minus one; hidden time wheels count as
                // 00:00.
                picked.set(mYearPv.getValue(), mMonthPv.getValue() - 1, mDayPv.getValue(),
                        mShowTime ? mHourPv.getValue() : 0, mShowTime ? mMinutePv.getValue() : 0);
                // Clamping example: bounds from 08:00 to 18:00 on one day with the time wheels
                // hidden; picking that day yields 00:00, which is before the start, so the start
                // is returned and formatted as the date alone.
                if (picked.before(mStart)) {
                    picked = mStart;
                } else if (picked.after(mEnd)) {
                    picked = mEnd;
                }
                String format = mShowTime ? FORMAT_TIME : FORMAT_DATE;
                mHandler.handle(new SimpleDateFormat(format, Locale.CHINA).format(picked.getTime()));
                mDialog.dismiss();
            }
        });
        showSpecificTime(false);
    }

    /**
     * Returns null both for a null string, where parse throws NullPointerException, and for text
     * not matching the format, leaving the fallback to the caller.
     */
    private static Calendar parse(String time, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(time));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 of the chosen month, so getActualMaximum gives that month's length, e.g. 29 for
        // February in a leap year and 28 otherwise.
        calendar.set(mYearPv.getValue(), mMonthPv.getValue() - 1, 1);
        // NumberPicker pulls a selected day above the new maximum down to it, e.g. 31 becomes 30
        // when the month changes to April.
        mDayPv.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDayPv.setWrapSelectorWheel(mLoop);
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        mShowTime = show;
        // GONE also frees the hidden wheels' space, and the confirm button ignores their values
        // while mShowTime is false.
        int visibility = show ? View.VISIBLE : View.GONE;
        mHourPv.setVisibility(visibility);
        mMinutePv.setVisibility(visibility);
        mDialog.findViewById(R.id.hour_text).setVisibility(visibility);
        mDialog.findViewById(R.id.minute_text).setVisibility(visibility);
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    /**
     * Opens the picker on the given time, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"; a time outside the
     * bounds opens on the nearer bound.
     */
    public void show(String time) {
        // Picks the format by length: anything longer than the ten characters of a bare date is
        // parsed with hour and minute, while a bare date opens at 00:00.
        Calendar calendar = parse(time, time != null && time.length() > FORMAT_DATE.length() ? FORMAT_TIME : FORMAT_DATE);
        if (calendar == null || calendar.before(mStart)) {
            calendar = mStart;
        } else if (calendar.after(mEnd)) {
            calendar = mEnd;
        }
        // The month is set before updateDays and the day after it, so the day wheel already has
        // the right maximum when its value is set.
        mYearPv.setValue(calendar.get(Calendar.YEAR));
        mMonthPv.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        mDayPv.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        mHourPv.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        mMinutePv.setValue(calendar.get(Calendar.MINUTE));
        // The day wheel is left out because updateDays has just applied mLoop to it.
        for (NumberPicker picker : new NumberPicker[]{mYearPv, mMonthPv, mHourPv, mMinutePv}) {
            picker.setWrapSelectorWheel(mLoop);
        }
        mDialog.show();
    }

    /**
     * 选中时间的回调
     */
    public interface ResultHandler {
        void handle(String time);
    }
}
