package com.hw.tools.view.pickerviewlibrary.bean;

/**
 * 选择器的一项（字典项）：编号和名称。选择器里显示名称。
 */
public class DataBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
