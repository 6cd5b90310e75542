package com.hw.tools.view.pickerviewlibrary.bean;

/**
 * 请假类型选择器的一项：编号和名称。选择器里显示名称。
 */
public class LeaveBean {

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
