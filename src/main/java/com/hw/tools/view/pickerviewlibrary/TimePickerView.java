package com.hw.tools.view.pickerviewlibrary;

import android.content.Context;

import com.hw.tools.view.pickerviewlibrary.widget.WheelTime;

import java.util.Date;

/**
 * 底部弹出的时间选择器，点“确定”后通过 {@link OnTimeSelectListener} 交回选中的时间。
 */
public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;

    /**
     * 年月日时分
     */
    public TimePickerView(Context context) {
        this(context, WheelTime.Type.ALL);
    }

    public TimePickerView(Context context, WheelTime.Type type) {
        this(context, new WheelTime(context, type));
    }

    private TimePickerView(Context context, WheelTime wheelTime) {
        super(context, wheelTime.getView());
        this.wheelTime = wheelTime;
    }

    /**
     * 设置滚轮初始指向的时间（null 为当前时间），which 为 1 时标题显示“开始时间”，为 2 时显示“结束时间”
     */
    public void setTime(Date date, int which) {
        wheelTime.setPicker(date != null ? date : new Date());
        if (which == 1) {
            setTitle("开始时间");
        } else if (which == 2) {
            setTitle("结束时间");
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(wheelTime.getTime());
        }
    }

    /**
     * 选中时间的回调
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
