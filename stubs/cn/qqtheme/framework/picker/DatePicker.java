// Stand-in for AndroidPicker (not served by Maven Central): year-month-day picker with three wheels between a start and an end date.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2020;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear = 2010;
    private int selectedMonth = 1;
    private int selectedDay = 1;
    private boolean resetWhileWheel = true;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private int labelTextColor = Color.BLACK;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    protected interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }

    /** When true, turning the year resets month and day to the first allowed ones, and turning the month resets the day. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    @Override
    protected View makeCenterView() {
        clampSelection();
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        yearWheel = wheel(values(startYear, endYear, false), selectedYear - startYear, (p, o, n) -> {
            selectedYear = startYear + n;
            if (resetWhileWheel) {
                selectedMonth = minMonth();
                selectedDay = minDay();
            }
            refreshWheels();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(n, getSelectedYear());
            }
        });
        monthWheel = wheel(new String[0], 0, (p, o, n) -> {
            selectedMonth = minMonth() + n;
            if (resetWhileWheel) {
                selectedDay = minDay();
            }
            refreshWheels();
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(n, getSelectedMonth());
            }
        });
        dayWheel = wheel(new String[0], 0, (p, o, n) -> {
            selectedDay = minDay() + n;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(n, getSelectedDay());
            }
        });
        refreshWheels();
        addWheel(layout, yearWheel, yearLabel);
        addWheel(layout, monthWheel, monthLabel);
        addWheel(layout, dayWheel, dayLabel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        // Only a year-month-day listener is told here. The library's DatePicker also has
        // year-month and month-day modes with their own listeners, which this stub does not have.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private void addWheel(LinearLayout layout, NumberPicker wheel, String label) {
        layout.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null && !label.isEmpty()) {
            layout.addView(text(label, labelTextColor, textSize));
        }
    }

    private void refreshWheels() {
        clampSelection();
        setValues(monthWheel, values(minMonth(), maxMonth(), true), selectedMonth - minMonth());
        setValues(dayWheel, values(minDay(), maxDay(), true), selectedDay - minDay());
    }

    private void clampSelection() {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        selectedMonth = Math.max(minMonth(), Math.min(maxMonth(), selectedMonth));
        selectedDay = Math.max(minDay(), Math.min(maxDay(), selectedDay));
    }

    private int minMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int minDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, days) : days;
    }

    private static String[] values(int from, int to, boolean fillZero) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = fillZero ? fillZero(from + i) : String.valueOf(from + i);
        }
        return values;
    }

    private static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
