/*
 * Builds a two-wheel province and city picker from CityData.PROVINCES and reports the chosen pair
 * through OnCitySelectListener when the user submits. The constructor parses every province row
 * into parallel lists of names and codes and fills the province wheel. It also wires that wheel so
 * each province change refills the city wheel through showCities. onSubmit reads both wheel
 * positions and makes four callbacks in a fixed order.
 */
package com.sj56.why.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hw.tools.view.pickerviewlibrary.BasePickerView;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的省市两级选择器(数据见 CityData)。点"确定"后把选中的省市交给 OnCitySelectListener:
 * 名称与列表位置、行政区划代码、名称、以及"省名+市名"
 */
public class CityPickerView extends BasePickerView {

    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final List<String> provinceNames = new ArrayList<>();
    private final List<Integer> provinceCodes = new ArrayList<>();
    private final List<List<String>> cityNames = new ArrayList<>();
    private final List<List<Integer>> cityCodes = new ArrayList<>();
    private OnCitySelectListener onCitySelectListener;

    /**
     * @param showCounty 是否再选到区县; 本选择器只到地级市, 调用方都传 false
     */
    public CityPickerView(Context context, boolean showCounty) {
        // showCounty is ignored. The layout is created here so the same instance can be passed to
        // super and then filled in the private constructor, since super must be the first call.
        this(context, new LinearLayout(context));
    }

    private CityPickerView(Context context, LinearLayout wheels) {
        super(context, wheels);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = new NumberPicker(context);
        cityWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel}) {
            // Blocking descendant focus keeps each wheel's inner text field from taking focus and
            // raising the keyboard.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        for (String[] province : CityData.PROVINCES) {
            provinceNames.add(province[1]);
            provinceCodes.add(Integer.parseInt(province[0]));
            List<String> names = new ArrayList<>();
            List<Integer> codes = new ArrayList<>();
            // Each space-separated city entry starts with two digits followed by the name. Its
            // code is the province code's first two digits, the city digits and "00": a province
            // code starting "12" with entry "05Name" gives code 120500 and name "Name".
            String prefix = province[0].substring(0, 2);
            for (String city : province[2].split(" ")) {
                codes.add(Integer.parseInt(prefix + city.substring(0, 2) + "00"));
                names.add(city.substring(2));
            }
            cityNames.add(names);
            cityCodes.add(codes);
        }
        setTitle("选择城市");
        provinceWheel.setMinValue(0);
        provinceWheel.setMaxValue(provinceNames.size() - 1);
        provinceWheel.setDisplayedValues(provinceNames.toArray(new String[0]));
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(newVal);
            }
        });
        showCities(0);
    }

    private void showCities(int provincePosition) {
        List<String> names = cityNames.get(provincePosition);
        // Old labels are cleared before the range changes, so the wheel never pairs the new range
        // with the previous province's label array.
        cityWheel.setDisplayedValues(null);
        cityWheel.setMinValue(0);
        cityWheel.setMaxValue(names.size() - 1);
        cityWheel.setDisplayedValues(names.toArray(new String[0]));
        // Switching province always resets the city to the first entry.
        cityWheel.setValue(0);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.onCitySelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        // Without a listener, submit does nothing.
        if (onCitySelectListener == null) {
            return;
        }
        int provincePosition = provinceWheel.getValue();
        int cityPosition = cityWheel.getValue();
        String province = provinceNames.get(provincePosition);
        String city = cityNames.get(provincePosition).get(cityPosition);
        // Callbacks run in order: names with wheel positions, then numeric codes, then the names
        // alone, then the joined province+city text.
        onCitySelectListener.onCitySelected(province, city, provincePosition, cityPosition);
        onCitySelectListener.onCityCodeSelected(provinceCodes.get(provincePosition), cityCodes.get(provincePosition).get(cityPosition));
        onCitySelectListener.onCityNameSelected(province, city);
        onCitySelectListener.onSelectResult(province + city);
    }
}
