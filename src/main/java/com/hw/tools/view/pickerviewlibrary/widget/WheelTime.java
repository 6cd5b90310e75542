package com.hw.tools.view.pickerviewlibrary.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hw.tools.view.pickerviewlibrary.TimePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间滚轮：按 {@link Type} 横向排开年、月、日、时、分几个滚轮。
 */
public class WheelTime {

    /**
     * 选中时间的文本格式
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * 年月的文本格式
     */
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /**
     * 显示哪些滚轮
     */
    public enum Type {
        /** 年月日时分 */
        ALL,
        /** 年月日 */
        YEAR_MONTH_DAY,
        /** 年月 */
        YEAR_MONTH
    }

    private final LinearLayout view;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private TimePickerView.OnTimeSelectListener changedListener;

    public WheelTime(Context context, Type type) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == yearPicker || picker == monthPicker) {
                    updateDayRange();
                }
                if (changedListener != null) {
                    changedListener.onTimeSelect(getTime());
                }
            }
        };
        yearPicker = addWheel(context, START_YEAR, END_YEAR, "年", onChange);
        monthPicker = addWheel(context, 1, 12, "月", onChange);
        dayPicker = type != Type.YEAR_MONTH ? addWheel(context, 1, 31, "日", onChange) : null;
        hourPicker = type == Type.ALL ? addWheel(context, 0, 23, "时", onChange) : null;
        minutePicker = type == Type.ALL ? addWheel(context, 0, 59, "分", onChange) : null;
        setPicker(new Date());
    }

    private NumberPicker addWheel(Context context, int min, int max, final String unit,
                                  NumberPicker.OnValueChangeListener onChange) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return (value < 10 ? "0" + value : String.valueOf(value)) + unit;
            }
        });
        picker.setOnValueChangedListener(onChange);
        view.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDayRange() {
        if (dayPicker == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public View getView() {
        return view;
    }

    /**
     * 滚轮滚到 date
     */
    public void setPicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        if (dayPicker != null) {
            dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        }
        if (hourPicker != null) {
            hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            minutePicker.setValue(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * 滚轮当前指向的时间；没有的滚轮取最小值（日取 1 号，时分取 0）
     */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1,
                dayPicker != null ? dayPicker.getValue() : 1,
                hourPicker != null ? hourPicker.getValue() : 0,
                minutePicker != null ? minutePicker.getValue() : 0, 0);
        return calendar.getTime();
    }

    /**
     * 滚轮每次滚动后收到当前时间
     */
    public void setOnTimeChangedListener(TimePickerView.OnTimeSelectListener listener) {
        this.changedListener = listener;
    }
}
