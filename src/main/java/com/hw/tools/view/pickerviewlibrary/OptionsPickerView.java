package com.hw.tools.view.pickerviewlibrary;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单列条件选择器。每项显示它的 toString()，点“确定”后通过
 * {@link OnOptionsSelectListener} 交回选中项的下标（只有一列，后两个下标总是 0）。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        this(context, new NumberPicker(context));
    }

    private OptionsPickerView(Context context, NumberPicker wheel) {
        super(context, wheel);
        this.wheel = wheel;
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
    }

    /**
     * 设置可选项
     */
    public void setPicker(List<T> options) {
        items = options;
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        // 先清掉旧的显示文字，再改范围，避免新旧长度不一致时越界
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        wheel.setDisplayedValues(texts.length > 0 ? texts : new String[]{""});
        wheel.setValue(0);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (optionsSelectListener != null && !items.isEmpty()) {
            optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0);
        }
    }

    /**
     * 选中项的回调
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
