package com.hw.tools.view.pickerviewlibrary;

import android.content.Context;
import android.view.View;

import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;

import java.text.DateFormat;
import java.text.ParseException;

/**
 * 嵌在页面里的时间滚轮（不弹窗）：由调用方把 {@link #getContentView()} 加进布局，
 * 每次滚动都通过监听交回当前时间。
 */
public class CustomTimePickerView {

    private final WheelTime wheelTime;

    /**
     * @param date 初始时间的文本，年月滚轮用 yyyy-MM，其他用 {@link WheelTime#dateFormat}；为空或解析不了时指向当前时间
     */
    public CustomTimePickerView(Context context, WheelTime.Type type, String date) {
        wheelTime = new WheelTime(context, type);
        DateFormat format = type == WheelTime.Type.YEAR_MONTH ? WheelTime.monthFormat : WheelTime.dateFormat;
        if (date != null && date.length() > 0) {
            try {
                wheelTime.setPicker(format.parse(date));
            } catch (ParseException e) {
                // 保持当前时间
            }
        }
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener listener) {
        wheelTime.setOnTimeChangedListener(listener);
    }

    public View getContentView() {
        return wheelTime.getView();
    }
}
