package com.hw.tools.view.pickerviewlibrary.listener;

/**
 * 省市选择器点“确定”后的回调。选择器把同一次选择用几种形式交回，实现方取自己需要的。
 */
public interface OnCitySelectListener {

    /**
     * 省名、市名，以及它们在选择器列表里的位置
     */
    void onCitySelected(String province, String city, int provincePosition, int cityPosition);

    /**
     * 省、市的行政区编码
     */
    void onCityCodeSelected(int provinceCode, int cityCode);

    /**
     * 省名、市名
     */
    void onCityNameSelected(String province, String city);

    /**
     * 选中的地址写成一段文字（省名 + 市名）
     */
    default void onSelectResult(String result) {
    }
}
